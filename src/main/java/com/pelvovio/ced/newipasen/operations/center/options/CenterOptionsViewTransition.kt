/*
 * Events CenterOptionsViewModel emits, where Navigate carries the option the user clicked.
 */
package com.pelvovio.ced.newipasen.operations.center.options

sealed class CenterOptionsViewTransition {

    class Navigate(val item: CenterOptionsViewEntity) : CenterOptionsViewTransition()

}
