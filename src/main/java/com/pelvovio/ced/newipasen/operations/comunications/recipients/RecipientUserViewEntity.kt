package com.pelvovio.ced.newipasen.operations.comunications.recipients

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

//CLASE DE DATOS PARA PINTAR LA LISTA DE USUARIOS SELECCIONABLES
@Parcelize
data class RecipientUserViewEntity(
    var id_user: Int = 0,
    var isSelected: Boolean = false,
    var name: String = "",
    var sonName: String = "",
    var color : Int = 0,
    var dataCode: String = "",
    var typeEnti: Int = 0,
) : Parcelable
