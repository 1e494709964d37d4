/*
 * Shows related students as tappable filter tags in a list. Tapping a tag marks its item selected
 * and shows its delete icon; tapping that icon clears the mark and hides the icon again. The
 * selected flag is written onto the same RelatedStudentViewEntity objects the adapter holds, so
 * the caller that passed the list to updateData and anyone reading getStudents see the same
 * choices. Each call to updateData replaces the data and redraws every row.
 */
package com.pelvovio.ced.newipasen.operations.comunications.filter

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.databinding.ItemMessagesFilterTagBinding
import com.pelvovio.ced.newipasen.operations.comunications.newMessage.RelatedStudentViewEntity

class MessagesEnrollmentFilterAdapter : RecyclerView.Adapter<MessagesEnrollmentFilterAdapter.ViewHolder>() {


    /**
     * Starts empty, so getItemCount is 0 until updateData is first called.
     */
    private var list: List<RelatedStudentViewEntity> = emptyList()

    inner class ViewHolder(private val binding: ItemMessagesFilterTagBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: RelatedStudentViewEntity) = binding.apply {
            // The label formats both name and unit into one string resource, so the tag text
            // depends on that resource's placeholders.
            val studentName = binding.root.context.getString(R.string.messages_filter_enrollment_name, item.name, item.unit)
            tvTag.text = studentName
            // item.color is a color resource id, resolved against the row's context before it
            // tints the tag background.
            val color = ContextCompat.getColor(binding.root.context, item.color)
            root.backgroundTintList = ColorStateList.valueOf(color)
            tvTag.setTextColor(ContextCompat.getColor(root.context, R.color.color_gray_700))

            // Runs on every bind because rows are recycled, so a reused row never keeps the
            // delete-icon visibility of the item it showed before.
            setState(item.selected)

            root.setOnClickListener {
                // A tap on the tag only sets selected to true; the only way to clear it is through
                // ivDelete.
                item.selected = true
                setState(item.selected)
            }

            ivDelete.setColorFilter(
                ContextCompat.getColor(binding.root.context, R.color.NavvarTextColor),
                PorterDuff.Mode.SRC_IN)

            ivDelete.setOnClickListener {
                item.selected = false
                setState(item.selected)
            }
        }

        private fun setState(selected: Boolean) = binding.apply {
            if (selected) {
                ivDelete.show()
            } else {
                ivDelete.hide()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMessagesFilterTagBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return ViewHolder(binding)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    /**
     * The list reference is kept as given, so later changes to the caller's list show up here.
     */
    fun updateData(newList: List<RelatedStudentViewEntity>) {
        list = newList
        notifyDataSetChanged()
    }

    /**
     * Returns the same list whose selected flags were changed by taps, so it reflects the current
     * choices.
     */
    fun getStudents() = list
}
