/*
 * Drives the app with Robolectric from a fresh launch through splash routing, password and
 * two-factor login, PIN creation and checking, fingerprint unlock, push registration, sign-up,
 * password recovery, lite mode, the bottom menu and the PIN timeout. Each test launches
 * MainActivity through AppHost, acts on views by id, waits for navigation destinations, then
 * checks both the screen and what `server` recorded in its requests and state. The helpers chain
 * together: loggedIn keeps the launcher's controller, reopen closes that activity and launches a
 * new one over the stored data, and dialog searches nested fragment managers for a dialog that is
 * showing.
 */
package com.pelvovio.ced.newipasen

import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.pelvovio.ced.newipasen.base.baseDialog.LoadingDialogFragment
import com.pelvovio.ced.newipasen.operations.pasenLite.studentsList.settingsBottomSheet.PasenLiteSettingsBottomDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog
import standin.server.bool
import standin.host.AppHost
import standin.server.obj
import standin.server.str

/** Start, login and PIN: each job from the app's start, against the stand-in. */
class StartLoginPinTest : AppTest() {

    /**
     * Waits for the login destination before typing, so a test can call it right after launch
     * while the splash is still routing.
     */
    private fun MainActivity.login(user: String, password: String) {
        waitFor(R.id.loginFragment)
        type(R.id.etUsername, user)
        type(R.id.etPassword, password)
        tap(R.id.btnLogin)
    }

    /** Home opens with the pop-up of the news not yet seen; the user closes it. */
    private fun MainActivity.toHome() {
        waitFor(R.id.newsFragment)
        tap(R.id.ivClose)
        waitFor(R.id.homeFragment)
    }

    /** startLoggedIn's path, keeping the launcher's controller (to send the app to the background or close it). */
    private fun loggedIn(user: String = "garcia.lopez", password: String = "Familias.2024"): ActivityController<MainActivity> {
        // Passes the controller to startLoggedIn instead of letting it launch its own, so tests
        // can later pause, stop, recreate or reopen this same activity.
        val controller = AppHost.launch()
        startLoggedIn(controller, user, password)
        return controller
    }

    /** The user closes the app; the launcher opens it again with what the device stored. */
    private fun reopen(old: ActivityController<MainActivity>): ActivityController<MainActivity> {
        // Runs pause, stop and destroy in lifecycle order, as a real close does, so the next
        // launch starts from whatever the device kept.
        old.pause().stop().destroy()
        return AppHost.launch()
    }

    /**
     * Walks depth-first: each fragment comes first, then every fragment under its child manager.
     * This also finds dialogs shown from inside a fragment, such as the settings sheet opened from
     * the lite list. It returns all fragments, not only dialogs, so callers filter by type.
     */
    private fun dialogs(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + dialogs(it.childFragmentManager) }

    private inline fun <reified T : DialogFragment> MainActivity.dialog(): T {
        // The reified T makes the `is T` check work at runtime. The wait requires the Dialog to be
        // showing, not just the fragment to be added, because a DialogFragment is added before its
        // window shows.
        AppHost.waitUntil(T::class.java.simpleName) { dialogs(supportFragmentManager).any { it is T && it.dialog?.isShowing == true } }
        // Returns the last fragment of type T in depth-first order. When only one instance exists,
        // that is the one the wait saw showing.
        return dialogs(supportFragmentManager).last { it is T } as T
    }

    /**
     * Gives null when there is no dialog yet or the latest one has no banner view, so equality
     * checks in waitUntil stay false until the banner appears.
     */
    private fun banner() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvMessageBanner)?.text?.toString()

    /**
     * Reads the string from the app's resources, so assertions compare against the text the app
     * shows rather than a copied string.
     */
    private fun text(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /**
     * Turns a null query into an empty string and joins it to the body with "&", so one `contains`
     * check finds a parameter sent by GET or by POST. For example, a null query with body
     * "username=a&password=b" gives "&username=a&password=b".
     */
    private fun query(r: standin.server.RecordedRequest) = (r.query ?: "") + "&" + r.body

    @Test
    fun `the splash routes to login with nothing stored and to the PIN with a session and PIN`() {
        // With nothing stored, the first launch must end on login. It is closed before loggedIn so
        // that its own launch starts a separate activity.
        val first = AppHost.launch()
        first.get().waitFor(R.id.loginFragment)
        first.pause().stop().destroy()
        val controller = loggedIn()
        val again = reopen(controller).get()
        again.waitFor(R.id.checkPinFragment)
    }

    @Test
    fun `login checks the version first and refuses a wrong password with the app's message`() {
        val activity = AppHost.launch().get()
        activity.login("garcia.lopez", "Otra.2024")
        AppHost.waitUntil("refusal banner") { banner() == text(R.string.login_error_user_incorrect) }
        assertEquals(R.id.loginFragment, activity.currentDestination())
        val paths = server.requests.map { it.path }
        // Compares the last version request with the last token request. The version check must
        // come before the password is sent.
        assertTrue(paths.indexOfLast { it.endsWith("generales/version") } < paths.indexOfLast { it.endsWith("security/oauth/token") })
        activity.type(R.id.etPassword, "Familias.2024")
        activity.tap(R.id.btnLogin)
        activity.waitFor(R.id.createPinFragment)
        // The last token request belongs to the second attempt, which used the corrected password.
        assertTrue(query(server.requestsTo("security/oauth/token").last()).contains("username=garcia.lopez"))
    }

    @Test
    fun `two-factor login asks for the code, trusts the device and later logs in silently without it`() {
        val controller = AppHost.launch()
        val activity = controller.get()
        activity.login("martin.ruiz", "Clave.2024")
        val dialog = activity.dialog<com.pelvovio.ced.newipasen.base.baseDialog.DoubleAuthenticationDialogFragment>()
        // Sets the code straight on the dialog's field, then clicks its action button to submit
        // it.
        dialog.dialog!!.findViewById<TextView>(R.id.etSubject)!!.text = "482913"
        dialog.dialog!!.findViewById<android.view.View>(R.id.btnLoginAction)!!.performClick()
        activity.waitFor(R.id.createPinFragment)
        val sent = query(server.requestsTo("security/oauth/token").last())
        assertTrue(sent, sent.contains("2FactorAuthCode=482913") && sent.contains("trustDevice=true"))
        // `single()` fails unless the server stored exactly one trusted device. That key is the
        // token the silent login must send later.
        val trusted = server.state.trustedDevices.keys.single()
        activity.enterPin("1234")
        activity.enterPin("1234")
        activity.toHome()
        // The PIN's silent login sends the trusted device's token and is let in without a code.
        val again = reopen(controller).get()
        again.waitFor(R.id.checkPinFragment)
        again.enterPin("1234")
        again.toHome()
        val silent = query(server.requestsTo("security/oauth/token").last())
        // The code used here begins with 4, so the absence of "2FactorAuthCode=4" shows the code
        // was not sent again.
        assertTrue(silent, silent.contains("2FactorAuthToken=$trusted") && !silent.contains("2FactorAuthCode=4"))
    }

    @Test
    fun `a new PIN is created twice, registers push and leads home`() {
        // The push token has to exist before launch, so registration after the PIN has a token to
        // send.
        AppHost.deviceHasPushToken("fcm-token-device-1")
        val activity = AppHost.launch().get()
        activity.login("garcia.lopez", "Familias.2024")
        activity.waitFor(R.id.createPinFragment)
        // "Change user" leaves the PIN creation for the login.
        activity.tap(R.id.btnBackToLogin)
        activity.login("garcia.lopez", "Familias.2024")
        activity.waitFor(R.id.createPinFragment)
        // No error shows before any PIN is typed, which makes the later check depend on the
        // mismatch.
        assertFalse(activity.findViewById<TextView>(R.id.tvPinError)!!.isShown)
        activity.enterPin("1234")
        activity.enterPin("4321")
        AppHost.waitUntil("mismatch shown") { activity.findViewById<TextView>(R.id.tvPinError)!!.isShown }
        assertEquals(R.id.createPinFragment, activity.currentDestination())
        // Waits until vDisableKeyboard is no longer visible before typing the next PIN pair.
        AppHost.waitUntil("PIN reset") { activity.findViewById<android.view.View>(R.id.vDisableKeyboard)!!.visibility != android.view.View.VISIBLE }
        activity.enterPin("1234")
        activity.enterPin("1234")
        activity.toHome()
        // `single()` checks that the registration lookup happened once, even though the user
        // logged in twice.
        assertTrue(query(server.requestsTo("checkRegistroIdUsrApl.ced").single()).contains("usuarioaplicacion=garcia.lopez"))
        assertEquals("garcia.lopez", server.state.pushRegistrations["fcm-token-device-1"]!!.str("usuarioaplicacion"))
    }

    @Test
    fun `the PIN unlocks (a wrong one is refused) and logs in again silently`() {
        AppHost.deviceHasPushToken("fcm-token-device-1")
        val activity = reopen(loggedIn()).get()
        activity.waitFor(R.id.checkPinFragment)
        // Clears earlier requests so the counts below cover only what happens on this PIN screen.
        // A wrong PIN sends no token request, and the right one sends exactly one.
        server.clearRequests()
        assertFalse(activity.findViewById<TextView>(R.id.tvPinError)!!.isShown)
        activity.enterPin("9999")
        AppHost.waitUntil("wrong PIN shown") { activity.findViewById<TextView>(R.id.tvPinError)!!.isShown }
        assertTrue(server.requestsTo("security/oauth/token").isEmpty())
        AppHost.waitUntil("PIN reset") { activity.findViewById<android.view.View>(R.id.vDisableKeyboard)!!.visibility != android.view.View.VISIBLE }
        activity.enterPin("1234")
        activity.toHome()
        val sent = query(server.requestsTo("security/oauth/token").single())
        assertTrue(sent, sent.contains("username=garcia.lopez") && sent.contains("password=Familias.2024"))
        assertEquals(1, server.requestsTo("checkRegistroIdUsrApl.ced").size)
        // The token was already registered during loggedIn, so unlocking only checks the
        // registration and does not register again.
        assertTrue(server.requestsTo("registroCliente.ced").isEmpty())
    }

    @Test
    fun `the fingerprint unlocks where the device offers it`() {
        val controller = loggedIn()
        val app = RuntimeEnvironment.getApplication()
        // The biometric shadow and the permission are set on the application before reopening, so
        // the new activity finds a fingerprint it can use.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(android.hardware.biometrics.BiometricManager::class.java))
            .setCanAuthenticate(true)
        shadowOf(app).grantPermissions(android.Manifest.permission.USE_FINGERPRINT)
        val second = reopen(controller)
        val activity = second.get()
        activity.waitFor(R.id.checkPinFragment)
        activity.tap(R.id.btnFingerprint)
        AppHost.waitUntil("biometric prompt") { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        activity.toHome()
        // The fingerprint is now the default: the next start asks for it straight away.
        ShadowBiometricPrompt.reset()
        val third = reopen(second).get()
        third.waitFor(R.id.checkPinFragment)
        AppHost.waitUntil("biometric prompt by default") { ShadowBiometricPrompt.getCurrentPrompt() != null }
    }

    @Test
    fun `back to login clears the session and unregisters push`() {
        AppHost.deviceHasPushToken("fcm-token-device-1")
        val activity = reopen(loggedIn()).get()
        activity.waitFor(R.id.checkPinFragment)
        activity.tap(R.id.btnBackToLogin)
        activity.waitFor(R.id.loginFragment)
        assertTrue(query(server.requestsTo("desRegistroCliente.ced").single()).contains("usuarioaplicacion=garcia.lopez"))
        assertTrue(server.state.pushRegistrations.isEmpty())
        // Going back to login starts MainActivity again. Launching with that intent gives the new
        // activity exactly what the app sent.
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        // Another user logs in and must create a PIN of their own.
        val next = AppHost.launch(restart).get()
        next.login("lopez.vega", "Lite.2024")
        next.waitFor(R.id.createPinFragment)
    }

    @Test
    fun `register a new user from the login screen`() {
        val activity = AppHost.launch().get()
        activity.waitFor(R.id.loginFragment)
        activity.tap(R.id.tvRegister)
        activity.waitFor(R.id.registerUserFragment)
        activity.type(R.id.etUserDNI, "11223344B")
        // A 5-digit phone leaves send disabled. The 9-digit one typed next enables it.
        activity.type(R.id.etUserPhone, "60055")
        assertFalse(activity.findViewById<android.view.View>(R.id.btnRegisterSend)!!.isEnabled)
        activity.type(R.id.etUserPhone, "600555666")
        activity.tap(R.id.btnRegisterSend)
        val done = activity.dialog<com.pelvovio.ced.newipasen.base.baseDialog.SuccesDialogFragment>()
        // The server must mark the user with that document as registered and put a message to the
        // given phone in its outbox.
        assertEquals(true, server.state.users.first { it.str("document") == "11223344B" }.bool("registered"))
        assertEquals("600555666", server.state.outbox.last().str("to"))
        done.requireView().findViewById<android.view.View>(R.id.btnAction2)!!.performClick()
        activity.waitFor(R.id.loginFragment)
    }

    @Test
    fun `recover a forgotten password from the login screen`() {
        val activity = AppHost.launch().get()
        activity.waitFor(R.id.loginFragment)
        activity.tap(R.id.tvForgot)
        activity.waitFor(R.id.forgotPasswordFragment)
        // A field holding only spaces still counts as empty for enabling send.
        activity.type(R.id.etUserId, "   ")
        assertFalse(activity.findViewById<android.view.View>(R.id.btnForgotPasswordSend)!!.isEnabled)
        activity.type(R.id.etUserId, "garcia.lopez")
        activity.tap(R.id.btnForgotPasswordSend)
        val done = activity.dialog<com.pelvovio.ced.newipasen.base.baseDialog.SuccesDialogFragment>()
        assertTrue(server.requestsTo("usuarios/recuperar-clave").single().query!!.contains("cidentificacion=garcia.lopez"))
        // Recovery must replace the stored password on the server.
        assertTrue(server.state.users.first { it.str("username") == "garcia.lopez" }.str("password") != "Familias.2024")
        done.requireView().findViewById<android.view.View>(R.id.btnAction2)!!.performClick()
        activity.waitFor(R.id.loginFragment)
    }

    /** A lite user's first login, up to the lite intro. */
    private fun liteIntro(): ActivityController<MainActivity> {
        val controller = AppHost.launch()
        val activity = controller.get()
        activity.login("lopez.vega", "Lite.2024")
        activity.waitFor(R.id.createPinFragment)
        activity.enterPin("1234")
        activity.enterPin("1234")
        activity.waitFor(R.id.pasenLiteIntroFragment)
        return controller
    }

    @Test
    fun `the lite intro greets the user, also after the PIN, and leads to the full app`() {
        val activity = reopen(liteIntro()).get()
        activity.waitFor(R.id.checkPinFragment)
        activity.enterPin("1234")
        activity.waitFor(R.id.pasenLiteIntroFragment)
        AppHost.waitUntil("greeting") { activity.findViewById<TextView>(R.id.tvIntro)!!.text.contains("Juan") }
        activity.tap(R.id.tvGoNormalMode)
        activity.toHome()
    }

    @Test
    fun `the lite student list opens marks and the pick-up page`() {
        val activity = liteIntro().get()
        activity.tap(R.id.btnShowMarks)
        activity.waitFor(R.id.pasenLiteStudentListFragment)
        val list = activity.findViewById<RecyclerView>(R.id.rVStudents)!!
        // Waits for two items and for row 1 to be bound, because findViewHolderForAdapterPosition
        // returns null for rows not yet laid out.
        AppHost.waitUntil("students") { list.adapter?.itemCount == 2 && list.findViewHolderForAdapterPosition(1) != null }
        val names = (0..1).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tvStudentName)!!.text.trim().toString() }
        assertEquals(listOf("Lucía García Pérez", "Pablo García Pérez"), names)
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.btnPickPoint)!!.performClick()
        // The pick-up page opens as an outside activity. Its URI must end with the student's
        // pick-up path.
        val page = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertTrue(page.dataString, page.dataString!!.endsWith("/red/punto-recogida/2001002"))
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.btnMarks)!!.performClick()
        activity.waitFor(R.id.markListFragment)
    }

    @Test
    fun `lite settings go back to the full app`() {
        val activity = liteIntro().get()
        activity.tap(R.id.btnShowMarks)
        activity.waitFor(R.id.pasenLiteStudentListFragment)
        activity.findViewById<android.view.View>(R.id.headerView)!!.findViewById<android.view.View>(R.id.ivSettings)!!.performClick()
        val sheet = activity.dialog<com.pelvovio.ced.newipasen.operations.pasenLite.studentsList.settingsBottomSheet.PasenLiteSettingsBottomDialogFragment>()
        sheet.requireView().findViewById<android.view.View>(R.id.btnCompleteVersion)!!.performClick()
        activity.toHome()
    }

    @Test
    fun `turning the device while the lite settings are open, then going to the full app`() {
        val controller = liteIntro()
        controller.get().tap(R.id.btnShowMarks)
        controller.get().waitFor(R.id.pasenLiteStudentListFragment)
        controller.get().findViewById<android.view.View>(R.id.headerView)!!.findViewById<android.view.View>(R.id.ivSettings)!!.performClick()
        controller.get().dialog<PasenLiteSettingsBottomDialogFragment>()
        // `recreate()` rebuilds the activity as a configuration change does, and `idle()` runs the
        // work that is still queued.
        controller.recreate()
        AppHost.idle()
        val activity = controller.get()
        // The sheet closes: its button would go to the list the turn replaced.
        assertTrue(dialogs(activity.supportFragmentManager).none { it is PasenLiteSettingsBottomDialogFragment && it.dialog?.isShowing == true })
        activity.findViewById<android.view.View>(R.id.headerView)!!.findViewById<android.view.View>(R.id.ivSettings)!!.performClick()
        val sheet = activity.dialog<PasenLiteSettingsBottomDialogFragment>()
        sheet.requireView().findViewById<android.view.View>(R.id.btnCompleteVersion)!!.performClick()
        activity.toHome()
    }

    @Test
    fun `the PIN is asked again after the PIN time in the background, not before`() {
        val controller = loggedIn()
        val activity = controller.get()
        // The default PIN time is 5 minutes: a short stay in the background asks nothing.
        controller.pause().stop()
        controller.restart().resume()
        AppHost.idle()
        assertEquals(R.id.homeFragment, activity.currentDestination())
        // The user sets it to "immediately" (settings, security, PIN time).
        activity.tap(R.id.ivSettings)
        activity.waitFor(R.id.settingsFragment)
        activity.tap(R.id.cLSecurity)
        activity.waitFor(R.id.securityFragment)
        val options = activity.findViewById<RecyclerView>(R.id.rVSecurityOptions)!!
        // Position 2 of the security options is the PIN time entry. The code waits until it is
        // bound before clicking it.
        AppHost.waitUntil("security options") { options.findViewHolderForAdapterPosition(2) != null }
        options.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<android.view.View>(R.id.cLItemSecurity)!!.performClick()
        activity.waitFor(R.id.configPinTimeFragment)
        activity.tap(R.id.cLImmediatly)
        activity.tap(R.id.btnSavePinTimeConfig)
        activity.waitFor(R.id.securityFragment)
        controller.pause().stop()
        // Lets some time pass between stop and resume, so the "immediately" setting has something
        // to act on.
        Thread.sleep(5)
        controller.restart().resume()
        activity.waitFor(R.id.checkPinFragment)
        activity.enterPin("1234")
        // Back where the user was.
        activity.waitFor(R.id.securityFragment)
        // From the background, back on the PIN screen leaves the app instead of the PIN.
        controller.pause().stop()
        Thread.sleep(5)
        controller.restart().resume()
        activity.waitFor(R.id.checkPinFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        // Back on a PIN shown after the background finishes the activity instead of returning past
        // the PIN.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `a link carrying credentials logs in`() {
        // NO_WRAP stops Base64 from adding a line break to the encoded value inside the URI.
        fun b64(s: String) = Base64.encodeToString(s.toByteArray(), Base64.NO_WRAP)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("ipasen://login?u=${b64("garcia.lopez")}&p=${b64("Familias.2024")}"))
        val app = RuntimeEnvironment.getApplication()
        // The manifest must route this link to MainActivity before the launch below uses it.
        assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        val activity = AppHost.launch(link).get()
        activity.waitFor(R.id.createPinFragment)
        val sent = query(server.requestsTo("security/oauth/token").single())
        assertTrue(sent, sent.contains("username=garcia.lopez") && sent.contains("password=Familias.2024"))
    }

    @Test
    fun `login rules - a malformed password is not sent, an obsolete app is stopped, a blocked user is told`() {
        val activity = AppHost.launch().get()
        // The space breaks the app's password rule, so the field shows an error on its own.
        activity.login("garcia.lopez", "Familias 2024")
        AppHost.waitUntil("field error") { activity.findViewById<TextInputLayout>(R.id.textInputPassword)!!.error == text(R.string.login_error_password) }
        // The error shows as it is typed: the attempt is over when its loader closes, else its late
        // version check logs in with the password typed next.
        AppHost.waitUntil("loader closed") { dialogs(activity.supportFragmentManager).none { it is LoadingDialogFragment } }
        // Raises the required version on the server. The login must then stop at the version
        // banner without sending the password.
        server.state.root.obj("app")!!["minVersion"] = "13.0.0"
        activity.type(R.id.etPassword, "Familias.2024")
        activity.tap(R.id.btnLogin)
        AppHost.waitUntil("version banner") { banner()?.startsWith("Hay una nueva versión obligatoria") == true }
        assertTrue(server.requestsTo("security/oauth/token").isEmpty())
        // Lowers the requirement again, so the attempts that follow reach the token request.
        server.state.root.obj("app")!!["minVersion"] = "12.0.0"
        activity.type(R.id.etPassword, "Otra.2024")
        // Each wrong attempt waits until the server has seen n token requests, so the five
        // failures count one by one. After them, even the right password gets the blocked message.
        for (n in 1..5) {
            activity.tap(R.id.btnLogin)
            AppHost.waitUntil("attempt $n") { server.requestsTo("security/oauth/token").size == n }
        }
        activity.type(R.id.etPassword, "Familias.2024")
        activity.tap(R.id.btnLogin)
        AppHost.waitUntil("blocked banner") { banner() == text(R.string.error_user_blocked) }
        assertEquals(R.id.loginFragment, activity.currentDestination())
    }

    @Test
    fun `the PIN's silent login is refused when the password changed elsewhere`() {
        val controller = loggedIn()
        // Changes the password only on the server after the device saved its session. The PIN's
        // stored credentials then no longer match.
        server.state.users.first { it.str("username") == "garcia.lopez" }["password"] = "Nueva.2025"
        val activity = reopen(controller).get()
        activity.waitFor(R.id.checkPinFragment)
        activity.enterPin("1234")
        AppHost.waitUntil("refusal banner") { banner() == text(R.string.login_error_user_incorrect) }
        assertEquals(R.id.checkPinFragment, activity.currentDestination())
    }

    /**
     * Collects the text of every TextView under v, depth-first. Views that are neither a TextView
     * nor a group add nothing.
     */
    private fun texts(v: android.view.View): List<String> =
        if (v is TextView) listOf(v.text.toString())
        else if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()

    @Test
    fun `the bottom menu opens students, events, messages and home, and unread messages mark it with a badge`() {
        val activity = startLoggedIn()
        val menu = activity.binding.bottomNavigationView
        // Home sets the icon when the unread count answers, after the home screen shows.
        AppHost.waitUntil("messages icon") {
            // Menu item 3 is messages. The wait ends once home swaps in the icon for unread
            // messages.
            shadowOf(menu.menu.getItem(3).icon).createdFromResId == R.drawable.ic_messages_active_selector
        }
        activity.tap(R.id.studentMenuFragment)
        activity.waitFor(R.id.studentMenuFragment)
        activity.tap(R.id.eventListFragment)
        activity.waitFor(R.id.eventListFragment)
        activity.tap(R.id.messageFargment)
        activity.waitFor(R.id.messageFargment)
        val list = activity.findViewById<RecyclerView>(R.id.rvReceivedMessages)!!
        // Only rows already bound are searched. `mapNotNull` drops positions that have no view
        // holder yet.
        fun unread() = (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
            .firstOrNull { row -> texts(row).any { "Jornada de puertas abiertas" in it } }
        AppHost.waitUntil("an unread message") { unread() != null }
        unread()!!.performClick()
        activity.waitFor(R.id.conversationFragment)
        // Three unread messages, one now read.
        AppHost.waitUntil("badge") { menu.getBadge(R.id.messageFargment)?.number == 2 }
        activity.tap(R.id.homeFragment)
        activity.toHome()
    }
}
