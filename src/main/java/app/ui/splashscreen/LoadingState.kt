/*
 * Gives splashscreen.SplashscreenState the name LoadingState in this package.
 */
package app.ui.splashscreen

typealias LoadingState = splashscreen.SplashscreenState
