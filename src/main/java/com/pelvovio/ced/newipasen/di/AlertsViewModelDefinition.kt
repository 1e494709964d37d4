/*
 * Builds an AlertsViewModel for Koin by pulling the alerts repository implementation from the
 * calling scope. The definition parameters passed in are never read.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.data.operations.comunications.getAlerts.GetAlertsRepositoryImpl
import com.pelvovio.ced.newipasen.operations.comunications.getAlerts.AlertsViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val AlertsViewModelDefinition : Function2<Scope, DefinitionParameters, AlertsViewModel> =
{ scope: Scope, parameters: DefinitionParameters ->
    AlertsViewModel(scope.get(GetAlertsRepositoryImpl::class,null,null))
}
