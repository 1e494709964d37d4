/*
 * Shows student enrollments as cards with a circle-cropped photo, a name and a unit, colored by
 * each enrollment's color, and lets them be reordered. The photo request sends the token field as
 * a bearer header, so token should be set before rows bind. onItemMove reorders the list,
 * renumbers every item's order to its new index, then announces the move.
 */
package com.pelvovio.ced.newipasen.operations.home.personalization.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.CircleCropTransformation
import com.pelvovio.ced.commons_android.getColorContrasted
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.databinding.ItemEnrollmentPersonalizationBinding
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity

class StudentEnrollmentPersonalizationAdapter(
  private val context: Context
) : RecyclerView.Adapter<StudentEnrollmentPersonalizationAdapter.ViewHolder>() {

  inner class ViewHolder(private val binding: ItemEnrollmentPersonalizationBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: EnrollmentViewEntity) = binding.apply {
      ivPhoto.load(item.url) {
        addHeader("Authorization", "Bearer $token")
        error(R.drawable.ic_student_preview)
        transformations(CircleCropTransformation())
      }
      tvName.text = item.simpleName
      tvCourse.text = item.unitName
      // item.color is a color resource id. setBackgroundColor resolves it with
      // ContextCompat.getColor, and the same id is passed to getColorContrasted to get the text
      // color for both labels.
      setTextColor(item.color)
      setBackgroundColor(item.color)
    }

    private fun setTextColor(courseColor: Int) {
      val textColor = context.getColorContrasted(courseColor)

      binding.tvName.setTextColor(textColor)
      binding.tvCourse.setTextColor(textColor)
    }

    private fun setBackgroundColor(course: Int) {
      binding.clItem.setBackgroundColor(ContextCompat.getColor(context, course))
    }
  }

  var list: List<EnrollmentViewEntity> = emptyList()

  fun updateData(newList: List<EnrollmentViewEntity>) {
    // The list is kept as given, with no copy, until the first move replaces it.
    this.list = newList
    notifyDataSetChanged()
  }

  var token: String = ""

  fun onItemMove(fromPosition: Int, toPosition: Int) {
    val newList = list.toMutableList()
    val enrollmentMoved = newList[fromPosition]
    newList.removeAt(fromPosition)
    newList.add(toPosition, enrollmentMoved)
    list = newList
    notifyItemMoved(fromPosition, toPosition)

    // Unlike the home adapter, order follows the new index: A(0), B(1), C(2) moved 2→0 become
    // C(0), A(1), B(2). The entity objects are shared with the list passed to updateData, so that
    // caller sees the new order values.
    list.forEachIndexed { index, enrollmentViewEntity ->
      enrollmentViewEntity.order = index
    }

    val message = context.getString(
      R.string.enrollment_personalization_order_change,
      enrollmentMoved.simpleName, (fromPosition + 1).toString(), (toPosition + 1).toString()
    )
    AccessibilityHelper().announceAccessibilityMessage(context, message)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val binding = ItemEnrollmentPersonalizationBinding.inflate(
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
