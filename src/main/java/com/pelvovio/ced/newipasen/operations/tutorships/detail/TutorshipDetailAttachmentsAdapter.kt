/*
 * Shows attachment entities in a RecyclerView. setData replaces the whole list and redraws it.
 * Each row shows the attachment name, and tapping its button passes that attachment to the onClick
 * given to the constructor.
 */
package com.pelvovio.ced.newipasen.operations.tutorships.detail

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.newipasen.databinding.ItemTutorshipDetailAttachBinding
import com.pelvovio.ced.newipasen.operations.tutorships.agenda.active.AttachmentFileTutorshipViewEntity

class TutorshipDetailAttachmentsAdapter(
    private val onClick : (AttachmentFileTutorshipViewEntity) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var list = emptyList<AttachmentFileTutorshipViewEntity>()

    /**
     * Stores the given list as is and redraws every row, because no diff is computed; an empty
     * list leaves zero rows.
     */
    fun setData(data: List<AttachmentFileTutorshipViewEntity>) {
        list = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AttachmentHolder(
            ItemTutorshipDetailAttachBinding.inflate(parent.buildInflater(), parent, false),
            onClick = {file: AttachmentFileTutorshipViewEntity -> onClick.invoke(file) }
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates AttachmentHolder, and
     * getItemViewType returns 0 for every position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AttachmentHolder).bind(list[position])
    }

    override fun getItemViewType(position: Int): Int = 0

    class AttachmentHolder(
        private val binding: ItemTutorshipDetailAttachBinding,
        private val onClick: (AttachmentFileTutorshipViewEntity) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(attachBusiness: AttachmentFileTutorshipViewEntity) =
            binding.apply {
                tvAttachText.text = attachBusiness.adjName
                // The listener captures the item bound here, so rebinding a recycled holder
                // replaces it with the new row's attachment.
                btnAttach.setOnClickListener {
                    onClick.invoke(attachBusiness)
                }
            }
    }
}
