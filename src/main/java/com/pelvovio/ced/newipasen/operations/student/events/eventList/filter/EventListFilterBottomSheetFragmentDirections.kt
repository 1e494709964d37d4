/*
 * Navigation action from the filter sheet to the event list fragment that carries one
 * `fromNotification` flag. The private constructor means instances come only from the companion
 * factory, which defaults the flag to `false`.
 */
package com.pelvovio.ced.newipasen.operations.student.events.eventList.filter

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelvovio.ced.newipasen.R

class EventListFilterBottomSheetFragmentDirections private constructor() {
  private data class ActionEventListFilterToEventListFragment(
    val fromNotification: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_eventListFilter_to_eventListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // This key must match the argument name the destination reads.
        result.putBoolean("fromNotification", this.fromNotification)
        return result
      }
  }

  companion object {
    fun actionEventListFilterToEventListFragment(fromNotification: Boolean = false): NavDirections
        = ActionEventListFilterToEventListFragment(fromNotification)
  }
}
