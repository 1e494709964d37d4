/*
 * Emits ShowElements when initData is called, the only state this dialog defines.
 */
package com.pelvovio.ced.newipasen.base.optionsDialog

import com.pelvovio.ced.newipasen.base.BaseViewModel

class OptionBottomSheetDialogViewModel : BaseViewModel<OptionBottomSheetDialogViewState, Void>() {

    fun initData() {
        viewState.value = OptionBottomSheetDialogViewState.ShowElements
    }
}
