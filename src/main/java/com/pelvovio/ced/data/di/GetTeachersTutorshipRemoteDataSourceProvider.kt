/*
 * Builds GetTeachersTutorshipRemoteDataSource from the teachers tutorship service and the shared
 * response parser, both looked up in Koin.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.tutorship.teachers.GetTeachersTutorshipRemoteDataSource
import com.pelvovio.ced.data.operations.tutorship.teachers.GetTeachersTutorshipService
import com.pelvovio.ced.data.remote.ResponseParse
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetTeachersTutorshipRemoteDataSourceProvider {
    /**
     * The arguments are passed positionally, with the service first and the parser second,
     * matching the constructor's parameter order.
     */
    operator fun invoke(scope: Scope, params: DefinitionParameters, ): GetTeachersTutorshipRemoteDataSource =
        GetTeachersTutorshipRemoteDataSource(
            scope.get<GetTeachersTutorshipService>(),
            scope.get<ResponseParse>()
        )
}
