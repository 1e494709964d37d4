/*
 * Shows an agenda of month headers, day headers, holidays and events in a RecyclerView, and hides
 * the events of chosen enrollments. setData stores the unfiltered rows and the rows on screen,
 * then redraws. applyFilters always rebuilds the rows on screen from the unfiltered rows, so
 * filters never stack. The view-type, count and bind methods and the date lookups all read the
 * rows on screen, not the list kept by ListAdapter, so positions from the lookups match what is
 * drawn.
 */
package com.pelvovio.ced.newipasen.operations.student.events.eventList.adapter

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.ced.commons.text.getFullMonthOfYear
import com.pelvovio.ced.commons.text.getHomeDate
import com.pelvovio.ced.commons.text.getYearOfDate
import com.pelvovio.ced.commons.text.toDate
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.databinding.HomeFestiveSectionBinding
import com.pelvovio.ced.newipasen.databinding.ItemEventListDataBinding
import com.pelvovio.ced.newipasen.databinding.ItemEventListDayTitleBinding
import com.pelvovio.ced.newipasen.databinding.ItemEventListTitleBinding
import com.pelvovio.ced.newipasen.operations.student.events.eventList.EventAgendaViewEntity
import com.pelvovio.ced.newipasen.operations.student.events.eventList.EventFilterItemViewEntity
import com.pelvovio.ced.newipasen.operations.student.events.eventList.EventItemListViewEntity

class EventListAdapter(
    private val onClickEvent: (EventAgendaViewEntity) -> Unit,
    private val updateEventListData: (List<EventItemListViewEntity>) -> Unit
) : ListAdapter<EventItemListViewEntity, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Rows currently drawn: either fullList itself or a filtered copy of it. Every position-based
     * method indexes into this list.
     */
    private var dataList: List<EventItemListViewEntity> = listOf()
    /**
     * Unfiltered rows from the last setData call, the starting point each time applyFilters runs.
     */
    private var fullList: List<EventItemListViewEntity> = listOf()

    /**
     * Resets any active filter. The callback receives the full list before it is redrawn.
     */
    fun setData(dataList: List<EventItemListViewEntity>) {
        this.fullList = dataList
        this.dataList = dataList
        updateEventListData(dataList)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int) = dataList[position].type

    override fun getItemCount() = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Each row type has its own binding. Any type not matched below, including TYPE_EVENT,
            // falls through to the event data row.
            EventItemListViewEntity.TYPE_HEADER -> {
                val bindingTitle =
                    ItemEventListTitleBinding.inflate(parent.buildInflater(), parent, false)
                EventHeaderHolder(bindingTitle)
            }
            EventItemListViewEntity.TYPE_DAY_HEADER -> {
                val bindingTitle =
                    ItemEventListDayTitleBinding.inflate(parent.buildInflater(), parent, false)
                EventDayHeaderHolder(bindingTitle)
            }
            EventItemListViewEntity.TYPE_HOLIDAY -> {
                val bindingTitle =
                    HomeFestiveSectionBinding.inflate(parent.buildInflater(), parent, false)
                EventHolidayHolder(bindingTitle)
            }
            else -> {
                val bindingData =
                    ItemEventListDataBinding.inflate(parent.buildInflater(), parent, false)
                EventDataHolder(bindingData)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is EventHeaderHolder -> holder.bind(dataList[position].header)
            is EventDayHeaderHolder -> holder.bind(dataList[position].header)
            is EventDataHolder -> {
                holder.bind(dataList[position].item)
                // A row opens the event only when it has a non-empty description and its title is
                // not "Festivo". The callback gets the event entity.
                if (dataList[position].item?.description?.isNotEmpty() == true && dataList[position].item?.title != "Festivo") {
                    holder.itemView.setOnClickListener {
                        dataList[position].item?.let { onClickEvent(it) }
                    }
                } else {
                    // setOnClickListener makes a view clickable, so a recycled view that once had
                    // a listener must have it removed and clickability turned off.
                    holder.itemView.setOnClickListener(null)
                    holder.itemView.isClickable = false
                }
            }
            is EventHolidayHolder -> {
                // Holiday rows never get a click listener here.
                holder.bind(dataList[position].item)
            }
        }
        // A recycled view may have been the last row, so other rows get their inflated bottom
        // margin of 0 back. The last row gets a bottom margin equal to the bottom navigation height
        // so it can scroll clear of that bar.
        if (position != itemCount - 1) {
            val params = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = 0
            holder.itemView.layoutParams = params
        }
        if (position == itemCount - 1) {
            val params = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = holder.itemView.context.resources
                .getDimensionPixelSize(R.dimen.bottom_navigation_view_height)
            holder.itemView.layoutParams = params
        }
    }

    /**
     * Scans from the end for the last row whose item's initDate is strictly before targetDate.
     * Header rows have no item and are skipped. Calling previous() and then nextIndex() yields the
     * index of the row just returned: if the row at index 3 matches, previous() returns it and
     * nextIndex() is 3. Returns null when no row is earlier.
     */
    fun findPositionBeforeByInitDate(targetDate: String): Int? {
        val date = targetDate.toDate()
        var position = -1
        val iterator = dataList.listIterator(dataList.size)
        while (iterator.hasPrevious()) {
            val previous = iterator.previous()
            val prevValueDate = previous.item?.initDate?.toDate()
            if (prevValueDate != null) {
                if (prevValueDate.before(date)) {
                    position = iterator.nextIndex()
                    break
                }
            }
        }

        if (position == -1) {
            return null
        }
        return position
    }

    /**
     * Scans forward for the first row whose initDate is strictly after targetDate. After next(),
     * previousIndex() is the index of the row just returned. Returns null if none.
     */
    fun findPositionAfterByInitDate(targetDate: String): Int? {
        val date = targetDate.toDate()
        var position = -1
        val iterator = dataList.listIterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            val nextValueDate = next.item?.initDate?.toDate()
            if (nextValueDate != null) {
                if (nextValueDate.after(date)) {
                    position = iterator.previousIndex()
                    break
                }
            }
        }

        if (position == -1) {
            return null
        }
        return position
    }

    /**
     * Returns the index of the first row whose parsed initDate equals the parsed targetDate, or
     * null when no row matches.
     */
    fun findPositionByInitDate(targetDate: String): Int? {
        val date = targetDate.toDate()
        var position = -1
        val iterator = dataList.listIterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            val nextValueDate = next.item?.initDate?.toDate()
            if (nextValueDate == date) {
                position = iterator.previousIndex()
                break
            }
        }

        if (position == -1) {
            return null
        }
        return position
    }

    /**
     * Bounds-checked access to the rows on screen, so callers can probe positions such as -1 or
     * itemCount without an exception.
     */
    fun getOrNull(position: Int): EventItemListViewEntity? {
        return if (position in 0 until dataList.size) dataList[position]
        else null
    }

    internal inner class EventDataHolder(internal val binding: ItemEventListDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: EventAgendaViewEntity?): ItemEventListDataBinding {
            data?.let {
                // bgColor and color are color resource ids resolved through the item's context.
                // When bgColor is null, the tint stays at whatever the recycled view last had.
                // When color is null, the tint on tvStudent is cleared.
                it.bgColor?.let { bgColor ->
                    val colorStateList = ColorStateList.valueOf(
                        ContextCompat.getColor(binding.root.context, bgColor)
                    )
                    binding.clItemEvent.backgroundTintList = colorStateList
                }
                binding.tvEventDate.text = eventTitle(it)
                binding.tvEventTitle.text = it.description
                binding.tvStudent.backgroundTintList = it.color?.let { color ->
                    ColorStateList.valueOf(
                        ContextCompat.getColor(binding.root.context, color)
                    )
                }
                binding.tvStudent.text = it.tag
                // Visibility of the tag depends on enrollment, not on the tag text.
                if (it.enrollment.isNullOrEmpty())
                    binding.tvStudent.visibility = View.GONE
                else
                    binding.tvStudent.visibility = View.VISIBLE
            }

            return binding
        }

        private fun eventTitle(entity: EventAgendaViewEntity): String {
            // Puts the start hour before the title when its string form is not empty. With
            // initHour "10:30" and title "Exam", the row reads "10:30 - Exam".
            return if (entity.initHour.toString().isEmpty()) {
                entity.title.toString()
            } else {
                entity.initHour.toString() + " - " + entity.title
            }
        }
    }

    internal inner class EventHolidayHolder(internal val binding: HomeFestiveSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: EventAgendaViewEntity?): HomeFestiveSectionBinding {
            data?.let {
                it.initDate?.toDate()?.getHomeDate()
                binding.tvSubtitle.text = it.description.toString()
                // The title is always the fixed non-school-day string, and the event's description
                // becomes the subtitle.
                binding.tvTitle.text = binding.root.context.getString(R.string.non_school_day)
            }
            return binding
        }
    }

    class EventHeaderHolder(private val binding: ItemEventListTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: String?): ItemEventListTitleBinding {
            binding.tvEventListHeader.text = data
            return binding
        }
    }

    class EventDayHeaderHolder(private val binding: ItemEventListDayTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: String?): ItemEventListDayTitleBinding {
            binding.tvEventListHeader.text = data
            return binding
        }
    }

    // Hides events of inactive enrollments, then the day and month headers left without events
    fun applyFilters(filters: List<EventFilterItemViewEntity>) {
        // A filter that is not active marks an enrollment whose events should be hidden.
        val filteredFilters = filters.filter { !it.isActive }
        val currentList = fullList.toMutableList()
        // Rows whose event enrollment equals the id of any inactive filter. Each one also drives
        // the header cleanup below.
        val listDiscard =
            fullList.filter { item -> filteredFilters.any { it.enrollmentViewEntity?.idEnrollment == item.item?.enrollment } }
        currentList.removeAll(listDiscard)
        // Dates still covered by a remaining event or holiday. A header is kept if any of these
        // dates falls under it.
        val dateList = currentList.filter { it.type == EventItemListViewEntity.TYPE_EVENT || it.type == EventItemListViewEntity.TYPE_HOLIDAY }.map { it.date }
        listDiscard.forEach { item ->
            currentList.removeAll {
                // Drops a day header when its date equals a discarded event's date and no
                // remaining event or holiday has that date. If two events share a day and only one
                // is discarded, the header stays.
                it.type == EventItemListViewEntity.TYPE_DAY_HEADER && !dateList.any { it == item.date } && it.date == item.date
            }
            val month = item.date?.toDate()?.getFullMonthOfYear()
            val year = item.date?.toDate()?.getYearOfDate()
            currentList.removeAll {
                // A month header's date holds the month name and its header ends with the year. It
                // is dropped when a discarded event fell in that month of that year and no
                // remaining row does.
                it.type == EventItemListViewEntity.TYPE_HEADER && !dateList.any { it?.toDate()?.getFullMonthOfYear() == month && it?.toDate()?.getYearOfDate() == year } &&
                    it.date == month && it.header?.endsWith(" $year") == true
            }
        }
        // The callback passed to setData is not called here, so it only ever receives full lists.
        dataList = currentList
        notifyDataSetChanged()
    }

    companion object {
        /**
         * Both checks use whole-object equality: a changed row counts as a different item, not an
         * update of the same one.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<EventItemListViewEntity>() {
            override fun areItemsTheSame(
                oldItem: EventItemListViewEntity,
                newItem: EventItemListViewEntity
            ) = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: EventItemListViewEntity,
                newItem: EventItemListViewEntity
            ) = oldItem == newItem
        }
    }
}
