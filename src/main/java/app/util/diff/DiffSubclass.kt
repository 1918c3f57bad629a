/*
 * A DiffBase subtype that holds no values, only its type parameter.
 */
package app.util.diff

class DiffSubclass<out T>: DiffBase()
