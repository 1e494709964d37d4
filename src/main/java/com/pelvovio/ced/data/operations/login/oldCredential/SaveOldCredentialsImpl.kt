/*
 * Adapts the preference migration to the repository interface. It runs the migration once per
 * call, turning false into Left(Unit) and true into Right(true).
 */
package com.pelvovio.ced.data.operations.login.oldCredential

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.operations.login.oldCredential.SaveOldCredentialsRepository

class SaveOldCredentialsImpl(
    private val oldCredentialsPreferencesDataSource: OldCredentialsPreferencesDataSource
) : SaveOldCredentialsRepository {

    override suspend fun oldCredentials(): Either<Unit,Boolean> {

        val oldcredentialsSaved = oldCredentialsPreferencesDataSource.saveAndRecoveryOldCredentials()

        return if(!oldcredentialsSaved)
            Either.Left(Unit)
        else
            Either.Right(true)
    }
}
