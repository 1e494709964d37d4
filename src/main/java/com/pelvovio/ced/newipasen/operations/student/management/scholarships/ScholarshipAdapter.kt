/*
 * Shows scholarship applications in a RecyclerView, with one row per entry of list, and reports a
 * row tap through the listener passed to the constructor. onCreateViewHolder inflates a row layout
 * into an anonymous holder. onBindViewHolder builds a binding from that holder's own view and
 * fills the title, application id and status chip from the entry at that position.
 */
package com.pelvovio.ced.newipasen.operations.student.management.scholarships

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.newipasen.databinding.ScholarshipListItemBinding

class ScholarshipAdapter(private val listener: (ScholarshipApplicationViewEntity) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var binding: ScholarshipListItemBinding
    /**
     * Read by getItemCount and onBindViewHolder, so an empty list gives zero rows.
     */
    var list : List<ScholarshipApplicationViewEntity> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(
            ScholarshipListItemBinding.inflate(
                parent.buildInflater(),
                parent,
                false
            ).apply {
                // Holds only the most recently inflated row, and binding does not read it.
                binding = this
            }.root
        ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        list[position].let { scholarship ->
            // Bind against the holder's own view, not the last inflated one
            with(ScholarshipListItemBinding.bind(holder.itemView)) {
                tvScholarshipTitle.text = scholarship.scholarshipTitle
                tvScholarshipNumberValue.text = scholarship.applicationId
                tcStatusValue.chipText(scholarship.applicationStatusLabel)
                tcStatusValue.chipColor(scholarship.applicationStatus.chipColor)
            }
            with(holder) {
                // Replaces any listener left from an earlier bind, so a recycled row reports the
                // entry it now shows.
                itemView.setOnClickListener {
                    listener(scholarship)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
