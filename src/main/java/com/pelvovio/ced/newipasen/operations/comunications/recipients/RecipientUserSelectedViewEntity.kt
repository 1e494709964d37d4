package com.pelvovio.ced.newipasen.operations.comunications.recipients

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

//CLASE DE DATOS PARA PINTAR LA LISTA DE USUARIOS SELECCIONABLES
@Parcelize
data class RecipientUserSelectedViewEntity(
    var id_user: Int = 0,
    var name: String = ""
) : Parcelable
