/*
 * Shows each attachment as a button that passes the tapped attachment to onClick. The list is
 * fixed when the adapter is built, so the item count always equals its size.
 */
package com.pelvovio.ced.newipasen.operations.documents.detail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelvovio.ced.newipasen.databinding.DocumentAttachmentItemBinding
import com.pelvovio.ced.newipasen.operations.documents.DocumentViewEntity

class DocumentDetailAttachmentAdapter(
    private val attachments: List<DocumentViewEntity>,
    private val onClick: (DocumentViewEntity) -> Unit
) : RecyclerView.Adapter<DocumentDetailAttachmentAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to its parent itself.
        val binding = DocumentAttachmentItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(attachments[position])
    }

    override fun getItemCount(): Int = attachments.size

    /**
     * Inner so that bind can reach the adapter's onClick.
     */
    inner class ViewHolder(private val binding: DocumentAttachmentItemBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DocumentViewEntity) {
            binding.btnAttach.text = item.getFileName()
            // The listener is set again on every bind, so a recycled holder reports its current
            // item.
            binding.btnAttach.setOnClickListener { onClick(item) }
        }
    }
}
