/*
 * Wires GetContrary to a ContraryRepository fetched from the Koin scope, producing one new use
 * case per invocation.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.student.contrary.ContraryRepository
import com.pelvovio.ced.domain.operations.student.contrary.GetContrary
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("ClassName")
internal object GetContraryFactory:(Scope, DefinitionParameters) -> GetContrary{
     override fun invoke(
         scope: Scope,
         it: DefinitionParameters
     ): GetContrary {
         // scope.get fails if ContraryRepository has no registered definition.
         return GetContrary(scope.get<ContraryRepository>())
     }
 }
