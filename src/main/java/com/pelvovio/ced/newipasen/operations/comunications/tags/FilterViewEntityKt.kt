/*
 * Returns true when any flag is true or any tag or enrollment is selected; null counts as unset.
 */
package com.pelvovio.ced.newipasen.operations.comunications.tags

fun FilterViewEntity.hasFilterApplied(): Boolean = read == true ||
        notRead == true ||
        favorites == true ||
        attached == true ||
        tags?.any { it.isSelected } == true ||
        enrollments?.any { it.selected } == true
