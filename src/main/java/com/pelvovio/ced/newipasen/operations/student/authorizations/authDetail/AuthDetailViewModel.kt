/*
 * Drives the authorization detail screen: it loads the detail, signs the authorization and opens
 * an attachment in the PDF viewer. Loading and data are pushed to viewState, and one-off outcomes
 * are pushed to viewTransition. Both use cases clear the loading flag before their result is
 * handled. Failures from either use case are turned into transitions, and repository errors go
 * through handleRepositoryFailure. The single lazy state objects are changed in place and posted
 * again, so the last fetched detail stays with this view model.
 */
package com.pelvovio.ced.newipasen.operations.student.authorizations.authDetail

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.pelvovio.ced.commons_android.safeNavigate
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.login.loadToken.LoadToken
import com.pelvovio.ced.domain.operations.student.authorizations.getAuthDetail.AttachementBusiness
import com.pelvovio.ced.domain.operations.student.authorizations.getAuthDetail.GetAuthDetail
import com.pelvovio.ced.domain.operations.student.authorizations.getAuthDetail.GetAuthDetailBusiness
import com.pelvovio.ced.domain.operations.student.authorizations.getAuthDetail.GetAuthDetailFailure
import com.pelvovio.ced.domain.operations.student.authorizations.getAuthDetail.GetAuthDetailInput
import com.pelvovio.ced.domain.operations.student.authorizations.signAuth.SignAuth
import com.pelvovio.ced.domain.operations.student.authorizations.signAuth.SignAuthFailure
import com.pelvovio.ced.domain.operations.student.authorizations.signAuth.SignAuthInput
import com.pelvovio.ced.newipasen.base.BaseViewModel

class AuthDetailViewModel(
    private val getAuthDetail: GetAuthDetail,
    private val signAuth: SignAuth,
    private val getCookieImage: LoadToken
) :
    BaseViewModel<AuthDetailViewState, AuthDetailViewTransition>() {

    /**
     * This one instance is changed in place and posted again each time. Once its data is set,
     * later getAuthDetail calls skip the request.
     */
    private val state by lazy { AuthDetailViewState.AuthDetail() }
    private val stateLoading by lazy { AuthDetailViewState.Loading() }

    /**
     * Obtiene el detalle de la autorización
     */
    fun getAuthDetail(token: String) {
        // The detail is fetched again only while no success has been stored. After a failure, data
        // stays null, so calling again retries.
        if (state.data == null) {
            stateLoading.apply { this.loading = true }.also { viewState.value = it }
            getAuthDetail(GetAuthDetailInput(token)) {
                // Loading(false) is posted before the result. On success, AuthDetail then replaces
                // it. On failure, viewState stays at Loading(false) and only a transition is
                // emitted.
                stateLoading.apply { this.loading = false }.also { viewState.value = it }
                it.fold(::handleDetailFailure, ::handleDetailSuccess)
            }
        }
    }

    /**
     * Captura el error del detalle de autorización
     */
    private fun handleDetailFailure(failure: GetAuthDetailFailure) {
        // A Know failure here maps to the generic OnUnknownError, while signing maps its Know
        // failure to OnSignError.
        viewTransition.value = when (failure) {
            is GetAuthDetailFailure.Repository -> handleRepositoryFailure(failure.error)
            is GetAuthDetailFailure.Know -> AuthDetailViewTransition.OnUnknownError
        }
    }

    /**
     * Captura el ok del detalle de autorización
     */
    private fun handleDetailSuccess(business: GetAuthDetailBusiness) {
        state.apply { this.data = business }
            .also { viewState.value = it }
    }

    /**
     * Firma la autorización
     */
    fun signAuth(aluatpro: String, signature: Boolean, comments: String, aluatprotut: String) {
        // Unlike getAuthDetail, signing has no guard, so each call sends a new request.
        stateLoading.apply { this.loading = true }.also { viewState.value = it }
        // SignAuthInput takes comments before signature, which is a different order from this
        // method's own parameters.
        signAuth(SignAuthInput(aluatpro, comments, signature, aluatprotut)) {
            stateLoading.apply { this.loading = false }.also { viewState.value = it }
            it.fold(::handleSignFailure, ::handleSignSuccess)
        }
    }

    /**
     * Captura el error al firmar la autorización
     */
    private fun handleSignFailure(failure: SignAuthFailure) {
        viewTransition.value = when (failure) {
            is SignAuthFailure.Repository -> handleRepositoryFailure(failure.error)
            is SignAuthFailure.Know -> AuthDetailViewTransition.OnSignError
        }
    }

    /**
     * Captura el ok al firmar la autorización
     */
    private fun handleSignSuccess(user: Unit) {
        viewTransition.value = AuthDetailViewTransition.OnSignedOk
    }

    /**
     * Navigation happens only inside the LoadToken callback, after the token lookup has finished,
     * whether it succeeded or failed.
     */
    fun goToPDFViewerFromAuthDetail(fragment: Fragment, attachment: AttachementBusiness) {
        getCookieImage.invoke(Unit) {
            // A failed token load gives null here, and the destination then gets an empty string
            // as its token argument.
            val result = it.toRightValueOrNull()
            val direction =
                    AuthDetailBottomDialogFragmentDirections.actionAuthDetailBottomDialogFragmentToPdfViewerFragment(attachment.attachmentsName, attachment.url, attachment.type, result?.token ?: "")
            fragment.findNavController().safeNavigate(direction)
        }
    }

    /**
     * Captura y devuelve los mensajes de error
     */
    fun handleRepositoryFailure(failure: RepositoryFailure): AuthDetailViewTransition {
        // Subtypes not listed here fall through to OnUnknownError. Unauthorized and
        // RepositoryException pass their payload on to the transition.
        val state = when (failure) {
            is RepositoryFailure.NoInternet -> AuthDetailViewTransition.OnNoInternetError
            is RepositoryFailure.ServerError -> AuthDetailViewTransition.OnServerError
            is RepositoryFailure.Unauthorized -> AuthDetailViewTransition.OnUnauthorizedError(failure.error)
            is RepositoryFailure.RepositoryException -> AuthDetailViewTransition.OnRepositoryException(
                failure.message
            )
            else -> AuthDetailViewTransition.OnUnknownError
        }
        return state
    }

}
