/*
 * Feeds a RecyclerView from a flat list of tutorship entries, where each entry's own viewType
 * picks its row layout: a subtitle header, a subtitle, or, for any other value, a full tutorship
 * card. onCreateViewHolder inflates the matching holder, and onBindViewHolder fills it from the
 * same list position by dispatching on the holder class. Only full cards receive the color and the
 * click callback.
 */
package com.pelvovio.ced.newipasen.operations.tutorships.agenda.active

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.databinding.ItemActiveTutorshipBinding
import com.pelvovio.ced.newipasen.databinding.ItemActiveTutorshipSubtitleBinding
import com.pelvovio.ced.newipasen.databinding.ItemActiveTutorshipSubtitleHeaderBinding

class ActiveTutorshipAdapter(
    private var dataList: List<TutorshipViewEntity>,
    private var color: Int,
    private val onClickTutorship: (TutorshipViewEntity) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * These view type codes are matched against TutorshipViewEntity.viewType, and any other
         * value, such as 0, falls through to the full tutorship card.
         */
        const val SUBTITLE_HEADER: Int = 1
        const val SUBTITLE: Int = 2

        /**
         * Chooses the localized label for the row's type: online when isOnline is true, otherwise
         * face to face.
         */
        fun getState(
            item: TutorshipViewEntity,
            context: Context
        ) = if (item.isOnline)
            context.getString(R.string.tutorship_list_state_online)
        else
            context.getString(R.string.tutorship_list_state_face_to_face)
    }


    override fun getItemViewType(position: Int) = dataList[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            SUBTITLE_HEADER -> {
                val binding = ItemActiveTutorshipSubtitleHeaderBinding.inflate(
                    parent.buildInflater(),
                    parent,
                    false
                )
                ActiveTutorshipSubtitleHeaderHolder(binding)
            }
            SUBTITLE -> {
                val binding = ItemActiveTutorshipSubtitleBinding.inflate(
                    parent.buildInflater(),
                    parent,
                    false
                )
                ActiveTutorshipSubtitleHolder(binding)
            }
            else -> {
                val binding = ItemActiveTutorshipBinding.inflate(
                    parent.buildInflater(),
                    parent,
                    false
                )
                // Only this row type gets the color and the click callback, which are captured
                // once per holder rather than on every bind.
                return ActiveTutorshipHolder(binding, color, onClickTutorship)
            }
        }


    }

    /**
     * The header and plain subtitle holders differ only in layout, and both write just the teacher
     * name from the entry.
     */
    class ActiveTutorshipSubtitleHeaderHolder(
        private val binding: ItemActiveTutorshipSubtitleHeaderBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            activeTutorship: TutorshipViewEntity,
        ): ItemActiveTutorshipSubtitleHeaderBinding {
            binding.tvTeacherName.text = activeTutorship.teacher
            return binding
        }
    }

    class ActiveTutorshipSubtitleHolder(
        private val binding: ItemActiveTutorshipSubtitleBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            activeTutorship: TutorshipViewEntity,
        ): ItemActiveTutorshipSubtitleBinding {
            binding.tvTeacherName.text = activeTutorship.teacher
            return binding
        }
    }

    class ActiveTutorshipHolder(
        private val binding: ItemActiveTutorshipBinding,
        private val color: Int,
        private val onClickTutorship: (TutorshipViewEntity) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            activeTutorship: TutorshipViewEntity,
        ): ItemActiveTutorshipBinding {
            binding.run {
                // The color is resolved here through ContextCompat.getColor, so for the background
                // it is treated as a color resource id.
                dateAbsenceView.setBgColor(
                    ContextCompat.getColor(root.context, color)
                )
                tvTutorshipType.text = getState(activeTutorship, root.context)
                // A null, empty or whitespace-only subject hides the line with GONE so it takes no
                // space, while any other subject makes it visible again, because a recycled view
                // may still carry the previous state.
                if (activeTutorship.subject.isNullOrBlank()) {
                    tvSubjectAbsenceItem.visibility = View.GONE
                } else {
                    tvSubjectAbsenceItem.visibility = View.VISIBLE
                    tvSubjectAbsenceItem.text = activeTutorship.subject
                }
                tvTeacherName.text = activeTutorship.teacher
                dateAbsenceView.setDate(
                    activeTutorship.dayOfWeek,
                    activeTutorship.dayOfMonth,
                    activeTutorship.monthOfYear
                )
                dateAbsenceView.setTextColor(color)
                // Gives the date view a content description for screen readers, made of a
                // localized prefix followed by the tutorship's date string.
                AccessibilityHelper().addPrefixResourceToContentDescription(
                    dateAbsenceView,
                    R.string.accessibility_absences_date_text,
                    activeTutorship.date
                )

                // The icon is loaded for every card but is displayed only when statusCode equals
                // exactly PTL, and a null or any other code hides it.
                ivPTL.setImageDrawable(
                    AccessibilityHelper().getScaledDrawableFromDrawableResId(
                        root.context,
                        R.drawable.icon_ptl
                    )
                )
                if (activeTutorship.statusCode == "PTL"){
                    ivPTL.show()
                }else{
                    ivPTL.hide()
                }

                // The join-meeting icon needs both conditions, so an in-progress face-to-face
                // tutorship, or an online one that is not in progress, keeps it hidden.
                if (activeTutorship.isInProgress() && activeTutorship.isOnline)
                    ivJoinMeeting.show()
                else
                    ivJoinMeeting.hide()

                // The listener is reset on each bind so that a recycled card reports the entry it
                // currently shows, not an earlier one.
                root.setOnClickListener {
                    onClickTutorship(activeTutorship)
                }
            }
            return binding
        }
    }


    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch is by holder class rather than by view type, and the binding that each bind
        // returns is discarded here.
        when (holder) {
            is ActiveTutorshipHolder -> holder.bind(dataList[position])
            is ActiveTutorshipSubtitleHolder -> holder.bind(dataList[position])
            is ActiveTutorshipSubtitleHeaderHolder -> holder.bind(dataList[position])
        }
    }


}
