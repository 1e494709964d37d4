/*
 * Builds the NavDirections for the two moves out of the event list. One goes to the detail screen
 * and carries an event. The other opens the filter bottom sheet with no arguments.
 */
package com.pelvovio.ced.newipasen.operations.student.events.eventList

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.pelvovio.ced.newipasen.R

import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry points.
 */
class EventListFragmentDirections private constructor() {
  companion object {
    fun actionEventListFragmentToEventDetailFragment(detail: EventAgendaViewEntity): NavDirections
        = ActionEventListFragmentToEventDetailFragment(detail)

    fun actionEventListFragmentToEventListFilterBottomSheetFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_eventListFragment_to_eventListFilterBottomSheetFragment)
  }

  private data class ActionEventListFragmentToEventDetailFragment(
    val detail: EventAgendaViewEntity
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_eventListFragment_to_eventDetailFragment

    /**
     * A new Bundle is built on each read, with the event stored under the key "detail".
     * EventAgendaViewEntity is used with parcelableCreator, which needs a Parcelable type, so the
     * first branch is the one taken. The last branch throws only for a type that is neither
     * Parcelable nor Serializable.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(EventAgendaViewEntity::class.java)) {
        result.putParcelable("detail", this.detail as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(EventAgendaViewEntity::class.java)) {
        result.putSerializable("detail", this.detail as Serializable)
      } else {
        throw UnsupportedOperationException(EventAgendaViewEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }
}
