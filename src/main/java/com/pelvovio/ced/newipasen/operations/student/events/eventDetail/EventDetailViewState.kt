/*
 * Defines the parcelable detail-screen state, whose one variant, Event, holds an optional
 * EventDetailViewEntity and writes and reads it through a hand-written CREATOR.
 */
package com.pelvovio.ced.newipasen.operations.student.events.eventDetail

import android.os.Parcel
import android.os.Parcelable

sealed class EventDetailViewState: Parcelable {
    data class Event(
        var data: EventDetailViewEntity? = null
    ) : EventDetailViewState() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Event> = object :
                Parcelable.Creator<Event> {
                override fun createFromParcel(source: Parcel): Event =
                    Event(
                        source.readValue(Event::class.java.classLoader) as EventDetailViewEntity?
                    )

                override fun newArray(size: Int): Array<Event?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // writeValue records the value's type along with it, so createFromParcel must read it
            // back with readValue.
            dest.writeValue(data)
        }
    }

}
