/*
 * Turns an EventListBusiness into the flat list of rows the event list shows, plus an index of
 * month headers. toPresentation sorts the events and walks them while keeping the previous event's
 * date. It inserts a month header when the month or year changes, a day header when the day
 * changes, and then one event or holiday row per event. EventListViewEntity parcels both lists,
 * each preceded by its size. An enrollment can also be mapped to a filter item that starts active.
 */
package com.pelvovio.ced.newipasen.operations.student.events.eventList

import android.os.Parcel
import android.os.Parcelable
import com.pelvovio.ced.commons.text.getDayOfMonth
import com.pelvovio.ced.commons.text.getFullDayOfWeek
import com.pelvovio.ced.commons.text.getFullMonthOfYear
import com.pelvovio.ced.commons.text.getMonthOfYear
import com.pelvovio.ced.commons.text.getYearOfDate
import com.pelvovio.ced.commons.text.toDate
import com.pelvovio.ced.commons.text.toStandardString
import com.pelvovio.ced.commons_android.getNameLetters
import com.pelvovio.ced.domain.operations.student.eventList.EventBusiness
import com.pelvovio.ced.domain.operations.student.eventList.EventListBusiness
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import java.util.Date
import kotlin.comparisons.compareBy

data class EventListViewEntity(
    var months: List<EventsMonth>,
    var data: List<EventItemListViewEntity>
) : Parcelable {

    /**
     * createFromParcel reads the counts and elements in this same order, so months must stay ahead
     * of data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(months.size)
        months.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(data.size)
        data.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EventListViewEntity> {
        override fun createFromParcel(parcel: Parcel): EventListViewEntity {

            val monthsSize = parcel.readInt()
            val months = mutableListOf<EventsMonth>()
            (0 until monthsSize).forEach { _ ->
                months.add(EventsMonth.CREATOR.createFromParcel(parcel))
            }

            val dataSize = parcel.readInt()
            val data = mutableListOf<EventItemListViewEntity>()
            (0 until dataSize).forEach {
                data.add(EventItemListViewEntity.CREATOR.createFromParcel(parcel))
            }

            return EventListViewEntity(months = months, data = data)
        }

        override fun newArray(size: Int): Array<EventListViewEntity?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * enrollments supplies the tag, color and second description for each event, matched by
 * idEnrollment. getColor turns a color resource id into a color value. Null data gives two empty
 * lists.
 */
fun EventListBusiness.toPresentation(
    enrollments: List<EnrollmentViewEntity>,
    getColor: (Int) -> Int
): EventListViewEntity {
    val months: MutableList<EventsMonth> = mutableListOf()
    val itemList: MutableList<EventItemListViewEntity> = mutableListOf()
    var currentDate: Date? = null

    // compareBy puts null keys first, so events without a start date sort to the front and are
    // then skipped by the next step.
    data?.sortedWith(compareBy({ it.initdate?.toDate() },
        {it.initHour})
    )?.forEach {

        val e: EventBusiness = it
        val eventDate = e.initdate?.toDate() ?: return@forEach

        // The year is compared too, so consecutive events in March of two different years still
        // get separate headers. currentDate is null for the first dated event, so that event
        // compares against null. For example, events on 30 Jan, 30 Jan and 2 Feb give the rows JAN
        // header, day 30, event, event, FEB header, day 2, event.
        if (eventDate.getMonthOfYear() != currentDate?.getMonthOfYear() ||
            eventDate.getYearOfDate() != currentDate?.getYearOfDate()) {
            addHeaderMonth(eventDate, months, itemList)
            // A new month always starts a new day
            addHeaderDay(eventDate, itemList)
            addEventToItemList(itemList, e, eventDate, enrollments, getColor)
        } else {
            // Within the same month and year, only the day decides whether a new day header is
            // needed.
            if (eventDate.getDayOfMonth() != currentDate?.getDayOfMonth()) {
                addHeaderDay(eventDate, itemList)
                addEventToItemList(itemList, e, eventDate, enrollments, getColor)
            } else {
                addEventToItemList(itemList, e, eventDate, enrollments, getColor)
            }
        }
        // Skipped events return before this line, so currentDate always holds the last event that
        // produced a row.
        currentDate = eventDate

    }
    return EventListViewEntity(months, itemList)
}

private fun addEventToItemList(
    itemList: MutableList<EventItemListViewEntity>,
    it: EventBusiness,
    eventDate: Date,
    enrollments: List<EnrollmentViewEntity>,
    getColor: (Int) -> Int
) {

    itemList.add(
        createItemListViewEntity(
            it, eventDate,
            it.initdate.orEmpty(), it.endDate.orEmpty(), enrollments, getColor
        )
    )
}

/**
 * The header text has the form "weekday, day de month", and date keeps the standard string of the
 * event date.
 */
private fun addHeaderDay(
    eventDate: Date,
    itemList: MutableList<EventItemListViewEntity>
) {
    val dayCapital = eventDate.getDayOfMonth()
    val dayFullName = eventDate.getFullDayOfWeek()
    val monthEvent = eventDate.getMonthOfYear()
    itemList.add(
        EventItemListViewEntity(
            // 3: day header
            type = EventItemListViewEntity.TYPE_DAY_HEADER,
            header = "$dayFullName, $dayCapital de $monthEvent",
            date = eventDate.toStandardString()
        )
    )
}

/**
 * position is read before the header row is added, so it is the header's own index in data. In the
 * example above, JAN gets 0 and FEB gets 4.
 */
private fun addHeaderMonth(
    eventDate: Date,
    months: MutableList<EventsMonth>,
    items: MutableList<EventItemListViewEntity>
) {
    val monthEvent = eventDate.getFullMonthOfYear()
    months.add(
        EventsMonth(
            month = monthEvent,
            position = items.size
        )
    )
    items.add(
        EventItemListViewEntity(
            // 0: month header
            type = EventItemListViewEntity.TYPE_HEADER,
            header = monthEvent?.uppercase() + " " + eventDate.getYearOfDate(),
            date = monthEvent
        )
    )
}

private fun createItemListViewEntity(
    it: EventBusiness,
    eventDate: Date,
    initdate: String,
    endDate: String,
    enrollments: List<EnrollmentViewEntity>,
    getColor: (id: Int) -> Int
): EventItemListViewEntity {

    // When no enrollment matches, the tag, color and description2 are null.
    val enrollment = enrollments.find { e -> e.idEnrollment == it.enrollment }

    // A holiday is recognised by the literal text in either category or title. It gets no tag and
    // a colorSecondary background, while all other events get a null bgColor.
    val isFestive = it.category == "Festivo" || it.title == "Festivo"
    val event = EventAgendaViewEntity(
        title = it.title,
        annotation = it.annotation,
        description = it.description,
        initHour = it.initHour,
        endHour = it.endHour.orEmpty(),
        initDate = it.initdate,
        endDate = it.endDate,
        enrollment = it.enrollment,
        category = it.category,
        tag = when {
            isFestive -> null
            // The tag is built by getNameLetters from fullName when fullName is non-empty, and
            // from name otherwise.
            enrollment?.fullName.isNullOrEmpty() -> enrollment?.name?.getNameLetters()
            else -> enrollment?.fullName?.getNameLetters()
        },
        color = enrollment?.color,
        bgColor = when {
            isFestive -> getColor(com.pelvovio.ced.newipasen.R.color.colorSecondary)
            else -> null
        },
        description2 = enrollment?.let { nrolData -> "${nrolData.simpleName} ${nrolData.course}" }
    )

    return EventItemListViewEntity(
            // 2: holiday, 1: event
            type = when {
                isFestive -> EventItemListViewEntity.TYPE_HOLIDAY
                else -> EventItemListViewEntity.TYPE_EVENT
            },
            date = eventDate.toStandardString(),
            item = event
        )
}

/**
 * Passes the receiver's fields positionally, so their order must follow the parameters of
 * EnrollmentViewEntity's constructor. The filter item always starts active.
 */
fun EnrollmentViewEntity.toEventFilterViewEntity(): EventFilterItemViewEntity {
    return EventFilterItemViewEntity(
        enrollmentViewEntity = EnrollmentViewEntity(
            name,
            course,
            unit,
            unitName,
            nameCenter,
            idCenter,
            idEnrollment,
            url,
            photo,
            color,
            tutor,
            urlPr,
            url_enrol,
            fullName,
            simpleName,
            absencesData,
            scheduleData,
            order
        ),
        isActive = true
    )
}
