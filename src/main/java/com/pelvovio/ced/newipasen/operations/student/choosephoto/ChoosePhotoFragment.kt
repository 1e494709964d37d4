/*
 * Previews the chosen student photo and uploads it as the enrolment's picture when Save is
 * pressed. The photo file and enrolment id arrive as navigation arguments, and the save listener
 * hands both to the view model. The view model answers through manageState, which toggles the
 * loading indicator, and through manageTransition, which either finishes the upload flow or turns
 * a failure into an error display. On success the screen pops itself off the back stack.
 */
package com.pelvovio.ced.newipasen.operations.student.choosephoto

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.imageLoader
import coil.load
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.databinding.ChoosePhotoFragmentBinding
import com.pelvovio.ced.newipasen.views.BannerDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChoosePhotoFragment : BaseFragment<ChoosePhotoViewState,
        ChoosePhotoViewTransition>() {

    override val viewModel: ChoosePhotoViewModel by viewModel()
    private val args: ChoosePhotoFragmentArgs by navArgs()

    override fun getViewBinding(container: ViewGroup?): ChoosePhotoFragmentBinding =
        ChoosePhotoFragmentBinding.inflate(layoutInflater, container, false)

    /**
     * Casts the binding held by BaseFragment to this screen's type; it throws if _binding is null
     * or holds a different binding type.
     */
    private val binding: ChoosePhotoFragmentBinding
        get() = _binding as ChoosePhotoFragmentBinding

    override fun initViews() {
        analyticsManager.trackScreen(
            screenParams = "ipasen:alumnado:cambiar_foto",
            level = "ep_section_s3"
        )
        with(binding) {
            toolbarView.tvTitle.text = getString(R.string.student_photo)
            toolbarView.toolbar.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.NavvarBackgroundColor))
            // Coil decodes the local file from the arguments to show a preview before upload.
            ivPhoto.load(args.photo)

            hideMenu()
        }
    }

    override fun manageState(state: ChoosePhotoViewState) {
        when (state) {
            is ChoosePhotoViewState.Photo -> {
                binding.apply {
                    // The Photo state carries only a loading flag: true shows the loader and false
                    // dismisses it.
                    if (state.loading) showLoading() else if (!state.loading) dismissLoading()
                }
            }
        }
    }

    override fun manageTransition(transition: ChoosePhotoViewTransition) {
        // Each failure transition becomes a RepositoryFailure, and the trailing let passes it to
        // showError. Success and unmatched transitions yield null, so no error is shown for them.
        when (transition) {
            is ChoosePhotoViewTransition.OnSuccess -> {
                // Sets the picture-change flag shared through BaseFragment, then clears the
                // enrolment list.
                BaseFragment.pictureChange = true
                clearEnrrolmentList()
                BannerDialogFragment.showSuccessBanner(
                    requireContext(), getString(R.string.profile_photo_setted), activity = requireActivity()
                )
                //Clear the image memory cache
                requireContext().imageLoader.memoryCache.clear()
                //Accessibility event
                AccessibilityHelper().announceAccessibilityMessage(
                    requireContext(),
                    requireContext().getString(R.string.accessibility_banner_dialog_display_message)
                )
                // Leaves the screen only after the banner and the accessibility announcement are
                // triggered, because both need this fragment's context and activity.
                findNavController().popBackStack()
                null
            }
            is ChoosePhotoViewTransition.OnNoInternet -> RepositoryFailure.NoInternet
            is ChoosePhotoViewTransition.OnServerError -> RepositoryFailure.ServerError
            is ChoosePhotoViewTransition.OnUnauthorized -> RepositoryFailure.Unauthorized(transition.message)
            is ChoosePhotoViewTransition.OnRepositoryException -> RepositoryFailure.RepositoryException(transition.message)
            else -> null
        }?.let { repositoryFailure ->
            showError(
                repositoryFailure = repositoryFailure,
            )
        }
    }

    override fun initListeners() {
        // Each tap logs the click and sends the enrolment id, the file and a context to the view
        // model. Progress and results come back through manageState and manageTransition.
        binding.btnSave.setOnClickListener {
            analyticsManager.trackScreen(
                screenParams = "ipasen:alumnado:cambiar_foto",
                level = "ep_section_s3",
                elementLocation = "body",
                elementTitle = "guardar_foto",
                eventType = "en_click",
                elementType = "button",
            )
            viewModel.sendPicture(
                args.idEnrollment, args.photo, requireContext()
            )
        }
    }
}
