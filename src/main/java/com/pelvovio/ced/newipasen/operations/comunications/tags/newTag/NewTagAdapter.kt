/*
 * Lists the colors a tag can take in a RecyclerView. The ListAdapter diffs submitted
 * TagColorViewEntity lists through ColorDiffCallback, onCreateViewHolder inflates one
 * ItemTagColorBinding per row, and onBindViewHolder passes each item to TagViewHolder.bind. bind
 * tints the circle, chooses between the check mark and the sample text by selection, and sends
 * clicks to listenerColor. update rebinds every row without diffing.
 */
package com.pelvovio.ced.newipasen.operations.comunications.tags.newTag

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.ced.commons_android.getColorContrasted
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.commons_android.view.invisibilize
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.newipasen.databinding.ItemTagColorBinding

/**
 * Adapter listing the colors a tag can take
 *
 * @property listenerColor called with the color the user clicks
 */
class NewTagAdapter(private val listenerColor: (TagColorViewEntity) -> Unit

) : ListAdapter<TagColorViewEntity, RecyclerView.ViewHolder>(
    ColorDiffCallback
) {

    /**
     * Rebinds every visible row even when the diff would report no change, so rows repaint from
     * the current state of their items.
     */
    fun update() {
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TagViewHolder(
            ItemTagColorBinding.inflate(
                parent.buildInflater(),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The safe cast means a holder of any other type is skipped without an error.
        getItem(position)?.let { item ->
            (holder as? TagViewHolder)?.bind(item)
        }
    }

    inner class TagViewHolder(private val binding: ItemTagColorBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(tagColor: TagColorViewEntity) =
            binding.apply {
                // A selected color shows the check mark in place of the sample text, and an
                // unselected one shows the reverse.
                tagColor.selected.let {
                    when (it) {
                        true -> {
                            ivCheck.show()
                            tvTextSample.invisibilize()
                        }
                        false -> {
                            ivCheck.invisibilize()
                            tvTextSample.show()
                        }
                    }
                }
                // Color.parseColor throws IllegalArgumentException for a string it can't parse,
                // such as one lacking the leading '#'.
                vCircle.backgroundTintList = ColorStateList.valueOf(
                    Color.parseColor(tagColor.color)
                )
                root.setOnClickListener {
                    listenerColor.invoke(tagColor)
                }
                // The text and the check mark take a contrasting color from the same string, so
                // they stay readable on the tinted circle.
                tvTextSample.setTextColor(tagColor.color.getColorContrasted())
                ivCheck.imageTintList =
                    ColorStateList.valueOf(tagColor.color.getColorContrasted())
                vCircle.contentDescription = tagColor.colorClass
            }
    }

    /**
     * Both checks use equals, so an item whose fields change counts as a removal plus an
     * insertion, not a content change.
     */
    object ColorDiffCallback : DiffUtil.ItemCallback<TagColorViewEntity>() {
        override fun areItemsTheSame(
            oldItem: TagColorViewEntity,
            newItem: TagColorViewEntity
        ) = oldItem==newItem

        override fun areContentsTheSame(
            oldItem: TagColorViewEntity,
            newItem: TagColorViewEntity
        ) = oldItem == newItem
    }
}
