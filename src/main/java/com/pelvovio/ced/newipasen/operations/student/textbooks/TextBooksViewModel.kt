/*
 * Drives a textbook screen: it loads an enrollment's textbooks, sends license codes and requests a
 * textbook token. Book results go through a subject-colour lookup before the list is published. A
 * single mutable ListState object is shared by every call: its loading flag is set before each
 * use-case call, cleared in that call's callback, and reassigned to viewState after each change.
 * Failures from all three use cases go through handleError, which maps them to one-off
 * viewTransition events instead of state.
 */
package com.pelvovio.ced.newipasen.operations.student.textbooks

import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.student.textbooks.TextBooksError
import com.pelvovio.ced.domain.operations.student.textbooks.TextBooksFailure
import com.pelvovio.ced.domain.operations.student.textbooks.getTextbookToken.GetTextbookToken
import com.pelvovio.ced.domain.operations.student.textbooks.getTextbookToken.TextbookTokenBusiness
import com.pelvovio.ced.domain.operations.student.textbooks.getTextbooks.GetTextBooks
import com.pelvovio.ced.domain.operations.student.textbooks.getTextbooks.TextBooksBusiness
import com.pelvovio.ced.domain.operations.student.textbooks.setTextbooks.SetTextbooksLicenseCodes
import com.pelvovio.ced.domain.operations.student.textbooks.setTextbooks.SetTextbooksLicenseCodesInput
import com.pelvovio.ced.domain.operations.student.textbooks.setTextbooks.SetTextbooksLicenseCodesItemInput
import com.pelvovio.ced.domain.operations.subjectColor.GetSubjectColor
import com.pelvovio.ced.domain.operations.subjectColor.SetSubjectColor
import com.pelvovio.ced.domain.operations.subjectColor.SubjectColorBusiness
import com.pelvovio.ced.newipasen.base.BaseViewModel
import com.pelvovio.ced.newipasen.operations.student.textbooks.model.TextBookViewEntity
import com.pelvovio.ced.newipasen.operations.student.textbooks.model.toInput
import com.pelvovio.ced.newipasen.operations.student.textbooks.model.toPresentation
import com.pelvovio.ced.newipasen.operations.updateAssignment

class TextBooksViewModel (
    private val getTextBooks: GetTextBooks,
    private val setTextbooksLicenseCodes: SetTextbooksLicenseCodes,
    private val getTextbookToken: GetTextbookToken,
    private val getSubjectColor: GetSubjectColor,
    private val setSubjectColor: SetSubjectColor
) : BaseViewModel<TextbooksViewState, TextBooksViewTransition>() {

    /**
     * Reuses a ListState already held in viewState, or creates a new one. It is evaluated once, so
     * every later change mutates this same instance.
     */
    private val state: TextbooksViewState.ListState by lazy {
        if (viewState.value is TextbooksViewState.ListState) {
            viewState.value as TextbooksViewState.ListState
        } else {
            TextbooksViewState.ListState()
        }
    }

    /**
     * Starts as an empty SubjectColorBusiness and is replaced only after a colour fetch succeeds.
     * handleSuccess passes it to toPresentation.
     */
    private var colors: SubjectColorBusiness = SubjectColorBusiness()

    fun init() {
        state.loading = true
        viewState.value = state
    }

    fun getTextBooks(enrollment: String) {
        state.loading = true
        viewState.value = state

        getTextBooks.invoke(enrollment) {
            // Loading is cleared before the fold, so it is reset whether the result is a failure
            // or a success.
            state.loading = false
            viewState.value = state
            // A successful result is not published here; it first goes through
            // updateSubjectColors, which ends in handleSuccess.
            it.fold(this::handleError, this::updateSubjectColors)
        }
    }

    internal fun handleError(failure: TextBooksFailure) {
        when (failure) {
            is TextBooksFailure.Repository -> handleRepositoryError(failure.error)
            is TextBooksFailure.Know -> handleKnowError(failure.error)
        }
    }

    private fun handleKnowError(error: TextBooksError) {
        viewTransition.value = TextBooksViewTransition.ShowKnowError(error)
    }

    private fun handleRepositoryError(error: RepositoryFailure) {
        // The else branch sends any other RepositoryFailure subtype to the same transition as
        // Unknown.
        when (error) {
            is RepositoryFailure.ServerError -> viewTransition.value = TextBooksViewTransition.OnServerError
            is RepositoryFailure.Unauthorized -> viewTransition.value = TextBooksViewTransition.OnUnathorizedError(error.error)
            is RepositoryFailure.Unknown -> viewTransition.value = TextBooksViewTransition.OnUnknownError
            is RepositoryFailure.NoInternet -> viewTransition.value = TextBooksViewTransition.OnNoInternetError
            is RepositoryFailure.RepositoryException -> viewTransition.value = TextBooksViewTransition.OnRepositoryException(error.message)
            else -> viewTransition.value = TextBooksViewTransition.OnUnknownError
        }
    }

    internal fun handleSuccess(books: TextBooksBusiness) {
        state.success = true
        state.data = books.toPresentation(colors)
        viewState.value = state
    }

    internal fun updateSubjectColors(books: TextBooksBusiness) = getSubjectColor.invoke(Unit) {
        // A failed colour fetch is not reported to the user. The books are still published, using
        // whatever colors currently holds.
        it.fold({
            handleSuccess(books)
        }, {
            handleGetSubjectColorsSuccess(it, books)
        })
    }

    internal fun handleGetSubjectColorsSuccess(colors: SubjectColorBusiness, books: TextBooksBusiness) {
        // Null subjects become empty strings, so the list keeps one entry per book. When data is
        // null, the let block is skipped and updateAssignment is not called.
        books.data?.map {
            it.subject ?: ""
        }?.let {
            colors.updateAssignment(it)
        }
        // Stored before handleSuccess because toPresentation reads this.colors. The updated
        // colours are then passed to setSubjectColor.
        this.colors = colors
        handleSuccess(books)
        setSubjectColor.invoke(colors)
    }

    fun setLicenseCodes(enrollment: String, idBook: String, licenseCode: String) {
        state.loading = true
        viewState.value = state
        // Sends one book per call: for example, idBook "7" with code "ABC" becomes a one-item list
        // under the given enrollment.
        val input = SetTextbooksLicenseCodesInput(
            enrollment,
            listOf(SetTextbooksLicenseCodesItemInput(idBook, licenseCode))
        )
        setTextbooksLicenseCodes.invoke(input) {
            state.loading = false
            viewState.value = state
            it.fold(this::handleError, this::handleSetCodeSuccess)
        }
    }

    /**
     * The Unit argument exists only so the method matches the success branch of fold.
     */
    internal fun handleSetCodeSuccess(unit: Unit) {
        viewTransition.value = TextBooksViewTransition.OnSetLicenseCodeSuccess
    }

    fun openLicenseCodeDialog(
        idBook: String,
        licenseCode: String,
        type: TextBooksViewTransition.ShowLicenseCodeDialog.LicenseCodeDialogType
    ) {
        // Only emits a transition; state and loading are untouched, and the dialog type is passed
        // through unchanged.
        viewTransition.value = TextBooksViewTransition.ShowLicenseCodeDialog(idBook, licenseCode, type)
    }

    fun getToken(enrollment: String, book: TextBookViewEntity) {
        state.loading = true
        viewState.value = state
        // The request input is built from the selected book together with the enrollment.
        getTextbookToken.invoke(book.toInput(enrollment)) {
            state.loading = false
            viewState.value = state
            it.fold(this::handleError, this::handleTokenSuccess)
        }
    }

    internal fun handleTokenSuccess(business: TextbookTokenBusiness) {
        // The token result is converted for presentation and emitted as an open-URL transition
        // rather than stored in state.
        viewTransition.value = TextBooksViewTransition.OnOpenTextbookUrl(business.toPresentation())
    }
}
