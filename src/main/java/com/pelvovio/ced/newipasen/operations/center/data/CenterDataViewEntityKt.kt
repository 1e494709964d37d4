/*
 * Turns a CenterDataBusiness into the flat list the screen shows. Each section becomes a SECTION
 * header row followed by one container row holding that section's items. Each item is read as
 * [label, value]; the lowercased label picks the item type: title, phone, corporate phone, email,
 * web, or otherwise a plain value. When a section has no location and an item's label is exactly
 * "Coordenadas", an extra LOCATION item is added and the container row becomes MAP instead of
 * DATA.
 */
@file:JvmName("CenterDataViewEntityKt")

package com.pelvovio.ced.newipasen.operations.center.data

import com.pelvovio.ced.domain.operations.center.data.CenterDataBusiness
import java.util.Locale

fun CenterDataBusiness.toPresentation(): MutableList<CenterDataViewEntity> {
    val finalList = mutableListOf<CenterDataViewEntity>()
    for (sectionData in this.data) {
        val listData = mutableListOf<DataViewEntity>()
        var finalMap = false
        val section =
            CenterDataViewEntity(
                CenterDataViewEntity.SECTION,
                sectionData.section.toString()
            )
        // Only these two section names are rewritten; any other name is kept as it came.
        when (section.value) {
            "Datos Centro" -> section.value = "Datos del centro"
            "Datos Contacto" -> section.value = "Datos de contacto"
        }
        finalList.add(section)
        for (item in sectionData.items) {
            when {
                // Every item needs at least two elements, since item[0] and item[1] are read; a
                // shorter item throws IndexOutOfBoundsException.
                item[0].lowercase(Locale.getDefault()) == CenterDataViewEntity.CENTER -> listData.add(
                    DataViewEntity(
                        CenterDataViewEntity.TITLE, item[0], item[1]
                    )
                )
                item[0].lowercase(Locale.getDefault()) == CenterDataViewEntity.SHORTPHONE -> listData.add(
                    DataViewEntity(
                        CenterDataViewEntity.PHONE, CenterDataViewEntity.STRINGPHONE, item[1]
                    )
                )
                // A corporate phone gets the VALUE type rather than PHONE, so onClickItem does not
                // open the dialer for it.
                item[0].lowercase(Locale.getDefault()) == CenterDataViewEntity.SHORTCORPORATEPHONE -> listData.add(
                    DataViewEntity(
                        CenterDataViewEntity.VALUE, CenterDataViewEntity.CORPORATEPHONE, item[1]
                    )
                )
                item[0].lowercase(Locale.getDefault()) == CenterDataViewEntity.STRINGEMAIL -> listData.add(
                    DataViewEntity(
                        CenterDataViewEntity.EMAIL, item[0], item[1]
                    )
                )
                item[0].lowercase(Locale.getDefault()) == CenterDataViewEntity.STRINGWEB -> listData.add(
                    DataViewEntity(
                        CenterDataViewEntity.WEB, item[0], item[1]
                    )
                )
                else -> listData.add(DataViewEntity(CenterDataViewEntity.VALUE, item[0], item[1]))
            }
            // Coordinates come as "latitude,longitude"
            if(sectionData.location == null) {
                // This check is exact and not lowercased. The same item has already fallen into
                // the else branch as a VALUE row, so coordinates show both as text and as a
                // location. For example, "40.4,-3.7" gives latitude 40.4 and longitude -3.7; a
                // value without a comma or with non-numeric parts throws.
                if (item[0] == CenterDataViewEntity.COORDINATES) {
                    listData.add(DataViewEntity(
                        CenterDataViewEntity.LOCATION, item[0], "", CenterDataLocationViewEntity(
                            item[1].split(",")[0].toDouble(), item[1].split(",")[1].toDouble())))
                    finalMap = true
                }
            }

        }
        // A single parsed coordinates item makes the whole section a MAP container; otherwise it
        // is DATA.
        if(finalMap) {
            finalList.add(CenterDataViewEntity(
                CenterDataViewEntity.MAP, "", listData.toList()
            ))
        }else {
            finalList.add(CenterDataViewEntity(
                CenterDataViewEntity.DATA, "", listData.toList()
            ))
        }
    }
    return finalList
}
