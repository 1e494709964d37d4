/*
 * Holds the event list screen's states as Parcelable values that can be written to a Parcel and
 * rebuilt from it. Each subclass writes its fields in a fixed order, and its CREATOR companion
 * reads them back in that same order. A change on one side must be mirrored on the other, or later
 * fields are read from the wrong position. Each list is stored as a count followed by its
 * elements, each written by the element's own writeToParcel.
 */
package com.pelvovio.ced.newipasen.operations.student.events.eventList

import android.os.Parcel
import android.os.Parcelable

sealed class EventListViewState : Parcelable {

    /**
     * Every field has a default (empty lists, false, 0), so EventList() is an empty, idle state on
     * tab 0.
     */
    data class EventList(
        var data: List<EventItemListViewEntity> = listOf(),
        var months: List<EventsMonth> = listOf(),
        var enrollments: List<EventFilterItemViewEntity> = listOf(),
        var loading: Boolean = false,
        var tabIndex: Int = 0,
    ) : EventListViewState() {
        companion object CREATOR : Parcelable.Creator<EventList> {
            override fun createFromParcel(parcel: Parcel): EventList {

                // Each List(n) call reads its count first, then builds n elements in sequence from
                // the parcel's current position, matching the write order.
                val data = List(parcel.readInt()) {EventItemListViewEntity.CREATOR.createFromParcel(parcel)}
                val months = List(parcel.readInt()) { EventsMonth.createFromParcel(parcel)}
                val enrollments = List(parcel.readInt()) {EventFilterItemViewEntity.createFromParcel(parcel)}
                // Loading was stored as an int, and any nonzero value reads back as true.
                val loading= when (parcel.readInt()!=0) {true -> true else -> false}

                return EventList(
                    data,
                    months,
                    enrollments,
                    loading,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<EventList?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Example: two events, no months, one enrollment, loading true and tab 3 are written as 2,
         * event, event, 0, 1, enrollment, 1, 3.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(data.count())
            data.map { m -> m.writeToParcel(parcel, flags) }
            parcel.writeInt(months.count())
            months.map { m -> m.writeToParcel(parcel, flags) }
            parcel.writeInt(enrollments.count())
            enrollments.map { m -> m.writeToParcel(parcel, flags) }
            parcel.writeInt (
                when (loading) { true -> 1 else -> 0}
            )
            parcel.writeInt(tabIndex)
        }
    }

    data class EventsFilter(
        var data: List<EventFilterItemViewEntity> = listOf(),
        ) : EventListViewState() {
        companion object CREATOR : Parcelable.Creator<EventsFilter> {
            override fun createFromParcel(parcel: Parcel): EventsFilter {
                return EventsFilter(
                    List(parcel.readInt()) {EventFilterItemViewEntity.createFromParcel(parcel)}
                )
            }

            override fun newArray(size: Int): Array<EventsFilter?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(data.count())
            data.map { m -> m.writeToParcel(parcel, flags)  }
        }
    }

    /**
     * Uses the same payload and parcel layout as EventsFilter, and only the type tells the two
     * states apart.
     */
    data class ApplyFilter(
        var data: List<EventFilterItemViewEntity> = listOf(),
    ) : EventListViewState() {
        companion object CREATOR : Parcelable.Creator<ApplyFilter> {
            override fun createFromParcel(parcel: Parcel): ApplyFilter {
                return ApplyFilter(
                    List(parcel.readInt()) {EventFilterItemViewEntity.createFromParcel(parcel)}
                )
            }

            override fun newArray(size: Int): Array<ApplyFilter?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(data.count())
            data.map { m -> m.writeToParcel(parcel, flags)  }
        }
    }
}
