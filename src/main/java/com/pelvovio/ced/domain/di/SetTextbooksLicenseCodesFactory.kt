/*
 * Supplies SetTextbooksLicenseCodes to Koin, built fresh on each injection.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.student.textbooks.setTextbooks.SetTextbooksLicenseCodes
import com.pelvovio.ced.domain.operations.student.textbooks.setTextbooks.SetTextbooksLicenseCodesRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SetTextbooksLicenseCodesFactory : (Scope, DefinitionParameters) -> SetTextbooksLicenseCodes {
    /**
     * Resolves SetTextbooksLicenseCodesRepository from the scope by its exact type. A binding
     * registered only under an implementing class would not satisfy this lookup.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        SetTextbooksLicenseCodes(
            scope.get<SetTextbooksLicenseCodesRepository>()
        )
}
