/*
 * Holds either a value or an exception. Success fixes its error type to Exception and Failure
 * fixes its value type to Nothing, so through covariance both fit a Result of any value and error
 * type. getValueOrThrow returns the value or throws the stored error, and equality compares the
 * wrapped value or error.
 */
package util.result

sealed class Result<out V, out E : Exception> {
    class Success<out V>(val value: V) : Result<V, Exception>() {
        override fun getValueOrThrow(): V = value

        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other is Success<*> && this.value == other.value -> true
            else -> false
        }

        /**
         * A null value hashes to 0, which keeps hashCode consistent with equals when both values
         * are null.
         */
        override fun hashCode() = value?.hashCode() ?: 0

        override fun toString() = "[Success: $value]"
    }

    class Failure<out E : Exception>(val error: E) : Result<Nothing, E>() {
        override fun getValueOrThrow(): Nothing = throw error

        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other is Failure<*> && this.error == other.error -> true
            else -> false
        }

        override fun hashCode() = error.hashCode()

        override fun toString() = "[Failure: $error]"
    }

    abstract fun getValueOrThrow(): V
}
