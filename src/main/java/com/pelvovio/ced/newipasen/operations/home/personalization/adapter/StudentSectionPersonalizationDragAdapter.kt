/*
 * Reorders the student sections list by drag, sending each step from one position to another to
 * StudentSectionPersonalizationAdapter.onItemMove.
 */
package com.pelvovio.ced.newipasen.operations.home.personalization.adapter

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Drag callback for the student sections order list.
 */
class StudentSectionPersonalizationDragAdapter(
  private val adapter: StudentSectionPersonalizationAdapter,
  dragDirs: Int,
  swipeDirs: Int
) : ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs) {

  override fun onMove(
    recyclerView: RecyclerView,
    viewHolder: RecyclerView.ViewHolder,
    target: RecyclerView.ViewHolder
  ): Boolean {
    val from = viewHolder.bindingAdapterPosition
    val to = target.bindingAdapterPosition
    // Either holder may lack a current adapter position; the move is then rejected and the adapter
    // is not called.
    if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION) return false
    adapter.onItemMove(from, to)
    return true
  }

  /**
   * No swipe action exists, so nothing is passed on to the adapter here.
   */
  override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
}
