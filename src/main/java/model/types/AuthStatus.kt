/*
 * Lists four authentication states; ordinals follow declaration order.
 */
package model.types

enum class AuthStatus {
    Available, Authenticate, Error, Unavailable
}
