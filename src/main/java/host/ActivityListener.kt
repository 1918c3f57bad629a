package host

/** What the screens ask of the activity: error dialogs and the system-bar style. */
typealias ActivityListener = billing.ErrorHandler
