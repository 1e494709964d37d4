/*
 * Converts a parsed recipients response into domain objects, replacing every missing field with a
 * default value. Each collective becomes a CollectiveBusiness, and each of its users becomes a
 * RecipientUserBusiness in the same order.
 */
package com.pelvovio.ced.data.operations.comunications.getRecipients

import com.pelvovio.ced.domain.operations.comunications.getRecipients.CollectiveBusiness
import com.pelvovio.ced.domain.operations.comunications.getRecipients.GetRecipientsBusiness
import com.pelvovio.ced.domain.operations.comunications.getRecipients.RecipientUserBusiness

fun GetRecipientsResponse.toDomain(): GetRecipientsBusiness {
    val listCollective = mutableListOf<CollectiveBusiness>()
    // A null data list returns a GetRecipientsBusiness with an empty collectives list.
    this.data?.forEach { responseItem ->
        val listRecipientUserBusiness = mutableListOf<RecipientUserBusiness>()
        // A collective with null users is still added, with an empty user list; a user's name
        // falls back to nameTut, then to an empty string.
        responseItem?.users?.forEach { userResponse ->
            val recipientUserBusiness = RecipientUserBusiness(
                id_user = userResponse?.id_user ?: 0,
                isSelected = userResponse?.isselected ?: false,
                name = userResponse?.name ?: userResponse?.nameTut ?: "",
                son_name = userResponse?.nameAlu ?: "",
                data_code = userResponse?.data_code ?: ""
            )
            listRecipientUserBusiness.add(recipientUserBusiness)
        }
        listCollective.add(
            CollectiveBusiness(
                id_collective = responseItem?.id_collective ?: "",
                name = responseItem?.name ?: "",
                users = listRecipientUserBusiness
            )
        )
    }
    return GetRecipientsBusiness(collectives = listCollective)
}
