/*
 * Drives the app's home screen: it builds a list of sections from view-model state, fills a
 * message header above the list and turns taps into navigation, dialogs or external intents. The
 * load starts in initViews with a cookie request; the cookie state stores the image token and
 * calls initData, which rebuilds the adapter with that token and fires the enrollment, news, wall,
 * personalization and message requests. Each HomeState then reorders the section rows by the
 * user's personalization, sets the header and toggles the loading and empty views. Taps go to the
 * view model, whose transitions come back to manageTransition for navigation, while dial, mail and
 * browser links are opened here directly. A deep-link url passed as a navigation argument is
 * fetched once, and its result is shown as a confirmation or error dialog.
 */
package com.pelvovio.ced.newipasen.operations.home

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvovio.ced.commons.text.getDayOfMonth
import com.pelvovio.ced.commons.text.getDayOfWeek
import com.pelvovio.ced.commons.text.getMonthOfYear
import com.pelvovio.ced.commons.text.toDate
import com.pelvovio.ced.commons_android.safeNavigate
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.comunications.getRed.RedFailure
import com.pelvovio.ced.domain.operations.comunications.getRed.RedResult
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.base.BackPressedListener
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.base.CustomTabsManager
import com.pelvovio.ced.newipasen.base.baseDialog.ManagerDialogFragment
import com.pelvovio.ced.newipasen.databinding.HomeFragmentBinding
import com.pelvovio.ced.newipasen.operations.home.personalization.ApplicationPersonalizationFragment
import com.pelvovio.ced.newipasen.operations.home.personalization.model.HomePersonalizationItemViewEntity
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import com.pelvovio.ced.newipasen.operations.tutorships.agenda.AgendaSharedViewModel
import com.pelvovio.ced.newipasen.operations.tutorships.agenda.active.TutorshipViewEntity
import com.pelvovio.ced.newipasen.views.BannerDialogFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.Locale

class HomeFragment : BaseFragment<HomeViewState, HomeViewTransition>(), BackPressedListener  {

    /**
     * Resolved from Koin on first access, so it is created only when the base class or a handler
     * first reads it.
     */
    override val viewModel: HomeViewModel by lazy {
        getViewModel()
    }
    /**
     * Activity-scoped, so other screens in the same activity share this instance and can raise its
     * update flag for this screen to see.
     */
    private val tutorshipSharedViewModel: AgendaSharedViewModel by activityViewModels()

    /**
     * Null until initRecycler runs; setHomeData does nothing before then because of the safe call.
     */
    private var homeAdapter: HomeAdapter? = null
    private var isGoingToPin = false
    /**
     * Image token taken from the cookie state. It is passed to each new adapter and to the wall
     * detail screen, so it must be set before initData builds the adapter.
     */
    private var token: String? = null
    /**
     * Text scale factor recorded in initViews; onResume compares the current font scale against it
     * to decide whether to reload.
     */
    private var fontSize:Float = 1.0f

    /**
     * Casts the base class's binding; only valid while the view exists.
     */
    private val binding: HomeFragmentBinding
        get() = _binding as HomeFragmentBinding

    private val args: HomeFragmentArgs by navArgs()

    /**
     * Lives on the fragment instance, so it survives a view recreation and keeps the deep-link url
     * from being fetched again when the user returns to this screen.
     */
    private var isFirstTime = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val url = args.url
        if (url.isNotEmpty() && isFirstTime) {
            handleUrl(url)
            isFirstTime = false
        }
    }

    /**
     * The view model performs the request and calls back one of the two handlers below.
     */
    private fun handleUrl(url:String) = viewModel.fetchUrl(url, this::handleFetchUrlSuccess, this::handleFetchUrlFailure)


    /**
     * Any status from 200 to 299 counts as confirmed, so 204 shows the confirmation dialog while
     * 404 or 500 shows the error dialog with the error icon.
     */
    private fun handleFetchUrlSuccess(result: RedResult) {
        val code = result.data.data.statusCode
        if (code in 200..299) {
            val resourceText = requireActivity().getString(R.string.check_book_confirmation)
            showAlertDialog(fragment = this,
                message = resourceText,
                icon = R.drawable.ic_group_3
            )
        }
        else{
            val resourceText = requireActivity().getString(R.string.error_book_confirmation)
            showAlertDialog(fragment = this,
                message = resourceText,
                icon = R.drawable.ic_group_3_error
            )
        }
    }

    /**
     * A failed request shows the same error message and icon as a non-2xx status.
     */
    private fun handleFetchUrlFailure(failure: RedFailure) {
        val resourceText = requireActivity().getString(R.string.error_book_confirmation)
        showAlertDialog(fragment = this,
            message = resourceText,
            icon = R.drawable.ic_group_3_error
        )
    }

    /**
     * Swaps the list for the empty-state view; the reload listener in initListeners swaps them
     * back.
     */
    private fun showEmpty() {
        binding.rvHome.hide()
        binding.emptyStateHome.show()
    }

    /**
     * Shows the message and icon through ManagerDialogFragment.showQuestion; the remaining
     * arguments are passed as empty strings and nulls.
     */
    fun showAlertDialog(fragment: Fragment, message: String, icon: Int){
        ManagerDialogFragment.showQuestion(
            icon,
            message,
            "",
            "",
            "",
            fragment,
            null,
            null
        )
    }

    override fun onResume() {
        super.onResume()
        // A font-scale change made in system settings while away makes the current value differ
        // from the stored factor, so the data and rows are rebuilt. The header padding is then
        // recomputed on the next HomeState.
        if (this.context?.resources?.configuration?.fontScale != fontSize){
            initData()
        }
    }

    override fun getViewBinding(container: ViewGroup?): HomeFragmentBinding =
        HomeFragmentBinding.inflate(layoutInflater, container, false)

    /**
     * Sets up analytics, the permission request, the font factor and the cookie request. The data
     * load is started only later, from the cookie state in manageState.
     */
    override fun initViews() {

        analyticsManager
            .trackScreen(
                screenParams = "ipasen:home",
                level = "ep_section_s2"
            )

        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU), so older
        // versions skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionsManager.request(
                NOTIFICATION_REQUEST_PERMISSION,
                Manifest.permission.POST_NOTIFICATIONS
            )
        }

        fontSize = AccessibilityHelper().getTextScaleFactor(requireContext())
        isGoingToPin = false

        // Its HomeStateCookie answer is what triggers initData. If that state carries no token,
        // nothing is loaded from this path.
        viewModel.getCookie()

        showMenu()

        binding.rvHome.isNestedScrollingEnabled = true

        // A new observer receives the LiveData's current value, so the flag is cleared after
        // reloading to avoid a second reload when the view is recreated.
        tutorshipSharedViewModel.update.observe(viewLifecycleOwner) { update ->
            if (update == true) {
                viewModel.getHome()
                tutorshipSharedViewModel.clearUpdate()
            }
        }
    }

    private fun setHeaderListeners() {
        setHomeMessagesHeaderOnClickSettings()
    }

    /**
     * HomeState carries the home content; HomeStateCookie only supplies the token that starts
     * loading.
     */
    override fun manageState(state: HomeViewState) {
        when (state) {
            is HomeViewState.HomeState -> {

                // Shifts the list down below the message header, scaled by text size. For example,
                // a factor of 1.3 and a header height of 200 give a top padding of 260.
                val factor = AccessibilityHelper().getTextScaleFactor(requireContext())
                binding.rvHome.setPadding(
                    0, (factor * binding.messageHeaderView.getConstraintHeight()).toInt(), 0, 0
                )

                // With no saved personalization, the default order from the personalization screen
                // is used, so setHomeData always has an order to follow.
                val personalizationItems = state.homePersonalization.ifEmpty {
                    ApplicationPersonalizationFragment.loadDefaultOrder(requireContext())
                }
                setHomeData(state.homeData, personalizationItems)
                setHomeMessagesHeaderName(state.homeData)
                setHomeMessagesHeaderCount(state.homeData)

                // Header messages are set only when this state carries some;
                // setHomeMessagesHeaderData then clears them in the view model.
                if (state.messagesHeader.isNotEmpty()) {
                    setHomeMessagesHeaderData(state.messagesHeader)
                }

                if (state.showEmpty) {
                    showEmpty()
                }

                // loadingProcesses counts requests still in flight. Only when it falls to zero is
                // the pull-to-refresh spinner stopped and the loading indicator dismissed.
                if (state.loadingProcesses > 0) {
                    showLoading()
                }else{
                    binding.srHome.isRefreshing = false
                    dismissLoading()
                }
            }

            is HomeViewState.HomeStateCookie -> {
                if (state.tokenImage != null) {
                    token = state.tokenImage
                    initData()
                }
            }
        }
    }

    /**
     * Creates a fresh adapter each time, so a refresh or reload drops the old list. It then starts
     * every request; each result arrives later as a HomeState.
     */
    private fun initData() {
        initRecycler()
        viewModel.getEnrrolments()
        viewModel.getNews()
        viewModel.getHomeWall()
        viewModel.getHomePersonalization()
        // The header view is given a callback that asks the view model for header messages.
        binding.messageHeaderView.initMessageView { viewModel.getHomeMessages() }
    }

    private fun setHomeMessagesHeaderOnClickSettings() {
        binding.messageHeaderView.setOnClickSettings(this@HomeFragment::onClickAllHeaderMessages)
    }

    private fun setHomeMessagesHeaderCount(homeData: List<HomeViewEntity>) {
        // Requires the viewType 7 entry to have at least one notification; otherwise the index
        // throws.
        if (homeData.any { it.viewType == HomeAdapter.TYPE_NOTIFICATIONS }) {
            // Only the first notifications row is read. Its first count sets the header badge and
            // the selector, so a count of 0 calls setMessagesSelector(false).
            val item = homeData.first { it.viewType == HomeAdapter.TYPE_NOTIFICATIONS }
            val count = item.notifications[0].count
            binding.messageHeaderView.setMessageCountByHomeData(count)
            setMessagesSelector(count > 0)
        }
    }

    /**
     * Reads the first session of the first enrollments row, so that row needs at least one session
     * entry.
     */
    private fun setHomeMessagesHeaderName(homeData: List<HomeViewEntity>) {
        if (homeData.any { it.viewType == HomeAdapter.TYPE_ENROLLMENTS }) {
            val item = homeData.first { it.viewType == HomeAdapter.TYPE_ENROLLMENTS }
            // Takes the text after ", " in the user field: "Last, First" becomes "First". A name
            // without ", " is shown whole.
            val user = item.session[0].user
            val name = user.split(", ").getOrNull(1) ?: user
            binding.messageHeaderView.setName(name)
        }
    }

    /**
     * Binds the messages and wires each tap to onClickHeaderMessage.
     */
    private fun setHomeMessagesHeaderData(data: List<HomeMessagesDataViewEntity>) {
        binding.messageHeaderView.setMessagesView(data, this@HomeFragment::onClickHeaderMessage)
        viewModel.clearHeaderMessages()
    }

    /**
     * Most destinations use safeNavigate with generated directions; the personalization screen is
     * reached directly by destination id.
     */
    override fun manageTransition(transition: HomeViewTransition) {
        when(transition) {
            is HomeViewTransition.OnManageHomeError -> {
                manageErrorViewTransition(transition.error)
            }
            is HomeViewTransition.OnManageWallError -> manageErrorViewTransition(transition.error)
            HomeViewTransition.GoToPersonalization -> findNavController().navigate(R.id.applicationPersonalizationFragment)
            is HomeViewTransition.ShowNews -> {
                safeNavigate(
                    findNavController(),
                    HomeFragmentDirections.actionHomeFragmentToNewsFragment(transition.news)
                )
            }
            is HomeViewTransition.GoToMyData -> {
                safeNavigate(
                    findNavController(),
                    HomeFragmentDirections.actionHomeFragmentToMyDataFragment()
                )
            }
            is HomeViewTransition.GoToSettings -> {
                safeNavigate(
                    findNavController(),
                    HomeFragmentDirections.actionHomeFragmentToSettingsFragment()
                )
            }
            is HomeViewTransition.GoToAppInfo -> {
                safeNavigate(
                    findNavController(),
                    HomeFragmentDirections.actionHomeFragmentToSettingsInfoFragment()
                )
            }
            is HomeViewTransition.GoToCalendar -> {
                safeNavigate(
                    findNavController(),
                    HomeFragmentDirections.actionHomeFragmentToEventListFragment()
                )
            }
            is HomeViewTransition.GoToAlerts -> {
                safeNavigate(
                    findNavController(),
                    HomeFragmentDirections.actionHomeFragmentToAlertsFragment()
                )
            }
            is HomeViewTransition.NoNewMessages -> showSuccessMessage(message = getString(R.string.no_messages))
            is HomeViewTransition.GoToCalendarDetail -> {
                safeNavigate(
                    findNavController(),
                    HomeFragmentDirections.actionHomeFragmentToEventDetailFragment(
                        detail = transition.homeEventViewEntity.toEventAgendaViewEntity()
                    )
                )
            }
            is HomeViewTransition.GoToConversation -> {
                // A null sender is passed as a single space.
                safeNavigate(
                    findNavController(),
                    HomeFragmentDirections.actionHomeFragmentToConversationFragment(
                        transition.homeMessagesDataViewEntity.id,
                        transition.homeMessagesDataViewEntity.id_message,
                        transition.homeMessagesDataViewEntity.sender ?: " ",
                        false, studentListViewEntity = null
                    )
                )
            }
            is HomeViewTransition.GoToNewsDetail -> {
                safeNavigate(
                    findNavController(),
                    HomeFragmentDirections.actionHomeFragmentToHomeNewsDetailFragment(transition.homeNewsViewEntity)
                )
            }
            is HomeViewTransition.GoToPendingAction -> {
                // Type 1 opens absence justification, type 2 the authorization detail and type 3
                // the tutorship detail; any other value does nothing.
                when (transition.homeActionViewEntity.typeaction) {
                    1 -> {
                        val item = transition.homeActionViewEntity.toReceivedItemAbsencesViewEntity()

                        // A null canjustified counts as false and shows the unjustified-absence
                        // dialog instead of navigating.
                        if (item.canjustified == true) {
                            safeNavigate(
                                findNavController(),
                                HomeFragmentDirections.actionHomeFragmentToJustifyAbsenceFragment(
                                    item,
                                    transition.enrollmentViewEntity
                                )
                            )
                        } else {
                            showErrorDialog(getString(R.string.unjustified_absence), null)
                        }
                    }
                    2 -> {
                        safeNavigate(
                            findNavController(),
                            HomeFragmentDirections.actionHomeFragmentToAuthDetailFragment(
                                transition.homeActionViewEntity.aluatprotut,
                                transition.enrollmentViewEntity,
                                transition.homeActionViewEntity.aluatpro
                            )
                        )
                    }
                    3 -> {
                        // Builds the tutorship from the pending action. idEnrollment must parse as
                        // an Int, since toInt throws otherwise.
                        safeNavigate(
                            findNavController(),
                            HomeFragmentDirections.actionHomeFragmentToTutorshipDetail(
                                enrollment = transition.enrollmentViewEntity,
                                tutorship = TutorshipViewEntity(
                                    enrollment = transition.enrollmentViewEntity.idEnrollment.toInt(),
                                    id = transition.homeActionViewEntity.tutorMeetingId,
                                    teacher = transition.homeActionViewEntity.teacher,
                                    subject = transition.homeActionViewEntity.subject,
                                    date = transition.homeActionViewEntity.date,
                                    dayOfWeek = transition.homeActionViewEntity.date?.toDate()
                                        ?.getDayOfWeek(),
                                    dayOfMonth = transition.homeActionViewEntity.date?.toDate()
                                        ?.getDayOfMonth(),
                                    monthOfYear = transition.homeActionViewEntity.date?.toDate()
                                        ?.getMonthOfYear(),
                                    startTime = transition.homeActionViewEntity.startTime,
                                    endTime = transition.homeActionViewEntity.endTime,
                                    isOnline = transition.homeActionViewEntity.isOnline ?: false,
                                    statusCode = transition.homeActionViewEntity.statusCode,
                                    statusDescription = transition.homeActionViewEntity.statusDescription,
                                    isActive = transition.homeActionViewEntity.isActive ?: false,
                                    false,
                                    0,
                                    url = transition.homeActionViewEntity.url,
                                    messages = transition.homeActionViewEntity.messages,
                                    attachments = transition.homeActionViewEntity.attachments,
                                )
                            )

                        )
                    }
                }
            }
            is HomeViewTransition.GoToStudentMarks -> {
                safeNavigate(
                    findNavController(),
                    HomeFragmentDirections.actionHomeFragmentToMarkListFragment(transition.enrollment)
                )
            }
            is HomeViewTransition.GoToWallDetail -> {
                // The stored cookie token goes with the wall item, so the detail screen gets the
                // same token the adapter was built with.
                safeNavigate(
                    findNavController(),
                    HomeFragmentDirections.actionHomeFragmentToWallDetailFragment(
                        transition.homeWallViewEntity.toCenterWallItemViewEntity(),token
                    )
                )
            }
            is HomeViewTransition.GoToStudentMenu -> {
                safeNavigate(
                    findNavController(),
                    HomeFragmentDirections.actionHomeFragmentToStudentMenuFragment(transition.enrollment)
                )
            }
            is HomeViewTransition.GoToCenter -> {
                safeNavigate(
                    findNavController(),
                    HomeFragmentDirections.actionHomeFragmentToCenterFragment(transition.homeCenterViewEntity)
                )
            }
            is HomeViewTransition.OnGetPersonalizationFailure -> {
                BannerDialogFragment.showErrorBanner(
                    requireContext(),
                    getString(R.string.home_personalization_load_failure),
                    activity = requireActivity()
                )
            }
            is HomeViewTransition.OnLoginQRSuccess -> {
                // Dismisses the loading indicator before showing the QR login banner. The error
                // branch below does the same before its dialog.
                dismissLoading()

                showSuccessMessage(
                    message = getString(R.string.login_qr_success)
                )
            }
            is HomeViewTransition.OnLoginQRError -> {
                dismissLoading()
                showErrorDialog(
                    message = getString(R.string.login_qr_failure)
                )
            }

            is HomeViewTransition.GoToTutorshipDetail -> {
                safeNavigate(
                    findNavController(),
                    HomeFragmentDirections.actionHomeFragmentToTutorshipDetail(transition.enrollment,transition.selectedTutorship)
                )
            }
        }
    }

    override fun initListeners() {
        // Hides the empty state, clears it in the view model, shows the list again and reloads
        // everything.
        binding.emptyStateHome.setOnReload {
            viewModel.hideEmpty()
            binding.emptyStateHome.hide()
            binding.rvHome.show()
            initData()
        }
        // The spinner stays on until a HomeState reports zero loading processes.
        binding.srHome.setOnRefreshListener {
            binding.srHome.isRefreshing = true
            initData()
        }

        setHeaderListeners()
    }

    /**
     * Maps each home error to the matching RepositoryFailure for the base showError. Every case
     * uses the same list-data error text, and only the unauthorized and exception cases carry
     * extra detail.
     */
    private fun manageErrorViewTransition(errorViewTransition: HomeErrorViewTransition) {
        val error: RepositoryFailure = when (errorViewTransition) {
            is HomeErrorViewTransition.OnNoInternetError -> RepositoryFailure.NoInternet
            is HomeErrorViewTransition.OnServerError -> RepositoryFailure.ServerError
            is HomeErrorViewTransition.OnUnathorizedError -> RepositoryFailure.Unauthorized(
                error = errorViewTransition.error
            )
            is HomeErrorViewTransition.OnUnknownError -> RepositoryFailure.Unknown
            is HomeErrorViewTransition.OnRepositoryException -> RepositoryFailure.RepositoryException(
                message = errorViewTransition.message
            )
        }
        showError(repositoryFailure = error, message = getString(R.string.get_list_data_error))
    }

    private fun showSuccessMessage(message: String) {
        BannerDialogFragment.showSuccessBanner(
            requireContext(),
            message,
            activity = requireActivity()
        )
    }


    /**
     * Every click callback is bound here, so the adapter reaches the fragment only through these
     * references and the token it was given.
     */
    private fun initRecycler() {
        homeAdapter = HomeAdapter(
            token,
            requireContext(),
            this@HomeFragment::onClickShowAllCalendar,
            this@HomeFragment::onClickCalendarItem,
            this@HomeFragment::onClickPendingActionsItem,
            this@HomeFragment::onClickShowMorePendingActions,
            this@HomeFragment::onClickCenterWeb,
            this@HomeFragment::onClickCentersCall,
            this@HomeFragment::onClickCentersMail,
            this@HomeFragment::onClickStudentSeeMarks,
            this@HomeFragment::onClickLimitedTimeEvent,
            this@HomeFragment::onClickWallItem,
            this@HomeFragment::onClickNewsItem,
            this@HomeFragment::onClickStudent,
            this@HomeFragment::onClickCenter,
            this@HomeFragment::onClickInstagramItem,
            this@HomeFragment::onClickTutorshipItem,
            this@HomeFragment::onJoinTutorship
        )

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        layoutManager.isAutoMeasureEnabled = false
        binding.rvHome.layoutManager = layoutManager
        binding.rvHome.adapter = homeAdapter
    }

    private fun onClickLimitedTimeEvent(item: HomeLimitedTimeEventViewEntity) {
        safeNavigate(
            findNavController(),
            HomeFragmentDirections.actionHomeFragmentToLimitedTimeEventFragment(item)
        )
    }

    /**
     * Personalization orders are shifted by 3 to come after the three fixed rows, so
     * personalization order 0 becomes order 3. The visibility flag is copied onto the data entity
     * itself, so the entities in data are changed in place.
     */
    private fun setHomeData(data: List<HomeViewEntity>, personalization: List<HomePersonalizationItemViewEntity>) {
        val newData = arrayListOf<HomeViewEntity>()

        // viewTypes 10, 11 and 9 always occupy orders 0, 1 and 2. They come with the home data, where
        // an empty placeholder stands for a missing one; a wall or news list leaves those rows as they are.
        if (data.any { it.viewType in 9..11 }) {
            newData.add((data.firstOrNull { it.viewType == HomeAdapter.TYPE_LIMITED_TIME_EVENT } ?: HomeViewEntity(viewType = HomeAdapter.TYPE_LIMITED_TIME_EVENT)).also { it.order = 0 })
            newData.add((data.firstOrNull { it.viewType == HomeAdapter.TYPE_CURRENT_TUTORSHIP } ?: HomeViewEntity(viewType = HomeAdapter.TYPE_CURRENT_TUTORSHIP)).also { it.order = 1 })
            newData.add((data.firstOrNull { it.viewType == HomeAdapter.TYPE_ENROLLMENTS } ?: HomeViewEntity(viewType = HomeAdapter.TYPE_ENROLLMENTS)).also { it.order = 2 })
        }

        // Add items based on personalization order
        personalization.forEach { item ->
            data.firstOrNull { it.viewType == item.viewType }?.also {
                it.order = item.order + 3
                it.isVisible = item.isVisible
                newData.add(it)
            }
        }
        homeAdapter?.setData(newData)
    }

    private fun onClickCenter(item: HomeCenterViewEntity) {
        viewModel.goToCenter(item)
    }



    private fun onClickCentersCall(item: String){
        try {
            // If starting the dial intent throws, for example because no dialer is installed, the
            // wrong-number dialog is shown.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${item}")))
        } catch (e: Exception) {
            showErrorDialog(
                message = getString(R.string.number_incorrect)
            )
        }
    }

    private fun onClickCenterWeb(item: String) {
        if (item.split(":")[0].startsWith("h")) {
            val customTabsManager = CustomTabsManager();
            customTabsManager.navigateToExternalUrlCustomTabs(requireContext(), item)
        }
    }

    /**
     * fromParts builds a mailto URI for the address, and the chooser lets the user pick a mail
     * app.
     */
    private fun onClickCentersMail(item: String) {
        startActivity(
            Intent.createChooser(
                Intent(
                    Intent.ACTION_SENDTO,
                    Uri.fromParts("mailto", item, null)
                ),
                getString(R.string.send_email_to)
            )
        )
    }

    private fun onClickStudent(enrollment:String) {
        viewModel.goToStudentMenu(enrollment)
    }

    private fun onClickAllHeaderMessages() {
        viewModel.goToSettings()
    }

    private fun onClickHeaderMessage(homeMessagesDataViewEntity: HomeMessagesDataViewEntity) {
        viewModel.goToConversation(homeMessagesDataViewEntity)
    }

    /**
     * Back from home closes the whole activity instead of popping the navigation stack.
     */
    override fun onBackPressed() {
        activity?.finish()
    }

    private fun onClickInstagramItem(item: HomeInstagramViewEntity) {}
    private fun onClickTutorshipItem(homeTutorshipViewEntity: HomeTutorshipViewEntity){
        viewModel.goToTutorshipDetail(homeTutorshipViewEntity)
    }

    private fun onClickPendingActionsItem(item: HomeActionViewEntity) {
        // Absences are tracked as "Falta " plus their type text. Every other action is tracked by
        // its motive lowercased in the default locale, and both paths then hand the item to the
        // view model.
        if (item.typeaction == HomeActionViewEntity.ABSENCE) {
            analyticsManager
                    .trackScreen(
                            screenParams = "ipasen:home",
                            level = "ep_section_s2",
                            eventType = "en_click",
                            elementType = "button",
                            elementLocation = "acciones_pendientes",
                            elementTitle = "Falta " + item.typetext
                    )
        } else {
            analyticsManager
                    .trackScreen(
                            screenParams = "ipasen:home",
                            level = "ep_section_s2",
                            eventType = "en_click",
                            elementType = "button",
                            elementLocation = "acciones_pendientes",
                            elementTitle = item.motive.lowercase(Locale.getDefault())
                    )
        }
        viewModel.goToPendingAction(item)
    }

    /**
     * Records the calendar item tap with its title, then asks the view model for the event detail.
     */
    private fun onClickCalendarItem(item: HomeEventViewEntity) {
        analyticsManager
                .trackScreen(
                        screenParams = "ipasen:home",
                        level = "ep_section_s2",
                        elementType = "enlace",
                        elementLocation = "calendario",
                        elementTitle = item.title,
                        eventType = "en_click"
                )
        viewModel.goToCalendarDetail(item)
    }

    private fun onClickShowMorePendingActions() {
        Toast.makeText(requireContext(), "OnClick Show More Pending Actions", Toast.LENGTH_SHORT)
            .show()
    }

    /**
     * Records the header "ver_todos" tap before asking the view model for the calendar list.
     */
    private fun onClickShowAllCalendar() {
        analyticsManager
                .trackScreen(
                        screenParams = "ipasen:home",
                        level = "ep_section_s2",
                        elementType = "enlace",
                        elementLocation = "header",
                        elementTitle = "ver_todos",
                        eventType = "en_click"
                )
        viewModel.goToCalendar()
    }

    private fun onClickStudentSeeMarks(item: EnrollmentViewEntity) {
        analyticsManager
                .trackScreen(
                        screenParams = "ipasen:home",
                        level = "ep_section_s2",
                        elementType = "button",
                        elementLocation = "caja_alumno",
                        elementTitle = "ver_calificaciones",
                        eventType = "en_click"
                )
        viewModel.goToStudentMarks(item)
    }

    /**
     * Records the wall item tap before asking the view model for the wall detail.
     */
    private fun onClickWallItem(item: HomeWallViewEntity) {
        analyticsManager
                .trackScreen(
                        screenParams = "ipasen:home",
                        level = "ep_section_s2",
                        elementType = "enlace",
                        elementLocation = "muro",
                        elementTitle = item.title,
                        eventType = "en_click"
                )
        viewModel.goToWallDetail(item)
    }

    private fun onClickNewsItem(item: HomeNewsViewEntity) {
        analyticsManager
                .trackScreen(
                        screenParams = "ipasen:home",
                        level = "ep_section_s2",
                        elementType = "button",
                        elementLocation = "noticias",
                        elementTitle = item.title,
                        eventType = "en_click"
                )
        viewModel.goToNewsDetail(item)
    }
    /**
     * An empty url shows an error. Otherwise the url opens in any app that handles ACTION_VIEW,
     * falling back to a custom tab when no app resolves it.
     */
    private fun onJoinTutorship(url: String){
        if(url.isNotEmpty()){
            // Abre la URL en el navegador predeterminado
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            if (intent.resolveActivity(requireContext().packageManager) != null) {
                requireContext().startActivity(intent)
            } else {
                val customTabsManager = CustomTabsManager()
                customTabsManager.navigateToExternalUrlCustomTabs(requireContext(),url = url)
            }
        } else {
            showErrorDialog(
                message = getString(R.string.tutorship_not_valid_url)
            )
        }


    }


    companion object {
        /**
         * Request code passed with the POST_NOTIFICATIONS request in initViews.
         */
        const val NOTIFICATION_REQUEST_PERMISSION = 1

        const val CALENDAR = "Ver todo"
        const val ABSENCE = "Falta"
        const val CALENDAR_ITEM = "ficha calendario"
    }
}
