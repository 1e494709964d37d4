/*
 * Shows convocation evaluations as a sequence of cards, each with an evaluation title and a mark
 * on a rounded badge tinted with the item's color. updateData swaps in the list and redraws every
 * card without comparing. Because card views are recycled, bind resets per-position state on every
 * call: the background returns to the saved default for non-final items, and the outer margins are
 * zeroed at the first and last positions.
 */
package com.pelvovio.ced.newipasen.operations.student.marks.markCompetences.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.ced.commons_android.view.setRoundedColorBackground
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.databinding.ItemConvocationMarkBinding
import com.pelvovio.ced.newipasen.operations.student.marks.markDetail.MarkDetailEvaluationViewEntity

class MarkCompetencesConvocationAdapter :
    RecyclerView.Adapter<MarkCompetencesConvocationAdapter.ViewHolder>() {

    private var list = listOf<MarkDetailEvaluationViewEntity>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            ItemConvocationMarkBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )


    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    fun updateData(newList: List<MarkDetailEvaluationViewEntity>) {
        list = newList
        notifyDataSetChanged()
    }

    inner class ViewHolder(
        private val binding: ItemConvocationMarkBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Captured once when the holder is created, before any bind replaces it, so a recycled
         * holder that last showed a final item can restore its original background.
         */
        private val defaultBackground = binding.root.background

        fun bind(item: MarkDetailEvaluationViewEntity) = binding.apply {

            binding.tvTitle.text = item.evaluation
            binding.tvMark.text = item.mark
            binding.tvMark.setRoundedColorBackground(
                ContextCompat.getColor(
                    binding.root.context,
                    item.color
                ),
                binding.root.context.resources.getDimension(R.dimen.mark_radius)
            )
            // Final evaluations get a gray rounded background; every other item must restore the
            // default, or a recycled view would keep the gray.
            if (item.isFinal) {
                binding.root.setRoundedColorBackground(
                    binding.root.context.getColor(
                        R.color.color_gray_200
                    ),
                    binding.root.context.resources.getDimension(R.dimen.mark_radius)
                )
            } else {
                binding.root.background = defaultBackground
            }
            val lp = binding.root.layoutParams as ViewGroup.MarginLayoutParams

            // Spacing goes only between cards. With three items, position 0 gets only an end
            // margin, position 2 only a start margin, and position 1 gets both.
            if (adapterPosition != 0)
                lp.marginStart =
                    binding.root.context.resources.getDimensionPixelSize(R.dimen.tinySmallMargin)
            else
                lp.marginStart = 0
            if (adapterPosition != itemCount - 1)
                lp.marginEnd =
                    binding.root.context.resources.getDimensionPixelSize(R.dimen.tinySmallMargin)
            else
                lp.marginEnd = 0

            // Reassigning the params makes the view apply the changed margins.
            binding.root.layoutParams = lp
            // An empty mark is shown as dots; announce it as text for accessibility
            val mark = if (item.mark == "···") binding.root.context.getString(R.string.mark_convocation_not_qualified) else item.mark
            binding.root.contentDescription = item.evaluation + ". " + mark

        }

    }

}
