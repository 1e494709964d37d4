/*
 * Robolectric tests that start at login and drive the app through the student menu, the events tab
 * and home. They act only on views that are shown, then check both the screen and the requests the
 * test server recorded or the state it now holds. The helpers search every window, so dialogs and
 * bottom sheets can be found like the activity. A tap climbs to the nearest clickable ancestor,
 * and each action ends with AppHost.idle. Waits use AppHost.waitUntil with a readable label.
 * Before steps where a late network answer could overwrite a user's choice, the tests wait for
 * callsAnswered and then settle. Some tests edit the server's state first, to set up a tutorship
 * in progress or a slot someone else takes.
 */
package com.pelvovio.ced.newipasen

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import standin.server.bool
import standin.host.AppHost
import standin.server.int
import standin.server.objs
import standin.server.str
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter

/** Centre, tutorships and events, from the app's start (a tall phone). */
@Config(qualifiers = "w411dp-h2000dp")
class CentreTutorshipEventsTest : AppTest() {

    // region helpers
    /** Every shown view of the app's windows (activity, dialogs, sheets), back to front. */
    private fun views(): List<View> {
        // WindowManagerGlobal is not public API, so its singleton is fetched by reflection. Its
        // mViews field holds one root view per added window.
        val g = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val out = mutableListOf<View>()
        // Recursive depth-first walk. A view that is not shown ends its branch, so nothing under a
        // hidden or gone parent is ever collected.
        fun walk(v: View) {
            if (!v.isShown) return
            out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        // toList copies the framework's list before walking, so a window added or removed during
        // the walk cannot disturb the iteration.
        ReflectionHelpers.getField<List<View>>(g, "mViews").toList().forEach(::walk)
        return out
    }

    /**
     * With a root, a view is kept only if its parent chain reaches that root; the chain starts at
     * the view itself, so the root counts too. Without a root, every shown view is kept. Only the
     * non-blank texts of TextViews are returned, in walk order.
     */
    private fun texts(root: View? = null) = (root?.let { r -> views().filter { generateSequence(it) { v -> v.parent as? View }.contains(r) } } ?: views())
        .filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }

    /**
     * lastOrNull picks the front-most match, so a dialog's view wins over an activity view with
     * the same id. On a miss, the error names the id's resource entry and lists every shown text.
     */
    private fun view(id: Int): View = views().lastOrNull { it.id == id }
        ?: throw AssertionError("no view ${RuntimeEnvironment.getApplication().resources.getResourceEntryName(id)} in ${texts()}")

    private fun click(id: Int) {
        view(id).performClick()
        AppHost.idle()
    }

    /** A user's tap on the shown text [text] (front-most window): its nearest clickable view, within its list row. */
    private fun tapText(text: String) {
        // The whole text must match exactly. The last match is chosen, so a text shown both on the
        // screen and in a dialog above it hits the dialog.
        val v = views().filterIsInstance<TextView>().lastOrNull { it.text.toString() == text }
            ?: throw AssertionError("no shown text '$text' in ${texts()}")
        tap(v)
    }

    private fun tap(v: View) {
        // c walks up from the tapped view. If it runs out of parents without finding a target, the
        // original view v is clicked instead.
        var c: View? = v
        // The climb stops at a view with a click listener, or at a TabLayout TabView, which is
        // then clicked itself.
        while (c != null && !c.hasOnClickListeners() && c !is com.google.android.material.tabs.TabLayout.TabView) {
            // When c is a RecyclerView row's root, the climb stops. The first view with a listener
            // inside that row is clicked (depth-first, row root first), so the tap never leaves
            // the row for the list or the screen around it. If none exists, the row root is
            // clicked.
            if (c.parent is RecyclerView) { c = all(c).firstOrNull { it.hasOnClickListeners() } ?: c; break }
            c = c.parent as? View
        }
        (c ?: v).performClick()
        AppHost.idle()
    }

    /**
     * Depth-first list of v and all its descendants, shown or not, unlike views().
     */
    private fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    /**
     * Retries until the exact text is among the shown texts. On timeout, everything shown is
     * appended to the failure message.
     */
    private fun waitText(text: String) = try {
        AppHost.waitUntil("the text $text") { texts().contains(text) }
    } catch (e: AssertionError) {
        throw AssertionError("${e.message}; shown: ${texts()}")
    }

    /**
     * Waits on a condition that never holds and discards the timeout failure. The app therefore
     * just runs on for the limit of 800 given to waitUntil.
     */
    private fun settle() = runCatching { AppHost.waitUntil("settle", 800) { false } }

    /** Texts of each bound row of the shown list [id] (front-most). */
    private fun rows(id: Int): List<List<String>> {
        val rv = view(id) as RecyclerView
        // Runs after the lookup, so pending layout and binding finish before the view holders are
        // read.
        AppHost.idle()
        // Only rows with a bound view holder are read: unbound positions give null and are dropped
        // by mapNotNull. The result can therefore be shorter than itemCount, which is why the
        // class asks for a tall screen.
        return (0 until rv.adapter!!.itemCount).mapNotNull { rv.findViewHolderForAdapterPosition(it)?.itemView?.let { v -> texts(v) } }
    }

    /** A tap on the bound row of the list [id] that shows [shown]. */
    private fun tapRow(id: Int, shown: List<String>) {
        val rv = view(id) as RecyclerView
        // The row's whole text list is compared to shown, so shown should come from rows(). first
        // throws NoSuchElementException if no bound row matches.
        tap((0 until rv.adapter!!.itemCount).mapNotNull { rv.findViewHolderForAdapterPosition(it)?.itemView }.first { texts(it) == shown })
    }

    /** The user turns the number picker [id] to [value]. */
    private fun scroll(id: Int, value: Int) {
        // Calls NumberPicker's private setValueInternal with notify true, which fires the
        // value-change listener as a user's scroll does. The public setValue does not notify.
        ReflectionHelpers.callInstanceMethod<Unit>(view(id), "setValueInternal",
            ReflectionHelpers.ClassParameter.from(Int::class.javaPrimitiveType, value), ReflectionHelpers.ClassParameter.from(Boolean::class.javaPrimitiveType, true))
        AppHost.idle()
    }

    /**
     * Pops the next Intent that Robolectric's shadow application recorded. Each call consumes one,
     * so checks must read intents in the order they were started.
     */
    private fun started(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        ?: throw AssertionError("no activity started")

    /** Forgets the activities started so far (the start's permission requests). */
    private fun clearStarted() {
        // Pops recorded intents until none is left, so a later started() only sees intents from
        // taps made after this call.
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
    }

    /** Texts of the page shown by the pager [id] (its current item). */
    private fun page(id: Int) = texts(pageView(id))

    /** From the app's start to the student menu's option [option] ([index]-th of that text). */
    private fun menu(option: String, index: Int = 0): MainActivity {
        val a = startLoggedIn()
        // AppTest's tap on the activity searches only the activity's own views, which is enough
        // for this navigation item.
        a.tap(R.id.studentMenuFragment)
        a.waitFor(R.id.studentMenuFragment)
        waitText(option)
        // index picks among equal texts in walk order, back to front. An index past the number of
        // matches throws.
        tap(views().filterIsInstance<TextView>().filter { it.text.toString() == option }[index])
        return a
    }

    /**
     * Ready once the wall's publication text is shown.
     */
    private fun centre(): MainActivity = menu("Centro").also {
        it.waitFor(R.id.centerFragment)
        waitText("Semana cultural")
    }

    /**
     * The second menu entry with this text is the one that leads to the agenda.
     */
    private fun agenda(): MainActivity = menu("Tutorías", 1).also {
        it.waitFor(R.id.agendaFragment)
        waitText("Pendientes")
    }

    /** The page shown by the pager [id]. */
    private fun pageView(id: Int): View {
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0, and the holder at
        // currentItem is the page shown. The !! throws if that page is not bound yet, hence the
        // idle first.
        val vp = view(id) as androidx.viewpager2.widget.ViewPager2
        AppHost.idle()
        return (vp.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(vp.currentItem)!!.itemView
    }

    /** Opens the tutorship of the agenda's page shown whose row shows all of [shown]. */
    private fun MainActivity.openTutorship(vararg shown: String) {
        // The list is searched only inside the page shown, so a list with the same id on another
        // page is never picked.
        val list = all(pageView(R.id.vpAgenda)).first { it.id == R.id.rvActiveTutorships } as RecyclerView
        // A row matches when each given string is one of its texts, in any order. On a miss, the
        // error lists the texts of the whole list.
        val row = (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
            .firstOrNull { r -> shown.all { it in texts(r) } } ?: throw AssertionError("no row with ${shown.toList()} in ${texts(list)}")
        tap(row)
        waitFor(R.id.tutorshipDetailFragment)
        AppHost.idle()
    }

    /** In the month picker the new-tutorship sheet opened, the user picks next January. */
    private fun nextJanuary() {
        // Any answer of the hours asked before (the first teacher's, this month's) closes the sheet's loading dialog
        // and sets its hours: they have all come before January's is asked for.
        AppHost.waitUntil("the hours asked before") { callsAnswered() }
        settle()
        // Next year is used so that January is always ahead of today, whatever the current month.
        val year = LocalDate.now().year + 1
        // Index 0 is January: the month picker counts from 0. The earlier test relies on the same
        // rule; in March, monthValue 3 gives index 1, February.
        scroll(R.id.monthPicker, 0)
        // The year picker takes the year itself as its value.
        scroll(R.id.yearPicker, year)
        click(R.id.btn_ok)
        // Only the newest hours request is checked, so the wait ends once the latest request is
        // for January's first day.
        AppHost.waitUntil("January's hours") { server.requestsTo("horarios/ipasen/horas-tutoria").last().query!!.contains("startDate=$year-01-01") }
        // Until they are shown (the loading dialog closes), the sheet keeps the month before's hours.
        AppHost.waitUntil("their answer") { views().none { it.id == R.id.loading_progress } }
    }

    /** The agenda's day of the month of the date [days] from today. */
    private fun day(days: Long) = LocalDate.now().plusDays(days).dayOfMonth.toString().padStart(2, '0')

    private fun json(body: String) = org.json.JSONObject(body)
    // endregion

    @Test
    fun `the child's centre shows its header, calendar preview and wall`() {
        // The centre header's name appears once the centre data has been loaded.
        val a = centre()
        waitText("IES Los Almendros")
        // Waits for no running call and exactly 4 calendar entries, so the rows checked below come
        // from the final answer.
        AppHost.waitUntil("the calendar preview") { callsAnswered() && (view(R.id.rvHomeCalendar) as RecyclerView).adapter!!.itemCount == 4 }
        assertTrue(rows(R.id.rvHomeCalendar).first().contains("Fiesta local"))
        val wall = rows(R.id.rvCenterWall).flatten()
        assertTrue(wall.toString(), wall.containsAll(listOf("Semana cultural", "Resultados del concurso de lectura", "Plazo de matrícula")))
        // An expired publication must not reach the wall.
        assertFalse(wall.contains("Horario de verano (caducado)"))
        // The wall request carries the child's enrollment and the centre code as query parameters,
        // in that order.
        assertEquals("enrollment=2001001&centercode=41000001", server.requestsTo("centros/get-tablon-anuncios").last().query)
        assertEquals(R.id.centerFragment, a.currentDestination())
    }

    @Test
    fun `centre contact data opens the dialer, the mail app, the map and the web`() {
        val a = centre()
        click(R.id.cLCenterData)
        a.waitFor(R.id.centerDataFragment)
        waitText("955000111")
        assertEquals("IES Los Almendros", (view(R.id.tvTitle) as TextView).text.toString())
        assertEquals("centercode=41000001", server.requestsTo("centros/datos-centro").last().query)
        // Cleared right before the taps, so each started() below returns the intent of the tap
        // just made.
        clearStarted()
        tapText("955000111")
        started().let { assertEquals(Intent.ACTION_DIAL, it.action); assertEquals("tel:955000111", it.dataString) }
        tapText("41000001.edu@centro.example")
        started().let {
            assertEquals(Intent.ACTION_CHOOSER, it.action)
            // Mail goes through a chooser; the SENDTO intent itself travels as the chooser's
            // EXTRA_INTENT.
            val mail = it.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertEquals(Intent.ACTION_SENDTO, mail.action)
            assertEquals("41000001.edu@centro.example", mail.data!!.schemeSpecificPart)
        }
        // The web link's text is built from the test server's root URL, so it is computed rather
        // than fixed.
        tapText(server.rootUrl.removeSuffix("/") + "/red/web/ies-los-almendros")
        started().let { assertEquals(Intent.ACTION_VIEW, it.action); assertTrue(it.dataString!!.endsWith("/red/web/ies-los-almendros")) }
        // The map itself is Google Maps' (Play services, the device's part); its point opens the maps app.
        assertTrue(texts().contains("41001,Sevilla,Sevilla"))
        tapText("C/ Almendro 1,Sevilla")
        started().let {
            // The geo URI gives the coordinates both as the point and as the query, and the intent
            // is bound to one maps package.
            assertEquals("geo:37.3891,-5.9845?q=37.3891,-5.9845", it.dataString)
            assertEquals("com.google.android.apps.maps", it.`package`)
        }
    }

    @Test
    fun `the school calendar lists the holidays by month`() {
        val a = centre()
        click(R.id.tvShowAll)
        a.waitFor(R.id.calendarFragment)
        waitText("Lunes de Pascua")
        val shown = texts()
        listOf("Fiesta local", "Día de Andalucía", "Día no lectivo", "Lunes de Pascua").forEach { assertTrue(shown.toString(), it in shown) }
        // The full calendar calls the same endpoint as the preview, with only the centre code.
        assertEquals("centercode=41000001", server.requestsTo("centros/calendario-centro").last().query)
    }

    @Test
    fun `all the wall publications, by category`() {
        val a = centre()
        click(R.id.tvShowAllPublications)
        a.waitFor(R.id.wallFragment)
        waitText("Plazo de matrícula")
        listOf("Todas", "Noticias", "Secretaría").forEach { assertTrue(texts().toString(), it in texts()) }
        assertTrue(page(R.id.vpShowAllPublications).containsAll(listOf("Semana cultural", "Resultados del concurso de lectura", "Plazo de matrícula")))
        // Tabs are TabViews, which tap() clicks directly instead of climbing to a listener.
        tap(views().filterIsInstance<com.google.android.material.tabs.TabLayout.TabView>().first { "Secretaría" in texts(it) })
        // The page has switched once a publication of another category disappears from the page
        // shown.
        AppHost.waitUntil("the Secretaría page") { !page(R.id.vpShowAllPublications).contains("Semana cultural") }
        assertTrue(page(R.id.vpShowAllPublications).contains("Plazo de matrícula"))
    }

    @Test
    fun `the wall publications still open after the device is turned`() {
        val controller = AppHost.launch()
        val a = startLoggedIn(controller)
        a.tap(R.id.studentMenuFragment)
        a.waitFor(R.id.studentMenuFragment)
        waitText("Centro")
        tap(views().filterIsInstance<TextView>().first { it.text.toString() == "Centro" })
        a.waitFor(R.id.centerFragment)
        waitText("Semana cultural")
        click(R.id.tvShowAllPublications)
        a.waitFor(R.id.wallFragment)
        waitText("Plazo de matrícula")
        // recreate destroys and rebuilds the activity as a configuration change does.
        // controller.get() then returns the new instance; the old a must not be used.
        controller.recreate()
        val turned = controller.get()
        turned.waitFor(R.id.wallFragment)
        waitText("Plazo de matrícula")
        // The page is read from the rebuilt views, which shows the list was bound again after the
        // rebuild.
        assertTrue(page(R.id.vpShowAllPublications).containsAll(listOf("Semana cultural", "Resultados del concurso de lectura", "Plazo de matrícula")))
        tapText("Semana cultural")
        turned.waitFor(R.id.wallDetailFragment)
    }

    @Test
    fun `reading a publication - gallery and attachment`() {
        val a = centre()
        tapText("Semana cultural")
        a.waitFor(R.id.wallDetailFragment)
        waitText("Prieto León, Isabel")
        assertEquals(2, (view(R.id.rvGallery) as RecyclerView).adapter!!.itemCount)
        click(R.id.btnDownloadGallery)
        // The gallery is looked for among the activity's fragments by class name, not as a
        // navigation destination.
        AppHost.waitUntil("the gallery") { a.supportFragmentManager.fragments.any { it.javaClass.simpleName == "GalleryFragment" } }
        click(R.id.ivClose)
        assertFalse(a.supportFragmentManager.fragments.any { it.javaClass.simpleName == "GalleryFragment" })
        click(R.id.ivArrow)
        a.waitFor(R.id.centerFragment)
        tapText("Resultados del concurso de lectura")
        a.waitFor(R.id.wallDetailFragment)
        waitText("bases_concurso.pdf")
        tapText("bases_concurso.pdf")
        a.waitFor(R.id.pdfViewerFragment)
        // Only the server request for the file is checked; what the viewer renders is not.
        AppHost.waitUntil("the attachment download") { server.requestsTo("files/bases_concurso.pdf").isNotEmpty() }
    }

    @Test
    fun `the tutorship agenda, upcoming and past`() {
        agenda()
        val upcoming = page(R.id.vpAgenda)
        listOf("Pendientes", "Aceptadas", "Matemáticas", "Lengua Castellana y Literatura").forEach { assertTrue(upcoming.toString(), it in upcoming) }
        // Filtering keeps only the expected days found on the page, so equality fails if any is
        // missing. The order on screen is not checked.
        assertEquals(listOf(day(3), day(5), day(8)), listOf(day(3), day(5), day(8)).filter { it in upcoming })
        // single() also asserts that opening the agenda fetched it exactly once.
        assertEquals("enrollment=2001001", server.requestsTo("horarios/ipasen/tutorias").single().query)
        tapText("Pasadas")
        // The past page is recognised by the day ten days back appearing. day pads to two digits,
        // so the 5th becomes 05.
        AppHost.waitUntil("the past page") { day(-10) in page(R.id.vpAgenda) }
        assertTrue(page(R.id.vpAgenda).containsAll(listOf("Javier Romero Díaz", "Presencial")))
        assertFalse(day(3) in page(R.id.vpAgenda))
    }

    @Test
    fun `requesting a tutorship - teacher, month, slot, modality and message`() {
        val a = agenda()
        click(R.id.btnNewTutorship)
        a.waitFor(R.id.newTutorshipFragment)
        // Every answer of the opening is in: a late one sets the first teacher again.
        AppHost.waitUntil("the teacher's hours") { server.requestsTo("horarios/ipasen/horas-tutoria").isNotEmpty() && callsAnswered() }
        settle()
        assertEquals("Lucía García", (view(R.id.tvStudent) as TextView).text.toString())
        assertEquals("Carmen Fernández Gil", (view(R.id.tieSelectTutor) as TextView).text.toString())
        // The teacher picker lists the student's teachers; another one is chosen.
        click(R.id.tieSelectTutor)
        waitText("Javier Romero Díaz")
        tapText("Javier Romero Díaz")
        // Choosing another teacher sends a new hours request whose query starts with that
        // teacher's id.
        AppHost.waitUntil("his hours") { server.requestsTo("horarios/ipasen/horas-tutoria").last().query!!.startsWith("teacherId=3002") }
        // Next January, in the month picker.
        click(R.id.tieSelectTutorshipDate)
        val year = LocalDate.now().year + 1
        // Skipped in January, when no earlier month of this year exists. Otherwise the month
        // before is selected, and OK must be disabled for it.
        if (LocalDate.now().monthValue > 1) {
            scroll(R.id.monthPicker, LocalDate.now().monthValue - 2)
            assertFalse("a past month", view(R.id.btn_ok).isEnabled)
        }
        nextJanuary()
        click(R.id.clOnline)
        assertFalse("no slot chosen yet", view(R.id.btnAccept).isEnabled)
        val slots = rows(R.id.rvAvailableTimes)
        // At least two slots are needed, because the second one is tapped.
        assertTrue(slots.toString(), slots.size >= 2)
        tapRow(R.id.rvAvailableTimes, slots[1])
        assertTrue(view(R.id.btnAccept).isEnabled)
        (view(R.id.etMessage) as TextView).text = "Queremos hablar de la evaluación."
        click(R.id.swReceiveReminder)
        click(R.id.btnAccept)
        a.waitFor(R.id.agendaFragment)
        // single() requires exactly one creation request; its body is parsed as JSON.
        val body = json(server.requestsTo("horarios/ipasen/nueva-tutoria").single().body)
        assertEquals("2001001", body.getString("enrollment"))
        assertTrue(body.getBoolean("isOnline"))
        assertTrue(body.getBoolean("recordatorio"))
        assertEquals("Queremos hablar de la evaluación.", body.getString("message"))
        // The server appends the new tutorship to its list, with status PD, the chosen teacher and
        // the online flag.
        val created = server.state.root.objs("tutorships").last()
        assertEquals(listOf("PD", 3002, true), listOf(created.str("status"), created.int("teacher"), created.bool("online")))
        // Dates are stored as day/month/year, so next January's ends in /01/ followed by the year.
        assertTrue(created.str("date")!!.endsWith("/01/$year"))
        // The agenda reloads with the request among the pending ones.
        AppHost.waitUntil("the reload") { server.requestsTo("horarios/ipasen/tutorias").size == 2 }
        // The month abbreviation must appear after the Pendientes header in the page's text order,
        // that is, in the pending section.
        AppHost.waitUntil("the new request") { page(R.id.vpAgenda).let { "ene" in it && it.indexOf("Pendientes") < it.indexOf("ene") } }
    }

    @Test
    fun `a tutorship's detail - status, teacher, messages and attachments`() {
        val a = agenda()
        a.openTutorship(day(3), "Carmen Fernández Gil")
        waitText("Petición de tutoría")
        val shown = texts()
        listOf("Carmen Fernández Gil", "En línea", "Lucía García", "Me gustaría comentar la evolución de Lucía en el trimestre.", "informe_evolucion.pdf")
            .forEach { assertTrue(shown.toString(), it in shown) }
        // Both answer buttons are shown for a tutorship that still awaits the family's reply.
        assertTrue(view(R.id.btnAccept).isShown && view(R.id.btnReject).isShown)
    }

    @Test
    fun `rejecting a proposed tutorship with a reason`() {
        val a = agenda()
        a.openTutorship(day(3), "Carmen Fernández Gil")
        click(R.id.btnReject)
        // A confirmation dialog comes first; its Rechazar button opens the reason form.
        waitText("¿Rechazar la tutoría?")
        tapText("Rechazar")
        waitText("Rechazar tutoría")
        (view(R.id.tieMessage) as TextView).text = "Ese día no podemos."
        click(R.id.btnSendMessage)
        AppHost.waitUntil("the answer") { server.requestsTo("horarios/ipasen/gestion-tutorias").isNotEmpty() }
        val body = json(server.requestsTo("horarios/ipasen/gestion-tutorias").single().body)
        // The body names the tutorship by id, with isAccepted false and the typed reason as the
        // comment.
        assertEquals(8001, body.getInt("id"))
        assertFalse(body.getBoolean("isAccepted"))
        assertEquals("Ese día no podemos.", body.getString("comment"))
        // The server state records the rejection as status RTL.
        assertEquals("RTL", server.state.root.objs("tutorships").first { it.int("id") == 8001 }.str("status"))
        // The agenda reloads: a rejected tutorship is no longer upcoming.
        AppHost.waitUntil("the reload") { server.requestsTo("horarios/ipasen/tutorias").size == 2 && day(3) !in page(R.id.vpAgenda) }
    }

    @Test
    fun `cancelling an accepted tutorship`() {
        val a = agenda()
        a.openTutorship("Javier Romero Díaz", "En línea")
        waitText("Perfecto, nos vemos en línea.")
        click(R.id.btnCancel)
        waitText("¿Cancelar la tutoría?")
        tapText("Cancelar tutoría")
        // The wait is on the reason field's id appearing in any window, not on a text.
        AppHost.waitUntil("the reason form") { views().any { it.id == R.id.tieMessage } }
        (view(R.id.tieMessage) as TextView).text = "Nos ha surgido un imprevisto."
        click(R.id.btnSendMessage)
        AppHost.waitUntil("the cancellation") { server.requestsTo("horarios/ipasen/cancelar-tutorias").isNotEmpty() }
        val body = json(server.requestsTo("horarios/ipasen/cancelar-tutorias").single().body)
        // Cancellation uses its own endpoint, with the id and the typed reason as the comment.
        assertEquals(8005, body.getInt("id"))
        assertEquals("Nos ha surgido un imprevisto.", body.getString("comment"))
        assertEquals("CTL", server.state.root.objs("tutorships").first { it.int("id") == 8005 }.str("status"))
    }

    @Test
    fun `deleting a tutorship request`() {
        val a = agenda()
        a.openTutorship(day(5), "Carmen Fernández Gil", "Presencial")
        waitText("Quisiera revisar el último examen.")
        click(R.id.btnDelete)
        waitText("¿Eliminar la tutoría?")
        tapText("Eliminar")
        AppHost.waitUntil("the deletion") { server.requestsTo("horarios/ipasen/borrar-tutoria").isNotEmpty() }
        val request = server.requestsTo("horarios/ipasen/borrar-tutoria").single()
        // Deletion is an HTTP DELETE with a JSON body that carries the id under idTutoria.
        assertEquals("DELETE", request.method)
        assertEquals(8006, json(request.body).getInt("idTutoria"))
        // The server removes the record instead of changing its status.
        assertFalse(server.state.root.objs("tutorships").any { it.int("id") == 8006 })
        // The agenda reloads without it.
        a.waitFor(R.id.agendaFragment)
        AppHost.waitUntil("the reload") { server.requestsTo("horarios/ipasen/tutorias").size == 2 }
        // The deleted request was the in-person one, so its modality text disappearing from the
        // page shows it has gone.
        AppHost.waitUntil("the request gone") { "Presencial" !in page(R.id.vpAgenda) }
    }

    @Test
    fun `joining an online tutorship in progress and opening its attachment`() {
        // The accepted online tutorship takes place now.
        server.state.root.objs("tutorships").first { it.int("id") == 8005 }.apply {
            val hm = DateTimeFormatter.ofPattern("HH:mm")
            // Today's date, and a window from 10 minutes ago to 20 minutes ahead, put the
            // tutorship under way when the agenda loads.
            put("date", LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy")))
            put("start", LocalTime.now().minusMinutes(10).format(hm))
            put("end", LocalTime.now().plusMinutes(20).format(hm))
        }
        val a = agenda()
        // The agenda labels the tutorship under way before it is opened.
        waitText("En curso")
        a.openTutorship("Javier Romero Díaz")
        clearStarted()
        click(R.id.btnConnect)
        // Connect starts an intent whose data URL ends with the video call path for that tutorship
        // id.
        started().let { assertTrue(it.toString(), it.dataString!!.endsWith("/red/videollamada/8005")) }
        tapText("plan_lectura.pdf")
        a.waitFor(R.id.pdfViewerFragment)
        AppHost.waitUntil("the attachment download") { server.requestsTo("files/plan_lectura.pdf").isNotEmpty() }
    }

    @Test
    fun `choosing among the user's centres - home's card, then the centre header's pages`() {
        val a = startLoggedIn()
        // The user swipes home's centres to the second one and taps it.
        AppHost.waitUntil("home's centres") { views().any { it is RecyclerView && it.adapter?.javaClass?.simpleName == "HomeCentersAdapter" } }
        // The centres list is found by its adapter's class name, not by an id.
        val cards = views().first { it is RecyclerView && it.adapter?.javaClass?.simpleName == "HomeCentersAdapter" } as RecyclerView
        // Scrolling first makes position 1 bound, so the !! below finds its holder.
        cards.scrollToPosition(1)
        AppHost.idle()
        tap(cards.findViewHolderForAdapterPosition(1)!!.itemView)
        a.waitFor(R.id.centerFragment)
        // The second centre is confirmed by the wall request carrying the second child's
        // enrollment and centre code.
        AppHost.waitUntil("its wall") { server.requestsTo("centros/get-tablon-anuncios").lastOrNull()?.query == "enrollment=2001002&centercode=29000002" }
        waitText("CEIP Virgen del Mar")
        assertEquals("centercode=29000002", server.requestsTo("centros/calendario-centro").last().query)
        // Opening asked for both centres' calendars at once, and the app shows whichever answers last:
        // every call has answered before the header is swiped, one page at a time.
        fun swipe(page: Int, wall: String, name: String, days: Int) {
            AppHost.waitUntil("the calls") { callsAnswered() }
            settle()
            (view(R.id.vp2StudentHeader) as androidx.viewpager2.widget.ViewPager2).currentItem = page
            AppHost.waitUntil("the wall of $name") { server.requestsTo("centros/get-tablon-anuncios").last().query == wall }
            waitText(name)
            // days is the expected preview count for that centre: 4 and 2 in the calls below.
            AppHost.waitUntil("the calendar of $name") { (view(R.id.rvHomeCalendar) as RecyclerView).adapter!!.itemCount == days }
        }
        // Swiping the header to the other child's centre, and back.
        swipe(0, "enrollment=2001001&centercode=41000001", "IES Los Almendros", 4)
        swipe(1, "enrollment=2001002&centercode=29000002", "CEIP Virgen del Mar", 2)
    }

    @Test
    fun `accepting a proposed tutorship reloads the agenda with it accepted`() {
        val a = agenda()
        a.openTutorship(day(3), "Carmen Fernández Gil")
        click(R.id.btnAccept)
        AppHost.waitUntil("the answer") { server.requestsTo("horarios/ipasen/gestion-tutorias").isNotEmpty() }
        val body = json(server.requestsTo("horarios/ipasen/gestion-tutorias").single().body)
        // Accepting sends an empty comment together with isAccepted true.
        assertEquals(listOf(8001, true, ""), listOf(body.getInt("id"), body.getBoolean("isAccepted"), body.getString("comment")))
        a.waitFor(R.id.agendaFragment)
        AppHost.waitUntil("the reload") { server.requestsTo("horarios/ipasen/tutorias").size == 2 }
        // The Aceptadas header must come before the day in the page's texts. A missing header
        // gives -1, outside the range. A missing day gives until -1, an empty range. Either way
        // the wait goes on.
        AppHost.waitUntil("it among the accepted") { page(R.id.vpAgenda).let { p -> p.indexOf("Aceptadas") in 0 until p.indexOf(day(3)) } }
    }

    @Test
    fun `a slot taken meanwhile is refused with the server's reason and nothing is created`() {
        // Opens the new-tutorship sheet straight from the menu's second entry with this text.
        val a = menu("Solicitar tutoría", 1)
        a.waitFor(R.id.newTutorshipFragment)
        AppHost.waitUntil("the teacher's hours") { server.requestsTo("horarios/ipasen/horas-tutoria").isNotEmpty() }
        click(R.id.tieSelectTutorshipDate)
        nextJanuary()
        click(R.id.clFaceToFace)
        // last() takes the final bound slot row; that row holds one text.
        val slot = rows(R.id.rvAvailableTimes).last()
        tapRow(R.id.rvAvailableTimes, slot)
        // Another family books that hour first.
        val (_, day, time) = slot.single().split(" ")
        // The server slot is found by teacher, by a date starting with the zero-padded day, and by
        // the start of the range; last picks the final match.
        val taken = server.state.slotsById.values.last { it.int("teacher") == 3001 && it.str("fdate")!!.startsWith(day.padStart(2, '0')) && it.str("start") == time.substringBefore("-") }
        // A pending tutorship of another enrollment is written into the server state at that slot
        // after the user picked it, so the app's request collides with it.
        server.state.root.objs("tutorships") += mutableMapOf<String, Any?>("id" to 9999, "enrollment" to "2001003", "teacher" to 3001,
            "date" to taken.str("fdate"), "start" to taken.str("start"), "end" to taken.str("end"), "online" to false, "status" to "PD")
        val before = server.state.root.objs("tutorships").size
        click(R.id.btnAccept)
        // The server's reason is shown.
        waitText("La hora ya no está disponible")
        // The count is unchanged because the server refused the request and created nothing.
        assertEquals(before, server.state.root.objs("tutorships").size)
        AppHost.waitUntil("the sheet closed") { a.currentDestination() != R.id.newTutorshipFragment }
    }

    private fun events(): MainActivity = startLoggedIn().also {
        it.tap(R.id.eventListFragment)
        it.waitFor(R.id.eventListFragment)
        waitText("17:00 - Reunión general de familias")
    }

    @Test
    fun `the events agenda, by date and student`() {
        events()
        val rows = rows(R.id.rvEvents)
        // Day headers, then each event with its student's initials.
        assertTrue(rows.toString(), rows.count { it.size == 1 && " de " in it[0] } >= 4)
        listOf(listOf("09:00 - Examen de Matemáticas", "Unidades 5 y 6", "LG"), listOf("09:00 - Examen de Matemáticas", "Unidades 5 y 6", "PG"),
            listOf("16:00 - Fiesta de fin de trimestre", "Patio del colegio", "PG")).forEach { assertTrue(rows.toString(), it in rows) }
        // The rows are joined into one string, so the title is found even inside a longer text.
        assertFalse("Control de Inglés" in rows.flatten().joinToString())
        // The agenda is requested from today's date in LocalDate's ISO form.
        assertEquals("initdate=" + LocalDate.now(), server.requestsTo("generales/get-agenda").last().query)
    }

    @Test
    fun `filtering the events by student`() {
        val a = events()
        click(R.id.ivIcon)
        a.waitFor(R.id.eventListFilterBottomSheetFragment)
        waitText("Pablo García 4º Primaria")
        assertTrue("Lucía García 1º ESO" in texts())
        // Once this student's entry is tapped and the sheet closed, only the other student's
        // events remain, as checked below.
        tapText("Pablo García 4º Primaria")
        click(R.id.btnCloseEvalActsFilter)
        settle()
        val rows = rows(R.id.rvEvents).flatten()
        assertTrue(rows.toString(), "LG" in rows && "17:00 - Reunión general de familias" in rows)
        assertFalse(rows.toString(), "PG" in rows || "16:00 - Fiesta de fin de trimestre" in rows)
    }

    @Test
    fun `an event's detail`() {
        val a = events()
        tapText("17:00 - Reunión general de familias")
        a.waitFor(R.id.eventDetailFragment)
        waitText("Salón de actos")
        assertTrue(texts().contains("Reunión general de familias"))
        // The date text starts with the day of month five days ahead, unpadded, followed by a
        // space.
        assertTrue(texts().any { it.startsWith("${LocalDate.now().plusDays(5).dayOfMonth} ") })
        // Adding it to the device's calendar.
        clearStarted()
        // Send starts an ACTION_EDIT intent that carries the event's title as the "title" extra.
        click(R.id.btnSend)
        started().let {
            assertEquals(Intent.ACTION_EDIT, it.action)
            assertEquals("Reunión general de familias", it.getStringExtra("title"))
        }
    }

    @Test
    fun `stepping back from a chosen day without events keeps that day`() {
        val a = events()
        val first = (view(R.id.tvDateSelector) as TextView).text.toString()
        // In the date picker, the user chooses the day after the first events' day, a day without events.
        click(R.id.tvDateSelector)
        // The latest dialog Robolectric recorded is the date picker just opened.
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val day = LocalDate.now().plusDays(3)
        // DatePicker months count from 0, hence monthValue - 1.
        picker.datePicker.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.idle()
        val chosen = (view(R.id.tvDateSelector) as TextView).text.toString()
        assertTrue("$first -> $chosen", chosen != first)
        // There is no earlier step: the chosen day stays, and the screen answers.
        click(R.id.ivPreviousDate)
        // Stepping back leaves the date label unchanged and the screen unchanged.
        assertEquals(chosen, (view(R.id.tvDateSelector) as TextView).text.toString())
        assertEquals(R.id.eventListFragment, a.currentDestination())
    }

    @Test
    fun `an event a year after the last one, in the same month, gets its own month`() {
        // The event falls twenty days ahead plus one year. It is added to the first student's
        // events before the app starts, in the dd/MM/yyyy form.
        val next = LocalDate.now().plusDays(20).plusYears(1)
        val date = next.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        server.state.root.objs("students").first { it.str("enrollment") == "2001001" }.objs("events") +=
            mutableMapOf<String, Any?>("code" to 14, "initdate" to date, "endDate" to date, "initHour" to "10:00", "endHour" to "11:00",
                "manual" to false, "title" to "Visita al museo", "description" to "Museo de Bellas Artes", "priority" to 2,
                "annotation" to "", "category" to "SALIDA")
        events()
        val rows = rows(R.id.rvEvents)
        // A month header is a single-text row ending in a space and the event's year.
        val header = rows.indexOfFirst { it.size == 1 && it[0].endsWith(" ${next.year}") }
        val event = rows.indexOfFirst { "10:00 - Visita al museo" in it }
        // A header index of -1 (not found) lies outside the range, so a missing header fails just
        // as a header after the event does.
        assertTrue(rows.toString(), header in 0 until event)
    }

    /** From the start ([c]: the launcher's) to the new-tutorship sheet of the student menu, its first teacher's hours in. */
    private fun newTutorship(c: org.robolectric.android.controller.ActivityController<MainActivity>): MainActivity {
        val a = startLoggedIn(c)
        a.tap(R.id.studentMenuFragment)
        a.waitFor(R.id.studentMenuFragment)
        waitText("Solicitar tutoría")
        tap(views().filterIsInstance<TextView>().filter { it.text.toString() == "Solicitar tutoría" }[1])
        a.waitFor(R.id.newTutorshipFragment)
        // Both conditions must hold, and settle then gives the app time to apply the answers
        // before the test acts.
        AppHost.waitUntil("the teacher's hours") { server.requestsTo("horarios/ipasen/horas-tutoria").isNotEmpty() && callsAnswered() }
        settle()
        return a
    }

    @Test
    fun `turning the device while the teacher list is open, then choosing a teacher`() {
        val c = AppHost.launch()
        newTutorship(c)
        click(R.id.tieSelectTutor)
        waitText("Javier Romero Díaz")
        // The activity is rebuilt while the teacher list is open.
        c.recreate()
        settle()
        // The rebuilt sheet asks for its data again; every call must be answered before the test
        // goes on.
        AppHost.waitUntil("the new sheet's calls") { callsAnswered() }
        // The list closes: its choices would go to the sheet the turn replaced.
        assertFalse(texts().toString(), "Selecciona un profesor" in texts())
        click(R.id.tieSelectTutor)
        waitText("Javier Romero Díaz")
        tapText("Javier Romero Díaz")
        AppHost.waitUntil("his hours") { server.requestsTo("horarios/ipasen/horas-tutoria").last().query!!.startsWith("teacherId=3002") }
        // The field shows the chosen teacher, so the choice reached the rebuilt sheet.
        assertEquals("Javier Romero Díaz", (view(R.id.tieSelectTutor) as TextView).text.toString())
    }

    @Test
    fun `turning the device while the month picker is open, then choosing a month`() {
        val c = AppHost.launch()
        newTutorship(c)
        click(R.id.tieSelectTutorshipDate)
        c.recreate()
        // idle lets the rebuilt activity and its sheet finish creating before the views are
        // searched.
        AppHost.idle()
        // The picker closes: its OK would go to the sheet the turn replaced.
        assertFalse(views().any { it.id == R.id.monthPicker })
        click(R.id.tieSelectTutorshipDate)
        // A picker opened after the rebuild works end to end: nextJanuary picks January and waits
        // for its hours.
        nextJanuary()
    }
}
