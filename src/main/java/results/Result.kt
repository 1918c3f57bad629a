package results

/** A single-value result: the success side of util.result.Result. */
typealias Result<V> = util.result.Result.Success<V>
