/*
 * Maps the session's center data to the selector entity, keeping the input order.
 */
package com.pelvovio.ced.newipasen.operations.center.selectorcenter

import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.InfoSessionListCenterDataBusiness

// Centers without code or name are skipped
fun InfoSessionListCenterDataBusiness.toPresentation(): MenuCenterSelectorViewEntity{
    val listCenterViewEntity = mutableListOf<CenterViewEntity>()
    // The nested let calls yield null if either code or name is null, so also adds nothing for
    // that center. Every kept entry gets a url of a single space.
    listCenter.forEach { infoSessionCenterDataBusiness ->
        infoSessionCenterDataBusiness.centerCode?.let { code ->
            infoSessionCenterDataBusiness.centerName?.let { name ->
                CenterViewEntity(
                    centerCode = code,
                    centerName = name,
                    url = " ")
            }
        }?.also { listCenterViewEntity.add(it) }
    }
    return MenuCenterSelectorViewEntity(listCenterViewEntity)
}
