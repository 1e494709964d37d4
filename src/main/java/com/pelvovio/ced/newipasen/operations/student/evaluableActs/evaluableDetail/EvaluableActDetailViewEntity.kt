package com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableDetail

import android.os.Parcel
import android.os.Parcelable

data class EvaluableActDetailViewEntity(
    var title: String = "",
    var matter: String = "",
    var category: String = "",
    var score: String = "",
    var isScorePassed: Boolean? = false,
    var showCheck: Boolean = false,
    var color: Int = 0,
    var data: List<EvaluableActDetailItemViewEntity> = listOf()
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(writeTo: Parcel, flags: Int) = with(writeTo) {
        writeString(title)
        writeString(matter)
        writeString(category)
        writeString(score)
        // Nullable flag: a presence marker, then the value when present
        isScorePassed.let {
            if (it == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            }
        }
        writeInt(if (showCheck) 1 else 0)
        writeInt(color)
        // The count goes first so the reader knows how many items follow. Each item's own writer
        // and CREATOR must stay in step.
        writeInt(data.size)
        data.forEach { it.writeToParcel(writeTo, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EvaluableActDetailViewEntity> = object :
            Parcelable.Creator<EvaluableActDetailViewEntity> {
            // Reads must follow the exact order and types of writeToParcel; any change on one side
            // without the other shifts every later field.
            override fun createFromParcel(source: Parcel) = EvaluableActDetailViewEntity(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt().let {
                    // The second int is consumed only when the marker is nonzero, so null takes
                    // one int and true takes two (1, 1).
                    if (it == 0) null else (source.readInt() != 0)
                },
                source.readInt() != 0,
                source.readInt(),
                mutableListOf<EvaluableActDetailItemViewEntity>().apply {
                    repeat(source.readInt()) {
                        add(EvaluableActDetailItemViewEntity.CREATOR.createFromParcel(source))
                    }
                }
            )
            override fun newArray(size: Int) = arrayOfNulls<EvaluableActDetailViewEntity>(size)
        }
    }
}
