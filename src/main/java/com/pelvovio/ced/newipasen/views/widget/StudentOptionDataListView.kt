/*
 * Custom layout for one student menu option. setOption fills the title and icons and shows a
 * loading animation. setAbsencesDataList or setScheduleDataList then replaces that loading state
 * with either an absence summary or a fixed horizontal schedule row. Both data setters go through
 * hasSuccessfulData, which treats null as still loading, empty as no data and anything else as
 * content, toggling the list and the animation as it decides. Each setter returns the binding.
 */
package com.pelvovio.ced.newipasen.views.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.invisibilize
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.databinding.StudentOptionDataListViewBinding
import com.pelvovio.ced.newipasen.operations.student.StudentMenuViewEntity
import com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences.ReceivedAbsencesViewEntity
import com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences.countRecentAbsences
import com.pelvovio.ced.newipasen.utils.setColor
import com.pelvovio.ced.newipasen.views.adapters.StudentOptionScheduleListAdapter
import com.pelvovio.ced.newipasen.views.viewEntity.StudentOptionScheduleViewEntity

class StudentOptionDataListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    var clickItemListener: OnClickStudentMenuEvalItem? = null
    var clickItemScheduleListener: OnClickStudentMenuSchedItem? = null
    private var color: Int? = null
    /**
     * Inflated with attachToRoot true, so the layout's views become children of this view during
     * construction.
     */
    private val binding = StudentOptionDataListViewBinding
        .inflate(buildInflater(), this, true)

    interface OnClickStudentMenuEvalItem {
        fun onClickItem(evalIndex: Int)
    }

    interface OnClickStudentMenuSchedItem {
        fun onClickItem(scheduleIndex: Int)
    }

    /**
     * Wraps the lambda in the interface, replacing any schedule listener set before.
     */
    fun setOnClickScheduleListener(listener: (Int) -> Unit) {
        clickItemScheduleListener = object : OnClickStudentMenuSchedItem {
            override fun onClickItem(scheduleIndex: Int) {
                listener.invoke(scheduleIndex)
            }
        }
    }

    fun setOption(
        option: StudentMenuViewEntity,
        color: Int
    ): StudentOptionDataListViewBinding {
        with(binding) {
            this@StudentOptionDataListView.color = color
            tvOption.text = option.options
            ciivIcon.setImage(AccessibilityHelper().getScaledDrawableFromDrawable(context, option.drawable))
            ciivIcon.setColor(color, option.drawable)
            // The animation stays visible until a data setter receives a non-null list.
            loadingLottie.show()

            // A null endDrawable leaves the current image in place, but the tint on the next line
            // is applied in both cases.
            if (option.endDrawable != null)
                ivSecondIcon.setImageDrawable(option.endDrawable)
            ivSecondIcon.setColor(color)

            return this
        }
    }

    fun setAbsencesDataList(dataList: List<ReceivedAbsencesViewEntity>?): StudentOptionDataListViewBinding {
        with(binding) {
            // hasSuccessfulData runs first for its side effects; an empty list makes it return
            // false, but the second clause still shows the absences block. A null list makes both
            // clauses false, so the block is hidden while loading shows.
            if (hasSuccessfulData(dataList) || dataList != null && dataList.isEmpty()) {
                // Absences use their own layout, so the shared list stays hidden here.
                rvOptionDataList.hide()
                llAbsences.show()
                val absencesNumber = dataList?.countRecentAbsences() ?: 0
                // For example, four entries with countRecentAbsences 0 show the empty state and
                // hide the tag.
                if (showEmptyState(dataList)) {
                    tvAbsencesTag.hide()
                    llAbsencesEmptyState.show()
                } else {
                    llAbsencesEmptyState.hide()
                    // For example, 3 recent absences format the resource with "3".
                    tvAbsencesTag.text = root.context.getString(
                        R.string.student_menu_absences_number, absencesNumber.toString()
                    )
                    tvAbsencesTag.show()
                }
            } else {
                llAbsences.hide()
            }
            return this
        }
    }

    private fun showEmptyState(list: List<ReceivedAbsencesViewEntity>?): Boolean {
        // A null list makes the first operand true; countRecentAbsences on null gives null, which
        // is not equal to 0.
        return (list?.isEmpty() ?: true) or (list?.countRecentAbsences() == 0)
    }

    fun setScheduleDataList(dataList: List<StudentOptionScheduleViewEntity>?): StudentOptionDataListViewBinding {
        with(binding) {

            if (hasSuccessfulData(dataList)) {

                // dataList is non-null here, because hasSuccessfulData returns true only for a
                // non-empty list. The listener is read at click time, so one set later still
                // receives clicks.
                val adapter = StudentOptionScheduleListAdapter(dataList!!) {
                    clickItemScheduleListener?.onClickItem(it)
                }

                rvOptionDataList.layoutManager =
                    object : LinearLayoutManager(context, HORIZONTAL, false) {
                        override fun canScrollHorizontally(): Boolean {
                            return false
                        }
                    }
                rvOptionDataList.itemAnimator = DefaultItemAnimator()
                rvOptionDataList.adapter = adapter
            }
            // A null or empty list leaves any earlier adapter attached; only visibility changes.
            return this
        }
    }

    /**
     * Null shows loading and makes the list invisible, empty hides both, and any other list shows
     * the list and hides loading. Only the last case returns true.
     */
    private fun <T> hasSuccessfulData(dataList: List<T>?) = when {
        dataList == null -> {
            binding.rvOptionDataList.invisibilize()
            binding.loadingLottie.show()
            false
        }
        dataList.isEmpty() -> {
            binding.rvOptionDataList.hide()
            binding.loadingLottie.hide()

            false
        }
        else -> {
            binding.rvOptionDataList.show()
            binding.loadingLottie.hide()

            true
        }
    }
}
