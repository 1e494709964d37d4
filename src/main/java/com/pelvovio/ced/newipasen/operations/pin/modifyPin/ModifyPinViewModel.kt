/*
 * Collects a four-digit PIN twice and saves it through createPin only when both entries match.
 * Digits fill digitList first and then repeatedDigitList. Each keypad change mutates the one
 * lazily created Pin object and reassigns it to viewState, while a mismatch posts the PinError
 * object instead. A saved PIN clears the stored pin time before OnPinOk is emitted. Full lists
 * ignore new digits until resetPinCreation empties them.
 */
package com.pelvovio.ced.newipasen.operations.pin.modifyPin

import com.pelvovio.ced.domain.operations.pin.PinInput
import com.pelvovio.ced.domain.operations.pin.clearPinTime.ClearPinTime
import com.pelvovio.ced.domain.operations.pin.createPin.CreatePin
import com.pelvovio.ced.newipasen.base.BaseViewModel

class ModifyPinViewModel(
        private val createPin: CreatePin,
        private val clearPinTime: ClearPinTime,
) : BaseViewModel<ModifyPinViewState, ModifyPinViewTransition>() {

    /**
     * Taken from the current view state if it is already a Pin, so restored flags survive; every
     * later update reuses this same instance.
     */
    val state by lazy {
        viewState.value as? ModifyPinViewState.Pin
                ?: ModifyPinViewState.Pin()
    }

    val errorState by lazy {
        viewState.value as? ModifyPinViewState.PinError
                ?: ModifyPinViewState.PinError()
    }

    val digitList = mutableListOf<Int>()
    val repeatedDigitList = mutableListOf<Int>()

    fun setDigitList(list: List<Int>) = digitList.addAll(list)

    fun setRepeatedDigitList(list: List<Int>) = repeatedDigitList.addAll(list)

    /**
     * With digitList at 4 and repeatedDigitList at 2, a digit becomes the third repeated one; once
     * both lists hold 4, digits are ignored.
     */
    fun digitIntroduction(digit: Int) {
        when {
            digitList.size < SIZE -> {
                firstTimePin(digit)
            }
            (digitList.size == SIZE) && (repeatedDigitList.size < SIZE) -> {
                secondTimePin(digit)
            }
            else -> Unit
        }
    }

    fun digitRemoval() {
        when {
            (digitList.size) in FIRST until SIZE -> {
                state.digitRemoved = true
                state.digitAdded = null
                state.repeatPin = false
                viewState.value = state
                digitList.removeAt(digitList.lastIndex)
            }
            repeatedDigitList.size in FIRST..SIZE -> {
                state.digitRemoved = true
                state.repeatPin = true
                state.digitAdded = null
                viewState.value = state
                repeatedDigitList.removeAt(repeatedDigitList.lastIndex)
            }
            else -> Unit
        }
    }

    private fun firstTimePin(digit: Int) {
        digitList.add(digit)
        state.digitAdded = digit.toString()
        state.digitRemoved = false
        state.repeatPin = false
        viewState.value = state
        // The fourth digit posts twice: once to show that digit, then to switch the view to the
        // repeat prompt.
        if (digitList.size == SIZE) {
            state.repeatPin = true
            state.digitAdded = null
            state.digitRemoved = false
            viewState.value = state
        }
    }

    private fun secondTimePin(digit: Int) {
        if (repeatedDigitList.size < SIZE) {
            repeatedDigitList.add(digit)
            state.digitAdded = digit.toString()
            state.repeatPin = true
            state.digitRemoved = false
            viewState.value = state
        }
        if (repeatedDigitList.size == SIZE) {
            // Lists are compared element by element, so 1234 against 1243 raises repeatError,
            // while a match sends "1234".
            if (digitList == repeatedDigitList) {
                modifyPin(digitList.joinToString(""))
            } else {
                errorState.repeatError = true
                viewState.value = errorState
            }
        }
    }

    fun clearStates() {
        errorState.repeatError = false
        state.digitAdded = null
        state.digitRemoved = false
        state.repeatPin = false
        state.loading = false
    }

    fun resetPinCreation() {
        digitList.clear()
        repeatedDigitList.clear()
        clearStates()
    }

    fun modifyPin(pin: String) {
        with(state) {
            // Loading is posted before the request so the view shows it while createPin runs.
            loading = true
            viewState.value = this
        }
        createPin(PinInput(pin)) {
            // A failure ends the loading through the view's reset
            it.fold({ viewTransition.value = ModifyPinViewTransition.OnUnknownError }) { success -> handleModifyPinSuccess(success) }
        }
    }

    private fun handleModifyPinSuccess(pinResp: Unit) {
        clearPinTime()
        viewTransition.value = ModifyPinViewTransition.OnPinOk
    }

    private fun clearPinTime() {
        clearPinTime(Unit)
    }

    companion object {
        /**
         * SIZE is the PIN length; FIRST is the smallest list size that still has a digit to
         * remove.
         */
        const val FIRST = 1
        const val SIZE = 4
        const val NOTCOMPLETE = SIZE - 1
    }

}
