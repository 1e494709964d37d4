/*
 * Shows security options in a RecyclerView, one row per SecurityOptionViewEntity in list, each
 * inflated from ItemSecurityBinding. Tapping a row passes that row's entity to the listener given
 * to the constructor, which the fragment wires to its view model.
 */
package com.pelvovio.ced.newipasen.operations.security

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.newipasen.databinding.ItemSecurityBinding

class SecurityAdapter(private val listener: (SecurityOptionViewEntity) -> Unit): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows are read straight from this list. Assigning it does not notify the RecyclerView, so the
     * fragment sets it before attaching the adapter.
     */
    var list: List<SecurityOptionViewEntity> = listOf()

    class ViewHolder(
        private val binding: ViewBinding,
        private val listener: ((SecurityOptionViewEntity) -> Unit)? = null
    ) :
        RecyclerView.ViewHolder(binding.root) {

        // The cast means a holder built from any other ViewBinding throws ClassCastException here.
        // The click listener is reset on every bind, so a recycled row reports the entity it
        // currently shows.
        fun bind(optionViewEntity: SecurityOptionViewEntity) {
            (binding as ItemSecurityBinding).apply {
                tvMyDataTitleItem.text = optionViewEntity.key
                tvMyDataTitleItem.isSelected = true
                tvMyDataContentItem.text = optionViewEntity.value
                tvMyDataTitleItem.isSelected = true
                cLItemSecurity.setOnClickListener {
                    listener?.invoke(optionViewEntity)
                }
            }
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * onCreateViewHolder ignores the returned type, so every option gets the same layout. The
     * RecyclerView still keeps recycled holders in separate pools per type.
     */
    override fun getItemViewType(position: Int): Int {
        return list[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as ViewHolder) {
            bind(list[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSecurityBinding.inflate(
            parent.buildInflater(),
            parent, false
        )
        return ViewHolder(binding, listener)
    }
}
