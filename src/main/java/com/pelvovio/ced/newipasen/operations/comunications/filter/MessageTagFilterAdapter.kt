/*
 * Shows message tags as selectable chips in a RecyclerView and keeps each chip's selection on its
 * TagViewEntity. submitData swaps in a new list and redraws every row. A click on the chip selects
 * its tag and a click on the delete icon clears it; both restyle the row at once without notifying
 * the adapter. Because the entities are changed in place, the tags property returns the same
 * objects with their current isSelected flags, which is how a caller reads the user's choices.
 */
package com.pelvovio.ced.newipasen.operations.comunications.filter

import android.content.res.ColorStateList
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.pelvovio.ced.commons_android.getColorContrasted
import com.pelvovio.ced.commons_android.parseColor
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.databinding.ItemMessagesFilterTagBinding
import com.pelvovio.ced.newipasen.operations.comunications.tags.TagViewEntity

class MessageTagFilterAdapter : RecyclerView.Adapter<MessageTagFilterAdapter.TagViewHolder>() {

    private var list: List<TagViewEntity> = listOf()

    val tags: List<TagViewEntity>
        get() = list

    /**
     * Redraws every row, since no item-level change is known.
     */
    fun update() {
        notifyDataSetChanged()
    }

    /**
     * Keeps the caller's list itself, so later chip clicks change the caller's entities too.
     */
    fun submitData(list: List<TagViewEntity>) {
        this.list = list
        update()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val binding =
            ItemMessagesFilterTagBinding.inflate(parent.buildInflater(), parent, false)
        return TagViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        holder.bind(list[position])
    }

    inner class TagViewHolder(private val binding: ItemMessagesFilterTagBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are replaced on each bind, so a recycled holder always acts on the tag it
         * shows now.
         */
        fun bind(tag: TagViewEntity) = binding.apply {
            tvTag.text = tag.tagName
            setSelected(tag)
            root.setOnClickListener {
                tag.isSelected = true
                setSelected(tag)
            }
            ivDelete.setOnClickListener {
                tag.isSelected = false
                setSelected(tag)
            }
        }

        /**
         * Selected chips use the tag's own colour as background and its contrasted colour for text
         * and icon. Unselected chips drop the tint, take the fixed filter text colour, and hide
         * the delete icon, so only a selected tag can be cleared.
         */
        private fun setSelected(tag: TagViewEntity) = binding.apply {
            if (tag.isSelected) {
                root.backgroundTintList = ColorStateList.valueOf(tag.tagColor.parseColor())
                tvTag.setTextColor(tag.tagColor.getColorContrasted())
                ivDelete.setColorFilter(tag.tagColor.getColorContrasted())
                ivDelete.show()
            } else {
                root.backgroundTintList = null
                tvTag.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.FilterButtonTextIconColor
                    )
                )
                ivDelete.hide()
            }
        }

    }
}
