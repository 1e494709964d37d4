/*
 * Defines two parcelable view states for the observation detail screen: one holds an optional
 * observation entity, and the other holds translation settings. Each subclass writes its own
 * parcel format by hand. Its CREATOR must read the fields back in the same order and encoding that
 * writeToParcel uses, or later fields are misread.
 */
package com.pelvovio.ced.newipasen.operations.student.observations.observationDetail

import android.os.Parcel
import android.os.Parcelable

sealed class ObservationDetailViewState : Parcelable {

    data class Observation(var data: ObservationDetailViewEntity? = null) :
        ObservationDetailViewState() {
        companion object CREATOR : Parcelable.Creator<Observation> {
            /**
             * The int flag is read first; 0 means no entity was written, so no entity bytes are
             * consumed.
             */
            override fun createFromParcel(parcel: Parcel): Observation = Observation(
                if (parcel.readInt() == 0) null else ObservationDetailViewEntity.createFromParcel(
                    parcel
                )
            )

            override fun newArray(size: Int): Array<Observation?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes 1 followed by the entity, or only 0 when data is null, so a null data takes
            // up a single int.
            data?.let { ok ->
                dest.writeInt(1)
                ok.writeToParcel(dest, flags)
            } ?: dest.writeInt(0)
        }
    }

    data class Translate(
        var success: Boolean = false,
        var selectedLanguage: String? = null,
        var automaticTranslationEnabled: Boolean = false
    ) : ObservationDetailViewState() {
        companion object CREATOR : Parcelable.Creator<Translate> {
            override fun createFromParcel(parcel: Parcel): Translate = Translate(
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<Translate?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Booleans are stored as ints, 1 for true and 0 for false; on reading, any non-zero
            // value becomes true.
            dest.writeInt(if(success) 1 else 0)
            dest.writeString(selectedLanguage)
            if(automaticTranslationEnabled) dest.writeInt(1) else dest.writeInt(0)
        }
    }
}
