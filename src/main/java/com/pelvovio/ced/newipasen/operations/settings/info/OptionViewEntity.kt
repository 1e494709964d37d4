/*
 * Holds one option's type code and its displayed text.
 */
package com.pelvovio.ced.newipasen.operations.settings.info

data class OptionViewEntity(
    var type: Int = SettingsInfoFragment.SECTION,
    var value: String = ""
)
