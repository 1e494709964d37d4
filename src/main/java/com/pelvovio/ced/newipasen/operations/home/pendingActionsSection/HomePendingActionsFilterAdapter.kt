/*
 * Lists children as filter buttons for the pending actions. setData stores the list without
 * copying it, and each holder labels its button with the child's name and first enrollment's unit.
 * Switching the button either on or off sends that first enrollment id to filterData.
 */
package com.pelvovio.ced.newipasen.operations.home.pendingActionsSection

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.newipasen.databinding.ItemHomePendingActionsFilterBinding
import com.pelvovio.ced.newipasen.operations.home.HomeSessionSonViewEntity

/**
 * filterData receives an enrollment id, or an empty string for a child without enrollments.
 */
class HomePendingActionsFilterAdapter(
    private val filterData: (id: String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var data: List<HomeSessionSonViewEntity> = emptyList()

    /**
     * The list is kept by reference, so later changes to preData show through.
     */
    fun setData(preData: List<HomeSessionSonViewEntity>) {
        data = preData
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return (ItemHomePendingActionsFilterHolder(
            binding = ItemHomePendingActionsFilterBinding.inflate(parent.buildInflater(), parent, false),
            filterData = filterData
        ))

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemHomePendingActionsFilterHolder -> holder.bind(data.get(position))
        }
    }

    override fun getItemCount(): Int = data.size

    class ItemHomePendingActionsFilterHolder(
        private val binding: ItemHomePendingActionsFilterBinding,
        private val filterData: (id: String) -> Unit,

    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(homeSessionSonViewEntity: HomeSessionSonViewEntity) {
            binding.apply {
                // The no-op listeners replace a recycled holder's callbacks before setColor and
                // setText run. Any callback those calls make therefore reaches nothing, and the
                // real callbacks are attached only afterwards.
                pendingActionsFilterButtonView.actionForEnabled { }
                pendingActionsFilterButtonView.actionForDisabled { }
                pendingActionsFilterButtonView.setColor(homeSessionSonViewEntity.color)
                // The label uses simpleName, or shortName when simpleName is empty, plus the unit
                // of the first enrollment or "" if there is none.
                pendingActionsFilterButtonView.setText(
                    homeSessionSonViewEntity.simpleName.ifEmpty { homeSessionSonViewEntity.shortName },
                    if (homeSessionSonViewEntity.enrollment.isNotEmpty()) homeSessionSonViewEntity.enrollment[0].unit else ""
                )
                // Both states send the same id, so filterData learns nothing about which state was
                // reached and must keep track of it itself.
                pendingActionsFilterButtonView.actionForEnabled {
                    filterData(
                        if (homeSessionSonViewEntity.enrollment.isNotEmpty()) homeSessionSonViewEntity.enrollment[0].enrollment
                        else ""
                    )
                }
                pendingActionsFilterButtonView.actionForDisabled {
                    filterData(
                        if (homeSessionSonViewEntity.enrollment.isNotEmpty()) homeSessionSonViewEntity.enrollment[0].enrollment
                        else ""
                    )
                }
            }
        }
    }
}
