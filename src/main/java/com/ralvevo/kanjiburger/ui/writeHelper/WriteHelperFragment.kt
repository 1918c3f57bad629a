/*
 * Shows a Lottie animation for one identifier on a screen tinted with the color navigation
 * argument. onCreateView inflates and binds the layout, then asks the activity for light or dark
 * system bars to match the color. onViewCreated colors the status bar, toolbar and background and
 * wires the back arrow. It then observes the view model for animation JSON. Non-empty JSON is
 * loaded into the Lottie view along with an AnimationEndListener that pauses each loop. An empty
 * string reports a missing-resource error instead. onDestroyView cancels the animation before the
 * view is torn down.
 */
package com.ralvevo.kanjiburger.ui.writeHelper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.ui.fragment.BaseFragment
import com.ralvevo.kanjiburger.utils.visualEvent.error.AppError
import databinding.FragmentWriteHelperBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.window.SystemBarsStyle
import app.search.SearchViewModel
import writehelper.WriteHelperFragmentArgs

class WriteHelperFragment : BaseFragment() {

    companion object {

        const val defaultIndex = 0
    }

    /**
     * Assigned in onCreateView, so reading it before then throws because it is lateinit.
     */
    lateinit var binding : FragmentWriteHelperBinding
    private val viewModel : SearchViewModel by viewModel()
    private val navArgs : WriteHelperFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
    {
        return inflater.inflate(
            R.layout.fragment_write_helper, container, false)
            .also { layout ->

                binding = FragmentWriteHelperBinding.bind(layout)

                // Light colors get the LIGHT bar style and all other colors get DARK. The call is
                // skipped when activityListener is null.
                if (navArgs.color.isLight()) {
                    activityListener?.onPurchaseSuccess(SystemBarsStyle.LIGHT)
                } else {
                    activityListener?.onPurchaseSuccess(SystemBarsStyle.DARK)
                }
            }
    }

    override fun onDestroyView() {
        // Stops the animation while the binding still points at the live view, before super tears
        // the view down.
        binding.lottieAnimationViewWriteHelper.cancelAnimation()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        requireActivity().window.statusBarColor =
            resources.getColor(navArgs.color.getResourceColor(), null)

        binding.materialToolbarWriteHelper.setBackgroundResource(navArgs.color.getResourceColor())

        view.setBackgroundResource(navArgs.color.getResourceColor())

        // Picks dark text on light colors and white text otherwise, then passes it to tintToolbar.
        val tint = if (navArgs.color.isLight()) {

            R.color.colorFontBlack

        } else { R.color.colorFontWhite }

        tintToolbar(binding.materialToolbarWriteHelper, tint)

        binding.materialToolbarWriteHelper.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, even if the
        // fragment itself lives on.
        viewModel.hackBlock(navArgs.identifier, navArgs.store)
                .observe(viewLifecycleOwner,
                    Observer
                    { animation ->

                        if (animation.isNotEmpty()) {

                            with(binding.lottieAnimationViewWriteHelper) {

                                // The identifier doubles as Lottie's cache key for the parsed
                                // composition.
                                setAnimationFromJson( animation,
                                    navArgs.identifier)

                                addAnimatorListener(
                                    AnimationEndListener(this@WriteHelperFragment))
                            }

                        } else {
                            // Reached when the view model emits an empty string for this
                            // identifier and store.
                            activityListener?.showError(AppError.MissingResource(), null, null)
                        }
                    }
                )
    }
}
