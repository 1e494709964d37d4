/*
 * Binds a fixed list of subtitle options to RecyclerView rows, one row per item, showing its name
 * and subtitle and a background that marks the selected one. Tapping a row runs that item's
 * listener. The adapter never changes the selection or refreshes itself.
 */
package com.pelvovio.ced.newipasen.base.optionsDialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.databinding.CustomOptionsItemBinding

/**
 * The list passed in is the whole data set; nothing here replaces it.
 */
class CustomOptionsAdapter(
    private val list: List<SubtitleOptionsViewEntity>
) :
    RecyclerView.Adapter<CustomOptionsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CustomOptionsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    inner class ViewHolder(private val binding: CustomOptionsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SubtitleOptionsViewEntity) = binding.apply {
            tvTitle.text = item.name
            tvSubtitle.text = item.subtitle
            // isSelected alone picks between the two background shapes.
            if (item.isSelected)
                clOption.setBackgroundResource(R.drawable.shape_item_custom_option)
            else clOption.setBackgroundResource(R.drawable.shape_item_custom_option_unselected)
            // Set on every bind, so a recycled row runs the listener of the item it now shows, not
            // the one it showed before.
            root.setOnClickListener {
                item.listener.invoke()
            }
        }
    }
}
