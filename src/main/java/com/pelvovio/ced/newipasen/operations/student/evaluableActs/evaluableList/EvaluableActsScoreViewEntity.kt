/*
 * Holds the display form of one activity score (text, pass state, color resource and check flags)
 * and flattens it into an Android Parcel field by field, with CREATOR reading the same sequence
 * back in the same order. The companion also keeps the lists of lowercase textual grades that
 * notes are matched against to decide pass or fail.
 */
package com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList

import android.os.Parcel
import android.os.Parcelable

data class EvaluableActsScoreViewEntity(
    var score: String?,
    var score_passed: Boolean?,
    var color: Int,
    var isCheck: Boolean = true,
    var showCheck: Boolean = false
) : Parcelable {

    /**
     * Fields are written as score, pass marker, color, isCheck, showCheck. createFromParcel reads
     * them by position, so reordering or adding a field must change both sides together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(score)
        // Nullable boolean: a presence marker, followed by the value when present
        val scorePassed = score_passed
        if (scorePassed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (scorePassed) 1 else 0)
        }
        parcel.writeInt(color)
        parcel.writeInt(if (isCheck) 1 else 0)
        parcel.writeInt(if (showCheck) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        private const val PASSED = "aprobado"
        private const val EXCELLENT = "sobresaliente"
        private const val NOTABLE = "notable"
        private const val GOOD = "bien"
        private const val ENOUGH = "suficiente"
        private const val FAILED = "suspenso"
        private const val NOT_ENOUGH = "insuficiente"


        /**
         * Entries are lowercase, so callers lowercase a note before calling contains on these
         * lists.
         */
        val PASSED_SCORES = listOf(EXCELLENT, NOTABLE, GOOD, ENOUGH, PASSED)
        val FAILED_SCORES = listOf(FAILED, NOT_ENOUGH)



        @JvmField
        val CREATOR: Parcelable.Creator<EvaluableActsScoreViewEntity> =
            object : Parcelable.Creator<EvaluableActsScoreViewEntity> {
                override fun createFromParcel(parcel: Parcel): EvaluableActsScoreViewEntity {
                    return EvaluableActsScoreViewEntity(
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        parcel.readInt(),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<EvaluableActsScoreViewEntity?> {
                    return arrayOfNulls(size)
                }
            }
    }

}
