/*
 * Renders one flat list of mark rows in a RecyclerView, where the type of each
 * MarkListItemViewEntity picks its row layout. setData swaps the whole list, and getItemViewType,
 * onCreateViewHolder and onBindViewHolder then read that same list by position. Subject rows show
 * a name, a mark on a rounded coloured badge, a colour strip and an optional comment icon, and
 * pass their subject to onClickMark when tapped. Observation rows show text, author and role, and
 * the empty-state row binds nothing.
 */
package com.pelvovio.ced.newipasen.operations.student.marks.markList.adapter

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.setRoundedColorBackground
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.databinding.GenericEmptyStateViewBinding
import com.pelvovio.ced.newipasen.databinding.ItemMarkListObservationBinding
import com.pelvovio.ced.newipasen.databinding.ItemMarkListSubjectBinding
import com.pelvovio.ced.newipasen.operations.student.marks.markList.EvaluationObservationViewEntity
import com.pelvovio.ced.newipasen.operations.student.marks.markList.MarkListItemViewEntity
import com.pelvovio.ced.newipasen.operations.student.marks.markList.SubjectViewEntity

/**
 * The click callback is held by the adapter and reached by SubjectHolder as an inner class, so
 * every subject row shares it.
 */
class MarkListAdapter(
    private val onClickMark: (SubjectViewEntity) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var dataList: List<MarkListItemViewEntity> = emptyList()

    fun setData(dataList: List<MarkListItemViewEntity>) {
        this.dataList = dataList
        // Every row is rebound after a replace, with no per-item change tracking.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return dataList[position].type
    }

    override fun getItemCount(): Int = dataList.size

    // View type 1 is a subject row, 2 an observation row, anything else the empty state
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            MarkListItemViewEntity.TYPE_SUBJECT -> SubjectHolder(ItemMarkListSubjectBinding.inflate(parent.buildInflater(), parent, false))
            MarkListItemViewEntity.TYPE_OBSERVATION -> ObservationHolder(ItemMarkListObservationBinding.inflate(parent.buildInflater(), parent, false))
            else -> EmptyStateHolder(GenericEmptyStateViewBinding.inflate(parent.buildInflater(), parent, false))
        }

    /**
     * Each holder reads the nested entry matching its kind from the item, and a null item or entry
     * reaches bind as null. EmptyStateHolder has no case here, so it is never bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SubjectHolder -> holder.bind(dataList[position].item?.subject)
            is ObservationHolder -> holder.bind(dataList[position].item?.observation)
        }
    }

    inner class SubjectHolder(private val binding: ItemMarkListSubjectBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(data: SubjectViewEntity?) = binding.apply {
            itemView.context.run {
                // With null data every update is skipped, leaving the views as they were last
                // bound.
                data?.let {
                    tvSubject.text = data.name
                    tvMark.text = data.mark
                    // color and markColor are colour resource ids, turned into colour values by
                    // ContextCompat.
                    vColorIndicator.setBackgroundColor(
                        ContextCompat.getColor(
                            root.context,
                            it.color
                        )
                    )
                    tvMark.setRoundedColorBackground(
                        ContextCompat.getColor(root.context,it.markColor),
                        resources.getDimension(R.dimen.mark_radius))
                    ivObservationIcon.setImageDrawable(
                        AccessibilityHelper().getScaledDrawableFromDrawableResId(
                            root.context,
                            R.drawable.ic_commentary
                        )
                    )
                    // Both branches are needed because holders are recycled: a row reused from one
                    // that had an observation must hide the icon again.
                    if (it.hasObservation) {
                        ivObservationIcon.show()
                    } else {
                        ivObservationIcon.hide()
                    }
                    // The listener is set on every bind so that it captures this row's data rather
                    // than the entry the holder showed before it was recycled.
                    root.setOnClickListener { onClickMark.invoke(data) }
                }
            }
        }
    }

    inner class ObservationHolder(private val binding: ItemMarkListObservationBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(data: EvaluationObservationViewEntity?) = binding.apply {
            itemView.run {
                data?.let {
                    tvObservationText.text = data.observation
                    tvObservationAuthor.text = data.author
                    tvObservationAuthorRole.text = data.role
                }
            }
        }
    }

    inner class EmptyStateHolder(binding: GenericEmptyStateViewBinding) :
        RecyclerView.ViewHolder(binding.root)
}
