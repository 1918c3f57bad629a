package callback

/** Runs once the purchase gate lets the user through (already entitled, or granted on the purchase screen). */
typealias ResultCallback = () -> Unit
