package app.offline

/** The local resource store (metadata rows and files) of the offline packs. */
typealias ResourceStore = app.repository.ResourceLocalRepository
