package com.pelvovio.ced.newipasen.operations.student.observations.observationList.adapter

import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.pelvovio.ced.commons.text.toDate
import com.pelvovio.ced.commons.text.toStandardString
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.databinding.ItemObservationListObservationBinding
import com.pelvovio.ced.newipasen.operations.student.observations.observationList.ObservationViewEntity

class ObservationListAdapter(
    /**
     * List containing the observation data objects
     */
    private var dataList: List<ObservationViewEntity> = listOf(),

    /**
     * Click listener for observations items
     */
    private val onClickObservation: (index: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Get total data size
     */
    override fun getItemCount(): Int = dataList.size

    /**
     * Update the list containing observation data
     */
    fun setData(dataList: List<ObservationViewEntity>) {
        this.dataList = dataList
        // Swaps the whole list and redraws every row. No diffing is done, so item animations do
        // not run.
        notifyDataSetChanged()
    }

    /**
     * Creates the view holder for observation items
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = parent.buildInflater()
        val bindingView = ItemObservationListObservationBinding.inflate(
            inflater,
            parent,
            false
        )

        return ObservationHolder(bindingView) { index ->
            onClickObservation(index)
        }
    }

    /**
     * This function is called to display the content at the specified position. It updates the view
     * contents to reflect the item in the given position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only ObservationHolder rows are bound. Any other holder type is left as it was.
        when (holder) {
            is ObservationHolder -> holder.bind(dataList[position])
        }
    }

    /**
     * Defines the viewType for position
     */
    override fun getItemViewType(position: Int): Int {
        // There is a single view type, so every position gets an ObservationHolder.
        return TYPE_OBSERVATION
    }

    /**
     * Custom ViewHolder for an observation item.
     */
    class ObservationHolder(
        private val binding: ItemObservationListObservationBinding,
        val onClick: (index: Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * A null item binds nothing, so a recycled row keeps the previous item's content.
         */
        fun bind(data: ObservationViewEntity?) = binding.apply {
            data?.let {
                this.dateSquareView.setDate(data.date)
                // data.color is a color resource id, resolved to a color through the row's
                // context.
                this.dateSquareView.setBgColor(
                    ContextCompat.getColor(root.context, data.color)
                )
                this.dateSquareView.setTextColor( data.color)
                // The date is prefixed for screen readers. A null or unparsable date passes null.
                AccessibilityHelper().addPrefixResourceToContentDescription(
                    this.dateSquareView,
                    R.string.accessibility_absences_date_text,
                    data.date?.toDate()?.toStandardString()
                )
                this.tvObservationSubject.text = data.subject
                this.tvObservationContent.text = data.detail
                // The listener is replaced on every bind, so a recycled row reports its current
                // item.
                root.setOnClickListener {
                    // Items must carry a non-null index. A null index throws when the row is
                    // clicked.
                    onClick(data.index!!)
                }
            }
        }
    }

    companion object {
        /**
         * View type for observation items
         */
        private const val TYPE_OBSERVATION = 0
    }
}
