/*
 * Converts domain home data into parcelable view entities for a home adapter, where each
 * HomeViewEntity carries one section's list plus a viewType that picks its layout.
 * HomeBusiness.toPresentation builds the ordered section list from the first data entry, and it
 * maps sessions first because the calendar, pending actions and centers take student colors and
 * names from those mapped sons. Separate mappers turn Instagram, wall, news and message payloads
 * into their own sections, and they insert date rows wherever the date changes. HomeViewEntity
 * writes and reads its fields in one fixed sequence, and the tutorship helpers at the end compare
 * a meeting's date and times against the current clock.
 */
package com.pelvovio.ced.newipasen.operations.home

import android.os.Parcel
import android.os.Parcelable
import com.pelvovio.ced.commons.text.getDayOfMonth
import com.pelvovio.ced.commons.text.getDayOfWeek
import com.pelvovio.ced.commons.text.getMonthOfYear
import com.pelvovio.ced.commons.text.getYearOfDate
import com.pelvovio.ced.commons.text.toDate
import com.pelvovio.ced.commons.text.toHourMinuteDate
import com.pelvovio.ced.commons.text.toHourMinuteString
import com.pelvovio.ced.commons.text.toStandardString
import com.pelvovio.ced.domain.operations.home.HomeActionBusiness
import com.pelvovio.ced.domain.operations.home.HomeBusiness
import com.pelvovio.ced.domain.operations.home.HomeEventBusiness
import com.pelvovio.ced.domain.operations.home.HomeLimitedTimeEventBusiness
import com.pelvovio.ced.domain.operations.home.HomeNotificationBusiness
import com.pelvovio.ced.domain.operations.home.HomeSessionBusiness
import com.pelvovio.ced.domain.operations.home.HomeSessionEnrollmentBusiness
import com.pelvovio.ced.domain.operations.home.instagram.HomeInstagramBusiness
import com.pelvovio.ced.domain.operations.home.instagram.HomeInstagramItemBusiness
import com.pelvovio.ced.domain.operations.home.messages.HomeMessagesBusiness
import com.pelvovio.ced.domain.operations.home.messages.HomeMessagesDataBusiness
import com.pelvovio.ced.domain.operations.home.news.HomeNewsBusiness
import com.pelvovio.ced.domain.operations.home.news.HomeNewsDataBusiness
import com.pelvovio.ced.domain.operations.home.wall.HomeWallBusiness
import com.pelvovio.ced.domain.operations.home.wall.HomeWallDataBusiness
import com.pelvovio.ced.domain.operations.home.wall.HomeWallGalleryBusiness
import com.pelvovio.ced.domain.operations.tutorship.fromEnrollment.TutorshipFromEnrollmentItemBusiness
import com.pelvovio.ced.newipasen.operations.ColorsEnum
import com.pelvovio.ced.newipasen.operations.home.messagesSection.HomeMessagesAdapter
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.StudentListViewEntity
import com.pelvovio.ced.newipasen.operations.tutorships.agenda.active.TutorshipViewEntity
import com.pelvovio.ced.newipasen.operations.tutorships.agenda.active.toPresentation as toTutorshipPresentation
import java.util.Calendar
import java.util.Date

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
         * 864000000 is 10 × 24 × 3600 × 1000 milliseconds, and it is well inside the Int range.
         */
        const val TEN_DAYS_IN_MILLIS = 864000000

        @JvmField
        val CREATOR : Parcelable.Creator<HomeViewEntity> = object : Parcelable.Creator<HomeViewEntity> {

            // Reads fields in exactly the order writeToParcel writes them. Each list comes as an
            // int count followed by that many child records, so reordering, adding or removing a
            // field on only one side shifts every later read onto the wrong bytes.
            override fun createFromParcel(parcel : Parcel) : HomeViewEntity {

                val session = mutableListOf<HomeSessionViewEntity>()
                // A count of 0 leaves the list empty. The child creator consumes each record in
                // turn from the same parcel position.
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

                // The limited-time process has no count or presence flag because writeToParcel
                // always writes exactly one record.
                val process = HomeLimitedTimeEventViewEntity.CREATOR.createFromParcel(parcel)

                val tutorships = mutableListOf<HomeTutorshipViewEntity>()
                val tutorshipsSize = parcel.readInt()
                for (i in 0 until tutorshipsSize) {
                    tutorships.add(HomeTutorshipViewEntity.CREATOR.createFromParcel(parcel))
                }

                var messages : MutableList<HomeMessagesViewEntity>? = null
                // A flag int comes before messages. 0 restores null, and any other value means a
                // count and records follow, so null and an empty list survive the round trip as
                // different values.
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

                // The trailing scalars are read last. isVisible is decoded as true for any nonzero
                // int, matching the 1/0 written by writeToParcel.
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
            // Returns an array of the requested size filled with nulls, as Parcelable.Creator
            // requires.
            override fun newArray(size : Int) : Array<HomeViewEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * @return Content
     */
    override fun describeContents() : Int {
        // 0 reports that no special contents, such as file descriptors, are flagged in the parcel.
        return 0
    }

    /**
     * Write to parcel
     *
     * @param dest
     * @param flags
     */
    override fun writeToParcel(dest : Parcel, flags : Int) {

        // The write order here must mirror createFromParcel: each list is written as its size and
        // then every element, and the elements write themselves with the same flags.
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

        // The single process record is written inline, with no length prefix.
        process.writeToParcel(dest, flags)

        dest.writeInt(tutorships.size)
        tutorships.forEach {
            it.writeToParcel(dest, flags)
        }

        // Writes 0 for a null list and 1 for a present one, so the reader can tell null apart from
        // empty.
        if (messages == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            // messages is a mutable property, so Kotlin cannot smart-cast it after the null check,
            // and each use re-reads it with !!.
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
        // The Boolean is stored as 1 or 0 because only ints are written here.
        dest.writeInt(if (isVisible) 1 else 0)
        dest.writeInt(order)
    }
}

/**
 * A field-for-field copy. It is also used to fill the limited-time event rows built in
 * HomeBusiness.toPresentation.
 */
fun HomeLimitedTimeEventBusiness.toPresentation(): HomeLimitedTimeEventViewEntity =
    HomeLimitedTimeEventViewEntity(
        id = id,
        title = title,
        message = message,
        action = action,
        detail = detail
    )

/**
 * Keeps at most the first three items, because take(3) returns the whole list when it is shorter.
 * For example, 5 posts give one entity holding 3 Instagram items, and 0 posts still give one
 * entity with an empty list. The result is a one-element list so it can be appended to the
 * adapter's section list.
 */
fun HomeInstagramBusiness.toPresentation(): List<HomeViewEntity> =
    this.data.take(3).map { it.toPresentation() }.let {
        listOf(
            HomeViewEntity(
                instagram = it,
                viewType = HomeAdapter.TYPE_INSTAGRAM
            )
        )
    }

/**
 * Copies each post field unchanged.
 */
fun HomeInstagramItemBusiness.toPresentation(): HomeInstagramViewEntity =
    HomeInstagramViewEntity(
        id = id,
        caption = caption,
        media_url = media_url,
        media_type = media_type,
        username = username
    )

/**
 * Wraps the whole wall, including its inserted date rows, into a single adapter section.
 */
fun HomeWallDataBusiness.toPresentation(): List<HomeViewEntity> =
    listOf(
        HomeViewEntity(
            wall = this.data.toPresentation(),
            viewType = HomeAdapter.TYPE_WALL
        )
    )

/**
 * Adds a date row before an item whenever that item's publicationDate differs from the previous
 * item's. Dates A, A, B give [row A, item, item, row B, item]. Equal dates that are not next to
 * each other each get a row: A, B, A gives three rows, so the input order decides how the rows are
 * grouped.
 */
fun List<HomeWallBusiness>.toPresentation(): List<HomeWallViewEntity> {
    val result = mutableListOf<HomeWallViewEntity>()
    var date = ""
    forEach {
        // A date header is inserted each time the publication date changes
        if (date != it.publicationDate) {
            result.add(HomeWallViewEntity(viewType = HomeWallViewEntity.WALL_DATE_VIEW_TYPE, publicationDate = it.publicationDate))
            date = it.publicationDate
        }
        result.add(it.toPresentation())
    }
    return result
}

/**
 * The gallery entries are mapped one by one. Every other field is copied unchanged.
 */
fun HomeWallBusiness.toPresentation(): HomeWallViewEntity =
    HomeWallViewEntity(
        idNews = idNews,
        publicationDate = publicationDate,
        title = title,
        body = body,
        attachedName = attachedName,
        url = url,
        section = section,
        image = image,
        centerName = centerName,
        imageName = imageName,
        tags = tags,
        authorName = authorName,
        authorJob = authorJob,
        authorProfileImage = authorProfileImage,
        gallery = gallery.map { it.toPresentation() }
    )

/**
 * The arguments are positional, so their order must match the HomeWallGalleryViewEntity
 * constructor.
 */
fun HomeWallGalleryBusiness.toPresentation(): HomeWallGalleryViewEntity =
    HomeWallGalleryViewEntity(
        id,
        attachmentName,
        url,
        type,
    )

/**
 * The news items become one adapter section in their original order, without date rows.
 */
fun HomeNewsDataBusiness.toPresentation(): List<HomeViewEntity> =
    listOf(
        HomeViewEntity (
            news = this.data.map { it.toPresentation() },
            viewType = HomeAdapter.TYPE_NEWS
        )
    )

/**
 * A direct field copy of one news item.
 */
fun HomeNewsBusiness.toPresentation(): HomeNewsViewEntity =
    HomeNewsViewEntity(
        idNews = idNews,
        image = image,
        detail = detail,
        title = title,
        date = date,
        category = category
    )

/**
 * All 19 arguments are positional. They must follow TutorshipViewEntity's parameter order, and a
 * swap between two parameters of the same type would still compile while moving values into the
 * wrong fields.
 */
fun HomeTutorshipViewEntity.toTutorshipItem(): TutorshipViewEntity {
    return TutorshipViewEntity(
        enrollment,
        id,
        teacher,
        subject,
        date,
        dayOfWeek,
        dayOfMonth,
        monthOfYear,
        startTime,
        endTime,
        isOnline,
        statusCode,
        statusDescription,
        isActive,
        isManual,
        viewType,
        url,
        messages,
        attachments
    )
}

/**
 * Only data[0] is used. If data is empty or its first entry has no session, the result is an empty
 * list. Otherwise the entries are added in this order: the limited-time event rows, enrollments,
 * today's tutorships, calendar, pending actions, centers and notifications. For example, 2
 * processes and a non-empty session give 2 + 6 = 8 entries.
 */
fun HomeBusiness.toPresentation(students: StudentListViewEntity?): List<HomeViewEntity> {
    val listAction = mutableListOf<HomeViewEntity>()
    if (data.isNotEmpty() && data[0].session.isNotEmpty()) {
        // Built before the other entries because the calendar, actions and centers read student
        // names and colors from the mapped sons.
        val resultSession = HomeViewEntity(
            session = data[0].session.map { it.toPresentation(students) },
            viewType = HomeAdapter.TYPE_ENROLLMENTS
        )
        // Without limited time events an empty placeholder entry is added
        if (data[0].process.isNotEmpty()) {
            // Each process gets its own section entry.
            data[0].process.forEach { process ->
                listAction.add(
                    HomeViewEntity(
                        process = process.toPresentation(),
                        viewType = HomeAdapter.TYPE_LIMITED_TIME_EVENT
                    )
                )
            }
        } else {
            // A default HomeLimitedTimeEventViewEntity fills the slot, so the limited-time section
            // is always present when a session exists.
            listAction.add(
                HomeViewEntity(
                    process = HomeLimitedTimeEventViewEntity(),
                    viewType = HomeAdapter.TYPE_LIMITED_TIME_EVENT
                )
            )
        }
        // The enrollments entry is added after the limited-time entries, even though it was built
        // before them.
        listAction.add(resultSession)
        // Every tutor meeting is mapped, and then only those that isToday accepts are kept. The
        // section is added even when none remain.
        val tutorshipsToday =
            data[0].tutorMeetings.map { it.toHomePresentation() }.filter { it.isToday
            }
        listAction.add(
            HomeViewEntity(
                tutorships = tutorshipsToday,
                viewType = HomeAdapter.TYPE_CURRENT_TUTORSHIP
            )
        )
        // The calendar events and pending actions are resolved against the sons of the first
        // mapped session only.
        if (resultSession.session.isNotEmpty()) {
            listAction.add(
                HomeViewEntity(
                    events = data[0].event.map { eventBusiness ->
                        eventBusiness.toPresentation(
                            resultSession.session[0].sons
                        )
                    },
                    viewType = HomeAdapter.TYPE_CALENDAR
                )
            )
            // Keeps the full session list next to the actions, so this entry carries both.
            listAction.add(
                HomeViewEntity(
                    session = resultSession.session,
                    actions = data[0].actions.map { actionBusiness ->
                        actionBusiness.toPresentation(
                            resultSession.session[0].sons
                        )
                    },
                    viewType = HomeAdapter.TYPE_PENDING_ACTIONS
                )
            )
        }
        // Centers are collected from every mapped session, not only the first one.
        listAction.add(
            HomeViewEntity(
                centers = sessionToCenters(resultSession.session),
                viewType = HomeAdapter.TYPE_CENTERS
            )
        )
        // Notification counts are copied as they arrive, with no filtering.
        listAction.add(
            HomeViewEntity(
                notifications = data[0].notifications.map { notificationBusiness -> notificationBusiness.toPresentation() },
                viewType = HomeAdapter.TYPE_NOTIFICATIONS
            )
        )
    }
    return listAction
}

/**
 * Collects the distinct enrollment.instagram values across every data entry, session, son and
 * enrollment, in the order they are first seen. For example, x, y, x gives [x, y]. contains scans
 * the list on each call, so the cost grows with the square of the number of enrollments.
 */
fun HomeBusiness.getInstagramAccessTokens(): List<String> {
    val listAccessTokens = mutableListOf<String>()
    this.data.forEach { home ->
        home.session.forEach { session ->
            session.sons.forEach { son ->
                son.enrollment.forEach { enrollment ->
                    if (!listAccessTokens.contains(enrollment.instagram)) {
                        listAccessTokens.add(enrollment.instagram)
                    }
                }
            }
        }
    }

    return listAccessTokens
}

/**
 * Copies only the type and count.
 */
fun HomeNotificationBusiness.toPresentation(): HomeNotificationViewEntity =
    HomeNotificationViewEntity(
        type = type,
        count = count
    )

/**
 * Two passes. The first pass creates one center per distinct denomination, and the first
 * enrollment seen for a name supplies the code, image and contact fields. The second pass adds a
 * color to each center for every son that has an enrollment there. For example, son 0 in A and son
 * 1 in A and B gives A two colors, for indices 0 and 1, and gives B the color for index 1.
 */
private fun sessionToCenters(sessions: List<HomeSessionViewEntity>): List<HomeCenterViewEntity> {
    val listCenter = mutableListOf<HomeCenterViewEntity>()
    sessions.forEach { session ->
        session.sons.forEach {
            it.enrollment.forEach { section ->
                if (listCenter.find {
                        it.name == section.denomination
                    } == null) {
                    listCenter.add(
                        HomeCenterViewEntity(
                            code = section.center,
                            image = section.imageCenter,
                            name = section.denomination,
                            phone_number = section.phone_centro,
                            email = section.email_centro,
                            web = section.web
                        )
                    )
                }
            }
        }
    }
    // Each center gets the color of every student enrolled in it
    sessions.forEach {
        // cont restarts at 0 for each session. HomeSessionBusiness.toPresentation gives each son
        // entity one enrollment and the color index of its position, so cont here matches the
        // color given there.
        val sessionSons = it.sons
        var cont = 0
        while (cont < sessionSons.size){
            sessionSons[cont].enrollment.forEach { section ->
                if (listCenter.any { center -> center.name == section.denomination }) {
                    // first uses the same match as the any check above, so a match always exists
                    // at this point. The colors list on the center is changed in place.
                    listCenter.first { center -> center.name == section.denomination }.colors.add(
                        ColorsEnum.STUDENTS.getColor(cont)
                    )
                }
            }
            cont++
        }
    }
    return listCenter
}

/**
 * Emits one son entity per enrollment, not per business son, so a student with two enrollments
 * becomes two entries. sonIndex counts across the whole session: sons with 2 and 1 enrollments get
 * color indices 0, 1 and 2.
 */
private fun HomeSessionBusiness.toPresentation(students: StudentListViewEntity?): HomeSessionViewEntity {
    val sonsListEntity = mutableListOf<HomeSessionSonViewEntity>()
    var sonIndex = 0

    sons.forEach { session ->
        session.enrollment.forEach { enrollment ->
            val color = ColorsEnum.STUDENTS.getColor(sonIndex)
            sonIndex++
            var courseUnitLetter = "XX"
            try {
                // Takes the segment after the first ", ", so "Bx, Ay" gives "Ay". Only that second
                // segment is used even if more separators follow. The value becomes both the son's
                // third field and the enrollment's studentName.
                courseUnitLetter = session.name.split(", ")[1]
            } catch (e: Exception) {
                // Keeps the placeholder when the name has no ", " part
            }
            // Matches on the enrollment id. A null student list or no match leaves url and order
            // null.
            val studentData =
                students?.enrollmentList?.firstOrNull { it.idEnrollment == enrollment.enrollment }
            val order = studentData?.order
            sonsListEntity.add(
                HomeSessionSonViewEntity(
                    session.name,
                    listOf(
                        enrollment.toPresentation(
                            courseUnitLetter,
                            color,
                            url = studentData?.url,
                            order = order
                        )
                    ),
                    courseUnitLetter,
                    color,
                    session.fullname,
                    session.simpleName
                )
            )
        }
    }
    // The arguments are positional and must follow HomeSessionViewEntity's constructor order.
    // toList gives the entity its own read-only copy of the built list.
    return HomeSessionViewEntity(
        this.user,
        this.profile,
        this.descrptionprofile,
        sonsListEntity.toList(),
        this.fullname,
        this.simpleName
    )
}

/**
 * The nameStudent parameter is stored as studentName. color and order come from the caller rather
 * than from the business object.
 */
private fun HomeSessionEnrollmentBusiness.toPresentation(
    nameStudent: String,
    color: Int,
    url: String?,
    order: Int?
) =
    HomeSessionEnrollmentViewEntity(
        enrollment = this.enrollment,
        codeunit = this.codeunit,
        enrollmentofer = this.enrollmentofer,
        center = this.center,
        step = this.step,
        color = color,
        denomination = this.denomination,
        unit = this.unit,
        course = this.course,
        tutor = this.tutor,
        autrec = this.autrec,
        phone_centro = this.phone_centro,
        email_centro = this.email_centro,
        web = this.web,
        instagram = this.instagram,
        url = url,
        imageCenter = this.imageCenter,
        studentName = nameStudent,
        order = order
    )

/**
 * Scans every son's enrollments, and the last match wins. index is the son's position found with
 * indexOf, which returns the first element equal to it. Without a match, the color is the one for
 * index 0, nameStudent stays null, and course and unit stay empty.
 */
private fun HomeActionBusiness.toPresentation(sessionSon: List<HomeSessionSonViewEntity>): HomeActionViewEntity {
    var index = 0
    var nameStudent: String? = null
    var course = ""
    var unit = ""
    sessionSon.forEach { session ->
        session.enrollment.forEach { enrollment ->
            if (enrollment.enrollment == this.enrollment) {
                index = sessionSon.indexOf(session)
                nameStudent = enrollment.studentName
                course = enrollment.course
                unit = enrollment.unit
            }
        }
    }
    val color = ColorsEnum.STUDENTS.getColor(index)
    val milliseconds = if (typeaction != HomeActionViewEntity.TUTORSHIP) {
        if (this.dateabsence != null) {
            this.dateabsence?.toDate()?.time ?: System.currentTimeMillis()
        } else {
            System.currentTimeMillis()
        }
    } else {
        if (this@toPresentation.date != null) {
            this@toPresentation.date?.toDate()?.time ?: System.currentTimeMillis()
        } else {
            System.currentTimeMillis()
        }
    }
    // Messages and attachments go through the tutorship mapper imported under an alias, so that it
    // does not clash with the toPresentation functions in this file.
    return HomeActionViewEntity(
        typeaction = this.typeaction,
        typeActionName = this.typeActionName,
        enrollment = this.enrollment,
        type = this.type,
        subject = this.subject,
        dateabsence = this.dateabsence,
        motive = this.motive,
        typetext = this.typetext,
        section = this.section,
        filename = this.filename,
        codeabsence = this@toPresentation.codeabsence,
        codejustification = this@toPresentation.codejustification,
        codemotive = this@toPresentation.codemotive,
        canjustified = this@toPresentation.canjustified,
        observation = this@toPresentation.observation,
        url = this@toPresentation.url,
        webCenter = this@toPresentation.web,
        startDate = this@toPresentation.startDate,
        endDate = this@toPresentation.endDate,
        signature = this@toPresentation.signature,
        signaturePeriod = this@toPresentation.signaturePeriod,
        aluatpro = this@toPresentation.aluatpro,
        aluatprotut = this@toPresentation.aluatprotut,
        signatureDate = this@toPresentation.signatureDate,
        tutor = this@toPresentation.tutor,
        tutorMeetingId = this@toPresentation.tutorMeetingId,
        teacher = this@toPresentation.teacher,
        date = this@toPresentation.date,
        startTime = this@toPresentation.startTime,
        endTime = this@toPresentation.endTime,
        isOnline = this@toPresentation.isOnline,
        statusCode = this@toPresentation.statusCode,
        statusDescription = this@toPresentation.statusDescription,
        isActive = this@toPresentation.isActive,
        messages = this@toPresentation.messages.map { it.toTutorshipPresentation() },
        attachments = this@toPresentation.attachments.map { it.toTutorshipPresentation() },
        studentName = nameStudent,
        course = course,
        unit = unit,
        color = color
    )
}


/**
 * Uses the same enrollment lookup as the action mapper, but takes the son's name instead of the
 * enrollment's studentName. Without a match, the color is the one for index 0 and the name stays
 * empty.
 */
private fun HomeEventBusiness.toPresentation(sessionSon: List<HomeSessionSonViewEntity>): HomeEventViewEntity {
    var index = 0
    var nameStudent = ""
    sessionSon.forEach { session ->
        session.enrollment.forEach { enrollment ->
            if (enrollment.enrollment == this.enrollment) {
                index = sessionSon.indexOf(session)
                nameStudent = session.name
            }
        }
    }
    val color = ColorsEnum.STUDENTS.getColor(index)
    // Initials from a "surname, name" formatted name; null if it does not fit that form
    val initials = try {
        // "Bx, Ay" gives "AB": the first letter after the separator, then the first letter before
        // it. A missing separator or an empty segment throws, and the result is null. An unmatched
        // enrollment also gets null.
        val userName = nameStudent.split(", ")
        "${userName[1][0]}${userName[0][0]}"
    } catch (e: Exception) {
        null
    }
    return HomeEventViewEntity(
        code = this.code,
        initdate = this.initdate,
        initHour = this.initHour,
        endHour = this.endHour,
        endDate = this.endDate,
        manual = this.manual,
        title = this.title,
        description = this.description,
        priority = this.priority,
        annotation = this.annotation,
        enrollment = this.enrollment,
        category = this.category,
        color = color,
        lettersName = initials
    )
}

/**
 * The business field id_notification is stored as id_notificacion in the view entity.
 */
fun HomeMessagesBusiness.toPresentation(): HomeMessagesViewEntity =
    HomeMessagesViewEntity(
        id = id,
        id_message = id_message,
        id_notificacion = id_notification,
        type = type,
        has_adj = has_adj,
        isdrawingpin = isdrawingpin,
        isread = isread,
        subject = subject,
        body_message = body_message,
        date = date,
        sender = sender
    )

/**
 * Keeps the first three messages, in input order, that have a body and are not pinned. The
 * distinct dates keep first-seen order, because toSet on a list preserves it. Messages m1(d1),
 * m2(d2), m3(d1) give: row d1, m1, tutor, m3, tutor, row d2, m2, tutor, then the bottom row.
 */
fun HomeMessagesDataBusiness.toPresentation(): List<HomeMessagesDataViewEntity> {
    val messages = mutableListOf<HomeMessagesBusiness>()
    // At most three non-empty, non-pinned messages are shown
    data.forEach {
        if (it.body_message.isNotEmpty() && !it.isdrawingpin && messages.size < 3) {
            messages.add(it)
        }
    }
    val dates = messages.map { it.date }.toSet().toList()
    val listMessages = mutableListOf<HomeMessagesDataViewEntity>()
    dates.forEach { date ->
        val dateCurrentString = Calendar.getInstance().time.getYearOfDate()
        var messageDate = ""
        // The year is only shown for dates outside the current year
        messageDate = if (!dateCurrentString.equals(date.toDate()?.getYearOfDate())) {
            "${date.toDate()?.getDayOfWeek()?.lowercase()} ${date.toDate()?.getDayOfMonth()} ${date.toDate()?.getMonthOfYear()?.lowercase()} ${date.toDate()?.getYearOfDate()}"
        } else {
            "${date.toDate()?.getDayOfWeek()?.lowercase()} ${date.toDate()?.getDayOfMonth()} ${date.toDate()?.getMonthOfYear()?.lowercase()} "
        }
        listMessages.add(
            HomeMessagesDataViewEntity(
                date = messageDate,
                viewType = HomeMessagesAdapter.TYPE_DATE
            )
        )
        // Messages are grouped by exact equality of their date strings, matching how the distinct
        // dates were collected.
        val messageForDate = messages.filter { message -> message.date == date }
        // Each message row is followed by a tutor row built from the same sender.
        messageForDate.forEach {
            listMessages.add(
                HomeMessagesDataViewEntity(
                    id = it.id,
                    id_message = it.id_message,
                    subject = it.subject,
                    body = it.body_message,
                    viewType = HomeMessagesAdapter.TYPE_MESSAGE,
                    sender = it.sender
                )
            )
            listMessages.add(
                HomeMessagesDataViewEntity(
                    viewType = HomeMessagesAdapter.TYPE_TUTOR,
                    tutor = it.sender
                )
            )
        }
    }
    // The bottom row depends on the unfiltered data, so it appears even when every message was
    // filtered out.
    if (this.data.isNotEmpty()) {
        listMessages.add(HomeMessagesDataViewEntity(viewType = HomeMessagesAdapter.TYPE_BOTTOM))
    }
    return listMessages
}

/**
 * The date is parsed once and reused for the three calendar parts. Null flags become false.
 */
fun TutorshipFromEnrollmentItemBusiness.toHomePresentation(): HomeTutorshipViewEntity {
    val parsedDate = date?.toDate()
    return HomeTutorshipViewEntity(
        enrollment = enrollment,
        id = id,
        teacher = teacher,
        subject = subject,
        date = date,
        dayOfWeek = parsedDate?.getDayOfWeek(),
        dayOfMonth = parsedDate?.getDayOfMonth(),
        monthOfYear = parsedDate?.getMonthOfYear(),
        startTime = startTime,
        endTime = endTime,
        isOnline = isOnline ?: false,
        statusCode = statusCode,
        statusDescription = statusDescription,
        isActive = isActive ?: false,
        isManual = isManual ?: false,
        url = url,
        messages = messages.map { it.toTutorshipPresentation() },
        attachments = attachments.map { it.toTutorshipPresentation() }
    )
}

/**
 * True only when all of these hold: the date string equals today in standard form, all three times
 * parse, start ≤ now ≤ end with both ends included, and statusCode is "ATL" or "AD". For example,
 * a meeting from 10:00 to 10:30 is still in progress at 10:30.
 */
val HomeTutorshipViewEntity.isInProgress: Boolean
    get() {
        val today = Date()
        // Converting to a string and back keeps only the hour and minute, so all comparisons
        // happen at minute precision.
        val thisHour = today.toHourMinuteString().toHourMinuteDate()
        val startHour = startTime?.toHourMinuteDate()
        val endHour = endTime?.toHourMinuteDate()

        return date == today.toStandardString()
                && (thisHour != null && startHour != null && endHour != null)
                && (startHour <= thisHour)
                && (thisHour <= endHour)
                && (statusCode == "ATL" || statusCode == "AD")
    }

/**
 * Ignores the time of day. Only the date string and the two status codes matter.
 */
val HomeTutorshipViewEntity.isToday: Boolean
    get() = date == Date().toStandardString()
            && (statusCode == "ATL" || statusCode == "AD")

/**
 * The same check as isInProgress, except there is no lower bound on the start time, so a meeting
 * later today also counts as not finished.
 */
fun HomeTutorshipViewEntity.hasNotFinished(): Boolean {
    val today = Date()
    val thisHour = today.toHourMinuteString().toHourMinuteDate()
    val endHour = endTime?.toHourMinuteDate()

    return date == today.toStandardString()
            && (thisHour != null && endHour != null)
            && thisHour <= endHour
            && (statusCode == "ATL" || statusCode == "AD")
}
