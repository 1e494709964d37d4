/*
 * Shows filter names as list rows and sends a tapped name back through onClickItem.
 * onCreateViewHolder inflates one row layout and wraps it in FilterItemHolder with the adapter's
 * callback. onBindViewHolder gives that holder the string at the row's position, and getItemCount
 * sizes the list from the same wallFilterItems.
 */
package com.pelvovio.ced.newipasen.operations.center.wall.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.newipasen.databinding.ItemWallFilterBinding

class FilterWallAdapter(
    private var wallFilterItems: List<String>,
    private val onClickItem: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class FilterItemHolder(
        private val binding: ItemWallFilterBinding,
        private val onClickItem: (String) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Sets both the text and the listener on every call, so a recycled row never keeps the
         * previous filter's name or click target.
         */
        fun bind(wallItem: String) = binding.apply {
            tvFilterItemName.text = wallItem
            root.setOnClickListener { onClickItem(wallItem) }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = parent.buildInflater()
        val binding = ItemWallFilterBinding.inflate(inflater, parent, false)
        return FilterItemHolder(binding) { wallItem -> onClickItem(wallItem) }
    }

    override fun getItemCount() = wallFilterItems.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FilterItemHolder -> holder.bind(wallFilterItems[position])
            else -> return
        }
    }


}
