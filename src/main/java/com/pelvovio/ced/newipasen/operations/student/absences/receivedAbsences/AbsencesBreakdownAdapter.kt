/*
 * Shows a list of subjects with their absence counts in a RecyclerView. The adapter keeps the list
 * given to its constructor, inflates one row binding per holder and binds each position's entity
 * into the subject and count text views.
 */
package com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.newipasen.databinding.AbsencesPerSubjectListItemBinding

class AbsencesBreakdownAdapter(
    private var dataList: List<AbsencesBreakdownItemViewEntity> = arrayListOf()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = parent.buildInflater()
        val binding = AbsencesPerSubjectListItemBinding.inflate(inflater, parent, false)
        return ObservationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only ObservationViewHolder rows are bound; any other holder type is left unchanged.
        if (holder is ObservationViewHolder)
            holder.bind(dataList[position])
    }

    inner class ObservationViewHolder(
        private val binding: AbsencesPerSubjectListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: AbsencesBreakdownItemViewEntity?) = binding.apply {
            data?.let {
                tvSubjectName.text = it.subject
                // The count is shown as plain digits, so 3 becomes "3".
                tvSubjectAbsencesCount.text = it.numberOfAbsences.toString()
            }
        }
    }
}
