/*
 * Shows attachment names in a RecyclerView, one row each with a remove button. Each set, add and
 * remove method changes dataList and then refreshes every row. A tap on a row's remove button
 * passes that row's position to onClickRemove, and the adapter itself removes nothing.
 */
package com.pelvovio.ced.newipasen.views.comAttachment

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.commons_android.view.removeAccents
import com.pelvovio.ced.newipasen.databinding.ItemComunicationsAttachementsViewBinding
import java.util.Locale

/**
 * dataList is public and mutable, so changing it directly skips the refresh that the methods below
 * perform.
 */
class ComAttachmentAdapter(
    val dataList: MutableList<String> = mutableListOf(),
    private val onClickRemove: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    fun setDataList(list: List<String>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    fun addDataList(list: List<String>) {
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    fun addItem(data: String) {
        dataList.add(data)
        notifyDataSetChanged()
    }

    fun removeItem(index: Int) {
        // Throws IndexOutOfBoundsException for an index outside 0 until size. The full refresh
        // rebinds every row, so each button gets its shifted position.
        dataList.removeAt(index)
        notifyDataSetChanged()
    }

    override fun getItemCount() = dataList.size


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemComunicationsAttachementsViewBinding.inflate(parent.buildInflater(), parent, false)
        return AttachmentHolder(binding) {
            onClickRemove.invoke(it)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AttachmentHolder).bind(dataList[position], position)
    }

    override fun getItemViewType(position: Int) = 0

    class AttachmentHolder(
        private val binding: ItemComunicationsAttachementsViewBinding,
        val onClick: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: String, index: Int) = binding.apply {
            // The name is shown uppercased with the device locale and passed through
            // removeAccents, while dataList keeps the string as given.
            tvFileName.text = data.uppercase(Locale.getDefault()).removeAccents()
            btnRemoveAttach.setOnClickListener {
                onClick.invoke(index)
            }
        }
    }
}
