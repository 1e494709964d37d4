package com.pelvovio.ced.domain.operations.comunications.getRecipients

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

/**
 * Use case for retrieving the recipients of a communication
 * @property repositoryGet The recipients repository
 */
class GetRecipients(
    private val repositoryGet: GetRecipientsRepository
) : BaseUseCase<GetRecipientsFailure, GetRecipientsBusiness, GetRecipientsInput>(){

    override suspend fun run(params: GetRecipientsInput): Either<GetRecipientsFailure, GetRecipientsBusiness> {
        // Passes the input straight to the repository, returning its failure or result unchanged,
        // with no extra validation or mapping.
        return repositoryGet.getRecipients(params)
    }
}
