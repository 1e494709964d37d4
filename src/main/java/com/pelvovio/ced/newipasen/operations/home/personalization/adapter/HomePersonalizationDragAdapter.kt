/*
 * Adapts ItemTouchHelper drags to HomePersonalizationAdapter. Both getMovementFlags and onMove ask
 * the adapter whether the row at a position is movable, so a fixed row can neither start a drag
 * nor have a dragged row dropped onto its place.
 */
package com.pelvovio.ced.newipasen.operations.home.personalization.adapter

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Drag callback for the home personalization list: only movable rows can be dragged or displaced.
 */
class HomePersonalizationDragAdapter(
  private val adapter: HomePersonalizationAdapter,
  dragDirs: Int,
  swipeDirs: Int
) : ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs) {

  override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
    val position = viewHolder.bindingAdapterPosition
    // Zero flags disable drag and swipe for this holder; NO_POSITION covers a holder with no
    // current adapter position.
    if (position == RecyclerView.NO_POSITION || !adapter.getItem(position).movable) return 0
    return super.getMovementFlags(recyclerView, viewHolder)
  }

  override fun onMove(
    recyclerView: RecyclerView,
    viewHolder: RecyclerView.ViewHolder,
    target: RecyclerView.ViewHolder
  ): Boolean {
    val from = viewHolder.bindingAdapterPosition
    val to = target.bindingAdapterPosition
    if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION) return false
    if (!adapter.getItem(to).movable) return false
    // Returning true tells ItemTouchHelper the move was applied, so the drag goes on from the
    // target position.
    adapter.onItemMove(from, to)
    return true
  }

  override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
}
