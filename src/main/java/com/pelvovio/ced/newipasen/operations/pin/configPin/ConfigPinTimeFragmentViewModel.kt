/*
 * Saves a PIN time through the SavePinTime use case and, once the save succeeds, sets
 * viewTransition to OnPinTimeSaved; nothing here sets a view state.
 */
package com.pelvovio.ced.newipasen.operations.pin.configPin

import com.pelvovio.ced.domain.operations.pin.PinTimeInput
import com.pelvovio.ced.domain.operations.pin.savePinTime.SavePinTime
import com.pelvovio.ced.domain.operations.pin.savePinTime.SavePinTimeBusiness
import com.pelvovio.ced.newipasen.base.BaseViewModel

class ConfigPinTimeFragmentViewModel(
    val savePinTime: SavePinTime
) : BaseViewModel<ConfigPinTimeViewState, ConfigPinTimeViewTransition>() {

    fun savePinTime(inputTime: Int) {
        savePinTime.invoke(
            params = PinTimeInput(inputTime),
            onResult = {
                // Failures are ignored; only a successful save is handled
                it.fold { business -> handleSavePinTimeSuccess(business) }
            }
        )
    }

    private fun handleSavePinTimeSuccess(business: SavePinTimeBusiness) {
        // The transition carries business.time from the save result, not the inputTime that was
        // sent.
        viewTransition.value = ConfigPinTimeViewTransition.OnPinTimeSaved(business.time)
    }
}
