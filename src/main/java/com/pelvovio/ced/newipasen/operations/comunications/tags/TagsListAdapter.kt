/*
 * Shows tags in a RecyclerView, one row per TagViewEntity. TagDiffCallback diffs the rows and
 * TagViewHolder binds them. Each row's delete and edit icons pass that row's entity to the
 * matching constructor lambda.
 */
package com.pelvovio.ced.newipasen.operations.comunications.tags

import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.ced.commons_android.getColorContrasted
import com.pelvovio.ced.commons_android.parseColor
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.newipasen.databinding.ItemTagListBinding

class TagsListAdapter(
    private val listenerEdit: (TagViewEntity) -> Unit,
    private val listenerDelete: (TagViewEntity) -> Unit
) : ListAdapter<TagViewEntity, RecyclerView.ViewHolder>(TagsListAdapter.TagDiffCallback) {

    /**
     * Rows count as the same item when tagId matches, so a renamed tag updates in place. Contents
     * use data class equality over all six fields, so a change to isSelected alone also rebinds.
     */
    object TagDiffCallback : DiffUtil.ItemCallback<TagViewEntity>() {
        override fun areItemsTheSame(oldItem: TagViewEntity, newItem: TagViewEntity): Boolean =
            oldItem.tagId == newItem.tagId

        override fun areContentsTheSame(oldItem: TagViewEntity, newItem: TagViewEntity): Boolean =
            oldItem == newItem
    }

    fun submitData(list: List<TagViewEntity>) {
        submitList(list)
        notifyDataSetChanged()
    }

    /**
     * viewType is ignored, so every row uses the same layout; RecyclerView attaches the view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemTagListBinding.inflate(
                parent.buildInflater(), parent,
                false
            )
        return TagViewHolder(binding)
    }

    /**
     * The cast succeeds because onCreateViewHolder creates only TagViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position)?.let { item ->
            (holder as? TagViewHolder)?.bind(item)
        }
    }

    inner class TagViewHolder(
        private val binding: ItemTagListBinding
        ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(tag: TagViewEntity) =
            binding.apply {
                tvTag.text = tag.tagName
                tvTag.setTextColor(tag.tagColor.getColorContrasted())
                tvTag.backgroundTintList = ColorStateList.valueOf(tag.tagColor.parseColor())

                // Listeners are reset on each bind, so a recycled holder reports the entity it
                // last bound.
                ivDeleteTag.setOnClickListener {
                    listenerDelete(tag)
                }

                ivEditTag.setOnClickListener {
                    listenerEdit(tag)
                }
            }
    }
}
