/*
 * Lists a student's textbooks and handles entering license codes and opening a book. initViews
 * sets up the toolbar and list, then asks the view model for the textbooks of the enrollment
 * passed in the navigation args. The view model answers through manageState, which renders the
 * list, and manageTransition, which shows dialogs, banners and errors. A saved license code
 * triggers a reload of the list. Opening a book turns the token's URL and parameters into a
 * self-submitting POST form, writes it to the cache and hands it to a viewer app through a
 * FileProvider URI.
 */
package com.pelvovio.ced.newipasen.operations.student.textbooks

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.base.baseDialog.ManagerDialogFragment
import com.pelvovio.ced.newipasen.databinding.TextbooksFragmentBinding
import com.pelvovio.ced.newipasen.operations.student.textbooks.TextBooksViewTransition.ShowLicenseCodeDialog
import com.pelvovio.ced.newipasen.operations.student.textbooks.adapter.TextBooksAdapter
import com.pelvovio.ced.newipasen.operations.student.textbooks.model.TextBookViewEntity
import com.pelvovio.ced.newipasen.views.BannerDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import java.io.FileOutputStream

class TextBooksFragment : BaseFragment<TextbooksViewState, TextBooksViewTransition>() {

    override val viewModel: TextBooksViewModel by viewModel()
    private val args: TextBooksFragmentArgs by navArgs()

    /**
     * Created in initRecycler; renderData reaches it through safe calls, so a list that arrives
     * before it exists is ignored.
     */
    private var adapter: TextBooksAdapter? = null

    override fun getViewBinding(container: ViewGroup?): ViewBinding = TextbooksFragmentBinding
        .inflate(layoutInflater, container, false)

    /**
     * Casts the base class's _binding to the layout type that getViewBinding inflates.
     */
    @Suppress("UNCHECKED_CAST")
    private val binding: TextbooksFragmentBinding
        get() = _binding as TextbooksFragmentBinding

    override fun initViews() {
        // The view model's init runs before the list is requested on the last line of this method.
        with(viewModel) { init() }

        with(binding.genericToolbar) {
            showGenericToolbarBackArrow(ivArrow)
            tvTitle.text = getString(R.string.student_textbooks)
            with(tvSubtitle) {
                text = args.student.fullName
                show()
            }
            toolbar.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(), R.color.NavvarBackgroundColor
                )
            )
        }
        // The recycler and its adapter are built before getTextBooks, so renderData has an adapter
        // to fill.
        hideMenu()
        initRecycler()
        viewModel.getTextBooks(args.student.idEnrollment)
    }

    override fun initListeners() {}

    override fun manageState(state: TextbooksViewState) {
        when (state) {
            is TextbooksViewState.ListState -> {
                // A finished state with success false only hides the loader and keeps whatever is
                // on screen.
                if (state.loading) {
                    showLoading()
                } else {
                    dismissLoading()
                    if (state.success) {
                        renderData(state.data)
                    }
                }
            }

        }
    }

    override fun manageTransition(transition: TextBooksViewTransition) {
        // Each branch yields either a RepositoryFailure or null; a non-null result is shown with
        // the empty state by the let at the end, and null means the branch handled itself.
        when (transition) {
            is TextBooksViewTransition.OnNoInternetError -> RepositoryFailure.NoInternet
            is TextBooksViewTransition.OnServerError -> RepositoryFailure.ServerError
            is TextBooksViewTransition.OnUnknownError -> RepositoryFailure.Unknown
            is TextBooksViewTransition.OnUnathorizedError -> RepositoryFailure.Unauthorized(transition.error)
            is TextBooksViewTransition.OnRepositoryException -> RepositoryFailure.RepositoryException(
                transition.message
            )

            is TextBooksViewTransition.ShowLicenseCodeDialog -> {
                ManagerDialogFragment.showEditTextDialog(
                    requireParentFragment(),
                    getString(transition.type.title),
                    getString(transition.type.body),
                    transition.licenseCode,
                    getString(transition.type.editTextHint),
                    getString(transition.type.btnContinue),
                    getString(transition.type.btnCancel),
                    continueCallback = { licenseCode ->
                        viewModel.setLicenseCodes(
                            args.student.idEnrollment,
                            transition.idBook,
                            licenseCode
                        )
                    },
                )
                // Returning null keeps the trailing let from showing an error.
                null
            }

            is TextBooksViewTransition.OnSetLicenseCodeSuccess -> {
                BannerDialogFragment.showSuccessBanner(
                    requireContext(),
                    getString(R.string.student_textbook_license_code_success),
                    activity = requireActivity()
                )
                // The list is fetched again so the new code appears in it.
                onLicenseCodeChanged()
                null
            }

            is TextBooksViewTransition.OnOpenTextbookUrl -> {
                val token = transition.token
                try {
                    // Transformamos la respuesta en formulario a html
                    val url = token.url
                    // For example, "a=1&b=x=y" becomes {a=1, b=x=y} because split stops at the
                    // first "=". A pair with no "=" fails the destructuring and lands in the
                    // catch. A repeated key keeps its last value.
                    val postParams = parsePostParams(token.parameters)
                    val myHtml = getAutoredirectPostHtml(url, postParams)

                    // The same cache file name is used on every call, so each open overwrites the
                    // previous form.
                    val uri = createTemporaryFile(myHtml)

                    // Lanzamos el Intent implícito
                    val viewIntent = Intent(Intent.ACTION_VIEW, uri)
                    // Without this grant the receiving app could not read the content URI.
                    viewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // Throws if no app handles the intent; the catch below reports a generic
                    // error to the user.
                    startActivity(viewIntent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any failure in the steps above, including a malformed parameter string or no
                    // app for the intent, gives the same generic message; null then skips the
                    // empty state.
                    showError(RepositoryFailure.Unknown, getString(R.string.student_textbook_data_error))
                }
                null
            }

            else -> RepositoryFailure.Unauthorized(
                getString(R.string.student_textbook_data_error)
            )
        }?.let {
            showError(it)
            showEmptyState()
        }
    }

    /**
     * The authority must match a FileProvider declared for this package with ".fileprovider"
     * appended, and the cache directory must be among its shared paths, or getUriForFile throws.
     * The text is written with Kotlin's default UTF-8 encoding.
     */
    private fun createTemporaryFile(htmlContent: String): Uri  {
        // Crear un archivo temporal en el directorio de cache
        val autoSubmitHtmlFile = File(requireContext().cacheDir, AUTOREDIRECT_HTML_FILE_NAME)
        FileOutputStream(autoSubmitHtmlFile).use { fos ->
            fos.write(htmlContent.toByteArray())
        }

        // Obtener una URI usando FileProvider
        val uri = FileProvider.getUriForFile(
            requireContext(),
            "${requireContext().packageName}.fileprovider",
            autoSubmitHtmlFile
        )

        return uri
    }

    private fun parsePostParams(parameters: String): Map<String, String> =
        parameters.split("&").associate {
            val (key, value) = it.split("=", limit = 2)
            key to value
        }

    /**
     * The page submits its first form on load, so the viewer posts the parameters to the URL. For
     * example, {id=5} yields one hidden input with name 'id' and value '5'. Every name, value and
     * the action are escaped, since they sit inside single-quoted attributes.
     */
    private fun getAutoredirectPostHtml(url: String, params: Map<String, String>): String {

        val htmlBuilder = StringBuilder().apply {
            append("<html><body onload='document.forms[0].submit()'>")
            append("<form method='POST' action='${url.escapeHtml()}'>")

            params.forEach { (key, value) ->
                append("<input type='hidden' name='${key.escapeHtml()}' value='${value.escapeHtml()}'>")
            }

            append("</form></body></html>")
        }

        return htmlBuilder.toString()
    }

    // Escapes text placed inside an HTML attribute value
    private fun String.escapeHtml(): String =
        replace("&", "&amp;")
            .replace("<", "&lt;")
            .replace(">", "&gt;")
            .replace("\"", "&quot;")
            .replace("'", "&#39;")

    /**
     * An empty list only switches to the empty state and leaves the adapter's old items in place.
     * A non-empty list replaces them all and refreshes the whole list.
     */
    private fun renderData(data: List<TextBookViewEntity>) {
        binding.apply {
            showEmptyState(data.isEmpty())
            if (data.isNotEmpty()) {
                adapter?.list = data
                adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * A vertical, non-reversed list whose adapter routes row taps, edit taps and copy taps to the
     * three handlers below.
     */
    private fun initRecycler(): TextbooksFragmentBinding =
        binding.apply {
            rvTextbooks.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )

            adapter = TextBooksAdapter(
                this@TextBooksFragment::onClickTextbook,
                this@TextBooksFragment::onEditCode,
                this@TextBooksFragment::onCopyCode
            )

            rvTextbooks.adapter = adapter
        }

    /**
     * A book opens only when it has a URL and a book-enrollment id. Otherwise the license dialog
     * is shown: NEW_CODE when no code is stored, EDIT_CODE when one exists.
     */
    fun onClickTextbook(textbook: TextBookViewEntity) {
        if (textbook.url.isNotEmpty() && textbook.idBookEnrollment != null) {
            viewModel.getToken(args.student.idEnrollment, textbook)
        } else {
            viewModel.openLicenseCodeDialog(
                textbook.idBook,
                textbook.licenseCode,
                if (textbook.licenseCode.isEmpty()) {
                    ShowLicenseCodeDialog.LicenseCodeDialogType.NEW_CODE
                } else {
                    ShowLicenseCodeDialog.LicenseCodeDialogType.EDIT_CODE
                }
            )
        }
    }

    /**
     * Always uses EDIT_CODE, even when the stored code is empty.
     */
    fun onEditCode(textbook: TextBookViewEntity) {
        viewModel.openLicenseCodeDialog(
            textbook.idBook,
            textbook.licenseCode,
            ShowLicenseCodeDialog.LicenseCodeDialogType.EDIT_CODE
        )
    }

    /**
     * Puts the code on the clipboard as plain text under a fixed label, then confirms with a
     * banner.
     */
    fun onCopyCode(licenseCode: String) {
        val clipboard =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(CLIPBOARD_LABEL, licenseCode)
        clipboard.setPrimaryClip(clip)
        BannerDialogFragment.showSuccessBanner(
            requireContext(),
            getString(R.string.student_textbook_detail_copy_success),
            activity = requireActivity()
        )
    }

    /**
     * Reuses the same enrollment id as the first load, so the list is refetched rather than
     * patched.
     */
    private fun onLicenseCodeChanged() {
        viewModel.getTextBooks(args.student.idEnrollment)
    }

    /**
     * Called with no argument it shows the empty state, as the error path does; false shows the
     * list's scroll view instead.
     */
    private fun showEmptyState(
        showEmptyState: Boolean = true
    ): TextbooksFragmentBinding = binding.apply {
        if (showEmptyState) {
            scrollView.hide()
            emptyStateTextbooks.show()
        } else {
            scrollView.show()
            emptyStateTextbooks.hide()
        }
    }

    companion object {
        /**
         * The fixed cache file name that createTemporaryFile overwrites on every open.
         */
        private const val AUTOREDIRECT_HTML_FILE_NAME = "auto_submit.html"
        private const val CLIPBOARD_LABEL = "licenseCode"
    }
}
