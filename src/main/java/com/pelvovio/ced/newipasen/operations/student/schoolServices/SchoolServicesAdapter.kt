/*
 * Renders a list of school service entries in a RecyclerView as two kinds of rows: section titles
 * that show only a service type, and data rows that show the school, day and month price,
 * schedule, stop and description of a service. getItemViewType reads each entry's viewType,
 * onCreateViewHolder inflates the matching binding, and ViewHolder.bind dispatches on that
 * binding's class, so the view type and the binding stay in step. The list is a plain property
 * that the caller replaces and then notifies the adapter about.
 */
package com.pelvovio.ced.newipasen.operations.student.schoolServices

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.databinding.ItemSchoolServicesTitleBinding
import com.pelvovio.ced.newipasen.databinding.SchoolServicesDataBinding

class SchoolServicesAdapter: RecyclerView.Adapter<SchoolServicesAdapter.ViewHolder>() {

    /**
     * Holds either binding type; its concrete class decides which bind path runs, and a binding of
     * any other class is left untouched.
     */
    class ViewHolder(private val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(schoolServiceViewEntity: SchoolServiceViewEntity) {
            when (binding) {
                is ItemSchoolServicesTitleBinding -> bindLabel(schoolServiceViewEntity)
                is SchoolServicesDataBinding -> bindItem(schoolServiceViewEntity)
            }
        }

        private fun bindLabel(schoolServiceViewEntity: SchoolServiceViewEntity) {
            // The cast smart-casts the private val for the rest of the method; it would throw
            // ClassCastException for a data-row binding, which bind never passes here.
            binding as ItemSchoolServicesTitleBinding
            binding.tVLabel.text = schoolServiceViewEntity.serviceType
        }

        private fun bindItem(schoolServiceViewEntity: SchoolServiceViewEntity) {
            binding as SchoolServicesDataBinding
            // Each optional field below sets its visibility in both branches because holders are
            // recycled: a pair hidden for one entry would otherwise stay hidden when the holder is
            // reused for an entry that has that value.
            with (binding) {
                if (schoolServiceViewEntity.school.isNullOrEmpty()) {
                    tVLabelSchool.visibility = View.GONE
                    tVSchool.visibility = View.GONE
                } else {
                    tVLabelSchool.visibility = View.VISIBLE
                    tVSchool.visibility = View.VISIBLE
                    tVLabelSchool.text = root.context.getText(R.string.school_services_school_name)
                    tVSchool.text = schoolServiceViewEntity.school
                }

                // A price of 0.0 is treated like a missing one and hides the pair; otherwise the
                // Double is shown through toString, so 12.5 appears as "12.5" and 15 as "15.0".
                if (schoolServiceViewEntity.dayPrice == 0.0 || schoolServiceViewEntity.dayPrice == null) {
                    tVLabelDayPrice.visibility = View.GONE
                    tVDayPrice.visibility = View.GONE
                } else {
                    tVLabelDayPrice.visibility = View.VISIBLE
                    tVDayPrice.visibility = View.VISIBLE
                    tVLabelDayPrice.text = root.context.getText(R.string.school_services_day_price)
                    tVDayPrice.text = schoolServiceViewEntity.dayPrice.toString()
                }

                if (schoolServiceViewEntity.monthPrice == 0.0 || schoolServiceViewEntity.monthPrice == null) {
                    tVLabelMonthPrice.visibility = View.GONE
                    tVMonthPrice.visibility = View.GONE
                } else {
                    tVLabelMonthPrice.visibility = View.VISIBLE
                    tVMonthPrice.visibility = View.VISIBLE
                    tVLabelMonthPrice.text = root.context.getText(R.string.school_services_month_price)
                    tVMonthPrice.text = schoolServiceViewEntity.monthPrice.toString()
                }

                if (schoolServiceViewEntity.schedule.isNullOrEmpty()) {
                    tVLabelSchedule.visibility = View.GONE
                    tVSchedule.visibility = View.GONE
                } else {
                    tVLabelSchedule.visibility = View.VISIBLE
                    tVSchedule.visibility = View.VISIBLE
                    tVLabelSchedule.text = root.context.getText(R.string.school_services_schedule)
                    tVSchedule.text = schoolServiceViewEntity.schedule
                }

                if (schoolServiceViewEntity.stopDescription.isNullOrEmpty()) {
                    tVLabelStopDescription.visibility = View.GONE
                    tVStopDescription.visibility = View.GONE
                } else {
                    tVLabelStopDescription.visibility = View.VISIBLE
                    tVStopDescription.visibility = View.VISIBLE
                    tVLabelStopDescription.text = root.context.getText(R.string.school_services_stop_description)
                    tVStopDescription.text = schoolServiceViewEntity.stopDescription
                }

                // The description is assigned in every case, even when null or empty, so it never
                // keeps text from a previously bound entry.
                tVServiceDescription.text = schoolServiceViewEntity.serviceDescription
            }

        }
    }

    /**
     * Replaced as a whole by the fragment; setting it does not notify the RecyclerView, so the
     * caller must call notifyDataSetChanged afterwards.
     */
    var list: List<SchoolServiceViewEntity> = emptyList()

    // 0 is a section title; anything else, or no type, is a service data row
    override fun getItemViewType(position: Int): Int {
        // A null viewType falls back to ROW, so entries built without a type render as data rows.
        return list[position].viewType ?: SchoolServiceViewEntity.ROW
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Only TITLE gets the title layout; every other value, including ROW and unexpected types,
        // gets the data layout.
        return when (viewType) {
            SchoolServiceViewEntity.TITLE -> {
                val binding = ItemSchoolServicesTitleBinding.inflate(parent.buildInflater(), parent, false)
                ViewHolder(binding)
            }
            else -> {
                val binding = SchoolServicesDataBinding.inflate(parent.buildInflater(), parent, false)
                ViewHolder(binding)
            }
        }
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }
}
