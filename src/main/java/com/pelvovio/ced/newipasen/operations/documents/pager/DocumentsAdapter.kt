/*
 * Binds paged document entries into list rows through view binding, showing sender, description
 * and a formatted signing date. Row taps go to a callback supplied by the owner. The diff callback
 * lets the paging adapter match entries by id and redraw only those whose data changed.
 */
package com.pelvovio.ced.newipasen.operations.documents.pager

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.databinding.DocumentItemBinding
import com.pelvovio.ced.newipasen.operations.documents.DocumentViewEntity

class DocumentsAdapter(
  private val onDocumentClick: (DocumentViewEntity) -> Unit
): PagingDataAdapter<DocumentViewEntity, DocumentsAdapter.ViewHolder>(DocumentDiffCallback) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val binding = DocumentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ViewHolder(binding)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val item = getItem(position)
    // Placeholders that are not loaded yet come back as null, and their binding is skipped.
    if (item != null) {
      holder.bind(item)
    }
  }

  inner class ViewHolder(
    private val binding: DocumentItemBinding
  ): RecyclerView.ViewHolder(binding.root) {

    fun bind(item: DocumentViewEntity) {
      binding.tvName.text = item.sendBy
      binding.tvDocumentName.text = item.description
      // Requires item.date to have a time after its first space, with at least hour and minute
      // separated by colons. Seconds are dropped, so "d 14:05:33" shows as date "d" and time
      // "14:05".
      with (item.date.split(" ")) {
        val date = this[0]
        val time = this[1].split(":")
        binding.tvDate.text = binding.root.context.getString(R.string.signed_when, date, "${time[0]}:${time[1]}")
      }
      with(binding) {
        clDocument.setOnClickListener {
          onDocumentClick(item)
        }
      }
    }

  }

  object DocumentDiffCallback : DiffUtil.ItemCallback<DocumentViewEntity>() {
    override fun areItemsTheSame(oldItem: DocumentViewEntity, newItem: DocumentViewEntity): Boolean {
      return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: DocumentViewEntity, newItem: DocumentViewEntity): Boolean {
      return oldItem == newItem
    }
  }
}
