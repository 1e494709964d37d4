/*
 * Shows received absences in a RecyclerView, one row per item. updateData replaces the whole list
 * and redraws every row. onBindViewHolder passes each entry's item to AbsenceHolder.bind, which
 * fills in the state badge, subject, section, date and attachment icon and sets the click
 * callback. The color given to the adapter is passed to every holder for the date view.
 */
package com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.setRoundedColorBackground
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.databinding.ItemReceivedAbsenceBinding

class ReceivedAbsencesAdapter(
    private var color: Int,
    private val onItemClick: (ReceivedItemAbsencesViewEntity) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list stays empty until updateData is called, so no rows appear before then.
     */
    private var dataList: List<ReceivedAbsencesViewEntity> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AbsenceHolder(
            ItemReceivedAbsenceBinding.inflate(parent.buildInflater(), parent, false),
            color
        )

    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AbsenceHolder)
            // Each entry must carry a non-null item, because a null one throws here.
            dataList[position].item!!.let { obtainedAbsence ->
                holder.bind(obtainedAbsence)
            }
    }

    fun updateData(newList: List<ReceivedAbsencesViewEntity>) {
        dataList = newList
        // The new list is kept by reference and every row is redrawn, with no per-item change
        // animation.
        notifyDataSetChanged()
    }

    companion object {
        /**
         * Full-day absences show the full-day label instead of their section. A null flag counts
         * as not full day, and a null section is returned as null.
         */
        fun getSection(item: ReceivedItemAbsencesViewEntity, context: Context): String? {
            val isfullday = item.isfullday == true
            return if (isfullday) context.getString(R.string.full_day) else item.section
        }
    }

    inner class AbsenceHolder(
        private val binding: ItemReceivedAbsenceBinding, private val color: Int
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            absenceItem: ReceivedItemAbsencesViewEntity
        ): ItemReceivedAbsenceBinding {
            // Text dateAbsence background color setup
            binding.setDateAbsenceColor()

            // The badge's background, label and text color all come from resource ids carried by
            // the state.
            absenceItem.absenceState.let { state ->
                // Justified State
                val justifiedColor = ContextCompat.getColor(itemView.context, state.colorRes)

                binding.justifiedState.setRoundedColorBackground(
                    color = justifiedColor, radius = 50f
                )

                binding.justifiedState.setText(itemView.context.getString(state.stateLabelRes))

                binding.justifiedState.setTextColor(
                    ContextCompat.getColor(
                        itemView.context, state.stateTextColorRes
                    )
                )
            }

            // The subject is shown again in the else branch because holders are reused and this
            // one may have been hidden for an earlier row.
            if (absenceItem.subject.isNullOrBlank()) {
                binding.tvSubjectAbsenceItem.hide()
            } else {
                binding.tvSubjectAbsenceItem.text = absenceItem.subject
                binding.tvSubjectAbsenceItem.show()
            }

            binding.tvHourRangeAbsenceItem.text = getSection(absenceItem, itemView.context) ?: "-"

            binding.dateAbsenceView.setDate(
                absenceItem.dayOfWeek, absenceItem.dayOfMonth, absenceItem.monthOfYear
            )

            AccessibilityHelper().addPrefixResourceToContentDescription(
                view = binding.dateAbsenceView,
                idResource = R.string.accessibility_absences_date_text,
                contentDescription = absenceItem.dateabsence
            )

            binding.ivAttachedJustification.setImageDrawable(
                AccessibilityHelper().getScaledDrawableFromDrawableResId(
                    context = binding.root.context, vectorDrawableResId = R.drawable.ic_attach
                )
            )

            // Hiding the icon first and showing it only when the url has text stops a reused row
            // from keeping the icon of an earlier item.
            binding.ivAttachedJustification.hide()
            absenceItem.url.takeIf { it.isNullOrBlank().not() }?.let {
                binding.ivAttachedJustification.visibility = View.VISIBLE
            }

            // The listener is set again on every bind, so a click reports the item currently shown
            // in this row.
            binding.root.setOnClickListener {
                onItemClick(absenceItem)
            }

            return binding
        }

        private fun ItemReceivedAbsenceBinding.setDateAbsenceColor() {
            dateAbsenceView.setBgColor(ContextCompat.getColor(itemView.context, color))
            dateAbsenceView.setTextColor(color)
        }
    }
}
