/*
 * Lists tags in a RecyclerView, where each item's viewType picks either a selectable tag chip or a
 * create-tag row. Tapping a chip hands its TagViewEntity to onClick, and tapping the create row
 * calls onClickNewTag. New lists go through submitData, which submits a copy and then forces a
 * full rebind.
 */
package com.pelvovio.ced.newipasen.operations.comunications.getConversation.conversationTagFilter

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
import com.pelvovio.ced.newipasen.databinding.ItemMsgCreateTagBinding
import com.pelvovio.ced.newipasen.operations.comunications.tags.TagViewEntity

class ConversationTagMessageAdapter(
    private val onClick: (TagViewEntity) -> Unit,
    private val onClickNewTag: () -> Unit,
) : ListAdapter<TagViewEntity, RecyclerView.ViewHolder>(diffCallback) {

    companion object {

        /**
         * These view type codes are compared with each item's viewType, which getItemViewType
         * reads.
         */
        const val TAG = 0
        const val CREATE_TAG = 1
        private val diffCallback = object : DiffUtil.ItemCallback<TagViewEntity>() {
            override fun areItemsTheSame(oldItem: TagViewEntity, newItem: TagViewEntity): Boolean {
                // Rows match by tagId alone, so two tags that share an id count as the same row.
                return oldItem.tagId == newItem.tagId
            }

            override fun areContentsTheSame(oldItem: TagViewEntity, newItem: TagViewEntity): Boolean {
                return oldItem == newItem
            }
        }
    }

    fun submitData(list: List<TagViewEntity>) {
        // toList makes a fresh list, since ListAdapter ignores a submitList call with the instance
        // it already holds.
        submitList(list.toList())
        // Rebinds every row at once, so changes the diff misses, such as edits to the same
        // objects, still redraw.
        update()
    }

    fun update() {
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int = getItem(position).viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the two codes falls back to the tag chip layout.
        return when (viewType) {
            TAG -> ItemFilterMsgTagBinding.inflate(parent.buildInflater(), parent, false).run { TagViewHolder(this) }
            CREATE_TAG -> ItemMsgCreateTagBinding.inflate(parent.buildInflater(), parent, false).run { CreateTagViewHolder(this) }
            else -> ItemFilterMsgTagBinding.inflate(parent.buildInflater(), parent, false).run { TagViewHolder(this) }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only tag rows need item data, while the create row just wires its click.
        if (holder is TagViewHolder) {
            holder.bind(getItem(position))
        } else if (holder is CreateTagViewHolder) {
            holder.bind()
        }
    }

    inner class CreateTagViewHolder(private val binding: ItemMsgCreateTagBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.clNewTag.setOnClickListener {
                onClickNewTag()
            }
        }
    }

    inner class TagViewHolder(private val binding: ItemFilterMsgTagBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(tag: TagViewEntity): ItemFilterMsgTagBinding {
            binding.tvTag.text = tag.tagName
            // The spoken label is the com_tag_label string, then a space, then the tag name.
            binding.tvTag.contentDescription = binding.root.context.getString(R.string.com_tag_label) + " " + tag.tagName

            // Selected chips are tinted with the parsed tag color, and the others are white.
            binding.tvTag.backgroundTintList = if (tag.isSelected) {
                ColorStateList.valueOf(tag.tagColor.parseColor())
            } else {
                ColorStateList.valueOf(Color.WHITE)
            }
            binding.tvTag.setTextColor(
                if (tag.isSelected) {
                    tag.tagColor.getColorContrasted()
                } else {
                    // getColor with a theme argument exists from API 23, so older devices use
                    // black instead of color_green_950.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        binding.root.resources.getColor(R.color.color_green_950, null)
                    } else Color.BLACK
                }
            )
            // The listener is set again on every bind, so a recycled holder reports the tag it now
            // shows.
            binding.tvTag.setOnClickListener {
                onClick(tag)
            }
            return binding
        }
    }
}
