/*
 * Makes an optional subject and an optional observation into one Parcelable pair, so the pair can
 * be passed between Android components. writeToParcel and CREATOR.createFromParcel must follow the
 * same order: the subject flag and data first, then the observation flag and data.
 */
package com.pelvovio.ced.newipasen.operations.student.marks.markList

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Class for subject entities showed in MarkList view
 *
 * ----------------------------- WARNING -----------------------------------------
 * Remember: Modify the documentation along with the changes!!!
 * -------------------------------------------------------------------------------
 *
 */
data class SubjectObservationItemViewEntity(
    var subject: SubjectViewEntity? = null,
    var observation: EvaluationObservationViewEntity? = null

): Parcelable {

    // Each nullable field is written as a presence flag followed by its content
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The property is copied to a local because a mutable var property cannot be smart cast to
        // non-null.
        val subject = this.subject
        if (subject == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The subject is written inline with no class name. The reader must therefore call
            // SubjectViewEntity's creator at this exact position.
            subject.writeToParcel(parcel, flags)
        }
        val observation = this.observation
        if (observation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            observation.writeToParcel(parcel, flags)
        }
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubjectObservationItemViewEntity> {
        override fun createFromParcel(parcel: Parcel): SubjectObservationItemViewEntity {
            // Reading mirrors the write. A 0 flag gives null and reads nothing more, while any
            // other value passes the bytes that follow to the nested creator. For example, flags 1
            // then 0 give a subject with a null observation.
            return SubjectObservationItemViewEntity(
                if (parcel.readInt() == 0) null else SubjectViewEntity.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) parcelableCreator<EvaluationObservationViewEntity>().createFromParcel(parcel) else null)
        }

        override fun newArray(size: Int): Array<SubjectObservationItemViewEntity?> {
            return arrayOfNulls(size)
        }
    }
}
