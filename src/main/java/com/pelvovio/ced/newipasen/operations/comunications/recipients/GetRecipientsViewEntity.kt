/*
 * Turns a recipients business result into view entities. Each collective becomes a
 * CollectiveViewEntity, and its users become RecipientUserViewEntity items in the same order.
 */
package com.pelvovio.ced.newipasen.operations.comunications.recipients

import com.pelvovio.ced.domain.operations.comunications.getRecipients.GetRecipientsBusiness
import com.pelvovio.ced.newipasen.operations.ColorsEnum

//CONVIERTE LOS COLECTIVOS DE NEGOCIO EN ENTIDADES DE VISTA, ASIGNANDO UN COLOR A CADA USUARIO SEGUN SU POSICION
fun GetRecipientsBusiness.toPresentation() : List<CollectiveViewEntity> {
   val viewCollectives = mutableListOf<CollectiveViewEntity>()
   // The color index restarts at 0 for each collective, so users at the same position in different
   // collectives get the same color. typeEnti keeps its default of 0.
   this.collectives.forEach { col ->
       val viewUsers = col.users.mapIndexed { index, user ->
           RecipientUserViewEntity(
               user.id_user,
               user.isSelected,
               user.name,
               user.son_name,
               ColorsEnum.STUDENTS.getColor(index),
               user.data_code
           )
       }
       viewCollectives.add(
           CollectiveViewEntity(
               col.id_collective,
               col.name,
               viewUsers
           )
       )
   }
    return viewCollectives
}
