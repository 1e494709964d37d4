/*
 * Shows schedule slots in a RecyclerView, or a single empty-state row when the list has none.
 * getItemViewType and getItemCount together make that one placeholder row. Each content row starts
 * checked when selectedItems holds an equal entry. A tap flips only that row's local flag and
 * style, then passes the item to onClickItem. Neither list is changed here.
 */
package com.pelvovio.ced.newipasen.operations.student.rangetime

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.commons_android.view.setTextViewTheme
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.databinding.ItemAbsenceRangeTimeBinding
import com.pelvovio.ced.newipasen.databinding.ItemEmptyStateBinding

class MyAbsenceRangeTimeAdapter(
    private var myAbsenceRangeTime: List<ScheduleDayViewEntity>,
    private var selectedItems: List<ScheduleDayViewEntity>,
    private val onClickItem: (ScheduleDayViewEntity) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val EMPTY = 0
        const val HAS_CONTENT = 1
    }

    /**
     * Every position gets EMPTY when the list is empty. Since getItemCount then reports 1, exactly
     * one empty-state row is created.
     */
    override fun getItemViewType(position: Int): Int {
        return if (myAbsenceRangeTime.isNotEmpty())
            HAS_CONTENT
        else // array vacio << muestre estado vacio
            EMPTY
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            EMPTY -> {
                val binding = ItemEmptyStateBinding.inflate(parent.buildInflater(), parent, false)
                EmptyStateHolder(binding)
            }
            else -> {
                val binding = ItemAbsenceRangeTimeBinding.inflate(parent.buildInflater(), parent, false)
                AbsenceRangeTimeHolder(binding, onClickItem)
            }
        }
    }

    /**
     * A list of 0 reports 1 row to make room for the placeholder; 3 slots report 3.
     */
    override fun getItemCount(): Int = myAbsenceRangeTime.size.let { prevList ->
        if (prevList == 0) 1 else prevList
    }

    /**
     * Only content holders index into myAbsenceRangeTime, and they exist only when the list is
     * non-empty.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is EmptyStateHolder -> Unit // Nothing to do when it's empty
            is AbsenceRangeTimeHolder -> holder.bind(myAbsenceRangeTime[position])
        }


    }

    class EmptyStateHolder(binding: ItemEmptyStateBinding) : RecyclerView.ViewHolder(binding.root)

    inner class AbsenceRangeTimeHolder(
        private val binding: ItemAbsenceRangeTimeBinding,
        private val onClickItem: (ScheduleDayViewEntity) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Selection is read again on every bind. Data class equality compares all six fields of
         * the entry.
         */
        fun bind(scheduleItem: ScheduleDayViewEntity) = binding.apply {

            var isChecked = selectedItems.contains(scheduleItem).also {
                setChecked(it)
            }

            // 1º - obtengo la hora inicio y hora fin
            val scheduleHours: List<String> = scheduleItem.hoursection.replace("\\s+".toRegex(), "").split("-")

            // After spaces are removed and the string is split on "-", "08:00 - 09:00" becomes
            // ["08:00", "09:00"]. The hour section needs at least one dash for index 1 to exist.
            tvFirstHour.text = scheduleHours[0]
            tvSecondHour.text = scheduleHours[1]
            // 2º - obtengo materia
            tvAbsenceRangeTimeSubject.text = scheduleItem.subject

            // The flag is captured per bind and is not written back to selectedItems. A later
            // rebind restores the state from that list.
            binding.root.setOnClickListener {
                isChecked = !isChecked
                setChecked(isChecked)

                onClickItem(scheduleItem)
            }
        }

        /**
         * Sets root.isSelected and swaps the styles of both hour texts and the subject together,
         * so the row always looks consistent.
         */
        private fun setChecked(isChecked: Boolean) = binding.apply {

            root.isSelected = isChecked

            if (isChecked) {
                tvFirstHour.setTextViewTheme(R.style.Chip_Text_Selected_SemiBold_14)
                tvSecondHour.setTextViewTheme(R.style.Chip_Text_Selected_SemiBold_14)
                tvAbsenceRangeTimeSubject.setTextViewTheme(R.style.Chips_Text_Color_Selected_SemiBold_16)
            } else {
                tvFirstHour.setTextViewTheme(R.style.Chip_Text_UnSelected_SemiBold_14)
                tvSecondHour.setTextViewTheme(R.style.Chip_Text_UnSelected_SemiBold_14)
                tvAbsenceRangeTimeSubject.setTextViewTheme(R.style.Chips_Text_Color_UnSelected_Regular_16)
            }

        }

    }
}
