/*
 * Builds the detail view entity from a ContraryBusiness and publishes it through viewState. The
 * lazy state reuses an existing ContraryDetail state when there is one, so repeated calls update
 * and republish the same object.
 */
package com.pelvovio.ced.newipasen.operations.student.contrary.contraryDetail

import com.pelvovio.ced.domain.operations.student.contrary.ContraryBusiness
import com.pelvovio.ced.newipasen.base.BaseViewModel

class ContraryDetailViewModel : BaseViewModel<ContraryDetailViewState, Void>() {

    private val state: ContraryDetailViewState.ContraryDetail by lazy {
        (viewState.value as? ContraryDetailViewState.ContraryDetail) ?: ContraryDetailViewState.ContraryDetail()
    }

    fun getContraryDetail(business: ContraryBusiness, getLabel: (resId: Int) -> String) {
        state.data = business.toPresentation(getLabel)
        viewState.value = state
    }
}
