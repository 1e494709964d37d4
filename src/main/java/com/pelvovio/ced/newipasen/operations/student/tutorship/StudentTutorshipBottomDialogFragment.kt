/*
 * Shows a student's tutorship details and the tutor's name and course in a header, and offers
 * buttons to open the agenda or request a tutorship. initViews sets up the toolbar and header,
 * then asks the view model for tutorship data using the enrollment navigation argument. Results
 * come back as states in manageState, which toggle the loading indicator and fill the list on
 * success. One-off events come back as transitions in manageTransition, which either show an error
 * or navigate to another screen, passing the same viewEntity along.
 */
package com.pelvovio.ced.newipasen.operations.student.tutorship

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.databinding.TutorshipFragmentBinding
import com.pelvovio.ced.newipasen.operations.ColorNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel

class StudentTutorshipBottomDialogFragment : BaseFragment<StudentTutorshipViewState,
        StudentTutorshipViewTransition>() {

    /**
     * Provided by Koin's viewModel delegate, which creates it lazily on first access.
     */
    override val viewModel: StudentTutorshipViewModel by viewModel()

    /**
     * Read lazily from the fragment's arguments through
     * StudentTutorshipBottomDialogFragmentArgs.fromBundle, which throws if enrollment or
     * viewEntity is missing or null.
     */
    private val args: StudentTutorshipBottomDialogFragmentArgs by navArgs()

    /**
     * Stays null until a successful state arrives, and is replaced by a new adapter on every
     * successful state.
     */
    private var myTutorshipAdapter: MyTutorshipAdapter? = null

    /**
     * Casts the base class's binding, which getViewBinding creates as a TutorshipFragmentBinding.
     */
    private val binding: TutorshipFragmentBinding
        get() = _binding as TutorshipFragmentBinding

    override fun getViewBinding(container: ViewGroup?): TutorshipFragmentBinding =
        TutorshipFragmentBinding.inflate(layoutInflater, container, false)

    override fun initViews() {
        //Analytics
        analyticsManager.trackScreen("ipasen:alumnado:tutorias",
            "ep_section_s3")
        //Views
        hideMenu()
        binding.genericToolbar.apply {
            tvTitle.text = getString(R.string.tutorship_and_teachers_title)
            tvSubtitle.text = args.viewEntity.fullName
            tvSubtitle.show()
            ivArrow.show()
            // The toolbar is tinted with the navigation surface color, while the header below uses
            // the student's own color.
            toolbar.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(),
                R.color.color_bg_surface_navigation_default))
        }
        showGenericToolbarBackArrow(binding.genericToolbar.ivArrow)

        // The header is painted before any data arrives, so it shows the student color while
        // loading, and initRecycler paints it again.
        setHeaderBackgroundColor(args.viewEntity.color)

        //Get Student Tutorship
        viewModel.onGetStudentTutorship(args.enrollment)
    }

    /**
     * The loading and success flags are read separately, so a state with both false only hides the
     * loading indicator and leaves the list as it was.
     */
    override fun manageState(state: StudentTutorshipViewState) {
        when (state) {
            is StudentTutorshipViewState.Tutorship -> {
                if (state.loading) showLoading()
                else dismissLoading()

                if (state.success) initRecycler(state.data)
            }
        }
    }

    /**
     * Both navigation actions pass args.viewEntity, so the next screen gets the same student as
     * this one.
     */
    override fun manageTransition(transition: StudentTutorshipViewTransition) {
        when (transition) {
            is StudentTutorshipViewTransition.OnManageStudentTutorshipError -> {
                manageErrorViewTransition(transition.error)
            }

            is StudentTutorshipViewTransition.OnGoToAgenda -> {
                val action =
                    StudentTutorshipBottomDialogFragmentDirections.actionStudentTutorshipFragmentToAgendaFragment(args.viewEntity)
                findNavController().navigate(action)
            }

            is StudentTutorshipViewTransition.OnGoToRequestTutorship -> {
                val action =
                    StudentTutorshipBottomDialogFragmentDirections.actionStudentTutorshipFragmentToRequestTutorship(args.viewEntity)
                findNavController().navigate(action)
            }
        }
    }

    /**
     * Clicks go to the view model instead of navigating here; navigation happens only when
     * manageTransition receives the matching transition.
     */
    override fun initListeners() {
        binding.apply {
            btnAgenda.setOnClickListener {
                viewModel.goToAgenda(args.viewEntity)
            }

            btnRequest.setOnClickListener {
                viewModel.goToRequestTutorship(args.viewEntity)
            }
        }
    }

    /**
     * The header text comes from the first item's tutor, so an empty list, or a first item without
     * a tutor, sets both TextViews to null, which shows as empty text.
     */
    private fun initRecycler(data: List<TutorshipItemViewEntity>): TutorshipFragmentBinding {
        binding.rVData.visibility = View.VISIBLE
        binding.tVName.text = data.firstOrNull()?.tutor?.tutorName
        binding.tVCurso.text = data.firstOrNull()?.tutor?.matriculaDescription
        setHeaderBackgroundColor(args.viewEntity.color)
        // args.viewEntity.color is treated as a color resource id and resolved to an actual color
        // before it is given to the adapter.
        myTutorshipAdapter = MyTutorshipAdapter(data,
            ContextCompat.getColor(requireContext(), args.viewEntity.color))

        // A staggered grid with one span lays the items out as a plain vertical list.
        binding.rVData.layoutManager =
            StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        binding.rVData.adapter = myTutorshipAdapter
        return binding
    }

    /**
     * Each error transition becomes a RepositoryFailure. Only the unauthorized and
     * repository-exception cases carry data, the error and the message. All cases pass the same
     * tutorship_data_error text to showError.
     */
    private fun manageErrorViewTransition(errorViewTransition: StudentTutorshipErrorViewTransition) {
        val failure = when (errorViewTransition) {
            is StudentTutorshipErrorViewTransition.OnNoInternetError -> RepositoryFailure.NoInternet
            is StudentTutorshipErrorViewTransition.OnServerError -> RepositoryFailure.ServerError
            is StudentTutorshipErrorViewTransition.OnUnathorizedError -> RepositoryFailure.Unauthorized(
                errorViewTransition.error
            )
            is StudentTutorshipErrorViewTransition.OnUnknownError -> RepositoryFailure.Unknown
            is StudentTutorshipErrorViewTransition.OnRepositoryException -> RepositoryFailure.RepositoryException(
                errorViewTransition.message
            )
        }

        showError(failure, getString(R.string.tutorship_data_error))
    }

    /**
     * The student's color resource goes through ColorNavigation.STUDENTS_HEADER to choose the
     * header's color resource, which is then resolved against the view's context.
     */
    private fun setHeaderBackgroundColor(studentColor: Int) {
        binding.cLHeader.setBackgroundColor(
            ContextCompat.getColor(
                binding.root.context,
                ColorNavigation.STUDENTS_HEADER.getColor(studentColor)
            )
        )
    }
}
