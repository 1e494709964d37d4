/*
 * Shows the user's stored data and lets them edit the email and phone. initViews sets up the
 * toolbar, hint styles, observers and icon scaling, then asks the view model to load the user.
 * Observed LiveData fills the read-only texts and the two edit fields. Every edit is sent to the
 * view model for validation, and the MyData state it returns drives the loading indicator, the
 * field errors and whether save is enabled. Saving sends both field texts: success shows a banner
 * and pops back, while each error transition becomes a RepositoryFailure passed to showError.
 */
package com.pelvovio.ced.newipasen.operations.myData.list

import android.content.res.ColorStateList
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.pelvovio.ced.commons.text.parsePersonName
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.databinding.MyDataFragmentBinding
import com.pelvovio.ced.newipasen.views.BannerDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyDataFragment : BaseFragment<MyDataViewState, MyDataViewTransition>() {

    /**
     *  ViewModels
     */

    override val viewModel: MyDataViewModel by viewModel()

    private val binding get() = _binding as MyDataFragmentBinding

    /**
     * Holds the layout listener added in initListeners so onDestroyView can unregister it; null
     * when none is registered.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun onDestroyView() {
        // The view is already out of its window here, so the listener is removed from the window's observer
        globalLayoutListener?.let { activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        // Dropped so the destroyed view's listener is not kept alive by the fragment.
        globalLayoutListener = null
        super.onDestroyView()
    }

    override fun getViewBinding(container: ViewGroup?): MyDataFragmentBinding {
        return MyDataFragmentBinding.inflate(layoutInflater, container, false)
    }

    override fun initViews() {
        analyticsManager.trackScreen("ipasen:ajustes:mis_datos", "ep_section_s3")

        hideMenu()
        binding.toolbarView.toolbar.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.NavvarBackgroundColor))
        binding.toolbarView.tvTitle.text = getString(R.string.my_data_title)
        showGenericToolbarBackArrow(binding.toolbarView.ivArrow)

        setTextInputLayoutHintStyle()
        initObservables()
        setUpAccessibilityForFieldIcons()

        viewModel.onGetUser()
    }

    /**
     * MyData is the only state handled, so every state is routed to manageStateMyData.
     */
    override fun manageState(state: MyDataViewState) {
        when (state) {
            is MyDataViewState.MyData -> manageStateMyData(state)
        }
    }

    override fun manageTransition(transition: MyDataViewTransition) {
        when (transition) {
            is MyDataViewTransition.OnUpdateMyDataSuccess -> {
                // The banner is given the activity as well as the context, so it is not tied to
                // this fragment's view, which is popped right after.
                BannerDialogFragment.showSuccessBanner(
                    requireContext(),
                    getString(R.string.data_modified_succes_description),
                    null,
                    requireActivity()
                )
                // Leaves the screen only after a successful update; on errors the user stays to
                // retry.
                findNavController().popBackStack()
            }
            is MyDataViewTransition.OnManageMyDataError -> manageErrorViewTransition(transition.error)
        }
    }

    override fun initListeners() {

        // Runs on each layout pass, and the reference is stored through also so it can be removed
        // later.
        view?.viewTreeObserver?.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            // Visible area of the window, without the parts covered by system decorations.
            getView()?.getWindowVisibleDisplayFrame(r)

            // The view is taller than the visible area when part of it is covered.
            if ((getView()?.height ?: 0) > r.height()) {
                // Example: a 2000 px tall view in a 1200 px visible frame gives 2000 > 1200, so
                // the spacer is INVISIBLE and still takes layout space; at equal heights it is
                // GONE and takes none.
                binding.vInvisibleScroll.visibility = View.INVISIBLE
            } else {
                binding.vInvisibleScroll.visibility = View.GONE
            }
        }.also { globalLayoutListener = it })

        binding.btnSaveMyData.setOnClickListener {
            this.analyticsManager.trackScreen(
                "ipasen:ajustes:mis_datos",
                "ep_section_s3",
                elementType = "button",
                elementLocation = "body",
                elementTitle = "guardar_cambios",
                eventType = "en_click"
            )
            // Sends the raw text of both fields; whether they are valid has already been tracked
            // through the watchers below.
            viewModel.onSetMyData(
                binding.tieEmail.text.toString(),
                binding.tiePhone.text.toString()
            )
        }
        // afterTextChanged also fires for setText, so values loaded in initObservables are
        // validated the same way as typed ones.
        binding.tiePhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.validatePhone(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.tieEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.validateEmail(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Both layouts get the same semibold hint appearance; the binding is returned through apply.
     */
    private fun setTextInputLayoutHintStyle(): MyDataFragmentBinding = binding.apply {
        tilEmail.setHintTextAppearance(R.style.TextInputLayout_TextHint_SemiBold)
        tilPhone.setHintTextAppearance(R.style.TextInputLayout_TextHint_SemiBold)
    }


    /**
     * Repeats the caller's type check, so any other state type would pass through with no effect.
     */
    private fun manageStateMyData(state: MyDataViewState) {
        if (state is MyDataViewState.MyData) {
            if (state.loading) showLoading() else dismissLoading()
            manageErrors(state)
        }
    }

    /**
     * Each flag either sets or clears its field's error. Example: emailOk true and phoneOk false
     * clear the email error, show the phone error and disable save.
     */
    private fun manageErrors(state: MyDataViewState.MyData): MyDataFragmentBinding = binding.apply {
        if (!state.emailOk) tilEmail.error = getString(R.string.error_invalid_email)
        when {
            !state.emailOk -> tilEmail.error = getString(R.string.error_invalid_email)
            state.emailOk -> tilEmail.error = null
        }

        when {
            !state.phoneOk -> tilPhone.error = getString(R.string.error_invalid_phone)
            state.phoneOk -> tilPhone.error = null

        }

        // Save is enabled only while both fields are valid.
        btnSaveMyData.isEnabled = state.emailOk && state.phoneOk
    }

    private fun initObservables() {
        // Observed with the fragment as owner. A null entity leaves the fields as they are, while
        // a non-null one overwrites the email and phone fields, replacing anything typed.
        viewModel.onGetMyDataOptions().observe(this) { myDataEntity ->
            myDataEntity?.let {
                binding.apply {
                    // A null name sets the text to null instead of calling parsePersonName.
                    tvName.text = myDataEntity.name?.parsePersonName()
                    tvDate.text = myDataEntity.birth_date
                    tvDocumentation.text = myDataEntity.document
                    tieEmail.setText(myDataEntity.email)
                    tiePhone.setText(myDataEntity.tlf)
                }
            }
        }
        // The user string is shown as it arrives, with no null check.
        viewModel.onGetUserData().observe(this) { user ->
            setUser(user)
        }
    }

    private fun setUser(user: String) {
        binding.tvUser.text = user
    }

    /**
     * Each end icon is replaced by the drawable AccessibilityHelper scales from it, and both
     * layouts are marked selected.
     */
    private fun setUpAccessibilityForFieldIcons() {
        binding.apply {
            tilPhone.endIconDrawable = AccessibilityHelper().getScaledDrawableFromDrawable(
                requireContext(),
                tilPhone.endIconDrawable
            )
            tilPhone.isSelected = true

            tilEmail.endIconDrawable = AccessibilityHelper().getScaledDrawableFromDrawable(
                requireContext(),
                tilEmail.endIconDrawable
            )
            tilEmail.isSelected = true
        }
    }

    /**
     * Every case passes the same message string and differs only in the failure type. The get and
     * update errors wrap their own strings in Unauthorized, while the repository and unauthorized
     * cases pass on the text they carry.
     */
    private fun manageErrorViewTransition(errorViewTransition: MyDataErrorViewTransition) {
        when (errorViewTransition) {
            is MyDataErrorViewTransition.OnServerError -> {
                showError(
                    repositoryFailure = RepositoryFailure.ServerError,
                    getString(R.string.forgot_password_data_error)
                )
            }
            is MyDataErrorViewTransition.OnNoInternetError -> {
                showError(
                    repositoryFailure = RepositoryFailure.NoInternet,
                    getString(R.string.forgot_password_data_error)
                )
            }
            is MyDataErrorViewTransition.OnUnknownError -> {
                showError(
                    repositoryFailure = RepositoryFailure.Unknown,
                    getString(R.string.forgot_password_data_error)
                )
            }
            is MyDataErrorViewTransition.OnGetMyDataError -> {
                showError(
                    repositoryFailure = RepositoryFailure.Unauthorized(getString(R.string.error_getting_data)),
                    getString(R.string.forgot_password_data_error)
                )
            }

            is MyDataErrorViewTransition.OnUpdateMyDataError -> {
                showError(
                    repositoryFailure = RepositoryFailure.Unauthorized(getString(R.string.error_updating_data)),
                    getString(R.string.forgot_password_data_error)
                )
            }

            //Other errors
            is MyDataErrorViewTransition.OnRepositoryException -> {
                showError(
                    repositoryFailure = RepositoryFailure.RepositoryException(
                        errorViewTransition.message
                    ),
                    getString(R.string.forgot_password_data_error)
                )
            }
            is MyDataErrorViewTransition.OnUnathorizedError -> {
                showError(
                    repositoryFailure = RepositoryFailure.Unauthorized(errorViewTransition.error),
                    getString(R.string.forgot_password_data_error)
                )
            }
        }

        // Whatever the error, the save button is made visible again so the user can retry.
        binding.btnSaveMyData.visibility = View.VISIBLE
    }
}
