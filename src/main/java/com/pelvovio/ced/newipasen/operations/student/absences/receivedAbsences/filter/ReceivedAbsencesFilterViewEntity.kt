/*
 * Holds six filter flags as a Parcelable and applies them to a list of received absences.
 * filterList keeps an item only if its absence state is among the selected states and it passes
 * the duration check. When no flag is set, the list is returned as is.
 */
package com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences.filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences.AbsenceStatePresentation
import com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences.ReceivedAbsencesViewEntity
import com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences.ReceivedItemAbsencesViewEntity

@Parcelize
data class ReceivedAbsencesFilterViewEntity(
    var fullDay: Boolean = false,
    var sections: Boolean = false,
    var justified: Boolean = false,
    var pending: Boolean = false,
    var unjustified: Boolean = false,
    var delay: Boolean = false
) : Parcelable {

    /**
     * Example: with only justified set, the allowed states are [JUSTIFIED] and the duration check
     * passes every item, so only justified items remain. When any flag is active, entries with a
     * null item are dropped.
     */
    fun filterList(list: List<ReceivedAbsencesViewEntity>): List<ReceivedAbsencesViewEntity> {
        if (isActive()) {
            val filter = filterState()
            return list.filter {
                filter.contains(it.item?.absenceState) && filterByDuration(it.item)
            }
        }
        return list
    }

    private fun isActive(): Boolean = fullDay || sections || justified || pending || unjustified || delay

    private fun filterState(): List<AbsenceStatePresentation> {
        // When only duration flags are set, for example fullDay alone, every state is allowed and
        // only the duration check filters.
        if (!justified && !pending && !unjustified && !delay) return AbsenceStatePresentation.values().toList()

        return mutableListOf<AbsenceStatePresentation>().apply {
            if (justified) add(AbsenceStatePresentation.JUSTIFIED)
            if (pending) add(AbsenceStatePresentation.PENDING)
            // Unjustified also admits TARDINESS; with delay set too, TARDINESS is listed twice,
            // which does not change contains.
            if (unjustified) {
                add(AbsenceStatePresentation.UNJUSTIFIED)
                add(AbsenceStatePresentation.TARDINESS)
            }
            if (delay) add(AbsenceStatePresentation.TARDINESS)
        }.toList()
    }

    // With both or neither duration option selected, every item passes
    private fun filterByDuration(item: ReceivedItemAbsencesViewEntity?): Boolean {
        if (fullDay == sections) return true
        if (item == null) return false
        // With fullDay alone only full-day items pass; with sections alone only items that are not
        // full-day pass.
        return item.isfullday == fullDay
    }
}
