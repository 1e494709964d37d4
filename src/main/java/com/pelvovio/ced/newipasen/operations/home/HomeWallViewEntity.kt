/*
 * Holds one home wall entry's news, media and author fields plus a view type, and can copy itself
 * into a CenterWallItemViewEntity. Parceling is written by hand. writeToParcel writes each field
 * in a fixed sequence, writing the gallery as a count followed by each item. CREATOR reads the
 * fields back in that same sequence, so any field that is added, removed or moved must be changed
 * in both places together.
 */
package com.pelvovio.ced.newipasen.operations.home

import android.os.Parcel
import android.os.Parcelable

import com.pelvovio.ced.newipasen.operations.center.CenterWallItemViewEntity
import kotlinx.parcelize.parcelableCreator

data class HomeWallViewEntity(
    var idNews: Int = 0,
    var publicationDate: String = "",
    var title: String = "",
    var body: String = "",
    var attachedName: String = "",
    var url: String = "",
    var section: String = "",
    var image: String = "",
    var category: String = "",
    var centerName: String = "",
    val imageName: String = "",
    val tags: List<String> = emptyList(),
    val authorName: String = "",
    val authorJob: String = "",
    val authorProfileImage: String = "",
    val gallery: List<HomeWallGalleryViewEntity> = emptyList(),
    val viewType: Int = 0,
): Parcelable {

    /**
     * Only the fields both types share are copied, so category, centerName and viewType are
     * dropped. Each gallery entry goes through its own toCenterWallItemViewEntity.
     */
    fun toCenterWallItemViewEntity() = CenterWallItemViewEntity(
        idNews = this.idNews,
        publicationDate = this.publicationDate,
        title = this.title,
        body = this.body,
        attachedName = this.attachedName,
        url = this.url,
        section = this.section,
        image = this.image,
        imageName = this.imageName,
        tags = this.tags,
        authorName = this.authorName,
        authorJob = this.authorJob,
        authorProfileImage = this.authorProfileImage,
        gallery = this.gallery.map { it.toCenterWallItemViewEntity() }
    )

    companion object {

        // These are the values used for viewType. The constructor default of 0 equals
        // WALL_ITEM_VIEW_TYPE.
        const val WALL_ITEM_VIEW_TYPE: Int = 0
        const val WALL_DATE_VIEW_TYPE: Int = 1

        // Reads the fields in the same order writeToParcel writes them.
        @JvmField
        val CREATOR: Parcelable.Creator<HomeWallViewEntity> = object : Parcelable.Creator<HomeWallViewEntity> {

            override fun createFromParcel(parcel: Parcel): HomeWallViewEntity {
                val idNews = parcel.readInt()
                // The non-null assertions throw if a null string is read. Parcels written by
                // writeToParcel hold no nulls here, because every field it writes is a non-null
                // String.
                val publicationDate = parcel.readString()!!
                val title = parcel.readString()!!
                val body = parcel.readString()!!
                val attachedName = parcel.readString()!!
                val url = parcel.readString()!!
                val section = parcel.readString()!!
                val image = parcel.readString()!!
                val category = parcel.readString()!!
                val centerName = parcel.readString()!!
                val imageName = parcel.readString()!!
                val tags = parcel.createStringArrayList()!!
                val authorName = parcel.readString()!!
                val authorJob = parcel.readString()!!
                val authorProfileImage = parcel.readString()!!
                // Kotlin evaluates arguments in the order they are written. The gallery block
                // therefore reads its items before viewType is read, which matches the write
                // order. Moving viewType above gallery would make every later read land on the
                // wrong bytes.
                return HomeWallViewEntity(
                    idNews = idNews,
                    publicationDate = publicationDate,
                    title = title,
                    body = body,
                    attachedName = attachedName,
                    url = url,
                    section = section,
                    image = image,
                    category = category,
                    centerName = centerName,
                    imageName = imageName,
                    tags = tags,
                    authorName = authorName,
                    authorJob = authorJob,
                    authorProfileImage = authorProfileImage,
                    gallery = buildList {
                        // The count written in writeToParcel sets how many items are read. For
                        // example, a count of 2 reads two items, and a count of 0 gives an empty
                        // list.
                        repeat(parcel.readInt()) {
                            add(parcelableCreator<HomeWallGalleryViewEntity>().createFromParcel(parcel))
                        }
                    },
                    viewType = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<HomeWallViewEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(idNews)
        dest.writeString(publicationDate)
        dest.writeString(title)
        dest.writeString(body)
        dest.writeString(attachedName)
        dest.writeString(url)
        dest.writeString(section)
        dest.writeString(image)
        dest.writeString(category)
        dest.writeString(centerName)
        dest.writeString(imageName)
        dest.writeStringList(tags)
        dest.writeString(authorName)
        dest.writeString(authorJob)
        dest.writeString(authorProfileImage)
        // The size goes before the items so the reader knows how many to read. Each item then
        // writes itself with the same flags.
        dest.writeInt(gallery.size)
        gallery.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(viewType)
    }
}
