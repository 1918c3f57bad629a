package app.api.requests

/**
 * ResourceService takes the resource fetcher under this name (CoordinatorDefinition passes a
 * ResourceFetcher).
 */
typealias ApiRequests = ResourceFetcher
