/*
 * Flattens the wall's sections into one list of display rows. A header row comes first. Each
 * section then gets a section-only row followed by its publications, whose HTML bodies become
 * plain text.
 */
package com.pelvovio.ced.newipasen.operations.center.wall

import androidx.core.text.HtmlCompat

import com.pelvovio.ced.domain.operations.center.wall.WallBusiness

fun WallBusiness.toPresentation(): List<WallPublicationItemViewEntity>{
    val listPublications = mutableListOf<WallPublicationItemViewEntity>()
    // An empty wall returns an empty list with no header row. With two sections holding 3 and 0
    // publications, the result has 1 + 2 + 3 = 6 rows.
    if (data.isNotEmpty()) {
        listPublications.add(WallPublicationItemViewEntity(header = true))
        data.forEach { wallSectionBusiness ->
            val section: String? = wallSectionBusiness.section
            listPublications.add(WallPublicationItemViewEntity(section = section))
            wallSectionBusiness.publications.forEach { publicationBusiness ->
                val body = if (publicationBusiness.body.isNotEmpty()) {
                    // Legacy mode parses the markup, and toString keeps only the text, dropping
                    // styling spans.
                    HtmlCompat.fromHtml(publicationBusiness.body, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
                } else {
                    ""
                }
                listPublications.add(
                    WallPublicationItemViewEntity(
                        section = section,
                        idNews = publicationBusiness.idNews,
                        publicationDate = publicationBusiness.publicationDate,
                        publicationEndDate = publicationBusiness.publicationEndDate,
                        title = publicationBusiness.title,
                        body = body,
                        attachedName = publicationBusiness.attachedName,
                        url = publicationBusiness.url
                    )
                )
            }
        }
    }
    return listPublications
}
