/*
 * Builds the response parser for Koin, handing it the JsonParser resolved from the scope and
 * nothing else; definition parameters are ignored.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.commons.json.JsonParser
import com.pelvovio.ced.data.remote.ResponseParse
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ResponseParseDefinition : Function2<Scope, DefinitionParameters, ResponseParse> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ResponseParse =
        ResponseParse(
            scope.get<JsonParser>()
        )
}
