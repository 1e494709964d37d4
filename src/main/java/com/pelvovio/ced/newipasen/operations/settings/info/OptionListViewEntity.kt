/*
 * Groups one row's option items under a shared row type.
 */
package com.pelvovio.ced.newipasen.operations.settings.info

data class OptionListViewEntity(
    var type: Int = SettingsInfoFragment.SECTION,
    var values: List<OptionViewEntity> = emptyList()
)
