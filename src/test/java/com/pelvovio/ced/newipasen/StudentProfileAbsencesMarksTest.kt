/*
 * Exercises the student profile and photo, absences, marks, evaluable activities and observations
 * screens on a tall screen with native graphics, checking both the rendered views and the test
 * server's recorded requests and stored student data. The helpers list every attached window
 * through WindowManagerGlobal's private view list, walk shown views depth first, and take the last
 * match as the front-most one; each action is followed by AppHost.idle. A test-local
 * ContentProvider serves files written into a temp directory, so picker results can hand the app
 * real content URIs, and answer completes the activity the app started for a result, unwrapping
 * any choosers. The photo tests first create the app's FileProvider from its manifest entry so
 * camera and crop output URIs resolve.
 */
package com.pelvovio.ced.newipasen

import android.app.Activity
import android.app.DatePickerDialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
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
import standin.server.list
import standin.server.objs
import standin.server.str
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters

/** Student: menu, profile and photo, absences, marks, evaluable activities, observations (a tall phone). */
@Config(qualifiers = "w400dp-h1600dp")
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class StudentProfileAbsencesMarksTest : AppTest() {

    // region helpers
    /** Root views of every window the app shows (activity, dialogs, sheets), back to front. */
    private fun windows(): List<View> {
        // WindowManagerGlobal is a hidden platform singleton; its mViews field holds the root view
        // of each added window in the order they were added.
        val g = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        // toList copies the list, so windows that open or close while a walk runs don't disturb
        // it.
        return ReflectionHelpers.getField<List<View>>(g, "mViews").toList()
    }

    /**
     * Lazy pre-order walk; the predicate decides both whether a view is yielded and whether its
     * children are visited, so a rejected view hides its whole subtree.
     */
    private fun walk(v: View, shown: (View) -> Boolean = { it.isShown }): Sequence<View> = sequence {
        if (shown(v)) {
            yield(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(walk(v.getChildAt(i), shown))
        }
    }

    /**
     * Views of all windows in window order, so the latest window's views come last.
     */
    private fun views() = windows().asSequence().flatMap { walk(it) }
    /**
     * With a root, only that subtree is read; otherwise every window is.
     */
    private fun texts(root: View? = null) = (root?.let { walk(it) } ?: views()).filterIsInstance<TextView>()
        .map { it.text.toString() }.filter { it.isNotBlank() }.toList()
    /**
     * lastOrNull makes the front-most window's view win, and within one window the last in walk
     * order. The failure names the id's resource entry and lists the shown texts.
     */
    private fun view(id: Int): View = views().lastOrNull { it.id == id } ?: throw AssertionError("no view ${id.name()} in ${texts()}")
    private fun Int.name() = org.robolectric.RuntimeEnvironment.getApplication().resources.getResourceEntryName(this)

    /** Taps the shown text [text] (its nearest clickable view), in the front-most window that shows it. */
    private fun clickText(text: String) {
        // An exact text match is preferred; only when there is none is a substring match taken.
        // Either way the last match, the front-most, wins.
        val shown = views().filterIsInstance<TextView>().toList()
        var v: View? = (shown.lastOrNull { it.text.toString() == text } ?: shown.lastOrNull { text in it.text.toString() })
            ?: throw AssertionError("no text $text in ${texts()}")
        // Climbs until a view has a listener or is clickable; as? View yields null at the window
        // root, which leads to the nothing-clickable error below.
        while (v != null && !v.hasOnClickListeners() && !v.isClickable) v = v.parent as? View
        (v ?: throw AssertionError("nothing clickable around $text")).performClick()
        AppHost.idle()
    }

    private fun click(id: Int) {
        view(id).performClick()
        AppHost.idle()
    }

    private fun type(id: Int, text: String) {
        (view(id) as TextView).text = text
        AppHost.idle()
    }

    private fun waitText(text: String) = try {
        // Substring match over every shown text in every window.
        AppHost.waitUntil("the text $text") { texts().any { text in it } }
    } catch (e: AssertionError) {
        throw AssertionError("${e.message}; shown: ${texts()}")
    }

    /**
     * Waits on a condition that is never true, and runCatching swallows the timeout, so this only
     * lets the given time pass for pending work to finish.
     */
    private fun settle() = runCatching { AppHost.waitUntil("settle", 1000) { false } }

    /** Each row of the list [id] (scrolled into view in turn). */
    private fun rowViews(id: Int): List<View> {
        val rv = view(id) as RecyclerView
        AppHost.idle()
        // mapNotNull drops positions still unbound after scrolling, so the result can be shorter
        // than the item count; the size checks in the tests rely on every row binding.
        return (0 until rv.adapter!!.itemCount).mapNotNull {
            rv.scrollToPosition(it)
            AppHost.idle()
            rv.findViewHolderForAdapterPosition(it)?.itemView
        }
    }

    /** Texts of each row of the list [id]. */
    private fun rows(id: Int): List<List<String>> = rowViews(id).map { row ->
        walk(row) { it.visibility == View.VISIBLE }.filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }.toList()
    }

    /** A view of the screen the app shows (not of the lists and sheets over it). */
    private fun MainActivity.screenView(id: Int): View =
        supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(id)!!

    /** Taps the row of the list [id] that shows [text]. */
    private fun clickRow(id: Int, text: String) {
        val rv = view(id) as RecyclerView
        // Scrolls position by position until a bound row contains the text as a substring; the
        // holder is fetched again below for the click, and the row itself is tapped.
        val pos = (0 until rv.adapter!!.itemCount).firstOrNull { i ->
            rv.scrollToPosition(i); AppHost.idle()
            rv.findViewHolderForAdapterPosition(i)?.itemView?.let { v -> texts(v).any { text in it } } == true
        } ?: throw AssertionError("no row $text in ${rows(id)}")
        rv.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
        AppHost.idle()
    }

    private fun requests(path: String) = server.requestsTo(path)

    private fun MainActivity.openMenu() {
        tap(R.id.studentMenuFragment)
        waitFor(R.id.studentMenuFragment)
        // The absences option's label is taken as the sign that the menu has rendered.
        waitText(getString(R.string.student_menu_absences))
    }

    private fun MainActivity.openOption(title: Int, destination: Int) {
        openMenu()
        clickText(getString(title))
        waitFor(destination)
    }

    private fun MainActivity.openAbsences() {
        openOption(R.string.student_menu_absences, R.id.absencesFragment)
        // A subject of the received absences is taken as the sign that the list has loaded.
        waitText("Geografía e Historia")
    }

    /** The date picker the app shows: the user picks [date] and accepts. */
    private fun pickDate(date: LocalDate) {
        // The latest dialog must be the date picker, or the cast throws.
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months are zero-based: March, monthValue 3, becomes 2.
        picker.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.idle()
    }

    /** The device's document picker and photo apps: files a test puts in it, as content://standin.files/<name>. */
    class DeviceFiles : ContentProvider() {
        /**
         * One directory per JVM under the temp dir; a file written with the same name replaces the
         * earlier one.
         */
        companion object { val dir = File(System.getProperty("java.io.tmpdir"), "standin-files").apply { mkdirs() } }
        private fun file(uri: Uri) = File(dir, uri.lastPathSegment!!)
        override fun onCreate() = true
        /**
         * Answers with one row holding the display name and size, the two OpenableColumns an app
         * reads for a picked file.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf(uri.lastPathSegment, file(uri).length())) }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode))
        /**
         * The type goes only by suffix: a .pdf URI is application/pdf, anything else image/jpeg.
         */
        override fun getType(uri: Uri) = if (uri.toString().endsWith(".pdf")) "application/pdf" else "image/jpeg"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    private fun jpeg(width: Int = 64, height: Int = 48): ByteArray {
        // Headless AWT, so the image can be encoded without a display.
        System.setProperty("java.awt.headless", "true")
        // A blank RGB image, 64×48 unless given, encoded as JPEG with ImageIO.
        val img = java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB)
        return ByteArrayOutputStream().also { javax.imageio.ImageIO.write(img, "jpg", it) }.toByteArray()
    }

    private fun deviceFile(name: String, bytes: ByteArray): Uri {
        // Registers the provider under its authority on each call, then writes the bytes where the
        // provider reads them.
        Robolectric.setupContentProvider(DeviceFiles::class.java, "standin.files")
        File(DeviceFiles.dir, name).writeBytes(bytes)
        return Uri.parse("content://standin.files/$name")
    }

    /** Another app the app started for a result answers it, as the device would. */
    private fun MainActivity.answer(action: String, result: Intent?): Intent {
        // Consumes the next started-for-result activity; nothing started throws.
        val started = shadowOf(this).nextStartedActivityForResult ?: throw AssertionError("no activity started for $action")
        // The user picks the app in the choosers the app opened
        val intent = generateSequence(started.intent) { it.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java) }
            .first { it.action != Intent.ACTION_CHOOSER }
        assertEquals(action, intent.action)
        // The result is delivered against the outer started intent, the one the app's request was
        // registered with.
        shadowOf(this).receiveResult(started.intent, Activity.RESULT_OK, result)
        AppHost.idle()
        // The inner intent is returned so callers can check what the app asked for.
        return intent
    }
    // endregion

    @Test
    fun `the students tab and a home student card open the student menu with its options and absences preview`() {
        val activity = startLoggedIn()
        // The students tab opens it on the first child, with her absences preview
        activity.openMenu()
        // The first child's absences preview count must show in the menu.
        waitText("2 faltas")
        val shown = texts()
        listOf(R.string.student_menu_course, R.string.student_menu_observations, R.string.student_marks_menu,
            R.string.student_profile_menu, R.string.student_menu_schedule).forEach { assertTrue(shown.toString(), activity.getString(it) in shown) }
        assertTrue(shown.toString(), "Lucía García" in shown && "Pablo García" in shown)
        assertTrue(requests("faltas/get-faltas").last().query!!.contains("enrollment=2001001"))
        assertTrue(requests("horarios/get-horario").last().query!!.contains("enrollment=2001001"))
        // Tapping the other child in the header loads his data
        clickText("Pablo García")
        // Tapping the other child must request his absences by his enrollment.
        AppHost.waitUntil("Pablo's absences") { requests("faltas/get-faltas").any { "enrollment=2001002" in it.query!! } }
        // Home's card of a child opens the menu on that child
        server.clearRequests()
        activity.tap(R.id.homeFragment)
        // Home opens anew and, once the news have answered, first shows those not yet seen (only the first one was)
        activity.waitFor(R.id.newsFragment)
        activity.tap(R.id.ivClose)
        activity.waitFor(R.id.homeFragment)
        waitText("Pablo")
        clickText("Pablo")
        activity.waitFor(R.id.studentMenuFragment)
        AppHost.waitUntil("Pablo's schedule") { requests("horarios/get-horario").any { "enrollment=2001002" in it.query!! } }
        // Opening the card must load the second child's data and not request the first child's
        // absences again.
        assertTrue(requests("faltas/get-faltas").none { "enrollment=2001001" in it.query!! })
    }

    @Test
    fun `the profile shows the student's personal and enrollment data`() {
        val activity = startLoggedIn()
        activity.openOption(R.string.student_profile_menu, R.id.studentProfileFragment)
        waitText("21/05/2013")
        val shown = texts()
        listOf("García Pérez, Lucía", "12 años", "Datos personales", "ana.garcia").forEach { assertTrue(shown.toString(), shown.any { t -> it in t }) }
        // Exactly one profile request, for the first child's enrollment.
        assertTrue(requests("seguimiento/datos-alumno").single().query!!.contains("enrollment=2001001"))
    }

    @Test
    fun `the photo is taken with the camera, cropped and uploaded, where the centre allows it`() {
        val activity = startLoggedIn()
        // The platform starts the app's file provider, as its manifest declares it
        val info = activity.packageManager.resolveContentProvider(activity.packageName + ".fileprovider", PackageManager.GET_META_DATA)!!
        // Creates and attaches FileProvider, so the app's output URIs can be opened through the
        // content resolver.
        Robolectric.buildContentProvider(FileProvider::class.java).create(info)
        activity.openMenu()
        // The header icon of the menu screen itself, not of a sheet over it.
        activity.screenView(R.id.ivIcon).performClick()
        waitText(activity.getString(R.string.add_attachment_open_camera))
        clickText(activity.getString(R.string.add_attachment_open_camera))
        // The camera writes the picture where the app asked; the crop app crops it in place
        val started = shadowOf(activity).peekNextStartedActivityForResult().intent
        val output = started.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        // Writes a JPEG at the output URI, as the camera would, before the camera answers with no
        // data.
        activity.contentResolver.openOutputStream(output)!!.use { it.write(jpeg()) }
        activity.answer(MediaStore.ACTION_IMAGE_CAPTURE, null)
        // The crop request is answered with the same URI; its data must equal the camera output,
        // so the crop works in place.
        val crop = activity.answer("com.android.camera.action.CROP", Intent().setData(output))
        assertEquals(output, crop.data)
        activity.waitFor(R.id.choosePhotoFragment)
        click(R.id.btnSave)
        AppHost.waitUntil("the upload") { requests("seguimiento/subir-foto-alumno").isNotEmpty() }
        activity.waitFor(R.id.studentMenuFragment)
        // The server's photo field must mention the first child's enrollment after the upload.
        assertTrue(server.state.student("2001001")!!.str("photo")!!.contains("2001001"))
        // The centre does not let Pablo's photo be changed
        server.state.student("2001002")!!["photoPermission"] = false
        clickText("Pablo")
        // Lets the switch to the second child finish before tapping his icon.
        settle()
        activity.screenView(R.id.ivIcon).performClick()
        waitText(activity.getString(R.string.student_photo_not_allowed))
    }

    @Test
    fun `a photo picked from the gallery in the profile is cropped into a new file, keeping the original`() {
        val activity = startLoggedIn()
        val info = activity.packageManager.resolveContentProvider(activity.packageName + ".fileprovider", PackageManager.GET_META_DATA)!!
        Robolectric.buildContentProvider(FileProvider::class.java).create(info)
        activity.openOption(R.string.student_profile_menu, R.id.studentProfileFragment)
        waitText("21/05/2013")
        // The profile's second icon opens the photo sources.
        click(R.id.ivSecondIcon)
        waitText(activity.getString(R.string.add_attachment_add_image))
        clickText(activity.getString(R.string.add_attachment_add_image))
        val original = jpeg()
        activity.answer(Intent.ACTION_OPEN_DOCUMENT, Intent().setData(deviceFile("foto.jpg", original)))
        // The crop app writes the cropped picture where the app asked and answers with no data
        val output = shadowOf(activity).peekNextStartedActivityForResult().intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        activity.contentResolver.openOutputStream(output)!!.use { it.write(jpeg(48, 48)) }
        activity.answer("com.android.camera.action.CROP", null)
        // The picked file's bytes on disk must be unchanged, so the crop went to a different file.
        assertTrue("the gallery's picture was overwritten", original.contentEquals(File(DeviceFiles.dir, "foto.jpg").readBytes()))
        activity.waitFor(R.id.choosePhotoFragment)
    }

    @Test
    fun `absences lists the received and the communicated ones`() {
        val controller = AppHost.launch()
        val activity = startLoggedIn(controller)
        activity.openAbsences()
        val received = rows(R.id.rvMyAbsences)
        // Five received absences, with justified, late and pending-validation rows among them.
        assertEquals(5, received.size)
        assertTrue(received.toString(), received.any { "Lengua Castellana y Literatura" in it && activity.getString(R.string.absence_justified) in it })
        assertTrue(received.toString(), received.any { "Inglés" in it && activity.getString(R.string.absence_delayed) in it })
        assertTrue(received.toString(), received.any { "Geografía e Historia" in it && activity.getString(R.string.absence_pending_validation) in it })
        // The device is turned: the same absences are listed
        controller.recreate()
        settle()
        assertEquals(received, rows(R.id.rvMyAbsences))
        clickText(activity.getString(R.string.absences_tab_comunicated))
        val sent = rows(R.id.rvSentAbsences)
        // Two communicated absences, one of them the dental check.
        assertEquals(2, sent.size)
        assertTrue(sent.toString(), sent.flatten().any { "Revisión dental" in it })
    }

    @Test
    fun `the filter narrows the received absences by state`() {
        val activity = startLoggedIn()
        activity.openAbsences()
        click(R.id.tvFilter)
        waitText(activity.getString(R.string.absence_justified))
        clickText(activity.getString(R.string.absence_justified))
        // Two states chosen together must leave two rows, and the count label must read 2.
        clickText(activity.getString(R.string.absence_pending_validation))
        click(R.id.ivClose)
        settle()
        val received = rows(R.id.rvMyAbsences)
        assertEquals(received.toString(), 2, received.size)
        assertTrue(texts().toString(), activity.getString(R.string.absence_item_count, "2") in texts())
    }

    @Test
    fun `the breakdown counts the partial-day absences per subject`() {
        val activity = startLoggedIn()
        activity.openAbsences()
        click(R.id.clAbsenceScoreCard)
        activity.waitFor(R.id.absences_per_subject_breakdonw)
        val rows = rows(R.id.rvAbsencesBreakdown)
        // Four subjects in the per-subject breakdown.
        assertEquals(rows.toString(), 4, rows.size)
        assertTrue(rows.toString(), rows.any { "Matemáticas" in it })
    }

    @Test
    fun `a received absence's detail opens its attachment and deletes its justification`() {
        val activity = startLoggedIn()
        activity.openAbsences()
        clickText("Geografía e Historia")
        waitText("Fiebre alta")
        clickText("justificante_medico.pdf")
        activity.waitFor(R.id.pdfViewerFragment)
        // The viewer must have downloaded the attachment from the server.
        AppHost.waitUntil("the attachment's download") { requests("justificante_medico.pdf").isNotEmpty() }
        activity.onBackPressedDispatcher.onBackPressed()
        activity.waitFor(R.id.absencesFragment)
        clickText("Geografía e Historia")
        waitText("Fiebre alta")
        click(R.id.btnDelete)
        // Confirms the delete question.
        click(R.id.btnQuestionAction)
        AppHost.waitUntil("the delete") { requests("faltas/borrar-justificacion").isNotEmpty() }
        // The delete request must carry the justification's code, and the server must clear that
        // code from absence 105.
        assertTrue(requests("faltas/borrar-justificacion").single().body.contains("155"))
        waitText(activity.getString(R.string.justification_delete_absence_description))
        val absence = server.state.student("2001001")!!.objs("absences").first { it.str("codeabsence") == "105" }
        assertEquals(null, absence.str("codejustification"))
    }

    @Test
    fun `an absence is justified with a reason, a note and an attachment`() {
        val activity = startLoggedIn()
        activity.openAbsences()
        // A late arrival cannot be justified
        clickRow(R.id.rvMyAbsences, "Inglés")
        waitText(activity.getString(R.string.unjustified_absence))
        clickRow(R.id.rvMyAbsences, "Matemáticas")
        activity.waitFor(R.id.justifyAbsenceFragment)
        // The reasons load with the screen: until they answer (the loading dialog closes) the picker has none
        AppHost.waitUntil("the reasons") { views().none { it.id == R.id.loading_progress } }
        click(R.id.tieJustify)
        waitText("Enfermedad")
        clickText("Enfermedad")
        // A reason alone does not enable sending; a note and an attachment are added below.
        assertFalse(view(R.id.btnJustify).isEnabled)
        type(R.id.tieMessage, "Tuvo fiebre")
        click(R.id.btnAttachJustify)
        val file = deviceFile("parte.pdf", "Parte de consulta".toByteArray())
        // The picker's result is answered with a URI served by DeviceFiles.
        activity.answer(Intent.ACTION_GET_CONTENT, Intent().setData(file))
        // The attached file's name shows in upper case.
        waitText("PARTE.PDF")
        assertTrue(view(R.id.btnJustify).isEnabled)
        click(R.id.btnJustify)
        AppHost.waitUntil("the justification") { requests("faltas/justificar-falta").isNotEmpty() }
        activity.waitFor(R.id.absencesFragment)
        val absence = server.state.student("2001001")!!.objs("absences").first { it.str("codeabsence") == "101" }
        // The server stores the chosen reason's code, the note and the file name.
        assertEquals("1", absence.str("codemotive"))
        assertEquals("Tuvo fiebre", absence.str("observation"))
        assertEquals("parte.pdf", absence.str("filename"))
        val pending = activity.getString(R.string.absence_pending_validation)
        // The reloaded list must show the justified absence as pending validation.
        AppHost.waitUntil("the list reloaded") { rows(R.id.rvMyAbsences).any { "Matemáticas" in it && pending in it } }
    }

    /**
     * Strictly after today: on a Monday this gives the Monday a week later, so the day is always
     * in the future.
     */
    private fun nextMonday(): LocalDate = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.MONDAY))

    @Test
    fun `an absence is communicated in advance for whole days`() {
        val activity = startLoggedIn()
        activity.openMenu()
        click(R.id.llAbsenceAction)
        activity.waitFor(R.id.comunicateAbsenceFragment)
        click(R.id.tieCommunicateAbsenceFirstDateContent)
        pickDate(nextMonday())
        click(R.id.tieCommunicateAbsenceSecondDateContent)
        pickDate(nextMonday().plusDays(1))
        // Two dates are not enough; sending needs the comment typed below.
        assertFalse(view(R.id.btnComunicateAbsenceSend).isEnabled)
        type(R.id.etComunicateAbsenceComments, "Viaje")
        click(R.id.btnComunicateAbsenceSend)
        AppHost.waitUntil("the communication") { requests("faltas/nueva-falta").isNotEmpty() }
        activity.waitFor(R.id.studentMenuFragment)
        // The last communicated absence stored must carry the typed comment.
        val sent = server.state.student("2001001")!!.objs("sentAbsences").last()
        assertEquals("Viaje", sent.str("observation"))
        // The same days again: the stand-in refuses a coinciding communication
        click(R.id.llAbsenceAction)
        activity.waitFor(R.id.comunicateAbsenceFragment)
        click(R.id.tieCommunicateAbsenceFirstDateContent)
        pickDate(nextMonday())
        click(R.id.tieCommunicateAbsenceSecondDateContent)
        // A single day that falls inside the range already sent.
        pickDate(nextMonday())
        type(R.id.etComunicateAbsenceComments, "Otra vez")
        click(R.id.btnComunicateAbsenceSend)
        waitText(activity.getString(R.string.already_exists_notifacion_error))
    }

    @Test
    fun `a partial-day absence is communicated for chosen class hours`() {
        val activity = startLoggedIn()
        activity.openMenu()
        click(R.id.llAbsenceAction)
        activity.waitFor(R.id.comunicateAbsenceFragment)
        // Switches the form to part of a day, so only one date and a choice of class hours follow.
        click(R.id.clTimeRange)
        click(R.id.tieCommunicateAbsenceFirstDateContent)
        pickDate(nextMonday())
        click(R.id.btnTimeRange)
        waitText("Lengua Castellana y Literatura")
        val hours = rows(R.id.rvAbsenceRangeTime)
        // At least three class hours offered for that Monday.
        assertTrue(hours.toString(), hours.size >= 3)
        clickText("Matemáticas")
        clickText("Inglés")
        click(R.id.btnSendAbsenceRangeTime)
        type(R.id.etComunicateAbsenceComments, "Médico")
        click(R.id.btnComunicateAbsenceSend)
        AppHost.waitUntil("the communication") { requests("faltas/nueva-falta").isNotEmpty() }
        activity.waitFor(R.id.studentMenuFragment)
        val sent = server.state.student("2001001")!!.objs("sentAbsences").last()
        // The stored codes, de-duplicated and sorted, must be exactly the two chosen hours.
        assertEquals(listOf(1001, 1003), sent.list("codes").map { (it as Number).toInt() }.distinct().sorted())
    }

    @Test
    fun `a communicated absence's detail deletes it`() {
        val activity = startLoggedIn()
        activity.openAbsences()
        clickText(activity.getString(R.string.absences_tab_comunicated))
        clickText("Revisión dental")
        activity.waitFor(R.id.sentAbsenceDetailBottomSheetDialogFragment)
        // The detail lists the communicated hour and subject.
        waitText("08:00 - 09:00 Matemáticas")
        click(R.id.btnDeleteSentAbsence)
        click(R.id.btnQuestionAction)
        AppHost.waitUntil("the delete") { requests("faltas/borrar-notificacion").isNotEmpty() }
        // The delete request must carry the communication's code, and the list must drop to one
        // row.
        assertTrue(requests("faltas/borrar-notificacion").single().body.contains("161"))
        AppHost.waitUntil("one row left") { rows(R.id.rvSentAbsences).size == 1 }
    }

    @Test
    fun `marks by evaluation and a subject's detail through the terms, with no evolution button`() {
        val activity = startLoggedIn()
        activity.openOption(R.string.student_marks_menu, R.id.markListFragment)
        waitText("Evaluación en curso.")
        // Exactly one marks request, for the first child's enrollment.
        assertTrue(requests("seguimiento/get-notas-convocatorias").single().query!!.contains("enrollment=2001001"))
        val shown = texts()
        listOf("1ª Evaluación", "2ª Evaluación", "Matemáticas", "8", "Lengua Castellana y Literatura", "5", "Fernández Gil, Carmen")
            .forEach { assertTrue(shown.toString(), it in shown) }
        clickText("Matemáticas")
        activity.waitFor(R.id.markDetailFragment)
        waitText("Trabaja con constancia en clase.")
        val detail = rows(R.id.rvMarkDetail)
        // The subject's detail must give the mark of each term.
        assertTrue(detail.toString(), detail.any { "1ª Evaluación" in it && "7" in it })
        assertTrue(detail.toString(), detail.any { "2ª Evaluación" in it && "8" in it })
        // The competence evolution sits behind a switched-off feature flag
        assertTrue(views().none { it.id == R.id.btnEvolution })
    }

    @Test
    fun `evaluable activities by term, filtered by subject, and an activity's attachment`() {
        val activity = startLoggedIn()
        activity.openOption(R.string.student_menu_course, R.id.evaluableActsFragment)
        waitText("Prueba escrita de la unidad 3")
        // Activities are requested for term id 12.
        assertTrue(requests("get-actividades-evaluables-criterios").any { "idConvo=12" in it.query!! })
        val acts = rows(R.id.rvPageMarkList).flatten()
        // The same activity title appears twice in the list.
        assertEquals(acts.toString(), 2, acts.count { it == "Prueba escrita de la unidad 3" })
        assertTrue(acts.toString(), "Javier Romero Díaz" in acts)
        // The filter icon of the screen itself, not of a sheet.
        screenClick(activity, R.id.ivIcon)
        activity.waitFor(R.id.evaluableFilterFragment)
        waitText("Biología y Geología")
        clickText("Matemáticas")
        click(R.id.btnEvalActsApplyFilter)
        activity.waitFor(R.id.evaluableActsFragment)
        // After filtering by one subject, the other subject's teacher must drop out of the rows.
        AppHost.waitUntil("only Matemáticas") { "Javier Romero Díaz" !in rows(R.id.rvPageMarkList).flatten() }
        assertTrue("Carmen Fernández Gil" in rows(R.id.rvPageMarkList).flatten())
        clickText("Prueba escrita de la unidad 3")
        activity.waitFor(R.id.evaluableActDetailFragment)
        waitText("informe_evolucion.pdf")
        clickText("informe_evolucion.pdf")
        activity.waitFor(R.id.pdfViewerFragment)
        AppHost.waitUntil("the attachment's download") { requests("informe_evolucion.pdf").isNotEmpty() }
    }

    @Test
    fun `a check activity not yet marked reads Sin calificar`() {
        // Sets the note of the second activity in the first subject of the second term entry
        // before launch.
        server.state.student("2001001")!!.objs("evaluableActs")[1].objs("subjects")[0].objs("activities")[1]["note"] = "Sin calificar"
        val activity = startLoggedIn()
        activity.openOption(R.string.student_menu_course, R.id.evaluableActsFragment)
        waitText("Prueba escrita de la unidad 3")
        val acts = rows(R.id.rvPageMarkList).flatten()
        // Exactly one row reads that note.
        assertEquals(acts.toString(), 1, acts.count { it == "Sin calificar" })
    }

    private fun screenClick(activity: MainActivity, id: Int) {
        // Taps a view of the current screen, past any list or sheet over it.
        activity.screenView(id).performClick()
        AppHost.idle()
    }

    @Test
    fun `observations are listed, read, translated and read aloud`() {
        val activity = startLoggedIn()
        activity.openOption(R.string.student_menu_observations, R.id.observationListFragment)
        waitText("Ha mejorado la entrega de tareas.")
        val rows = rows(R.id.rvObservationList)
        assertEquals(rows.toString(), 2, rows.size)
        clickText("Muestra interés y participa activamente.")
        activity.waitFor(R.id.observationDetailFragment)
        waitText("Fernández Gil, Carmen")
        // Translating must show the translate-back label.
        click(R.id.tvTranslate)
        waitText(activity.getString(R.string.translate_message_back))
        click(R.id.ivSpeak)
        // Robolectric's TextToSpeech shadow must have spoken the observation's text.
        assertEquals("Muestra interés y participa activamente.", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)
    }

    @Test
    fun `the absence filter combines states with durations, and unjustified takes in late arrivals`() {
        val activity = startLoggedIn()
        activity.openAbsences()
        // Reopens the filter on each call; choices are not reset, so each call adds to or toggles
        // those made before.
        fun filter(vararg labels: Int): List<List<String>> {
            click(R.id.tvFilter)
            waitText(activity.getString(R.string.full_day))
            labels.forEach { clickText(activity.getString(it)) }
            click(R.id.ivClose)
            settle()
            return rows(R.id.rvMyAbsences)
        }
        // Unjustified: the two unjustified absences and the late arrival
        val unjustified = filter(R.string.absence_not_justified)
        // The unjustified state keeps three rows, the late arrival among them.
        assertEquals(unjustified.toString(), 3, unjustified.size)
        assertTrue(unjustified.toString(), unjustified.any { "Inglés" in it })
        // ...and only the whole day ones
        val fullDay = filter(R.string.full_day)
        // Each row's last text must be the full-day label.
        assertEquals(fullDay.toString(), listOf(activity.getString(R.string.full_day)), fullDay.map { it.last() })
        // Both durations chosen: no duration filter left
        assertEquals(3, filter(R.string.schedule_range).size)
    }

    @Test
    fun `editing a pending justification needs a change, an untouched attachment is kept, a removed one dropped`() {
        val activity = startLoggedIn()
        activity.openAbsences()
        fun edit() {
            clickRow(R.id.rvMyAbsences, "Geografía e Historia")
            waitText("Fiebre alta")
            click(R.id.btnEdit)
            activity.waitFor(R.id.justifyAbsenceFragment)
            // The stored attachment shows under its name in upper case.
            waitText("JUSTIFICANTE_MEDICO.PDF")
        }
        // Back on the absences, the list is built again from the reload: wait for it, as a row of the
        // list it replaces opens a sheet whose page is gone.
        fun justify() {
            // The load count is taken before the tap, so only a reload after it satisfies the
            // wait.
            val loads = requests("faltas/get-faltas").size
            click(R.id.btnJustify)
            activity.waitFor(R.id.absencesFragment)
            AppHost.waitUntil("the reload") { requests("faltas/get-faltas").size > loads && callsAnswered() }
            settle()
        }
        fun absence() = server.state.student("2001001")!!.objs("absences").first { it.str("codeabsence") == "105" }
        edit()
        assertEquals("Enfermedad", (view(R.id.tieJustify) as TextView).text.toString())
        // The justify button stays disabled until something has changed.
        assertFalse(view(R.id.btnJustify).isEnabled)
        type(R.id.tieMessage, "Fiebre alta y tos")
        assertTrue(view(R.id.btnJustify).isEnabled)
        justify()
        assertEquals("Fiebre alta y tos", absence().str("observation"))
        // Editing only the note keeps the stored attachment.
        assertEquals("justificante_medico.pdf", absence().str("filename"))
        waitText("Geografía e Historia")
        edit()
        // Removing the attachment asks for confirmation, which is given.
        click(R.id.btnRemoveAttach)
        click(R.id.btnQuestionAction)
        assertTrue(view(R.id.btnJustify).isEnabled)
        justify()
        assertEquals(null, absence().str("filename"))
        // Dropping the file clears the filename, while the justification keeps its code.
        assertEquals("155", absence().str("codejustification"))
    }
}
