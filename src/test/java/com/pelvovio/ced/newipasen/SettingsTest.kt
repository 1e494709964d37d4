/*
 * Robolectric tests that walk each settings job of MainActivity from a logged-in start and check
 * the shown texts, the navigation destination and the server's recorded state. Every test begins
 * with startLoggedIn, usually through openSettings, and taps its way forward. Each tap that
 * changes screen is followed by waitFor on the new destination before that screen's views are
 * looked up, because the helpers search the current screen only. Results are read back three ways:
 * from resource strings through text, from banner dialogs through banners and banner, and from
 * server.state or the server's request log.
 */
package com.pelvovio.ced.newipasen

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.nl.translate.TranslateRemoteModel
import com.nttdata.modules.eQRReader.CameraXLivePreviewActivity
import com.pelvovio.ced.newipasen.base.baseDialog.QuestionDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import standin.host.AppHost
import standin.server.str

/** Settings: each job from the app's start, through home's settings icon, against the stand-in. */
class SettingsTest : AppTest() {

    /**
     * Resolves a string resource through the Robolectric application, so assertions compare
     * against the same text the app shows.
     */
    private fun text(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /** The texts of the banners shown so far (a loading dialog may come after the last one). */
    private fun banners() = ShadowDialog.getShownDialogs().mapNotNull { it.findViewById<TextView>(R.id.tvMessageBanner)?.text?.toString() }

    /**
     * The latest banner, or null when none has been shown yet. A test whose message may be
     * followed by another banner checks membership in banners() instead.
     */
    private fun banner() = banners().lastOrNull()

    /**
     * Reads the server's user record again on each call, so assertions made after a save see the
     * updated fields. It throws if no record has that "username".
     */
    private fun user(name: String = "garcia.lopez") = server.state.users.first { it.str("username") == name }

    /** From the app's start, home's header settings icon. */
    private fun openSettings(): MainActivity {
        // startLoggedIn comes from AppTest; the settings icon is on home's header, so the tap only
        // works once the start has reached home.
        val activity = startLoggedIn()
        activity.tap(R.id.ivSettings)
        activity.waitFor(R.id.settingsFragment)
        return activity
    }

    private fun MainActivity.openSecurity() {
        tap(R.id.cLSecurity)
        waitFor(R.id.securityFragment)
    }

    /** The bound rows of a list of the current screen. */
    private fun MainActivity.rows(list: Int): List<View> {
        // Waits only until the adapter reports at least one item, then maps every position to its
        // bound view holder. A position that is not laid out yields null and the !! throws.
        val rv = findViewById<RecyclerView>(list)!!
        AppHost.waitUntil("rows of " + resources.getResourceEntryName(list)) { (rv.adapter?.itemCount ?: 0) > 0 }
        return (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /** A drag of row [from] over row [to]: what the list's ItemTouchHelper hands its callback. */
    private fun MainActivity.drag(list: Int, from: Int, to: Int) {
        val rv = findViewById<RecyclerView>(list)!!
        // Exactly one ItemTouchHelper must be attached as an item decoration, because single()
        // throws on zero or several. Its private mCallback is read by reflection and onMove is
        // called directly, so no touch events are simulated and only the callback's reorder logic
        // runs.
        val helper = (0 until rv.itemDecorationCount).map { rv.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        val callback = ReflectionHelpers.getField<ItemTouchHelper.Callback>(helper, "mCallback")
        callback.onMove(rv, rv.findViewHolderForAdapterPosition(from)!!, rv.findViewHolderForAdapterPosition(to)!!)
        // Lets the adapter's move notifications settle before the next drag or save.
        AppHost.idle()
    }

    /**
     * Called on a View receiver, so it reads a child TextView of that row and not a resource
     * string; it throws when the row lacks that id.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * Flattens every fragment, not only dialogs, depth first: each fragment comes before those in
     * its child manager, so nested dialogs are found too.
     */
    private fun dialogs(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + dialogs(it.childFragmentManager) }

    private inline fun <reified T : DialogFragment> MainActivity.dialog(): T {
        // Waits until some fragment of type T has a showing dialog, then returns the last T in the
        // depth-first order.
        AppHost.waitUntil(T::class.java.simpleName) { dialogs(supportFragmentManager).any { it is T && it.dialog?.isShowing == true } }
        return dialogs(supportFragmentManager).last { it is T } as T
    }

    /** Closes the session from settings and unlocks with [pin]: back to settings, where the user was. */
    private fun MainActivity.lockAndUnlock(pin: String) {
        // Assumes a single back press leads to settings. Callers invoke it from settings or from
        // the security screen.
        if (currentDestination() != R.id.settingsFragment) {
            onBackPressedDispatcher.onBackPressed(); AppHost.idle()
        }
        waitFor(R.id.settingsFragment)
        // Closing the session asks for confirmation, and only the confirm button leads to the PIN
        // check. Unlocking with the given PIN must bring the user back to settings.
        tap(R.id.btnCloseSession)
        val question = dialog<QuestionDialogFragment>()
        question.dialog!!.findViewById<View>(R.id.btnQuestionAction)!!.performClick()
        waitFor(R.id.checkPinFragment)
        enterPin(pin)
        waitFor(R.id.settingsFragment)
    }

    @Test
    fun `the settings menu opens from home's icon with its options and the chosen language`() {
        val activity = openSettings()
        val shown = AppHost.shownTexts(activity)
        // translate_option_es being shown checks that Spanish is the language chosen at start. The
        // message prints every shown text when one is missing.
        listOf(R.string.security_title, R.string.my_data_title, R.string.inf_app, R.string.translate_option_es,
            R.string.settings_close_session).forEach { assertTrue(shown.toString(), text(it) in shown) }
    }

    @Test
    fun `the security menu lists password, PIN and PIN time`() {
        val activity = openSettings()
        activity.openSecurity()
        val rows = activity.rows(R.id.rVSecurityOptions)
        assertEquals(listOf(R.string.security_modify_password_title, R.string.security_modify_pin_title, R.string.security_config_pin_title).map(::text),
            rows.map { it.text(R.id.tvMyDataTitleItem) })
        // The third row's content is the current PIN time; five minutes is the value expected
        // before anything is changed.
        assertEquals(text(R.string.pin_config_dialog_opt_5min), rows[2].text(R.id.tvMyDataContentItem))
    }

    @Test
    fun `the PIN is changed (a mismatched repeat is refused) and the new one unlocks`() {
        val activity = openSettings()
        activity.openSecurity()
        // Row 1 is "modify PIN"; the click goes to the row's inner layout, which holds the
        // listener.
        activity.rows(R.id.rVSecurityOptions)[1].findViewById<View>(R.id.cLItemSecurity)!!.performClick()
        activity.waitFor(R.id.modifyPinFragment)
        activity.enterPin("5678")
        AppHost.waitUntil("repeat asked") { activity.findViewById<TextView>(R.id.tVSubtitle)!!.text == text(R.string.pin_create_repeat_subtitle) }
        activity.enterPin("5670")
        // A repeat that differs, 5670 against 5678, shows the error and then returns the subtitle
        // to the first-entry prompt. The next pair of entries therefore starts over.
        AppHost.waitUntil("mismatch shown") { activity.findViewById<TextView>(R.id.tVError)!!.isShown }
        AppHost.waitUntil("PIN reset") { activity.findViewById<TextView>(R.id.tVSubtitle)!!.text == text(R.string.modify_pin_subtitle) }
        activity.enterPin("5678")
        AppHost.waitUntil("repeat asked") { activity.findViewById<TextView>(R.id.tVSubtitle)!!.text == text(R.string.pin_create_repeat_subtitle) }
        activity.enterPin("5678")
        activity.waitFor(R.id.securityFragment)
        assertEquals(text(R.string.modifiy_pin_dialog_message), banner())
        // Unlocking with the new PIN checks that it was stored and not only accepted on screen.
        activity.lockAndUnlock("5678")
    }

    @Test
    fun `the PIN time is chosen and then rules when the PIN is asked again`() {
        // The test keeps its own controller so it can drive the activity's lifecycle later.
        val controller = AppHost.launch()
        val activity = startLoggedIn(controller)
        activity.tap(R.id.ivSettings)
        activity.waitFor(R.id.settingsFragment)
        activity.openSecurity()
        activity.rows(R.id.rVSecurityOptions)[2].findViewById<View>(R.id.cLItemSecurity)!!.performClick()
        activity.waitFor(R.id.configPinTimeFragment)
        val save = activity.findViewById<View>(R.id.btnSavePinTimeConfig)!!
        // Save stays disabled until a time option is picked.
        assertFalse(save.isEnabled)
        activity.tap(R.id.cLImmediatly)
        assertTrue(save.isEnabled)
        activity.tap(R.id.btnSavePinTimeConfig)
        activity.waitFor(R.id.securityFragment)
        assertEquals(text(R.string.pin_config_dialog_opt_0min), activity.rows(R.id.rVSecurityOptions)[2].text(R.id.tvMyDataContentItem))
        // "Immediately": the PIN is asked as soon as the app comes back from the background.
        controller.pause().stop()
        // Lets some real time pass between stop and restart before the PIN check is expected.
        Thread.sleep(5)
        controller.restart().resume()
        activity.waitFor(R.id.checkPinFragment)
    }

    @Test
    fun `the password is changed (a wrong current one is refused) and the stored one logs in again`() {
        val activity = openSettings()
        activity.openSecurity()
        activity.rows(R.id.rVSecurityOptions)[0].findViewById<View>(R.id.cLItemSecurity)!!.performClick()
        activity.waitFor(R.id.modifyPasswordFragment)
        val save = activity.findViewById<View>(R.id.btnModifyPasswordSave)!!
        activity.type(R.id.etCurrentPassword, "Otra.2024")
        activity.type(R.id.etNewPassword, "Nueva.2025")
        activity.type(R.id.etRepeatNewPassword, "Nueva.2026")
        // A repeat that differs from the new password shows this error and keeps save disabled,
        // whatever the current password is.
        assertEquals(text(R.string.error_fields_not_equals), activity.findViewById<TextInputLayout>(R.id.tilRepeatNewPassword)!!.error)
        assertFalse(save.isEnabled)
        activity.type(R.id.etRepeatNewPassword, "Nueva.2025")
        assertTrue(save.isEnabled)
        activity.tap(R.id.btnModifyPasswordSave)
        // The refusal text comes from the server's answer, not from a resource, and it is matched
        // among all banners shown. The screen stays on the form and the stored password is
        // unchanged.
        AppHost.waitUntil("refusal") { "La contraseña actual no es correcta" in banners() }
        assertEquals(R.id.modifyPasswordFragment, activity.currentDestination())
        assertEquals("Familias.2024", user().str("password"))
        activity.type(R.id.etCurrentPassword, "Familias.2024")
        activity.tap(R.id.btnModifyPasswordSave)
        activity.waitFor(R.id.securityFragment)
        assertEquals(text(R.string.modify_password_sucess), banner())
        assertEquals("Nueva.2025", user().str("password"))
        // The unlock logs in again with the stored password: the new one.
        server.clearRequests()
        activity.lockAndUnlock("1234")
        assertTrue(server.requestsTo("security/oauth/token").single().body.contains("password=Nueva.2025"))
    }

    @Test
    fun `my data shows the user's data and saves a new phone and e-mail (an invalid phone is refused)`() {
        val activity = openSettings()
        activity.tap(R.id.clMyData)
        activity.waitFor(R.id.myDataFragment)
        val email = activity.findViewById<EditText>(R.id.tieEmail)!!
        val phone = activity.findViewById<EditText>(R.id.tiePhone)!!
        // The fields are filled after the data loads, so the test waits for a non-empty e-mail
        // before comparing against the server's email, tlf and document.
        AppHost.waitUntil("my data") { email.text.isNotEmpty() }
        assertEquals(user().str("email"), email.text.toString())
        assertEquals(user().str("tlf"), phone.text.toString())
        assertEquals(user().str("document"), activity.findViewById<TextView>(R.id.tvDocumentation)!!.text.toString())
        activity.type(R.id.tiePhone, "12345")
        // A five-digit phone is refused on the field itself, and save is disabled until a valid
        // one is typed.
        assertEquals(text(R.string.error_invalid_phone), activity.findViewById<TextInputLayout>(R.id.tilPhone)!!.error)
        assertFalse(activity.findViewById<View>(R.id.btnSaveMyData)!!.isEnabled)
        activity.type(R.id.tiePhone, "699111222")
        activity.type(R.id.tieEmail, "nuevo@correo.es")
        activity.tap(R.id.btnSaveMyData)
        activity.waitFor(R.id.settingsFragment)
        assertEquals(text(R.string.data_modified_succes_description), banner())
        // Saving returns to settings, and the server's record holds both new values.
        assertEquals("699111222", user().str("tlf"))
        assertEquals("nuevo@correo.es", user().str("email"))
    }

    @Test
    fun `app info lists its options and opens the privacy policy and accessibility statement`() {
        val activity = openSettings()
        activity.tap(R.id.clAppInfo)
        activity.waitFor(R.id.settingsInfoFragment)
        val rows = activity.rows(R.id.rVInfoOption)
        assertEquals(text(R.string.legal), rows[0].text(R.id.tvSectionTitle))
        // Row 1 of the outer list is itself a RecyclerView of options. Its rows are read directly,
        // without rows()'s wait, so they must already be bound.
        val options = rows[1].findViewById<RecyclerView>(R.id.rVInfoOptions)!!
        val option = (0 until options.adapter!!.itemCount).map { options.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(listOf(R.string.privacy, R.string.legal_warning).map(::text), option.map { it.text(R.id.tVOption) })
        option[1].findViewById<View>(R.id.cLOption)!!.performClick()
        // The legal-warning option only shows this fixed toast.
        assertEquals("Warning onclick", ShadowToast.getTextOfLatestToast())
        activity.tap(R.id.tvPrivacyPolicy)
        // nextStartedActivity takes started intents in order, so each tap's intent is checked
        // right after that tap; the URL comes from resources.
        assertEquals(text(R.string.privacy_policy_url), shadowOf(activity).nextStartedActivity.dataString)
        activity.tap(R.id.tvAccesibility)
        assertEquals(text(R.string.accesibility_url), shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun `a chosen language is saved, its model fetched and applied on restart, with automatic translation`() {
        val activity = openSettings()
        activity.tap(R.id.cLTranslate)
        activity.waitFor(R.id.translateFragment)
        AppHost.waitUntil("Spanish checked") { activity.findViewById<android.widget.RadioButton>(R.id.rbLanguageEs)!!.isChecked }
        activity.tap(R.id.swAutomaticTranslation)
        activity.tap(R.id.rbLanguageEn)
        // Drains started intents until the one for MainActivity; it throws if none is found.
        // CLEAR_TASK shows the language change restarts the whole task.
        val restart = generateSequence { shadowOf(activity).nextStartedActivity }
            .first { it.component?.className == MainActivity::class.java.name }
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // The chosen language's translation model has to be downloaded before the restart is
        // replayed.
        AppHost.waitUntil("English model") {
            RemoteModelManager.getInstance().getDownloadedModels(TranslateRemoteModel::class.java).result.any { it.language == "en" }
        }
        // Relaunching with the captured intent applies the saved locale. As a new launch it asks
        // for the PIN and shows the news screen before home.
        val again = AppHost.launch(restart).get()
        assertEquals("en", again.resources.configuration.locales[0].language)
        again.waitFor(R.id.checkPinFragment)
        again.enterPin("1234")
        again.waitFor(R.id.newsFragment)
        again.tap(R.id.ivClose)
        again.waitFor(R.id.homeFragment)
        again.tap(R.id.ivSettings)
        again.waitFor(R.id.settingsFragment)
        assertTrue(text(R.string.translate_option_en) in AppHost.shownTexts(again))
        again.tap(R.id.cLTranslate)
        again.waitFor(R.id.translateFragment)
        AppHost.waitUntil("English checked") { again.findViewById<android.widget.RadioButton>(R.id.rbLanguageEn)!!.isChecked }
        // Both choices survive the restart: English selected and automatic translation still on.
        assertTrue(again.findViewById<android.widget.CompoundButton>(R.id.swAutomaticTranslation)!!.isChecked)
    }

    @Test
    fun `home sections and student sections are personalised and kept`() {
        val activity = openSettings()
        activity.tap(R.id.clCustomHome)
        activity.waitFor(R.id.applicationPersonalizationFragment)
        val home = activity.rows(R.id.rvHomePersonalization)
        assertEquals(listOf(R.string.agen, R.string.pending_actions, R.string.centers, R.string.wall).map(::text),
            home.map { it.text(R.id.tvTitle) })
        // Two enrollment rows are expected; their titles are not checked.
        assertEquals(2, activity.rows(R.id.rvEnrollmentPersonalization).size)
        val sections = activity.rows(R.id.rvSectionsPersonalization).map { it.text(R.id.tvTitle) }
        // Clicking the agenda's card toggles it hidden before it is moved.
        home[0].findViewById<View>(R.id.cardView)!!.performClick()
        // The agenda dragged over the centres at once: the rows between shift up
        activity.drag(R.id.rvHomePersonalization, 0, 2)
        // Moving section 1 over section 0 swaps the first two; the rest keep their order, as the
        // assertion after reopening expects.
        activity.drag(R.id.rvSectionsPersonalization, 1, 0)
        activity.tap(R.id.btnSave)
        activity.waitFor(R.id.settingsFragment)
        assertEquals(text(R.string.application_personalization_success), banner())
        activity.tap(R.id.clCustomHome)
        activity.waitFor(R.id.applicationPersonalizationFragment)
        val again = activity.rows(R.id.rvHomePersonalization)
        assertEquals(listOf(R.string.pending_actions, R.string.centers, R.string.agen, R.string.wall).map(::text),
            again.map { it.text(R.id.tvTitle) })
        // The moved agenda keeps its hidden state, shown by the ", oculto" marker after its title
        // in the row's content description.
        assertTrue(again[2].contentDescription.toString().startsWith(text(R.string.agen) + ", oculto"))
        assertEquals(listOf(sections[1], sections[0]) + sections.drop(2),
            activity.rows(R.id.rvSectionsPersonalization).map { it.text(R.id.tvTitle) })
    }

    @Test
    fun `a test push notification is sent to this device`() {
        // The device's push token is set before the app starts, so the test request is sent to
        // that token.
        AppHost.deviceHasPushToken("fcm-token-device-1")
        val activity = openSettings()
        activity.tap(R.id.cLTestNotification)
        // The success banner is matched among all banners shown, and the server's outbox must hold
        // a push addressed to the token.
        AppHost.waitUntil("success banner") { text(R.string.test_notifications_success) in banners() }
        assertTrue(server.state.outbox.any { it.str("kind") == "push" && it.str("to") == "fcm-token-device-1" })
    }

    @Test
    fun `the web portal login reads the QR and sends its code`() {
        val activity = openSettings()
        // With the camera already granted, the tap starts the QR reader for a result instead of
        // asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        activity.tap(R.id.clLoginQR)
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CameraXLivePreviewActivity::class.java.name, started.intent.component!!.className)
        // The reader is built with the started intent, and its result is handed back through
        // receiveResult, as the platform would on return.
        val reader = Robolectric.buildActivity(CameraXLivePreviewActivity::class.java, started.intent).setup().get()
        reader.valueField.setText("portal-7f3a9c")
        reader.readButton.performClick()
        val result = shadowOf(reader)
        shadowOf(activity).receiveResult(started.intent, result.resultCode, result.resultIntent)
        activity.waitFor(R.id.homeFragment)
        assertEquals(text(R.string.login_qr_success), banner())
        // The server records exactly one QR login, whose uid is the value read.
        assertEquals("portal-7f3a9c", server.state.qrLogins.single().str("uid"))
    }

    @Test
    fun `closing the session asks to confirm and locks the app behind the PIN`() {
        val activity = openSettings()
        activity.tap(R.id.btnCloseSession)
        val question = activity.dialog<QuestionDialogFragment>()
        assertEquals(text(R.string.question_dialog_text), question.dialog!!.findViewById<TextView>(R.id.tvQuestionTitle)!!.text.toString())
        // Cancelling closes the question and leaves the user on settings; lockAndUnlock then
        // checks the confirm path.
        question.dialog!!.findViewById<View>(R.id.btnQuestionCancel)!!.performClick()
        AppHost.idle()
        assertEquals(R.id.settingsFragment, activity.currentDestination())
        activity.lockAndUnlock("1234")
    }

    @Test
    fun `changing the PIN brings the PIN time back to its default`() {
        val activity = openSettings()
        activity.openSecurity()
        activity.rows(R.id.rVSecurityOptions)[2].findViewById<View>(R.id.cLItemSecurity)!!.performClick()
        activity.waitFor(R.id.configPinTimeFragment)
        activity.tap(R.id.cLAfter15min)
        activity.tap(R.id.btnSavePinTimeConfig)
        activity.waitFor(R.id.securityFragment)
        // Saving 15 minutes shows it in the row, which shows the reset to five minutes that
        // follows is real.
        assertEquals(text(R.string.pin_config_dialog_opt_15min), activity.rows(R.id.rVSecurityOptions)[2].text(R.id.tvMyDataContentItem))
        activity.rows(R.id.rVSecurityOptions)[1].findViewById<View>(R.id.cLItemSecurity)!!.performClick()
        activity.waitFor(R.id.modifyPinFragment)
        activity.enterPin("5678")
        AppHost.waitUntil("repeat asked") { activity.findViewById<TextView>(R.id.tVSubtitle)!!.text == text(R.string.pin_create_repeat_subtitle) }
        activity.enterPin("5678")
        activity.waitFor(R.id.securityFragment)
        // The row is refreshed after returning, so the test polls until it shows the five-minute
        // default.
        AppHost.waitUntil("default time") {
            activity.rows(R.id.rVSecurityOptions)[2].text(R.id.tvMyDataContentItem) == text(R.string.pin_config_dialog_opt_5min)
        }
    }

    @Test
    fun `settings report a test push with no registered device and a refused camera`() {
        val activity = openSettings()
        activity.tap(R.id.cLTestNotification)
        // Without a registered token the server refuses, and its message is shown as a banner.
        AppHost.waitUntil("server's refusal") { "No hay ningún dispositivo registrado para notificaciones" in banners() }
        activity.tap(R.id.clLoginQR)
        val asked = shadowOf(activity).lastRequestedPermission
        assertTrue(android.Manifest.permission.CAMERA in asked.requestedPermissions)
        // Answering the permission request directly with a denial stands for the user's refusal;
        // the app shows its camera message, records no QR login and stays on settings.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            intArrayOf(android.content.pm.PackageManager.PERMISSION_DENIED))
        AppHost.waitUntil("camera refused") { banner() == text(R.string.login_qr_camera_permission) }
        assertTrue(server.state.qrLogins.isEmpty())
        assertEquals(R.id.settingsFragment, activity.currentDestination())
    }

    @Test
    fun `personalisation keeps at least one home section visible`() {
        val activity = openSettings()
        activity.tap(R.id.clCustomHome)
        activity.waitFor(R.id.applicationPersonalizationFragment)
        val home = activity.rows(R.id.rvHomePersonalization)
        // Every card is tapped in order, with each toggle settled before the next.
        home.forEach { it.findViewById<View>(R.id.cardView)!!.performClick(); AppHost.idle() }
        val described = activity.rows(R.id.rvHomePersonalization).map { it.contentDescription.toString() }
        // Only three of the four rows end up hidden: the last toggle is refused, so the wall, the
        // last row, stays visible.
        assertEquals(3, described.count { ", oculto" in it })
        assertTrue(described.last(), described.last().startsWith(text(R.string.wall) + ", visible"))
    }
}
