/*
 * Shows a center's calendar in a RecyclerView as one of three row kinds: real entries, loading
 * placeholders or a single empty-state row. Each of setData, setLoading and setEmpty replaces the
 * whole backing list and triggers a full redraw, so whichever was called last decides what is
 * shown. The viewType stored on each entity drives both the holder that onCreateViewHolder builds
 * and which bind onBindViewHolder runs.
 */
package com.pelvovio.ced.newipasen.operations.center

import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.ced.commons.text.getDayOfMonth
import com.pelvovio.ced.commons.text.getMonthOfYear
import com.pelvovio.ced.commons.text.toDate
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.databinding.ItemCalendarEmptyStateBinding
import com.pelvovio.ced.newipasen.databinding.ItemCenterCalendarBinding
import com.pelvovio.ced.newipasen.databinding.ItemCenterCalendarLoaderBinding
import com.pelvovio.ced.newipasen.utils.FunctionUtils

class CenterCalendarAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Replaced as a whole, never changed in place; getItemCount, getItemViewType and
     * onBindViewHolder all read from it.
     */
    private var data = listOf<CenterCalendarViewEntity>()


    fun setData(newData: List<CenterCalendarViewEntity>) {
        data = newData
        notifyDataSetChanged()
    }

    fun setLoading(){
        val list = mutableListOf<CenterCalendarViewEntity>()
        // Six placeholder rows; their empty date and title are never read, since the loader bind
        // ignores the entity.
        repeat (6) {
            list.add(CenterCalendarViewEntity("","", viewType = LOADER))
        }
        data = list
        notifyDataSetChanged()
    }

    fun setEmpty(){
        val list = listOf(
            CenterCalendarViewEntity("","", viewType = EMPTY)
        )

        data = list
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Entities keep the default viewType of 0 unless set, so a plain list passed to setData
        // renders as ITEM rows.
        return data[position].viewType
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Any view type other than ITEM or EMPTY gets the loader holder
        return when(viewType){
            ITEM -> {
                CenterCalendarItemHolder(ItemCenterCalendarBinding.inflate(parent.buildInflater(), parent, false))
            }
            EMPTY -> {
                CenterEmptyState(ItemCalendarEmptyStateBinding.inflate(parent.buildInflater(), parent, false))
            }
            else -> {
                CenterCalendarItemLoader(ItemCenterCalendarLoaderBinding.inflate(parent.buildInflater(), parent, false))
            }
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A fresh animation is assigned on every bind, including recycled holders, so rows animate
        // again as they scroll back in.
        holder.itemView.animation = AnimationUtils.loadAnimation(holder.itemView.context, R.anim.set_home_anim)

        if (holder is CenterCalendarItemHolder) {
            holder.bind(data[position])
        } else if (holder is CenterCalendarItemLoader) {
            // CenterEmptyState falls through both branches because its layout needs no data.
            holder.bind()
        }

    }

    override fun getItemCount() = data.size

    inner class CenterCalendarItemHolder(val binding: ItemCenterCalendarBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CenterCalendarViewEntity) {
            // The date string is parsed twice, once for the day and once for the month; if the
            // parse gives null, the template inserts the word null.
            binding.tvDate.text = "${item.date.toDate()?.getDayOfMonth()} ${item.date.toDate()?.getMonthOfYear()}."
            binding.tvDescription.text = item.title


        }

    }

    inner class CenterCalendarItemLoader(val binding: ItemCenterCalendarLoaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() = binding.apply {
            // The Lottie asset name is picked from the current dark-mode state each time a loader
            // row is bound.
            val jsonAnimBox2 = if (FunctionUtils.isDarkModeEnabled()) "box2_dark.json" else "box2_light.json"

            boxOne.setAnimation(jsonAnimBox2)
            boxOne.playAnimation()
        }

    }

    inner class CenterEmptyState(val binding: ItemCalendarEmptyStateBinding) :
        RecyclerView.ViewHolder(binding.root) {


    }

    companion object {
        /**
         * These values must match the viewType set on entities; ITEM equals the entity's default
         * of 0.
         */
        const val ITEM = 0
        const val LOADER = 1
        const val EMPTY = 2
    }

}
