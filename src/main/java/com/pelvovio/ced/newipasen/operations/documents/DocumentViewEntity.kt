/*
 * Holds one document for display, with a default for every field, and lets it pass between Android
 * components through a Parcel. writeToParcel and the Parcel constructor must keep the same field
 * order and types, because Parcel values are read back by position, not by name.
 */
package com.pelvovio.ced.newipasen.operations.documents

import android.os.Parcel
import android.os.Parcelable

import com.pelvovio.ced.domain.operations.documents.DocumentState

data class DocumentViewEntity(
    val id: Int = 0,
    val typeId: Int = 0,
    val description: String = "",
    val date: String = "",
    val state: DocumentState = DocumentState.PENDING,
    val typeState: String = "",
    val dateSing: String = "",
    val sendBy: String = "",
    val itIsErasable: Boolean = false,
    val isRejectable: Boolean = false,
    val isSignable: Boolean = false,
    val isRegistrable: Boolean = false,
    val idUser: Int = 0,
    val url: String = ""
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them. The forced non-null string
     * reads hold because every String property is non-null when it is written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        DocumentState.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(typeId)
        parcel.writeString(description)
        parcel.writeString(date)
        // The state travels as its enum name and is restored with valueOf, which throws if no
        // DocumentState constant has that name.
        parcel.writeString(state.name)
        parcel.writeString(typeState)
        parcel.writeString(dateSing)
        parcel.writeString(sendBy)
        // Booleans are stored as 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (itIsErasable) 1 else 0)
        parcel.writeInt(if (isRejectable) 1 else 0)
        parcel.writeInt(if (isSignable) 1 else 0)
        parcel.writeInt(if (isRegistrable) 1 else 0)
        parcel.writeInt(idUser)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Genera el nombre del archivo incluyendo la extensión `.pdf`.
    fun getFileName(): String {
        // For example, a description of "Contrato" gives "Contrato.pdf".
        return "$description.$FILE_EXTENSION"
    }

    companion object {
        const val FILE_EXTENSION = "pdf"

        @JvmField
        val CREATOR: Parcelable.Creator<DocumentViewEntity> = object : Parcelable.Creator<DocumentViewEntity> {
            override fun createFromParcel(parcel: Parcel): DocumentViewEntity {
                return DocumentViewEntity(parcel)
            }

            override fun newArray(size: Int): Array<DocumentViewEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
