package com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList

import android.os.Parcel
import android.os.Parcelable

data class EvaluableActsViewEntity(var data: MutableList<EvaluableActsEvalutationViewEntity>): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes first so the reader knows how many entries follow. Entries are written
        // inline, with no class name before each.
        parcel.writeInt(data.size)
        for (entity in data) {
            entity.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EvaluableActsViewEntity> =
            object : Parcelable.Creator<EvaluableActsViewEntity> {
                override fun createFromParcel(parcel: Parcel): EvaluableActsViewEntity {
                    val size = parcel.readInt()
                    val list = ArrayList<EvaluableActsEvalutationViewEntity>(size)
                    for (i in 0 until size) {
                        // Each entry reads straight from the shared parcel, so its reads must
                        // consume exactly what its writes produced.
                        list.add(EvaluableActsEvalutationViewEntity.CREATOR.createFromParcel(parcel))
                    }
                    return EvaluableActsViewEntity(list)
                }

                override fun newArray(size: Int): Array<EvaluableActsViewEntity?> {
                    return arrayOfNulls(size)
                }
            }
    }

}
