package com.pelvovio.ced.newipasen.operations.comunications.recipients

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

//CLASE DE DATOS PARA PINTAR LA LISTA DE USUARIOS SELECCIONABLES
@Parcelize
data class CollectiveViewEntity(
    var id_collective : String,
    var name : String = "",
    var users : List<RecipientUserViewEntity> = listOf()
): Parcelable
