/*
 * Robolectric tests that drive the logged-in app through message attachments, the image gallery
 * and its downloads, the document scanner and push notifications. Each test checks what the
 * screens show, what the platform shadows record and what the test server logged. Most tests start
 * with startLoggedIn and move on with taps and waits. The scanner tests instead build
 * ScannerActivity from its contract's intent and relay the results between activities by hand. Row
 * lookup works by visible text: texts flattens a row and rowWith scrolls until a row matches, so
 * the layout can change without breaking the tests.
 */
package com.pelvovio.ced.newipasen

import android.app.Activity
import android.app.DownloadManager
import android.app.NotificationManager
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import androidx.viewpager.widget.ViewPager
import com.google.firebase.messaging.RemoteMessage
import com.google.mlkit.vision.documentscanner.ScannerStandInActivity
import com.pelvovio.ced.feature_media_manager.documentScanner.ScannerActivity
import com.pelvovio.ced.feature_media_manager.documentScanner.contract.DocumentScannerContract
import com.pelvovio.ced.feature_media_manager.documentScanner.model.ScanResult
import com.pelvovio.ced.newipasen.notifications.MyFirebaseMessagingService
import com.pelvovio.ced.newipasen.operations.comunications.gallery.GalleryFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowDownloadManager
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import standin.host.AppHost
import java.io.File

/**
 * Native graphics make Bitmap.compress write real JPEG bytes, which the scanner test later turns
 * into PDF pages.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MediaPushTest : AppTest() {

    /**
     * A getter, so each use reads the application of the test that is running now.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** FileProvider keeps each authority's folders in a static map: a previous test's would stay. */
    @Before
    fun forgetFileProviderFolders() =
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()

    /**
     * Collects every non-blank TextView text, depth first and including hidden views. A row with a
     * title and an empty subtitle yields just the title.
     */
    private fun texts(v: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(x: View) {
            if (x is TextView && x.text.isNotBlank()) out += x.text.toString()
            if (x is ViewGroup) for (i in 0 until x.childCount) walk(x.getChildAt(i))
        }
        walk(v)
        return out
    }

    /** The row of [rv] showing [text], scrolled to as a user would. */
    private fun RecyclerView.rowWith(text: String): View {
        // Without this wait an empty adapter would skip the loop and throw "no row" at once.
        AppHost.waitUntil("rows of the list") { (adapter?.itemCount ?: 0) > 0 }
        for (i in 0 until adapter!!.itemCount) {
            // A holder exists only for a position that has been laid out, so each position is
            // scrolled to and idled before it is looked up. A null holder is skipped.
            scrollToPosition(i)
            AppHost.idle()
            val v = findViewHolderForAdapterPosition(i)?.itemView ?: continue
            // The match is a substring test, so a prefix such as "Reunión informativa" finds the
            // full subject.
            if (texts(v).any { text in it }) return v
        }
        throw AssertionError("no row with '$text'")
    }

    /** From home: the messages tab, the inbox row of [subject], up to its conversation. */
    private fun openConversation(subject: String): Pair<MainActivity, RecyclerView> {
        val activity = startLoggedIn()
        activity.tap(R.id.messageFargment)
        activity.waitFor(R.id.messageFargment)
        // Idling after the click lets the navigation it posts run before the wait.
        activity.findViewById<RecyclerView>(R.id.rvReceivedMessages)!!.rowWith(subject).performClick()
        AppHost.idle()
        activity.waitFor(R.id.conversationFragment)
        return activity to activity.findViewById(R.id.rvConversation)!!
    }

    /** The session token the stand-in gave garcia.lopez at login. */
    private fun sessionToken() = server.state.sessions.entries.last { it.value == 1001 }.key

    /**
     * The viewer must load a cache copy fetched with the bearer token, sharing must go through a
     * content URI, and leaving the viewer must delete the copy.
     */
    @Test
    fun `a message's PDF opens in the viewer with the session token, is shared and leaves no copy`() {
        val (activity, rv) = openConversation("Reunión informativa")
        val files = rv.rowWith("Estimada familia").findViewById<ViewGroup>(R.id.llPdfFilesContainer)!!
        // The attachment container of that row must list exactly one file.
        assertEquals(listOf("orden_del_dia.pdf"), texts(files))
        files.getChildAt(0).performClick()
        activity.waitFor(R.id.pdfViewerFragment)
        val web = activity.findViewById<WebView>(R.id.webView)!!
        // The download is asynchronous, so the test waits until the WebView has been given a URL.
        AppHost.waitUntil("the PDF in the viewer") { shadowOf(web).lastLoadedUrl != null }

        val copy = File(app.cacheDir, "orden_del_dia.pdf")
        assertEquals("file:///android_asset/pdfjs/web/viewer.html?file=" + Uri.encode("file://" + copy.path), shadowOf(web).lastLoadedUrl)
        assertTrue(String(copy.readBytes()).startsWith("%PDF"))
        // single() also fails if the file was requested more than once.
        assertEquals("Bearer " + sessionToken(), server.requestsTo("/files/orden_del_dia.pdf").single().headers["Authorization"])
        assertTrue("orden_del_dia.pdf" in AppHost.shownTexts(activity))

        activity.tap(R.id.ivIcon)
        // nextStartedActivity takes the intent off the shadow's queue, so each started intent is
        // read only once.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION") val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND to "application/pdf", send.action to send.type)
        @Suppress("DEPRECATION") val shared = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // A content scheme means the file is shared through FileProvider rather than as a raw
        // path.
        assertEquals("content", shared.scheme)
        assertTrue(String(app.contentResolver.openInputStream(shared)!!.readBytes()).startsWith("%PDF"))

        activity.tap(R.id.ivArrow)
        activity.waitFor(R.id.conversationFragment)
        // Going back to the conversation must delete the cache copy.
        assertFalse(copy.exists())
    }

    @Test
    fun `the gallery of a message's images shows each one and downloads the one on screen`() {
        val (activity, rv) = openConversation("Jornada de puertas abiertas")
        val preview = rv.rowWith("jornada de puertas abiertas").findViewById<View>(R.id.ivFirstPictureAttached)!!
        AppHost.waitUntil("the image preview") { preview.isShown }
        preview.performClick()
        AppHost.idle()
        // The gallery is added over the screen in the addFragmentContent container, not by
        // navigation.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.addFragmentContent) is GalleryFragment)
        val pager = activity.findViewById<ViewPager>(R.id.vpImages)!!
        assertEquals(2, pager.adapter!!.count)
        val token = "Bearer " + sessionToken()
        for (name in listOf("cartel_puertas_abiertas.png", "plano_del_centro.jpg"))
            // Each image must be fetched at least once with the session's bearer header before the
            // swipe.
            AppHost.waitUntil("$name shown") { server.requestsTo("/files/$name").any { it.headers["Authorization"] == token } }

        // The user swipes to the second image and downloads it.
        pager.currentItem = 1
        AppHost.idle()
        activity.tap(R.id.ivDownload)
        // The shadow keeps its download requests in a static map, read here by reflection. The
        // newest request is taken as the one the tap made.
        val requests = ReflectionHelpers.getStaticField<Map<Long, DownloadManager.Request>>(ShadowDownloadManager::class.java, "requestMap")
        val request = shadowOf(requests.values.last())
        assertTrue(request.uri.toString().endsWith("/files/plano_del_centro.jpg"))
        assertTrue(request.requestHeaders.any { it.first == "Authorization" && it.second == token })
        // The destination's file name must be the attachment's own name.
        val target = File(request.destination.path!!)
        assertEquals("plano_del_centro.jpg", target.name)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertTrue(notifications.allNotifications.any { it.extras.getString("android.text") == "Descargando plano_del_centro.jpg" })

        // The platform's download manager fetches the file and announces it; the app opens it.
        target.parentFile!!.mkdirs()
        target.writeBytes(ByteArray(16))
        // The app is expected to query the request's status when the completion broadcast arrives,
        // so it is set before sending.
        request.status = DownloadManager.STATUS_SUCCESSFUL
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        AppHost.idle()
        // The broadcast is handled off the activity, so the started intent is read from the
        // application's shadow. It wraps the VIEW intent in EXTRA_INTENT.
        val open = shadowOf(app).nextStartedActivity
        @Suppress("DEPRECATION") val view = open.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW to "image/jpeg", view.action to view.type)
        assertEquals("plano_del_centro.jpg se ha descargado correctamente", ShadowToast.getTextOfLatestToast())

        activity.tap(R.id.ivClose)
        // Closing removes the gallery fragment from its container.
        assertNull(activity.supportFragmentManager.findFragmentById(R.id.addFragmentContent))
    }

    @Test
    fun `scanned pages are arranged, named and made into a PDF`() {
        val pages = listOf(Color.RED, Color.GREEN, Color.BLUE).mapIndexed { i, colour ->
            val f = File(app.cacheDir, "pagina_$i.jpg")
            val bitmap = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }
            f.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            Uri.fromFile(f)
        }
        // ScannerActivity is started as its contract starts it (no screen of the app creates that contract's launcher).
        val scanner = Robolectric.buildActivity(ScannerActivity::class.java, DocumentScannerContract().createIntent(app, Unit)).setup().get()
        AppHost.idle()

        // The scanner stand-in asks for the page images; the user picks three.
        val scanRequest = shadowOf(scanner).lastIntentSenderRequest
        // The intent the app started is used to build ScannerStandInActivity, which then asks for
        // content with GET_CONTENT.
        val standIn = Robolectric.buildActivity(ScannerStandInActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val pick = shadowOf(standIn).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        // One ClipData carries all three pages in order: the first as the raw item, the others
        // added after it.
        val picked = Intent().apply {
            clipData = ClipData.newRawUri("", pages[0]).apply { addItem(ClipData.Item(pages[1])); addItem(ClipData.Item(pages[2])) }
        }
        shadowOf(standIn).receiveResult(pick, Activity.RESULT_OK, picked)
        // The activity result registry receives ScannerStandInActivity's result under the
        // scanner's request code, as if the IntentSender had returned it.
        scanner.activityResultRegistry.dispatchResult(scanRequest.requestCode, shadowOf(standIn).resultCode, shadowOf(standIn).resultIntent)
        AppHost.idle()

        val nav = scanner.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Each navigation shows a new dialog, so the front screen is looked up again on every call
        // rather than cached.
        fun screen() = nav.childFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireView()
        val grid = screen().findViewById<RecyclerView>(R.id.rvArrangePages)!!
        AppHost.waitUntil("three pages") { grid.adapter?.itemCount == 3 }
        // The user removes the second page.
        grid.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.iv_scanner_arrange_page_delete)!!.performClick()
        AppHost.waitUntil("two pages") { grid.adapter?.itemCount == 2 }
        screen().findViewById<View>(R.id.btn_scanner_arrange_create_document)!!.performClick()
        AppHost.waitUntil("the naming screen") { nav.navController.currentDestination?.id == R.id.pdf_naming_fragment }

        // An empty name is refused; a name without extension gets ".pdf".
        val name = screen().findViewById<EditText>(R.id.tie_scanner_file_name)!!
        // A name of only spaces must set an error and keep the scanner open.
        name.setText("  ")
        screen().findViewById<View>(R.id.btn_scanner_arrange_create_document)!!.performClick()
        AppHost.idle()
        assertNotNull(name.error)
        assertFalse(scanner.isFinishing)
        name.setText("justificante")
        // The label follows the typed name, adding the extension: "justificante" shows as
        // "justificante.pdf".
        assertEquals("justificante.pdf", screen().findViewById<TextView>(R.id.tv_scanner_create_file_label)!!.text.toString())
        screen().findViewById<View>(R.id.btn_scanner_arrange_create_document)!!.performClick()
        // Finishing is the sign that the scanner has set its result.
        AppHost.waitUntil("the scan's result") { scanner.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(scanner).resultCode)
        val result = DocumentScannerContract().parseResult(shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent) as ScanResult
        assertEquals("justificante.pdf" to 2, result.fileName to result.pageCount)
        // ISO-8859-1 maps each byte to one char, so the binary PDF survives as a string for the
        // regex.
        val pdf = String(result.file.readBytes(), Charsets.ISO_8859_1)
        assertTrue(pdf.startsWith("%PDF"))
        // The word boundary keeps "/Type /Pages" out of the count, so two matches mean exactly two
        // page objects.
        assertEquals(2, Regex("/Type\\s*/Page\\b").findAll(pdf).count())
        // The reported size must equal the bytes actually written.
        assertEquals(result.file.length(), result.size)
    }

    @Test
    fun `removing the only scanned page empties the grid`() {
        val page = File(app.cacheDir, "pagina_0.jpg")
        val bitmap = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        page.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val scanner = Robolectric.buildActivity(ScannerActivity::class.java, DocumentScannerContract().createIntent(app, Unit)).setup().get()
        AppHost.idle()
        val scanRequest = shadowOf(scanner).lastIntentSenderRequest
        val standIn = Robolectric.buildActivity(ScannerStandInActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val pick = shadowOf(standIn).nextStartedActivityForResult.intent
        // A single raw URI with no added items gives the scanner one page.
        shadowOf(standIn).receiveResult(pick, Activity.RESULT_OK, Intent().apply { clipData = ClipData.newRawUri("", Uri.fromFile(page)) })
        scanner.activityResultRegistry.dispatchResult(scanRequest.requestCode, shadowOf(standIn).resultCode, shadowOf(standIn).resultIntent)
        AppHost.idle()

        val nav = scanner.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val grid = nav.childFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireView().findViewById<RecyclerView>(R.id.rvArrangePages)!!
        AppHost.waitUntil("one page") { grid.adapter?.itemCount == 1 }
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_scanner_arrange_page_delete)!!.performClick()
        // Deleting the only page must leave an empty grid, with no error.
        AppHost.waitUntil("no page") { grid.adapter?.itemCount == 0 }
    }

    /** What the push service shows for a message of [type] and the intent its tap opens. */
    private fun push(type: String?, text: String, url: String? = null, link: String? = null): Intent {
        // JSONObject.put with a null value stores no key, so a null type or url leaves that field
        // out of the payload.
        val json = JSONObject().put("tipo_notificacion", type).put("x_matricula", "2001001").put("url", url)
        // The sender is the push token followed by the FCM suffix.
        val message = RemoteMessage.Builder("$PUSH_TOKEN@fcm.googleapis.com")
            .addData("enlace", link ?: Base64.encodeToString(json.toString().toByteArray(), Base64.NO_WRAP))
            .addData("message", text).build()
        // The service is created and given the message directly, as the messaging library would
        // deliver it.
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(message)
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1002)!!
        assertEquals(text, shown.extras.getString("android.text"))
        // The pending intent's saved intent is what a tap on the notification would send.
        return shadowOf(shown.contentIntent).savedIntent
    }

    /** The tap on a notification: the running app (single task) receives its intent. */
    private fun MainActivity.open(intent: Intent) {
        // Delivered as onNewIntent to the existing activity, not as a new activity.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(this, intent)
        AppHost.idle()
    }

    @Test
    fun `a push notification is shown and its tap opens the screen its type names`() {
        val activity = startLoggedIn()
        // Only LIB notifications carry this URL. Its fetch is checked after the loop.
        val red = server.rootUrl + "red/libros/confirmar?lote=7"
        // Each type and the destination its tap must reach. An unknown type (XYZ) and LIB both
        // land on home.
        val routes = listOf("OBS" to R.id.observationListFragment, "FAL" to R.id.absencesFragment, "AUT" to R.id.authListFragment,
            "CAL" to R.id.evaluableActsFragment, "TAB" to R.id.centerFragment, "ACT" to R.id.evaluableActsFragment,
            "COM" to R.id.messageFargment, "AGE" to R.id.eventListFragment, "SMS" to R.id.messageFargment,
            "XYZ" to R.id.homeFragment, "LIB" to R.id.homeFragment)
        for ((type, screen) in routes) {
            activity.open(push(type, "Aviso $type", url = red.takeIf { type == "LIB" }))
            // Home may open with the pop-up of the news not yet seen; the user closes it.
            if (screen == R.id.homeFragment) runCatching { AppHost.waitUntil("news", 3000) { activity.currentDestination() == R.id.newsFragment } }
                .onSuccess { activity.tap(R.id.ivClose) }
            activity.waitFor(screen)
            // The absences' tabs are pages of the activity: the next tap comes once they show.
            if (screen == R.id.absencesFragment) AppHost.waitUntil("its tabs") { "Viaje familiar" in AppHost.shownTexts(activity) }
        }
        AppHost.waitUntil("the book link fetched") { server.requestsTo("/red/libros/confirmar").isNotEmpty() }

        // A link the app can't read still shows the notification; its tap opens nothing.
        activity.tap(R.id.messageFargment)
        activity.waitFor(R.id.messageFargment)
        // Neither a type nor a readable link: the notification still shows, with no destination to
        // open.
        activity.open(push(null, "Aviso ilegible", link = "%%%"))
        assertEquals(R.id.messageFargment, activity.currentDestination())
    }

    @Test
    fun `an activity notification of an earlier term opens the current term's activities, whose loader closes`() {
        val activity = startLoggedIn()
        // The payload names an activity that the current term's page does not contain.
        val link = Base64.encodeToString("""{"tipo_notificacion":"ACT","x_matricula":"2001001","x_acteva":"10002","x_convcentro":"11"}""".toByteArray(), Base64.NO_WRAP)
        // The intent carries the link the same way a tap from the system tray would.
        activity.open(Intent(app, MainActivity::class.java).putExtra("enlace", link))
        activity.waitFor(R.id.evaluableActsFragment)
        AppHost.waitUntil("the current term's activities") { "Prueba escrita de la unidad 3" in AppHost.shownTexts(activity) }
        // The activity is not on this page: its loader closes all the same, or nothing can be touched.
        AppHost.waitUntil("the loader closed") { ShadowDialog.getShownDialogs().none { it.isShowing } }
    }

    @Test
    fun `the device registers for push after the PIN and unregisters when the user changes`() {
        // The device token is set before login so that registration can happen right after the
        // PIN.
        AppHost.deviceHasPushToken(PUSH_TOKEN)
        startLoggedIn()
        AppHost.waitUntil("the registration") { PUSH_TOKEN in server.state.pushRegistrations }
        // Exactly one registration request, carrying the user in its query.
        val registration = server.requestsTo("registroCliente.ced").single()
        assertTrue(registration.query!!.contains("usuarioaplicacion=garcia.lopez"))
        assertEquals("garcia.lopez", server.state.pushRegistrations[PUSH_TOKEN]!!["usuarioaplicacion"])

        // The app is opened again: the PIN screen offers another user's login.
        val again = AppHost.launch().get()
        again.waitFor(R.id.checkPinFragment)
        again.tap(R.id.btnBackToLogin)
        again.waitFor(R.id.loginFragment)
        // Going back to login must unregister this device's token once and clear it on the server.
        val unregistration = server.requestsTo("desRegistroCliente.ced").single()
        assertTrue(unregistration.query!!.contains("id=$PUSH_TOKEN"))
        assertTrue(server.state.pushRegistrations.isEmpty())
    }

    @Test
    fun `analytics and crash reporting calls run without failing`() {
        // Uncaught errors from earlier steps are cleared so that only this test's calls count.
        AppHost.uncaught.clear()
        val activity = startLoggedIn()
        activity.tap(R.id.eventListFragment)
        activity.waitFor(R.id.eventListFragment)
        // A notification opened from the system tray: its link is logged to Crashlytics and decoded.
        val link = Base64.encodeToString("""{"tipo_notificacion":"COM","x_matricula":"2001001"}""".toByteArray(), Base64.NO_WRAP)
        activity.open(Intent(app, MainActivity::class.java).putExtra("enlace", link))
        activity.waitFor(R.id.messageFargment)
        // The analytics calls are expected to log under this tag. All three event names must
        // appear.
        val events = ShadowLog.getLogsForTag("en_view").map { it.msg }
        assertTrue(events.toString(), "ipasen:banner" in events && "en_click" in events && "en_view" in events)
        assertTrue(AppHost.uncaught.toString(), AppHost.uncaught.isEmpty())
    }

    companion object {
        /**
         * Serves both as the device's token and as the sender of the test's push messages.
         */
        const val PUSH_TOKEN = "fcm-dispositivo-1"
    }
}
