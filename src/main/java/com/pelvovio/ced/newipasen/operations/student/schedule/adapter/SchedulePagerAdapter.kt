/*
 * Shows a list of ScheduleViewEntity as pages, one page per entry. Each page holds a vertical
 * RecyclerView that lists that entry's events through its own ScheduleDayAdapter. setData replaces
 * all pages at once. Binding a page attaches the layout manager and adapter, registers a
 * hasReachedTop listener that forwards to onReachedTopScroll, and then loads the page's events.
 */
package com.pelvovio.ced.newipasen.operations.student.schedule.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.ced.commons_android.hasReachedTop
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.newipasen.databinding.ItemPageScheduleListBinding
import com.pelvovio.ced.newipasen.operations.student.schedule.ScheduleViewEntity

/**
 * onReachedTopScroll receives the Boolean reported by hasReachedTop from whichever page's list is
 * being scrolled.
 */
class SchedulePagerAdapter(
    val onReachedTopScroll: (Boolean) -> Unit
) :
    RecyclerView.Adapter<SchedulePagerAdapter.SchedulePagerViewHolder>() {

    private var dataList = listOf<ScheduleViewEntity>()

    fun setData(data: List<ScheduleViewEntity>){
        dataList = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SchedulePagerViewHolder {
        val binding = ItemPageScheduleListBinding.inflate(
            parent.buildInflater(),
            parent,
            false
        )
        return SchedulePagerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SchedulePagerViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Declared inner so that bind can call the outer adapter's onReachedTopScroll.
     */
    inner class SchedulePagerViewHolder(
        private val binding: ItemPageScheduleListBinding
    ) : RecyclerView.ViewHolder(binding.root){
        /**
         * The adapter and layout manager are created once per holder and reused when the holder is
         * rebound to a different page.
         */
        private val adapter = ScheduleDayAdapter()
        private val layoutManager: LinearLayoutManager = LinearLayoutManager(
            itemView.context,
            LinearLayoutManager.VERTICAL,
            false
        )

        fun bind(data :ScheduleViewEntity) = binding.apply {
            rVPageScheduleList.layoutManager = layoutManager
            rVPageScheduleList.adapter = adapter
            // Registered on every bind, so each bound page reports through the same shared
            // callback.
            rVPageScheduleList.hasReachedTop {
                onReachedTopScroll(it)
            }

            // Loading the events last means they go to an adapter that is already attached.
            adapter.setData(data.events)
        }

    }
}
