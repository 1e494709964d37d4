/*
 * Shows authorized persons in a RecyclerView, one row per entry in list. Each row is inflated from
 * ItemAuthPersonBinding and filled with name, id and phone. A tap on the row goes to listener and
 * a tap on the more-options icon goes to optionsListener, each given the row's adapter position
 * rather than the item itself. Callers map that index back into list.
 */
package com.pelvovio.ced.newipasen.operations.student.authPerson

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.newipasen.databinding.ItemAuthPersonBinding

class AuthPersonListAdapter(
    private val listener: (Int) -> Unit,
    private val optionsListener: (Int) -> Unit
) : RecyclerView.Adapter<AuthPersonListAdapter.ViewHolder>() {

    /**
     * Assigning a new list does not refresh the view here, so the caller must notify the adapter
     * after changing it.
     */
    var list: List<AuthPersonItemViewEntity> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAuthPersonBinding.inflate(
            parent.buildInflater(),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // get throws if position is past the end, which can happen if list shrank without the
        // adapter being notified.
        val item = list.get(position)
        holder.bind(item, position)
    }

    inner class ViewHolder(private val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(authPersonItemViewEntity: AuthPersonItemViewEntity, position: Int) {
            // ViewHolder accepts any ViewBinding, but only an ItemAuthPersonBinding is filled.
            // With any other binding the row keeps its old content and listeners.
            if (binding is ItemAuthPersonBinding) {
                binding.tvName.text = authPersonItemViewEntity.name
                binding.tvNifPassport.text = authPersonItemViewEntity.id
                binding.tvPhone.text = authPersonItemViewEntity.tlf

                // Listeners are replaced on every bind; the position is read at click time,
                // so a holder that was not rebound still reports its current position.
                itemView.setOnClickListener {
                    val current = adapterPosition
                    // NO_POSITION is reported while the holder is detached or its item was
                    // removed, so that click is dropped instead of passing -1 to the listener.
                    if (current != RecyclerView.NO_POSITION) {
                        listener(current)
                    }
                }

                binding.ivMoreOptions.setOnClickListener {
                    val current = adapterPosition
                    if (current != RecyclerView.NO_POSITION) {
                        optionsListener(current)
                    }
                }
            }
        }
    }
}
