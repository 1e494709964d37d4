package com.pelvovio.ced.newipasen.operations.home

import android.os.Parcel
import android.os.Parcelable

/**
 * View entity. Provides the objects to be shown in the home view.
 *
 * @property session Session info
 * @property events Home events
 * @property actions Home actions
 * @property notifications Home notifications
 * @property centers Home centers
 * @property process Home limited time process
 * @property tutorships Home tutorships
 * @property messages Home messages
 * @property wall Home wall
 * @property news Home news
 * @property instagram Home Instagram posts
 * @constructor Create empty Home tab data
 */
data class HomeViewEntity(
    var session : List<HomeSessionViewEntity> = emptyList(),
    var events : List<HomeEventViewEntity> = emptyList(),
    var actions : List<HomeActionViewEntity> = emptyList(),
    var notifications : List<HomeNotificationViewEntity> = emptyList(),
    var centers : List<HomeCenterViewEntity> = emptyList(),
    var process : HomeLimitedTimeEventViewEntity = HomeLimitedTimeEventViewEntity(),
    var tutorships : List<HomeTutorshipViewEntity> = emptyList(),
    var messages : List<HomeMessagesViewEntity>? = emptyList(),
    var wall : List<HomeWallViewEntity> = emptyList(),
    var news : List<HomeNewsViewEntity> = emptyList(),
    var instagram : List<HomeInstagramViewEntity> = emptyList(),
    var viewType : Int = 0,
    var isVisible : Boolean = true,
    var order : Int = 0
    ) : Parcelable {

    /**
     * Companion object
     *
     */
    companion object {

        /**
         * 10 days × 24 h × 60 min × 60 s × 1000 ms = 864,000,000, which still fits in an Int.
         */
        const val TEN_DAYS_IN_MILLIS = 864000000

        @JvmField
        val CREATOR : Parcelable.Creator<HomeViewEntity> = object : Parcelable.Creator<HomeViewEntity> {

            override fun createFromParcel(parcel : Parcel) : HomeViewEntity {

                val session = mutableListOf<HomeSessionViewEntity>()
                // A size of zero or less leaves the list empty, since the loop then runs no
                // iterations.
                val sessionSize = parcel.readInt()
                for (i in 0 until sessionSize) {
                    session.add(HomeSessionViewEntity.CREATOR.createFromParcel(parcel))
                }

                val events = mutableListOf<HomeEventViewEntity>()
                val eventsSize = parcel.readInt()
                for (i in 0 until eventsSize) {
                    events.add(HomeEventViewEntity.CREATOR.createFromParcel(parcel))
                }

                val actions = mutableListOf<HomeActionViewEntity>()
                val actionsSize = parcel.readInt()
                for (i in 0 until actionsSize) {
                    actions.add(HomeActionViewEntity.CREATOR.createFromParcel(parcel))
                }

                val notifications = mutableListOf<HomeNotificationViewEntity>()
                val notificationsSize = parcel.readInt()
                for (i in 0 until notificationsSize) {
                    notifications.add(HomeNotificationViewEntity.CREATOR.createFromParcel(parcel))
                }

                val centers = mutableListOf<HomeCenterViewEntity>()
                val centersSize = parcel.readInt()
                for (i in 0 until centersSize) {
                    centers.add(HomeCenterViewEntity.CREATOR.createFromParcel(parcel))
                }

                // Read with no count before it, matching the single unprefixed write of process.
                val process = HomeLimitedTimeEventViewEntity.CREATOR.createFromParcel(parcel)

                val tutorships = mutableListOf<HomeTutorshipViewEntity>()
                val tutorshipsSize = parcel.readInt()
                for (i in 0 until tutorshipsSize) {
                    tutorships.add(HomeTutorshipViewEntity.CREATOR.createFromParcel(parcel))
                }

                // Stays null unless the written flag is non-zero. With the flag set, a size of
                // zero still yields an empty list rather than null.
                var messages : MutableList<HomeMessagesViewEntity>? = null
                val isMessagesNullable = parcel.readInt() != 0
                if (isMessagesNullable) {
                    messages = mutableListOf()
                    val messagesSize = parcel.readInt()
                    for (i in 0 until messagesSize) {
                        messages.add(HomeMessagesViewEntity.CREATOR.createFromParcel(parcel))
                    }
                }

                val wall = mutableListOf<HomeWallViewEntity>()
                val wallSize = parcel.readInt()
                for (i in 0 until wallSize) {
                    wall.add(HomeWallViewEntity.CREATOR.createFromParcel(parcel))
                }

                val news = mutableListOf<HomeNewsViewEntity>()
                val newsSize = parcel.readInt()
                for (i in 0 until newsSize) {
                    news.add(HomeNewsViewEntity.CREATOR.createFromParcel(parcel))
                }

                val instagram = mutableListOf<HomeInstagramViewEntity>()
                val instagramSize = parcel.readInt()
                for (i in 0 until instagramSize) {
                    instagram.add(HomeInstagramViewEntity.CREATOR.createFromParcel(parcel))
                }

                val viewType = parcel.readInt()
                val isVisible = parcel.readInt() != 0
                val order = parcel.readInt()

                return HomeViewEntity(
                    session = session,
                    events = events,
                    actions = actions,
                    notifications = notifications,
                    centers = centers,
                    process = process,
                    tutorships = tutorships,
                    messages = messages,
                    wall = wall,
                    news = news,
                    instagram = instagram,
                    viewType = viewType,
                    isVisible = isVisible,
                    order = order
                )
            }
            override fun newArray(size : Int) : Array<HomeViewEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * @return Content
     */
    override fun describeContents() : Int {
        return 0
    }

    /**
     * Write to parcel
     *
     * @param dest
     * @param flags
     */
    override fun writeToParcel(dest : Parcel, flags : Int) {

        // Fields are written in a fixed order, each list as its size followed by its items.
        // createFromParcel reads them back in exactly this order, so reordering, adding or
        // removing a field here must be mirrored there, or every later field is read from the
        // wrong bytes.
        dest.writeInt(session.size)
        session.forEach {
            it.writeToParcel(dest, flags)
        }

        dest.writeInt(events.size)
        events.forEach {
            it.writeToParcel(dest, flags)
        }

        dest.writeInt(actions.size)
        actions.forEach {
            it.writeToParcel(dest, flags)
        }

        dest.writeInt(notifications.size)
        notifications.forEach {
            it.writeToParcel(dest, flags)
        }

        dest.writeInt(centers.size)
        centers.forEach {
            it.writeToParcel(dest, flags)
        }

        // process is written with no size or null flag, so exactly one entry must always be
        // written here for the reader to stay aligned.
        process.writeToParcel(dest, flags)

        dest.writeInt(tutorships.size)
        tutorships.forEach {
            it.writeToParcel(dest, flags)
        }

        // A leading 0 or 1 flag keeps a null list apart from an empty one. The reader checks this
        // flag before reading any size, so null messages come back null and an empty list comes
        // back empty.
        if (messages == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            dest.writeInt(messages!!.size)
            messages!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        dest.writeInt(wall.size)
        wall.forEach {
            it.writeToParcel(dest, flags)
        }

        dest.writeInt(news.size)
        news.forEach {
            it.writeToParcel(dest, flags)
        }

        dest.writeInt(instagram.size)
        instagram.forEach {
            it.writeToParcel(dest, flags)
        }

        dest.writeInt(viewType)
        // The Boolean is stored as 1 or 0, and the reader treats any non-zero value as true.
        dest.writeInt(if (isVisible) 1 else 0)
        dest.writeInt(order)
    }
}
