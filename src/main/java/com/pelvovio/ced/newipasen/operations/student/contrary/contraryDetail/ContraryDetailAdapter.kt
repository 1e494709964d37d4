/*
 * Shows the rows of a contrary-behaviour detail in a RecyclerView, choosing a layout from each
 * item's type code. The view type is the item's type; onCreateViewHolder maps it to one of four
 * bindings. bind then fills the row from whichever binding class it received. Date rows use the
 * label-value layout, and their value string is parsed and reformatted. Divider rows are tinted
 * with the colour given to the constructor.
 */
package com.pelvovio.ced.newipasen.operations.student.contrary.contraryDetail

import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.pelvovio.ced.commons.text.getDayOfMonth
import com.pelvovio.ced.commons.text.getFullDayOfWeek
import com.pelvovio.ced.commons.text.getFullMonthOfYear
import com.pelvovio.ced.commons.text.toDate
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.databinding.ItemDividerBinding
import com.pelvovio.ced.newipasen.databinding.ItemFieldLabelBinding
import com.pelvovio.ced.newipasen.databinding.ItemLabelValueBinding
import com.pelvovio.ced.newipasen.databinding.ItemListValueBinding
import java.util.Locale

/**
 * color is a colour resource id, resolved through ContextCompat.getColor when a divider is bound,
 * not an ARGB value.
 */
class ContraryDetailAdapter(
    private val color: Int
) : RecyclerView.Adapter<ContraryDetailAdapter.ViewHolder>() {

    /**
     * Type codes compared with each item's type; 2 has no constant, so type 2 or any other
     * unlisted code is inflated as a field label by the else branch.
     */
    companion object {
        private const val ITEM_LABEL_VALUE = 0
        private const val ITEM_DIVIDER = 1
        private const val ITEM_LIST_VALUE = 3
        private const val ITEM_DATE = 4
    }

    /**
     * The fragment assigns this before attaching the adapter to the RecyclerView.
     */
    var list: List<ContraryDetailContentViewEntity> = listOf()

    override fun getItemViewType(position: Int): Int {
        return list[position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            ITEM_DIVIDER -> ViewHolder(
                ItemDividerBinding.inflate(
                    parent.buildInflater(),
                    parent,
                    false
                )
            )
            ITEM_LIST_VALUE -> ViewHolder(
                ItemListValueBinding.inflate(
                    parent.buildInflater(),
                    parent,
                    false
                )
            )
            // Dates share the label-value layout and differ only in how bind formats the value.
            ITEM_LABEL_VALUE,
            ITEM_DATE -> ViewHolder(
                ItemLabelValueBinding.inflate(
                    parent.buildInflater(),
                    parent,
                    false
                )
            )
            else -> ViewHolder(
                ItemFieldLabelBinding.inflate(
                    parent.buildInflater(),
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemCount(): Int =
        list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    inner class ViewHolder(
        private val binding: ViewBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ContraryDetailContentViewEntity) {
            // The branch follows the binding class inflated in onCreateViewHolder, so a date item
            // lands in the label-value branch and is told apart again by its type.
            when (binding) {
                is ItemFieldLabelBinding -> {
                    binding.tvLabel.text = item.label
                }
                is ItemListValueBinding -> {
                    binding.tvValue.text = item.value
                }
                is ItemLabelValueBinding -> {
                    binding.tvLabel.text = item.label
                    binding.tvValue.text = if (item.type != ITEM_DATE) {
                        item.value
                    } else {
                        // If toDate returns null, the let is skipped and the text is set to null,
                        // leaving the value empty; otherwise the weekday and month names are
                        // capitalized with the default locale.
                        item.value.toDate()?.let {
                            binding.tvValue.context.getString(R.string.contrary_behaviors_date,
                                it.getFullDayOfWeek()?.capitalize(Locale.getDefault()),
                                it.getDayOfMonth(),
                                it.getFullMonthOfYear()?.capitalize(Locale.getDefault()))
                        }
                    }
                }
                is ItemDividerBinding -> {
                    binding.divider.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, color))
                }
            }
        }
    }

}
