/*
 * Builds a Koin module that registers one shared instance each of the validator, the formatter and
 * the JSON parser.
 */
package com.pelvovio.ced.commons.di

import com.pelvovio.ced.commons.json.JsonParser
import com.pelvovio.ced.commons.json.MoshiJsonParser
import com.pelvovio.ced.commons.text.FieldValidator
import com.pelvovio.ced.commons.text.StringFormatter
import org.koin.core.module.Module
import org.koin.dsl.module

class CommonKoinConfiguration {

    /**
     * This is a getter, so each read builds a new Module.
     */
    val module: Module get() = module {
        single { FieldValidator() }
        single { StringFormatter() }

        single<JsonParser> { MoshiJsonParser() }
    }
}
