/*
 * Lists tutorship hours in two row styles: a tappable one for available hours and a plain one for
 * unavailable hours. At most one hour is marked selected. updateData clears the selected flag on
 * every incoming item and replaces the list. A tap on an available row moves the selection through
 * onTimeClick, which then calls onPressTime so the caller can read the choice with
 * getSelectedItem. Selection is kept in the items' own isSelected fields, so the objects passed to
 * updateData are changed in place.
 */
package com.pelvovio.ced.newipasen.operations.tutorships.newTutorship

import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.databinding.ItemRequestTutorshipHourBinding
import com.pelvovio.ced.newipasen.databinding.ItemRequestTutorshipHourDisabledBinding

class NewTutorshipTimeAdapter(
    val onPressTime: () -> Unit,
) :
    ListAdapter<TimeTutorshipViewEntity, RecyclerView.ViewHolder>(TutorshipTimeDiffCallback) {


    /**
     * Rows are read from this list rather than from the ListAdapter's own list, so positions and
     * counts follow the last updateData call.
     */
    private var dataList: List<TimeTutorshipViewEntity> = listOf()

    // 0 = available hour, 1 = disabled hour
    override fun getItemViewType(position: Int): Int {
        // A null isAvailable is treated as unavailable, so that hour gets the disabled row.
        return if (dataList.get(position).isAvailable == true)
            TIMES.AVAILABLE else TIMES.UNAVAILABLE
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TIMES.AVAILABLE) {
            val binding =
                ItemRequestTutorshipHourBinding.inflate(parent.buildInflater(), parent, false)
            // Only the available holder receives the click handler. Disabled rows have no
            // listener, so unavailable hours can never be selected.
            ItemRequestTutorshipHourHolder(binding, this::onTimeClick)
        } else {
            val binding =
                ItemRequestTutorshipHourDisabledBinding.inflate(parent.buildInflater(), parent, false)
            ItemRequestTutorshipHourDisabledHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemRequestTutorshipHourHolder) {
            holder.bind(dataList[position])
        }else if (holder is ItemRequestTutorshipHourDisabledHolder) {
            holder.bind(dataList[position])
        }
    }


    override fun getItemCount(): Int {
        return dataList.size
    }

    object TutorshipTimeDiffCallback : DiffUtil.ItemCallback<TimeTutorshipViewEntity>() {
        override fun areItemsTheSame(
            oldItem: TimeTutorshipViewEntity,
            newItem: TimeTutorshipViewEntity
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: TimeTutorshipViewEntity,
            newItem: TimeTutorshipViewEntity
        ): Boolean {
            return oldItem == newItem
        }
    }

    private fun onTimeClick(selectedTime: TimeTutorshipViewEntity) {
        // Example: with the hour at index 2 selected and index 5 tapped, index 2 is cleared and
        // redrawn, index 5 is set and redrawn, and then onPressTime runs. Tapping the hour that is
        // already selected clears and resets the same item, so it stays selected.
        getSelectedItem()?.let {
            it.isSelected = false
            notifyItemChanged(dataList.indexOf(it))
        }
        selectedTime.isSelected = true
        notifyItemChanged(dataList.indexOf(selectedTime))
        onPressTime()
    }

    fun getSelectedItem(): TimeTutorshipViewEntity? {
        // Returns the first item with isSelected true, or null when nothing is selected, as
        // happens right after updateData.
        return dataList.find { it.isSelected == true }
    }

    fun updateData(newList: List<TimeTutorshipViewEntity>) {
        // Flags are reset on the caller's objects, so a reloaded list always starts with nothing
        // selected.
        newList.forEach {
            it.isSelected = false
        }
        dataList = newList
        notifyDataSetChanged()
    }

    class ItemRequestTutorshipHourHolder(
        private val binding: ItemRequestTutorshipHourBinding,
        private val onClickTime: (TimeTutorshipViewEntity) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(time: TimeTutorshipViewEntity) = binding.apply {
            tvHour.text = time.distinctId
            // Both the root's selected state and the label's tint are set on every bind, because a
            // recycled holder may still show the previous hour's state.
            root.isSelected = time.isSelected
            setSelected(time.isSelected)
            root.setOnClickListener {
                onClickTime.invoke(time)
            }
        }

        private fun setSelected(selected: Boolean) = binding.tvHour.apply {
            if(selected) {
                backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.ButtonHomeEditTextIconColor))
                setTextColor(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(context, R.color.ActionSheetBackgroundColor_light_green)
                    )
                )
            }else{
                backgroundTintList =
                    null
                setTextColor(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(context, R.color.ActionSheetTextColor)
                    )
                )
            }
        }

    }

    class ItemRequestTutorshipHourDisabledHolder(
        private val binding: ItemRequestTutorshipHourDisabledBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(time: TimeTutorshipViewEntity) = binding.apply {
            tvHour.text = time.distinctId
        }

    }

}
