/*
 * Maps center-related domain objects (info sessions with their children, school calendars, wall
 * sections, single children) into presentation view entities. Each toPresentation extension builds
 * fresh lists or entities from its receiver, and none of them shares state with another. The
 * header mapping also needs the InfoSessionBusiness, so that it can match children to centers by
 * center code. ALL_CATEGORIES is the label that always heads a non-empty wall's category list.
 */
package com.pelvovio.ced.newipasen.operations.center

import com.pelvovio.ced.domain.operations.center.getSchoolCalendar.SchoolCalendarBusiness
import com.pelvovio.ced.domain.operations.center.wall.WallBusiness
import com.pelvovio.ced.domain.operations.center.wall.WallSectionBusiness
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.InfoSessionBusiness
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.InfoSessionListCenterDataBusiness
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.SonBusiness
import com.pelvovio.ced.newipasen.operations.ColorsEnum

typealias CenterHeadersViewEntity = List<CenterHeaderViewEntity>

typealias CenterCalendarsViewEntity = List<CenterCalendarViewEntity>

const val ALL_CATEGORIES = "Todas"
const val LOADING = "Loading"

/**
 * Builds one header per entry of listCenter, keeping their order.
 */
fun InfoSessionListCenterDataBusiness.toPresentation(infoSessionBusiness: InfoSessionBusiness)
        : CenterHeadersViewEntity {
    val listCenterHeaderViewEntity = mutableListOf<CenterHeaderViewEntity>()
    this.listCenter.forEach { center ->
        val colors = mutableListOf<Int>()
        // Un color por cada hijo del centro; la imagen es la del último hijo que coincide
        val image = infoSessionBusiness.sons?.let { listSons ->
            listSons.filterIndexed { index, son ->
                if (center.centerCode == son.centerCode) {
                    // The index is the child's position in the whole sons list, not among the
                    // matches. With sons [A in c1, B in c2, C in c1], center c1 gets getColor(0)
                    // and getColor(2) plus C's image_centro. If sons is null, colors stay empty
                    // and the image is an empty string.
                    colors.add(ColorsEnum.STUDENTS.getColor(index))
                    return@filterIndexed true
                }
                return@filterIndexed false
            }.lastOrNull()?.image_centro
        }.orEmpty()

        val centerHeaderViewEntity = CenterHeaderViewEntity(
            name = center.centerName.toString(),
            centerCode = center.centerCode.toString(),
            avatarImage = image,
            bgImage = image,
            colors = colors
        )
        listCenterHeaderViewEntity.add(centerHeaderViewEntity)
    }
    return listCenterHeaderViewEntity
}

/**
 * Flattens the items of every calendar entry into one list, in entry order and then item order,
 * keeping only the date and the description.
 */
fun SchoolCalendarBusiness.toPresentation(): CenterCalendarsViewEntity {
    val calendars: MutableList<CenterCalendarViewEntity> =
        mutableListOf()
    this.data.forEach { dataCalendar ->
        calendars.addAll(dataCalendar.items.map {
            CenterCalendarViewEntity(
                date = it.date,
                title = it.description
            )
        })
    }
    return calendars
}

fun WallBusiness.toPresentation(): CenterWallViewEntity {
    // Secciones sin nombre
    val categories = mutableListOf<String>()
    // Collects the sections whose name is empty. How many there are decides below whether any
    // named section exists.
    this.data.forEach { item ->
        if (item.section.isEmpty()) {
            categories.add(item.section)
        }
    }

    // The sizes differ only when at least one section has a non-empty name. An empty data list
    // gives 0 against 0 and so returns the empty wall.
    if (categories.size != this.data.size) {
        categories.clear()
        // Añadimos Todas
        categories.add(ALL_CATEGORIES)
        val publications: MutableList<CenterWallItemViewEntity> =
            mutableListOf()
        this.data.forEach { wallSection: WallSectionBusiness ->
            if (wallSection.section != ALL_CATEGORIES) {
                categories.add(wallSection.section)
            }

            // Publications from all sections are merged into one list, each tagged with the name
            // of the section it came from.
            publications.addAll(wallSection.publications.map { item ->
                CenterWallItemViewEntity(
                    idNews = item.idNews,
                    publicationDate = item.publicationDate,
                    publicationEndDate = item.publicationEndDate,
                    title = item.title,
                    body = item.body,
                    attachedName = item.attachedName,
                    url = item.url,
                    section = wallSection.section,
                    image = item.image,
                    imageName = item.imageName,
                    tags = item.tags,
                    authorName = item.authorName,
                    authorJob = item.authorJob,
                    authorProfileImage = item.authorProfileImage,
                    gallery = item.gallery.map {
                        CenterWallGalleryItemViewEntity(
                            it.id,
                            it.attachmentName,
                            it.url,
                            it.type
                        )
                    }
                )
            })
        }
        val wallViewEntity =
            CenterWallViewEntity(categories, publications)
        return wallViewEntity
    } else {
        // Sin secciones con nombre se devuelve un wall vacío
        return CenterWallViewEntity(emptyList(), emptyList())
    }
}

/**
 * Copies every field one-to-one into the view entity without conversion.
 */
fun SonBusiness.toPresentation(): SonViewEntity =
    SonViewEntity(
        name = this.name,
        course = this.course,
        description = this.description,
        autRec = this.autRec,
        tutor = this.tutor,
        unity = this.unity,
        centerCode = this.centerCode,
        step = this.step,
        enrollment = this.enrollment,
        offerEnrollment = this.offerEnrollment,
        codeUnity = this.codeUnity,
        avatar = this.avatar,
        photo = this.photo,
        urlPr = this.urlPr,
        age = this.age,
        genre = this.genre,
        url_enrol = this.url_enrol,
        image_centro = this.image_centro,
        fullName = this.fullName,
        simpleName = this.simpleName
    )
