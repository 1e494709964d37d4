/*
 * Shows a list of sent absences in a RecyclerView, one row per entry of the public `data` list.
 * The adapter never notifies itself of changes, so whoever replaces or edits `data` must notify
 * it. Every row uses the same holder, whose `bind` colors the date view, toggles the attachment
 * icon, fills the texts and accessibility descriptions, and wires the row click to the callback
 * given at construction.
 */
package com.pelvovio.ced.newipasen.operations.student.absences.sentAbsences

import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.databinding.ItemAbsenceSentBinding

class SentAbsencesAdapter(
    private val color: Int,
    private val onClickItem: (SentAbsencesViewEntity) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read directly by `getItemCount` and `onBindViewHolder`, so its size and order decide what is
     * shown.
     */
    var data: MutableList<SentAbsencesViewEntity> = mutableListOf()

    /**
     * Every holder receives the same color and forwards clicks to `onClickItem`.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        AbsenceHolder(
            ItemAbsenceSentBinding.inflate(parent.buildInflater(), parent, false),
            color
        ) { onClickItem(it) }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // `onCreateViewHolder` only builds `AbsenceHolder`, so this check passes for every holder
        // this adapter creates.
        if (holder is AbsenceHolder)
            holder.bind(data[position])
    }

    class AbsenceHolder(
        private val binding: ItemAbsenceSentBinding,
        private val color: Int,
        private val onClick: (SentAbsencesViewEntity) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(absenceItem: SentAbsencesViewEntity) = binding.apply {
            setDateAbsenceColor()
            dateAbsenceView.setDate(absenceItem.dayOfWeek, absenceItem.dayOfMonth, absenceItem.month)

            // An empty url uses GONE, so the icon takes no space in the row.
            if (absenceItem.url.isNotEmpty())
                ivClipIcon.show()
            else
                ivClipIcon.visibility = View.GONE

            // Both prefix calls target `dateAbsenceView`: first with the formatted date, then with
            // `send_date`.
            AccessibilityHelper().addPrefixResourceToContentDescription(
                dateAbsenceView,
                R.string.accessibility_sent_absence_date_text,
                root.context.getString(
                    R.string.contrary_behaviors_date,
                    absenceItem.dayOfWeek,
                    absenceItem.dayOfMonth,
                    absenceItem.month
                )
            )
            tvSubjectAbsence.text = absenceItem.observation
            // Without an explicit range, show a single or multiple full-day label
            tvRangeHourAbsenceItem.text = absenceItem.dateRange
                ?: if (absenceItem.start_date == absenceItem.end_date)
                    root.context.getString(R.string.full_day)
                else
                    root.context.getString(R.string.multiple_full_day)
            AccessibilityHelper().addPrefixResourceToContentDescription(
                dateAbsenceView,
                R.string.accessibility_absences_date_text,
                absenceItem.send_date
            )
            // The listener is replaced on every bind, so a recycled row reports the entity it
            // currently shows.
            root.setOnClickListener { onClick(absenceItem) }
        }

        private fun setDateAbsenceColor() = binding.apply {
            dateAbsenceView.setBgColor(ContextCompat.getColor(root.context, color))
            dateAbsenceView.setTextColor(color)
        }
    }

    /**
     * There is a single row layout, so every position reports type 0.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

}
