/*
 * A DiffBase that holds an old value and a new value of the same type.
 */
package app.util.diff

data class Diff <out T> (
      val oldValue: T
    , val newValue: T
) : DiffBase()
