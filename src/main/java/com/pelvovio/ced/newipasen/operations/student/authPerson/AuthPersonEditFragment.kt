package com.pelvovio.ced.newipasen.operations.student.authPerson

import android.content.res.ColorStateList
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pelvovio.ced.commons_android.handleErrorWithIcon
import com.pelvovio.ced.commons_android.setClearIcon
import com.pelvovio.ced.commons_android.shadow
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.student.authPerson.AuthPersonEditError
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.databinding.AuthPersonEditFragmentBinding
import com.pelvovio.ced.newipasen.views.BannerDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Handles both adding and editing an authorized person. Edit mode is chosen when args.person is
 * non-null, and the title, button text and analytics names all follow that choice.
 */
class AuthPersonEditFragment : BaseFragment<AuthPersonEditViewState, AuthPersonEditViewTransition>() {

    override val viewModel: AuthPersonEditViewModel by viewModel()
    private val args: AuthPersonEditFragmentArgs by navArgs()

    /**
     * Holds the person received for editing. It stays null in add mode, and getFieldsData reads
     * its token and typeid from here.
     */
    private var authPersonViewEntity : AuthPersonViewEntity? = null

    /**
     * Global layout listener added in initListeners and removed when the view is destroyed.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * The base fragment's binding cast to this fragment's binding class.
     */
    private val binding get() = _binding as AuthPersonEditFragmentBinding

    /**
     * View binding to use
     *
     * @param container The view container
     * @return the binding for the [container]
     */
    override fun getViewBinding(container : ViewGroup?) : AuthPersonEditFragmentBinding =
        AuthPersonEditFragmentBinding.inflate(layoutInflater,container,false)

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        // The view is already detached here, so the listener is removed from the window's
        // observer, where it was merged when the view was attached.
        globalLayoutListener?.let { activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        globalLayoutListener = null
        super.onDestroyView()
    }

    /**
     * Initialization of the different views on the fragment
     */
    override fun initViews() {
        hideMenu()

        // Configura botón de vuelta del Toolbar
        showGenericToolbarBackArrow(arrow = binding.toolbarView.ivArrow)

        // Backgrounds
        binding.toolbarView.toolbar.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(),
                R.color.NavvarBackgroundColor)
            )

        // Observador al scroll de la pantalla para cambiar la elevación (sombra) del Toolbar
        binding.svAuthPersonEdit.shadow(binding.toolbarView.toolbar)

        // Display the student in the subtitle
        binding.toolbarView.tvSubtitle.apply {
            // The student shown in the subtitle comes only from the navigation arguments.
            text = args.student
            show()
        }

        setTextInputLayoutHintStyle()

        getPersonData()
    }

    /**
     * Sets the style for the TextInputLayout hints.
     */
    private fun setTextInputLayoutHintStyle() {
        binding.apply {
            tilName.setHintTextAppearance(R.style.TextInputLayout_TextHint_SemiBold)
            tilFirstLastName.setHintTextAppearance(R.style.TextInputLayout_TextHint_SemiBold)
            tilSecondLastName.setHintTextAppearance(R.style.TextInputLayout_TextHint_SemiBold)
            tilNifPassport.setHintTextAppearance(R.style.TextInputLayout_TextHint_SemiBold)
            tilPhone.setHintTextAppearance(R.style.TextInputLayout_TextHint_SemiBold)

            tilName.setClearIcon(
                textInput = tiName,
                icon = R.drawable.ic_textview_delete,
                color = R.color.color_gray_650,
                errorIcon = R.drawable.ic_textview_delete_error
            )
            tilFirstLastName.setClearIcon(
                textInput = tiFirstLastName,
                icon = R.drawable.ic_textview_delete,
                color = R.color.color_gray_650,
                errorIcon = R.drawable.ic_textview_delete_error
            )
            tilSecondLastName.setClearIcon(
                textInput = tiSecondLastName,
                icon = R.drawable.ic_textview_delete,
                color = R.color.color_gray_650,
                errorIcon = R.drawable.ic_textview_delete_error
            )
            tilNifPassport.setClearIcon(
                textInput = tiNifPassport,
                icon = R.drawable.ic_textview_delete,
                color = R.color.color_gray_650,
                errorIcon = R.drawable.ic_textview_delete_error
            )
            tilPhone.setClearIcon(
                textInput = tiPhone,
                icon = R.drawable.ic_textview_delete,
                color = R.color.color_gray_650,
                errorIcon = R.drawable.ic_textview_delete_error
            )

        }
    }

    /**
     * Initialize the data from the authorized person that is being edited
     */
    private fun getPersonData() =
        binding.apply {
            // Gets the data from the bundle
            val person = args.person

            // A null person means a new authorized person is being added, so the fields stay empty
            // and only the title and analytics differ.
            person?.let {
                // Title
                toolbarView.tvTitle.text =
                    getString(R.string.edit_authorized_person)

                // In edit mode the accept button is relabelled. In add mode the button keeps the
                // text set in the layout.
                btnAccept.text = getString(R.string.save_changes)

                analyticsManager.trackScreen(
                    screenParams = "ipasen:alumnado:autorizaciones_recogida:editar_autorizacion",
                    level = "ep_section_s4"
                )

                authPersonViewEntity = person

                // The fields are filled from the stored copy of the person rather than from the
                // fields, so any null value is passed straight to setText.
                tiName.setText(authPersonViewEntity?.name)
                tiFirstLastName.setText(authPersonViewEntity?.lastname)
                tiSecondLastName.setText(authPersonViewEntity?.secondlastname)
                tiNifPassport.setText(authPersonViewEntity?.id)
                tiPhone.setText(authPersonViewEntity?.tlf)

                // The pre-filled values are validated at once, so the error icons and the accept
                // button reflect the loaded person before the user types anything.
                viewModel.checkFields(person)
                viewModel.enableButton()

            } ?: run {
                analyticsManager.trackScreen(
                    screenParams = "ipasen:alumnado:autorizaciones_recogida:anadir_autorizacion",
                    level = "ep_section_s4"
                )

                // Title
                toolbarView.tvTitle.text =
                    getString(R.string.add_authorized_person)

            }
        }

    /**
     * Renders the passed state over the views
     */
    override fun manageState(state: AuthPersonEditViewState) {
        when (state) {
            is AuthPersonEditViewState.AuthEdit -> {

                // The loading indicator follows state.loading on every render, so each AuthEdit
                // state must carry the current loading flag.
                if(state.loading)
                    showLoading()
                else
                    dismissLoading()

                // All five fields are refreshed on every state, so a field that becomes valid has
                // its error cleared again.
                handleValidationsErrors(state)

                // The accept button is enabled only while the view model reports every condition
                // for it as met.
                binding.btnAccept.isEnabled = state.buttonOk
            }
        }
    }

    /**
     * Handles input validation errors for different fields based on the provided state.
     * @param state The AuthPersonEditViewState containing validation result for different fields.
     */
    private fun handleValidationsErrors(state: AuthPersonEditViewState.AuthEdit) =
        binding.apply {
            tilName.handleErrorWithIcon(
                isOk = state.nameOk,
                message = getString(R.string.auth_person_edit_wrong_name),
                icon = R.drawable.ic_textview_delete,
                errorIcon = R.drawable.ic_textview_delete_error
            )
            tilFirstLastName.handleErrorWithIcon(
                isOk = state.firstLastnameOk,
                message = getString(R.string.auth_person_edit_wrong_lastname),
                icon = R.drawable.ic_textview_delete,
                errorIcon = R.drawable.ic_textview_delete_error
            )
            tilSecondLastName.handleErrorWithIcon(
                isOk = state.secondLastnameOk,
                message = getString(R.string.auth_person_edit_wrong_lastname),
                icon = R.drawable.ic_textview_delete,
                errorIcon = R.drawable.ic_textview_delete_error
            )
            // The identifier field is validated with the dniOk flag and shows the DNI error text.
            tilNifPassport.handleErrorWithIcon(
                isOk = state.dniOk,
                message = getString(R.string.auth_person_edit_wrong_dni),
                icon = R.drawable.ic_textview_delete,
                errorIcon = R.drawable.ic_textview_delete_error
            )
            tilPhone.handleErrorWithIcon(
                isOk = state.phoneOk,
                message = getString(R.string.auth_person_edit_wrong_phone),
                icon = R.drawable.ic_textview_delete,
                errorIcon = R.drawable.ic_textview_delete_error
            )
        }

    /**
     * Shows a success dialog with a custom message.
     *
     * @param message The success message to be displayed.
     */
    private fun showSuccessDialog(message: String) {
        activity?.let {
            BannerDialogFragment
                .showSuccessBanner(
                    context = requireContext(),
                    message = message,
                    activity = it
                )
        }
        // The pop always runs, even when no activity is available to show the banner. The banner
        // is given the activity rather than this fragment.
        comeBackToList()
    }

    /**
     * Returns to the previous screen and exits the edit mode.
     * Called after a successful save or delete operation.
     */
    private fun comeBackToList() {
        findNavController().popBackStack()
    }

    /**
     * Given a transition from the fragment view model shows the correct result
     * @param transition the transition to be shown
     */
    override fun manageTransition(transition: AuthPersonEditViewTransition) {

        // Each branch yields either a RepositoryFailure for the shared error handling or null when
        // the branch has already handled its own UI. The when has no else branch, so a new
        // transition subtype must be mapped here.
        val skeletonExceptionOps = when (transition) {
            is AuthPersonEditViewTransition.ShowNoInternetError -> RepositoryFailure.NoInternet
            is AuthPersonEditViewTransition.ShowServerError -> RepositoryFailure.ServerError
            is AuthPersonEditViewTransition.ShowUnauthorizedError -> RepositoryFailure.Unauthorized(
                transition.error
            )
            is AuthPersonEditViewTransition.ShowUnknownError -> RepositoryFailure.Unknown
            is AuthPersonEditViewTransition.ShowExceptionError -> RepositoryFailure.RepositoryException(
                transition.message
            )

            is AuthPersonEditViewTransition.ShowKnowError -> {
                // EditWrong shows its own dialog and yields null, so the generic showError path
                // below is not used for it. Any other known error also yields null and shows
                // nothing here.
                when (transition.error) {
                    is AuthPersonEditError.EditWrong -> {
                        // Specific error message while saving the changes
                        val message = getString(R.string.edit_auth_data_error)

                        showErrorDialog(message)
                        null
                    }
                    else -> null
                }
            }

            is AuthPersonEditViewTransition.ShowSuccessSaveMessage ->{
                // Success message while saving the changes
                val message = getString(R.string.auth_person_edit_success_save_message)

                // Success closes this screen after showing the banner, so no further transition
                // should depend on this fragment's views.
                showSuccessDialog(message = message)
                null
            }

            is AuthPersonEditViewTransition.ShowSuccessDeleteMessage ->{
                // Success message when the person is deleted
                val message = getString(R.string.auth_person_edit_success_delete_message)

                showSuccessDialog(message = message)
                null
            }
        }

        // skeletonExceptionOps is non-null only for the repository-failure transitions. Those are
        // tracked as a "ko" event and shown through showError with one generic message, whatever
        // the failure kind.
        skeletonExceptionOps?.let {
            // A person in the arguments means edit mode, so the edit screen name and event are
            // tracked; otherwise the add-mode names are used. The same rule picks the analytics
            // names in the success branch and in the accept button listener.
            args.person?.also {
                analyticsManager.trackScreen(
                    screenParams = "ipasen:alumnado:autorizaciones_recogida:editar_autorizacion",
                    level = "ep_section_s4",
                    eventType = "en_editarutorizacionko"
                )
            } ?: analyticsManager.trackScreen(
                screenParams = "ipasen:alumnado:autorizaciones_recogida:anadir_autorizacion",
                level = "ep_section_s4",
                eventType = "en_anadirautorizacionko"
            )

            // Generic error message while saving the changes
            val message = getString(R.string.edit_auth_data_error)

            showError(
                repositoryFailure = it,
                message = message
            )
        } ?: run {
            if (transition is AuthPersonEditViewTransition.ShowKnowError) return
            args.person?.also {
                analyticsManager.trackScreen(
                    screenParams = "ipasen:alumnado:autorizaciones_recogida:editar_autorizacion",
                    level = "ep_section_s4",
                    eventType = "en_editarutorizacionok"
                )
            } ?: analyticsManager.trackScreen(
                screenParams = "ipasen:alumnado:autorizaciones_recogida:anadir_autorizacion",
                level = "ep_section_s4",
                eventType = "en_anadirautorizacionok"
            )
        }
    }

    /**
     * Initializes listeners for the different elements on the views
     */
    override fun initListeners() {

        /**
         * Listener that toggles the invisible scroll view depending on the visible window size.
         */
        val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {

            /**
             * Listener that handles the change in the Global Layout of the views
             * caused by the IME keyboard for data input.
             */
            override fun onGlobalLayout() {
                // Obtains the current visible space on the screen
                val r = Rect()
                // r receives the part of the window not covered by system decorations or the
                // keyboard. With no view, r keeps its zero size.
                view?.getWindowVisibleDisplayFrame(r)

                // If the height of the view
                // is bigger than the visible window size it means
                // the IME keyboard is shown (reduces the visible window)
                if (view?.height ?: 0 > r.height()) {
                    // Shows the view on the focus to scroll up/down
                    // the views to the current edit text positions
                    binding.vInvisibleScroll.visibility = View.INVISIBLE
                } else {
                    // The keyboard is not visible so the view doesn't have to
                    // be focused
                    binding.vInvisibleScroll.visibility = View.GONE
                }
            }
        }

        // The listener is attached to the fragment's root view, so it fires on every layout pass
        // of that view, including keyboard show and hide.
        val viewTreeObserver = view?.viewTreeObserver

        // Adds the Global Layout listener on the fragment's view
        viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
        globalLayoutListener = layoutListener

        binding.apply {

            // TextWatcher for the first name
            tiName.addTextChangedListener(object : TextWatcher {
                // Every edit revalidates this field and then recomputes the button state, so
                // enableButton must follow the validate call.
                override fun afterTextChanged(s: Editable?) {
                    // The text is read from the view rather than from s, so a null Editable still
                    // gives a string to validate.
                    viewModel.validateName(tiName.text.toString())
                    viewModel.enableButton()
                }

                override fun beforeTextChanged(s: CharSequence?,
                                               start: Int,
                                               count: Int,
                                               after: Int) {
                }

                override fun onTextChanged(s: CharSequence?,
                                           start: Int,
                                           before: Int,
                                           count: Int) {}
            })

            // TextWatcher for the first lastname
            tiFirstLastName.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.validateFirstLastName(tiFirstLastName.text.toString())
                    viewModel.enableButton()
                }

                override fun beforeTextChanged(s: CharSequence?,
                                               start: Int,
                                               count: Int,
                                               after: Int) {}

                override fun onTextChanged(s: CharSequence?,
                                           start: Int,
                                           before: Int,
                                           count: Int) {}
            })

            // TextWatcher for the second lastname
            tiSecondLastName.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.validateSecondLastName(tiSecondLastName.text.toString())
                    viewModel.enableButton()
                }

                override fun beforeTextChanged(s: CharSequence?,
                                               start: Int,
                                               count: Int,
                                               after: Int) {}

                override fun onTextChanged(s: CharSequence?,
                                           start: Int,
                                           before: Int,
                                           count: Int) {}
            })

            // TextWatcher for the Dni
            tiNifPassport.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.validateDni(tiNifPassport.text.toString())
                    viewModel.enableButton()
                }

                override fun beforeTextChanged(s: CharSequence?,
                                               start: Int,
                                               count: Int,
                                               after: Int) {}

                override fun onTextChanged(s: CharSequence?,
                                           start: Int,
                                           before: Int,
                                           count: Int) {}
            })

            // TextWatcher for the Phone
            tiPhone.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.validatePhone(tiPhone.text.toString())
                    viewModel.enableButton()
                }

                override fun beforeTextChanged(s: CharSequence?,
                                               start: Int,
                                               count: Int,
                                               after: Int) {}

                override fun onTextChanged(s: CharSequence?,
                                           start: Int,
                                           before: Int,
                                           count: Int) {}
            })

            // Button to save data
            btnAccept.setOnClickListener {
                args.person?.also {
                    analyticsManager.trackScreen(
                        screenParams = "ipasen:alumnado:autorizaciones_recogida:editar_autorizacion",
                        level = "ep_section_s4",
                        elementType = "button",
                        eventType = "en_click",
                        elementLocation = "body",
                        elementTitle = "guardar_cambios"
                    )
                } ?: analyticsManager.trackScreen(
                    screenParams = "ipasen:alumnado:autorizaciones_recogida:anadir_autorizacion",
                    level = "ep_section_s4",
                    elementType = "button",
                    eventType = "en_click",
                    elementLocation = "body",
                    elementTitle = "anadir"
                )

                // The entity is built from the current field contents at click time. The
                // enrollment comes from the navigation arguments.
                viewModel.saveAuthPerson(
                    authPersonViewEntity = getFieldsData(),
                    enrollment = args.enrollment
                )
                // The button state is recomputed after the save request is sent.
                viewModel.enableButton()
            }
        }
    }

    /**
     * Returns a AuthPersonViewEntity with all the data on the fields on the
     * binding's views
     */
    private fun getFieldsData(): AuthPersonViewEntity {
        binding.apply {
            // The name, surnames, identifier and phone always come from the fields. The token and
            // typeid come only from the person being edited. In add mode the token is null and
            // typeid falls back to "".
            return AuthPersonViewEntity(
                token = authPersonViewEntity?.token,
                name = tiName.text.toString(),
                lastname = tiFirstLastName.text.toString(),
                secondlastname = tiSecondLastName.text.toString(),
                typeid = authPersonViewEntity?.typeid ?: "",
                id = tiNifPassport.text.toString(),
                tlf = tiPhone.text.toString()
            )
        }
    }
}
