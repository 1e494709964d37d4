/*
 * Shows the personal data of the student passed in the navigation arguments. Each new view
 * requests the profile for `args.enrollment`. The result is shown in the list adapter, or as an
 * empty state when nothing is available. The personal row's name, course, colour and photo are
 * replaced with those of the student from the menu. A photo change goes from the toolbar icon to a
 * check in the view model, then an option sheet, camera or gallery, an optional crop, and
 * `onActivityResult`, always for `args.enrollment`.
 */
package com.pelvovio.ced.newipasen.operations.student.profile

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.pelvovio.ced.commons_android.safeNavigate
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.base.optionsDialog.OptionBottomSheetDialogFragment
import com.pelvovio.ced.newipasen.base.optionsDialog.OptionsViewEntity
import com.pelvovio.ced.newipasen.databinding.StudentProfileFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Personal data of the student and of the legal tutors. The toolbar icon changes the photo.
 */
class StudentProfileFragment : BaseFragment<StudentProfileViewState, StudentProfileViewTransition>() {

    override val viewModel by viewModel<StudentProfileViewModel>()

    private val args: StudentProfileFragmentArgs by navArgs()

    private val binding: StudentProfileFragmentBinding
        get() = _binding as StudentProfileFragmentBinding

    /**
     * Created with the fragment, so it outlives the view. `showFailure` checks its list to decide
     * whether anything is already shown.
     */
    private val adapter = StudentProfileAdapter()

    private var photoOptions: OptionBottomSheetDialogFragment? = null

    override fun getViewBinding(container: ViewGroup?): ViewBinding =
        StudentProfileFragmentBinding.inflate(layoutInflater, container, false)

    override fun initViews() {
        analyticsManager.trackScreen("ipasen:alumnado:perfil", "ep_section_s3")
        hideMenu()
        with(binding.genericToolbar) {
            showGenericToolbarBackArrow(ivArrow)
            tvTitle.text = getString(R.string.student_profile_menu)
            tvSubtitle.text = args.student.fullName
            tvSubtitle.show()
            ivSecondIcon.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_add_attachment_open_camera)
            )
            ivSecondIcon.contentDescription = getString(R.string.student_photo)
            ivSecondIcon.show()
        }
        binding.rVTutors.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rVTutors.adapter = adapter

        // Requested on each view creation, including when returning from the photo screen.
        viewModel.getStudentProfile(args.enrollment)
    }

    override fun initListeners() {
        binding.genericToolbar.ivSecondIcon.setOnClickListener {
            viewModel.checkChangeProfilePhoto(args.enrollment)
        }
    }

    override fun manageState(state: StudentProfileViewState) {
        when (state) {
            is StudentProfileViewState.StudentProfile -> {
                if (state.loading) {
                    showLoading()
                } else {
                    dismissLoading()
                    // Data is shown only when loading has ended successfully; a failed load leaves
                    // the list as it was.
                    if (state.success) showData(state.data)
                }
            }

            is StudentProfileViewState.UpdatePhoto -> {
                if (state.loading) showLoading() else dismissLoading()
            }

            is StudentProfileViewState.InitProfile -> {
                // A null list leaves the screen as it is.
                state.data?.let { showData(it) }
            }
        }
    }

    override fun manageTransition(transition: StudentProfileViewTransition) {
        when (transition) {
            StudentProfileViewTransition.ShowNoInternetError -> showFailure(RepositoryFailure.NoInternet)
            StudentProfileViewTransition.ShowServerError -> showFailure(RepositoryFailure.ServerError)
            StudentProfileViewTransition.ShowUnknownError -> showFailure(RepositoryFailure.Unknown)
            is StudentProfileViewTransition.ShowUnauthorizedError ->
                showFailure(RepositoryFailure.Unauthorized(transition.error))
            is StudentProfileViewTransition.ShowExceptionError ->
                showFailure(RepositoryFailure.RepositoryException(transition.message))
            is StudentProfileViewTransition.ShowKnowError -> {
                // Unlike the other errors, this one always replaces the list with the empty state,
                // even if data was already shown.
                showErrorDialog(getString(R.string.student_profile_data_error))
                showEmptyState()
            }

            StudentProfileViewTransition.OnSetProfilePhoto -> showPhotoOptions()
            StudentProfileViewTransition.OnSetProfilePhotoNotAllowed ->
                showInfoDialog(getString(R.string.student_photo_not_allowed))
            is StudentProfileViewTransition.OnOpenCamera -> startActivityForResult(transition.intent, REQUEST_CAMERA)
            is StudentProfileViewTransition.OnOpenGallery -> startActivityForResult(transition.intent, REQUEST_GALLERY)
            is StudentProfileViewTransition.OnOpenCrop -> {
                try {
                    startActivityForResult(transition.intent, REQUEST_CROP)
                } catch (e: ActivityNotFoundException) {
                    // No crop app: the picture goes on uncropped
                    viewModel.handleCropCanceled(args.enrollment)
                }
            }
            is StudentProfileViewTransition.GoToChoosePhotoFragment -> findNavController().safeNavigate(
                StudentProfileFragmentDirections.actionStudentProfileFragmentToChoosePhotoFragment(
                    transition.idEnrollment, transition.photo
                )
            )
        }
    }

    /**
     * An empty list counts as no data and shows the error empty state.
     */
    private fun showData(data: List<StudentProfileViewEntity>) {
        if (data.isEmpty()) {
            showEmptyState()
        } else {
            binding.emptyStateProfile.hide()
            binding.rVTutors.show()
            // The header's name, course, colour and photo come from the student of the menu
            data.firstOrNull { it.viewType == StudentProfileViewEntity.PERSONAL }?.student?.apply {
                name = args.student.fullName
                course = args.student.course.orEmpty()
                color = ContextCompat.getColor(requireContext(), args.student.color)
                url = args.student.url.orEmpty()
            }
            // The whole list is replaced, so the adapter redraws every row.
            adapter.list = data
            adapter.notifyDataSetChanged()
        }
    }

    private fun showEmptyState() {
        binding.rVTutors.hide()
        binding.emptyStateProfile.showEmptyState(R.string.student_profile_data_error)
        binding.emptyStateProfile.show()
    }

    private fun showFailure(failure: RepositoryFailure) {
        // Shows the failure with the profile error message as the fallback. The empty state
        // appears only if no data has been shown yet.
        showError(failure, getString(R.string.student_profile_data_error))
        if (adapter.list.isEmpty()) showEmptyState()
    }

    private fun showPhotoOptions() {
        // Each option's action dismisses the sheet before asking the view model to open the camera
        // or the gallery.
        photoOptions = OptionBottomSheetDialogFragment.newInstance(
            mutableListOf(
                OptionsViewEntity(
                    R.drawable.ic_add_attachment_open_camera,
                    getString(R.string.add_attachment_open_camera),
                    {
                        photoOptions?.dismiss()
                        viewModel.openCamera(System.currentTimeMillis())
                    },
                    0
                ),
                OptionsViewEntity(
                    R.drawable.ic_add_attachment_add_image,
                    getString(R.string.add_attachment_add_image),
                    {
                        photoOptions?.dismiss()
                        viewModel.openGallery()
                    },
                    1
                )
            )
        )
        photoOptions?.show(parentFragmentManager, "")
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An OK result goes to the view model with its request code. A cancelled crop goes on with
        // the uncropped picture. A cancelled camera or gallery request does nothing.
        if (resultCode == Activity.RESULT_OK) {
            viewModel.handlePictureDataResult(requestCode, data, args.enrollment)
        } else if (requestCode == REQUEST_CROP) {
            viewModel.handleCropCanceled(args.enrollment)
        }
    }

    companion object {
        /**
         * The same three codes as the student menu: camera 1, gallery 2, crop 3.
         */
        private const val REQUEST_CAMERA = 1
        private const val REQUEST_GALLERY = 2
        private const val REQUEST_CROP = 3
    }
}
