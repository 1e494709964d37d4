/*
 * Holds the received-absences list and filter as one Absences state and turns item taps into
 * navigation transitions. setData and setFilter change the same cached state object and republish
 * it to viewState, so observers see both the latest list and the latest filter. onItemClick and
 * navigate post one-off transitions to viewTransition, and goToPDFViewerFromReceivedAbsences loads
 * a token before navigating to the PDF viewer.
 */
package com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.pelvovio.ced.commons_android.safeNavigate
import com.pelvovio.ced.domain.operations.comunications.getConversation.AttachmentFileBussines
import com.pelvovio.ced.domain.operations.login.loadToken.LoadToken
import com.pelvovio.ced.newipasen.base.BaseViewModel
import com.pelvovio.ced.newipasen.operations.student.absences.AbsencesFragmentDirections
import com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences.ReceivedAbsencesViewState.Absences
import com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences.filter.ReceivedAbsencesFilterViewEntity

class ReceivedAbsencesViewModel(
    private val getCookieImage: LoadToken
) : BaseViewModel<ReceivedAbsencesViewState, ReceivedAbsencesViewTransition>() {

    /**
     * Resolved once, on first use: it reuses the current Absences state if there is one, or else
     * creates a new one; later replacements of viewState are not picked up here.
     */
    private val state: Absences by lazy {
        when (val viewState = this.viewState.value) {
            is Absences -> viewState
            else -> Absences()
        }
    }

    fun setData(dataList: ArrayList<ReceivedAbsencesViewEntity>?) {
        state.data = dataList as List<ReceivedAbsencesViewEntity>
        viewState.value = state
    }

    fun onItemClick(item: ReceivedItemAbsencesViewEntity) {
        // Branches are checked in order. For example, no motive with state JUSTIFIED gives no
        // transition even if canjustified is true; no motive with canjustified true opens the
        // justification; any other case without a motive shows the error; and any non-null motive
        // opens the detail.
        val transition = when {
            item.codemotive == null
                    && item.absenceState ==  AbsenceStatePresentation.JUSTIFIED-> null
            item.codemotive == null && item.canjustified == true -> ReceivedAbsencesViewTransition.OnGoToJustifyAbsence(item)
            item.codemotive == null && item.canjustified != true -> ReceivedAbsencesViewTransition.ShowUnjustifiedError
            else -> ReceivedAbsencesViewTransition.OnGoToJustificationDetail(item)
        }
        // A null transition means there is nothing to show, so viewTransition keeps its previous
        // value.
        transition?.let {
            viewTransition.value = it
        }
    }


    fun navigate(navigation: ReceivedAbsencesViewTransition) {
        viewTransition.value = navigation
    }

    fun setFilter(filter: ReceivedAbsencesFilterViewEntity) {
        state.filterState = filter
        viewState.value = state
    }

    fun goToPDFViewerFromReceivedAbsences(
        fragment: Fragment,
        attachment: AttachmentFileBussines
    ) {
        // Navigation happens inside the callback, after the token has loaded; if loading fails,
        // the cookie is passed as an empty string, as are a missing attachment name, URL or type.
        getCookieImage.invoke(Unit) {
            val loadToken = it.toRightValueOrNull()
            fragment.findNavController().safeNavigate(
                AbsencesFragmentDirections.actionAbsencesFragmentToPdfViewerFragment(
                    attachment.attachment_name ?: "",
                    attachment.url ?: "",
                    attachment.type ?: "",
                    loadToken?.token ?: ""
                )
            )
        }
    }

}
