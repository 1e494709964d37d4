/*
 * Binds schedule slots to rows whose widths are proportional to each slot's timeRatio, and reports
 * a tapped row's position through onClickSchedule. bind sizes the row from the display width and
 * fills the start time and subject. setColor then paints the background from the slot's color
 * resource and gives both texts a contrasting color. setData replaces the list and redraws every
 * row.
 */
package com.pelvovio.ced.newipasen.views.adapters

import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.ced.commons_android.getColorContrasted
import com.pelvovio.ced.commons_android.view.DimensionsManager
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.commons_android.view.setDpRoundedColorBackground
import com.pelvovio.ced.newipasen.databinding.ItemStudentOptionScheduleBinding
import com.pelvovio.ced.newipasen.views.viewEntity.StudentOptionScheduleViewEntity
import kotlin.math.roundToInt

class StudentOptionScheduleListAdapter(
    private var dataList: List<StudentOptionScheduleViewEntity> = emptyList(),
    private val onClickSchedule: (Int) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun setData(dataList: List<StudentOptionScheduleViewEntity>) {
        this.dataList = dataList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Every row uses this one holder type regardless of viewType.
        return EvalViewHolder(ItemStudentOptionScheduleBinding.inflate(parent.buildInflater(), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is EvalViewHolder)
            holder.bind(dataList[position], position)
    }


    override fun getItemViewType(position: Int): Int {
        return 0
    }

    inner class EvalViewHolder(private val binding: ItemStudentOptionScheduleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: StudentOptionScheduleViewEntity?, index: Int) = binding.apply {
            data?.let {
                // Item width is proportional to the slot duration; doubled for large font scales
                val displayWidth = DimensionsManager(itemView.context).getDisplayMetrics().widthPixels
                // For example, on a 1080 px wide display with fontScale 1.6, the base width is
                // 2160. A slot with timeRatio 0.25 then gets 540 px. At fontScale 1.0 the same
                // slot gets 270 px.
                val dynamicWidth = if(itemView.context.resources.configuration.fontScale> 1.5f)
                    displayWidth*2 else displayWidth
                // The width is reassigned on every bind because recycled rows keep the width of
                // the previous slot.
                itemView.layoutParams.width = (dynamicWidth* it.timeRatio).roundToInt()
                binding.tvScheduleStart.text = it.startTime
                binding.tvScheduleSubject.text = it.subject

                // The index captured here is the position passed to onClickSchedule.
                binding.root.setOnClickListener {
                    onClickSchedule(index)
                }
                // The slot's color is treated as a color resource id, not a resolved color value.
                setColor(data.color)
            }

        }
        /**
         * Resolves the resource to a color for the background. Both text views take a contrasting
         * color derived from the same id, which keeps the text readable on any slot color.
         */
        private fun setColor(@ColorRes id: Int) = binding.apply {
            binding.clOptionDataItem.setDpRoundedColorBackground(
                ContextCompat.getColor(binding.root.context, id)
            )

            binding.tvScheduleStart.setTextColor(binding.root.context.getColorContrasted(id))
            binding.tvScheduleSubject.setTextColor(binding.root.context.getColorContrasted(id))
        }

    }

}
