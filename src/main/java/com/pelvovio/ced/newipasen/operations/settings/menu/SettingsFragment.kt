/*
 * Drives the settings screen: it shows a menu of options, passes each tap to the view model
 * (usually after logging an analytics click), and reacts to what the view model emits through the
 * manageState and manageTransition hooks of BaseFragment. States control the loading indicator and
 * the label of the chosen language. Transitions navigate to sub-screens, show success or error
 * banners and dialogs, or start the QR login flow. QR login chains two activity result launchers:
 * first the camera permission request, then the reader activity, whose token goes to
 * viewModel.onQR and whose outcome returns as OnLoginQRSuccess or OnLoginQRError. Both launchers
 * are created as property initializers, so they are registered before the fragment reaches the
 * created state, which the Activity Result API requires.
 */
package com.pelvovio.ced.newipasen.operations.settings.menu

import android.Manifest
import android.content.Intent
import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.pelvovio.ced.commons_android.safeNavigate
import com.pelvovio.ced.domain.operations.settings.TestNotificationsFailure
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.base.baseDialog.ManagerDialogFragment
import com.pelvovio.ced.newipasen.databinding.SettingsFragmentBinding
import com.pelvovio.ced.newipasen.operations.settings.menu.SettingsViewTransition.*
import com.pelvovio.ced.newipasen.views.BannerDialogFragment
import com.nttdata.modules.eQRReader.CameraXLivePreviewActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Receives state and transition delivery from BaseFragment, typed to SettingsViewState and
 * SettingsViewTransition, and implements only the screen-specific reactions.
 */
class SettingsFragment: BaseFragment<SettingsViewState, SettingsViewTransition>() {

    /**
     * Koin resolves this view model lazily on first access, scoped to this fragment.
     */
    override val viewModel: SettingsViewModel by viewModel()
    /**
     * Casts the generic binding held by the base class; it is valid only while _binding holds the
     * SettingsFragmentBinding that getViewBinding inflated, so it must not be read before the view
     * exists or after it is destroyed.
     */
    private val binding get() = _binding as SettingsFragmentBinding

    /**
     * attachToParent is false, so the container is used only for layout params and the fragment
     * machinery attaches the view itself.
     */
    override fun getViewBinding(container: ViewGroup?) =
        SettingsFragmentBinding.inflate(layoutInflater, container, false)

    /**
     * Logs two analytics events in order, first the header click that opened settings and then the
     * settings screen view, styles the toolbar, and starts the personalization load.
     */
    override fun initViews() {

        analyticsManager.trackScreen(
            screenParams = "ipasen:home",
            level = "ep_section_s2",
            elementType = "button",
            elementLocation = "header",
            elementTitle = "ajustes",
            eventType = "en_click"
        )

        binding.apply {
            hideMenu()
            // The colour is resolved against the current context, so it follows the active theme's
            // resource for SettingsBackgroundColor.
            this.settingsToolbar.toolbar.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.SettingsBackgroundColor))
            showGenericToolbarBackArrow(settingsToolbar.ivArrow)
            settingsToolbar.tvTitle.text =  getString(R.string.settings_ttile)
        }

        analyticsManager.trackScreen(
            screenParams = "ipasen:ajustes",
            level = "ep_section_s2"
        )

        hideMenu()
        setUpAccessibilityForOptions()
        // Nothing is returned here; this fragment sees the outcome of this call only through the
        // states and transitions it handles below.
        viewModel.getHomePersonalization()
    }



    override fun onResume() {
        // Runs on every resume rather than once, so a language picked on the translate screen
        // reached through OnTranslate is shown on return; the value comes back as a ChosenLanguage
        // state.
        viewModel.loadCurrentLanguage()
        super.onResume()
    }

    private fun initLayout(name: String?, userName: String?) {
    }


    /**
     * States other than UserData and ChosenLanguage are deliberately ignored by the else branch.
     */
    override fun manageState(state: SettingsViewState) {

        when (state) {
            is SettingsViewState.UserData -> {
                initLayout(state.name, state.userName)
            }
            is SettingsViewState.ChosenLanguage -> {
                // The loading flag and the success flag are independent: a state with loading
                // false and success false only hides the spinner and leaves the label as it was.
                if (state.loading) {
                    showLoading()
                } else {
                    dismissLoading()
                }
                if (state.success){
                    loadChosenLanguage(state.selectedLanguage)
                }
            }
            else -> {
            }
        }

    }

    /**
     * A null code returns early and keeps whatever label is already shown.
     */
    private fun loadChosenLanguage(selectedLanguage: String?) {
        if (selectedLanguage == null) return
        // Maps the stored language code to its display string; for example "fr" gives
        // translate_option_fr, while any unlisted code such as "de" falls back to the Spanish
        // label.
        val textLanguage = when (selectedLanguage){
            "es" -> R.string.translate_option_es
            "en" -> R.string.translate_option_en
            "fr" -> R.string.translate_option_fr
            "ro" -> R.string.translate_option_ro
            "ar" -> R.string.translate_option_ar
            "zh" -> R.string.translate_option_zh
            "uk" -> R.string.settings_translate_option_uk
            else -> R.string.translate_option_es
        }
        binding.tVTSelectedLanguage.text = getString(textLanguage)
    }

    /**
     * Every navigation goes through safeNavigate with this fragment's nav controller, using the
     * generated SettingsFragmentDirections actions.
     */
    override fun manageTransition(transition: SettingsViewTransition) {
        when (transition){
            is OnSecurity -> {
                safeNavigate(findNavController(), SettingsFragmentDirections.actionSettingsFragmentToSecurityFragment())
            }
            is OnMyData -> {
                safeNavigate(findNavController(), SettingsFragmentDirections.actionSettingsFragmentToMyDataFragment())
            }
            is OnInfo -> {
                safeNavigate(findNavController(), SettingsFragmentDirections.actionSettingsFragmentToSettingsInfoFragment())
            }
            is OnTranslate -> {
               safeNavigate(findNavController(), SettingsFragmentDirections.actionSettingsFragmentToTranslateFragment())
            }
            is OnTestNotifications -> {
                val message = getString(R.string.test_notifications_success)
                showSuccessMessage(message)
            }
            is OnTestNotificationsError -> {
                // Only Repository failures produce visible feedback; any other
                // TestNotificationsFailure subtype is dropped without a message.
                if (transition.failure is TestNotificationsFailure.Repository) {
                    // Passes the failure's own error together with the generic server error text
                    // for showError to present.
                    showError(transition.failure.error, getString(R.string.error_server))
                }
            }
            is OnLoginQRCamera -> {
                // Step one of QR login: the result of the camera permission request arrives in the
                // requestPermission callback below.
                requestPermission.launch(Manifest.permission.CAMERA)
            }
            is OnLoginQRSuccess -> {
                // Hides the loading indicator shown when the token was sent, then leaves this
                // screen before showing the success banner.
                dismissLoading()
                popFragment()
                val message = getString(R.string.login_qr_success)
                showSuccessMessage(message)
            }
            is OnLoginQRError -> {
                // Same loading cleanup as on success, but the user stays on the settings screen
                // and sees an error dialog.
                dismissLoading()
                val message = getString(R.string.login_qr_failure)
                showErrorDialog(message)
            }
            is GoToHomePersonalization, is OnCustomizeHome -> {
                safeNavigate(findNavController(), SettingsFragmentDirections.actionSettingsFragmentToApplicationPersonalizationFragment())
            }
            is OnGetPersonalizationFailure -> {
                BannerDialogFragment.showErrorBanner(
                    context = requireContext(),
                    message = getString(R.string.home_personalization_load_failure),
                    activity = requireActivity()
                )
            }
        }
    }

    /**
     * Banners need both a context and the hosting activity, so this must only run while the
     * fragment is attached.
     */
    private fun showSuccessMessage(message: String) {
        BannerDialogFragment.showSuccessBanner(
            context = requireContext(),
            message = message,
            activity = requireActivity()
        )
    }

    /**
     * Step two of QR login: if permission is granted the reader activity opens; if it is denied an
     * explanatory error dialog appears and the flow ends.
     */
    private val requestPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            val intent = Intent(requireActivity(), CameraXLivePreviewActivity::class.java)
            qrActivityResultLauncher.launch(intent)
        } else {
            val message = getString(R.string.login_qr_camera_permission)
            showErrorDialog(message)
        }
    }

    // The QR reader activity reports a successful read with result code 987
    private val qrActivityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        if (activityResult.resultCode == 987) {
            // The token is read from the "valueRead" extra; missing extras, a missing key or an
            // empty string are all ignored without showing loading.
            val data: Intent? = activityResult.data
            data?.extras?.let { extras ->
                val qrToken = extras.getString("valueRead")
                if (!qrToken.isNullOrEmpty()) {
                    // This loading indicator is dismissed by the OnLoginQRSuccess or
                    // OnLoginQRError transition that the view model is expected to emit for this
                    // token.
                    showLoading()
                    viewModel.onQR(qrToken)
                }
            }
        }
    }

    /**
     * Each tap is forwarded to a view model method rather than acted on here, so navigation and
     * side effects arrive back through manageTransition.
     */
    override fun initListeners() {
        binding.apply {
            clMyData.setOnClickListener {
                analyticsManager.trackScreen(
                    screenParams = "ipasen:ajustes",
                    level = "ep_section_s2",
                    elementType = "button",
                    elementLocation = "body",
                    elementTitle = "mis_datos",
                    eventType = "en_click"
                )
                viewModel.onMyData()
            }
            clAppInfo.setOnClickListener {
                analyticsManager.trackScreen(
                    screenParams = "ipasen:ajustes",
                    level = "ep_section_s2",
                    elementType = "button",
                    elementLocation = "body",
                    elementTitle = "informacion_app",
                    eventType = "en_click"
                )
                viewModel.onInfo()
            }
            cLSecurity.setOnClickListener {
                analyticsManager.trackScreen(
                    screenParams = "ipasen:ajustes",
                    level = "ep_section_s2",
                    elementType = "button",
                    elementLocation = "body",
                    elementTitle = "seguridad",
                    eventType = "en_click"
                )
                viewModel.onSecurity()
            }
            // Unlike most options, taps on translate and QR login log no analytics event.
            cLTranslate.setOnClickListener {
                viewModel.onTranslate()
            }
            cLTestNotification.setOnClickListener {
                analyticsManager.trackScreen(
                    screenParams = "ipasen:ajustes",
                    level = "ep_section_s2",
                    elementType = "button",
                    elementLocation = "body",
                    elementTitle = "probar_notificaciones",
                    eventType = "en_click"
                )
                viewModel.onTestNotification()
            }
            clLoginQR.setOnClickListener {
                viewModel.onLoginQR()
            }
            // Logout asks for confirmation first; only the confirm callback calls goToPin, while
            // cancel just logs its analytics event and closes.
            btnCloseSession.setOnClickListener {
                analyticsManager.trackScreen(
                    screenParams = "ipasen:ajustes",
                    level = "ep_section_s2",
                    elementType = "button",
                    elementLocation = "body",
                    elementTitle = "cerrar_sesion",
                    eventType = "en_click"
                )
                val myMessage = getString(R.string.question_dialog_text)
                val cancel = getString(R.string.cancel)

                ManagerDialogFragment.showQuestion(
                    R.drawable.ic_group_3,
                    myMessage,
                    "",
                    "",
                    cancel,
                    this@SettingsFragment,
                    {
                        analyticsManager.trackScreen(
                            screenParams = "ipasen:ajustes:alertas",
                            level = "ep_section_s3",
                            elementType = "button",
                            elementLocation = "body",
                            elementTitle = "salir",
                            eventType = "en_click"
                        )
                        goToPin()
                    },
                    {
                        analyticsManager.trackScreen(
                            screenParams = "ipasen:ajustes:alertas",
                            level = "ep_section_s3",
                            elementType = "button",
                            elementLocation = "body",
                            elementTitle = "cancelar",
                            eventType = "en_click"
                        )
                    }
                )
            }
            clCustomHome.setOnClickListener {
                analyticsManager.trackScreen(
                    screenParams = "ipasen:home",
                    level = "ep_section_s2",
                    elementType = "button",
                    elementLocation = "body",
                    elementTitle = "personalizacion-home",
                    eventType = "en_click"
                )
                viewModel.goToHomeCustomization()
            }

            cLSecurity.setOnClickListener {
                analyticsManager.trackScreen(
                    screenParams = "ipasen:ajustes",
                    level = "ep_section_s2",
                    elementType = "button",
                    elementLocation = "body",
                    elementTitle = "seguridad",
                    eventType = "en_click"
                )
                viewModel.onSecurity()
            }
            cLTranslate.setOnClickListener { viewModel.onTranslate() }
            cLTestNotification.setOnClickListener {
                analyticsManager.trackScreen(
                    screenParams = "ipasen:ajustes",
                    level = "ep_section_s2",
                    elementType = "button",
                    elementLocation = "body",
                    elementTitle = "probar_notificaciones",
                    eventType = "en_click"
                )
                viewModel.onTestNotification()
            }
        }
    }

    /**
     * Marks the three option labels as selected; for a TextView this selected state is what lets a
     * marquee ellipsize scroll when the layout enables one.
     */
    private fun setUpAccessibilityForOptions() {
        binding.apply {
            tVSecurity.isSelected = true
            tvTestNotification.isSelected = true
            tVTranslate.isSelected = true
        }
    }

}
