/*
 * Shows one page of recipients in a RecyclerView, using each entity's typeEnti as the view type:
 * EMPTY_STATE gets the generic empty-state layout and any other value gets a recipient row.
 * updateData swaps in a whole new list and redraws every row. Each row shows the name, an optional
 * son name, initials on a tinted circle and a background that follows isSelected. A tap passes the
 * entity to onClickRecipient and then redraws the background from isSelected, so the look changes
 * only if that callback has already flipped the flag.
 */
package com.pelvovio.ced.newipasen.operations.comunications.recipients

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.ced.commons_android.getNightColor
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.databinding.GenericEmptyStateViewBinding
import com.pelvovio.ced.newipasen.databinding.ItemRecipientBinding

class RecipientsListAdapter (
    val onClickRecipient: (RecipientUserViewEntity) -> Unit
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * getItemViewType returns typeEnti unchanged, so an entry whose typeEnti equals this value
         * is drawn as the empty-state view.
         */
        const val EMPTY_STATE = 1
    }

    var data: List<RecipientUserViewEntity> = emptyList()

    fun updateData(newData: List<RecipientUserViewEntity>) {
        // The list reference is kept as given. Flags changed later on these same entities show up
        // on the next bind.
        data = newData
        // Rebinds every row without diffing, since nothing about the old list is compared.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            EMPTY_STATE ->  {
               val binding = GenericEmptyStateViewBinding
                    .inflate(parent.buildInflater(), parent, false)

                EmptyStateHolder(binding)
            }

            else -> {
                val binding = ItemRecipientBinding
                    .inflate(parent.buildInflater(), parent, false)
                ItemViewHolder(binding)
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The empty-state holder has no data to bind, so only recipient rows are filled in.
        if (holder is ItemViewHolder) {
            holder.bind(data[position])
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        // The layout is chosen per entry, so a list may mix placeholder and recipient rows.
        return data[position].typeEnti
    }

    inner class EmptyStateHolder(
        binding: GenericEmptyStateViewBinding
    ) : RecyclerView.ViewHolder(binding.root)

    inner class ItemViewHolder(
        val binding: ItemRecipientBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: RecipientUserViewEntity) {

            binding.tvName.text = item.name

            // Both branches set visibility because holders are recycled, and a hidden son-name
            // view would otherwise stay hidden for a row that has one.
            if(item.sonName.isEmpty()) {
                binding.tvSonName.visibility = View.GONE
            } else {
                binding.tvSonName.visibility = View.VISIBLE
                binding.tvSonName.text = item.sonName
            }

            // Initials from a "Surname, Name" formatted name; left blank when the name doesn't fit that format
            var letters = ""
            try {
                val parts = item.name.split(", ")
                val surnameInitial = parts[0][0]
                val nameInitial = parts[1][0]
                // The name initial goes first: "Surname, Name" gives parts ["Surname", "Name"] and
                // letters "NS".
                letters = "$nameInitial$surnameInitial"
            } catch (e: Exception) {
            }
            binding.tvLetters.text = letters
            binding
                .tvLetters
                .backgroundTintList = ColorStateList
                .valueOf(item.color.getNightColor(this.binding.root.context))

            // Set on every bind because a recycled holder still carries the previous row's
            // drawable.
            setBgColor(item)

            binding.root.setOnClickListener {
                onClickRecipient(item)
                // Runs after the callback so the drawable reflects whatever isSelected the
                // callback left on the entity.
                setBgColor(item)
            }
        }


        private fun setBgColor(item: RecipientUserViewEntity) {
            if(item.isSelected) {
                binding.clBg.background =
                    ContextCompat.getDrawable(this.binding.root.context, R.drawable.shape_recipient_item_bg)
            } else {
                binding.clBg.background =
                    ContextCompat.getDrawable(this.binding.root.context, R.drawable.shape_recipient_item_bg_blank)
            }
        }
    }
}
