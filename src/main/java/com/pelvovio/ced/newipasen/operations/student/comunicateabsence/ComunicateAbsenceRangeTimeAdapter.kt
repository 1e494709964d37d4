/*
 * Shows a list of schedule entries, creating one holder per row and handing each row its entry by
 * position.
 */
package com.pelvovio.ced.newipasen.operations.student.comunicateabsence

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.newipasen.databinding.ItemAbsenceSubjectBinding
import com.pelvovio.ced.newipasen.operations.student.rangetime.ScheduleDayViewEntity

class ComunicateAbsenceRangeTimeAdapter (private var myAbsenceRangeTime: List<ScheduleDayViewEntity>,
                                         var onClick: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The callback is passed by value at creation, so reassigning onClick later reaches only
        // holders created afterwards.
        val binding = ComunicateAbsenceRangeTimeHolder(
            ItemAbsenceSubjectBinding.inflate(
                parent.buildInflater(),
                parent,
                false
            ),
            this.onClick
        )
        return binding
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ComunicateAbsenceRangeTimeHolder)?.bind(this.myAbsenceRangeTime[position])
    }

    override fun getItemCount(): Int {
        // Zero entries give an empty list.
        return myAbsenceRangeTime.size
    }
}
