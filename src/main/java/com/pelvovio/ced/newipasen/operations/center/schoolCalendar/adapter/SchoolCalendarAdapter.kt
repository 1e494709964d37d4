/*
 * Shows a school calendar as one list that mixes month header rows and holiday rows. Each
 * MonthHolidayViewEntity's type picks the row layout. onBindViewHolder then fills either the
 * header or the holiday part of that entry's item, depending on which holder class was created.
 * setData swaps the whole list and redraws every row.
 */
package com.pelvovio.ced.newipasen.operations.center.schoolCalendar.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.ced.commons_android.view.addBold
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.newipasen.databinding.ItemSchoolCalendarHeaderBinding
import com.pelvovio.ced.newipasen.databinding.ItemSchoolCalendarHolidayBinding
import com.pelvovio.ced.newipasen.operations.center.schoolCalendar.HolidayViewEntity
import com.pelvovio.ced.newipasen.operations.center.schoolCalendar.MonthHeaderViewEntity
import com.pelvovio.ced.newipasen.operations.center.schoolCalendar.MonthHolidayViewEntity

class SchoolCalendarAdapter(
    private var dataList : List<MonthHolidayViewEntity> = emptyList()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Replaces the list reference without diffing, so notifyDataSetChanged rebinds every visible
     * row.
     */
    fun setData(dataList: List<MonthHolidayViewEntity>) {
        this.dataList = dataList
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int = dataList[position].type

    override fun getItemCount(): Int = dataList.size

    /**
     * Only TYPE_HEADER gets the header layout; any other type value becomes a holiday row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == MonthHolidayViewEntity.TYPE_HEADER) {
            MonthHolder(ItemSchoolCalendarHeaderBinding.inflate(parent.buildInflater(), parent, false))
        } else {
            HolidayHolder(ItemSchoolCalendarHolidayBinding.inflate(parent.buildInflater(), parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null header or holiday leaves that row's texts empty, because both bind methods accept
        // null.
        when (holder) {
            is MonthHolder -> holder.bind(dataList[position].item.header)
            is HolidayHolder -> holder.bind(dataList[position].item.holiday)
        }
    }

    class MonthHolder(private val binding: ItemSchoolCalendarHeaderBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(data: MonthHeaderViewEntity?) = binding.apply {
            // With a null month the text is null; a null year is passed to addBold as an empty
            // string.
            tvCalendarMonthHeader.text = data?.month?.addBold(data.year?:"", true)
        }
    }

    class HolidayHolder(private val binding: ItemSchoolCalendarHolidayBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(data: HolidayViewEntity?) = binding.apply {
            tvHolidayDay.text = data?.date
            tvHolidayDescription.text = data?.description
        }
    }
}
