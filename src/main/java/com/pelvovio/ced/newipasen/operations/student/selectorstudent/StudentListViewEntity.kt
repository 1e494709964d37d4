/*
 * Wraps a list of enrollments so it can be parcelled as one value. writeToParcel writes the count
 * and then each entry through EnrollmentViewEntity.writeToParcel. createFromParcel reads the count
 * and rebuilds that many entries from the same parcel in the same order.
 */
package com.pelvovio.ced.newipasen.operations.student.selectorstudent

import android.os.Parcel
import android.os.Parcelable

data class StudentListViewEntity (
        val enrollmentList: List<EnrollmentViewEntity> = listOf()
) : Parcelable {

        companion object CREATOR : Parcelable.Creator<StudentListViewEntity> {
                override fun createFromParcel(parcel: Parcel): StudentListViewEntity {
                        val list = mutableListOf<EnrollmentViewEntity>()
                        val size = parcel.readInt()
                        // An empty list writes only 0 and reads back as an empty list.
                        for (i in 0 until  size) list.add(EnrollmentViewEntity.createFromParcel(parcel))
                        return StudentListViewEntity(list)
                }

                override fun newArray(size: Int): Array<StudentListViewEntity?> {
                        return arrayOfNulls(size)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                with(parcel) {
                        writeInt(enrollmentList.size)
                        enrollmentList.forEach {
                                it.writeToParcel(this, flags)
                        }
                }
        }
}
