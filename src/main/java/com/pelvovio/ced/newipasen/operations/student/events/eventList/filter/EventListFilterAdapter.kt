/*
 * Shows event filter chips in a list, each labelled with an enrollment's name and course and
 * tinted with its colour, with a close icon on active chips. In `fromList` mode a tap on the label
 * only reports `true` and changes nothing. Otherwise a tap flips the item's `isActive` in place,
 * redraws that row and reports whether any item is still active. The owner reads the changed flags
 * back through `dataList`. `setData` swaps in a new list and redraws every row.
 */
package com.pelvovio.ced.newipasen.operations.student.events.eventList.filter

import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.databinding.ItemEventListFilterBinding
import com.pelvovio.ced.newipasen.operations.student.events.eventList.EventFilterItemViewEntity

/**
 * `dataList` is public and mutable because clicks change its entries in place, so whoever supplied
 * the list sees the new `isActive` values through the same objects.
 */
class EventListFilterAdapter(var dataList: List<EventFilterItemViewEntity> = listOf(),
                             private val fromList: Boolean = false,
                             private val onItemSelectionChanged:  (anySelected : Boolean )-> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaces the whole list and rebinds every row with no diffing, so earlier row indices
     * captured by click listeners are refreshed too.
     */
    fun setData(data: List<EventFilterItemViewEntity>) {
        dataList= data
        notifyDataSetChanged()
    }

    /**
     * True as soon as one entry is active, for example a single active chip among three.
     */
    private fun isAnyItemSelected(): Boolean = dataList.any { it.isActive }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemEventListFilterBinding.inflate(
            parent.buildInflater(),
            parent,
            false
        )
        return SubjectFilterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SubjectFilterViewHolder)
            with(holder) {
                // The position is passed along so the click handler can refresh exactly this row.
                bind(dataList[position], position)
            }
    }

    /**
     * Returns one constant type, so every holder is a `SubjectFilterViewHolder` and the type check
     * in `onBindViewHolder` always passes.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    inner class SubjectFilterViewHolder(private val binding: ItemEventListFilterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(value: EventFilterItemViewEntity, index: Int): ItemEventListFilterBinding =
            binding.apply {
                // Becomes null when there is no enrollment, which clears any tint left on a
                // recycled view.
                tvStudent.backgroundTintList = value.enrollmentViewEntity?.let {
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            root.context,
                            it.color
                        )
                    )
                }
                // Falls back to an empty label so a recycled view never keeps another item's text.
                tvStudent.text = value.enrollmentViewEntity?.let { "${it.simpleName} ${it.course}" } ?: ""
                if (value.isActive) {
                    tvStudent.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        AccessibilityHelper().getScaledDrawableFromDrawableResId(root.context, R.drawable.ic_filter_item_close),
                        null
                    )
                } else {
                    tvStudent.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
                // Listeners are set again on every bind because holders are reused for other
                // items.
                if (fromList)
                    tvStudent.setOnClickListener {
                        onItemSelectionChanged.invoke(true)
                    }
                else {
                    root.setOnClickListener {
                        // Flips the flag on the shared entity and then rebinds this row so the
                        // close icon appears or disappears. It then reports the combined state of
                        // all items, not just this one.
                        value.isActive = !value.isActive
                        notifyItemChanged(index)
                        onItemSelectionChanged.invoke(isAnyItemSelected())
                    }
                }
            }

    }
}
