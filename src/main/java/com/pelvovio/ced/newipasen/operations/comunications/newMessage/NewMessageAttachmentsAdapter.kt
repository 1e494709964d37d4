/*
 * Shows the attachments of a new message as rows in a RecyclerView, each row with its name and a
 * tinted remove icon. setData copies the given items into the adapter's own mutable list and
 * redraws every row. Tapping a row's remove icon passes that row's current adapter position to
 * onClickRemove, and removeAttachment deletes the item at a position and redraws all rows.
 */
package com.pelvovio.ced.newipasen.operations.comunications.newMessage

import android.graphics.PorterDuff
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.domain.operations.student.authorizations.getAuthDetail.AttachementBusiness
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.databinding.ItemNewMessageAttachBinding

class NewMessageAttachmentsAdapter(private val onClickRemove: (position: Int) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var list: MutableList<AttachementBusiness> = ArrayList()

    fun setData(data: List<AttachementBusiness>) {
        // toMutableList makes a new list, so removeAttachment's removeAt changes this copy and not
        // the caller's list.
        list = data.toMutableList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = ItemNewMessageAttachBinding.inflate(parent.buildInflater(), parent, false)
        return AttachmentHolder(itemBinding)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AttachmentHolder).bind(list[position])
    }

    fun removeAttachment(position: Int) {
        // removeAt throws IndexOutOfBoundsException for a position outside 0 until list.size.
        list.removeAt(position)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Every row has the same view type 0, so the cast to AttachmentHolder in onBindViewHolder
        // always holds.
        return 0
    }

    inner class AttachmentHolder(private val binding: ItemNewMessageAttachBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(attachBusiness: AttachementBusiness): ItemNewMessageAttachBinding {
            binding.tvAttachText.text = attachBusiness.attachmentsName
            binding.ivRemove.setOnClickListener {
                // adapterPosition is read when the icon is tapped, not when the row is bound, so
                // it follows the row after earlier removals have shifted it.
                onClickRemove(this.adapterPosition)
            }
            binding.ivRemove.setColorFilter(
                ContextCompat.getColor(binding.root.context, R.color.QuickActionsIconColor),
                PorterDuff.Mode.SRC_IN
            )
            return binding
        }
    }
}
