/*
 * Supplies a RecyclerView with one dot per item, drawing the dot at the selected index wider and
 * in the selected tint and every other dot narrow and in the unselected tint. The owner sets the
 * number of dots with setItemCount and moves the highlight with setSelectedItem. Both values are
 * held in this adapter, and each change triggers a full rebind so every dot recomputes its look.
 */
package com.pelvovio.ced.newipasen.views

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.databinding.ItemDotIndicatorBinding

class DotsIndicatorAdapter : RecyclerView.Adapter<DotsIndicatorAdapter.ViewHolder>() {

    private var itemCount = 0
    private var selectedIndex = 0

    inner class ViewHolder(private val binding: ItemDotIndicatorBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() = binding.apply {
            root.layoutParams.apply {
                // Compares against the holder's current adapter position, so a recycled holder is
                // restyled for whichever slot it now occupies.
                if (adapterPosition == selectedIndex) {
                    width =
                        root.context.resources.getDimensionPixelSize(R.dimen.student_header_dot_selected_width)
                    root.backgroundTintList =
                        ColorStateList.valueOf(root.context.getColor(R.color.HeaderDotSelectedColor))
                } else {
                    width =
                        root.context.resources.getDimensionPixelSize(R.dimen.student_header_dot_not_selected_width)
                    root.backgroundTintList =
                        ColorStateList.valueOf(root.context.getColor(R.color.HeaderDotUnselectedColor))
                }
                // Assigning the changed params back makes the view request a new layout, so the
                // width change takes effect.
                root.layoutParams = this
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            ItemDotIndicatorBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun getItemCount() = itemCount

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind()
    }

    fun setItemCount(count: Int) {
        // Skips the full refresh when the count is unchanged.
        if (itemCount != count) {
            itemCount = count
            notifyDataSetChanged()
        }
    }

    fun setSelectedItem(position: Int) {
        // A position of -1 keeps the previous highlight: after setSelectedItem(2), a call with -1
        // leaves the third dot wide, though all dots are still rebound.
        selectedIndex = if (position == -1) selectedIndex else position
        notifyDataSetChanged()
    }
}
