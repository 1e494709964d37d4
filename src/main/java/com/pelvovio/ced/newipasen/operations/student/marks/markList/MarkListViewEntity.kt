/*
 * Parcelable holder for the whole mark list. It writes the evaluation count followed by each
 * evaluation in list order. CREATOR reads them back in that same order.
 */
package com.pelvovio.ced.newipasen.operations.student.marks.markList

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class MarkListViewEntity(
    var evaluationList: List<MarkListEvaluationViewEntity>
): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(evaluationList.size)
        evaluationList.forEach {
            it.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MarkListViewEntity> {
            override fun createFromParcel(parcel: Parcel): MarkListViewEntity {
                // The leading count sizes the list and bounds the loop, so a count of 0 yields an
                // empty list. Each element is read with the CREATOR that parcelableCreator returns
                // for MarkListEvaluationViewEntity, which must match that class's writeToParcel.
                val size = parcel.readInt()
                val evaluationList = ArrayList<MarkListEvaluationViewEntity>(size)
                repeat(size) {
                    evaluationList.add(parcelableCreator<MarkListEvaluationViewEntity>().createFromParcel(parcel))
                }
                return MarkListViewEntity(evaluationList)
            }

            override fun newArray(size: Int): Array<MarkListViewEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
