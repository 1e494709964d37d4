package com.pelvovio.ced.newipasen.operations.student.authPerson

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

sealed class AuthPersonListViewState : Parcelable {

    data class AuthPersonList(
        var success: Boolean = false,
        var data: List<AuthPersonViewEntity> = listOf(),
        var loading: Boolean = false
    ) : AuthPersonListViewState() {

        /**
         * Save the current state of an [AuthPersonList] to the specified [Parcel]
         * @param dest The Parcel in which the [AuthPersonList] will be placed.
         * @param flags The flags used for parceling
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Field order must match createFromParcel exactly: success, item count, each item,
            // then loading.
            dest.writeInt(if (success) 1 else 0)
            // The count goes before the items so the reader knows how many to read back; an empty
            // list writes 0 and no items.
            dest.writeInt(data.size)
            data.forEach {
                dest.writeSerializable(it)
            }
            dest.writeInt(if (loading) 1 else 0)
        }

        /**
         * Describe additional content being parceled with this Parcelable
         * @return int describing the additional contents
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AuthPersonList> {
            /**
             * Reconstruct an [AuthPersonList] previously written with [writeToParcel].
             * @param parcel The Parcel from which to read the [AuthPersonList]
             */
            override fun createFromParcel(parcel: Parcel): AuthPersonList {
                // Any non-zero value reads as true, matching the 1 or 0 written by writeToParcel.
                val success = parcel.readInt() != 0
                val size = parcel.readInt()
                val items = ArrayList<Serializable?>(size)
                repeat(size) {
                    items.add(parcel.readSerializable())
                }
                // The cast is unchecked, so the elements' types are not verified at this point.
                @Suppress("UNCHECKED_CAST")
                return AuthPersonList(
                    success,
                    items as List<AuthPersonViewEntity>,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<AuthPersonList?> {
                return arrayOfNulls(size)
            }
        }

    }

}
