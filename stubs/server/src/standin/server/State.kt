// Stand-in for the school API / push server / Instagram graph, for runs and tests on this machine:
// the in-memory state, loaded from data.json, plus JSON, date and id helpers shared by all areas.
package standin.server

import com.squareup.moshi.Moshi
import java.io.InputStream
import java.security.SecureRandom
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Base64

typealias Obj = MutableMap<String, Any?>

object Json {
    private val adapter = Moshi.Builder().build().adapter(Any::class.java)
    fun parse(text: String): Any? = normalize(adapter.fromJson(text))
    fun write(v: Any?): String = adapter.toJson(v)

    /** Mutable maps/lists, whole numbers as Int/Long. */
    fun normalize(v: Any?): Any? = when (v) {
        is Map<*, *> -> v.entries.associateTo(linkedMapOf<String, Any?>()) { it.key.toString() to normalize(it.value) }
        is List<*> -> v.mapTo(mutableListOf()) { normalize(it) }
        is Double -> if (v == Math.floor(v) && !v.isInfinite() && Math.abs(v) < 1e15) {
            if (Math.abs(v) <= Int.MAX_VALUE) v.toInt() else v.toLong()
        } else v
        else -> v
    }
}

fun Obj.str(k: String): String? = when (val v = this[k]) { null -> null; is String -> v; else -> v.toString() }
fun Obj.int(k: String): Int? = when (val v = this[k]) { is Number -> v.toInt(); is String -> v.toIntOrNull(); else -> null }
fun Obj.bool(k: String): Boolean? = when (val v = this[k]) { is Boolean -> v; is String -> v.toBooleanStrictOrNull(); else -> null }
@Suppress("UNCHECKED_CAST")
fun Obj.list(k: String): MutableList<Any?> = (this[k] as? MutableList<Any?>) ?: mutableListOf<Any?>().also { this[k] = it }
@Suppress("UNCHECKED_CAST")
fun Obj.objs(k: String): MutableList<Obj> = list(k) as MutableList<Obj>
@Suppress("UNCHECKED_CAST")
fun Obj.obj(k: String): Obj? = this[k] as? Obj
fun obj(vararg pairs: Pair<String, Any?>): Obj = linkedMapOf(*pairs)
/** Copy without null values (the app fails on JSON null for non-null fields). */
fun Obj.clean(): Obj = filterValues { it != null }.toMutableMap()
@Suppress("UNCHECKED_CAST")
fun deepCopy(v: Any?): Any? = when (v) {
    is Map<*, *> -> (v as Map<String, Any?>).mapValuesTo(linkedMapOf()) { deepCopy(it.value) }
    is List<*> -> v.mapTo(mutableListOf()) { deepCopy(it) }
    else -> v
}

object Dates {
    val DMY: DateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
    val DMY_HM: DateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm")
    val ISO: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE
    fun today(): LocalDate = LocalDate.now()
    fun todayStr(): String = today().format(DMY)
    fun nowStr(): String = LocalDateTime.now().format(DMY_HM)

    /** dd/MM/yyyy (trailing text ignored) or yyyy-MM-dd. */
    fun parse(s: String?): LocalDate? {
        if (s.isNullOrBlank()) return null
        val t = s.trim()
        return runCatching { LocalDate.parse(t.take(10), DMY) }.getOrNull()
            ?: runCatching { LocalDate.parse(t.take(10), ISO) }.getOrNull()
    }

    fun parseDateTime(s: String?): LocalDateTime? {
        if (s.isNullOrBlank()) return null
        return runCatching { LocalDateTime.parse(s.trim(), DMY_HM) }.getOrNull() ?: parse(s)?.atStartOfDay()
    }

    private val placeholder = Regex("""\{(d|iso)([+-]\d+)?}""")

    /** Expands `{d+N}` (dd/MM/yyyy) and `{iso+N}` (yyyy-MM-dd), N days from today, so data stays current. */
    fun expand(s: String): String = placeholder.replace(s) { m ->
        val date = today().plusDays(m.groupValues[2].ifEmpty { "0" }.toLong())
        if (m.groupValues[1] == "iso") date.format(ISO) else date.format(DMY)
    }

    val MONTHS = listOf("Enero", "Febrero", "Marzo", "Abril", "Mayo", "Junio", "Julio", "Agosto",
        "Septiembre", "Octubre", "Noviembre", "Diciembre")
    /** Day letters used by the schedule (Monday..Sunday). */
    val DAY_LETTERS = listOf("L", "M", "X", "J", "V", "S", "D")
}

/** One message of a conversation thread. Per-user flags are keyed by user id. */
class Msg(
    val id: Int,
    val thread: Int,
    val from: Int,
    val to: List<Int>,
    val subject: String,
    val body: String,
    val date: LocalDateTime,
    val attachments: List<Obj>,
    val allowResponse: Boolean,
    val enrollment: String?,
    val pinned: Boolean
) {
    val readBy = mutableSetOf<Int>()
    val favBy = mutableSetOf<Int>()
    val tagsBy = mutableMapOf<Int, MutableList<Int>>()
    val deletedBy = mutableSetOf<Int>()
    fun visibleTo(u: Int) = u !in deletedBy && (from == u || u in to)
}

class State private constructor(val root: Obj) {
    private val random = SecureRandom()
    private var nextId = 900000

    val users: MutableList<Obj> = root.objs("users")
    val students: MutableList<Obj> = root.objs("students")
    val centres: MutableList<Obj> = root.objs("centres")
    val messages = mutableListOf<Msg>()

    /** bearer token → user id */
    val sessions = linkedMapOf<String, Int>()
    /** pending 2FA challenge token → user id */
    val challenges = linkedMapOf<String, Int>()
    /** trusted-device 2FA token → user id */
    val trustedDevices = linkedMapOf<String, Int>()
    /** FCM token → registration data */
    val pushRegistrations = linkedMapOf<String, Obj>()
    /** Texts "sent" by SMS / push, for tests. */
    val outbox = mutableListOf<Obj>()
    /** Uploaded or preloaded files by path under /files/. */
    val files = linkedMapOf<String, Pair<String, ByteArray>>()
    /** Last screen seen per token ("home"/"inbox"), to answer the home/inbox get-comunicaciones twin. */
    val screen = mutableMapOf<String, String>()
    /** Tutorship slot key ("teacher|date|start") → slot id, and id → slot. */
    val slotIds = linkedMapOf<String, Int>()
    val slotsById = linkedMapOf<Int, Obj>()
    /** Approved QR logins. */
    val qrLogins = mutableListOf<Obj>()

    fun newId(): Int = ++nextId
    fun newToken(bytes: Int = 24): String {
        val b = ByteArray(bytes); random.nextBytes(b)
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b)
    }
    fun newCode(): String = (100000 + random.nextInt(900000)).toString()

    fun userById(id: Int): Obj? = users.firstOrNull { it.int("id") == id }
    fun userByLogin(login: String): Obj? = users.firstOrNull {
        it.str("username").equals(login, true) || it.str("document").equals(login, true)
    }
    fun student(enrollment: String?): Obj? = students.firstOrNull { it.str("enrollment") == enrollment }
    fun centre(code: String?): Obj? = centres.firstOrNull { it.str("code") == code }
    fun centreOf(student: Obj): Obj? = centre(student.str("centre"))
    fun teacher(id: Int?): Obj? = users.firstOrNull { it.int("id") == id && it.str("kind") == "teacher" }

    /** Students the user may see: a family's children or a teacher's pupils. */
    fun studentsOf(user: Obj): List<Obj> = when (user.str("kind")) {
        "teacher" -> students.filter { s -> user.int("id") in teacherIdsOf(s) }
        else -> user.list("students").mapNotNull { student(it?.toString()) }
    }

    fun teacherIdsOf(student: Obj): List<Int> =
        (listOfNotNull(student.int("tutor")) + student.objs("schedule").mapNotNull { it.int("teacher") }).distinct()

    /** Student of the enrollment if the user may see it, else the app's "90" error. */
    fun ownStudent(user: Obj, enrollment: String?): Obj =
        studentsOf(user).firstOrNull { it.str("enrollment") == enrollment }
            ?: throw ApiError(400, "90", "La matrícula indicada no es válida")

    fun displayName(user: Obj?): String = user?.str("name") ?: "Desconocido"

    /** "Last, First" → "First Last". */
    fun plainName(name: String?): String =
        name?.split(", ")?.let { if (it.size == 2) "${it[1]} ${it[0]}" else name } ?: ""

    fun unreadCount(userId: Int): Int = MessagingApi.inboxThreads(this, userId).count { !it.read }

    fun addFile(path: String, type: String, bytes: ByteArray): String {
        files[path] = type to bytes
        return "/files/$path"
    }

    companion object {
        fun load(input: InputStream): State {
            val text = input.readBytes().toString(Charsets.UTF_8)
            @Suppress("UNCHECKED_CAST")
            val root = expandAll(Json.parse(text)) as Obj
            return State(root).also { it.init() }
        }

        private fun expandAll(v: Any?): Any? = when (v) {
            is String -> Dates.expand(v)
            is MutableMap<*, *> -> {
                @Suppress("UNCHECKED_CAST") val m = v as Obj
                m.entries.forEach { it.setValue(expandAll(it.value)) }; m
            }
            is MutableList<*> -> {
                @Suppress("UNCHECKED_CAST") val l = v as MutableList<Any?>
                for (i in l.indices) l[i] = expandAll(l[i]); l
            }
            else -> v
        }
    }

    private fun init() {
        root.objs("messages").forEach { m ->
            val msg = Msg(
                id = m.int("id")!!, thread = m.int("thread") ?: m.int("id")!!, from = m.int("from")!!,
                to = m.list("to").mapNotNull { (it as? Number)?.toInt() },
                subject = m.str("subject") ?: "", body = m.str("body") ?: "",
                date = Dates.parseDateTime(m.str("date")) ?: LocalDateTime.now(),
                attachments = m.objs("attachments").map { attachment(it.str("name")!!, it.str("url")) },
                allowResponse = m.bool("allowResponse") ?: true, enrollment = m.str("enrollment"),
                pinned = m.bool("pinned") ?: false
            )
            m.list("readBy").forEach { (it as? Number)?.let { n -> msg.readBy += n.toInt() } }
            m.list("favBy").forEach { (it as? Number)?.let { n -> msg.favBy += n.toInt() } }
            m.obj("tags")?.forEach { (u, t) ->
                @Suppress("UNCHECKED_CAST")
                msg.tagsBy[u.toInt()] = (t as List<Any?>).mapNotNull { (it as? Number)?.toInt() }.toMutableList()
            }
            messages += msg
        }
        nextId = maxOf(nextId, (messages.maxOfOrNull { maxOf(it.id, it.thread) } ?: 0) + 1)
        root.objs("files").forEach { f ->
            val name = f.str("name")!!
            val text = f.str("text") ?: name
            val bytes = if (name.endsWith(".pdf")) Files.pdf(text) else text.toByteArray()
            files[name] = Files.mime(name) to bytes
        }
    }

    /** Attachment object as messages carry it; url defaults to a file of the same name. */
    fun attachment(name: String, url: String? = null): Obj = obj(
        "id" to newId().toString(), "name" to name,
        "type" to name.substringAfterLast('.', "").lowercase(), "url" to (url ?: "/files/$name")
    )
}
