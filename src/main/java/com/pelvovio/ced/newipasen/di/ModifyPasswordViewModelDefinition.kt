/*
 * Builds a ModifyPasswordViewModel from the Koin scope by resolving a ModifyMyPassword and a
 * SavePassword and passing both to the constructor by name.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.domain.operations.login.savePassword.SavePassword
import com.pelvovio.ced.domain.operations.password.modifyPassword.ModifyMyPassword
import com.pelvovio.ced.newipasen.operations.password.modifyPassword.ModifyPasswordViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ModifyPasswordViewModelDefinition : (Scope, DefinitionParameters) -> ModifyPasswordViewModel {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ModifyPasswordViewModel {
        val modifyMyPassword: ModifyMyPassword = scope.get()
        // LoginViewModelDefinition resolves the same SavePassword type. Both view models therefore
        // receive whatever that one definition provides, whether a shared instance or a new one.
        val savePassword: SavePassword = scope.get()
        return ModifyPasswordViewModel(
            modifyMyPassword = modifyMyPassword,
            savePassword = savePassword
        )
    }

}
