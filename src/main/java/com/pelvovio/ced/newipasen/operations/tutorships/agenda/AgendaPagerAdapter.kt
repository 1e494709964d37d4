/*
 * Supplies the pages of a two-page ViewPager2 for the agenda. Position 0 builds the
 * active-tutorship page and any other position builds the past-tutorship page. Both pages receive
 * the same click callback, top-scroll callback and enrollment. getPageTitleList returns titles in
 * the same order as the positions, so index 0 is active and index 1 is past.
 */
package com.pelvovio.ced.newipasen.operations.tutorships.agenda

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.operations.tutorships.agenda.active.ActiveTutorshipFragment
import com.pelvovio.ced.newipasen.operations.tutorships.agenda.active.TutorshipViewEntity
import com.pelvovio.ced.newipasen.operations.tutorships.agenda.past.PastTutorshipFragment

class AgendaPagerAdapter(
  fragmentActivity: FragmentActivity,
  private val context: Context,
  private val activeTutorshipList: List<TutorshipViewEntity>,
  private val pastTutorshipList: List<TutorshipViewEntity>,
  private val color: Int,
  private var onClickTutorship: (TutorshipViewEntity) -> Unit,
  private val isOnTop: (Boolean) -> Unit,
  private val enrollment: String?
) : FragmentStateAdapter(fragmentActivity) {

  override fun createFragment(position: Int): Fragment {
    // Only the active page receives the color. Because the else branch covers every other
    // position, a position of 1 or higher always yields the past page.
    return when (position) {
      0 -> {
        ActiveTutorshipFragment.newInstance(
          onClickTutorship,
          activeTutorshipList,
          color,
          isOnTop,
          enrollment
        )
      }
      else -> {
        PastTutorshipFragment.newInstance(
          onClickTutorship,
          pastTutorshipList,
          isOnTop,
          enrollment
        )
      }
    }
  }

  /**
   * This count must stay in step with the two entries of getPageTitleList and the two branches of
   * createFragment.
   */
  override fun getItemCount() = 2

  fun getPageTitleList(): List<String> {
    return listOf(
      context.getString(
        R.string.tutorship_list_title_active
      ),
      context.getString(
        R.string.tutorship_list_title_past
      )
    )
  }

}
