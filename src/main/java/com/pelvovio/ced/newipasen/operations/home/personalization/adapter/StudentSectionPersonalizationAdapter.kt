/*
 * Lists student sections by title and lets them be reordered by dragging. onItemMove moves the
 * item, notifies the move, renumbers each section's order to its new index and announces the
 * change with 1-based positions.
 */
package com.pelvovio.ced.newipasen.operations.home.personalization.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.databinding.ItemStudentSectionPersonalizationBinding
import com.pelvovio.ced.newipasen.operations.home.personalization.model.StudentSectionPersonalizationItemViewEntity

class StudentSectionPersonalizationAdapter(
  private val context: Context
) : RecyclerView.Adapter<StudentSectionPersonalizationAdapter.ViewHolder>() {

  /**
   * Nested rather than inner: bind uses only the item, so it needs no adapter reference.
   */
  class ViewHolder(private val binding: ItemStudentSectionPersonalizationBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: StudentSectionPersonalizationItemViewEntity) = binding.apply {
      tvTitle.text = item.section
    }

  }

  var list: List<StudentSectionPersonalizationItemViewEntity> = emptyList()

  fun updateData(newList: List<StudentSectionPersonalizationItemViewEntity>) {
    this.list = newList
    notifyDataSetChanged()
  }

  fun onItemMove(fromPosition: Int, toPosition: Int) {
    // A copy is reordered and swapped in, so the list passed to updateData keeps its order.
    // fromPosition and toPosition must both be valid indices, or removeAt and add throw.
    val newList = list.toMutableList()
    val sectionMoved = newList[fromPosition]
    newList.removeAt(fromPosition)
    newList.add(toPosition, sectionMoved)
    list = newList
    notifyItemMoved(fromPosition, toPosition)

    // Renumbering runs over the whole list, so a move from index 3 to index 1 rewrites the orders
    // at indices 1 through 3, not just the moved section.
    list.forEachIndexed { index, enrollmentViewEntity ->
      enrollmentViewEntity.order = index
    }

    val message = context.getString(
      R.string.student_section_personalization_order_change,
      sectionMoved.section, (fromPosition + 1).toString(), (toPosition + 1).toString()
    )
    AccessibilityHelper().announceAccessibilityMessage(context, message)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val binding = ItemStudentSectionPersonalizationBinding.inflate(
      LayoutInflater.from(parent.context), parent, false
    )
    return ViewHolder(binding)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.bind(list[position])
  }

  override fun getItemCount(): Int {
    return list.size
  }
}
