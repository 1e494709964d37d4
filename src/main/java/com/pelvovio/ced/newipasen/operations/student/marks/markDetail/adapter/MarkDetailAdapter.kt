/*
 * Shows a mark's detail as a RecyclerView list in which each item's type picks one of three row
 * layouts: evaluation, observation or separator. setData swaps the list, getItemViewType passes
 * each item's type to onCreateViewHolder, and onBindViewHolder then picks the payload by holder
 * class. Evaluation rows show the subject and a mark on a rounded coloured background. Observation
 * rows show the teacher, the detail text set up through CustomTabsManager, and a date line that is
 * hidden when there is no date.
 */
package com.pelvovio.ced.newipasen.operations.student.marks.markDetail.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.ced.commons.text.getDayOfMonth
import com.pelvovio.ced.commons.text.getMonthOfYear
import com.pelvovio.ced.commons.text.toDate
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.setRoundedColorBackground
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.CustomTabsManager
import com.pelvovio.ced.newipasen.databinding.ItemMarkDetailEvaluationBinding
import com.pelvovio.ced.newipasen.databinding.ItemMarkDetailObservationBinding
import com.pelvovio.ced.newipasen.databinding.ItemMarkDetailSeparatorBinding
import com.pelvovio.ced.newipasen.operations.student.marks.markDetail.MarkDetailEvaluationViewEntity
import com.pelvovio.ced.newipasen.operations.student.marks.markDetail.MarkDetailItemViewEntity
import com.pelvovio.ced.newipasen.operations.student.marks.markDetail.MarkDetailObservationViewEntity
import java.util.ArrayList
import java.util.Locale

class MarkDetailAdapter(
    private val context: Context,
    private var dataList: List<MarkDetailItemViewEntity> = ArrayList()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The given list is stored as the new source and every row is redrawn, since no diff is
     * computed.
     */
    fun setData(dataList: List<MarkDetailItemViewEntity>) {
        this.dataList = dataList
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // This value arrives as viewType in onCreateViewHolder, so any type other than the
        // evaluation or observation constant produces a separator row.
        return dataList[position].type

    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    // View types: 1 = evaluation, 2 = observation, anything else = separator
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The else branch catches every unmatched type, so this when always returns a holder.
        return when (viewType) {
            MarkDetailItemViewEntity.TYPE_EVALUATION -> {
                val binding = ItemMarkDetailEvaluationBinding.inflate(parent.buildInflater(), parent, false)
                EvaluationViewHolder(binding)
            }
            MarkDetailItemViewEntity.TYPE_OBSERVATION -> {
                val binding = ItemMarkDetailObservationBinding.inflate(parent.buildInflater(), parent, false)
                ObservationViewHolder(binding)
            }
            else -> {
                val binding = ItemMarkDetailSeparatorBinding.inflate(parent.buildInflater(), parent, false)
                SeparatorViewHolder(binding)
            }

        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class, not the item's type field, decides which payload is read; a null
        // payload makes bind change nothing.
        when (holder) {
            is EvaluationViewHolder -> {
                holder.bind(dataList[position].evaluation)
            }

            is ObservationViewHolder -> {
                holder.bind(dataList[position].observation)
            }

            is SeparatorViewHolder -> {
                holder.bind()
            }
        }
    }

    inner class SeparatorViewHolder (private val binding: ItemMarkDetailSeparatorBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind() {
            binding.apply {
                // The background colour is set again on every bind rather than once at creation.
                root.setBackgroundColor(root.context.getColor(R.color.PinDefaultBackgroundColor))
            }
        }
    }

    inner class EvaluationViewHolder(private val binding: ItemMarkDetailEvaluationBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(data: MarkDetailEvaluationViewEntity?) = binding.apply {
            data?.let {
                tvSubject.text = it.evaluation
                tvMark.text =  it.mark
                // data.color is treated as a colour resource id and resolved against the row's own
                // context.
                tvMark.setRoundedColorBackground(
                    ContextCompat.getColor(
                        root.context,
                        data.color
                    )
                )
            }
        }
    }

    inner class ObservationViewHolder(private val binding: ItemMarkDetailObservationBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(data: MarkDetailObservationViewEntity?) = binding.apply {
            data?.let {
                tvProfessorText.text = it.teacher
                // This uses the adapter's context from the enclosing class; a null detail is
                // passed as an empty string.
                CustomTabsManager().setUpTextViewWithCustomTabs(context, tvObservationText, it.detail ?: "")
                // Both branches set visibility, because a recycled row may still show or hide the
                // date from its previous item.
                it.date?.let { safeDate ->
                    tvObservationSeparator.show()
                    tvObservationDate.show()
                    // If getDayOfMonth gives 5 and getMonthOfYear gives "marzo", the text becomes
                    // "5 de Marzo.", with the month's first letter capitalised in the default
                    // locale.
                    tvObservationDate.text = "${safeDate.toDate()?.getDayOfMonth()} de ${safeDate.toDate()?.getMonthOfYear()?.capitalize(Locale.getDefault())}."
                } ?: let {
                    tvObservationSeparator.hide()
                    tvObservationDate.hide()
                }
            }
        }
    }

}
