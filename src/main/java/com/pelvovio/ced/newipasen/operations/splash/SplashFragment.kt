/*
 * Runs the splash screen. initViews hides the menu and calls init on the view model, and a
 * listener on the Lottie animation reports the animation's end to the view model. The view model
 * answers in two ways: a state, whose only handled case swaps the animation for the logo, and a
 * transition, which leads to the PIN check or the login screen. The notification received through
 * the navigation arguments is passed unchanged to whichever screen comes next. The activity theme
 * is set whenever the fragment stops.
 */
package com.pelvovio.ced.newipasen.operations.splash

import android.animation.Animator
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pelvovio.ced.commons_android.safeNavigate
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.databinding.SplashFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashFragment : BaseFragment<SplashViewState, SplashViewTransition>() {

    override val viewModel by viewModel<SplashViewModel>()
    /**
     * Casts the base class's _binding, so it only works while that field holds the
     * SplashFragmentBinding that getViewBinding inflates.
     */
    private val binding get() = _binding as SplashFragmentBinding
    /**
     * Read lazily from the fragment arguments through SplashFragmentArgs.fromBundle, so
     * notification is null when the caller passed none.
     */
    private val args: SplashFragmentArgs by navArgs()

    override fun getViewBinding(container: ViewGroup?): SplashFragmentBinding {
        return SplashFragmentBinding.inflate(layoutInflater, container, false)
    }

    override fun initViews() {
        hideMenu()
        viewModel.init()
    }

    override fun initListeners() {
        binding.splashLottie.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {

            }

            // Only the end event moves the flow on, so a cancelled animation never calls
            // onSplashEnd.
            override fun onAnimationEnd(p0: Animator) {
                viewModel.onSplashEnd()
            }

            override fun onAnimationCancel(p0: Animator) {

            }

            override fun onAnimationRepeat(p0: Animator) {

            }
        })
    }

    override fun manageState(state: SplashViewState) {
        when (state) {
            is SplashViewState.showLogo -> {
                binding.splashLottie.hide()
                binding.logo.show(true, 50)
            }
        }
    }

    override fun manageTransition(transition: SplashViewTransition) {
        when (transition) {
            is SplashViewTransition.OnPin -> {
                findNavController().safeNavigate(SplashFragmentDirections.actionSplashFragmentToCheckPinFragment(args.notification))
            }
            is SplashViewTransition.OnLogin -> {
                // The login screen receives no userName, only the forwarded notification.
                findNavController().safeNavigate(SplashFragmentDirections.actionSplashFragmentToLoginFragment(null, args.notification))
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Each time this fragment stops, the activity's theme is replaced with IpasenAppTheme.
        activity?.setTheme(R.style.IpasenAppTheme)
    }

}
