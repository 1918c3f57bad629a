package app.network

// The requests' HTTP method: Fuel's.
typealias HttpMethod = com.github.kittinunf.fuel.core.Method
