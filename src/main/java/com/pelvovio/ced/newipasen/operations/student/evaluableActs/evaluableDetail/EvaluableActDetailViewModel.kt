/*
 * Holds the evaluable act detail screen state and opens a PDF viewer for an attachment. getDetail
 * stores a detail entity's data in one shared state object and republishes it;
 * goToPDFViewerFromEvaluableActDetail first loads a token, then navigates with the attachment's
 * fields and that token.
 */
package com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableDetail

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.pelvovio.ced.commons_android.safeNavigate
import com.pelvovio.ced.domain.operations.comunications.getConversation.AttachmentFileBussines
import com.pelvovio.ced.domain.operations.login.loadToken.LoadToken
import com.pelvovio.ced.newipasen.base.BaseViewModel

class EvaluableActDetailViewModel (
    val getCookieImage: LoadToken
) : BaseViewModel<EvaluableActDetailViewState, EvaluableActDetailViewTransition>() {

    /**
     * Built on first access from the current view state, or created empty. After that, this same
     * instance is mutated and reassigned on every update.
     */
    private val state: EvaluableActDetailViewState.EvaluableActDetail by lazy {
        viewState.value as? EvaluableActDetailViewState.EvaluableActDetail ?: EvaluableActDetailViewState.EvaluableActDetail()
    }

    fun getDetail(item: EvaluableActDetailViewEntity) {
        state.item = item.data
        viewState.value = state
    }

    fun goToPDFViewerFromEvaluableActDetail(fragment: Fragment, attachment: AttachmentFileBussines) {
        // Navigation happens only inside the callback, once the token result arrives. If the
        // result has no right value, the token argument falls back to an empty string.
        getCookieImage.invoke(Unit) { result ->
            val cookie = result.toRightValueOrNull()

            fragment.findNavController().safeNavigate(
                direction = EvaluableActDetailFragmentDirections.actionEvaluableActDetailFragmentToPdfViewerFragment(
                    "${attachment.attachment_name}",
                    "${attachment.url}",
                    "${attachment.type}",
                    cookie?.token ?: ""
                )
            )
        }
    }
}
