/*
 * Drives the student menu's options end to end: each test logs in, opens an option from the
 * students tab, then reads the rendered rows and checks both what is shown and what the test
 * server recorded, such as requests sent and student fields stored. The helpers search every
 * showing dialog window newest first and then the activity's window, so a sheet or pop-up over a
 * screen is matched before the screen beneath it. Lookups poll with AppHost.waitUntil, and each
 * tap is followed by AppHost.idle before anything is read. Lists are read by scrolling each
 * position into view before taking its bound row. Some tests change the server's student data
 * before launch or mid-test to set up a case.
 */
package com.pelvovio.ced.newipasen

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.host.AppHost
import standin.server.objs
import standin.server.str

/** Student menu: conduct, schedule, services, textbooks, authorisations, procedures, tutor. */
class StudentConductServicesProceduresTest : AppTest() {

    // Helpers -------------------------------------------------------------------------------------

        /** The shown dialogs' windows (newest first: sheets, pop-ups, banners), then the activity's. */
    private fun MainActivity.roots(): List<View> =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }.reversed() + window.decorView

    /**
     * Returns the first shown view with this id, taking the roots in order so a dialog's view
     * beats a same-id view on the screen beneath; it does not wait, and firstNotNullOf throws
     * NoSuchElementException when no root shows it.
     */
    private fun MainActivity.v(id: Int): View = roots().firstNotNullOf { r -> r.findViewById<View>(id)?.takeIf { it.isShown } }

    /**
     * Collects depth first, in child order, the non-blank texts of shown TextViews; a view that is
     * not shown cuts off its whole subtree, so texts of a hidden container are never returned even
     * if their own views are visible.
     */
    private fun textsOf(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() })
        v is ViewGroup -> (0 until v.childCount).flatMap { textsOf(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Texts of all roots concatenated, front-most dialog first and the activity last.
     */
    private fun MainActivity.texts(): List<String> = roots().flatMap { textsOf(it) }

    /**
     * No waiting before the tap: the view must already be shown, or v throws.
     */
    private fun MainActivity.tapView(id: Int) {
        v(id).performClick()
        AppHost.idle()
    }

    /** Taps what the user sees as [text]: the nearest clickable view around it. */
    private fun MainActivity.tapText(text: String) {
        // Depth-first search for a shown TextView whose text equals [text] exactly, unlike
        // waitText, which accepts a substring.
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is TextView && v.text?.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // Polls until some root shows the text, and on timeout rethrows with every shown text so
        // the failure reports what was on screen instead.
        try { AppHost.waitUntil(text) { roots().any { find(it) != null } } } catch (e: AssertionError) { throw AssertionError("no \"$text\" in ${texts()}") }
        // Takes the match from the front-most root, the same order v uses.
        var view: View = roots().firstNotNullOf { find(it) }
        // Climbs to the nearest ancestor with a click listener, so a label inside a clickable row
        // or menu item is tapped through that row.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        AppHost.idle()
    }

    /**
     * Substring match over all shown texts, so a long sentence can be checked through a fragment
     * of it.
     */
    private fun MainActivity.waitText(text: String) = try {
        AppHost.waitUntil("\"$text\"") { texts().any { it.contains(text) } }
    } catch (e: AssertionError) {
        // Appends the shown texts to the timeout message.
        throw AssertionError(e.message + " — shown: " + texts())
    }

    /** The texts of every row of a list (each row bound in turn). */
    private fun rows(rv: RecyclerView): List<List<String>> = (0 until (rv.adapter?.itemCount ?: 0)).map { i ->
        rv.scrollToPosition(i)
        // Lets the scroll lay out position i; findViewHolderForAdapterPosition gives null for rows
        // that are not bound, which would make the !! below throw.
        AppHost.idle()
        // Reads through textsOf, so texts of views hidden inside the row are left out.
        textsOf(rv.findViewHolderForAdapterPosition(i)!!.itemView)
    }

    /**
     * Waits for a list with this id in any root, shown or not, holding at least n items; more than
     * n is accepted. The view is then returned through v, which needs it shown.
     */
    private fun MainActivity.waitRows(id: Int, n: Int): RecyclerView {
        // The item count is read afresh on each poll, so an adapter swapped in by a reload is
        // still seen.
        AppHost.waitUntil("$n rows") { (roots().firstNotNullOfOrNull { it.findViewById<RecyclerView>(id) }?.adapter?.itemCount ?: 0) >= n }
        return v(id) as RecyclerView
    }

    /**
     * One row's bound item view, with the same scroll-then-idle precondition as rows.
     */
    private fun MainActivity.row(rv: RecyclerView, i: Int): View {
        rv.scrollToPosition(i)
        AppHost.idle()
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** From home: the bottom menu's students tab, then the student menu's option titled [title]. */
    private fun MainActivity.openOption(title: Int, dest: Int) {
        // Taps the bottom menu's students tab; the test starts from a screen where that tab is
        // shown.
        tap(R.id.studentMenuFragment)
        waitFor(R.id.studentMenuFragment)
        // Waits for at least 10 options before searching, so an option near the end is not missed
        // while the list is still filling.
        val list = waitRows(R.id.rvOptions, 10)
        val text = getString(title)
        // A row is matched only if it both contains the title and carries btnStudentOption; a row
        // with the same title but another layout, such as the schedule row with its nested list,
        // is skipped. first throws if no row matches.
        val item = (0 until list.adapter!!.itemCount).map { row(list, it) }.first { textsOf(it).contains(text) && it.findViewById<View>(R.id.btnStudentOption) != null }
        // The option's button is tapped, not the row itself.
        item.findViewById<View>(R.id.btnStudentOption)!!.performClick()
        AppHost.idle()
        waitFor(dest)
    }

    /**
     * Consumes the next activity started in the Robolectric shadow and returns its data URI, or
     * else its EXTRA_TEXT; null when nothing was started. A second call reads the following start,
     * not the same one again.
     */
    private fun MainActivity.startedUrl(): String? = shadowOf(this).nextStartedActivity?.let { it.data?.toString() ?: it.getStringExtra(Intent.EXTRA_TEXT) }

    /**
     * Defaults to the first child's enrollment; the tests change what the server holds by writing
     * into the returned object, and !! fails if that student is absent.
     */
    private fun student(enrollment: String = "2001001") = server.state.student(enrollment)!!

    // Jobs ------------------------------------------------------------------------------------------

    @Test
    fun `contrary-behaviour records and one record's detail`() {
        val a = startLoggedIn()
        a.openOption(R.string.contrary_behaviors, R.id.contraryFragment)
        // Waits for at least two records before reading every row.
        val rv = a.waitRows(R.id.rvData, 2)
        val shown = rows(rv).flatten()
        // Each server record's description must appear in some row; rows are flattened, so which
        // row shows it is not checked.
        student().objs("contraries").forEach { c -> assertTrue(shown.toString(), shown.contains(c.str("description"))) }
        // The list request must be for the logged-in child's enrollment.
        assertTrue(server.requestsTo("get-conductas-contrarias").last().query!!.contains("enrollment=2001001"))

        // Opening row 0 assumes the list keeps the server's order, since the detail is checked
        // against record 0.
        a.row(rv, 0).performClick()
        a.waitFor(R.id.contrayDetailFragment)
        a.waitText(student().objs("contraries")[0].str("observation")!!)
    }

    @Test
    fun `the weekly schedule from the menu's schedule row`() {
        val a = startLoggedIn()
        a.tap(R.id.studentMenuFragment)
        a.waitFor(R.id.studentMenuFragment)
        // The schedule row is found by hand rather than through openOption: it is told apart by
        // its nested rvOptionDataList instead of btnStudentOption.
        val list = a.waitRows(R.id.rvOptions, 10)
        (0 until list.adapter!!.itemCount).map { a.row(list, it) }
            .first { it.findViewById<View>(R.id.rvOptionDataList) != null && textsOf(it).contains(a.getString(R.string.student_menu_schedule)) }.performClick()
        a.waitFor(R.id.scheduleFragment)
        // The screen opens on today's slots: which teacher shows first depends on the weekday.
        val subjects = student().objs("schedule").map { it.str("subject") }.toSet()
        // Waits until at least two of the student's subjects are on screen before taking the
        // texts.
        AppHost.waitUntil("today's slots") { a.texts().count { it in subjects } >= 2 }
        val shown = a.texts()
        // The weekday letters of the day selector must all show, along with at least two of
        // today's subjects.
        assertTrue(shown.toString(), shown.containsAll(listOf("L", "M", "X", "J", "V")) && shown.count { it in subjects } >= 2)
        assertTrue(server.requestsTo("horarios/get-horario").last().query!!.contains("enrollment=2001001"))
    }

    @Test
    fun `school services`() {
        val a = startLoggedIn()
        a.openOption(R.string.student_services, R.id.schoolServicesFragment)
        // The services list must hold at least two rows; the expected strings are checked anywhere
        // across them.
        val shown = rows(a.waitRows(R.id.rVSchoolServices, 2)).flatten()
        listOf("Comedor escolar", "85.0", "Ruta 3: Bellavista - Centro", "Parada Avda. Jerez 20").forEach { assertTrue(shown.toString(), shown.contains(it)) }
    }

    @Test
    fun `textbooks and registering a licence code`() {
        val a = startLoggedIn()
        a.openOption(R.string.student_textbooks, R.id.textBooksFragment)
        // The three textbooks must load before row 0's edit button can be reached.
        val rv = a.waitRows(R.id.rvTextbooks, 3)
        val shown = rows(rv).flatten()
        listOf("Matemáticas 1º ESO", "Lengua y Literatura 1", "English Plus 1").forEach { assertTrue(shown.toString(), shown.contains(it)) }
        // The row's edit button opens the licence code dialog, whose field is etText.
        a.row(rv, 0).findViewById<View>(R.id.btnEditCode)!!.performClick()
        AppHost.idle()
        (a.v(R.id.etText) as TextView).text = "ANY-55555-MT"
        a.tapView(R.id.btnContinue)
        // The code counts as saved only once the server's first textbook holds it.
        AppHost.waitUntil("the new code stored") { student().objs("textbooks")[0].str("licenseCode") == "ANY-55555-MT" }
        // Re-reads the list from the current view on each poll, since a reload can replace its
        // rows.
        AppHost.waitUntil("the list shows it") { rows(a.v(R.id.rvTextbooks) as RecyclerView)[0].any { it.contains("ANY-55555-MT") } }
    }

    @Test
    fun `the licence code dialog open when the device rotates closes, and the row's edit button opens it again`() {
        // The controller is kept so the activity can be recreated as on rotation.
        val controller = AppHost.launch()
        startLoggedIn(controller).openOption(R.string.student_textbooks, R.id.textBooksFragment)
        controller.get().row(controller.get().waitRows(R.id.rvTextbooks, 3), 0).findViewById<View>(R.id.btnEditCode)!!.performClick()
        AppHost.idle()
        // Recreates the activity while the licence dialog is open.
        controller.recreate()
        AppHost.idle()
        val a = controller.get()
        a.waitFor(R.id.textBooksFragment)
        // After recreation no window may show the licence field, so the dialog has not come back.
        assertTrue(a.texts().toString(), a.roots().none { it.findViewById<View>(R.id.etText)?.isShown == true })
        // Row 0's edit button must still open the dialog on the recreated activity, and saving
        // must still reach the server.
        a.row(a.waitRows(R.id.rvTextbooks, 3), 0).findViewById<View>(R.id.btnEditCode)!!.performClick()
        AppHost.idle()
        (a.v(R.id.etText) as TextView).text = "ANY-55555-MT"
        a.tapView(R.id.btnContinue)
        AppHost.waitUntil("the new code stored") { student().objs("textbooks")[0].str("licenseCode") == "ANY-55555-MT" }
    }

    @Test
    fun `opening a digital textbook`() {
        val a = startLoggedIn()
        a.openOption(R.string.student_textbooks, R.id.textBooksFragment)
        val rv = a.waitRows(R.id.rvTextbooks, 3)
        a.row(rv, 0).performClick()
        // Opening a book first needs the digital book token request.
        AppHost.waitUntil("the token") { server.requestsTo("horarios/token-libro-digital").isNotEmpty() }
        var intent: Intent? = null
        // Each poll consumes one started activity and keeps it only if it is ACTION_VIEW;
        // otherwise the previous value is kept, so non-view starts are skipped.
        AppHost.waitUntil("the book opened") { intent = shadowOf(a).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } ?: intent; intent != null }
        assertEquals(Intent.ACTION_VIEW, intent!!.action)
        // The intent points at content the app wrote; it is read as text and must carry the book's
        // path and a licencia field holding the stored code.
        val page = a.contentResolver.openInputStream(intent!!.data!!)!!.readBytes().decodeToString()
        assertTrue(page, page.contains("/red/libro-digital/LB11") && page.contains("name='licencia' value='ANY-48213-MT'"))
        // A code that ends in "=" reaches the book whole
        student().objs("textbooks")[0]["licenseCode"] = "ANY-48213-MT=="
        a.row(rv, 0).performClick()
        // Cleared so the first opening's intent can't satisfy the second wait.
        intent = null
        AppHost.waitUntil("the book opened again") { intent = shadowOf(a).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } ?: intent; intent != null }
        val again = a.contentResolver.openInputStream(intent!!.data!!)!!.readBytes().decodeToString()
        assertTrue(again, again.contains("name='licencia' value='ANY-48213-MT=='"))
    }

    @Test
    fun `authorisations awaiting signature, signing one and opening its attachment`() {
        val a = startLoggedIn()
        a.openOption(R.string.student_menu_authorization_and_signatures, R.id.authListFragment)
        // At least three authorisations; each one's motive must appear in the rows.
        val rv = a.waitRows(R.id.rvData, 3)
        val shown = rows(rv).flatten()
        student().objs("authorizations").forEach { assertTrue(shown.toString(), shown.contains(it.str("motive"))) }
        a.row(rv, 0).findViewById<View>(R.id.clContentAuth)!!.performClick()
        a.waitFor(R.id.authDetailBottomDialogFragment)
        a.waitText("Salida de día completo")
        // Signing stays disabled until an answer has been chosen.
        assertFalse(a.v(R.id.btnSignAuth).isEnabled)
        a.tapView(R.id.btnAuthPositive)
        (a.v(R.id.etComment) as TextView).text = "Alérgico al polen"
        a.tapView(R.id.btnSignAuth)
        // Signing asks for confirmation; the question dialog's action confirms it.
        a.tapView(R.id.btnQuestionAction)
        // Waits for the server to store the signature, then checks that the answer and the comment
        // went with it.
        AppHost.waitUntil("signed") { student().objs("authorizations")[0].str("signature") == "true" }
        val auth = student().objs("authorizations")[0]
        assertEquals(listOf("true", "Alérgico al polen"), listOf(auth.str("authSign"), auth.str("comments")))
        // After signing, the sheet closes back to the list.
        a.waitFor(R.id.authListFragment)

        // Row 1's detail carries an attachment, which opens in the PDF viewer.
        a.row(a.waitRows(R.id.rvData, 3), 1).findViewById<View>(R.id.clContentAuth)!!.performClick()
        a.waitFor(R.id.authDetailBottomDialogFragment)
        val files = a.waitRows(R.id.rvAttachements, 1)
        a.row(files, 0).findViewById<View>(R.id.btnAttach)!!.performClick()
        a.waitFor(R.id.pdfViewerFragment)
    }

    @Test
    fun `people authorised to pick the student up, adding, editing and deleting one`() {
        val a = startLoggedIn()
        a.openOption(R.string.student_menu_person, R.id.authPersonListFragment)
        val shown = rows(a.waitRows(R.id.rvData, 2)).flatten()
        // Both names and their document numbers must be listed before any change.
        assertTrue(shown.toString(), shown.containsAll(listOf("Carmen García Ortiz", "22334451W", "Manuel Pérez Sola", "33445561L")))

        a.tapView(R.id.btnAddPerson)
        a.waitFor(R.id.authPersonEditFragment)
        a.type(R.id.tiName, "Rosa")
        a.type(R.id.tiFirstLastName, "Vega")
        a.type(R.id.tiSecondLastName, "Luna")
        a.type(R.id.tiNifPassport, "12345678Z")
        // A two-digit phone must be refused with the wrong-phone message, and nothing stored.
        a.type(R.id.tiPhone, "12")
        a.tapView(R.id.btnAccept)
        a.waitText(a.getString(R.string.auth_person_edit_wrong_phone))
        a.type(R.id.tiPhone, "644123456")
        a.tapView(R.id.btnAccept)
        a.waitFor(R.id.authPersonListFragment)
        // The new person is stored with the entered document number as id and the corrected phone.
        assertTrue(student().objs("authPersons").any { it.str("id") == "12345678Z" && it.str("tlf") == "644123456" })
        AppHost.waitUntil("3 people") { (a.v(R.id.rvData) as RecyclerView).adapter!!.itemCount == 3 }

        val rv = a.v(R.id.rvData) as RecyclerView
        // Row 1's options menu, then Edit; the later check expects this row to be the person with
        // token AUT12.
        a.row(rv, 1).findViewById<View>(R.id.ivMoreOptions)!!.performClick()
        a.tapText(a.getString(R.string.edit))
        a.waitFor(R.id.authPersonEditFragment)
        a.type(R.id.tiPhone, "699000111")
        a.tapView(R.id.btnAccept)
        a.waitFor(R.id.authPersonListFragment)
        assertEquals("699000111", student().objs("authPersons").first { it.str("token") == "AUT12" }.str("tlf"))

        // Back on the list, it loads again behind its loader: the user deletes once that is over.
        AppHost.waitUntil("the reload") { server.requestsTo("seguimiento/get-per-aut-rec-alu").size >= 3 && a.roots().none { it.findViewById<View>(R.id.loading_progress)?.isShown == true } }
        val list = a.waitRows(R.id.rvData, 3)
        // Row 0 is expected to be the person with token AUT11.
        a.row(list, 0).findViewById<View>(R.id.ivMoreOptions)!!.performClick()
        a.tapText(a.getString(R.string.erase))
        AppHost.waitUntil("deleted") { student().objs("authPersons").none { it.str("token") == "AUT11" } }
        // The list must drop to two rows before the next delete, so row 0 is then the moved-up
        // person.
        AppHost.waitUntil("2 rows") { list.adapter!!.itemCount == 2 }
        // A second delete, on the row that moved up: that person goes, and the list keeps the other.
        a.row(list, 0).findViewById<View>(R.id.ivMoreOptions)!!.performClick()
        a.tapText(a.getString(R.string.erase))
        AppHost.waitUntil("deleted again") { student().objs("authPersons").none { it.str("token") == "AUT12" } }
        AppHost.waitUntil("1 row") { list.adapter!!.itemCount == 1 }
        // The one row left must be the person added earlier.
        assertTrue(rows(list).flatten().toString(), "Rosa Vega Luna" in rows(list).flatten())
    }

    @Test
    fun `procedures, scholarship applications and a scholarship's letter`() {
        val a = startLoggedIn()
        a.openOption(R.string.student_menu_management, R.id.managementFragment)
        // Each tile starts an outside activity whose URL ends with a path carrying the enrollment;
        // startedUrl consumes each start, so the two checks read different launches.
        a.tapView(R.id.cLDocuments)
        assertTrue(a.startedUrl()!!.endsWith("/red/punto-recogida/2001001"))
        a.tapView(R.id.cLSecretary)
        assertTrue(a.startedUrl()!!.endsWith("/red/matriculacion/2001001"))

        a.tapView(R.id.cLScholarships)
        a.waitFor(R.id.scholarshipsFragment)
        val rv = a.waitRows(R.id.rvScholarshipList, 2)
        val shown = rows(rv).flatten()
        assertTrue(shown.toString(), shown.containsAll(listOf("Becas de carácter general 2024/2025", "Ayudas para libros de texto 2024/2025")))
        // The first scholarship's detail must show the awarded amount, and its letter button must
        // start the letter's file URL.
        a.row(rv, 0).performClick()
        a.waitText("Beca concedida: 300 €")
        a.tapView(R.id.btnGenerateLetter)
        assertTrue(a.startedUrl()!!.endsWith("/files/carta_beca_2024.pdf"))
    }

    @Test
    fun `scholarship applications that come after an empty list are shown when the user comes back`() {
        // Copied with toList before clear, since clear empties the very list the server keeps.
        val saved = student().objs("scholarships").toList()
        student().objs("scholarships").clear()
        val c = AppHost.launch()
        val a = startLoggedIn(c)
        a.openOption(R.string.student_menu_management, R.id.managementFragment)
        a.tapView(R.id.cLScholarships)
        a.waitFor(R.id.scholarshipsFragment)
        // With no applications the screen must show its empty state.
        AppHost.waitUntil("the empty state") { a.roots().any { it.findViewById<View>(R.id.emptyState)?.isShown == true } }
        student().objs("scholarships").addAll(saved)
        // Pausing and resuming must make the screen ask again and show the restored applications
        // in place of the empty state.
        c.pause().resume()
        val shown = rows(a.waitRows(R.id.rvScholarshipList, 2)).flatten()
        assertTrue(shown.toString(), shown.containsAll(listOf("Becas de carácter general 2024/2025", "Ayudas para libros de texto 2024/2025")))
        assertFalse(a.roots().any { it.findViewById<View>(R.id.emptyState)?.isShown == true })
    }

    @Test
    fun `the student's tutor, and from there the agenda and a new request`() {
        val a = startLoggedIn()
        a.openOption(R.string.student_menu_tutorships, R.id.studentTutorshipFragment)
        // The tutor's name shows once the tutorship screen has loaded.
        a.waitText("Carmen Fernández Gil")
        a.tapView(R.id.btnAgenda)
        a.waitFor(R.id.agendaFragment)
        // Back from the agenda must return to the tutor screen, whose request button opens a new
        // tutorship.
        a.onBackPressedDispatcher.onBackPressed()
        a.waitFor(R.id.studentTutorshipFragment)
        a.tapView(R.id.btnRequest)
        a.waitFor(R.id.newTutorshipFragment)
    }

    @Test
    fun `an answered authorisation shows its answer and can't be signed again, and a signature has no yes or no`() {
        val a = startLoggedIn()
        a.openOption(R.string.student_menu_authorization_and_signatures, R.id.authListFragment)
        // Row 2 is an authorisation already answered.
        a.row(a.waitRows(R.id.rvData, 3), 2).findViewById<View>(R.id.clContentAuth)!!.performClick()
        a.waitFor(R.id.authDetailBottomDialogFragment)
        a.waitText("Visita guiada")
        // The answer shows as the yes string, and the sign button inside the bottom area is
        // hidden.
        assertEquals(a.getString(R.string.yes), (a.v(R.id.tvConfirm) as TextView).text.toString())
        assertFalse(a.v(R.id.clBottom).findViewById<View>(R.id.btnSignAuth)!!.isShown)
        a.tapView(R.id.ivClose)
        a.waitFor(R.id.authListFragment)
        // Row 1 is a read-and-sign request.
        a.row(a.waitRows(R.id.rvData, 3), 1).findViewById<View>(R.id.clContentAuth)!!.performClick()
        a.waitText("Lectura y firma")
        // Its yes/no container is searched from the sheet's root view and must be hidden, while
        // signing is enabled with no answer given.
        assertFalse(a.v(R.id.clBottom).rootView.findViewById<View>(R.id.llButtonContainer)!!.isShown)
        assertTrue(a.v(R.id.btnSignAuth).isEnabled)
    }

    @Test
    fun `a signature request shows a student's name without a comma as received`() {
        // The student's full name is set with no comma before launch.
        student()["fullname"] = "Lucía García Pérez"
        val a = startLoggedIn()
        a.openOption(R.string.student_menu_authorization_and_signatures, R.id.authListFragment)
        a.row(a.waitRows(R.id.rvData, 3), 1).findViewById<View>(R.id.clContentAuth)!!.performClick()
        a.waitFor(R.id.authDetailBottomDialogFragment)
        // The consent sentence must show that name exactly as stored.
        a.waitText("Yo, Ana García López, doy mi conformidad para que Lucía García Pérez")
    }

    @Test
    fun `a book without licence code can't be opened, and a person already authorised can't be added again`() {
        val a = startLoggedIn()
        a.openOption(R.string.student_textbooks, R.id.textBooksFragment)
        // Row 1 has no licence code, so opening it shows a message instead of the book.
        a.row(a.waitRows(R.id.rvTextbooks, 3), 1).performClick()
        a.waitText("Debe introducir antes el código de licencia")
        // Back from the textbooks must return to the student menu.
        a.onBackPressedDispatcher.onBackPressed()
        a.waitFor(R.id.studentMenuFragment)
        a.openOption(R.string.student_menu_person, R.id.authPersonListFragment)
        a.tapView(R.id.btnAddPerson)
        a.waitFor(R.id.authPersonEditFragment)
        // The document number belongs to a person already listed.
        listOf(R.id.tiName to "Rosa", R.id.tiFirstLastName to "Vega", R.id.tiSecondLastName to "Luna", R.id.tiNifPassport to "22334451W", R.id.tiPhone to "644123456")
            .forEach { (id, t) -> a.type(id, t) }
        a.tapView(R.id.btnAccept)
        // Saving must show the error, and the server must still hold only the two people.
        a.waitText(a.getString(R.string.edit_auth_data_error))
        assertEquals(2, student().objs("authPersons").size)
    }
}
