/*
 * Turns option taps into navigation transitions by type and loads the PIN time through the
 * LoadPinTime use case. The use case result is folded into the error or success handler. Both
 * handlers write to one cached Security state object and then publish it again.
 */
package com.pelvovio.ced.newipasen.operations.security

import androidx.annotation.VisibleForTesting
import com.pelvovio.ced.domain.operations.pin.PinTimeInput
import com.pelvovio.ced.domain.operations.pin.loadPinTime.LoadPinTime
import com.pelvovio.ced.domain.operations.pin.loadPinTime.LoadPinTimeBusiness
import com.pelvovio.ced.domain.operations.pin.loadPinTime.LoadPinTimeFailure
import com.pelvovio.ced.newipasen.base.BaseViewModel

class SecurityViewModel(val loadPinTime: LoadPinTime) :
    BaseViewModel<SecurityViewState, SecurityViewTransition>() {

    /**
     * Resolved once on first access: it reuses the current Security state if there is one,
     * otherwise a new one with pinTime 0, and it does not re-read viewState later.
     */
    private val state: SecurityViewState.Security
            by lazy { (viewState.value as? SecurityViewState.Security)
                    ?: SecurityViewState.Security() }

    /**
     * Any other type, such as 1 or 0, matches no branch and emits nothing.
     */
    fun onClickItem(item: SecurityOptionViewEntity) {

        // Option types: 2 = modify password, 3 = modify PIN, 4 = configure PIN
        when(item.type) {
            2 -> goToModifyPassword()
            3 -> goToModifyPIN()
            4 -> goToConfigPIN()
        }
    }

    fun loadPinTime() {
        loadPinTime.invoke(
            PinTimeInput(),
            { it.fold(this::handleLoadPinTimeError, this::handleLoadPinTimeSuccess)})
    }

    @VisibleForTesting
    internal fun handleLoadPinTimeError(failure: LoadPinTimeFailure) {

        // Fall back to a default PIN time when it cannot be loaded
        state.pinTime = 5
        viewState.value = state
    }

    @VisibleForTesting
    internal fun handleLoadPinTimeSuccess(success: LoadPinTimeBusiness) {

        state.pinTime = success.time
        // The same mutated instance is assigned back so observers receive the updated pinTime.
        viewState.value = state
    }

    fun goToModifyPIN() {
        viewTransition.value = SecurityViewTransition.GoToModifyPIN
    }

    fun goToModifyPassword() {
        viewTransition.value = SecurityViewTransition.GoToModifyPassword
    }

    fun goToConfigPIN() {
        viewTransition.value = SecurityViewTransition.GoToConfigPIN
    }
}
