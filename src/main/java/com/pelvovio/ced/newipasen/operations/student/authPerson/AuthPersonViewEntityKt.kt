/*
 * Maps domain results to view models, keeping list order and size, and maps view models to
 * list-row items that drop token and typeid.
 */
@file:JvmName("AuthPersonViewEntityKt")

package com.pelvovio.ced.newipasen.operations.student.authPerson

import com.pelvovio.ced.domain.operations.student.authPerson.AuthPersonBusiness
import com.pelvovio.ced.domain.operations.student.authPerson.AuthPersonListBusiness

fun AuthPersonListBusiness.toPresentation(): List<AuthPersonViewEntity> =
    mutableListOf<AuthPersonViewEntity>().also {
        this.data.forEach { entity -> it.add(entity.toPresentation()) }
    }

fun AuthPersonBusiness.toPresentation(): AuthPersonViewEntity =
    AuthPersonViewEntity(
        token = this.token,
        name = this.name,
        lastname = this.lastname,
        secondlastname = this.secondlastname,
        typeid = this.typeid,
        id = this.id,
        tlf = this.tlf
    )

fun AuthPersonViewEntity.toPresentation(): AuthPersonItemViewEntity =
    AuthPersonItemViewEntity(
        name = "%s %s %s".format(name, lastname, secondlastname),
        id = id,
        tlf = tlf
    )
