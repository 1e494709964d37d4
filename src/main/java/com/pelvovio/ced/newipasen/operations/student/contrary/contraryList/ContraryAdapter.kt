/*
 * Turns a list of contrary-behavior items into RecyclerView rows, each with a colored date block,
 * a title and a description. The owner assigns list and then notifies the adapter. Each row tap
 * passes the item at that position to the listener given in the constructor.
 */
package com.pelvovio.ced.newipasen.operations.student.contrary.contraryList

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.databinding.ItemContraryRowBinding

class ContraryAdapter(
    private val listener: (ContraryItemViewEntity) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigned whole by the owner; the adapter never notifies itself, so callers must call a
     * notify method after assigning.
     */
    var list: List<ContraryItemViewEntity> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ItemContraryRowBinding.inflate(parent.buildInflater(),parent,false)
        return RowViewHolder(view)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RowViewHolder) {
            holder.bind(list[position])
            // The item is read from list when the row is tapped, using the position captured at
            // bind time.
            holder.itemView.setOnClickListener {
                listener(
                    list[position]
                )
            }
        }
    }

    /**
     * Each position reports itself as its view type; onCreateViewHolder ignores viewType and
     * always builds a RowViewHolder.
     */
    override fun getItemViewType(position: Int): Int = position

    class RowViewHolder(private val binding: ItemContraryRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ContraryItemViewEntity)= binding.apply {
            clContraryDate.setBgColor(ContextCompat.getColor(root.context, item.color))
            clContraryDate.setDate(item.dayOfWeek, item.day, item.month)
            clContraryDate.setTextColor(item.color)
            tvContraryTitle.text = item.title
            tvContraryDescription.text = item.description
            val accessibilityHelper = AccessibilityHelper()
            // The date block's content description is the accessibility date prefix plus the date
            // formatted from dayOfWeek, day and month.
            accessibilityHelper.addPrefixResourceToContentDescription(
                binding.clContraryDate,
                R.string.accessibility_absences_date_text,
                root.context.getString(R.string.contrary_behaviors_date, item.dayOfWeek, item.day, item.month)
            )

        }
    }

}
