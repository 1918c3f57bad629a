package loadstate

/** The dictionary's name for the paged-list footer. */
typealias LoadStateFooterAdapter = adapter.LoadingStateAdapter
