/*
 * Shows competence marks in a RecyclerView, one row per item with its description and score, the
 * score colored by whether the item passed. Callers push lists through updateData, and rows are
 * bound by position from whichever list was stored last.
 */
package com.pelvovio.ced.newipasen.operations.student.marks.markCompetences.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.databinding.ItemMarkCompetencesBinding
import com.pelvovio.ced.newipasen.operations.student.marks.markCompetences.MarkCompetencesItemViewEntity

class MarkCompetencesAdapter : RecyclerView.Adapter<MarkCompetencesAdapter.ViewHolder>() {

    private var list = listOf<MarkCompetencesItemViewEntity>()

    override fun onCreateViewHolder(parent: ViewGroup, position: Int) =
        ViewHolder(
            ItemMarkCompetencesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )


    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    fun updateData(newList: List<MarkCompetencesItemViewEntity>) {
        // List equality compares elements with equals, so an equal list causes no redraw; any
        // difference replaces the list and redraws every row.
        if (newList != list) {
            list = newList

            notifyDataSetChanged()
        }
    }

    class ViewHolder(private val binding: ItemMarkCompetencesBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MarkCompetencesItemViewEntity) = binding.apply {

            binding.tvCompetence.text = item.description
            binding.tvMark.text = item.score
            // hasPassed true picks the active-line color and false the error-line color; the when
            // covers both Boolean values, so it needs no else.
            binding.tvMark.setTextColor(
                binding.root.context.getColor(
                    when (item.hasPassed) {
                        true -> R.color.FormTextInputActiveLineTextColor
                        false -> R.color.FormTextInputErrorLineTextColor
                    }
                )
            )
        }
    }

}
