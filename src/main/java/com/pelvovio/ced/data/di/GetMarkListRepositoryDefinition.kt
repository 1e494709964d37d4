/*
 * Supplies the GetMarkListRepository to Koin by building GetMarkListRepositoryImpl from
 * GetMarkListRemoteDataSource, TermListLocalDataSource and RemoteDataSourceExecutor, all taken
 * from the scope given to invoke.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.marks.getMarkList.GetMarkListRemoteDataSource
import com.pelvovio.ced.data.operations.student.marks.getMarkList.GetMarkListRepositoryImpl
import com.pelvovio.ced.data.operations.student.marks.getMarkList.TermListLocalDataSource
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.student.marks.getMarkList.GetMarkListRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetMarkListRepositoryDefinition : Function2<Scope, DefinitionParameters, GetMarkListRepository> {
    override fun invoke(
        scope: Scope,
        definitionParameters: DefinitionParameters
    ): GetMarkListRepository {
        // ClearTermsCacheRepositoryDefinition also resolves TermListLocalDataSource. Both
        // repositories see the same instance only if Koin declares that type as shared.
        return GetMarkListRepositoryImpl(
            scope.get<GetMarkListRemoteDataSource>(),
            scope.get<TermListLocalDataSource>(),
            scope.get<RemoteDataSourceExecutor>()
        )
    }
}
