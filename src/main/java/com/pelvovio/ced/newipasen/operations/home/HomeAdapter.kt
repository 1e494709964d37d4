/*
 * Drives the home screen's RecyclerView as a fixed set of sections, each a HomeViewEntity whose
 * viewType chooses one of the inner holders. The list starts as seven loading placeholders.
 * setData later overwrites entries in place by their order index and notifies only the entries
 * that differ, so the list never grows or shrinks. onCreateViewHolder turns a view type into a
 * holder, and onBindViewHolder gives that holder its entity. Most holders then either build a
 * fresh child adapter for their nested list or collapse their root to zero size. The last position
 * also gets a bottom margin the height of the bottom navigation view.
 */
package com.pelvovio.ced.newipasen.operations.home

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.ced.commons.text.getHomeDate
import com.pelvovio.ced.commons.text.toDate
import com.pelvovio.ced.commons_android.databinding.Box1LoaderMediumBinding
import com.pelvovio.ced.commons_android.databinding.Box2LoaderBinding
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.databinding.HomeCalendarViewBinding
import com.pelvovio.ced.newipasen.databinding.HomeCentersViewBinding
import com.pelvovio.ced.newipasen.databinding.HomeEnrollmentsSectionBinding
import com.pelvovio.ced.newipasen.databinding.HomeFestiveSectionBinding
import com.pelvovio.ced.newipasen.databinding.HomeHeaderViewBinding
import com.pelvovio.ced.newipasen.databinding.HomeInstagramViewBinding
import com.pelvovio.ced.newipasen.databinding.HomeLimitedEventBinding
import com.pelvovio.ced.newipasen.databinding.HomeNewsViewBinding
import com.pelvovio.ced.newipasen.databinding.HomePendingActionsViewBinding
import com.pelvovio.ced.newipasen.databinding.HomeRepositoryErrorSectionBinding
import com.pelvovio.ced.newipasen.databinding.HomeTutorshipComponentBinding
import com.pelvovio.ced.newipasen.databinding.HomeWallViewBinding
import com.pelvovio.ced.newipasen.operations.home.calendarSection.HomeCalendarAdapter
import com.pelvovio.ced.newipasen.operations.home.centersSection.HomeCentersAdapter
import com.pelvovio.ced.newipasen.operations.home.enrollmentsSection.HomeEnrollmentsAdapter
import com.pelvovio.ced.newipasen.operations.home.instagramSection.HomeInstagramAdapter
import com.pelvovio.ced.newipasen.operations.home.newsSection.HomeNewsAdapter
import com.pelvovio.ced.newipasen.operations.home.pendingActionsSection.HomePendingActionsAdapter
import com.pelvovio.ced.newipasen.operations.home.tutorshipSection.TutorshipAdapter
import com.pelvovio.ced.newipasen.operations.home.wallSection.HomeWallAdapter
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import com.pelvovio.ced.newipasen.utils.FunctionUtils

/**
 * The token and context are never read here; they are only forwarded to child adapters and
 * helpers. Every lambda parameter is a click callback that holders or child adapters attach, so
 * the hosting screen decides what each tap does.
 */
class HomeAdapter(
    private val token: String?,
    private val context: Context,
    private val showAllCalendar: () -> Unit,
    private val showItemCalendar: (HomeEventViewEntity) -> Unit,
    private val showPendingActionsItem: (HomeActionViewEntity) -> Unit,
    private val showAllPendingAction: () -> Unit,
    private val onClickCenterWeb: (String) -> Unit,
    private val onClickCenterCall: (String) -> Unit,
    private val onClickCenterMail: (String) -> Unit,
    private val goToStudentMarks: (EnrollmentViewEntity) -> Unit,
    private val onClickLimitedTimeEvent: (HomeLimitedTimeEventViewEntity) -> Unit,
    private val onClickWallItem: (HomeWallViewEntity) -> Unit,
    private val onClickNewsItem: (HomeNewsViewEntity) -> Unit,
    private val onClickStudent: (String) -> Unit,
    private val onClickCenter: (HomeCenterViewEntity) -> Unit,
    private val onClickInstagramItem: (HomeInstagramViewEntity) -> Unit,
    private val onClickTutorship:(HomeTutorshipViewEntity) -> Unit,
    private val onJoinTutorship: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list of sections. init fixes its length at seven, and setData only replaces
     * elements, so every position always holds some entity.
     */
    private var data: MutableList<HomeViewEntity> = mutableListOf()

    /**
     * Each incoming entity overwrites the slot named by its order, so order must lie in 0 until
     * data.size (0 to 6 with the initial list), or indexing throws IndexOutOfBoundsException. For
     * example, if the entity with order 3 equals the stored one, nothing happens; otherwise it is
     * stored and only position 3 is notified. Slots missing from newData keep whatever they held,
     * including a loader.
     */
    fun setData(newData: List<HomeViewEntity>) {
        newData.forEach {
            if (it != data[it.order]) {
                data[it.order] = it
                notifyItemChanged(it.order)
            }
        }
    }

    /**
     * View type codes, read from HomeViewEntity.viewType. SESSION_WITH_CHILDREN has the same value
     * as TYPE_HEADER, so onCreateViewHolder builds a header for it. REPOSITORY_ERROR,
     * TYPE_NOTIFICATIONS and any other value without its own branch fall through to the error
     * holder.
     */
    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_CALENDAR = 1
        const val TYPE_PENDING_ACTIONS = 2
        const val TYPE_NEWS = 3
        const val TYPE_CENTERS = 4
        const val TYPE_WALL = 5
        const val TYPE_INSTAGRAM = 6
        const val TYPE_NOTIFICATIONS = 7
        const val SESSION_WITH_CHILDREN = 0
        const val LOADING_BOX1 = 500
        const val LOADING_BOX2 = 600
        const val REPOSITORY_ERROR = 1001
        const val TYPE_ENROLLMENTS = 9
        const val TYPE_LIMITED_TIME_EVENT = 10
        const val TYPE_CURRENT_TUTORSHIP = 11
    }

    /**
     * These seven placeholders fix the list length that setData indexes into. Their sequence
     * (three box-2, two box-1, two box-2) decides which loader shape each position shows until
     * real data replaces it.
     */
    init {
        // al instanciar el adapter los datos en memoria se la dala a la vista para mostrar los shimmer iniciales
        data = mutableListOf(
            HomeViewEntity(viewType = LOADING_BOX2),
            HomeViewEntity(viewType = LOADING_BOX2),
            HomeViewEntity(viewType = LOADING_BOX2),
            HomeViewEntity(viewType = LOADING_BOX1),
            HomeViewEntity(viewType = LOADING_BOX1),
            HomeViewEntity(viewType = LOADING_BOX2),
            HomeViewEntity(viewType = LOADING_BOX2)
        )
    }

    /**
     * Returning the entity's own type lets a slot switch holder kind. When setData replaces a
     * loader with a real section, notifyItemChanged makes RecyclerView bind a holder of the new
     * type.
     */
    override fun getItemViewType(position: Int): Int = data[position].viewType

    /**
     * Each binding is inflated with the parent but not attached to it. RecyclerView adds the view
     * itself, while the root still receives the layout params that several holders capture as
     * visibleLayoutParams.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            LOADING_BOX1 -> {
                val binding =
                    Box1LoaderMediumBinding.inflate(parent.buildInflater(), parent, false)
                HomeLoadSectionHolder(binding)
            }
            LOADING_BOX2 -> {
                val binding =
                    Box2LoaderBinding.inflate(parent.buildInflater(), parent, false)
                HomeLoadSectionHolderBox2(binding)
            }
            TYPE_HEADER -> {
                val binding =
                    HomeHeaderViewBinding.inflate(parent.buildInflater(), parent, false)
                HomeHeaderSectionHolder(binding)
            }
            TYPE_CALENDAR -> {
                val binding =
                    HomeCalendarViewBinding.inflate(parent.buildInflater(), parent, false)
                HomeCalendarSectionHolder(binding)
            }
            TYPE_PENDING_ACTIONS -> {
                val binding = HomePendingActionsViewBinding.inflate(
                    parent.buildInflater(),
                    parent,
                    false
                )
                HomePendingActionsSectionHolder(binding)
            }
            TYPE_NEWS -> {
                val binding =
                    HomeNewsViewBinding.inflate(parent.buildInflater(), parent, false)
                HomeNewsSectionHolder(binding)
            }
            TYPE_CENTERS -> {
                val binding =
                    HomeCentersViewBinding.inflate(parent.buildInflater(), parent, false)
                HomeCentersSectionHolder(binding)
            }
            TYPE_WALL -> {
                val binding =
                    HomeWallViewBinding.inflate(parent.buildInflater(), parent, false)
                HomeWallSectionHolder(binding)
            }
            TYPE_INSTAGRAM -> {
                val binding =
                    HomeInstagramViewBinding.inflate(parent.buildInflater(), parent, false)
                HomeInstagramSectionHolder(binding)
            }
            TYPE_ENROLLMENTS -> {
                val binding =
                    HomeEnrollmentsSectionBinding.inflate(parent.buildInflater(), parent, false)
                HomeEnrollmentsSectionHolder(binding)
            }
            TYPE_LIMITED_TIME_EVENT->{
                val binding = HomeLimitedEventBinding.inflate(parent.buildInflater(), parent, false)
                HomeLimitedTimeEventHolder(binding)
            }

            TYPE_CURRENT_TUTORSHIP -> {
                val binding = HomeTutorshipComponentBinding.inflate(parent.buildInflater(), parent, false)
                HomeTutorshipSectionHolder(binding)
            }
            else -> {
                val binding =
                    HomeRepositoryErrorSectionBinding.inflate(parent.buildInflater(), parent, false)
                HomeRepositoryErrorSectionHolder(binding)
            }
        }


    override fun getItemCount(): Int = data.size

    /**
     * Dispatches on the holder's class, not on the view type. Every data holder receives the
     * entity at its position, and the loader and error holders replay fixed content.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is HomeLimitedTimeEventHolder -> {
                holder.bind(data[position])
            }

            is HomeCalendarSectionHolder -> {
                holder.bind(data[position])
            }
            is HomePendingActionsSectionHolder -> {
                holder.bind(data[position])
            }
            is HomeCentersSectionHolder -> {
                holder.bind(data[position])
            }
            is HomeHeaderSectionHolder -> {
                holder.bind(data[position])
            }
            is HomeWallSectionHolder -> {
                holder.bind(data[position])
            }
            is HomeNewsSectionHolder -> {
                holder.bind(data[position])
            }
            is HomeInstagramSectionHolder -> {
                holder.bind(data[position])
            }
            is HomeTutorshipSectionHolder -> {
                val newsletterItem = data[position]
                // Scans sections in position order for the first one that carries a session; that
                // entity supplies the students passed to TutorshipAdapter. It is null when no
                // section has a session.
                val currentUser = data.firstOrNull { it.session.isNotEmpty() }
                holder.bind(newsletterItem, currentUser)
            }
            is HomeFestiveSectionHolder -> {
                holder.bind(data[position])
            }
            is HomeEnrollmentsSectionHolder -> {
                holder.bind(data[position])
            }
            is HomeRepositoryErrorSectionHolder -> {
                holder.bind()
            }
            is HomeLoadSectionHolder -> {
                holder.bind()
            }
            is HomeLoadSectionHolderBox2 -> {
                holder.bind()
            }
        }
        // bottom margin para la navbar en el ultimo elemento
        if (position == itemCount - 1) {
            val layoutParams = holder.itemView.layoutParams
            // Existing MarginLayoutParams are edited in place. Any other params are copied into a
            // new MarginLayoutParams so width and height are kept, and they are then reassigned to
            // the view so the change takes effect.
            val marginLayoutParams = if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams
            } else {
                ViewGroup.MarginLayoutParams(holder.itemView.layoutParams)
            }

            marginLayoutParams.bottomMargin = holder.itemView.context.resources.getDimensionPixelSize(R.dimen.bottom_navigation_view_height)

            holder.itemView.layoutParams = marginLayoutParams
        }
    }

    /**
     * Shows the error layout; bind only puts a single space into its text view.
     */
    inner class HomeRepositoryErrorSectionHolder(private val binding: HomeRepositoryErrorSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.tvRepositoryError.text = " "
        }
    }

    inner class HomeLoadSectionHolder(private val binding: Box1LoaderMediumBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() = binding.apply {

            // The animation file depends on whether dark mode is on. Both animated views receive
            // it and are started, so each bind restarts the loader.
            val jsonPath = if (FunctionUtils.isDarkModeEnabled()) "box2_dark.json" else "box2_light.json"

            boxOne.setAnimation(jsonPath)
            boxTwo.setAnimation(jsonPath)

            boxOne.playAnimation()
            boxTwo.playAnimation()
        }
    }
    inner class HomeLoadSectionHolderBox2(private val binding: Box2LoaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() = binding.apply {

            // Same loader pattern as above, with a single animated view.
            val jsonPath = if (FunctionUtils.isDarkModeEnabled()) "box1_dark.json" else "box1_light.json"

            boxOne.setAnimation(jsonPath)

            boxOne.playAnimation()
        }
    }

    //Marca: Limited
    inner class HomeLimitedTimeEventHolder(private val binding: HomeLimitedEventBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured right after inflation, before any bind can shrink the root to 0 by 0. A
         * recycled holder can then restore its original size when a later entity should be
         * visible; the other holders use the same field for the same reason.
         */
        private val visibleLayoutParams: ViewGroup.LayoutParams? = binding.root.layoutParams
        fun bind(homeViewEntity: HomeViewEntity) = binding.apply {

            // The banner shows only when process.id is neither null nor empty. Otherwise the root
            // collapses to zero size, so the item keeps its position but takes no space.
            if(homeViewEntity.process.id != null &&
                homeViewEntity.process.id != ""){
                visibleLayoutParams?.let { root.layoutParams = it }
                tvNewEventLabel.text = homeViewEntity.process.message
                tvAction.text = homeViewEntity.process.action
                // The action text is clickable only when the process has a detail. Otherwise the
                // listener is cleared, so a recycled holder does not keep reporting an earlier
                // event.
                if(homeViewEntity.process.detail != null){
                    tvAction.setOnClickListener {
                        onClickLimitedTimeEvent.invoke(homeViewEntity.process)
                    }
                } else {
                    tvAction.setOnClickListener(null)
                }
            }else{
                this.root.layoutParams = ViewGroup.LayoutParams(0, 0)
            }
        }
    }

    inner class HomeHeaderSectionHolder(private val binding: HomeHeaderViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(homeViewEntity: HomeViewEntity) = binding.apply {


            // Students come from the first session only; a missing session gives an empty list.
            studentHeaderPagedView.setHomeData(homeViewEntity.session.firstOrNull()?.sons ?: listOf())
            studentHeaderPagedView.setOnClickStudent(onClickStudent)

            // The pager reports a generic item, which must be an EnrollmentViewEntity for this
            // cast to succeed.
            studentHeaderPagedView.setOnClickItem { enrollmentViewEntity ->
                goToStudentMarks.invoke(enrollmentViewEntity as EnrollmentViewEntity)
            }
        }
    }

    inner class HomeCalendarSectionHolder(private val binding: HomeCalendarViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val visibleLayoutParams: ViewGroup.LayoutParams? = binding.root.layoutParams
        /**
         * Holds the drawable as inflated. Every bind therefore passes the same source to the
         * scaler, rather than the image a previous bind set.
         */
        private val emptyStateIcon = binding.emptyStateAction.drawable
        /**
         * A non-visible entity collapses the root. A visible one with events gets a new horizontal
         * HomeCalendarAdapter on each bind, and a visible one without events shows the empty
         * state. The show-all listener is set in both visible cases.
         */
        fun bind(homeViewEntity: HomeViewEntity) {
            binding.apply {
                if(homeViewEntity.isVisible) {
                    visibleLayoutParams?.let { root.layoutParams = it }
                    if (homeViewEntity.events.isNotEmpty()) {
                        emptyStateAction.visibility = View.GONE
                        tvEmptyCalendar.visibility = View.GONE
                        rvHomeCalendar.visibility = View.VISIBLE
                        rvHomeCalendar.layoutManager =
                            LinearLayoutManager(root.context, RecyclerView.HORIZONTAL, false)
                        val adapter = HomeCalendarAdapter(showItemCalendar)
                        rvHomeCalendar.adapter = adapter
                        adapter.setData(homeViewEntity.events)
                        adapter.notifyDataSetChanged()
                    } else {
                        // The image is replaced by a copy scaled from the drawable the layout
                        // inflated.
                        emptyStateAction.setImageDrawable(
                            AccessibilityHelper().getScaledDrawableFromDrawable(context, emptyStateIcon)
                        )
                        emptyStateAction.show()
                        tvEmptyCalendar.show()
                        rvHomeCalendar.visibility = View.GONE
                    }
                    tvShowAll.setOnClickListener {
                        showAllCalendar()
                    }
                }else{
                    this.root.layoutParams = ViewGroup.LayoutParams(0, 0)
                }
            }
        }
    }

    inner class HomePendingActionsSectionHolder(private val binding: HomePendingActionsViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Rebuilt on every visible bind, and kept as a field so the holder's own methods reach the
         * current adapter.
         */
        var actionsAdapter: HomePendingActionsAdapter? = null
        private val visibleLayoutParams: ViewGroup.LayoutParams? = binding.root.layoutParams
        fun bind(homeViewEntity: HomeViewEntity) {
            binding.apply {
                if(homeViewEntity.isVisible) {
                    visibleLayoutParams?.let { root.layoutParams = it }
                    rvPendingActions.layoutManager =
                        LinearLayoutManager(root.context, RecyclerView.VERTICAL, false)
                    actionsAdapter =
                        HomePendingActionsAdapter(
                            showPendingActionsItem,
                            showAllPendingAction,
                            context
                        )
                    rvPendingActions.adapter = actionsAdapter
                    // Asocia cada acción pendiente con el hijo de la misma matrícula
                    homeViewEntity.actions.forEach { homeActionViewEntity ->
                        homeViewEntity.session[0].sons.forEach { son ->
                            if (son.enrollment.first().enrollment == homeActionViewEntity.enrollment) {
                                // Mutates the action entity itself. Every son of session[0] is
                                // checked against the action's enrollment, so when several sons'
                                // first enrollments match, the last one wins. The code reads
                                // session[0] and first() without checks, so session must be
                                // non-empty and each son must have at least one enrollment.
                                homeActionViewEntity.relatedStudent = son
                            }
                        }
                    }
                    // Actions reach the adapter only when the list is non-empty. An empty list
                    // shows the empty-state card and hides the list, and the previous adapter
                    // contents are never passed.
                    if (homeViewEntity.actions.isEmpty()) {
                        showEmptyState()
                    } else {
                        hideEmptyState()
                        actionsAdapter?.setData(homeViewEntity.actions)
                        actionsAdapter?.notifyDataSetChanged()
                    }
                    // Keeps the inner vertical list out of nested scrolling with the outer home
                    // list.
                    rvPendingActions.isNestedScrollingEnabled = false
                }else{
                    this.root.layoutParams = ViewGroup.LayoutParams(0, 0)
                }
            }
        }

        private fun filterData(enrollment: String) {
            actionsAdapter?.filterData(enrollment)
            if (actionsAdapter?.itemCount == 0) showEmptyState(false) else hideEmptyState()
            actionsAdapter?.notifyDataSetChanged()
        }


        /**
         * Shows the empty label and card and hides the list; hideEmptyState does the reverse.
         */
        private fun showEmptyState(isShowing: Boolean = true) {
            binding.apply {
                tvEmptyPending.show()
                cvEmptyState.show()
                rvPendingActions.hide()
            }
        }

        private fun hideEmptyState() {
            binding.apply {
                cvEmptyState.hide()
                tvEmptyPending.hide()
                rvPendingActions.show()
            }
        }
    }

    inner class HomeCentersSectionHolder(private val binding: HomeCentersViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val visibleLayoutParams: ViewGroup.LayoutParams? = binding.root.layoutParams
        /**
         * A new horizontal HomeCentersAdapter is built on each visible bind with the token,
         * context and the four center callbacks. There is no empty check here, so a visible entity
         * with no centers still takes up space.
         */
        fun bind(homeViewEntity: HomeViewEntity) {
            binding.apply {
                if(homeViewEntity.isVisible) {
                    visibleLayoutParams?.let { root.layoutParams = it }
                    rvHomeCenters.layoutManager =
                        LinearLayoutManager(root.context, RecyclerView.HORIZONTAL, false)
                    val adapter = HomeCentersAdapter(
                        token,
                        context,
                        onClickCenterWeb,
                        onClickCenterCall,
                        onClickCenterMail,
                        onClickCenter
                    )
                    rvHomeCenters.adapter = adapter
                    adapter.setData(homeViewEntity.centers)
                    adapter.notifyDataSetChanged()
                }else{
                    this.root.layoutParams = ViewGroup.LayoutParams(0, 0)
                }
            }
        }
    }

    inner class HomeWallSectionHolder(private val binding: HomeWallViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val visibleLayoutParams: ViewGroup.LayoutParams? = binding.root.layoutParams
        fun bind(homeViewEntity: HomeViewEntity) {
            binding.apply {
                // Both a non-empty wall and isVisible are required. Failing either one collapses
                // the root, so an empty wall takes no space even when marked visible.
                if(homeViewEntity.wall.isNotEmpty() && homeViewEntity.isVisible) {
                    visibleLayoutParams?.let { root.layoutParams = it }
                    tvWallHomeTitle.show()
                    rvWall.layoutManager =
                        LinearLayoutManager(root.context, RecyclerView.VERTICAL, false)
                    val adapter = HomeWallAdapter(token, onClickWallItem)
                    rvWall.adapter = adapter
                    adapter.data = homeViewEntity.wall
                    adapter.notifyDataSetChanged()
                    rvWall.isNestedScrollingEnabled = false
                }else{
                    this.root.layoutParams = ViewGroup.LayoutParams(0, 0)
                }
            }
        }
    }

    inner class HomeNewsSectionHolder(private val binding: HomeNewsViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(homeViewEntity: HomeViewEntity) {
            binding.apply {
                // Unlike the collapsing sections, an empty news list only hides the title and the
                // list. The root keeps its layout params.
                if (homeViewEntity.news.isNotEmpty()) {
                    tvNewsHomeTitle.show()
                    rvNews.show()
                    rvNews.layoutManager =
                        LinearLayoutManager(root.context, RecyclerView.HORIZONTAL, false)
                    val adapter = HomeNewsAdapter(onClickNewsItem, token)
                    rvNews.adapter = adapter
                    adapter.data = homeViewEntity.news
                    adapter.notifyDataSetChanged()
                } else {
                    tvNewsHomeTitle.hide()
                    rvNews.hide()
                }
            }
        }
    }

    inner class HomeInstagramSectionHolder(private val binding: HomeInstagramViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(homeViewEntity: HomeViewEntity) {
            binding.apply {
                // Here the whole root is shown or hidden based on whether instagram has items. The
                // adapter is built only when there are items to show.
                if (homeViewEntity.instagram.isNotEmpty()) {
                    rvInstagram.layoutManager =
                        LinearLayoutManager(root.context, RecyclerView.HORIZONTAL, false)
                    val adapter = HomeInstagramAdapter(onClickInstagramItem)
                    rvInstagram.adapter = adapter
                    adapter.data = homeViewEntity.instagram
                    adapter.notifyDataSetChanged()
                    root.show()
                } else {
                    root.hide()
                }
            }
        }
    }

    inner class HomeFestiveSectionHolder(private val binding: HomeFestiveSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(homeViewEntity: HomeViewEntity) {
            binding.apply {
                // Picks the first event whose category is exactly "Festivo". The subtitle joins
                // its formatted start date and its description with " - ", and when no event
                // matches, the root is hidden.
                val lastEvent = homeViewEntity.events.firstOrNull { it.category == "Festivo"}
                if (lastEvent != null) {
                    tvTitle.text = lastEvent.title
                    val start =
                        lastEvent.initdate?.toDate()?.getHomeDate()
                    tvSubtitle.text = "$start - ${lastEvent.description}"
                    root.show()
                } else {
                    root.hide()
                }
            }
        }
    }

    inner class HomeEnrollmentsSectionHolder(private val binding: HomeEnrollmentsSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val visibleLayoutParams: ViewGroup.LayoutParams? = binding.root.layoutParams
        fun bind(homeViewEntity: HomeViewEntity) = binding.apply {


            homeViewEntity.apply {
                // Lista "enrollments" que se muestra en el home
                val enrollmentsHome = session.firstOrNull()?.sons?.flatMap { it.enrollment }?.sortedBy { it.order } ?: listOf()
                if (isVisible) {
                    visibleLayoutParams?.let { root.layoutParams = it }
                    // One column when text scale plus display size exceeds 2 or there is a single
                    // enrollment, otherwise two. For example, scale 1.0 and size 1.0 sum to 2.0,
                    // which is not above 2, so two columns. Scale 1.3 with size 1.0 gives 2.3, so
                    // one column.
                    rvEnrollments.layoutManager =
                        GridLayoutManager(root.context,
                            if (AccessibilityHelper().getTextScaleFactor(root.context) + AccessibilityHelper().getDisplaySize(root.context) > 2f || enrollmentsHome.size == 1) 1 else 2, // 2 columnas el grid
                            GridLayoutManager.VERTICAL, false)
                    // The adapter receives its list at construction, so no setData or notify call
                    // follows.
                    val adapter = HomeEnrollmentsAdapter(
                        token,
                        enrollmentsHome,
                        onClickStudent
                    )
                    rvEnrollments.adapter = adapter
                    rvEnrollments.isNestedScrollingEnabled = false
                } else {
                    binding.root.layoutParams = ViewGroup.LayoutParams(0, 0)
                }
            }
        }
    }

    inner class HomeTutorshipSectionHolder(private val binding: HomeTutorshipComponentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val visibleLayoutParams: ViewGroup.LayoutParams? = binding.root.layoutParams

        fun bind(homeViewEntity: HomeViewEntity, currentUser: HomeViewEntity?) {
            binding.apply {
                // Students come from currentUser's first session, and the list is empty when
                // either is missing.
                val sons = currentUser?.session?.firstOrNull()?.sons ?: listOf()

                // Keeps only tutorships whose hasNotFinished returns true, then reverses their
                // order. For example, A, B, C with B finished displays as C, A.
                val filteredTutorshipList = homeViewEntity.tutorships.filter {
                    it.hasNotFinished()
                }
                val tutorshipList = filteredTutorshipList.reversed()


                // An empty filtered list collapses the root. Otherwise a new TutorshipAdapter
                // receives the list, the students and both callbacks on each bind.
                if (tutorshipList.isNotEmpty()) {
                    visibleLayoutParams?.let { root.layoutParams = it }
                    rvTutorships.layoutManager =
                        LinearLayoutManager(root.context, RecyclerView.VERTICAL, false)
                    val adapter = TutorshipAdapter(
                        tutorshipList,
                        sons,
                        onClickTutorship,
                        onJoinTutorship
                    )
                    rvTutorships.adapter = adapter
                    rvTutorships.isNestedScrollingEnabled = false
                } else {
                    root.layoutParams = ViewGroup.LayoutParams(0, 0)
                }
            }
        }
    }
}
