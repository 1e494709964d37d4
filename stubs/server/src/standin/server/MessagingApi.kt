// Stand-in for the school API messaging calls (`mensajeria/*`), for runs and tests on this machine.
// Threads hold messages; read/favourite/tags/delete are kept per user and per message.
package standin.server

import java.time.LocalDateTime

object MessagingApi {
    val routes = listOf(
        Route("GET", "mensajeria/get-comunicaciones", true, ::inbox),
        Route("GET", "mensajeria/get-mensajes-salida", true, ::sent),
        Route("GET", "mensajeria/get-conversaciones", true, ::conversation),
        Route("GET", "mensajeria/get-colectivos", true, ::collectives),
        Route("POST", "mensajeria/enviar-nuevo-mensaje", true, ::send),
        Route("POST", "mensajeria/responder-mensaje", true, ::reply),
        Route("POST", "mensajeria/gestion-mensajeria", true, ::manage),
        Route("GET", "mensajeria/etiquetas", true, ::tags),
        Route("POST", "mensajeria/etiqueta", true, ::setTag),
        Route("DELETE", "mensajeria/etiqueta", true, ::deleteTag),
        Route("GET", "mensajeria/colores-etiquetas", true, ::colours),
        Route("GET", "mensajeria/get-bandeja-notificaciones", true, ::alerts)
    )

    const val PAGE = 10
    private const val CONV_PAGE = 10

    /** A thread as one user's inbox shows it. */
    class InboxThread(val thread: Int, val received: List<Msg>, val visible: List<Msg>, val user: Int) {
        val latest: Msg get() = received.maxByOrNull { it.date }!!
        val read: Boolean get() = received.all { user in it.readBy }
        val favourite: Boolean get() = visible.any { user in it.favBy }
        val tagIds: List<Int> get() = visible.flatMap { it.tagsBy[user] ?: emptyList() }.distinct()
        val pinned: Boolean get() = received.any { it.pinned }
    }

    fun inboxThreads(s: State, u: Int): List<InboxThread> =
        s.messages.filter { it.visibleTo(u) }.groupBy { it.thread }.mapNotNull { (t, msgs) ->
            val rec = msgs.filter { it.from != u }
            if (rec.isEmpty()) null else InboxThread(t, rec, msgs, u)
        }.sortedWith(compareByDescending<InboxThread> { it.pinned }.thenByDescending { it.latest.date })

    fun <T> page(list: List<T>, page: Int, size: Int = PAGE): List<T> =
        if (page < 1) emptyList() else list.drop((page - 1) * size).take(size)

    private fun fmt(d: LocalDateTime) = d.format(Dates.DMY_HM)

    private fun attachmentsOut(m: Msg) = m.attachments.map {
        obj("id" to it.str("id"), "attachment_name" to it.str("name"), "url" to it.str("url"), "type" to it.str("type"))
    }

    private fun tagObjs(s: State, u: Int, ids: List<Int>): List<Obj> {
        val all = s.userById(u)?.objs("tags") ?: mutableListOf()
        return ids.mapNotNull { id -> all.firstOrNull { it.int("tagId") == id } }.sortedBy { it.int("order") }
            .map { obj("tagName" to it.str("tagName"), "tagId" to it.int("tagId"), "tagColor" to it.str("tagColor"), "order" to it.int("order")) }
    }

    private fun studentName(s: State, enrollment: String?) = s.student(enrollment)?.str("fullname")

    // One shape for every parameter set, {"data":{"data":[…]}}: the home header's
    // `page=1&isread=false` is the same request as the inbox "unread" filter's first page.
    private fun inbox(c: Call): Reply {
        val s = c.state
        val u = c.meId
        val pageNo = c.q("page")?.toIntOrNull() ?: 1
        val isread = c.q("isread")?.toBooleanStrictOrNull()
        var list = inboxThreads(s, u)
        isread?.let { r -> list = list.filter { it.read == r } }
        c.q("tags")?.takeIf { it.isNotBlank() }?.let { t ->
            val ids = t.split(',').mapNotNull { it.trim().toIntOrNull() }
            list = list.filter { th -> th.tagIds.any { it in ids } }
        }
        if (c.q("isFavorite") == "true") list = list.filter { it.favourite }
        if (c.q("hasAttachment") == "true") list = list.filter { th -> th.visible.any { it.attachments.isNotEmpty() } }
        c.q("enrollments")?.takeIf { it.isNotBlank() }?.let { e ->
            val ens = e.split(',').map { it.trim() }
            list = list.filter { it.latest.enrollment in ens }
        }
        val items = page(list, pageNo)
        return ok(wrap2(items.map { th ->
            val m = th.latest
            obj(
                "id_message" to m.id, "id" to th.thread, "id_notification" to m.id.toString(), "type" to "MENSAJE",
                "isdrawingpin" to m.pinned, "isread" to th.read, "sender" to s.displayName(s.userById(m.from)),
                "has_adj" to m.attachments.isNotEmpty(), "subject" to m.subject, "body_message" to m.body,
                "date" to fmt(m.date),
                "senders" to listOf(obj("id_user" to m.from.toString(), "isread" to th.read, "name" to s.displayName(s.userById(m.from)))),
                "attachments" to attachmentsOut(m), "enrollment" to m.enrollment, "student" to studentName(s, m.enrollment),
                "tags" to tagObjs(s, u, th.tagIds), "isFavorite" to th.favourite
            ).clean()
        }))
    }

    private fun sentThreads(s: State, u: Int): List<Msg> =
        s.messages.filter { it.from == u && it.visibleTo(u) }.groupBy { it.thread }
            .map { (_, msgs) -> msgs.maxByOrNull { it.date }!! }.sortedByDescending { it.date }

    private fun sent(c: Call): Reply {
        val s = c.state
        val u = c.meId
        val items = page(sentThreads(s, u), c.q("page")?.toIntOrNull() ?: 1)
        return ok(wrap2(items.map { m ->
            obj(
                "id" to m.thread, "id_notification" to m.id.toString(), "type" to "MENSAJE", "isdrawingpin" to m.pinned,
                "isread" to m.to.all { it in m.readBy }, "sender" to s.displayName(s.userById(u)),
                "has_adj" to m.attachments.isNotEmpty(), "subject" to m.subject, "body_message" to m.body, "date" to fmt(m.date),
                "senders" to m.to.map { r -> obj("id_user" to r.toString(), "isread" to (r in m.readBy), "name" to s.displayName(s.userById(r))) },
                "attachments" to attachmentsOut(m), "student" to studentName(s, m.enrollment), "enrollment" to m.enrollment
            ).clean()
        }))
    }

    /** Thread messages the user sees (optionally only those exchanged with one recipient), oldest first. */
    fun threadFor(s: State, u: Int, thread: Int, other: Int?): List<Msg> =
        s.messages.filter { it.thread == thread && it.visibleTo(u) }
            .filter { other == null || (it.from == u && other in it.to) || (it.from == other) }
            .sortedBy { it.date }

    private fun conversation(c: Call): Reply {
        val s = c.state
        val u = c.meId
        val idParam = c.q("id")?.toIntOrNull() ?: throw ApiError(400, "400", "Conversación no indicada")
        val thread = s.messages.firstOrNull { it.id == idParam && it.thread != idParam }?.thread ?: idParam
        val other = c.q("recipent")?.toIntOrNull()
        val msgs = threadFor(s, u, thread, other)
        if (msgs.isEmpty() && s.messages.none { it.thread == thread && (it.from == u || u in it.to) })
            throw ApiError(404, "404", "Conversación no encontrada")
        val pages = maxOf(1, (msgs.size + CONV_PAGE - 1) / CONV_PAGE)
        val pageNo = c.q("page")?.takeIf { it.isNotBlank() }?.toIntOrNull() ?: pages
        val items = if (pageNo in 1..pages) msgs.drop((pageNo - 1) * CONV_PAGE).take(CONV_PAGE) else emptyList()
        return ok(wrap(obj("pages" to pages, "messages" to items.map { m ->
            val received = m.from != u
            obj(
                "id_message" to m.id, "id" to m.id, "subject" to m.subject, "body_message" to m.body,
                "attachments" to m.attachments.map { obj("id" to it.str("id"), "attachmentName" to it.str("name"), "type" to it.str("type"), "url" to it.str("url")) },
                "date" to fmt(m.date), "has_attachments" to m.attachments.isNotEmpty(),
                "isread" to if (received) u in m.readBy else m.to.all { it in m.readBy },
                "canreply" to (received && m.allowResponse), "type" to if (received) 1 else 2,
                "enrollment" to m.enrollment, "student" to studentName(s, m.enrollment),
                "isDrawingPin" to m.pinned, "isFavorite" to (u in m.favBy), "tags" to tagObjs(s, u, m.tagsBy[u] ?: emptyList()),
                "sender" to s.displayName(s.userById(m.from))
            ).clean()
        })))
    }

    /** Recipients a family may write to about one student: tutor, teaching team and centre management. */
    fun recipientsFor(s: State, st: Obj): List<Pair<Obj, List<Obj>>> {
        val enrollment = st.str("enrollment")!!
        fun user(t: Obj) = obj("id_user" to t.int("id"), "isselected" to false, "name" to t.str("name"),
            "nameAlu" to st.str("fullname"), "nameTut" to s.plainName(s.teacher(st.int("tutor"))?.str("name")), "data_code" to enrollment)
        val tutor = s.teacher(st.int("tutor"))
        val team = s.teacherIdsOf(st).mapNotNull { s.teacher(it) }
        val management = s.users.filter { it.str("kind") == "teacher" && it.bool("management") == true && it.str("centre") == st.str("centre") }
        return listOfNotNull(
            tutor?.let { obj("id_collective" to "TUT", "name" to "Tutor/a") to listOf(user(it)) },
            obj("id_collective" to "EQD", "name" to "Equipo docente") to team.map { user(it) },
            management.takeIf { it.isNotEmpty() }?.let { obj("id_collective" to "DIR", "name" to "Equipo directivo") to it.map { m -> user(m) } }
        )
    }

    private fun collectives(c: Call): Reply {
        val s = c.state
        val st = s.ownStudent(c.me, c.q("enrollment"))
        return ok(wrap2(recipientsFor(s, st).map { (col, users) -> col.also { it["users"] = users } }))
    }

    private fun partInt(p: Part?): Int? = p?.text?.trim()?.trim('"')?.toIntOrNull()
    private fun partBool(p: Part?): Boolean? = p?.text?.trim()?.trim('"')?.toBooleanStrictOrNull()

    private fun saveAttachments(s: State, parts: List<Part>, msgId: Int): List<Obj> =
        parts.filter { it.name == "attachments" && it.fileName != null && it.bytes.isNotEmpty() }.map { p ->
            val name = p.fileName!!.substringAfterLast('/')
            val url = s.addFile("adj/$msgId/$name", Files.typeOf(p, name), p.bytes)
            s.attachment(name, url)
        }

    /** Users a sender may write to: families to their children's teachers, teachers to their pupils' families. */
    private fun allowedRecipients(s: State, me: Obj): Set<Int> = if (me.str("kind") == "teacher")
        s.users.filter { f -> f.str("kind") != "teacher" && s.studentsOf(f).any { me.int("id") in s.teacherIdsOf(it) } }.mapNotNull { it.int("id") }.toSet()
    else s.studentsOf(me).flatMap { st -> recipientsFor(s, st).flatMap { it.second } }.mapNotNull { it.int("id_user") }.toSet()

    private fun send(c: Call): Reply {
        val s = c.state
        val me = c.me
        val parts = c.parts()
        fun text(n: String) = parts.firstOrNull { it.name == n }?.text
        val subject = text("subject")?.trim().orEmpty()
        val body = text("message").orEmpty()
        if (subject.isEmpty()) throw ApiError(400, "400", "El asunto es obligatorio")
        val recips = (Json.parse(text("recipient") ?: "[]") as? List<*>).orEmpty().filterIsInstance<Map<*, *>>()
        if (recips.isEmpty()) throw ApiError(400, "400", "Debe indicar al menos un destinatario")
        val allowed = allowedRecipients(s, me)
        val ids = recips.map { it["id_user"].toString().toDoubleOrNull()?.toInt() ?: -1 }.distinct()
        ids.firstOrNull { it !in allowed }?.let { throw ApiError(400, "400", "Destinatario no válido: $it") }
        val enrollment = recips.mapNotNull { it["data_code"]?.toString() }
            .firstOrNull { code -> s.studentsOf(me).any { it.str("enrollment") == code } }
        val msgId = s.newId()
        val attachments = saveAttachments(s, parts, msgId).toMutableList()
        partInt(parts.firstOrNull { it.name == "resentid" })?.let { rid ->
            val names = (Json.parse(text("resentattachments") ?: "[]") as? List<*>).orEmpty().map { it.toString() }
            val orig = s.messages.firstOrNull { it.id == rid && it.visibleTo(me.int("id")!!) }
                ?: s.messages.filter { it.thread == rid && it.visibleTo(me.int("id")!!) }.maxByOrNull { it.date }
                ?: throw ApiError(404, "404", "Mensaje a reenviar no encontrado")
            orig.attachments.filter { it.str("id") in names || it.str("name") in names }.forEach { attachments += s.attachment(it.str("name")!!, it.str("url")) }
        }
        val m = Msg(msgId, s.newId(), me.int("id")!!, ids, subject, body, LocalDateTime.now(), attachments,
            partBool(parts.firstOrNull { it.name == "allowResponse" }) ?: true, enrollment, false)
        m.readBy += m.from
        s.messages += m
        return noContent()
    }

    private fun reply(c: Call): Reply {
        val s = c.state
        val me = c.meId
        val parts = c.parts()
        val id = partInt(parts.firstOrNull { it.name == "id" })
        val idMessage = partInt(parts.firstOrNull { it.name == "id_message" })
        val body = parts.firstOrNull { it.name == "body_message" }?.text?.trim().orEmpty()
        if (body.isEmpty()) throw ApiError(400, "400", "El mensaje no puede estar vacío")
        val ref = s.messages.firstOrNull { it.id == idMessage && it.visibleTo(me) }
            ?: s.messages.filter { (it.thread == id || it.id == id) && it.visibleTo(me) }.maxByOrNull { it.date }
            ?: throw ApiError(404, "404", "Mensaje no encontrado")
        if (ref.from != me && !ref.allowResponse) throw ApiError(400, "400", "Este mensaje no admite respuesta")
        val to = if (ref.from != me) listOf(ref.from) else ref.to
        val msgId = s.newId()
        val m = Msg(msgId, ref.thread, me, to, ref.subject, body, LocalDateTime.now(), saveAttachments(s, parts, msgId),
            partBool(parts.firstOrNull { it.name == "allowResponse" }) ?: true, ref.enrollment, false)
        m.readBy += me
        s.messages += m
        return noContent()
    }

    private fun manage(c: Call): Reply {
        val s = c.state
        val u = c.meId
        val b = c.json()
        val id = b.int("id")
        val idMessage = b.int("id_message")
        // An alert of the notification tray (read state only).
        val alert = c.me.objs("alerts").firstOrNull { it.int("id") == id || it.int("id") == idMessage }
        if (alert != null && b.containsKey("notread") && s.messages.none { it.thread == id || it.id == idMessage }) {
            alert["isread"] = b.bool("notread") != true
            return counter(s, u)
        }
        val byId = s.messages.firstOrNull { it.id == idMessage && it.visibleTo(u) }
        val thread = byId?.thread ?: id ?: throw ApiError(400, "400", "Mensaje no indicado")
        // Same id in both fields = one conversation message; otherwise the whole thread (inbox/sent lists).
        val single = byId != null && (id == idMessage || id == null)
        // Thread scope keeps to the side of the referenced message: inbox items act on received, sent items on sent.
        val visible = if (single) listOf(byId!!) else s.messages.filter {
            it.thread == thread && it.visibleTo(u) && (byId == null || (it.from == u) == (byId.from == u))
        }
        if (visible.isEmpty()) throw ApiError(404, "404", "Mensaje no encontrado")
        val received = visible.filter { it.from != u }
        when {
            b.containsKey("notread") -> if (b.bool("notread") == true) {
                (if (single) visible else listOfNotNull(received.maxByOrNull { it.date })).forEach { it.readBy -= u }
            } else received.forEach { it.readBy += u }
            b.containsKey("favorite") -> visible.forEach { if (b.bool("favorite") == true) it.favBy += u else it.favBy -= u }
            b.containsKey("delete") -> if (b.bool("delete") != false) visible.forEach { it.deletedBy += u }
            b.containsKey("tags") -> {
                val own = c.me.objs("tags").mapNotNull { it.int("tagId") }
                val ids = b.list("tags").mapNotNull { it?.toString()?.toDoubleOrNull()?.toInt() }.distinct()
                ids.firstOrNull { it !in own }?.let { throw ApiError(400, "400", "Etiqueta no válida: $it") }
                visible.forEach { it.tagsBy[u] = ids.toMutableList() }
            }
            else -> throw ApiError(400, "400", "Operación no indicada")
        }
        return counter(s, u)
    }

    /** Body read by the read/favourite (raw) and the delete/tag ({"data":…}) parsers alike. */
    private fun counter(s: State, u: Int): Reply {
        val n = s.unreadCount(u)
        return ok(wrap(obj("countmessage" to n, "data" to obj("countmessage" to n))))
    }

    private fun tags(c: Call): Reply = ok(wrap2(c.me.objs("tags").sortedBy { it.int("order") }))

    private fun colours(c: Call): Reply = ok(wrap2(c.state.root.objs("tagColours").sortedBy { it.int("order") }))

    private fun setTag(c: Call): Reply {
        val b = c.json()
        val name = b.str("tagName")?.trim().orEmpty()
        val colour = b.str("tagColor").orEmpty()
        if (name.isEmpty()) throw ApiError(400, "400", "El nombre de la etiqueta es obligatorio")
        if (c.state.root.objs("tagColours").none { it.str("tagColor") == colour }) throw ApiError(400, "400", "Color no válido")
        val tags = c.me.objs("tags")
        val tagId = b.str("tagId").orEmpty()
        if (tags.any { it.str("tagName").equals(name, true) && it.str("tagId") != tagId })
            throw ApiError(400, "400", "Ya existe una etiqueta con ese nombre")
        if (tagId.isEmpty()) {
            val newId = (tags.maxOfOrNull { it.int("tagId") ?: 0 } ?: 0) + 1
            tags += obj("tagName" to name, "tagId" to newId, "tagColor" to colour, "order" to (tags.maxOfOrNull { it.int("order") ?: 0 } ?: 0) + 1)
        } else {
            val t = tags.firstOrNull { it.str("tagId") == tagId } ?: throw ApiError(404, "404", "Etiqueta no encontrada")
            t["tagName"] = name; t["tagColor"] = colour
        }
        return noContent()
    }

    private fun deleteTag(c: Call): Reply {
        val id = c.json().int("tagId") ?: throw ApiError(400, "400", "Etiqueta no indicada")
        val u = c.meId
        if (!c.me.objs("tags").removeIf { it.int("tagId") == id }) throw ApiError(404, "404", "Etiqueta no encontrada")
        c.state.messages.forEach { m -> m.tagsBy[u]?.remove(id) }
        return noContent()
    }

    private fun alerts(c: Call): Reply {
        val all = c.me.objs("alerts").sortedByDescending { Dates.parseDateTime(it.str("date")) }
        val items = page(all, c.q("page")?.toIntOrNull() ?: 1)
        if (items.isEmpty()) return ok(wrap2(emptyList<Any>()))
        return ok(wrap2(listOf(obj("notRead" to all.count { it.bool("isread") != true }, "notifications" to items.map {
            obj("id" to it.int("id"), "manual" to (it.bool("manual") ?: false), "type" to (it.str("type") ?: "AVISO"),
                "subject" to it.str("subject"), "isread" to (it.bool("isread") ?: false), "date" to it.str("date"),
                "hasAttachment" to (it.bool("hasAttachment") ?: false), "sender" to (it.str("sender") ?: ""),
                "message" to (it.str("message") ?: "")).clean()
        }))))
    }
}
