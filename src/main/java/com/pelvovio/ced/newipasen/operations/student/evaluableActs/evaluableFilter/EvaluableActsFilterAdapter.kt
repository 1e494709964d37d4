/*
 * Shows subject filter chips, one row per entry, with a look that depends on each entry's
 * isSelected flag. The fromList flag picks how taps are handled. When it is set, a tap only
 * reports true to onItemSelectionChanged. Otherwise a tap toggles that entry, redraws its row and
 * reports whether any entry is still selected. clearSelectedItems and setData change the list from
 * outside.
 */
package com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableFilter

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.pelvovio.ced.commons_android.getColorContrasted
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.commons_android.view.setTextViewTheme
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.databinding.ItemEvaluableActsFilterBinding

class EvaluableActsFilterAdapter(
    var dataList: List<EvaluableActsFilterSubjectViewEntity> = emptyList(),
    private val fromList: Boolean = false,
    private val onItemSelectionChanged: (Boolean) -> Unit,
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stores the result of copy() for each entry instead of the caller's objects, then redraws
     * every row.
     */
    fun setData(data: List<EvaluableActsFilterSubjectViewEntity>){
        dataList = data.map { it.copy() }
        notifyDataSetChanged()
    }

    /**
     * Clears every flag and reports false, even when the list is empty or nothing was selected.
     */
    fun clearSelectedItems() {
        dataList.forEachIndexed { index, item ->
            item.isSelected = false
        }
        notifyDataSetChanged()
        onItemSelectionChanged(false)
    }

    private fun isAnyItemSelected() : Boolean {
        return dataList.any { it.isSelected }
    }

    override fun getItemCount(): Int = dataList.size

    /**
     * Every row uses type 0, so onCreateViewHolder always builds a SubjectFilterViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when {
        else -> 0
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        else -> SubjectFilterViewHolder(
            ItemEvaluableActsFilterBinding.inflate(parent.buildInflater(), parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SubjectFilterViewHolder -> holder.bind(dataList[position], position)
        }
    }

    inner class SubjectFilterViewHolder(
        private val binding: ItemEvaluableActsFilterBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: EvaluableActsFilterSubjectViewEntity, index: Int) = binding.apply {
            tvEvalActsFilterItem.text = data.name

            // data.color is passed to getColorStateList, so it is used as a color resource id. The
            // same id sets the tint, the contrasted text colour and the close icon colour.
            if(data.isSelected) {
                tvEvalActsFilterItem.backgroundTintList = ContextCompat.getColorStateList(root.context, data.color)
                tvEvalActsFilterItem.setTextViewTheme(R.style.TextView_SemiBold_S16)
                tvEvalActsFilterItem.setTextColor(root.context.getColorContrasted(data.color))
                setDrawable(data.color)
            }
            else{
                // Rows are recycled, so this branch must undo everything the selected branch set:
                // tint, style, trailing icon and background. Otherwise a reused row would keep a
                // stale selected look.
                tvEvalActsFilterItem.setTextViewTheme(R.style.TextView_Regular_Black_R16)
                tvEvalActsFilterItem.backgroundTintList = null
                tvEvalActsFilterItem.setCompoundDrawablesWithIntrinsicBounds(null, null,null,null)
                tvEvalActsFilterItem.setBackgroundResource(R.drawable.shape_subjects_unselected)
            }

            // In list mode, only the text view gets a listener and the flag is never toggled. The
            // callback always receives true.
            if(fromList){
                tvEvalActsFilterItem.setOnClickListener {
                    onItemSelectionChanged(true)
                }
            }
            else{
                // Example: there are two entries and only the first is selected. Tapping the first
                // sets its flag to false and redraws row 0, and then the callback receives false.
                // The index is the position captured when the row was bound.
                root.setOnClickListener {
                    data.isSelected = !data.isSelected
                    notifyItemChanged(index)
                    onItemSelectionChanged(isAnyItemSelected())
                }
            }
        }

        private fun setDrawable(color: Int) = binding.apply {
            // mutate() gives this drawable its own state, so the SRC_IN filter recolours only this
            // chip's close icon. Other users of the same resource are not affected. If the scaled
            // drawable is null, no icon is set.
            val closeDrawable = AccessibilityHelper().getScaledDrawableFromDrawableResId(root.context, R.drawable.ic_icon_close_filter)?.mutate()
            closeDrawable?.colorFilter = PorterDuffColorFilter(root.context.getColorContrasted(color), PorterDuff.Mode.SRC_IN)

            tvEvalActsFilterItem.setCompoundDrawablesWithIntrinsicBounds(null, null, closeDrawable, null)
        }
    }
}
