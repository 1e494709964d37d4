/*
 * Turns one evaluable activity's business object into a parcelable detail model: a header with
 * title, subject, category, score, pass flag, check flag and color, plus a flat list of items,
 * each tagged with an adapter view type. toPresentationDetail fills the header, then appends
 * label/value pairs in a fixed order, then a grading section whose shape is chosen by isDiary,
 * isCheck, commentCatacteva and evaCombas. The list order is the display order. writeToParcel and
 * CREATOR must move the same fields in the same sequence, and nested items delegate to the item
 * type's own parcel code.
 */
package com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableDetail

import android.os.Parcel
import android.os.Parcelable
import com.pelvovio.ced.commons.text.getDayOfMonth
import com.pelvovio.ced.commons.text.getFullDayOfWeek
import com.pelvovio.ced.commons.text.getFullMonthOfYear
import com.pelvovio.ced.commons.text.getYearOfDate
import com.pelvovio.ced.commons.text.toDate
import com.pelvovio.ced.domain.operations.student.evaluableActs.EvaluableActsActivityBusiness
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList.isScorePassed

/**
 * Header plus ordered rows for the detail screen. Every property is a var so toPresentationDetail
 * can attach data after construction.
 */
data class EvaluableActDetailViewEntity(
    var title: String = "",
    var matter: String = "",
    var category: String = "",
    var score: String = "",
    var isScorePassed: Boolean? = false,
    var showCheck: Boolean = false,
    var color: Int = 0,
    var data: List<EvaluableActDetailItemViewEntity> = listOf()
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Field order here is the wire format: four strings, the nullable pass flag, showCheck as 0/1,
     * color, then the item count followed by each item.
     */
    override fun writeToParcel(writeTo: Parcel, flags: Int) = with(writeTo) {
        writeString(title)
        writeString(matter)
        writeString(category)
        writeString(score)
        // Nullable flag: a presence marker, then the value when present
        isScorePassed.let {
            if (it == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            }
        }
        writeInt(if (showCheck) 1 else 0)
        writeInt(color)
        // The count goes before the items so createFromParcel knows how many times to call the
        // item CREATOR.
        writeInt(data.size)
        data.forEach { it.writeToParcel(writeTo, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EvaluableActDetailViewEntity> = object :
            Parcelable.Creator<EvaluableActDetailViewEntity> {
            // Constructor arguments are read positionally, so they must match the write order in
            // writeToParcel exactly. Strings use !! because the writer only ever writes non-null
            // String properties.
            override fun createFromParcel(source: Parcel) = EvaluableActDetailViewEntity(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt().let {
                    // A zero marker means null and no second int was written. Otherwise the next
                    // int holds the value. For example, false is written as 1,0 and read back as 1
                    // then 0, giving false.
                    if (it == 0) null else (source.readInt() != 0)
                },
                source.readInt() != 0,
                source.readInt(),
                mutableListOf<EvaluableActDetailItemViewEntity>().apply {
                    repeat(source.readInt()) {
                        // Each nested read must consume exactly what the item's writeToParcel
                        // wrote, or every later read shifts.
                        add(EvaluableActDetailItemViewEntity.CREATOR.createFromParcel(source))
                    }
                }
            )
            // Standard Parcelable.Creator array factory used by the framework.
            override fun newArray(size: Int) = arrayOfNulls<EvaluableActDetailViewEntity>(size)
        }
    }
}

/**
 * Builds the detail model with color passed through to the header and separator rows. The score
 * comes from getDetailNote, so checked activities show no score text.
 */
fun EvaluableActsActivityBusiness.toPresentationDetail(color: Int): EvaluableActDetailViewEntity {
    val detailNote = this.getDetailNote()

    // showCheck is true only for checked activities whose note is exactly "1". A note like "1.0"
    // or " 1" leaves it false.
    var evaluableData = EvaluableActDetailViewEntity(
        title = this.descriptionActivity,
        matter = this.descriptionMateria,
        category = this.descriptionCatacteva,
        score = detailNote,
        isScorePassed = isScorePassed(this),
        showCheck = (this.isCheck && ((this.note == "1") )),
        color = color
    )

    //Build data:
    var pairItemsModelList = mutableListOf<EvaluableActDetailItemViewEntity>()

    // The teacher row uses the TEACHER view type instead of VALUE, so the adapter can render it
    // differently from plain values.
    if (this.professor.isNotEmpty()){
        pairItemsModelList.add(EvaluableActDetailItemViewEntity(
            viewType = EvaluableActDetailAdapter.LABEL,
            label = R.string.teacher
        )
        )
        pairItemsModelList.add(
            EvaluableActDetailItemViewEntity(
                viewType = EvaluableActDetailAdapter.TEACHER,
                value = this.professor
            )
        )
    }

    // Builds the date text in two steps. With both dates, it gives "3 de <month> al 10 de
    // <month>". The let below then replaces that result when only the start is present. With only
    // an end date, or with neither, the result is "".
    val date = if (this.startDate.isNotEmpty() && this.endDate.isNotEmpty()){
            "${this.startDate.toDate()?.getDayOfMonth()} de ${this.startDate.toDate()?.getFullMonthOfYear()} al ${this.endDate.toDate()?.getDayOfMonth()} de ${this.endDate.toDate()?.getFullMonthOfYear()}"
        }else {""}.let {
            // This branch is only taken when the first step yielded "", because endDate is empty.
            // It gives a single "D de <month>".
            if (this.startDate.isNotEmpty() && this.endDate.isEmpty()){
                "${this.startDate.toDate()?.getDayOfMonth()} de ${this.startDate.toDate()?.getFullMonthOfYear()}"
            }else {
                it
            }
        }


    // The date pair is added only when some date text was produced.
    if (date.isNotEmpty()) {
        pairItemsModelList.add(
            EvaluableActDetailItemViewEntity(
                viewType = EvaluableActDetailAdapter.LABEL,
                label = R.string.date
            )
        )
        pairItemsModelList.add(
            EvaluableActDetailItemViewEntity(
                viewType = EvaluableActDetailAdapter.VALUE,
                value = date
            )
        )
    }
    if (this.detail.isNotEmpty()) {
        pairItemsModelList.add(
            EvaluableActDetailItemViewEntity(
                viewType = EvaluableActDetailAdapter.LABEL,
                label = R.string.detail
            )
        )
        pairItemsModelList.add(
            EvaluableActDetailItemViewEntity(
                viewType = EvaluableActDetailAdapter.VALUE,
                value = this.detail
            )
        )
    }

    if (this.commentCatacteva.isNotEmpty()) {
        pairItemsModelList.add(
            EvaluableActDetailItemViewEntity(
                viewType = EvaluableActDetailAdapter.LABEL,
                label = R.string.activity_type
            )
        )
        pairItemsModelList.add(
            EvaluableActDetailItemViewEntity(
                viewType = EvaluableActDetailAdapter.VALUE,
                value = this.commentCatacteva
            )
        )
    }

    // The attachment row carries both the description and the url, for the adapter's ATTACHED
    // view.
    if (this.descriptionAttached.isNotEmpty()) {
        pairItemsModelList.add(
            EvaluableActDetailItemViewEntity(
                viewType = EvaluableActDetailAdapter.LABEL,
                label = R.string.attached_single
            )
        )
        pairItemsModelList.add(
            EvaluableActDetailItemViewEntity(
                viewType = EvaluableActDetailAdapter.ATTACHED,
                value = this.descriptionAttached,
                url = this.url
            )
        )
    }
    // Diary activities need at least one diaryScore entry to enter this branch. Otherwise control
    // falls to the evaCombas criteria block in the else branch.
    if (this.isDiary && this.diaryScore.isNotEmpty()) {
        // For checked diaries, the separator and qualification label are added whenever this
        // branch runs. CHECK rows follow only if the first entry has a delivery date.
        if (this.isCheck) {
            pairItemsModelList.add(
                EvaluableActDetailItemViewEntity(
                    viewType = EvaluableActDetailAdapter.SEPARATOR,
                    color = color
                )
            )
            pairItemsModelList.add(
                EvaluableActDetailItemViewEntity(
                    viewType = EvaluableActDetailAdapter.LABEL,
                    label = R.string.qualification
                )
            )

            // Only the first entry's deliveryDate is tested. Once it passes, every entry is mapped
            // to a row.
            if (this.diaryScore.isNotEmpty() && !this.diaryScore[0].deliveryDate.isNullOrEmpty()) {
                // Each entry becomes a CHECK row with its date formatted as "weekday, D de <month>
                // YYYY". The note is parsed as a double, with non-numeric text counting as 0.0,
                // and compared with THRESHOLD_SCORE to set scorePassed.
                diaryScore.map {
                    pairItemsModelList.add(
                        EvaluableActDetailItemViewEntity(
                            viewType = EvaluableActDetailAdapter.CHECK,
                            date = "${it.deliveryDate?.toDate()?.getFullDayOfWeek()}, " +
                                    "${it.deliveryDate?.toDate()?.getDayOfMonth()} " +
                                    "de ${it.deliveryDate?.toDate()?.getFullMonthOfYear()} " +
                                    "${it.deliveryDate?.toDate()?.getYearOfDate()}",
                            score = it.note,
                            scorePassed = (it.note.toDoubleOrNull() ?: 0.0 >= EvaluableActDetailItemViewEntity.THRESHOLD_SCORE),
                            isNegative = it.isNegative,
                            isPositive = it.isPositive,
                            comment = it.comment
                        )
                    )
                }
            }
        }else {
            // Unchecked diaries of category "ACTITUD" get an attitude label and ATTITUDE rows
            // keyed by informationDate. There is no separator and no qualification label.
            if (this.commentCatacteva == "ACTITUD"){
                if (diaryScore.isNotEmpty() && !diaryScore[0].informationDate.isNullOrEmpty()) {
                    pairItemsModelList.add(
                        EvaluableActDetailItemViewEntity(
                            viewType = EvaluableActDetailAdapter.LABEL,
                            label = R.string.attitude
                        )
                    )
                    diaryScore.map {
                        pairItemsModelList.add(
                            EvaluableActDetailItemViewEntity(
                                viewType = EvaluableActDetailAdapter.ATTITUDE,
                                date = "${it.informationDate?.toDate()?.getFullDayOfWeek()}, " +
                                        "${it.informationDate?.toDate()?.getDayOfMonth()} " +
                                        "de ${it.informationDate?.toDate()?.getFullMonthOfYear()} " +
                                        "${it.informationDate?.toDate()?.getYearOfDate()}",
                                score = it.note,
                                scorePassed = (it.note.toDoubleOrNull() ?: 0.0 >= EvaluableActDetailItemViewEntity.THRESHOLD_SCORE),
                                isNegative = it.isNegative,
                                isPositive = it.isPositive,
                                comment = it.comment
                            )
                        )
                    }
                }
            }else {
                // For other unchecked diaries, nothing is added unless the first entry has a
                // delivery date.
                if (diaryScore.isNotEmpty() && !diaryScore[0].deliveryDate.isNullOrEmpty()) {
                    pairItemsModelList.add(
                        EvaluableActDetailItemViewEntity(
                            viewType = EvaluableActDetailAdapter.SEPARATOR,
                            color = color
                        )
                    )
                    pairItemsModelList.add(
                        EvaluableActDetailItemViewEntity(
                            viewType = EvaluableActDetailAdapter.LABEL,
                            label = R.string.qualification
                        )
                    )

                    // Without evaCombas, each entry gives one SCORE row. Unlike the checked
                    // branch, entries with an empty deliveryDate are skipped one by one.
                    if (this.evaCombas.not()){
                        diaryScore.map {
                            if (it.deliveryDate.isNullOrEmpty().not()) {
                                pairItemsModelList.add(
                                    EvaluableActDetailItemViewEntity(
                                        viewType = EvaluableActDetailAdapter.SCORE,
                                        date = "${it.deliveryDate?.toDate()?.getFullDayOfWeek()}, " +
                                                "${it.deliveryDate?.toDate()?.getDayOfMonth()} " +
                                                "de ${it.deliveryDate?.toDate()?.getFullMonthOfYear()} " +
                                                "${it.deliveryDate?.toDate()?.getYearOfDate()}",
                                        score = it.note,
                                        scorePassed = (it.note.toDoubleOrNull() ?: 0.0 >= EvaluableActDetailItemViewEntity.THRESHOLD_SCORE),
                                        isNegative = it.isNegative,
                                        isPositive = it.isPositive,
                                        comment = it.comment
                                    )
                                )
                            }
                        }
                    }else {
                        // With evaCombas, each entry first gives a VALUE row showing its delivery
                        // date. That row is followed by its criteria.
                        diaryScore.map {
                            pairItemsModelList.add(
                                EvaluableActDetailItemViewEntity(
                                    viewType = EvaluableActDetailAdapter.VALUE,
                                    value = "${
                                        it.deliveryDate?.toDate()?.getFullDayOfWeek()
                                    }, " +
                                            "${it.deliveryDate?.toDate()?.getDayOfMonth()} " +
                                            "de ${it.deliveryDate?.toDate()?.getFullMonthOfYear()} " +
                                            "${it.deliveryDate?.toDate()?.getYearOfDate()}"))

                            // This inner it refers to a criterion, not the diary entry. Each
                            // criterion becomes a CRITERIA_MARGIN row. An empty note is shown as
                            // "-" and counts as 0.0 against THRESHOLD_SCORE, so "-" is never
                            // passed unless the threshold is 0.0 or below.
                            it.noteArray.map {
                                pairItemsModelList.add(
                                    EvaluableActDetailItemViewEntity(
                                        viewType = EvaluableActDetailAdapter.CRITERIA_MARGIN,
                                        score = if (it.note.isNotEmpty()) it.note else "-",
                                        scorePassed = (it.note.toDoubleOrNull() ?: 0.0 >= EvaluableActDetailItemViewEntity.THRESHOLD_SCORE),
                                        value = it.description))
                            }
                        }
                    }
                }
            }
        }
    } else {
        // This is reached for non-diary activities or diaries with no diaryScore. Only evaCombas
        // activities with criteria get a grading section here, built from the activity's own
        // noteArray.
        if (this.evaCombas){
            if (this.noteArray.isNotEmpty()) {
                pairItemsModelList.add(
                    EvaluableActDetailItemViewEntity(
                        viewType = EvaluableActDetailAdapter.SEPARATOR,
                        color = color
                    )
                )
                pairItemsModelList.add(
                    EvaluableActDetailItemViewEntity(
                        viewType = EvaluableActDetailAdapter.LABEL,
                        label = R.string.qualification
                    )
                )
                // Each criterion becomes a CRITERIA row. An empty note is shown as "-", and its
                // pass check uses the same 0.0 fallback as the other score rows.
                noteArray.forEach {
                    pairItemsModelList.add(
                        EvaluableActDetailItemViewEntity(
                            viewType = EvaluableActDetailAdapter.CRITERIA,
                            score = if (it.note.isNotEmpty()) it.note else "-",
                            scorePassed = (it.note.toDoubleOrNull() ?: 0.0 >= EvaluableActDetailItemViewEntity.THRESHOLD_SCORE),
                            value = it.description
                        )
                    )
                }
            }
        }
    }

    // The rows are attached last, after every section has been appended in display order.
    evaluableData.data = pairItemsModelList

    return evaluableData
}

// Only unchecked activities show their note, unless it is a "sin ..." placeholder.
private fun EvaluableActsActivityBusiness.getDetailNote(): String {
    // For example, an unchecked note "8" gives "8", while "Sin nota" lowercases to include "sin"
    // and gives "". A checked activity, or an empty note, always gives "".
    return if (!this.isCheck && this.note.isNotEmpty()) {
        if (!this.note.lowercase().contains("sin")) {
            this.note
        } else {
            ""
        }
    } else {
        ""
    }
}
