package com.pelvovio.ced.domain.operations.comunications.getRecipients

import com.pelvovio.ced.commons.data.types.Either

/**
 * Recipients repository
 */
interface GetRecipientsRepository {

    /**
     * Get the recipients grouped by collective
     * @param param: [GetRecipientsInput] The params to search the recipients
     * @return Either [GetRecipientsFailure] or [GetRecipientsBusiness]
     */
    suspend fun getRecipients(
        param: GetRecipientsInput
    ): Either<GetRecipientsFailure, GetRecipientsBusiness>
}
