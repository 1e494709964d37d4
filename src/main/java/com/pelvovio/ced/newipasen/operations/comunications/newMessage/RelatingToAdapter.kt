/*
 * Lists related students as tappable chips, and each tap hands that student to
 * onClickRelatingItem. Callers push a new list through updateData, which copies it into a mutable
 * list and redraws every row. How each chip is drawn depends on the entry's selected flag and its
 * colour resource.
 */
package com.pelvovio.ced.newipasen.operations.comunications.newMessage

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.databinding.ItemRelatingToBinding

class RelatingToAdapter(val onClickRelatingItem: (RelatedStudentViewEntity) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds a private mutable copy of the last list passed to updateData; getItemCount and
     * onBindViewHolder read from it.
     */
    var data: MutableList<RelatedStudentViewEntity> = arrayListOf()

    fun updateData(newData: List<RelatedStudentViewEntity>) {
        data = newData.toMutableList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(ItemRelatingToBinding.inflate(parent.buildInflater(), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder).bind(data[position])
    }

    override fun getItemCount(): Int = data.size

    inner class ItemViewHolder(val binding: ItemRelatingToBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RelatedStudentViewEntity) {
            // The listener sends the entity bound at this moment; any change the callback makes
            // shows only after the data is pushed again.
            binding.root.setOnClickListener { onClickRelatingItem(item) }
            binding.tvName.text = item.name
            item.course
            item.unit
            // The second text line shows the unit, not the course.
            binding.tvCourse.text = item.unit
            setBgColor(item)
        }

        // Selected items are filled with the student colour; the rest are only outlined with it.
        private fun setBgColor(item: RelatedStudentViewEntity) {
            // mutate() gives this row its own drawable state, so changing the stroke and fill here
            // does not recolour other rows that share the same background resource. The cast
            // requires clBg's background to be a GradientDrawable.
            val drawable = (binding.clBg.background.mutate() as GradientDrawable)
            val strokeSize: Int
            val strokeColor: Int
            val bgColor: Int
            val textColor: Int
            if (item.selected) {
                strokeSize = 0
                strokeColor = ContextCompat.getColor(
                    binding.root.context,
                    R.color.color_transparent
                )
                // Selected chips use item.color as the fill and have no outline, because
                // strokeSize is 0.
                bgColor =
                    ContextCompat.getColor(binding.root.context, item.color)
                textColor = ContextCompat.getColor(
                    binding.root.context,
                    R.color.color_gray_700
                )
            } else {
                strokeColor = ContextCompat.getColor(binding.root.context, item.color)
                // Unselected chips get an outline in the student colour, with its width taken from
                // the extraTinySmallMargin dimension, and a transparent fill.
                strokeSize = binding.root.resources.getDimensionPixelSize(R.dimen.extraTinySmallMargin)
                bgColor = ContextCompat.getColor(binding.root.context, R.color.color_transparent)
                textColor = ContextCompat.getColor(
                    binding.root.context,
                    R.color.ChatMessageTextColor
                )
            }
            drawable.setStroke(strokeSize, ColorStateList.valueOf(strokeColor))
            drawable.color = ColorStateList.valueOf(bgColor)
            // Puts the mutated drawable back as the background, and then both text views take the
            // text colour chosen above.
            binding.clBg.background = drawable
            binding.tvName.setTextColor(textColor)
            binding.tvCourse.setTextColor(textColor)
        }

    }
}
