/*
 * Holds a looping Lottie animation on the write-helper screen for one second at every repeat, then
 * resumes it. The pause coroutine runs in the fragment's lifecycle scope and is cancelled along
 * with it. An animator cancel also cancels the latest pause job.
 */
package com.ralvevo.kanjiburger.ui.writeHelper

import android.animation.Animator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

class AnimationEndListener(private val fragment: WriteHelperFragment) : Animator.AnimatorListener {

    /**
     * Only the most recent repeat's job is kept, because each repeat overwrites it.
     */
    private var animationJob : Job? = null

    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) { animationJob?.cancel() }
    override fun onAnimationEnd(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {

        // Holds each finished loop for a second before it continues.
        animationJob = fragment.lifecycleScope.launch(Dispatchers.Main) {

            fragment.binding.lottieAnimationViewWriteHelper.pauseAnimation()

            delay(1000)

            fragment.binding.lottieAnimationViewWriteHelper.resumeAnimation()
        }
    }
}
