/*
 * Declares a closed set of selection events with one data-free subclass per option, so a `when`
 * over them can be exhaustive without an else branch.
 */
package com.pelvovio.ced.newipasen.translate.config

sealed class TranslateConfigViewTransition {
    class OnSelectEs : TranslateConfigViewTransition()
    class OnSelectEn : TranslateConfigViewTransition()
    class OnSelectFr : TranslateConfigViewTransition()
    class OnSelectAr : TranslateConfigViewTransition()
    class OnSelectZh : TranslateConfigViewTransition()
    class OnSelectRo : TranslateConfigViewTransition()
    class OnSelectUk : TranslateConfigViewTransition()
}
