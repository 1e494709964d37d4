/*
 * Shows a list of recipient groups, one row each, with the group name, a count of selected users
 * over all users and a remove icon. Callers replace the whole list through updateData or
 * clearData, and both redraw every row. Tapping a row, or its close icon, passes that row's entity
 * to onClickItem or onClickRemove.
 */
package com.pelvovio.ced.newipasen.operations.comunications.newMessage

import android.graphics.PorterDuff
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.databinding.ItemRecipientsBinding
import com.pelvovio.ced.newipasen.operations.comunications.recipients.CollectiveViewEntity

class RecipientsAdapter(val onClickItem: (CollectiveViewEntity) -> Unit, val onClickRemove: (CollectiveViewEntity) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var data: List<CollectiveViewEntity> = emptyList()

    /**
     * The list is stored as given, without a copy, so the caller should not change it afterwards.
     */
    fun updateData(newData: List<CollectiveViewEntity>) {
        data = newData
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(ItemRecipientsBinding.inflate(parent.buildInflater(), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder).bind(data[position])
    }

    override fun getItemCount(): Int = data.size

    fun clearData() {
        data = emptyList()
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(val binding: ItemRecipientsBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CollectiveViewEntity) {
            binding.tvRecipients.text = item.name
            // Builds the count as selected users over all users. For example, 3 of 5 selected
            // gives "3/5", and an empty user list gives "0/0".
            binding.tvCount.text = "${item.users.count{it.isSelected}}/${item.users.size}"

            // Both listeners are set again on every bind, so a recycled row always reports the
            // item it now shows.
            binding.root.setOnClickListener { onClickItem(item) }
            binding.ivClose.setOnClickListener{ onClickRemove(item) }
            binding.ivClose.setColorFilter(ContextCompat.getColor(binding.root.context, R.color.QuickActionsIconColor), PorterDuff.Mode.SRC_IN)
        }
    }
}
