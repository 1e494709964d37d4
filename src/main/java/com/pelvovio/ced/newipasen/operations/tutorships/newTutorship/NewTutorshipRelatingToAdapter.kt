/*
 * Shows related students as clickable rows with a name, a course and a color-coded background, and
 * reports the tapped student through onClick. updateData replaces the whole list and redraws every
 * row. Each bind sets the texts and the click listener, then styles the background from the item's
 * selected flag and its color resource.
 */
package com.pelvovio.ced.newipasen.operations.tutorships.newTutorship

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.ced.commons_android.getColorContrasted
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.databinding.ItemRelatingToBinding
import com.pelvovio.ced.newipasen.operations.comunications.newMessage.RelatedStudentViewEntity

class NewTutorshipRelatingToAdapter(
    private val onClick: (RelatedStudentViewEntity) -> Unit,
    ) : RecyclerView.Adapter<NewTutorshipRelatingToAdapter.ViewHolder>() {

    private var list = emptyList<RelatedStudentViewEntity>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemRelatingToBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    fun updateData(newData: List<RelatedStudentViewEntity>) {
        // A copy is kept, so later adds or removes on the caller's list do not change the rows
        // until updateData is called again.
        this.list = newData.toMutableList()
        notifyDataSetChanged()
    }



    // ViewHolder
    inner class ViewHolder(private val binding: ItemRelatingToBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: RelatedStudentViewEntity) {
            binding.root.setOnClickListener { onClick(item) }
            binding.tvName.text = item.name
            binding.tvCourse.text = item.course


            setBgColor(item)
        }

        private fun setBgColor(item: RelatedStudentViewEntity) {

            val unwrappedDrawable = binding.clBg.background
            // mutate() gives this row its own drawable state, so the stroke and fill changes here
            // do not spread to other views that share the same background resource. The background
            // must be a GradientDrawable, or the cast throws.
            val backgroundDrawable = unwrappedDrawable.mutate() as GradientDrawable
            var color = ContextCompat.getColor(binding.root.context, item.color)

            // A null selected counts as unselected. Selected rows get a fill in the item color,
            // contrasting text and no stroke. Unselected rows get a transparent fill, a 5 px
            // outline in the item color and the default message text color.
            if (item.selected == true){
                binding.tvName.setTextColor(binding.root.context.getColorContrasted(item.color))
                binding.tvCourse.setTextColor(binding.root.context.getColorContrasted(item.color))
                backgroundDrawable.setStroke(0, ContextCompat.getColor(binding.root.context, R.color.color_transparent))
            } else {
                binding.tvName.setTextColor(ContextCompat.getColor(binding.root.context, R.color.ChatMessageTextColor))
                binding.tvCourse.setTextColor(ContextCompat.getColor(binding.root.context, R.color.ChatMessageTextColor))
                backgroundDrawable.setStroke(5, ContextCompat.getColor(binding.root.context, item.color))
                color = ContextCompat.getColor(binding.root.context, R.color.color_transparent)
            }

            backgroundDrawable.setColor(color)
            binding.clBg.background = backgroundDrawable
        }


    }
}
