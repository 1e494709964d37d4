/*
 * Holds one entry of the home screen's personal-interest section as an Android Parcelable, with
 * fields for absences, signatures and tutorship meetings side by side. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order and encoding, because
 * a parcel is read back positionally. Nullable Int and Boolean values travel as a presence flag
 * followed by the value. The nested student travels as a flag followed by its own parcel, and each
 * list as a count followed by its elements. toReceivedItemAbsencesViewEntity turns the
 * absence-related fields into the absence presentation entity.
 */
package com.pelvovio.ced.newipasen.operations.home

import android.os.Parcel
import android.os.Parcelable
import com.pelvovio.ced.domain.operations.student.absences.getabsences.AbsenceItemBusiness
import com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences.ReceivedItemAbsencesViewEntity
import com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences.toPresentation
import com.pelvovio.ced.newipasen.operations.tutorships.agenda.active.AttachmentFileTutorshipViewEntity
import com.pelvovio.ced.newipasen.operations.tutorships.agenda.active.MessageFromTutorshipViewEntity

/**
 * Each of the data that make up the section with personal interest
 */
data class HomeActionViewEntity(
    var typeaction: Int = 0,
    var typeActionName: String = "",
    var enrollment: String = "",
    var type: String = "",
    var subject: String = "",
    var dateabsence: String? = null,
    var motive: String = "",
    var typetext: String = "",
    var section: String = "",
    var filename: String = "",
    var codeabsence: Int = 0,
    var codejustification: String = "",
    var codemotive: String = "",
    var canjustified: Boolean = false,
    var observation: String = "",
    var url: String = "",
    var webCenter: String = "",
    var startDate: String? = null,
    var endDate: String? = null,
    var signature: Boolean = false,
    var signaturePeriod: String = "",
    var aluatpro: String = "",
    var aluatprotut: String = "",
    var signatureDate: String = "",
    var tutor: String = "",
    var tutorMeetingId: Int? = 0,
    var teacher: String? = "",
    var date: String? = "",
    var startTime: String? = "",
    var endTime: String? = "",
    var isOnline: Boolean? = false,
    var statusCode: String? = "",
    var statusDescription: String? = "",
    var isActive: Boolean? = false,
    var relatedStudent : HomeSessionSonViewEntity? = HomeSessionSonViewEntity(),
    val messages: List<MessageFromTutorshipViewEntity> = emptyList(),
    val attachments: List<AttachmentFileTutorshipViewEntity> = emptyList(),
    /**
     * @property color Usado para cuando sea una mensaje recibida, definir el color del circulo de la miniatura del absence.
     */
    var color: Int = 0,
    var studentName: String?,
    var course: String = "",
    var unit: String = ""
) : Parcelable {

    companion object {

        /**
         * Integer codes named ABSENCE, AUTHORIZATION and TUTORSHIP; the companion holds them
         * alongside CREATOR.
         */
        const val TUTORSHIP = 3
        const val ABSENCE = 1
        const val AUTHORIZATION = 2
        @JvmField
        val CREATOR = object : Parcelable.Creator<HomeActionViewEntity> {
            // Kotlin evaluates constructor arguments left to right, so each read lines up with the
            // matching write in writeToParcel. The reads without !! are for the nullable fields,
            // including studentName. Flagged values decode as follows: a written 0 gives null,
            // while 1 then 5 gives tutorMeetingId 5. For lists, a count of 2 maps over 0 until 2
            // and creates two elements from the parcel in turn.
            override fun createFromParcel(parcel: Parcel): HomeActionViewEntity {
                return HomeActionViewEntity(
                    parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    parcel.readString(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0, parcel.readString()!!,
                    parcel.readString()!!, parcel.readString()!!, parcel.readString(), parcel.readString(),
                    parcel.readInt() != 0, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() != 0) HomeSessionSonViewEntity.CREATOR.createFromParcel(parcel) else null,
                    (0 until parcel.readInt()).map { MessageFromTutorshipViewEntity.CREATOR.createFromParcel(parcel) },
                    (0 until parcel.readInt()).map { AttachmentFileTutorshipViewEntity.CREATOR.createFromParcel(parcel) },
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            // Returns an array of nulls of the requested size, as Parcelable.Creator requires for
            // typed arrays.
            override fun newArray(size: Int): Array<HomeActionViewEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Passes the absence fields positionally into AbsenceItemBusiness, converting codeabsence to
    // text (42 becomes "42"). The final argument is always false here. The business object is then
    // mapped with toPresentation.
    fun toReceivedItemAbsencesViewEntity() : ReceivedItemAbsencesViewEntity {
        return  AbsenceItemBusiness(
                type,
                subject,
                dateabsence,
                motive,
                typetext,
                section,
                filename,
                codeabsence.toString(),
                codejustification, codemotive, canjustified, observation, url, false
            ).toPresentation()
    }

    // Any field added, removed or reordered here must change the same way in createFromParcel, or
    // every later read would be shifted.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(typeaction)
        parcel.writeString(typeActionName)
        parcel.writeString(enrollment)
        parcel.writeString(type)
        parcel.writeString(subject)
        parcel.writeString(dateabsence)
        parcel.writeString(motive)
        parcel.writeString(typetext)
        parcel.writeString(section)
        parcel.writeString(filename)
        parcel.writeInt(codeabsence)
        parcel.writeString(codejustification)
        parcel.writeString(codemotive)
        // Booleans are written as 1 or 0 because createFromParcel reads them back with readInt()
        // != 0.
        parcel.writeInt(if (canjustified) 1 else 0)
        parcel.writeString(observation)
        parcel.writeString(url)
        parcel.writeString(webCenter)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeInt(if (signature) 1 else 0)
        parcel.writeString(signaturePeriod)
        parcel.writeString(aluatpro)
        parcel.writeString(aluatprotut)
        parcel.writeString(signatureDate)
        parcel.writeString(tutor)
        // The leading flag keeps null distinct from a real id: null writes only 0, while id 7
        // writes 1 then 7.
        if (tutorMeetingId == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(tutorMeetingId!!) }
        parcel.writeString(teacher)
        parcel.writeString(date)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        // Three states come out of two ints: null writes 0, true writes 1 then 1, and false writes
        // 1 then 0.
        if (isOnline == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (isOnline!!) 1 else 0) }
        parcel.writeString(statusCode)
        parcel.writeString(statusDescription)
        if (isActive == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (isActive!!) 1 else 0) }
        // After the presence flag, the nested student writes its own fields inline. It is read
        // back through HomeSessionSonViewEntity.CREATOR.
        if (relatedStudent == null) parcel.writeInt(0) else { parcel.writeInt(1); relatedStudent!!.writeToParcel(parcel, flags) }
        // The size is written first so the reader knows how many message entries follow.
        parcel.writeInt(messages.size)
        messages.forEach { it.writeToParcel(parcel, flags) }
        // Attachments use the same count-then-elements layout, immediately after the messages.
        parcel.writeInt(attachments.size)
        attachments.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(color)
        parcel.writeString(studentName)
        parcel.writeString(course)
        parcel.writeString(unit)
    }

    // Zero signals that the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }
}
