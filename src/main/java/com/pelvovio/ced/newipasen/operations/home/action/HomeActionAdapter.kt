/*
 * Shows a vertical set of action rows, each with a label and an icon, and reports a tapped row's
 * entity to the listener given at construction. The public listOptions list is read on every bind
 * and count, and the adapter sends no change notifications, so the list must be filled before it
 * is attached to a RecyclerView.
 */
package com.pelvovio.ced.newipasen.operations.home.action

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.newipasen.databinding.ItemHomeActionOptionsBinding

class HomeActionAdapter(private var listener: (HomeActionViewEntity) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listOptions = mutableListOf<HomeActionViewEntity>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemHomeActionOptionsBinding.inflate(parent.buildInflater(), parent, false)
        return HomeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder always returns a HomeViewHolder, so this branch binds every row and
        // any other holder type would stay empty.
        when (holder) {
            is HomeViewHolder -> {
                holder.bind(listOptions[position], listener)
            }
        }
    }

    override fun getItemCount() = listOptions.size

    class HomeViewHolder(private val binding: ItemHomeActionOptionsBinding) :
        RecyclerView.ViewHolder(binding.root) {

            fun bind(
                item: HomeActionViewEntity,
                listener: (HomeActionViewEntity) -> Unit
                    ) {
                with(binding) {
                    textView.text = item.nameOptions
                    textView.isSelected = true
                    ivIcon.setImageResource(item.icon)
                    // The whole row is clickable, and rebinding replaces the listener, so a
                    // recycled row reports the item it currently shows.
                    clItem.setOnClickListener { listener(item) }
                }
            }
    }
}
