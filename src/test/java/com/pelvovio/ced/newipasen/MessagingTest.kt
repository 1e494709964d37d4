/*
 * Robolectric tests of the messaging screens: inbox, filters, swipes, conversations and their
 * option sheets, replies, forwards, new messages, recipients, the sent tab, alerts and tags. Each
 * test logs in and moves through the app with taps, then checks the shown texts together with the
 * server's requests and state, mainly the per-user sets readBy, deletedBy, favBy and tagsBy of
 * user 1001. The helpers never assume the UI updates synchronously: each lookup loops in
 * AppHost.waitUntil until its view or row is bound and shown. Dialogs and bottom sheets have their
 * own windows, so they are found through the whole fragment tree rather than the activity's view
 * hierarchy. The navigation helpers build on one another: openInbox, then openConversation, then
 * openMenuOf, then chooseOption.
 */
package com.pelvovio.ced.newipasen

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Canvas
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.speech.tts.TextToSpeech
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.pelvovio.ced.newipasen.base.optionsDialog.OptionBottomSheetDialogFragment
import com.pelvovio.ced.newipasen.operations.comunications.gallery.GalleryFragment
import com.pelvovio.ced.newipasen.operations.comunications.newMessage.NewMessageFragment
import com.pelvovio.ced.newipasen.operations.comunications.recipients.RecipientsFragment
import com.pelvovio.ced.newipasen.operations.comunications.recipients.RecipientsListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.util.ReflectionHelpers
import standin.host.AppHost
import standin.server.int
import standin.server.objs
import standin.server.str
import java.io.File

// A taller screen than the default: a sent message's row is taller than the list the default
// screen leaves, and scrollToPosition then can't bring the last one into it.
@Config(qualifiers = "h800dp")
class MessagingTest : AppTest() {

    // region helpers
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /**
     * Only shown, non-blank TextViews count, so text in collapsed or hidden views is ignored.
     */
    private fun texts(v: View) = views(v).filter { it is TextView && it.isShown && it.text.isNotBlank() }
        .map { (it as TextView).text.toString() }

    /**
     * Depth first, each fragment listed before its children. Fragments nested inside dialogs are
     * found too.
     */
    private fun frags(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + frags(it.childFragmentManager) }

    /**
     * Only dialog fragments whose dialog is on screen right now are returned.
     */
    private fun MainActivity.dialogs() = frags(supportFragmentManager)
        .filterIsInstance<DialogFragment>().filter { it.dialog?.isShowing == true }

    /** A view of the dialog in front (bottom sheets, question and success dialogs have their own windows). */
    private fun MainActivity.inDialog(id: Int): View {
        // The newest dialog is searched first, so the view comes from the one in front. The wait's
        // label names the resource so a timeout says what was missing.
        var v: View? = null
        AppHost.waitUntil("dialog view " + resources.getResourceEntryName(id)) {
            v = dialogs().reversed().firstNotNullOfOrNull { it.dialog?.findViewById<View>(id)?.takeIf { x -> x.isShown } }
            v != null
        }
        return v!!
    }

    private fun MainActivity.tapInDialog(id: Int) {
        inDialog(id).performClick()
        AppHost.idle()
    }

    /** Picks an entry of the options sheet by its label. */
    private fun MainActivity.chooseOption(label: String) {
        // The row must have the clItem id and show the label as a substring, searched in every
        // open options sheet's window.
        var row: View? = null
        AppHost.waitUntil("option $label") {
            row = dialogs().filterIsInstance<OptionBottomSheetDialogFragment>()
                .flatMap { views(it.dialog!!.window!!.decorView) }
                .firstOrNull { it.id == R.id.clItem && label in texts(it) }
            row != null
        }
        row!!.performClick()
        AppHost.idle()
    }

    /**
     * The last fragment of the type that is resumed and has a view is taken. An older instance in
     * the back stack is skipped.
     */
    private inline fun <reified T : Fragment> MainActivity.shown(): T {
        var f: T? = null
        AppHost.waitUntil(T::class.java.simpleName) {
            f = frags(supportFragmentManager).filterIsInstance<T>().lastOrNull { it.isResumed && it.view != null }
            f != null
        }
        return f!!
    }

    /**
     * The view is searched under root, or the activity's window if no root is given, until its
     * adapter holds at least min items. Inbox callers pass 4.
     */
    private fun MainActivity.list(id: Int, min: Int = 1, root: View? = null): RecyclerView {
        var rv: RecyclerView? = null
        AppHost.waitUntil("list " + resources.getResourceEntryName(id)) {
            rv = (root ?: window.decorView).findViewById(id)
            (rv?.adapter?.itemCount ?: 0) >= min
        }
        return rv!!
    }

    /**
     * A holder can exist before its view is attached and shown, so the wait checks both.
     */
    private fun RecyclerView.row(i: Int): View {
        scrollToPosition(i)
        var v: View? = null
        AppHost.waitUntil("row $i") { v = findViewHolderForAdapterPosition(i)?.itemView; v?.isShown == true }
        return v!!
    }

    /**
     * Each row is scrolled into view before it is read, so rows lying beyond the screen are
     * included.
     */
    private fun RecyclerView.rows() = (0 until adapter!!.itemCount).map { texts(row(it)) }

    /**
     * The first row whose text contains the given text as a substring is returned. On failure the
     * message lists every row's texts.
     */
    private fun RecyclerView.rowWith(text: String): View =
        (0 until adapter!!.itemCount).firstNotNullOfOrNull { i -> row(i).takeIf { r -> texts(r).any { text in it } } }
            ?: throw AssertionError("no row with $text in " + rows())

    /** A swipe of the row by [dx] as ItemTouchHelper draws it, then a tap on the button it uncovers. */
    private fun RecyclerView.swipeAndTap(row: View, dx: Float) {
        // The swipe callback is read from ItemTouchHelper's private field and asked to draw the
        // row displaced by dx, as during a live swipe. The release then lands in the middle of the
        // uncovered strip.
        val holder = getChildViewHolder(row)
        val helper = (0 until itemDecorationCount).map { getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().first()
        ReflectionHelpers.getField<ItemTouchHelper.Callback>(helper, "mCallback")
            .onChildDraw(Canvas(), this, holder, dx, 0f, ItemTouchHelper.ACTION_STATE_SWIPE, true)
        // For a right swipe the tap lands at left + dx/2 (left 0, dx 300 gives x 150). For a left
        // swipe it lands at right + dx/2 (right 1080, dx −300 gives 930).
        val x = if (dx > 0) row.left + dx / 2 else row.right + dx / 2
        dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, (row.top + row.bottom) / 2f, 0))
        AppHost.idle()
    }

    /** The text of the last banner (error/success strip) the app showed. */
    private fun lastBanner() = ShadowDialog.getLatestDialog()
        ?.findViewById<TextView>(R.id.tvMessageBanner)?.text?.toString()

    /**
     * All messaging endpoints sit under the mensajeria/ path.
     */
    private fun requests(path: String) = server.requestsTo("mensajeria/$path")

    /**
     * Throws if no message with that id exists.
     */
    private fun msg(id: Int) = server.state.messages.first { it.id == id }

    /** From home, the bottom menu's messages item, up to the inbox list with its rows bound. */
    private fun openInbox(): MainActivity {
        val activity = startLoggedIn()
        activity.tap(R.id.messageFargment)
        activity.waitFor(R.id.messageFargment)
        // The inbox counts as open only once all four received threads are bound.
        activity.list(R.id.rvReceivedMessages, 4)
        return activity
    }

    /** Inbox → the thread whose row shows [subject]. */
    private fun openConversation(subject: String): Pair<MainActivity, RecyclerView> {
        val activity = openInbox()
        activity.list(R.id.rvReceivedMessages).rowWith(subject).performClick()
        activity.waitFor(R.id.conversationFragment)
        return activity to activity.list(R.id.rvConversation)
    }

    /** The options menu of the received message showing [body]. */
    private fun RecyclerView.openMenuOf(body: String) {
        val row = rowWith(body)
        (row.findViewById<View>(R.id.ivGrayMsgMenu) ?: row.findViewById<View>(R.id.ivGrayNoFileMsgMenu))!!.performClick()
        AppHost.idle()
    }

    /** The device's document picker: it serves the files a test puts in it as content://standin.docs/<name>. */
    class PickedFiles : ContentProvider() {
        /**
         * One folder in the JVM's temp directory, created once per class load. It is shared across
         * tests, and a file of the same name is overwritten.
         */
        companion object { val dir = File(System.getProperty("java.io.tmpdir"), "standin-docs").apply { mkdirs() } }
        /**
         * The URI's last segment is the file name inside that folder.
         */
        private fun file(uri: Uri) = File(dir, uri.lastPathSegment!!)
        override fun onCreate() = true
        /**
         * One row giving the display name and size, the two columns a document picker's result is
         * queried for.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf(uri.lastPathSegment, file(uri).length())) }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)
        /**
         * Every served file is reported as a PDF, whatever its name.
         */
        override fun getType(uri: Uri) = "application/pdf"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /** Answers the file chooser the app opened with a picked file. */
    private fun MainActivity.pickFile(name: String, text: String) {
        // The provider is registered under this authority each time a file is picked.
        Robolectric.setupContentProvider(PickedFiles::class.java, "standin.docs")
        File(PickedFiles.dir, name).writeText(text)
        // The file chooser must have been started for a result, wrapped in a chooser intent.
        val started = shadowOf(this).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, started.intent.action)
        // The answer is a content URI that the provider resolves to the file just written.
        shadowOf(this).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://standin.docs/$name")))
        AppHost.idle()
    }

    /** New-message screen: the student, then every user of the first recipients tab. */
    private fun MainActivity.chooseRecipients(student: String) {
        val form = shown<NewMessageFragment>().requireView()
        // The row list needs at least two students, and the chosen student's row is tapped.
        list(R.id.rvRelatingTo, 2, form).rowWith(student).performClick()
        form.findViewById<View>(R.id.tvAddRecipients)!!.performClick()
        AppHost.idle()
        val picker = shown<RecipientsFragment>().requireView()
        val page = shown<RecipientsListFragment>().requireView()
        // Select all only acts once the first tab's list has at least one user.
        list(R.id.rvRecipients, 1, page)
        picker.findViewById<View>(R.id.tvSelectAll)!!.performClick()
        picker.findViewById<View>(R.id.tvAccept)!!.performClick()
        AppHost.idle()
    }
    // endregion

    @Test
    fun `the inbox lists the received threads, newest first after the pinned one`() {
        // rows() binds and reads every row. The third row's position is left unchecked.
        val activity = openInbox()
        val rows = activity.list(R.id.rvReceivedMessages).rows()
        assertEquals(4, rows.size)
        assertTrue(rows[0].toString(), "Jornada de puertas abiertas" in rows[0])
        assertTrue(rows[1].toString(), "Lectura obligatoria del trimestre" in rows[1])
        assertTrue(rows[3].toString(), "Reunión informativa de inicio de trimestre" in rows[3])
    }

    @Test
    fun `the filter sheet narrows the inbox by tag and by student`() {
        val activity = openInbox()
        // The filter icon opens the sheet as its own navigation destination.
        activity.tap(R.id.ivIcon)
        activity.waitFor(R.id.messageTagFilterFragment)
        // The sheet's own window (while its tags and children load, its loading dialog is the last one).
        val sheet = activity.inDialog(R.id.btnCloseTagsFilter).rootView
        // Choosing the tag is expected to produce tags=2 in the next inbox query.
        activity.list(R.id.rvTags, 2, sheet).rowWith("Excursiones").performClick()
        // Both children are selected at first, each chip with the child's name; the user removes Lucía.
        val chips = activity.list(R.id.rvRelatingTo, 2, sheet).rows().flatten()
        assertTrue(chips.toString(), "Lucía (1º ESO A)" in chips && chips.any { it.startsWith("Pablo (") })
        // A lambda, so that the chip is looked up again after each rebind of the list.
        val lucia = { activity.list(R.id.rvRelatingTo, 2, sheet).rowWith("Lucía").findViewById<View>(R.id.ivDelete)!! }
        AppHost.waitUntil("children selected") { lucia().isShown }
        lucia().performClick()
        activity.tapInDialog(R.id.btnCloseTagsFilter)
        // The request must send the chosen tag and only the remaining student's enrollment.
        AppHost.waitUntil("filtered request") { requests("get-comunicaciones").any { "tags=2" in (it.query ?: "") } }
        val q = requests("get-comunicaciones").last { "tags=" in (it.query ?: "") }.query!!
        assertTrue(q, "enrollments=2001002" in q)
        AppHost.waitUntil("one row") { activity.findViewById<RecyclerView>(R.id.rvReceivedMessages)!!.adapter!!.itemCount == 1 }
        assertTrue("Material para el proyecto de ciencias" in activity.list(R.id.rvReceivedMessages).rows()[0].joinToString())
    }

    @Test
    fun `swiping an inbox row marks it unread or deletes it`() {
        val activity = openInbox()
        val rv = activity.list(R.id.rvReceivedMessages)
        // A right swipe uncovers the mark-unread button, which takes the user out of readBy on
        // message 141.
        rv.swipeAndTap(rv.rowWith("Lectura obligatoria"), 300f)
        AppHost.waitUntil("marked unread") { 1001 !in msg(141).readBy }
        // A left swipe uncovers delete, which needs the question dialog's confirmation.
        rv.swipeAndTap(rv.rowWith("Material para el proyecto"), -300f)
        activity.tapInDialog(R.id.btnQuestionAction)
        AppHost.waitUntil("deleted") { 1001 in msg(121).deletedBy }
        AppHost.waitUntil("three rows") { rv.adapter!!.itemCount == 3 }
        assertFalse(rv.rows().flatten().any { "Material para el proyecto" in it })
    }

    @Test
    fun `tapping a thread opens its conversation, read`() {
        val (_, rv) = openConversation("Reunión informativa")
        AppHost.waitUntil("three messages") { rv.adapter!!.itemCount == 3 }
        val shown = rv.rows().flatten().joinToString("|")
        assertTrue(shown, "Perfecto, nos vemos el jueves." in shown)
        assertTrue(shown, "Muchas gracias, allí estaré." in shown)
        // Opening the thread marks the message read for user 1001 on the server.
        assertTrue(1001 in msg(103).readBy)
    }

    @Test
    fun `a conversation message can be marked unread, unmarked favourite and deleted`() {
        val (activity, rv) = openConversation("Lectura obligatoria")
        // The menu is reopened before each option because choosing an option closes the sheet.
        rv.openMenuOf("Marianela")
        activity.chooseOption(activity.getString(R.string.check_not_viewed))
        AppHost.waitUntil("unread") { 1001 !in msg(141).readBy }
        rv.openMenuOf("Marianela")
        activity.chooseOption(activity.getString(R.string.com_uncheck_as_fav))
        AppHost.waitUntil("not favourite") { 1001 !in msg(141).favBy }
        rv.openMenuOf("Marianela")
        activity.chooseOption(activity.getString(R.string.erase))
        activity.tapInDialog(R.id.btnQuestionAction)
        AppHost.waitUntil("deleted") { 1001 in msg(141).deletedBy }
    }

    @Test
    fun `deleting one message of a thread leaves the others, once each`() {
        val (activity, rv) = openConversation("Reunión informativa de inicio de trimestre")
        AppHost.waitUntil("three messages") { rv.adapter!!.itemCount == 3 }
        rv.openMenuOf("les convoco")
        activity.chooseOption(activity.getString(R.string.erase))
        activity.tapInDialog(R.id.btnQuestionAction)
        AppHost.waitUntil("deleted") { 1001 in msg(101).deletedBy }
        // Waiting for a non-empty list avoids passing while the list is empty during a refresh.
        AppHost.waitUntil("row gone") { texts(rv).isNotEmpty() && texts(rv).none { "les convoco" in it } }
        AppHost.idle()
        val rows = rv.rows().map { it.joinToString() }
        assertEquals(rows.toString(), 2, rows.size)
        // The two remaining messages must each appear once, in their original order.
        assertTrue(rows.toString(), "allí estaré" in rows[0] && "nos vemos el jueves" in rows[1])
    }

    @Test
    fun `a received message is translated and read aloud`() {
        val (activity, rv) = openConversation("Reunión informativa")
        // The device's speech engine reports it is ready.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(TextToSpeech.SUCCESS)
        val row = rv.rowWith("Perfecto, nos vemos")
        row.findViewById<View>(R.id.tvTranslate)!!.performClick()
        // After translation the row shows the "back" label. The row is looked up again because
        // rebinding replaces its view.
        AppHost.waitUntil("translated view") { activity.getString(R.string.translate_message_back) in texts(rv.rowWith("Perfecto, nos vemos")) }
        val speak = rv.rowWith("Perfecto, nos vemos").findViewById<View>(R.id.ivSpeak)!!
        AppHost.waitUntil("speak icon") { speak.isShown }
        speak.performClick()
        AppHost.idle()
        val tts: TextToSpeech = ShadowTextToSpeech.getLastTextToSpeechInstance()
        assertTrue(shadowOf(tts).lastSpokenText, "Perfecto, nos vemos el jueves." in shadowOf(tts).lastSpokenText)
    }

    @Test
    fun `a PDF attachment opens the viewer and an image opens the gallery`() {
        val (activity, rv) = openConversation("Jornada de puertas abiertas")
        val image = rv.rowWith("puertas abiertas").findViewById<View>(R.id.ivFirstPictureAttached)!!
        AppHost.waitUntil("image preview") { image.isShown }
        image.performClick()
        activity.shown<GalleryFragment>()
        // Back closes the gallery before the next navigation.
        activity.onBackPressedDispatcher.onBackPressed()
        AppHost.idle()
        activity.tap(R.id.messageFargment)
        activity.waitFor(R.id.messageFargment)
        activity.list(R.id.rvReceivedMessages, 4).rowWith("Lectura obligatoria").performClick()
        activity.waitFor(R.id.conversationFragment)
        val file = activity.list(R.id.rvConversation).rowWith("Marianela").findViewById<View>(R.id.tvFileName)!!
        (file.parent as View).performClick()
        activity.waitFor(R.id.pdfViewerFragment)
    }

    @Test
    fun `a reply is sent and joins the conversation`() {
        val (activity, rv) = openConversation("Reunión informativa")
        rv.openMenuOf("Perfecto, nos vemos")
        activity.chooseOption(activity.getString(R.string.reply))
        activity.waitFor(R.id.replyMessageFragment)
        activity.type(R.id.etMessage, "Confirmo asistencia.")
        activity.tap(R.id.btnSend)
        activity.waitFor(R.id.conversationFragment)
        // The reply must join thread 100 as a message from user 1001 with the typed body.
        assertTrue(server.state.messages.any { it.thread == 100 && it.from == 1001 && it.body == "Confirmo asistencia." })
        AppHost.waitUntil("four messages") { activity.findViewById<RecyclerView>(R.id.rvConversation)!!.adapter!!.itemCount == 4 }
    }

    @Test
    fun `a received message is forwarded with its attachment`() {
        val (activity, rv) = openConversation("Lectura obligatoria")
        rv.openMenuOf("Marianela")
        activity.chooseOption(activity.getString(R.string.resend))
        activity.waitFor(R.id.newMessageFragment)
        val form = activity.shown<NewMessageFragment>().requireView()
        // Forwarding prefills the subject and keeps the attachment.
        assertEquals("Lectura obligatoria del trimestre", form.findViewById<TextView>(R.id.etSubject)!!.text.toString())
        assertTrue("lecturas_trimestre.pdf" in activity.list(R.id.rvAttachments, 1, form).rows().flatten())
        activity.chooseRecipients("Lucía")
        activity.tap(R.id.btnSend)
        AppHost.waitUntil("sent") { requests("enviar-nuevo-mensaje").isNotEmpty() }
        val body = requests("enviar-nuevo-mensaje").last().body
        // The send request's body must mark the message as a forward.
        assertTrue(body, "resentid" in body)
        val sent = server.state.messages.last()
        assertEquals("Lectura obligatoria del trimestre", sent.subject)
        assertEquals(listOf("lecturas_trimestre.pdf"), sent.attachments.map { it["name"] })
    }

    @Test
    fun `a new message needs a subject, then goes out with recipients, student and a file`() {
        val activity = openInbox()
        activity.tap(R.id.btnCreateMessage)
        activity.waitFor(R.id.newMessageFragment)
        // Sending the empty form must fail on the subject first.
        activity.tap(R.id.btnSend)
        val form = activity.shown<NewMessageFragment>().requireView()
        assertEquals(activity.getString(R.string.subject_empty_error),
            form.findViewById<TextInputLayout>(R.id.textInputSubject)!!.error)
        activity.chooseRecipients("Lucía")
        activity.tap(R.id.tvAttachButtonText)
        activity.pickFile("autorizacion.pdf", "Autorizo la salida")
        assertTrue("autorizacion.pdf" in activity.list(R.id.rvAttachments, 1, form).rows().flatten())
        activity.type(R.id.etSubject, "Autorización firmada")
        activity.type(R.id.etMessage, "Adjunto la autorización.")
        activity.tap(R.id.btnSend)
        activity.waitFor(R.id.messageFargment)
        val sent = server.state.messages.last()
        assertEquals("Autorización firmada", sent.subject)
        // The sent message carries the chosen student's enrollment.
        assertEquals("2001001", sent.enrollment)
        assertEquals(listOf("autorizacion.pdf"), sent.attachments.map { it["name"] })
    }

    @Test
    fun `the recipients screen offers the student's collectives and returns the chosen users`() {
        val activity = openInbox()
        activity.tap(R.id.btnCreateMessage)
        activity.waitFor(R.id.newMessageFragment)
        val form = activity.shown<NewMessageFragment>().requireView()
        // The children answer first (a user waits out the loading): only then is the button dimmed.
        activity.list(R.id.rvRelatingTo, 2, form)
        form.findViewById<View>(R.id.tvAddRecipients)!!.performClick()
        AppHost.idle()
        // No student chosen yet: the recipients screen doesn't open.
        assertEquals(activity.getString(R.string.no_student_selected_error), lastBanner())
        assertTrue(frags(activity.supportFragmentManager).none { it is RecipientsFragment })
        activity.list(R.id.rvRelatingTo, 2, form).rowWith("Lucía").performClick()
        form.findViewById<View>(R.id.tvAddRecipients)!!.performClick()
        AppHost.idle()
        val picker = activity.shown<RecipientsFragment>().requireView()
        val page = activity.shown<RecipientsListFragment>().requireView()
        // The tabs come from the collectives request for the chosen student's enrollment, checked
        // at the end.
        AppHost.waitUntil("collective tabs") { texts(picker).containsAll(listOf("Tutor/a", "Equipo docente")) }
        activity.list(R.id.rvRecipients, 1, page).rowWith("Carmen").performClick()
        picker.findViewById<View>(R.id.tvAccept)!!.performClick()
        AppHost.idle()
        val chosen = activity.list(R.id.rvRecipients, 1, form).rows().flatten()
        // The chosen user appears on the form under the collective's label.
        assertTrue(chosen.toString(), chosen.any { "Tutor/a" in it })
        assertTrue(requests("get-colectivos").last().query!!.contains("enrollment=2001001"))
    }

    @Test
    fun `the recipients screen's back arrow drops a select all that met a teacher already chosen`() {
        val activity = openInbox()
        activity.tap(R.id.btnCreateMessage)
        activity.waitFor(R.id.newMessageFragment)
        val form = activity.shown<NewMessageFragment>().requireView()
        activity.list(R.id.rvRelatingTo, 2, form).rowWith("Lucía").performClick()
        form.findViewById<View>(R.id.tvAddRecipients)!!.performClick()
        AppHost.idle()
        val picker = activity.shown<RecipientsFragment>().requireView()
        activity.list(R.id.rvRecipients, 1, activity.shown<RecipientsListFragment>().requireView()).rowWith("Carmen").performClick()
        // The tutor is in the teaching team too: its select all meets her again.
        views(picker).filterIsInstance<TabLayout>().first().getTabAt(1)!!.select()
        AppHost.idle()
        picker.findViewById<View>(R.id.tvSelectAll)!!.performClick()
        picker.findViewById<View>(R.id.ivArrow)!!.performClick()
        AppHost.idle()
        val shown = texts(form)
        // Leaving by the back arrow must not bring any collective label onto the form.
        assertTrue(shown.toString(), shown.none { it == "Tutor/a" || it == "Equipo docente" || it == "Equipo directivo" })
    }

    @Test
    fun `turning the device on the recipients screen, then choosing a recipient`() {
        val controller = AppHost.launch()
        startLoggedIn(controller).apply {
            tap(R.id.messageFargment)
            waitFor(R.id.messageFargment)
            tap(R.id.btnCreateMessage)
            waitFor(R.id.newMessageFragment)
            list(R.id.rvRelatingTo, 2, shown<NewMessageFragment>().requireView()).rowWith("Lucía").performClick()
            shown<NewMessageFragment>().requireView().findViewById<View>(R.id.tvAddRecipients)!!.performClick()
            AppHost.idle()
            list(R.id.rvRecipients, 1, shown<RecipientsListFragment>().requireView())
        }
        // recreate stands for a rotation. The recipients screen and its list must come back.
        controller.recreate()
        AppHost.idle()
        val activity = controller.get()
        val picker = activity.shown<RecipientsFragment>().requireView()
        activity.list(R.id.rvRecipients, 1, activity.shown<RecipientsListFragment>().requireView()).rowWith("Carmen").performClick()
        picker.findViewById<View>(R.id.tvAccept)!!.performClick()
        AppHost.idle()
        val chosen = activity.list(R.id.rvRecipients, 1, activity.shown<NewMessageFragment>().requireView()).rows().flatten()
        assertTrue(chosen.toString(), chosen.any { "Tutor/a" in it })
    }

    @Test
    fun `turning the device with a message's options open, then marking it unread`() {
        val controller = AppHost.launch()
        startLoggedIn(controller).apply {
            tap(R.id.messageFargment)
            waitFor(R.id.messageFargment)
            list(R.id.rvReceivedMessages, 4).rowWith("Lectura obligatoria").performClick()
            waitFor(R.id.conversationFragment)
            list(R.id.rvConversation).openMenuOf("Marianela")
        }
        controller.recreate()
        AppHost.idle()
        val activity = controller.get()
        // The sheet closes: its options would act on the conversation the turn replaced.
        assertTrue(activity.dialogs().none { it is OptionBottomSheetDialogFragment })
        activity.list(R.id.rvConversation).openMenuOf("Marianela")
        activity.chooseOption(activity.getString(R.string.check_not_viewed))
        AppHost.waitUntil("unread") { 1001 !in msg(141).readBy }
    }

    private fun openSentTab(): Pair<MainActivity, RecyclerView> {
        val activity = openInbox()
        // The second tab holds the sent threads. Its list uses rvData and needs three rows.
        activity.findViewById<TabLayout>(R.id.messagesTabLayout)!!.getTabAt(1)!!.select()
        return activity to activity.list(R.id.rvData, 3)
    }

    @Test
    fun `the sent tab lists the sent threads and a swipe deletes one`() {
        val (activity, rv) = openSentTab()
        val rows = rv.rows().map { it.joinToString() }
        assertTrue(rows[0], "Consulta sobre lecturas" in rows[0])
        assertTrue(rows[1], "Salida al teatro" in rows[1])
        rv.swipeAndTap(rv.rowWith("Salida al teatro"), -300f)
        activity.tapInDialog(R.id.btnQuestionAction)
        // Deleting from the sent tab marks message 181 deleted for the sender.
        AppHost.waitUntil("deleted") { 1001 in msg(181).deletedBy }
    }

    private fun openSentDetail(subject: String): MainActivity {
        val (activity, rv) = openSentTab()
        rv.rowWith(subject).performClick()
        activity.waitFor(R.id.sentMessageDetailFragment)
        return activity
    }

    @Test
    fun `a sent message's detail shows it and deletes it`() {
        val activity = openSentDetail("Salida al teatro")
        val shown = AppHost.shownTexts(activity)
        // The receiver count is formatted with "2", the number of recipients of that message.
        assertTrue(shown.toString(), activity.getString(R.string.receivers_number, "2") in shown)
        assertTrue(shown.toString(), shown.any { "cita médica" in it })
        activity.tap(R.id.ivNoFileMsgMenu)
        activity.chooseOption(activity.getString(R.string.erase))
        activity.tapInDialog(R.id.btnQuestionAction)
        AppHost.waitUntil("deleted") { 1001 in msg(181).deletedBy }
    }

    @Test
    fun `the recipients of a sent message open their own thread`() {
        val activity = openSentDetail("Salida al teatro")
        activity.tap(R.id.tvTitle)
        // Tapping the title opens the bottom sheet of recipients.
        activity.waitFor(R.id.sentMessageSendersBottomSheetDialog)
        val sheet = activity.dialogs().last().dialog!!.window!!.decorView
        val rv = activity.list(R.id.rvData, 2, sheet)
        assertTrue(rv.rows().flatten().toString(), rv.rows().flatten().any { "Romero" in it })
        rv.rowWith("Romero").performClick()
        activity.waitFor(R.id.conversationFragment)
        // The thread is fetched with that recipient's id in the query.
        AppHost.waitUntil("thread with Romero") { requests("get-conversaciones").any { "recipent=3002" in it.query!! } }
        assertTrue(activity.list(R.id.rvConversation).rows().flatten().any { "cita médica" in it })
    }

    @Test
    fun `the alerts inbox lists the notifications`() {
        val activity = openInbox()
        activity.tap(R.id.ivSecondIcon)
        activity.waitFor(R.id.alertsFragment)
        // The alerts list needs three rows before its texts are checked.
        val shown = activity.list(R.id.rvAlerts, 3).rows().flatten()
        assertTrue(shown.toString(), shown.any { "nueva calificación de Lucía" in it })
        assertTrue(shown.toString(), shown.any { "no ha asistido a primera hora" in it })
        assertTrue(shown.toString(), shown.any { "reunión del AMPA" in it })
    }

    private fun openTagSheet(): Pair<MainActivity, View> {
        val (activity, rv) = openConversation("Reunión informativa")
        rv.openMenuOf("Perfecto, nos vemos")
        activity.chooseOption(activity.getString(R.string.com_tag_message))
        // The tag sheet opens over the conversation, so the destination stays the conversation.
        activity.waitFor(R.id.conversationFragment)
        val sheet = activity.inDialog(R.id.btnConfirmTag).rootView
        activity.list(R.id.rvTags, 3, sheet)
        return activity to sheet
    }

    @Test
    fun `a message is tagged from its conversation`() {
        val (activity, sheet) = openTagSheet()
        activity.list(R.id.rvTags, 3, sheet).rowWith("Importante").findViewById<View>(R.id.tvTag)!!.performClick()
        activity.tapInDialog(R.id.btnConfirmTag)
        // The tag ids stored for the user on message 103 must be exactly tag 1.
        AppHost.waitUntil("tagged") { msg(103).tagsBy[1001] == listOf(1) }
        // The refreshed conversation shows the tag on the message.
        AppHost.waitUntil("tag shown") { "IMPORTANTE" in texts(activity.findViewById<RecyclerView>(R.id.rvConversation)!!) }
    }

    @Test
    fun `the tag list shows the tags and deletes one`() {
        val (activity, _) = openTagSheet()
        activity.tapInDialog(R.id.btnEditTag)
        activity.waitFor(R.id.tagsListFragment)
        val rv = activity.list(R.id.rvTags, 2)
        // The first text of each row is the tag name, in the server's order.
        assertEquals(listOf("Importante", "Excursiones"), rv.rows().map { it.first() })
        rv.rowWith("Excursiones").findViewById<View>(R.id.ivDeleteTag)!!.performClick()
        activity.tapInDialog(R.id.btnQuestionAction)
        AppHost.waitUntil("one tag left") { rv.adapter!!.itemCount == 1 }
        // Deleting tag 2 also removes it from every message's tags for the user.
        assertTrue(server.state.messages.none { it.tagsBy[1001]?.contains(2) == true })
    }

    @Test
    fun `a tag is created and another renamed, with name and colour`() {
        val (activity, _) = openTagSheet()
        activity.tapInDialog(R.id.btnEditTag)
        activity.waitFor(R.id.tagsListFragment)
        activity.tap(R.id.btnCreateTag)
        activity.waitFor(R.id.newTagFragment)
        // Save stays disabled until a name is typed. The six colours must be bound first.
        val colours = activity.list(R.id.rvTagsColors, 6)
        assertFalse(activity.findViewById<View>(R.id.btnSaveTag)!!.isEnabled)
        activity.type(R.id.etTag, "Deberes")
        colours.row(2).performClick()
        activity.tap(R.id.btnSaveTag)
        activity.waitFor(R.id.tagsListFragment)
        val tags = { server.state.users.first { it.int("id") == 1001 }.objs("tags") }
        // The colours are sorted by their order field, so position 2 in the grid matches the third
        // colour here.
        val third = server.state.root.objs("tagColours").sortedBy { it.int("order") }[2].str("tagColor")
        assertTrue(tags().any { it.str("tagName") == "Deberes" && it.str("tagColor") == third })
        val rv = activity.list(R.id.rvTags, 3)
        rv.rowWith("Importante").findViewById<View>(R.id.ivEditTag)!!.performClick()
        activity.waitFor(R.id.newTagFragment)
        activity.type(R.id.etTag, "Muy importante")
        activity.tap(R.id.btnSaveTag)
        activity.waitFor(R.id.tagsListFragment)
        assertTrue(tags().any { it.str("tagName") == "Muy importante" })
    }

    // region rules and error paths

    private fun MainActivity.filterByReadState(chip: Int) {
        tap(R.id.ivIcon)
        waitFor(R.id.messageTagFilterFragment)
        // Its tags and children answer first (a user waits out the loading): each answer sets the read chips again.
        AppHost.waitUntil("the sheet's data") {
            // Each answer resets the read chips, so the wait covers both lists holding at least
            // two items.
            dialogs().any { d -> listOf(R.id.rvTags, R.id.rvRelatingTo).all { (d.dialog?.findViewById<RecyclerView>(it)?.adapter?.itemCount ?: 0) >= 2 } }
        }
        (inDialog(chip) as ViewGroup).getChildAt(0).performClick()
        tapInDialog(R.id.btnCloseTagsFilter)
        waitFor(R.id.messageFargment)
    }

    @Test
    fun `the read filters send isread and keep only the matching threads`() {
        val activity = openInbox()
        val rv = activity.list(R.id.rvReceivedMessages)
        activity.filterByReadState(R.id.vNotReadState)
        // Unread only keeps three threads, and the query must be exactly page=1&isread=false.
        AppHost.waitUntil("unread only") { requests("get-comunicaciones").any { it.query == "page=1&isread=false" } && rv.adapter!!.itemCount == 3 }
        assertFalse(rv.rows().flatten().any { "Lectura obligatoria" in it })
        activity.filterByReadState(R.id.vReadState)
        AppHost.waitUntil("read only") { requests("get-comunicaciones").any { it.query == "page=1&isread=true" } && rv.adapter!!.itemCount == 1 }
        assertTrue(rv.rows()[0].any { "Lectura obligatoria" in it })
    }

    @Test
    fun `a new message refuses the same file twice and a file over 3,5 MB that is no image`() {
        val activity = openInbox()
        activity.tap(R.id.btnCreateMessage)
        activity.waitFor(R.id.newMessageFragment)
        val form = activity.shown<NewMessageFragment>().requireView()
        activity.tap(R.id.tvAttachButtonText)
        activity.pickFile("notas.pdf", "Notas")
        activity.tap(R.id.tvAttachButtonText)
        activity.pickFile("NOTAS.PDF", "Otras notas")
        // The name comparison ignores case, so "NOTAS.PDF" counts as a duplicate of "notas.pdf".
        assertEquals(activity.getString(R.string.file_exists_message_error), lastBanner())
        activity.tap(R.id.tvAttachButtonText)
        // 3,700,000 bytes is over 3.5 MB, and a PDF is no image, so the file is refused.
        activity.pickFile("grande.pdf", "x".repeat(3_700_000))
        AppHost.waitUntil("too big") { lastBanner() == "El fichero es demasiado pesado" }
        // Only the first file stays attached.
        assertEquals(listOf("notas.pdf"), activity.list(R.id.rvAttachments, 1, form).rows().flatten())
    }

    @Test
    fun `a tag named like an existing one is refused with the server's reason`() {
        val (activity, _) = openTagSheet()
        activity.tapInDialog(R.id.btnEditTag)
        activity.waitFor(R.id.tagsListFragment)
        activity.tap(R.id.btnCreateTag)
        activity.waitFor(R.id.newTagFragment)
        activity.list(R.id.rvTagsColors, 6)
        activity.type(R.id.etTag, "importante")
        activity.tap(R.id.btnSaveTag)
        // A lowercase "importante" clashes with the existing tag. The server's reason is shown and
        // the screen stays open.
        AppHost.waitUntil("refused") { lastBanner() == "Ya existe una etiqueta con ese nombre" }
        assertEquals(R.id.newTagFragment, activity.currentDestination())
        // The user still has exactly two tags.
        assertEquals(2, server.state.users.first { it.int("id") == 1001 }.objs("tags").size)
    }
    // endregion
}
