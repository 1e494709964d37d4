/*
 * Holds one news-wall entry and copies it through an Android Parcel by hand. writeToParcel writes
 * the fields in a fixed order, and CREATOR.createFromParcel reads them back in exactly that order,
 * so the two must always change together. The gallery is stored as a count followed by each
 * gallery item's own parcel data, and is read back with the creator from parcelableCreator.
 */
package com.pelvovio.ced.newipasen.operations.center

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class CenterWallItemViewEntity(
    var idNews: Int = 0,
    var publicationDate: String = "",
    var publicationEndDate: String = "",
    var title: String = "",
    var body: String = "",
    var attachedName : String = "",
    var url : String = "",
    var section : String = "",
    var image : String = "",
    val imageName: String = "",
    var tags: List<String> = listOf(),
    var authorName: String = "",
    var authorJob: String = "",
    var authorProfileImage: String = "",
    var gallery: List<CenterWallGalleryItemViewEntity> = listOf(),
    var viewType : Int = 0
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CenterWallItemViewEntity> {
        override fun createFromParcel(parcel: Parcel): CenterWallItemViewEntity {
            val idNews = parcel.readInt()
            // Each !! throws if the parcel holds null at that position; writeToParcel only writes
            // these non-null String fields.
            val publicationDate = parcel.readString()!!
            val publicationEndDate = parcel.readString()!!
            val title = parcel.readString()!!
            val body = parcel.readString()!!
            val attachedName =  parcel.readString()!!
            val url = parcel.readString()!!
            val section = parcel.readString()!!
            val image = parcel.readString()!!
            val imageName = parcel.readString()!!
            // Reads the block that writeStringList writes for tags, which sits between imageName
            // and authorName.
            val tags = parcel.createStringArrayList()!!
            val authorName = parcel.readString()!!
            val authorJob = parcel.readString()!!
            val authorProfileImage = parcel.readString()!!
            // The count written by writeToParcel sets how many gallery blocks follow; for example,
            // 3 means three reads below, and 0 gives an empty list.
            val galleryLength = parcel.readInt()
            val gallery = ArrayList<CenterWallGalleryItemViewEntity>(galleryLength)
            repeat(galleryLength){
                // Each call must consume exactly what the gallery item's writeToParcel wrote, or
                // every later read, including viewType, is misaligned.
                gallery.add(parcelableCreator<CenterWallGalleryItemViewEntity>().createFromParcel(parcel))
            }

            // viewType is read last because it is written after all gallery entries.
            val viewType = parcel.readInt()

            return CenterWallItemViewEntity(
                idNews, publicationDate, publicationEndDate,
                title, body, attachedName, url, section, image, imageName,
                tags, authorName, authorJob, authorProfileImage,
                gallery, viewType
            )
        }

        override fun newArray(size: Int): Array<CenterWallItemViewEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of writes here is the parcel layout that createFromParcel expects.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idNews)
        parcel.writeString(publicationDate)
        parcel.writeString(publicationEndDate)
        parcel.writeString(title)
        parcel.writeString(body)
        parcel.writeString(attachedName)
        parcel.writeString(url)
        parcel.writeString(section)
        parcel.writeString(image)
        parcel.writeString(imageName)
        parcel.writeStringList(tags)
        parcel.writeString(authorName)
        parcel.writeString(authorJob)
        parcel.writeString(authorProfileImage)
        // Writes the size first so the reader knows how many gallery blocks to read.
        parcel.writeInt(gallery.size)
        gallery.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(viewType)
    }
}
