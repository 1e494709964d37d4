/*
 * Shows tags in a RecyclerView, one chip per TagViewEntity, each inflated from the same item
 * layout. The item's viewType decides how the chip is painted: type 0 uses the tag's own color,
 * and type 1 uses a fixed style with a background chosen by order. DiffUtil matches rows by tagId
 * and compares contents with equals, and submitData also forces a full rebind after submitting.
 */
package com.pelvovio.ced.newipasen.operations.comunications.tags

import android.content.res.ColorStateList
import android.os.Build
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.pelvovio.ced.commons_android.getColorCompat
import com.pelvovio.ced.commons_android.getColorContrasted
import com.pelvovio.ced.commons_android.parseColor
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.databinding.ItemMsgTagsViewBinding

class TagViewAdapter: ListAdapter<TagViewEntity, RecyclerView.ViewHolder>(diffCallback) {

    companion object{
        private val diffCallback = object: DiffUtil.ItemCallback<TagViewEntity>(){
            override fun areItemsTheSame(oldItem: TagViewEntity, newItem: TagViewEntity) = oldItem.tagId == newItem.tagId
            override fun areContentsTheSame(oldItem: TagViewEntity, newItem: TagViewEntity) = oldItem == newItem
        }
    }

    fun update(){
        notifyDataSetChanged()
    }

    fun submitData(list: MutableList<TagViewEntity>){
        submitList(list)
        update()
    }

    /**
     * Returning the item's viewType keeps the types in separate recycle pools, so the text
     * appearance set for type 1 never reaches a type 0 holder.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TagViewHolder(
            ItemMsgTagsViewBinding.inflate(
                parent.buildInflater(),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder always returns a TagViewHolder, so this check always passes.
        if (holder is TagViewHolder){
            holder.bind(getItem(position))
        }
    }

    inner class TagViewHolder(private val binding: ItemMsgTagsViewBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(tag: TagViewEntity): ItemMsgTagsViewBinding{
            // Other viewType values match no branch, leaving the views as the recycled holder last
            // had them.
            when(tag.viewType){
                // Regular tag, painted with its own color
                0 -> {
                    binding.tvTag.text = tag.tagName.uppercase()
                    binding.tvTag.backgroundTintList = ColorStateList.valueOf(tag.tagColor.parseColor())
                    // Text color is derived from the same tagColor string so that it contrasts
                    // with the background.
                    binding.tvTag.setTextColor(tag.tagColor.getColorContrasted())
                }
                // "New tag" entry
                1 -> {
                    binding.tvTag.text = tag.tagName
                    // setTextAppearance(int) exists only from API 23; below that the chip keeps
                    // its layout style.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        binding.tvTag.setTextAppearance(R.style.TextView_Regular_Black_R14)
                    // This is set after the text appearance, so it overrides any color the style
                    // brings.
                    binding.tvTag.setTextColor(ContextCompat.getColor(binding.root.context,R.color.FormTextInputEnabledLineTextColor))
                    if (tag.order == 0){
                        binding.tvTag.backgroundTintList = binding.root.context.getColorCompat(R.color.ButtonPrimaryDisabledBackgroundColor)
                    } else {
                        binding.tvTag.backgroundTintList = binding.root.context.getColorCompat(R.color.color_gray_200)
                    }
                }
            }
            return binding
        }
    }


}
