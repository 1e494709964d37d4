/*
 * Holds the home screen's state as a sealed Parcelable type with two cases: a full state and one
 * that carries only a token image string. Each case writes its own fields to a Parcel, and its
 * CREATOR reads them back in exactly the same order. Lists go out as a count followed by each
 * element, so reading takes the count first and then that many elements. Booleans are sent as
 * ints.
 */
package com.pelvovio.ced.newipasen.operations.home

import android.os.Parcel
import android.os.Parcelable

import com.pelvovio.ced.newipasen.operations.home.personalization.model.HomePersonalizationItemViewEntity
import com.pelvovio.ced.newipasen.operations.news.NewsDataViewEntity

sealed class HomeViewState : Parcelable {
    data class HomeState(
        var homeData : List<HomeViewEntity> = listOf(),
        var homePersonalization  : List<HomePersonalizationItemViewEntity> = listOf(),
        var messagesHeader : List<HomeMessagesDataViewEntity> = listOf(),
        var loadingProcesses : Int = 0,
        var news: NewsDataViewEntity = NewsDataViewEntity(),
        var newsCached: Boolean = false,
        var tokenImage: String? = null,
        var showEmpty: Boolean = false,
    ) : HomeViewState() {
        /**
         * The write order here must match the reads in createFromParcel field for field, so adding
         * or moving a field means changing both places at the same position.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Each list starts with its size: two entries write 2, then the bytes of each entry in
            // turn.
            parcel.writeInt(homeData.size)
            homeData.forEach { it.writeToParcel(parcel, flags) }
            parcel.writeInt(homePersonalization.size)
            homePersonalization.forEach { it.writeToParcel(parcel, flags) }
            parcel.writeInt(messagesHeader.size)
            messagesHeader.forEach { it.writeToParcel(parcel, flags) }
            parcel.writeInt(loadingProcesses)
            // No null marker is written because news is non-null, and reading always calls
            // NewsDataViewEntity.createFromParcel.
            news.writeToParcel(parcel, flags)
            // This writes 1 for true and 0 for false, and the read side treats any nonzero int as
            // true.
            parcel.writeInt(if (newsCached) 1 else 0)
            // writeString accepts null and readString gives null back, so a missing token image
            // survives the round trip.
            parcel.writeString(tokenImage)
            parcel.writeInt(if (showEmpty) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<HomeState> {
            override fun createFromParcel(parcel: Parcel): HomeState {

                // Arguments are positional in constructor order, and each readInt().let reads a
                // list's count before its elements.
                return HomeState(
                    parcel.readInt().let {
                        mutableListOf<HomeViewEntity>().apply {
                            // A count of 0 gives an empty list without reading any more from the
                            // parcel.
                            for (i in 0 until it) {
                                add(HomeViewEntity.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    parcel.readInt().let {
                        mutableListOf<HomePersonalizationItemViewEntity>().apply {
                            for (i in 0 until it) {
                                add(HomePersonalizationItemViewEntity.createFromParcel(parcel))
                            }
                        }
                    },
                    parcel.readInt().let {
                        mutableListOf<HomeMessagesDataViewEntity>().apply {
                            for (i in 0 until it) {
                                add(HomeMessagesDataViewEntity.createFromParcel(parcel))
                            }
                        }
                    },
                    parcel.readInt(),
                    NewsDataViewEntity.createFromParcel(parcel),
                    (parcel.readInt() != 0),
                    parcel.readString(),
                    (parcel.readInt() != 0)

                )
            }

            override fun newArray(size: Int): Array<HomeState?> {

                return arrayOfNulls(size)
            }
        }


    }

    /**
     * The parcel for this case holds a single nullable string and nothing else.
     */
    data class HomeStateCookie(
        var tokenImage: String? = null
    ) : HomeViewState() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(tokenImage)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<HomeStateCookie> {
            override fun createFromParcel(parcel: Parcel): HomeStateCookie {
                return HomeStateCookie(parcel.readString())
            }

            override fun newArray(size: Int): Array<HomeStateCookie?> {
                return arrayOfNulls(size)
            }
        }

    }
}
