/*
 * Supplies a two-page ViewPager2 with fragments for one student's absences: page 0 shows received
 * absences and page 1 shows sent absences. Both pages get the same color, isOnTop callback and
 * enrollment. Only the received page gets the deletion callback, and only the sent page gets the
 * create callback and the student. The page titles come from string resources in page order, so
 * tab labels line up with the positions handled by createFragment.
 */
package com.pelvovio.ced.newipasen.operations.student.absences

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences.ReceivedAbsencesFragment
import com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences.ReceivedAbsencesViewEntity
import com.pelvovio.ced.newipasen.operations.student.absences.sentAbsences.SentAbsencesFragment
import com.pelvovio.ced.newipasen.operations.student.absences.sentAbsences.SentAbsencesViewEntity

class AbsencesPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val context: Context,
    private val receivedAbsences: List<ReceivedAbsencesViewEntity>,
    private val sentAbsences: List<SentAbsencesViewEntity>,
    private val color: Int,
    private val onCreateAbsence: () -> Unit,
    private val isOnTop: (Boolean) -> Unit,
    private val enrollment: String?,
    private val student: String,
    private val onDeletedJustification: (() -> Unit)
) : FragmentStateAdapter(fragmentActivity) {

    /**
     * The count is fixed at 2 and must stay in step with the two branches of createFragment and
     * the two titles in getPageTitleList.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        // Any position other than 0 falls into the else branch, so position 1 gets the
        // sent-absences page.
        return if (position == 0)
            ReceivedAbsencesFragment.newInstance(
                absences = receivedAbsences,
                color = color,
                isOnTop = isOnTop,
                enrollment = enrollment,
                onDeletedJustification = onDeletedJustification
            ) else SentAbsencesFragment.newInstance(
            events = sentAbsences,
            color = color,
            onCreateAbsence = onCreateAbsence,
            isOnTop = isOnTop,
            enrollment = enrollment,
            student = student
        )
    }

    /**
     * Index 0 labels the received page and index 1 the communicated (sent) page, matching the
     * positions in createFragment.
     */
    fun getPageTitleList(): List<String> = listOf(
        context.getString(R.string.absences_tab_received),
        context.getString(R.string.absences_tab_comunicated)
    )
}
