/*
 * Shows attachments in a RecyclerView, each row displaying the attachment name and reporting taps
 * on its button through the constructor callback. setData replaces the whole list and redraws
 * every row. All rows share one view type, so every holder created is an AttachmentHolder that
 * binds the item at its position.
 */
package com.pelvovio.ced.newipasen.operations.student.authorizations.authDetail.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.domain.operations.student.authorizations.getAuthDetail.AttachementBusiness
import com.pelvovio.ced.newipasen.databinding.ItemAuthDetailAttachBinding

class AuthAttachmentsAdapter(
    private val onClick: (AttachementBusiness) -> Unit
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var list = emptyList<AttachementBusiness>()

    fun setData(data: List<AttachementBusiness>) {
        this.list = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = AttachmentHolder(
        ItemAuthDetailAttachBinding.inflate(
            parent.buildInflater(),
            parent,
            false
        ), onClick
    )

    override fun getItemCount() = list.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as AttachmentHolder).bind(list[position])
    }

    override fun getItemViewType(position: Int) = 0

    class AttachmentHolder(
        private val binding: ItemAuthDetailAttachBinding,
        private val onClick: (AttachementBusiness) -> Unit
    ): RecyclerView.ViewHolder(binding.root) {
        fun bind(attachBusiness: AttachementBusiness) = binding.apply {
            tvAttachText.setText(attachBusiness.attachmentsName)
            // The listener captures this row's item, so a tap reports whichever item was last
            // bound to the holder.
            btnAttach.setOnClickListener {
                onClick.invoke(attachBusiness)
            }
        }
    }
}
