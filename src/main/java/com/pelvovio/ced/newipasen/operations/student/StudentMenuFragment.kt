/*
 * Runs the student menu screen. It asks the view model for the saved section order, builds the
 * option list once, then loads the students and the selected student's data, and reacts to the
 * states and transitions the view model emits. While `optionsAdapter` is null it also serves as a
 * flag: the first `StudentProfile` state, or the personalization error, builds the adapter and
 * calls `getStudents`. After that, states only refresh absences and schedule for the current
 * enrollment. `currentEnrollment` is shared by the listeners, navigation and activity results, and
 * until it is set, photo clicks and picture results are ignored. Scrolling collapses or expands
 * the header with two animators that are guarded by two flags.
 */
package com.pelvovio.ced.newipasen.operations.student

import android.animation.ValueAnimator
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.navigation.NavArgsLazy
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.pelvovio.ced.commons_android.safeNavigate
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.StudentOptionsEnum
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.base.CustomTabsManager
import com.pelvovio.ced.newipasen.base.optionsDialog.OptionBottomSheetDialogFragment
import com.pelvovio.ced.newipasen.base.optionsDialog.OptionsViewEntity
import com.pelvovio.ced.newipasen.databinding.StudentMenuFragmentBinding
import com.pelvovio.ced.newipasen.operations.center.selectorcenter.CenterViewEntity
import com.pelvovio.ced.newipasen.operations.home.personalization.model.StudentSectionPersonalizationItemViewEntity
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Menu of the selected student: header with the student list, quick actions and the options
 * grouped by section (in the order the user chose in the personalization screen).
 */
class StudentMenuFragment : BaseFragment<StudentMenuViewState, StudentMenuViewTransition>() {

    override val viewModel by viewModel<StudentMenuViewModel>()

    /**
     * Read lazily on first access. Only `setStudents` uses it, as the student to select when none
     * has been chosen yet.
     */
    private val args: StudentMenuFragmentArgs by NavArgsLazy(StudentMenuFragmentArgs::class, FragmentArgumentsProvider(this))

    /**
     * Unchecked cast of the base class binding: reading this while `_binding` is null throws.
     */
    private val binding: StudentMenuFragmentBinding
        get() = _binding as StudentMenuFragmentBinding

    // Built once the section order is known; the adapter takes its options only once
    private var optionsAdapter: StudentMenuAdapter? = null

    /**
     * Latest list from an `UpdatePhoto` state. It gives the header index, serves as the fallback
     * in `getCurrentStudent`, and is passed as an array to several list screens.
     */
    private var students: List<EnrollmentViewEntity> = emptyList()
    /**
     * Id of the shown student. Only `initStudentData` sets it; while it is null,
     * `getCurrentStudent` finds nothing to match.
     */
    private var currentEnrollment: String? = null

    /**
     * `animateHeader` sets both flags true and returns early while either is true. This class
     * never sets them back to false itself.
     */
    var isStudentListAnimating = false
    var isTextAnimating = false
    /**
     * Height of the header text saved just before a collapse and restored on expand. It stays 0
     * until the first collapse, so an earlier expand animates from 0 to 0.
     */
    private var headerTextHeight = 0

    /**
     * Kept so `openCamera` and `openGallery` can dismiss the sheet before acting.
     */
    private var photoOptions: OptionBottomSheetDialogFragment? = null

    override fun getViewBinding(container: ViewGroup?): ViewBinding =
        StudentMenuFragmentBinding.inflate(layoutInflater, container, false)

    /**
     * Runs on every new view. The fragment instance and its `optionsAdapter` survive returning
     * from another screen, so a null adapter marks the first entry.
     */
    override fun initViews() {
        analyticsManager.trackScreen("ipasen:alumnado", "ep_section_s2")
        showMenu()
        // Each new view has a new RecyclerView, so it needs its layout manager set again.
        binding.rvOptions.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        if (optionsAdapter == null) {
            // The students are asked for once the options exist (see manageState)
            viewModel.getSectionPersonalization()
        } else {
            // Back from another screen: the photo may have changed, and the data is reloaded
            if (pictureChange) {
                // Cleared before the reload so that one photo change causes only one student
                // reload.
                pictureChange = false
                viewModel.getStudents()
            }
            viewModel.checkState()
        }
    }

    override fun initListeners() {
        with(binding) {
            vpStudentHeader.setOnClickStudent(InitStudentDataFunction(this@StudentMenuFragment))
            ivIcon.setOnClickListener {
                // Does nothing until a student has been selected.
                currentEnrollment?.let { viewModel.checkChangeProfilePhoto(it) }
            }
            llAbsenceAction.setOnClickListener { viewModel.goToNewCommunication() }
            llMessageAction.setOnClickListener { viewModel.goToNewMessage() }
            llTutorshipAction.setOnClickListener { viewModel.goToRequestTutorship() }
            // Collapses as soon as the content leaves the top while the header is expanded, and
            // expands only when the content is back at exactly 0. For example, scrollY 12 →
            // collapse; 40 → nothing (already collapsed); 0 → expand.
            nsvContainer.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                if (scrollY > 0 && !vpStudentHeader.isCollapsed()) {
                    animateHeader(Companion.AnimationType.COLLAPSE)
                } else if (scrollY == 0 && vpStudentHeader.isCollapsed()) {
                    animateHeader(Companion.AnimationType.EXPAND)
                }
            })
        }
    }

    override fun manageState(state: StudentMenuViewState) {
        when (state) {
            is StudentMenuViewState.InitProfile -> {
                // A null enrollment leaves the selection unchanged.
                state.enrrolment?.let { enrollment ->
                    selectStudent(enrollment)
                }
            }

            is StudentMenuViewState.StudentProfile -> {
                if (state.loading) showLoading() else dismissLoading()

                // The options are built before the students are requested. That way `setStudents`
                // → `initStudentData` → `updateStudentColor` finds an adapter to colour.
                if (optionsAdapter == null) {
                    initOptions(state.sectionPersonalization)
                    viewModel.getStudents()
                }

                // Loaded data is kept on the enrollment so it is shown at once next time
                if (state.enrrolment == currentEnrollment) {
                    val student = getCurrentStudent()
                    state.absencesData?.let { updateAbsencesOnEnrollment(state.enrrolment, it) }
                    state.scheduleData?.let { updateSchedulesOnEnrolment(state.enrrolment, it) }
                    // A null value in the state falls back to the data kept on the enrollment from
                    // an earlier load.
                    optionsAdapter?.updateAbsences(state.absencesData ?: student?.absencesData)
                    optionsAdapter?.updateSchedule(state.scheduleData ?: student?.scheduleData)
                }
            }

            is StudentMenuViewState.UpdatePhoto -> {
                if (state.loading) showLoading() else dismissLoading()
                // A state without a list leaves the header and `students` as they were.
                state.studentList?.enrollmentList?.let { setStudents(it) }
            }

            is StudentMenuViewState.CookieState -> {
                // Only a non-null token is passed to the header.
                state.tokenImage?.let { binding.vpStudentHeader.setToken(it) }
            }
        }
    }

    override fun manageTransition(transition: StudentMenuViewTransition) {
        // Looked up once, before dispatch, so every branch sees the same student, which may be
        // null.
        val student = getCurrentStudent()
        when (transition) {
            StudentMenuViewTransition.OnNoInternetError -> showError(RepositoryFailure.NoInternet)
            StudentMenuViewTransition.OnServerError -> showError(RepositoryFailure.ServerError)
            StudentMenuViewTransition.OnUnknownError -> showError(RepositoryFailure.Unknown)
            is StudentMenuViewTransition.OnUnauthorizedError -> showError(RepositoryFailure.Unauthorized(transition.error))
            is StudentMenuViewTransition.OnRepositoryException -> showError(RepositoryFailure.RepositoryException(transition.message))
            // Same start-up path as the first `StudentProfile` state, but with no sections. Every
            // group's order is then null.
            StudentMenuViewTransition.OnGetPersonalizationError -> {
                // Without a stored order the sections keep their default order
                if (optionsAdapter == null) {
                    initOptions(emptyList())
                    viewModel.getStudents()
                }
            }

            StudentMenuViewTransition.OnSetProfilePhoto -> showPhotoOptions()
            StudentMenuViewTransition.OnSetProfilePhotoNotAllowed ->
                showInfoDialog(getString(R.string.student_photo_not_allowed))
            is StudentMenuViewTransition.OnOpenCamera -> startActivityForResult(transition.intent, REQUEST_CAMERA)
            is StudentMenuViewTransition.OnOpenGallery -> startActivityForResult(transition.intent, REQUEST_GALLERY)
            is StudentMenuViewTransition.OnOpenCrop -> {
                try {
                    startActivityForResult(transition.intent, REQUEST_CROP)
                } catch (e: ActivityNotFoundException) {
                    // No crop app: the picture goes on uncropped
                    currentEnrollment?.let { viewModel.handleCropCanceled(it) }
                }
            }
            is StudentMenuViewTransition.GoToChoosePhotoFragment -> navigate(
                StudentMenuFragmentDirections.actionStudentMenuFragmentToChoosePhotoFragment(transition.idEnrollment, transition.photo)
            )

            // `openUrl` skips a null or empty address, so a missing link does nothing.
            StudentMenuViewTransition.OnPickPoint -> openUrl(student?.urlPr)
            StudentMenuViewTransition.OnEnrrolment -> openUrl(student?.url_enrol)
            StudentMenuViewTransition.OnNewMessage -> navigate(
                StudentMenuFragmentDirections.actionStudentMenuFragmentToNewMessageFragment(null, enrollment = currentEnrollment)
            )
            StudentMenuViewTransition.OnNewCommunication -> navigate(
                StudentMenuFragmentDirections.actionStudentMenuFragmentToComunicateAbsenceFragment(infoEnrollment = student)
            )
            // Both transitions open the same screen with the current student, which may be null.
            StudentMenuViewTransition.OnRequestTutorship,
            StudentMenuViewTransition.OnRequestTutorships -> navigate(
                StudentMenuFragmentDirections.actionStudentMenuFragmentToCreateTutorshipFragment(student)
            )
            StudentMenuViewTransition.OnCenter -> navigate(
                StudentMenuFragmentDirections.actionStudentMenuFragmentToCenterFragment(infoEnrollment = student)
            )

            else -> student?.let { manageStudentTransition(transition, it) }
        }
    }

    /**
     * Transitions that open a screen of the selected student.
     */
    private fun manageStudentTransition(transition: StudentMenuViewTransition, student: EnrollmentViewEntity) {
        // Runs only when a student is selected, because the caller calls this inside
        // `student?.let`. Transitions that are not listed here are ignored.
        val enrollment = student.idEnrollment
        // A new array copy of the current list is made on each call, for the screens that take the
        // whole student list.
        val studentList = students.toTypedArray()
        when (transition) {
            StudentMenuViewTransition.OnStudentProfile -> navigate(
                StudentMenuFragmentDirections.actionStudentMenuFragmentToStudentProfileFragment(enrollment, student)
            )
            StudentMenuViewTransition.OnMarks -> navigate(
                StudentMenuFragmentDirections.actionStudentMenuFragmentToMarkListFragment(student)
            )
            is StudentMenuViewTransition.OnEvaluationMarks -> navigate(
                StudentMenuFragmentDirections.actionStudentMenuFragmentToMarkListFragment(student, transition.evalIndex)
            )
            StudentMenuViewTransition.OnCourse -> navigate(
                StudentMenuFragmentDirections.actionStudentMenuFragmentToEvaluableActsFragment(
                    enrollment, infoEnrollment = student, infoEnrollmentsList = studentList
                )
            )
            StudentMenuViewTransition.OnObservations -> navigate(
                StudentMenuFragmentDirections.actionStudentMenuFragmentToObservationListFragment(
                    infoEnrollment = student, infoEnrollmentsList = studentList
                )
            )
            StudentMenuViewTransition.OnContraryBehaviors -> navigate(
                StudentMenuFragmentDirections.actionStudentMenuFragmentToContraryFragment(student)
            )
            StudentMenuViewTransition.OnSchoolServices -> navigate(
                StudentMenuFragmentDirections.actionStudentMenuFragmentToSchoolServicesFragment(enrollment, student)
            )
            // Both open the same schedule screen; nothing carried by `OnWeekSchedule` is passed
            // on.
            StudentMenuViewTransition.OnSchedule,
            is StudentMenuViewTransition.OnWeekSchedule -> navigate(
                StudentMenuFragmentDirections.actionStudentMenuFragmentToScheduleFragment(student)
            )
            StudentMenuViewTransition.OnAbsences -> navigate(
                StudentMenuFragmentDirections.actionStudentMenuFragmentToAbsencesFragment(
                    infoEnrollment = student, infoEnrollmentsList = studentList
                )
            )
            StudentMenuViewTransition.OnTutorships -> navigate(
                StudentMenuFragmentDirections.actionStudentMenuFragmentToStudentTutorshipFragment(enrollment, student)
            )
            StudentMenuViewTransition.OnAuthorization -> navigate(
                StudentMenuFragmentDirections.actionStudentMenuFragmentToAuthListFragment(
                    infoEnrollment = student, infoEnrollmentsList = studentList
                )
            )
            StudentMenuViewTransition.OnPerson -> navigate(
                StudentMenuFragmentDirections.actionStudentMenuFragmentToAuthPersonListFragment(student)
            )
            StudentMenuViewTransition.OnTextBooks -> navigate(
                StudentMenuFragmentDirections.actionStudentMenuFragmentToTextBooksFragment(student)
            )
            StudentMenuViewTransition.OnAgenda -> navigate(
                StudentMenuFragmentDirections.actionStudentMenuFragmentToAgendaFragment(student)
            )
            StudentMenuViewTransition.OnManagement -> navigate(
                StudentMenuFragmentDirections.actionStudentMenuFragmentToManagementFragment(student)
            )
            // A missing center id or name becomes an empty string, so the destination always
            // receives non-null values.
            StudentMenuViewTransition.OnCenterOptions -> navigate(
                StudentMenuFragmentDirections.actionStudentMenuFragmentToCenterOptionsFragment(
                    CenterViewEntity(student.idCenter.orEmpty(), student.nameCenter.orEmpty(), ""),
                    enrollment = student
                )
            )
            else -> Unit
        }
    }

    /**
     * Groups the options under their section title and sorts the sections by the stored order.
     */
    private fun initOptions(sections: List<StudentSectionPersonalizationItemViewEntity>) {
        // Walks `StudentOptionsEnum` in declaration order. An option with a null id, or the very
        // first option, opens a new group; every other option joins the last group. For example,
        // [H1(null), A, B, H2(null), C] gives [[H1, A, B], [H2, C]].
        val groups = mutableListOf<MutableList<StudentMenuViewEntity>>()
        StudentOptionsEnum.values().forEach { option ->
            val item = option.createMenuOption(requireContext())
            if (option.id == null || groups.isEmpty()) groups.add(mutableListOf(item)) else groups.last().add(item)
        }
        // Only the first item of each group gets an order: the order of the section whose
        // `section` equals that item's `options`, or null if no section matches.
        groups.forEach { group ->
            group.first().order = sections.firstOrNull { it.section == group.first().options }?.order
        }
        val comparator = StudentMenuOrderComparator()
        // Groups are compared by their first items, and `sortedWith` is stable. Items stay in enum
        // order inside each group, and flattening gives back a single list.
        val options = groups.sortedWith { g1, g2 -> comparator.compare(g1.first(), g2.first()) }.flatten()

        // The adapter receives its option list only here; later states only update absences,
        // schedule and colour.
        optionsAdapter = StudentMenuAdapter(
            optionList = options,
            onClickOption = OnClickItemFunction(viewModel),
            onClickSchedule = OnClickScheduleFunction(viewModel),
            context = requireContext()
        )
        binding.rvOptions.adapter = optionsAdapter
        // Applies the colour when a student is already known at the moment the options are built.
        getCurrentStudent()?.let { updateStudentColor(it) }
    }

    private fun setStudents(list: List<EnrollmentViewEntity>) {
        students = list
        // The current selection wins; otherwise the enrollment from the navigation arguments is
        // used. `indexOfFirst` gives -1 when neither is in the list.
        val selected = currentEnrollment ?: args.enrollment
        val index = list.indexOfFirst { it.idEnrollment == selected }
        val enrollment = binding.vpStudentHeader.setStudentOptionsData(list, index)
        // Data is reloaded only when the header reports a non-empty enrollment that differs from
        // the current one. A photo refresh that keeps the same student loads nothing again.
        if (enrollment.isNotEmpty() && enrollment != currentEnrollment) initStudentData(enrollment)
    }

    private fun selectStudent(enrollment: String) {
        val index = students.indexOfFirst { it.idEnrollment == enrollment }
        // The header moves only if the enrollment is in the list, but the data is loaded either
        // way.
        if (index != -1) binding.vpStudentHeader.setStudentOptionsData(students, index)
        initStudentData(enrollment)
    }

    /**
     * Loads the menu data of a student; data kept from an earlier load is not asked for again.
     */
    fun initStudentData(enrollment: String) {
        // Set before the lookup, because `getCurrentStudent` matches on this field.
        currentEnrollment = enrollment
        val student = getCurrentStudent()
        student?.let { updateStudentColor(it) }
        // Data already kept on the enrollment is not fetched again. With absences cached and no
        // schedule, this asks for the schedule only.
        viewModel.initData(
            enrollment,
            shouldGetAbsences = student?.absencesData == null,
            shouldGetSchedule = student?.scheduleData == null
        )
    }

    private fun updateStudentColor(student: EnrollmentViewEntity) {
        binding.vpStudentHeader.setColor(student.color)
        // `student.color` is a colour resource id. The header receives the id, while the adapter
        // receives the colour resolved from it.
        optionsAdapter?.updateColor(ContextCompat.getColor(requireContext(), student.color))
    }

    /**
     * The cached copy (with its loaded data) is preferred to the one of the student list.
     */
    private fun getCurrentStudent(): EnrollmentViewEntity? =
        getEnrollmentList().firstOrNull { it.idEnrollment == currentEnrollment }
            ?: students.firstOrNull { it.idEnrollment == currentEnrollment }

    private fun showPhotoOptions() {
        // Two choices, camera at position 0 and gallery at 1. The sheet is kept in `photoOptions`
        // so it can be dismissed later.
        photoOptions = OptionBottomSheetDialogFragment.newInstance(
            mutableListOf(
                OptionsViewEntity(
                    R.drawable.ic_add_attachment_open_camera,
                    getString(R.string.add_attachment_open_camera),
                    OpenCameraAction(this),
                    0
                ),
                OptionsViewEntity(
                    R.drawable.ic_add_attachment_add_image,
                    getString(R.string.add_attachment_add_image),
                    OpenGalleryAction(this),
                    1
                )
            )
        )
        photoOptions?.show(parentFragmentManager, "")
    }

    fun openCamera() {
        photoOptions?.dismiss()
        // The current time in milliseconds goes to the view model together with the camera
        // request.
        viewModel.openCamera(System.currentTimeMillis())
    }

    fun openGallery() {
        photoOptions?.dismiss()
        viewModel.openGallery()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val enrollment = currentEnrollment ?: return
        if (resultCode == Activity.RESULT_OK) {
            viewModel.handlePictureDataResult(requestCode, data, enrollment)
        } else if (requestCode == REQUEST_CROP) {
            viewModel.handleCropCanceled(enrollment)
        }
    }

    private fun openUrl(url: String?) {
        if (!url.isNullOrEmpty()) {
            CustomTabsManager().navigateToExternalUrlCustomTabs(requireContext(), url)
        }
    }

    private fun navigate(direction: NavDirections) {
        findNavController().safeNavigate(direction)
    }

    /**
     * Collapses or expands the student header and its text; ignored while an animation runs.
     */
    private fun animateHeader(animationType: Companion.AnimationType) {
        // A second request made while either animator is running is ignored, not queued.
        if (isStudentListAnimating || isTextAnimating) return
        isStudentListAnimating = true
        isTextAnimating = true

        val header = binding.vpStudentHeader
        val expand = animationType == Companion.AnimationType.EXPAND
        // A collapse starts from the header's current height, not from its expanded height. An
        // expand goes from the collapsed height to the expanded height.
        val (headerFrom, headerTo) = if (expand) header.getCollapsedHeight() to header.getExpandedHeight()
        else header.height to header.getCollapsedHeight()
        ValueAnimator.ofInt(headerFrom, headerTo).apply {
            duration = ANIMATION_DURATION
            addUpdateListener { setHeight(header, it.animatedValue as Int) }
            addListener(StudentHeaderAnimatorListener(animationType, binding, this@StudentMenuFragment))
            start()
        }

        val text = binding.tvHomeStudentHeader
        // Measured before the text shrinks to 0, so a later expand can restore it.
        if (!expand) headerTextHeight = text.height
        val (textFrom, textTo) = if (expand) 0 to headerTextHeight else text.height to 0
        ValueAnimator.ofInt(textFrom, textTo).apply {
            duration = ANIMATION_DURATION
            addUpdateListener { setHeight(text, it.animatedValue as Int) }
            // This listener is added only when expanding.
            if (expand) addListener(TextShowAnimatorListener(binding))
            addListener(StudentHeaderTextAnimatorListener(animationType, binding, this@StudentMenuFragment))
            start()
        }
    }

    /**
     * Assigning `layoutParams` back to the view makes it lay itself out again with the new height
     * on each animation frame.
     */
    private fun setHeight(view: View, height: Int) {
        val params = view.layoutParams
        params.height = height
        view.layoutParams = params
    }

    companion object {
        /**
         * Distinct codes let `onActivityResult` and the view model tell a crop (3) apart from
         * camera (1) or gallery (2).
         */
        private const val REQUEST_CAMERA = 1
        private const val REQUEST_GALLERY = 2
        private const val REQUEST_CROP = 3
        /**
         * Used by both header animators, so the header and its text move in step.
         */
        private const val ANIMATION_DURATION = 300L

        enum class AnimationType { EXPAND, COLLAPSE }
    }
}
