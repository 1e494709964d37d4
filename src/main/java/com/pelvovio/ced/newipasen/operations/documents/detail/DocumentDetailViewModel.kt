/*
 * Loads a token before showing a document, then emits a transition to the PDF previewer that
 * carries the document and the token string.
 */
package com.pelvovio.ced.newipasen.operations.documents.detail

import androidx.lifecycle.viewModelScope

import com.pelvovio.ced.domain.operations.login.loadToken.LoadToken
import com.pelvovio.ced.newipasen.base.BaseViewModel
import com.pelvovio.ced.newipasen.operations.documents.DocumentViewEntity

import kotlinx.coroutines.launch

class DocumentDetailViewModel(
  private val getCookieImage: LoadToken
): BaseViewModel<DocumentDetailState, DocumentDetailTransition>() {

  fun previewFile(document: DocumentViewEntity){
    viewModelScope.launch {
      // When the result has no right value, no transition is emitted.
      getCookieImage.invoke(Unit) { loadTokenEither ->
        loadTokenEither.toRightValueOrNull()?.let { token ->
          viewTransition.value = DocumentDetailTransition.GoToPdfPreviewer(document, token.token)
        }
      }
    }
  }
}
