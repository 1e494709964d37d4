/*
 * Turns the dialog into a loader that only code can close, with a looping Lottie animation on a
 * transparent window. onViewCreated reads the starting progress from LoadingDialogViewModel and
 * onDestroyView writes the point reached back to it, so the view model is the only state the
 * dialog instances share.
 */
package com.pelvovio.ced.newipasen.base.baseDialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.airbnb.lottie.LottieDrawable
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.databinding.ProgressLayBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Modal loader. The animation resumes at the progress left by the previous loader, so
 * consecutive loaders look like one.
 */
class LoadingDialogFragment : DialogFragment() {

    private val viewModel: LoadingDialogViewModel by viewModel()
    private var binding: ProgressLayBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Set before the view is returned, so neither the back key nor a touch outside the dialog
        // cancels the loader.
        isCancelable = false
        binding = ProgressLayBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.loadingProgress?.apply {
            setAnimation(R.raw.loader)
            repeatCount = LottieDrawable.INFINITE
            // Lottie progress is a fraction from 0 to 1; setting it before playAnimation makes
            // playback start from that point instead of from 0.
            progress = viewModel.getLoaderProgress()
            playAnimation()
        }
    }

    override fun onStart() {
        super.onStart()
        // The window background is replaced in onStart, once the dialog window exists, so only the
        // animation shows and not the default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onDestroyView() {
        // The point reached is kept for the next loader
        binding?.loadingProgress?.let { viewModel.updateLoaderProgress(it.progress) }
        binding = null
        super.onDestroyView()
    }
}
