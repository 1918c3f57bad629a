package app.api.requests

/**
 * Named by the Koin definitions and its users; no caller calls a member of it yet.
 */
class GrammarCardFetcher
