/*
 * Runs a screen for one enrolled student's school centers: a swipeable header of centers, a
 * horizontal calendar strip and a wall of publications, all filled from CenterViewModel states in
 * manageState, while navigation, analytics clicks and errors arrive as transitions in
 * manageTransition. initViews wires the calendar and header only when the view model has no
 * centers yet, and otherwise calls checkState. Selecting a header page updates the view model's
 * current center, the center name and background image, applies any center requested from home or
 * from a notification, and schedules a delayed screen event. The token taken from header states is
 * shared by header image loading, the wall adapter and the navigation arguments.
 */
package com.pelvovio.ced.newipasen.operations.center

import android.os.CountDownTimer
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import coil.load
import com.pelvovio.ced.commons_android.safeNavigate
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.databinding.CenterFragmentBinding
import com.pelvovio.ced.newipasen.operations.home.HomeCenterViewEntity
import com.pelvovio.ced.newipasen.utils.FunctionUtils
import com.pelvovio.ced.newipasen.utils.setColor
import org.koin.androidx.viewmodel.ext.android.viewModel

class CenterFragment : BaseFragment<CenterViewState, CenterViewTransition>() {

    override val viewModel: CenterViewModel by viewModel()
    override fun getViewBinding(container: ViewGroup?): ViewBinding =
        CenterFragmentBinding.inflate(layoutInflater, container, false)

    /**
     * The cast holds because getViewBinding here only ever inflates a CenterFragmentBinding.
     */
    private val binding: CenterFragmentBinding
        get() = _binding as CenterFragmentBinding

    private val args by navArgs<CenterFragmentArgs>()

    private val calendarAdapter = CenterCalendarAdapter()

    /**
     * Stays null until a header state carries tokenImage; while null, no header image is requested
     * and the all-publications click does nothing.
     */
    private var token: String? = null
    /**
     * Read from the arguments only when the view model has no centers yet, then consumed once by
     * setSelectedCenterFromHome.
     */
    private var centerFromHome: HomeCenterViewEntity? = null

    /**
     * Set only when the fromNotification argument is true; cleared after the first page selection,
     * whether or not the code matched a center.
     */
    private var centerFromNotification: String? = null

    /**
     * Last center selected in the header pager; it names the full calendar and the
     * all-publications screen, so it is null until a page is selected.
     */
    private var currentCenter: CenterHeaderViewEntity? = null


    /**
     * Holds whatever wall was last shown, including the loader and empty datasets, with the
     * category list rebuilt to start with TODAS; GoToAllPublications forwards it as is.
     */
    private var wallData: CenterWallViewEntity? = null

    /**
     * Allows one screen event per header selection: reset on every page change, set either by the
     * timer finishing or by checkSendAnalytics.
     */
    private var sendAnalytics = false

    var timer : CountDownTimer? = null

    override fun initViews() {
        hideMenu()
        with(binding) {
            centerToolbar.toolbar.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.NavvarBackgroundColor
                )
            )
            centerToolbar.tvTitle.text = getString(R.string.center_title)
            centerToolbar.tvSubtitle.apply {
                text = args.infoEnrollment?.fullName ?: ""
                show()
            }
            showGenericToolbarBackArrow(centerToolbar.ivArrow)
        }

        setUpOptionIcons()
        if (args.fromNotification) {
            centerFromNotification = args.codeCenterFromNotification
        }

        with(viewModel) {
            // An empty centers list means the view model holds no data yet, so the arguments are
            // read and the views wired; with centers already loaded, checkState is called instead.
            if (centers.isEmpty()) {
                centerFromHome = args.homeCenterViewEntity

                setCalendarView()
                setHeaderView()
                initView()
            } else {
                checkState()
            }
        }
    }

    private fun setHeaderView() {
        /**
         * Establecemos datos de la vista de cabecera
         */
        with(binding) {
            // position indexes viewModel.centers directly, so the pager pages must follow the
            // order of that list; selections arriving while the list is empty are ignored.
            vpCenterHeader.setOnPageSelectedListener { position ->
                sendAnalytics = false
                if (viewModel.centers.isNotEmpty()) {
                    currentCenter = viewModel.centers[position]
                    currentCenter?.centerCode?.let { centerCode ->
                        viewModel.setCurrentCenter(centerCode)
                    }

                    currentCenter?.let { center ->
                        setHeaderToolbar(center)
                        setHeaderBg(center)
                    }

                    // Runs after the current center is set, so a pending home or notification
                    // center overrides the page just selected; once both are cleared this call
                    // does nothing.
                    setSelectedCenterFromHome()

                    // Only onFinish matters, and it runs 3000 ms after start. The timer from an
                    // earlier selection is cancelled first, so only the latest one can send.
                    timer?.cancel()
                    timer = object : CountDownTimer(3000, 1000) {
                        override fun onTick(millisUntilFinished: Long) {

                        }
                        // If GoToData already sent the event, this does nothing. Example: swipe at
                        // 0 s, open center data at 1 s, and the event is sent then, so at 3 s
                        // sendAnalytics is true and no second event goes out.
                        override fun onFinish() {
                            if(!sendAnalytics) {
                                sendAnalytics = true
                                sendAnalytics(currentCenter?.centerCode)
                            }
                        }
                    }
                    timer?.start()

                }
            }

        }
    }

    override fun onDestroy() {
        // Cancelling stops a pending onFinish from sending an event after the fragment is
        // destroyed.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    private fun sendAnalytics(centerCode: String?){
        // Sends the same fixed screen name and section for every center.
        analyticsManager.trackScreen("ipasen:centros", "ep_section_s2")
    }

    /**
     * Shares the sendAnalytics flag with the page timer, so whichever runs first for a selection
     * sends the single event.
     */
    private fun checkSendAnalytics(centerCode: String?){
        if(!sendAnalytics){
            sendAnalytics = true
            sendAnalytics(centerCode)
        }
    }

    /**
     * Applies a center requested from home or from a notification once, then clears it so later
     * swipes are not forced back. For home, first{} throws if the requested code is not among
     * viewModel.centers; an unknown notification code is skipped. If both are set, the
     * notification's setCenter runs last and wins.
     */
    private fun setSelectedCenterFromHome() {
        centerFromHome?.let {
            // indexOf finds the matched entry by equality, so if equal entries repeat, the first
            // position is used.
            val index = viewModel.centers.indexOf(viewModel.centers.first { center ->
                center.centerCode == it.code
            })
            binding.vpCenterHeader.setCenter(index)

            viewModel.setCurrentCenter(viewModel.centers.first { center ->
                center.centerCode == it.code
            }.centerCode)

            centerFromHome = null
        }

        centerFromNotification?.let {
            val index = viewModel.centers.indexOfFirst { center ->
                center.centerCode == it
            }
            if (index >= 0) {
                binding.vpCenterHeader.setCenter(index)

                viewModel.setCurrentCenter(it)
            }

            centerFromNotification = null
        }
    }

    /**
     * Creates a new adapter and layout manager on every call, so the loader, empty and loaded
     * datasets each fully replace the list; the adapter gets the token held at call time. With no
     * argument, an empty wall is shown.
     */
    private fun setWallView(
        wallEntity: CenterWallViewEntity = CenterWallViewEntity(
            categories = listOf(),
            items = listOf()
        )
    ) {
        wallData = wallEntity

        // TODAS always comes first, followed by the distinct non-empty sections in order of first
        // appearance. Example: sections "Avisos", "", "Eventos", "Avisos" give TODAS, "Avisos",
        // "Eventos".
        val categoryList = mutableListOf<String>().apply {
            add(TODAS)
        }

        categoryList.addAll(wallData!!.items.map {
            it.section
        }.filter { it.isNotEmpty() }.distinct())

        wallData = CenterWallViewEntity(
            categories = categoryList,
            items = wallData!!.items
        )

        binding.rvCenterWall.isVisible = true

        val wallAdapter = CenterWallAdapter(token, ::onClickWallItem)

        with(binding) {
            rvCenterWall.layoutManager =
                LinearLayoutManager(requireContext())
            rvCenterWall.adapter = wallAdapter

            // wallEntity.items are the same items kept in wallData; only the category list
            // differs.
            wallAdapter.setData(wallEntity.items)
        }
    }

    private fun setHeaderBg(center: CenterHeaderViewEntity) {
        with(binding) {
            val radius = resources.getDimension(R.dimen.student_header_background_radius)
            // Only the two bottom corners are rounded, using corner family 0 (rounded) and the
            // header radius dimension; the top corners keep the existing shape.
            ivHeaderBlurImage.shapeAppearanceModel = ivHeaderBlurImage.shapeAppearanceModel
                .toBuilder()
                .setBottomRightCorner(0, radius)
                .setBottomLeftCorner(0, radius)
                .build()
            // Without a token the request is skipped, and any earlier image stays; if loading
            // fails, ic_center_preview is shown.
            token?.let {
                // The header image is protected, so the request carries the session token
                ivHeaderBlurImage.load(center.bgImage) {
                    addHeader("Authorization", "Bearer $it")
                    error(R.drawable.ic_center_preview)
                }
            }
        }
    }

    private fun setHeaderToolbar(center: CenterHeaderViewEntity) {
        binding.tVCenterName.text = center.name
    }

    private fun setCalendarView() {
        binding.calendarView.run {
            rvHomeCalendar.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

            rvHomeCalendar.adapter = calendarAdapter
        }
    }

    /**
     * Each state type updates only its own section, so header, calendar and wall can load and fail
     * independently.
     */
    override fun manageState(state: CenterViewState) = with(state) {
        when (this) {
            is CenterViewState.CenterHeaderState -> {
                // Only a non-null tokenImage replaces the token, so a later state without one
                // keeps the earlier value.
                tokenImage?.let { token = tokenImage }
                if (loadingHeader) {
                    showHeaderLoading()
                } else {
                    hideHeaderLoading()
                }
                // Data reaches the pager only after loading finishes and only if non-empty; a
                // finished empty result leaves the pager unchanged.
                if (centerHeaderData.isNotEmpty() && !this.loadingHeader) {
                    binding.vpCenterHeader.setCenterData(this.centerHeaderData)
                }
            }
            is CenterViewState.CenterCalendarState -> {
                // While loading, the adapter shows loader rows; when loading finishes, it gets
                // either the data or the empty state.
                if (this.loadingCalendar) {
                    showCalendarLoading()
                }
                if (this.centerCalendarData.isNotEmpty() && !this.loadingCalendar) {
                    calendarAdapter.setData(this.centerCalendarData)
                } else if (!this.loadingCalendar) {
                    showCalendarEmptyState()
                }
            }
            is CenterViewState.CenterWallState -> {
                if (this.loadingWall) {
                    showWallLoading()
                }
                // Loaded items are shown only when reload is set; with reload false and items
                // present, nothing changes here and the previous wall stays. A finished empty
                // result shows the empty wall.
                if (this.centerWallData.items.isNotEmpty() && !this.loadingWall && this.reload) {
                    setWallView(centerWallData)
                } else if ((!this.loadingWall && this.centerWallData.items.isEmpty())) {
                    showWallEmptyState()
                }
            }
        }
    }

    private fun onClickWallItem(wallItem: CenterWallItemViewEntity) {
        viewModel.openWallDetail(wallItem)
    }

    private fun showWallEmptyState() {
        showEmptyWall()
    }

    override fun manageTransition(transition: CenterViewTransition) {
        when (transition) {
            is CenterViewTransition.GoToData -> {
                // Opening center data counts as the screen event for the current selection, so the
                // pending timer will not send it again.
                checkSendAnalytics(transition.centerCode)
                findNavController().safeNavigate(
                    CenterFragmentDirections.actionCenterFragmentToCenterDataFragment(
                    transition.centerCode
                ))
            }
            is CenterViewTransition.GoToCalendar -> {
                analyticsManager.trackScreen("ipasen:centros", "ep_section_s2", null, null, "button", "muro", "boton_calendario", "en_click")
                findNavController().safeNavigate(CenterFragmentDirections.actionCenterFragmentToCalendarFragment(transition.centerCode, transition.centerName))}
            is CenterViewTransition.GoToAllPublications -> {
                // If wallData is null, empty arrays are sent; if it still holds the loader
                // dataset, those loader items are forwarded.
                findNavController().safeNavigate(
                    CenterFragmentDirections.actionCenterFragmentToShowAllPubliFragment(
                    items = wallData?.items?.toTypedArray() ?: arrayOf(),
                    categories = wallData?.categories?.toTypedArray() ?: arrayOf(),
                    token = token,
                    centerName = currentCenter?.name
                ))
            }
            is CenterViewTransition.ShowWallDetail -> {
                // Two events are sent: the click on the wall item, tagged with its title, then the
                // detail screen view.
                analyticsManager.trackScreen("ipasen:centros", "ep_section_s2", null, null, "button", "muro", transition.centerWallItemViewEntity.title, "en_click")
                analyticsManager.trackScreen("ipasen:centros:muro_detallado", "ep_section_s3")
                findNavController().safeNavigate(
                    CenterFragmentDirections.actionCenterFragmentToWallDetailFragment(
                    transition.centerWallItemViewEntity,
                    token
                ))
            }
            is CenterViewTransition.ShowNoInternetError -> showError(
                RepositoryFailure.NoInternet,
                getString(R.string.center_data_error)
            )
            is CenterViewTransition.ShowServerError -> showError(
                RepositoryFailure.ServerError,
                getString(R.string.center_data_error)
            )
            is CenterViewTransition.ShowUnknownError -> showError(
                RepositoryFailure.Unknown,
                getString(R.string.center_data_error)
            )
            is CenterViewTransition.ShowUnauthorizedError -> showError(
                RepositoryFailure.Unauthorized(transition.error),
                getString(com.pelvovio.ced.newipasen.R.string.center_data_error)
            )
            is CenterViewTransition.ShowExceptionError -> showError(
                RepositoryFailure.RepositoryException(transition.message),
                getString(R.string.center_data_error)
            )
            else -> {}
        }
    }

    override fun initListeners() {

        with(binding) {
            cLCenterData.setOnClickListener {
                analyticsManager.trackScreen("ipasen:centros", "ep_section_s2", null, null, "button", "body", "datos_centro", "en_click")
                viewModel.openDataCenter()
            }
            calendarView.tvShowAll.setOnClickListener {
                viewModel.openFullCalendar(centerName = currentCenter?.name ?: "")
            }
            tvShowAllPublications.setOnClickListener {
                // The full publications list is only opened once a token is known, since its
                // screen receives the token.
                token?.let {
                    viewModel.openFullPublications()
                }
            }
        }
    }

    private fun showHeaderLoading() {
        with(binding) {
            headerLoader.show()
            // Invisible rather than gone, so the header keeps its space and the layout does not
            // jump while loading.
            headerContainer.isInvisible = true
        }
    }

    private fun hideHeaderLoading() {
        with(binding) {
            headerLoader.hide()
            headerContainer.isVisible = true
        }
    }

    private fun showCalendarLoading() {
        calendarAdapter.setLoading()
    }

    private fun showWallLoading() {
        setWallView(
            CenterWallViewEntity.getWallLoaderDataSet()
        )
    }

    private fun showEmptyWall() {
        setWallView(CenterWallViewEntity.getEmpty())
    }

    private fun showCalendarEmptyState() {
        calendarAdapter.setEmpty()
    }

    private fun setUpOptionIcons() {
        val context = requireContext()
        // Tints the center option with the enrollment's color, falling back to StudentColor0 when
        // no enrollment is passed.
        setUpOptionCenter(ContextCompat.getColor(context, args.infoEnrollment?.color ?: R.color.StudentColor0))
    }

    private fun setUpOptionCenter(colour: Int) {
        val context = requireContext()
        val icon = AppCompatResources.getDrawable(context, R.drawable.ic_center_school_option)
        binding.apply {
            ciivIcon.apply {
                setImage(icon)
                setColor(colour, icon, false)
                setContentDescription(getString(R.string.center_data))
            }
            // The security arrow is tinted only in dark mode; in light mode it keeps its default
            // color.
            if (FunctionUtils.isDarkModeEnabled()) {
                iVArrowSecurity.setColor(colour)
            }
        }
    }

    companion object {
        /**
         * First category in every wall category list, placed before the sections found in the
         * items.
         */
        const val TODAS = "Todas"
    }
}
