/*
 * Binds a paged list of alerts to two row layouts. Header rows show the capitalized month and year
 * above the date and message, and plain rows show only the date and message. Each row's layout
 * comes from the item's viewType, and placeholders count as body rows. On every getItemCount call,
 * the current size and the last state given to updateState are reported to the listener. Dates
 * appear in short form on screen, while the content description carries the full day name for
 * screen readers.
 */
package com.pelvovio.ced.newipasen.operations.comunications.getAlerts

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.ced.commons.text.getDayOfMonth
import com.pelvovio.ced.commons.text.getDayOfWeek
import com.pelvovio.ced.commons.text.getFullMonthOfYear
import com.pelvovio.ced.commons.text.getMonthOfYear
import com.pelvovio.ced.commons.text.getYearOfDate
import com.pelvovio.ced.commons.text.toDate
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.domain.operations.comunications.getAlerts.AlertBusiness
import com.pelvovio.ced.domain.operations.comunications.getConversation.ErrorStateBusiness
import com.pelvovio.ced.newipasen.base.CustomTabsManager
import com.pelvovio.ced.newipasen.databinding.AlertHeaderItemBinding
import com.pelvovio.ced.newipasen.databinding.AlertItemBinding
import java.util.Date
import java.util.Locale

/**
 * Alerts adapter with Paging Library
 */
class AlertsAdapter(
    private var listener: ListUpdate,
    var context: Context
) :
    PagedListAdapter<AlertBusiness, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Holds the last value passed to updateState. It is null until the first call and is passed to
     * the listener unchanged on each count.
     */
    private var state: ErrorStateBusiness? = null

    fun updateState(state: ErrorStateBusiness) {
        this.state = state
    }

    companion object {
        /**
         * Both checks use equals, so an alert whose data changes is treated as a different item,
         * not as an updated copy of the same one.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<AlertBusiness>() {
            override fun areItemsTheSame(
                oldItem: AlertBusiness,
                newItem: AlertBusiness
            ): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(
                oldItem: AlertBusiness,
                newItem: AlertBusiness
            ): Boolean =
                oldItem == newItem
        }

        /**
         * These are compared with AlertBusiness.viewType. Any value other than ALERT_HEADER
         * inflates a body row.
         */
        const val ALERT_HEADER = 0
        const val ALERT_BODY = 1
        /**
         * The three slots hold the day of week, the day of month and the month, followed by a
         * period. The header format holds the month and the year.
         */
        const val DATE_MESSAGE_FORMAT = "%s %s %s."
        const val MONTH_HEADER_FORMAT = "%s %s"


    }

    /**
     * RecyclerView calls this often during layout, so the listener can receive the same size and
     * state many times in a row.
     */
    override fun getItemCount(): Int {
        listener.whenListIsUpdated(super.getItemCount(), state)
        return super.getItemCount()
    }

    /**
     * getItem returns null for placeholders that are not loaded yet, and those fall back to the
     * body layout.
     */
    override fun getItemViewType(position: Int): Int = getItem(position)?.viewType ?: ALERT_BODY

    interface ListUpdate {
        fun whenListIsUpdated(size: Int, state: ErrorStateBusiness?)
    }

    /**
     * Only the header binding is matched by type below, so every other view type ends up in an
     * AlertViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = when (viewType) {
            ALERT_HEADER ->
                AlertHeaderItemBinding.inflate(parent.buildInflater(), parent, false)
            else -> {
                AlertItemBinding.inflate(parent.buildInflater(), parent, false)
            }
        }
        return when (binding) {
            is AlertHeaderItemBinding -> AlertHeaderHolder(binding)
            else -> AlertViewHolder(binding as AlertItemBinding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Null items are not bound, so a recycled holder keeps whatever it showed before.
        getItem(position)?.let { item ->
            when (holder) {
                is AlertHeaderHolder -> holder.bind(item)
            }
            when (holder) {
                is AlertViewHolder -> holder.bind(item)
            }
        }
    }

    inner class AlertHeaderHolder(private val binding: AlertHeaderItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: AlertBusiness): AlertHeaderItemBinding {
            with(binding) {
                val dateAlert = data.date.toDate()
                // The month name is capitalized with the default locale and joined to the year
                // with one space.
                tvMonth.text =
                    MONTH_HEADER_FORMAT.format(
                        dateAlert?.getFullMonthOfYear()
                            ?.capitalize(Locale.getDefault()),
                        dateAlert?.getYearOfDate()
                    )
                // The date may be null here, in which case the helper leaves tvDate unchanged.
                adjustCustomDateFormatWithTalkbackCorrection(tvDate, dateAlert)
                // Each bind builds a new CustomTabsManager to set up the body text.
                CustomTabsManager().setUpTextViewWithCustomTabs(context, tvBody, data.message)
            }
            return binding
        }
    }

    inner class AlertViewHolder(private val binding: AlertItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: AlertBusiness): AlertItemBinding {
            with(binding) {
                val dateAlert = data.date.toDate()
                // Unlike the header, this skips the call when the date is null, although the
                // helper checks for null itself as well.
                dateAlert?.let {
                    adjustCustomDateFormatWithTalkbackCorrection(tvDate, dateAlert)
                }
                CustomTabsManager().setUpTextViewWithCustomTabs(context, tvBody, data.message)
            }
            return binding
        }
    }

    /**
     * Sets the visible text to the abbreviated day, the day of month and the lower-cased
     * abbreviated month. The content description uses the same parts but expands the day name, so
     * a screen reader speaks the full day. A null date changes neither property. Both holders
     * ignore the returned string.
     */
    fun adjustCustomDateFormatWithTalkbackCorrection(textView: TextView, date: Date?): String {
        date?.let {
            val abbreviatedDayOfWeek = date.getDayOfWeek()
            val dayOfMonth = date.getDayOfMonth()
            val abbreviatedMonth = date.getMonthOfYear()?.lowercase(Locale.getDefault())
            textView.text = DATE_MESSAGE_FORMAT.format(
                abbreviatedDayOfWeek,
                dayOfMonth,
                abbreviatedMonth
            )
            textView.contentDescription = DATE_MESSAGE_FORMAT.format(
                getFullDayContentDescription(abbreviatedDayOfWeek),
                dayOfMonth,
                abbreviatedMonth
            )
        }
        return ""
    }

    /**
     * Only five abbreviations map to full names, for example "jue" gives "Jueves". Any other
     * string is returned unchanged, and null becomes an empty string.
     */
    private fun getFullDayContentDescription(abbreviatedDay: String?): String {
        return when (abbreviatedDay) {
            "lun" -> "Lunes"
            "mar" -> "Martes"
            "mié" -> "Miércoles"
            "jue" -> "Jueves"
            "vie" -> "Viernes"
            else -> abbreviatedDay ?: ""
        }
    }
}
