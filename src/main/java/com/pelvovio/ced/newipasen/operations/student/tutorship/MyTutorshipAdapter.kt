/*
 * Shows a student's tutorship list in a RecyclerView, picking each row's layout from which field
 * of its TutorshipItemViewEntity is set. getItemViewType classifies each position,
 * onCreateViewHolder turns that type into one of three holders, and onBindViewHolder hands the
 * matching field to that holder's bind method. The list and studentColor are read at bind time, so
 * rows show their current values when they are bound.
 */
package com.pelvovio.ced.newipasen.operations.student.tutorship

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.databinding.ItemTutorDataBinding
import com.pelvovio.ced.newipasen.databinding.ItemVisitDataBinding

/**
 * studentColor is public and mutable, but a new value only reaches rows that are bound after the
 * change.
 */
class MyTutorshipAdapter(private var myTutoship: List<TutorshipItemViewEntity>, var studentColor: Int):
      RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_SUPER_HEADER = 0
        const val TYPE_HEADER = 1
        const val TYPE_TUTOR = 2
        const val TYPE_VISIT = 3
        const val TYPE_TEACHER = 4
    }

    // The teaching team takes precedence over any other item type
    override fun getItemViewType(position: Int): Int =
            when {
                myTutoship[position].teachingTeam != null -> TYPE_TEACHER
                // A headerType of 0 gives TYPE_SUPER_HEADER and any other value gives TYPE_HEADER.
                myTutoship[position].headerType != null -> if (myTutoship[position].headerType == 0) TYPE_SUPER_HEADER else TYPE_HEADER
                myTutoship[position].tutor != null -> TYPE_TUTOR
                else -> TYPE_VISIT
            }

    /**
     * Only TYPE_TUTOR and TYPE_TEACHER get their own holders; TYPE_SUPER_HEADER, TYPE_HEADER and
     * TYPE_VISIT all get a MyVisitScheduleHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            when (viewType) {
                TYPE_TUTOR -> { MyTutorHolder(ItemTutorDataBinding.inflate(parent.buildInflater(), parent, false)) }
                TYPE_TEACHER -> {TeacherHolder(ItemVisitDataBinding.inflate(parent.buildInflater(), parent, false))}
                else -> { MyVisitScheduleHolder(ItemVisitDataBinding.inflate(parent.buildInflater(), parent, false)) }
            }


    override fun getItemCount() = myTutoship.size

    /**
     * Dispatches on the holder's class rather than the view type, so header rows are bound with
     * their item's activity field.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MyTutorHolder -> holder.bind(myTutoship[position].tutor, studentColor)
            is MyVisitScheduleHolder -> holder.bind(myTutoship[position].activity)
            is TeacherHolder -> holder.bind(myTutoship[position].teachingTeam)
        }
    }


    class MyTutorHolder(private val binding: ItemTutorDataBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(tutorItem: TutorViewEntity?, studentColor: Int) = binding.apply {
            // An item equal to a default TutorViewEntity() is handled like null, so the tutor rows
            // are hidden. For example, when tutor is null, all six labels and values are set to
            // GONE.
            if (tutorItem != TutorViewEntity() && tutorItem != null){
                tvTutorUnityContent.text = tutorItem.unity
                tvTutorCenterContent.text = tutorItem.centerName
                tvTutorDelegateContent.text = tutorItem.delegate
                tvTutorUnityContent.visibility = View.VISIBLE
                tvTutorCenterContent.visibility = View.VISIBLE
                tvTutorDelegateContent.visibility = View.VISIBLE
                tvTutorDelegateTitle.visibility = View.VISIBLE
                tvTutorCenterTitle.visibility = View.VISIBLE
                tvTutorUnityTitle.visibility = View.VISIBLE
            } else {
                tvTutorUnityContent.visibility = View.GONE
                tvTutorCenterContent.visibility = View.GONE
                tvTutorDelegateContent.visibility = View.GONE
                tvTutorDelegateTitle.visibility = View.GONE
                tvTutorCenterTitle.visibility = View.GONE
                tvTutorUnityTitle.visibility = View.GONE
            }
            // The separator is tinted in both branches, so even an empty tutor row shows the
            // student's color.
            vVisitTitleSeparator.setBackgroundColor(studentColor)
        }
    }

    class MyVisitScheduleHolder(private val binding: ItemVisitDataBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(tutorActivityIytem: TutorActivitiesViewEntity?) = binding.apply {
            tvVisitTitle.text = tutorActivityIytem?.activity
            // The day is capitalized before formatting, and a null activity passes null for all
            // three format arguments.
            tvVisitContent.text = itemView.context.getString(R.string.date_tutorship_activity_text,
                    tutorActivityIytem?.day?.capitalize(),
                    tutorActivityIytem?.time_started,
                    tutorActivityIytem?.time_end)
        }
    }

    class TeacherHolder(private val binding: ItemVisitDataBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(teacherSubjectItem: SubjectTeacherViewEntity?) = binding.apply {
            tvVisitTitle.text = teacherSubjectItem?.description
            tvVisitContent.text = teacherSubjectItem?.teachers
        }
    }
}
