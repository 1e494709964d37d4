/*
 * Koin definition that assembles a MyDataViewModel from four bindings resolved in the calling
 * scope: GetMyData, SetMyData, LoadUserName and a FieldValidator.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.commons.text.FieldValidator
import com.pelvovio.ced.domain.operations.login.loadUserName.LoadUserName
import com.pelvovio.ced.domain.operations.myData.getdata.GetMyData
import com.pelvovio.ced.domain.operations.myData.setdata.SetMyData
import com.pelvovio.ced.newipasen.operations.myData.list.MyDataViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MyDataViewModelDefinition : (Scope, DefinitionParameters) -> MyDataViewModel {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): MyDataViewModel {
        // Arguments are positional, so their order must match the MyDataViewModel constructor, and
        // each scope.get fails if its binding is missing.
        return MyDataViewModel(
            scope.get<GetMyData>(),
            scope.get<SetMyData>(),
            scope.get<LoadUserName>(),
            scope.get<FieldValidator>()
        )
    }
}
