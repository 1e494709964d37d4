/*
 * Renders past tutorships as rows of a RecyclerView, reusing the active-tutorship item layout.
 * onCreateViewHolder inflates one PastTutorshipHolder per row and hands it the click callback
 * given to the adapter. onBindViewHolder passes the item at that position to bind, which fills the
 * date view, the modality label, the optional subject and the teacher, hides the two action icons
 * and wires the row tap back to that callback.
 */
package com.pelvovio.ced.newipasen.operations.tutorships.agenda.past

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.databinding.ItemActiveTutorshipBinding
import com.pelvovio.ced.newipasen.operations.tutorships.agenda.active.TutorshipViewEntity

class PastTutorshipAdapter(
    private var dataList: List<TutorshipViewEntity>,
    private val onClickTutorship: (
        absenceView: TutorshipViewEntity
    ) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class PastTutorshipHolder(
        private val binding: ItemActiveTutorshipBinding,
        private val onClickTutorship: (
            absenceView: TutorshipViewEntity
        ) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Every view this method touches is set on each call, because recycled holders keep
         * whatever the previous item left in them.
         */
        fun bind(pastTutorship: TutorshipViewEntity) = binding.apply {

            dateAbsenceView.setBgColor(
                ContextCompat.getColor(
                    root.context,
                    R.color.FilterGeneralChipActiveBackgroundColor
                )
            )
            tvTutorshipType.text = getState(pastTutorship, root.context)

            // A null, empty or whitespace-only subject hides the line; both branches set
            // visibility, so a recycled row that hid it shows it again.
            if (pastTutorship.subject.isNullOrBlank()) {
                tvSubjectAbsenceItem.visibility = View.GONE
            } else {
                tvSubjectAbsenceItem.visibility = View.VISIBLE
                tvSubjectAbsenceItem.text = pastTutorship.subject
            }

            tvTeacherName.text = pastTutorship.teacher
            dateAbsenceView.setDate(
                pastTutorship.dayOfWeek,
                pastTutorship.dayOfMonth,
                pastTutorship.monthOfYear
            )

            dateAbsenceView.setTextColor(R.color.FilterGeneralChipActiveBackgroundColor)
            AccessibilityHelper().addPrefixResourceToContentDescription(
                dateAbsenceView,
                R.string.accessibility_absences_date_text,
                pastTutorship.date
            )
            ivPTL.hide()
            ivJoinMeeting.hide()
            // The listener is replaced on each bind, so a tap reports the item currently shown,
            // not one bound earlier to this holder.
            root.setOnClickListener { onClickTutorship(pastTutorship) }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemActiveTutorshipBinding.inflate(parent.buildInflater(), parent, false)
        return PastTutorshipHolder(binding, onClickTutorship)
    }

    override fun getItemCount(): Int = dataList.size

    /**
     * The cast holds because onCreateViewHolder only ever creates PastTutorshipHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PastTutorshipHolder).bind(dataList[position])
    }

    /**
     * Every row shares view type 0, matching the single holder kind.
     */
    override fun getItemViewType(position: Int): Int = 0

    companion object {
        /**
         * For an item with isOnline true this returns the online label; otherwise it returns the
         * face-to-face label.
         */
        fun getState(item: TutorshipViewEntity, context: Context): String {
            return if(item.isOnline) {
                context.getString(R.string.tutorship_list_state_online)
            } else {
                context.getString(R.string.tutorship_list_state_face_to_face)
            }
        }
    }
}
