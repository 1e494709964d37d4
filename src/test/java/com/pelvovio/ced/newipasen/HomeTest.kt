/*
 * Robolectric tests drive the logged-in home screen of MainActivity against scripted server state.
 * They check which sections the home list shows, what those sections say, and where taps lead:
 * rows, cards, the message header, the news pop-up and a push notification. The helpers find a
 * section row by its adapter view type, scroll nested RecyclerViews until each row is bound, and
 * gather the visible, non-blank text of a view tree, so assertions can match plain strings. Each
 * test seeds or changes `server.state` around `startLoggedIn()`, then inspects both the views and
 * the requests the server recorded.
 */
package com.pelvovio.ced.newipasen

import android.app.NotificationManager
import android.content.Intent
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.messaging.RemoteMessage
import com.pelvovio.ced.data.operations.home.personalization.HomePersonalizationItemResponse
import com.pelvovio.ced.data.operations.home.personalization.HomePersonalizationResponse
import com.pelvovio.ced.data.preferences.SecurePreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.pelvovio.ced.newipasen.notifications.MyFirebaseMessagingService
import com.pelvovio.ced.newipasen.operations.home.HomeAdapter.Companion.LOADING_BOX1
import com.pelvovio.ced.newipasen.operations.home.HomeAdapter.Companion.TYPE_CALENDAR
import com.pelvovio.ced.newipasen.operations.home.HomeAdapter.Companion.TYPE_CENTERS
import com.pelvovio.ced.newipasen.operations.home.HomeAdapter.Companion.TYPE_CURRENT_TUTORSHIP
import com.pelvovio.ced.newipasen.operations.home.HomeAdapter.Companion.TYPE_ENROLLMENTS
import com.pelvovio.ced.newipasen.operations.home.HomeAdapter.Companion.TYPE_LIMITED_TIME_EVENT
import com.pelvovio.ced.newipasen.operations.home.HomeAdapter.Companion.TYPE_NEWS
import com.pelvovio.ced.newipasen.operations.home.HomeAdapter.Companion.TYPE_PENDING_ACTIONS
import com.pelvovio.ced.newipasen.operations.home.HomeAdapter.Companion.TYPE_WALL
import com.pelvovio.ced.newipasen.operations.news.NewsFragment
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.server.MessagingApi
import standin.server.Dates
import standin.server.obj
import standin.server.objs
import standin.host.AppHost

class HomeTest : AppTest() {

    // ---- helpers: the home list and its sections ----

    private val MainActivity.home get() = findViewById<RecyclerView>(R.id.rvHome)!!

    /** The row of the home list showing [viewType] (HomeAdapter's section types), scrolled into view. */
    private fun MainActivity.section(viewType: Int): View {
        val rv = home
        // Recomputed on every call rather than stored, because the adapter's items change as
        // sections load and replace loaders, so an index taken earlier can point at another
        // section.
        fun pos() = (0 until rv.adapter!!.itemCount).firstOrNull { rv.adapter!!.getItemViewType(it) == viewType }
        // Sections not loaded yet show loaders (LOADING_BOX1/2).
        AppHost.waitUntil("home sections loaded, $viewType among them (${sectionTypes()})") { sectionTypes().none { it >= LOADING_BOX1 } && pos() != null }
        // Asks the layout manager to bring the section in, so that a view holder gets bound for
        // it.
        rv.scrollToPosition(pos()!!)
        // The condition is true once the holder exists; otherwise it scrolls 40 px down and yields
        // false, so each retry nudges the list for the case where scrollToPosition alone did not
        // lay it out again.
        AppHost.waitUntil("home section $viewType bound", 2000) { rv.findViewHolderForAdapterPosition(pos()!!) != null || false.also { rv.scrollBy(0, 40) } }
        // pos() is read again rather than reused, because the row's index is only trusted at the
        // moment of reading.
        return rv.findViewHolderForAdapterPosition(pos()!!)!!.itemView
    }

    /**
     * One view type per adapter position, in order. Tests compare the whole list with an expected
     * layout, and section() treats any value at or above LOADING_BOX1 as a loader still showing.
     */
    private fun MainActivity.sectionTypes(): List<Int> = (0 until home.adapter!!.itemCount).map { home.adapter!!.getItemViewType(it) }

    /** Reads each row of [rv] while it is bound (rows are recycled as the list scrolls). */
    private fun <T> rows(rv: RecyclerView, read: (View) -> T): List<T> {
        // Lets pending layout and adapter updates settle before itemCount is read, so rows added
        // by a late load are counted.
        AppHost.idle()
        // Each position is visited in turn and read while bound. Views are recycled, so results
        // are collected at once and no view is kept.
        return (0 until rv.adapter!!.itemCount).map { i ->
            if (rv.findViewHolderForAdapterPosition(i) == null) rv.scrollToPosition(i)
            // A list nested in another may not lay itself out again for scrollToPosition: scroll on as a finger does.
            val lm = rv.layoutManager!!
            // The nudge direction comes from the layout manager: a horizontal list moves 40 px
            // along x and a vertical one along y. One that can scroll neither way is not moved, so
            // the wait depends on scrollToPosition alone.
            AppHost.waitUntil("row $i bound", 2000) {
                rv.findViewHolderForAdapterPosition(i) != null || false.also { rv.scrollBy(if (lm.canScrollHorizontally()) 40 else 0, if (lm.canScrollVertically()) 40 else 0) }
            }
            // `read` runs before the next scroll can recycle this view, which is why callers pass
            // a reader instead of taking views back.
            read(rv.findViewHolderForAdapterPosition(i)!!.itemView)
        }
    }

    /** The texts of each row of the list [listId] inside [parent]. */
    private fun rowTexts(parent: View, listId: Int): List<List<String>> = rows(parent.findViewById<RecyclerView>(listId)!!) { texts(it) }

    /** Row [i] of the list [listId] inside [parent], bound and in view. */
    private fun row(parent: View, listId: Int, i: Int): View {
        // Unlike rows(), no nudge scrolling is done here, so a nested list that ignores
        // scrollToPosition would make this wait fail.
        val rv = parent.findViewById<RecyclerView>(listId)!!
        rv.scrollToPosition(i)
        AppHost.waitUntil("row $i bound", 2000) { rv.findViewHolderForAdapterPosition(i) != null }
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * Branch order matters. A hidden view hides all its descendants' text. RecyclerView is tested
     * before ViewGroup so that every adapter row is read by scrolling, not just the attached
     * children. TextView is tested before ViewGroup so that its text is taken whole. Blank texts
     * are dropped, so a parent holding "A", a blank TextView and a list with rows "B" and "C"
     * gives ["A", "B", "C"].
     */
    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is RecyclerView -> if (v.adapter == null) emptyList() else rows(v) { texts(it) }.flatten()
        v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() })
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * For "Surname, Given" this gives "Given". Text without ", " comes back unchanged, because
     * substringAfter returns the whole string when the delimiter is missing.
     */
    private fun String.firstName() = substringAfter(", ")

    /**
     * Throws NoSuchElementException when no student in server state has that enrollment.
     */
    private fun student(enrollment: String) = server.state.root.objs("students").first { it["enrollment"] == enrollment }

    /** Two tutorships of today accepted by the teachers: an online one going on all day, and one at the school. */
    private fun acceptTodaysTutorships() {
        // Both records are dated with today's date, so home treats them as current. They must be
        // added before login, because home loads its sections when it first opens.
        val today = Dates.todayStr()
        // Runs 00:00–23:59 and is online, so it is current at any time of day the test runs. Its
        // id 8101 reappears in the video-call URL that the join test expects.
        server.state.root.objs("tutorships") += obj("id" to 8101, "enrollment" to "2001002", "teacher" to 3003, "date" to today,
            "start" to "00:00", "end" to "23:59", "online" to true, "status" to "ATL", "messages" to mutableListOf<Any?>(), "attachments" to mutableListOf<Any?>())
        // At the school and not online, so its card shows no join button.
        server.state.root.objs("tutorships") += obj("id" to 8102, "enrollment" to "2001001", "teacher" to 3001, "date" to today,
            "start" to "23:58", "end" to "23:59", "online" to false, "status" to "AD", "messages" to mutableListOf<Any?>(), "attachments" to mutableListOf<Any?>())
    }

    /**
     * Finds the first row whose texts satisfy `match`, then fetches that row bound again, because
     * the views read by rowTexts may have been recycled. It clicks the row itself, or its child
     * `clickId` when given, and idles so the navigation settles.
     */
    private fun tapRow(parent: View, listId: Int, clickId: Int? = null, match: (List<String>) -> Boolean) {
        val i = rowTexts(parent, listId).indexOfFirst(match)
        assertTrue("no matching row", i >= 0)
        val v = row(parent, listId, i)
        (if (clickId == null) v else v.findViewById<View>(clickId)!!).performClick()
        AppHost.idle()
    }

    /**
     * Depth-first: each fragment comes before everything in its own child fragment manager, so
     * dialogs opened from nested fragments are found too.
     */
    private fun frags(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + frags(it.childFragmentManager) }

    /**
     * Keeps only dialog fragments whose dialog exists and is showing. A null dialog or a dismissed
     * one compares unequal to true.
     */
    private fun MainActivity.shownDialogs() = frags(supportFragmentManager).filterIsInstance<DialogFragment>().filter { it.dialog?.isShowing == true }

    /**
     * Reads the whole dialog window from its decorView. The `!!` holds because shownDialogs() kept
     * only non-null dialogs.
     */
    private fun MainActivity.dialogTexts(): List<String> = shownDialogs().flatMap { texts(it.dialog!!.window!!.decorView) }

    /**
     * Uses plain dialogs known to Robolectric, not fragments. mapNotNull drops any shown dialog
     * that has no tvMessageBanner view.
     */
    private fun banners() = ShadowDialog.getShownDialogs().mapNotNull { it.findViewById<TextView>(R.id.tvMessageBanner)?.text?.toString() }

    /**
     * Robolectric's nextStartedActivity takes the intent off its queue, so each call returns the
     * next activity started. That lets a loop check one intent per click.
     */
    private fun MainActivity.started(): Intent = shadowOf(this).nextStartedActivity ?: error("no activity started")

    /**
     * Keeps everything before "api/public/", so a base URL ending in that path gives the site root
     * with its trailing slash. Tests append paths such as "red/..." to it.
     */
    private val rootUrl get() = server.baseUrl.substringBefore("api/public/")

    /**
     * Writes the layout under "home_personalization" through the Koin SecurePreference. It is
     * called before startLoggedIn so that home reads it when it first loads.
     */
    private fun storePersonalization(vararg items: HomePersonalizationItemResponse) =
        GlobalContext.get().koin.get<SecurePreference>().setJson("home_personalization", HomePersonalizationResponse(items.toList()))

    private fun MainActivity.newsPager(): ViewPager2 = findViewById(R.id.vpNews)!!

    /** The title and text of the news page [i] of the pop-up, once it is in view (both centres have news of the same title). */
    private fun MainActivity.newsTitle(i: Int): String {
        // ViewPager2 keeps its pages in an inner RecyclerView as its first child, which is how the
        // pages' holders are reached.
        val pages = newsPager().getChildAt(0) as RecyclerView
        var title = ""
        // Polls until page i is bound and its title text is non-empty, because the page fills in
        // after the pager moves.
        AppHost.waitUntil("news page $i") {
            val page = pages.findViewHolderForAdapterPosition(i)?.itemView
            title = page?.findViewById<TextView>(R.id.tvWallDetailTitle)?.text?.toString().orEmpty()
            title.isNotEmpty()
        }
        val page = pages.findViewHolderForAdapterPosition(i)!!.itemView
        // The WebView's last loaded HTML is appended, so two pages with the same title still give
        // different strings.
        return title + shadowOf(page.findViewById<WebView>(R.id.wvWall)!!).lastLoadDataWithBaseURL.data
    }

    /** Pages through the whole pop-up, returning each page's title. */
    private fun MainActivity.readAllNews(): List<String> = (0 until newsPager().adapter!!.itemCount).map { i ->
        newsPager().setCurrentItem(i, false)
        // setCurrentItem was called without smooth scrolling, so newsTitle can wait on page i
        // directly.
        newsTitle(i)
    }

    private fun MainActivity.leaveAndComeBackHome() {
        // Leaving for the messages tab and coming back opens home again, which is when it decides
        // whether to show the news pop-up.
        tap(R.id.messageFargment)
        waitFor(R.id.messageFargment)
        tap(R.id.homeFragment)
    }

    // ---- jobs ----

    @Test
    fun `home shows the family's sessions, students, calendar, actions, centres, wall and today's tutorships`() {
        // Seeded before login so the tutorship section has both cards on its first load.
        acceptTodaysTutorships()
        val activity = startLoggedIn()
        // Default layout (nothing stored): fixed rows, then calendar, pending actions, centres, wall.
        AppHost.waitUntil("sections") { activity.sectionTypes() == listOf(TYPE_LIMITED_TIME_EVENT, TYPE_CURRENT_TUTORSHIP, TYPE_ENROLLMENTS, TYPE_CALENDAR, TYPE_PENDING_ACTIONS, TYPE_CENTERS, TYPE_WALL) }

        // Texts on screen outside the list rows. The greeting ends with the user's first name, and
        // the unread count is taken from server state rather than fixed.
        val header = AppHost.shownTexts(activity)
        assertTrue(header.toString(), header.any { it.endsWith(", Ana") })
        assertTrue(header.contains("Tienes ${server.state.unreadCount(1001)} mensajes nuevos"))

        // Waits because the event's message can arrive after its row is first bound.
        AppHost.waitUntil("the event's message") { texts(activity.section(TYPE_LIMITED_TIME_EVENT)).any { it.startsWith("Plazo de solicitud abierto") } }

        val tutorships = texts(activity.section(TYPE_CURRENT_TUTORSHIP))
        assertTrue(tutorships.toString(), tutorships.any { it.contains("Pablo") } && tutorships.any { it.contains("Lucía") })

        val students = texts(activity.section(TYPE_ENROLLMENTS))
        for (en in listOf("2001001", "2001002")) {
            val st = student(en)
            // Each student must show both the first-name part of the stored full name and the
            // course.
            assertTrue(students.toString(), students.contains(st["fullname"].toString().firstName()) && students.contains(st["course"]))
        }
        assertTrue(students.containsAll(listOf("IES Los Almendros", "CEIP Virgen del Mar")))

        // The calendar rows come from a list nested inside the section.
        val events = rowTexts(activity.section(TYPE_CALENDAR), R.id.rvHomeCalendar)
        assertTrue(events.toString(), events.size >= 2)

        val actions = rowTexts(activity.section(TYPE_PENDING_ACTIONS), R.id.rvPendingActions)
        for (name in listOf("Lucía (1º ESO A)", "Pablo (4º Primaria B)"))
            // Each of the two students needs both an absence row and an excursion row naming them
            // with their class.
            assertTrue(actions.toString(), actions.any { "Falta de asistencia" in it && name in it } && actions.any { "Excursión al Parque Nacional de Doñana" in it && name in it })
        assertTrue(actions.any { "Petición de tutoría" in it && "Matemáticas" in it })

        val centres = rowTexts(activity.section(TYPE_CENTERS), R.id.rvHomeCenters)
        // The first text of each centre card is the centre's name, and their order is checked too.
        assertEquals(listOf("IES Los Almendros", "CEIP Virgen del Mar"), centres.map { it.first() })

        val wall = texts(activity.section(TYPE_WALL))
        assertTrue(wall.toString(), wall.contains("Plazo de matrícula") && wall.contains("Semana cultural"))
    }

    @Test
    fun `home is laid out as the stored personalisation says`() {
        // Four stored items; the home then follows the section order asserted below instead of the
        // default one.
        storePersonalization(HomePersonalizationItemResponse(3, true, 0), HomePersonalizationItemResponse(5, true, 1),
            HomePersonalizationItemResponse(1, false, 2), HomePersonalizationItemResponse(4, true, 3))
        val activity = startLoggedIn()
        AppHost.waitUntil("sections ${activity.sectionTypes()}") { activity.sectionTypes() == listOf(TYPE_LIMITED_TIME_EVENT, TYPE_CURRENT_TUTORSHIP, TYPE_ENROLLMENTS, TYPE_NEWS, TYPE_WALL, TYPE_CALENDAR, TYPE_CENTERS) }
        val calendar = activity.section(TYPE_CALENDAR).layoutParams
        // The calendar stays in the adapter but is laid out with zero width and height, so it is
        // hidden by size rather than removed from the list.
        assertTrue(calendar.width == 0 && calendar.height == 0)
        assertTrue(texts(activity.section(TYPE_WALL)).contains("Semana cultural"))
        assertEquals(listOf("IES Los Almendros", "CEIP Virgen del Mar"), rowTexts(activity.section(TYPE_CENTERS), R.id.rvHomeCenters).map { it.first() })
    }

    @Test
    fun `the header lists the latest unread messages and opening one marks it read`() {
        val activity = startLoggedIn()
        // Taken before any message is opened, for the drop by one checked at the end.
        val unread = server.state.unreadCount(1001)
        activity.tap(R.id.clMessage)
        val header = activity.findViewById<View>(R.id.messageHeaderView)!!
        // The label lists the request paths seen so far.
        AppHost.waitUntil("header messages " + server.requestsTo("").map { it.path }) { header.findViewById<RecyclerView>(R.id.rvMessages)!!.adapter!!.itemCount > 0 }
        // The header asked the server only for unread messages.
        assertTrue(server.requestsTo("mensajeria/get-comunicaciones").last().query!!.contains("isread=false"))
        // The messages in view (the header's list doesn't move to a position by itself; a finger scrolls it).
        val rv = header.findViewById<RecyclerView>(R.id.rvMessages)!!
        // Only rows attached right now are read (childCount and getChildAt), and they are filtered
        // to those that show a subject.
        val shown = (0 until rv.childCount).map { rv.getChildAt(it) }.filter { it.findViewById<TextView>(R.id.tvSubject) != null }
        val subjects = shown.map { it.findViewById<TextView>(R.id.tvSubject)!!.text.toString() }
        // At least two distinct subjects, so clicking the second one shows a different message.
        assertTrue(subjects.toString(), subjects.size >= 2 && subjects[0] != subjects[1])
        shown[1].performClick()
        activity.waitFor(R.id.conversationFragment)
        // single() fails unless exactly one request marked a message; its body must set notread to
        // false.
        val read = server.requestsTo("mensajeria/gestion-mensajeria").single()
        assertTrue(read.body, read.body.contains("\"notread\":false"))
        // The server-side unread count fell by exactly one.
        assertEquals(unread - 1, server.state.unreadCount(1001))
    }

    @Test
    fun `pending actions open the absence justification, the authorisation and the tutorship`() {
        val activity = startLoggedIn()
        // The click goes to clItemContainer inside the row, not to the row view itself.
        tapRow(activity.section(TYPE_PENDING_ACTIONS), R.id.rvPendingActions, R.id.clItemContainer) { "Falta de asistencia" in it && "Lucía (1º ESO A)" in it }
        activity.waitFor(R.id.justifyAbsenceFragment)
        // The absence has no observation: the message field starts empty, not with the text "null".
        assertEquals("", activity.findViewById<TextView>(R.id.tieMessage)!!.text.toString())
        activity.onBackPressed()
        activity.waitFor(R.id.homeFragment)

        tapRow(activity.section(TYPE_PENDING_ACTIONS), R.id.rvPendingActions, R.id.clItemContainer) { "Excursión al Parque Nacional de Doñana" in it && "Pablo (4º Primaria B)" in it }
        activity.waitFor(R.id.authDetailBottomDialogFragment)
        // The dialog opens at once and fetches its detail: wait for it as a user does.
        AppHost.waitUntil("authorisation detail shown") { activity.dialogTexts().any { it.contains("Excursión al Parque Nacional de Doñana") } }
        // Dismisses every showing dialog so home is the destination again before the next tap.
        activity.shownDialogs().forEach { it.dismiss() }
        activity.waitFor(R.id.homeFragment)

        tapRow(activity.section(TYPE_PENDING_ACTIONS), R.id.rvPendingActions, R.id.clItemContainer) { "Petición de tutoría" in it }
        activity.waitFor(R.id.tutorshipDetailFragment)
        // The tutorship detail is a dialog, so its texts are read through dialogTexts().
        assertTrue(activity.dialogTexts().toString(), activity.dialogTexts().containsAll(listOf("Petición de tutoría", "Carmen Fernández Gil", "Lucía García")))
    }

    @Test
    fun `the pop-up shows the news not yet seen, and seen news are not shown again`() {
        // loginToNews leaves the activity on the news pop-up with unseen news.
        val activity = loginToNews()
        val count = activity.newsPager().adapter!!.itemCount
        assertTrue(count >= 3)
        val first = activity.newsTitle(0)
        activity.newsPager().setCurrentItem(1, false)
        val second = activity.newsTitle(1)
        assertTrue(first != second)
        activity.tap(R.id.ivClose)
        activity.waitFor(R.id.homeFragment)

        // Only the two pages viewed before closing count as seen, so the next visit shows the
        // other count - 2.
        activity.leaveAndComeBackHome()
        activity.waitFor(R.id.newsFragment)
        // Paging through every page marks all of them as seen.
        val rest = activity.readAllNews()
        assertEquals(count - 2, rest.size)
        assertTrue(rest.toString(), first !in rest && second !in rest)
        activity.tap(R.id.ivClose)

        activity.leaveAndComeBackHome()
        activity.waitFor(R.id.homeFragment)
        // The wait ends when home has loaded and three requests to "mensajeria/avisos" have been
        // recorded, one for each of the three visits to home.
        AppHost.waitUntil("home loaded") { activity.sectionTypes().contains(5) && server.requestsTo("mensajeria/avisos").size == 3 }
        AppHost.idle()
        // With no unseen news left, home stays as the destination and no pop-up opens.
        assertEquals(R.id.homeFragment, activity.currentDestination())
    }

    @Test
    fun `a news item of home opens with its date and text`() {
        // This stored layout puts a news section on home.
        storePersonalization(HomePersonalizationItemResponse(3, true, 0), HomePersonalizationItemResponse(1, true, 1),
            HomePersonalizationItemResponse(2, true, 2), HomePersonalizationItemResponse(4, true, 3))
        val activity = startLoggedIn()
        val news = rowTexts(activity.section(TYPE_NEWS), R.id.rvNews).map { it.first() }
        assertTrue(news.toString(), news.size >= 2)
        // Taps the second item, so the test does not depend on the first one only.
        tapRow(activity.section(TYPE_NEWS), R.id.rvNews) { it.first() == news[1] }
        activity.waitFor(R.id.homeNewsDetailFragment)
        // The expected item is looked up by title across every centre's news in server state.
        val item = server.state.centres.flatMap { it.objs("news") }.first { it["title"] == news[1] }
        // The date must show as stored in the item, without reformatting.
        assertEquals(item["date"], activity.findViewById<TextView>(R.id.tvDate)!!.text.toString())
        val page = shadowOf(activity.findViewById<WebView>(R.id.wvNews)!!).lastLoadDataWithBaseURL.data
        assertTrue(page, page.contains(news[1]) && page.contains(item["detail"].toString()))
    }

    @Test
    fun `the limited-time event opens its page`() {
        val activity = startLoggedIn()
        AppHost.waitUntil("the event's message") { texts(activity.section(TYPE_LIMITED_TIME_EVENT)).any { it.startsWith("Plazo de solicitud abierto") } }
        // The event opens from its tvAction view, not from a tap on the whole row.
        activity.section(TYPE_LIMITED_TIME_EVENT).findViewById<View>(R.id.tvAction)!!.performClick()
        activity.waitFor(R.id.limitedTimeEventFragment)
        val toolbar = activity.findViewById<View>(R.id.toolbarView)!!
        assertEquals("Becas y ayudas al estudio", toolbar.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        val page = shadowOf(activity.findViewById<WebView>(R.id.webView)!!).lastLoadDataWithBaseURL.data
        assertTrue(page, page.contains("Solicite la beca en la Secretaría Virtual"))
        // The toolbar's back arrow returns to home.
        toolbar.findViewById<View>(R.id.ivArrow)!!.performClick()
        activity.waitFor(R.id.homeFragment)
    }

    @Test
    fun `a centre card calls, mails and opens the centre's web`() {
        val activity = startLoggedIn()
        val centres = activity.section(TYPE_CENTERS)
        // Centre cards are checked in order against their phone numbers, reading one started
        // intent per click.
        for ((i, phone) in listOf("955000111", "951000222").withIndex()) {
            row(centres, R.id.rvHomeCenters, i).findViewById<View>(R.id.tvCall)!!.performClick()
            val dial = activity.started()
            assertEquals(Intent.ACTION_DIAL, dial.action)
            assertEquals("tel:$phone", dial.data.toString())
        }
        row(centres, R.id.rvHomeCenters, 0).findViewById<View>(R.id.ivMessage)!!.performClick()
        // The started intent wraps the mail intent under EXTRA_INTENT, so the action and address
        // are read from the inner one.
        val mail = activity.started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        assertEquals("41000001.edu@centro.example", mail.data!!.schemeSpecificPart)
        row(centres, R.id.rvHomeCenters, 0).findViewById<View>(R.id.ivWeb)!!.performClick()
        val web = activity.started()
        assertEquals(Intent.ACTION_VIEW, web.action)
        // The web link is the site root plus the centre's path.
        assertEquals(rootUrl + "red/web/ies-los-almendros", web.data.toString())
    }

    @Test
    fun `an online tutorship of today is joined from its card`() {
        acceptTodaysTutorships()
        val activity = startLoggedIn()
        val cards = activity.section(TYPE_CURRENT_TUTORSHIP)
        // Each card's index is found by the student name it shows. rowTexts is run twice, once per
        // lookup.
        val online = rowTexts(cards, R.id.rvTutorships).indexOfFirst { row -> row.any { it.contains("Pablo") } }
        val atSchool = rowTexts(cards, R.id.rvTutorships).indexOfFirst { row -> row.any { it.contains("Lucía") } }
        assertTrue(online >= 0 && atSchool >= 0)
        // The card at the school has its join button GONE.
        assertEquals(View.GONE, row(cards, R.id.rvTutorships, atSchool).findViewById<View>(R.id.ivJoinMeeting)!!.visibility)
        row(cards, R.id.rvTutorships, online).findViewById<View>(R.id.ivJoinMeeting)!!.performClick()
        val call = activity.started()
        assertEquals(Intent.ACTION_VIEW, call.action)
        // The call URL is built from the tutorship id seeded in acceptTodaysTutorships.
        assertEquals(rootUrl + "red/videollamada/8101", call.data.toString())
    }

    /** A push of type LIB arrives and the user taps its notification (the activity is singleTask). */
    private fun MainActivity.tapBookPush(url: String) {
        // The JSON link goes into the "enlace" data field Base64-encoded with NO_WRAP, so it
        // carries no line breaks.
        val link = Base64.encodeToString("""{"tipo_notificacion":"LIB","x_matricula":"2001001","url":"$url"}""".toByteArray(), Base64.NO_WRAP)
        // The messaging service is created by Robolectric, and the message is delivered by calling
        // onMessageReceived directly.
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        service.onMessageReceived(RemoteMessage.Builder("app").addData("enlace", link).addData("message", "Confirme la recepción").build())
        // The notification posted under id 1002; the `!!` fails the test if the service posted
        // none.
        val notification = shadowOf(getSystemService(NotificationManager::class.java)).getNotification(1002)!!
        val intent = shadowOf(notification.contentIntent).savedIntent
        // The notification's saved intent is delivered on the main thread as onNewIntent, which is
        // how a running singleTask activity receives it.
        InstrumentationRegistry.getInstrumentation().runOnMainSync { InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(this, intent) }
        AppHost.idle()
    }

    @Test
    fun `a book push link is confirmed from home, and a refused link shows the error`() {
        val activity = startLoggedIn()
        activity.tapBookPush(rootUrl + "red/libros/recepcion/101")
        // Home opens anew and first shows the news not yet seen.
        activity.waitFor(R.id.newsFragment)
        activity.readAllNews()
        activity.tap(R.id.ivClose)
        // The confirmation dialog shows only after the pop-up is closed.
        AppHost.waitUntil("confirmation " + server.requestsTo("").map { it.path } + activity.currentDestination()) { activity.dialogTexts().contains("Reserva confirmada") }
        // The confirmation link was requested exactly once.
        assertEquals(1, server.requestsTo("red/libros/recepcion/101").size)
        assertEquals(R.id.homeFragment, activity.currentDestination())
        activity.shownDialogs().forEach { it.dismiss() }

        // This link gets a refused response, so an error dialog shows instead of the confirmation.
        activity.tapBookPush(rootUrl + "files/libros/recepcion-caducada.xyz")
        AppHost.waitUntil("error") { activity.dialogTexts().contains("No se ha podido confirmar la reserva") }
    }

    // ---- rules ----

    @Test
    fun `with every message read the header says there are no new messages`() {
        val activity = startLoggedIn()
        // After login, every received message in each inbox thread is marked as read by the user,
        // so the header finds none unread when opened.
        MessagingApi.inboxThreads(server.state, 1001).forEach { t -> t.received.forEach { it.readBy += 1001 } }
        activity.tap(R.id.clMessage)
        AppHost.waitUntil("banner") { banners().contains("No tienes mensajes nuevos") }
        // The header's message list is empty as well as showing the banner.
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.rvMessages)!!.adapter!!.itemCount)
    }
}
