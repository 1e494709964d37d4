/*
 * Lists one day's schedule events, binding each ScheduleEventViewEntity into a row with a time
 * badge, the subject and the professor. setData swaps the whole list and redraws every row.
 * onBindViewHolder hands each item to EvaluationHolder. EvaluationHolder pads short time strings
 * and colors the badge from the entity's color resource.
 */
package com.pelvovio.ced.newipasen.operations.student.schedule.adapter

import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.newipasen.databinding.ItemScheduleDayEventBinding
import com.pelvovio.ced.newipasen.operations.student.schedule.ScheduleEventViewEntity

class ScheduleDayAdapter(
    private var dataList : List<ScheduleEventViewEntity> = emptyList()
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * A time string of exactly this length gets FIXEDTIME prefixed, e.g. "8:30" becomes
         * "08:30"; strings of any other length are shown unchanged.
         */
        const val SHORTTIME = 4
        const val FIXEDTIME = "0"
    }

    fun setData(dataList : List<ScheduleEventViewEntity>){
        this.dataList = dataList
        // Notifies a full data change, so every visible row is rebound and there are no per-item
        // animations.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemScheduleDayEventBinding.inflate(
            parent.buildInflater(),
            parent,
            false
        )
        return EvaluationHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? EvaluationHolder)?.let {
            it.bind(dataList[position])
        }
    }

    class EvaluationHolder(
        private val binding: ItemScheduleDayEventBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * A null entity or a null time gives empty time text, and null subject and professor text.
         */
        fun bind(data: ScheduleEventViewEntity?) = binding.apply {
            vSubjectColor.setSchedule(
                data?.startTime?.let {
                    if (it.length == SHORTTIME) FIXEDTIME + it else it
                } ?: "",
                data?.endTime?.let {
                    if (it.length == SHORTTIME) FIXEDTIME + it else it
                } ?: ""
            )
            tvSubject.text = data?.subject
            tvProfessor.text = data?.prof
            // Falls back to 1 when the entity has no color.
            setTextColor(data?.color ?: 1)
        }

        /**
         * The same resource id is resolved to a color for the badge background, and it is also
         * passed unresolved to the badge's setTextColor.
         */
        private fun setTextColor(@ColorRes color: Int){
            binding.vSubjectColor.setBgColor(
                ContextCompat.getColor(binding.root.context, color)
            )
            binding.vSubjectColor.setTextColor(color)
        }
    }
}
