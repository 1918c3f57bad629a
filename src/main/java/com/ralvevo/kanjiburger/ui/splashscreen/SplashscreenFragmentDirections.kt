/*
 * Provides the single navigation action from splash to home; it carries no arguments, so its
 * bundle is empty.
 */
package com.ralvevo.kanjiburger.ui.splashscreen

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralvevo.kanjiburger.R

class SplashscreenFragmentDirections private constructor() {
  companion object {
    fun actionSplashscreenFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashscreenFragment_to_homeFragment)
  }
}
