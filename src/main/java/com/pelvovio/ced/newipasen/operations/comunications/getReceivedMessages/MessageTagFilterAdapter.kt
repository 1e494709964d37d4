/*
 * Shows message tags as clickable chips in a RecyclerView list. submitData hands a copy of the
 * list to ListAdapter, which uses diffCallback to match rows by tagId and to redraw only rows
 * whose contents differ. Each bound row paints a selected tag in its own colour with contrasting
 * text, and an unselected tag in white with green or black text. A click passes the bound tag to
 * onClick.
 */
package com.pelvovio.ced.newipasen.operations.comunications.getReceivedMessages

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.pelvovio.ced.commons_android.getColorContrasted
import com.pelvovio.ced.commons_android.parseColor
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.databinding.ItemFilterMsgTagBinding
import com.pelvovio.ced.newipasen.operations.comunications.tags.TagViewEntity

class MessageTagFilterAdapter(private val onClick: (tag: TagViewEntity) -> Unit) :
    ListAdapter<TagViewEntity, MessageTagFilterAdapter.TagViewHolder>(diffCallback) {

    fun submitData(list: List<TagViewEntity>) {
        // The copy ensures ListAdapter always gets a new list instance, since submitting the same
        // instance again is ignored and would skip the diff.
        this.submitList(list.toList())
    }

    inner class TagViewHolder(private val binding: ItemFilterMsgTagBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(tag: TagViewEntity) {
            binding.tvTag.text = tag.tagName
            if(tag.isSelected){
                binding.tvTag.backgroundTintList = ColorStateList.valueOf(tag.tagColor.parseColor())
                binding.tvTag.setTextColor(tag.tagColor.getColorContrasted())
            } else{
                binding.tvTag.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
                // Resources.getColor(int, Theme) exists only from API 23, so older devices fall
                // back to plain black text.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    binding.tvTag.setTextColor(binding.root.resources.getColor(R.color.color_green_950, null))
                } else {
                    binding.tvTag.setTextColor(Color.BLACK)
                }
            }
            // The listener is set again on every bind, so a recycled row reports its current tag
            // rather than an earlier one.
            binding.tvTag.setOnClickListener { onClick(tag) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val binding = ItemFilterMsgTagBinding.inflate(parent.buildInflater(), parent, false)
        return TagViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        val tag = getItem(position)
        holder.bind(tag)
    }

    companion object {

        private val diffCallback = object : DiffUtil.ItemCallback<TagViewEntity>() {
            // Rows with the same tagId count as the same item, so a change of name, colour or
            // selection redraws that row in place.
            override fun areItemsTheSame(oldItem: TagViewEntity, newItem: TagViewEntity): Boolean =
                oldItem.tagId == newItem.tagId

            // Relies on TagViewEntity's equals to notice a changed selection or colour.
            override fun areContentsTheSame(oldItem: TagViewEntity, newItem: TagViewEntity): Boolean =
                oldItem == newItem
        }
    }
}
