// Stand-in for the school API centre, home, news and tutorship calls (`centros/*`, `generales/home`,
// `mensajeria/avisos*`, `horarios/ipasen/*`), for runs and tests on this machine.
package standin.server

import java.time.LocalDate

object CentreApi {
    val routes = listOf(
        Route("GET", "centros/datos-centro", true, ::centreData),
        Route("GET", "centros/calendario-centro", true, ::calendar),
        Route("GET", "centros/get-tablon-anuncios", true, ::wall),
        Route("GET", "centros/get-resumen-tablon-anuncios", true, ::wallSummary),
        Route("GET", "generales/home", true, ::home),
        Route("GET", "mensajeria/avisos-home", true, ::homeNews),
        Route("GET", "mensajeria/avisos", true, ::news)
    )

    private fun centreOrError(c: Call): Obj = c.state.centre(c.q("centercode"))
        ?: throw ApiError(400, "90", "El código de centro no es válido")

    private fun centreData(c: Call): Reply {
        val ce = centreOrError(c)
        val s = c.state
        val management = s.users.filter { it.str("kind") == "teacher" && it.bool("management") == true && it.str("centre") == ce.str("code") }
        // Labels as the app reads them (CenterDataViewEntity): the title row, "Tfno", "correo electrónico",
        // "web", the address keys of the map section and "Coordenadas" as "lat,long" (no `location`).
        val coords = listOfNotNull(ce["latitude"], ce["longitude"]).takeIf { it.size == 2 }?.joinToString(",")
        val sections = mutableListOf(
            obj("section" to "Datos Centro", "items" to listOf(
                listOf("Denominación del centro", ce.str("name").orEmpty()), listOf("Código", ce.str("code").orEmpty())
            )),
            obj("section" to "Localización", "items" to listOfNotNull(
                listOf("Domicilio", ce.str("address").orEmpty()), listOf("Localidad", ce.str("town").orEmpty()),
                listOf("Cód. postal", ce.str("postal").orEmpty()), listOf("Municipio", ce.str("town").orEmpty()),
                listOf("Provincia", ce.str("province").orEmpty()), coords?.let { listOf("Coordenadas", it) }
            )),
            obj("section" to "Datos Contacto", "items" to listOfNotNull(
                listOf("Tfno", ce.str("phone").orEmpty()), listOf("correo electrónico", ce.str("email").orEmpty()),
                ce.str("web")?.let { listOf("web", it) }
            ))
        )
        if (management.isNotEmpty()) sections += obj("section" to "Equipo directivo",
            "items" to management.map { listOf(it.str("position") ?: "Dirección", s.plainName(it.str("name"))) })
        return ok(wrap(sections))
    }

    private fun calendar(c: Call): Reply {
        val ce = centreOrError(c)
        val days = ce.objs("calendar").sortedBy { Dates.parse(it.str("date")) }
        val months = days.groupBy { Dates.parse(it.str("date"))?.let { d -> "${Dates.MONTHS[d.monthValue - 1]} ${d.year}" } ?: "" }
        return ok(wrap(months.map { (m, items) -> obj("section" to m, "items" to items.map {
            obj("ambit" to it.str("ambit"), "dateholiday" to it.str("date"), "description" to it.str("description")).clean()
        }) }))
    }

    private fun activePublications(ce: Obj): List<Obj> = ce.objs("wall").filter {
        val end = Dates.parse(it.str("publicationEndDate"))
        val start = Dates.parse(it.str("publicationDate"))
        (end == null || !end.isBefore(Dates.today())) && (start == null || !start.isAfter(Dates.today()))
    }.sortedWith(compareBy<Obj> { it.int("order") ?: 0 }.thenByDescending { Dates.parse(it.str("publicationDate")) })

    private fun publication(p: Obj, summary: Boolean): Obj {
        val out = obj(
            "idNews" to p.int("idNews"), "publicationDate" to p.str("publicationDate"), "publicationEndDate" to p.str("publicationEndDate"),
            "title" to p.str("title"), "body" to p.str("body"), "attachmentName" to p.str("attachmentName"),
            "url" to (p.str("url") ?: p.str("attachmentName")?.let { "/files/$it" }), "section" to p.str("section"),
            "image" to p.str("image"), "imageName" to p.str("imageName"), "tags" to p.list("tags"),
            "authorName" to (p.str("authorName") ?: ""), "authorJob" to (p.str("authorJob") ?: ""),
            "authorProfileImage" to (p.str("authorProfileImage") ?: ""),
            "gallery" to p.objs("gallery").map { g -> obj("id" to (g.str("id") ?: ""), "attachmentName" to (g.str("attachmentName") ?: ""),
                "url" to (g.str("url") ?: "/files/${g.str("attachmentName")}"), "type" to (g.str("type") ?: "")) }
        )
        if (summary) { out["sectionCode"] = p.int("idSection"); out["order"] = p.int("order") }
        return out.clean()
    }

    private fun wall(c: Call): Reply {
        val st = c.state.ownStudent(c.me, c.q("enrollment"))
        val ce = centreOrError(c)
        if (st.str("centre") != ce.str("code")) throw ApiError(400, "90", "El centro no corresponde a la matrícula")
        val groups = activePublications(ce).groupBy { it.int("idSection") to it.str("section") }
        return ok(wrap(groups.map { (k, pubs) -> obj("section" to k.second, "idSection" to k.first, "publications" to pubs.map { publication(it, false) }).clean() }))
    }

    private fun wallSummary(c: Call): Reply {
        val s = c.state
        val centres = s.studentsOf(c.me).mapNotNull { s.centreOf(it) }.distinctBy { it.str("code") }
        return ok(wrap(centres.map { ce -> obj("center" to ce.str("name"), "publications" to activePublications(ce).take(3).map { publication(it, true) }) }))
    }

    private fun centreNews(c: Call): List<Pair<Obj, Obj>> {
        val s = c.state
        return s.studentsOf(c.me).mapNotNull { s.centreOf(it) }.distinctBy { it.str("code") }
            .flatMap { ce -> ce.objs("news").map { it to ce } }
            .filter { Dates.parse(it.first.str("date"))?.isAfter(Dates.today()) != true }
            .sortedByDescending { Dates.parse(it.first.str("date")) }
    }

    private fun homeNews(c: Call): Reply = ok(wrap2(centreNews(c).take(5).map { (n, _) ->
        obj("idNews" to n.int("idNews"), "image" to n.str("image"), "detail" to n.str("detail"), "title" to n.str("title"),
            "date" to n.str("date"), "category" to n.str("category")).clean()
    }))

    private fun news(c: Call): Reply = ok(wrap2(centreNews(c).map { (n, _) ->
        obj("idNews" to (n.int("idNews") ?: 0), "detail" to (n.str("detail") ?: ""), "title" to (n.str("title") ?: ""),
            "date" to (n.str("date") ?: ""), "image" to (n.str("image") ?: ""))
    }))

    // The app reads `center` as the centre code and `denomination` as its name (home centre cards, student boxes).
    fun homeEnrollment(s: State, st: Obj, index: Int): Obj {
        val ce = s.centreOf(st)
        return obj(
            "name" to st.str("name"), "enrollment" to st.str("enrollment"), "codeunit" to st.str("codeUnity"),
            "enrollmentofer" to st.str("offerEnrollment"), "center" to st.str("centre"), "step" to st.str("step"),
            "color" to (st.int("color") ?: index), "denomination" to ce?.str("name"), "unit" to st.str("unity"),
            "course" to st.str("course"), "tutor" to s.plainName(s.teacher(st.int("tutor"))?.str("name")),
            "autrec" to (st.bool("autRec") ?: false), "phone_centro" to ce?.str("phone"), "email_centro" to ce?.str("email"),
            "web" to ce?.str("web"), "instagram" to ce?.str("instagram"), "image_centro" to ce?.str("image"), "logo_centro" to ce?.str("logo")
        ).clean()
    }

    private fun home(c: Call): Reply {
        val s = c.state
        val u = c.me
        c.token?.let { s.screen[it] = "home" }
        val students = s.studentsOf(u)
        val family = u.str("kind") != "teacher"
        val session = obj(
            "user" to (u.str("name") ?: ", "), "profile" to if (family) "TL" else "P",
            "descrptionprofile" to if (family) "Tutor/a legal" else "Profesorado",
            "enrollment" to if (family) emptyList() else students.mapIndexed { i, st -> homeEnrollment(s, st, i) },
            "sons" to if (family) students.mapIndexed { i, st ->
                obj("name" to st.str("fullname"), "fullname" to st.str("fullname"), "simpleName" to st.str("simpleName"),
                    "enrollment" to listOf(homeEnrollment(s, st, i)))
            } else emptyList(),
            "fullname" to u.str("name"), "simpleName" to u.str("simpleName")
        ).clean()
        val events = StudentApi.events(s, u).filter { (Dates.parse(it.str("initdate")) ?: LocalDate.MIN) >= Dates.today() }.take(5)
        val actions = mutableListOf<Obj>()
        if (family) students.forEach { st ->
            st.objs("absences").filter { StudentApi.justifiable(it) }.forEach { a ->
                actions += obj("typeaction" to 1, "typeActionName" to "Falta de asistencia", "enrollment" to st.str("enrollment"),
                    "type" to a.str("type"), "subject" to a.str("subject"), "dateabsence" to a.str("dateabsence"), "motive" to "",
                    "typetext" to "Injustificada", "section" to a.str("section"), "codeabsence" to a.str("codeabsence")?.toIntOrNull(),
                    "canjustified" to true, "observation" to a.str("observation")).clean()
            }
            st.objs("authorizations").filter { it.bool("signature") != true && Dates.parse(it.str("endDate"))?.isBefore(Dates.today()) != true }.forEach { a ->
                actions += StudentApi.authItem(a).also { it.putAll(obj("typeaction" to 2, "typeActionName" to "Autorización",
                    "enrollment" to st.str("enrollment"), "startDate" to a.str("startDate"), "endDate" to a.str("endDate"),
                    "tutor" to s.plainName(s.teacher(a.int("teacher"))?.str("name"))).clean()) }
            }
        }
        val meetings = TutorshipApi.meetingsOf(s, u).filter { TutorshipApi.active(it) }.map { TutorshipApi.out(s, it, u.int("id")!!) }
        val data = obj(
            "session" to listOf(session), "event" to events, "actions" to actions,
            "notifications" to listOf(obj("type" to "MENSAJES", "count" to s.unreadCount(u.int("id")!!)),
                obj("type" to "AVISOS", "count" to u.objs("alerts").count { it.bool("isread") != true })),
            "processes" to (s.root.objs("processes").filter { p ->
                val end = Dates.parse(p.str("endDate")); end == null || !end.isBefore(Dates.today())
            }.map { obj("id" to it.str("id"), "title" to it.str("title"), "message" to it.str("message"), "action" to it.str("action"), "detail" to it.str("detail")).clean() }),
            "tutor_meetings" to meetings
        )
        return ok(wrap2(listOf(data)))
    }
}

object TutorshipApi {
    val routes = listOf(
        Route("GET", "horarios/ipasen/tutorias", true, ::list),
        Route("GET", "horarios/ipasen/profesores-tutorias", true, ::teachers),
        Route("GET", "horarios/ipasen/horas-tutoria", true, ::slots),
        Route("POST", "horarios/ipasen/nueva-tutoria", true, ::create),
        Route("POST", "horarios/ipasen/gestion-tutorias", true, ::manage),
        Route("POST", "horarios/ipasen/cancelar-tutorias", true, ::cancel),
        Route("DELETE", "horarios/ipasen/borrar-tutoria", true, ::delete)
    )

    private val descriptions = mapOf(
        "PD" to "Pendiente de confirmar por el profesorado", "PTL" to "Pendiente de su confirmación",
        "AD" to "Aceptada por el profesorado", "ATL" to "Aceptada", "RD" to "Rechazada por el profesorado",
        "RTL" to "Rechazada", "CD" to "Cancelada por el profesorado", "CTL" to "Cancelada"
    )

    private fun all(s: State) = s.root.objs("tutorships")

    fun active(m: Obj): Boolean {
        val d = Dates.parse(m.str("date")) ?: return false
        return !d.isBefore(Dates.today()) && (m.str("status") ?: "").let { it.startsWith("P") || it.startsWith("A") }
    }

    fun meetingsOf(s: State, u: Obj): List<Obj> = if (u.str("kind") == "teacher")
        all(s).filter { it.int("teacher") == u.int("id") }
    else {
        val ens = s.studentsOf(u).mapNotNull { it.str("enrollment") }
        all(s).filter { it.str("enrollment") in ens }
    }

    fun out(s: State, m: Obj, viewer: Int): Obj {
        val t = s.teacher(m.int("teacher"))
        return obj(
            "enrollment" to m.str("enrollment")?.toIntOrNull(), "id" to m.int("id"), "teacher" to s.plainName(t?.str("name")),
            "subject" to (m.str("subject") ?: t?.str("subject")), "f_tut" to m.str("date"), "start_time" to m.str("start"),
            "end_time" to m.str("end"), "is_Online" to (m.bool("online") ?: false), "statusCode" to m.str("status"),
            "statusDescription" to descriptions[m.str("status")], "is_Active" to active(m), "is_Manual" to (m.bool("manual") ?: false),
            "url" to if (m.bool("online") == true) "/red/videollamada/${m.int("id")}" else "",
            "messages" to m.objs("messages").map { obj("isSender" to (it.int("from") == viewer), "message" to it.str("text")) },
            "adjuntos" to m.objs("attachments").map { obj("tipodoc" to (it.str("tipodoc") ?: ""), "adj_name" to it.str("adj_name"), "url" to (it.str("url") ?: "/files/${it.str("adj_name")}")) }
        ).clean()
    }

    private fun list(c: Call): Reply {
        val s = c.state
        val en = c.q("enrollment")?.takeIf { it.isNotBlank() }
        if (en != null) s.ownStudent(c.me, en)
        val isActive = c.q("isActive")?.toBooleanStrictOrNull()
        val items = meetingsOf(s, c.me).filter { en == null || it.str("enrollment") == en }
            .filter { isActive == null || active(it) == isActive }
            .sortedWith(compareBy({ Dates.parse(it.str("date")) }, { it.str("start") }))
        return ok(wrap(items.map { out(s, it, c.meId) }))
    }

    private fun teachers(c: Call): Reply {
        val s = c.state
        val st = s.ownStudent(c.me, c.q("enrollment"))
        return ok(wrap(s.teacherIdsOf(st).mapNotNull { s.teacher(it) }.filter { it.objs("tutorSlots").isNotEmpty() }.map {
            obj("id" to it.int("id"), "name" to s.plainName(it.str("name")), "subject" to it.str("subject"), "f_tomapos" to it.str("f_tomapos")).clean()
        }))
    }

    private fun booked(s: State, teacher: Int, date: String, start: String) = all(s).any {
        it.int("teacher") == teacher && it.str("date") == date && it.str("start") == start && active(it)
    }

    /** Slots of one teacher between two dates, built from the weekly `tutorSlots` (split by `minutes`). */
    fun slotsFor(s: State, t: Obj, from: LocalDate, to: LocalDate): List<Obj> {
        val out = mutableListOf<Obj>()
        var d = from
        while (!d.isAfter(to)) {
            t.objs("tutorSlots").filter { it.int("weekday") == d.dayOfWeek.value }.forEach { w ->
                var start = java.time.LocalTime.parse(w.str("start"))
                val end = java.time.LocalTime.parse(w.str("end"))
                val step = (w.int("minutes") ?: 30).toLong()
                while (!start.plusMinutes(step).isAfter(end)) {
                    val date = d.format(Dates.DMY)
                    val key = "${t.int("id")}|$date|$start"
                    val id = s.slotIds.getOrPut(key) { s.newId() }
                    val slot = obj("id" to id, "teacher" to t.int("id"), "fdate" to date, "start" to start.toString(),
                        "end" to start.plusMinutes(step).toString(), "online" to (w.bool("online") ?: true), "presencial" to (w.bool("presencial") ?: true))
                    s.slotsById[id] = slot
                    out += slot
                    start = start.plusMinutes(step)
                }
            }
            d = d.plusDays(1)
        }
        return out
    }

    private fun slots(c: Call): Reply {
        val s = c.state
        val tid = c.q("teacherId")?.toIntOrNull()
        val t = s.teacher(tid)?.takeIf { t -> s.studentsOf(c.me).any { tid in s.teacherIdsOf(it) } }
            ?: throw ApiError(404, "404", "Profesor no encontrado")
        val today = Dates.today()
        val from = listOfNotNull(Dates.parse(c.q("startDate")), today, Dates.parse(t.str("f_tomapos"))).maxOrNull()!!
        val to = minOf(Dates.parse(c.q("endDate")) ?: from.plusDays(30), from.plusDays(62))
        return ok(wrap(slotsFor(s, t, from, to).map {
            obj("id" to it.int("id"), "fdate" to it.str("fdate"), "time" to "${it.str("start")}-${it.str("end")}",
                "l_peronline" to it.bool("online"), "l_perpresencia" to it.bool("presencial"),
                "isAvailable" to !booked(s, it.int("teacher")!!, it.str("fdate")!!, it.str("start")!!))
        }))
    }

    private fun create(c: Call): Reply {
        val s = c.state
        val b = c.json()
        val st = s.ownStudent(c.me, b.str("enrollment"))
        val slot = s.slotsById[b.int("idTutoria")] ?: throw ApiError(404, "404", "Hora de tutoría no encontrada")
        val fdate = b.str("fdate")
        if (!fdate.isNullOrEmpty() && Dates.parse(fdate) != Dates.parse(slot.str("fdate"))) throw ApiError(400, "400", "La fecha no corresponde a la hora elegida")
        if (slot.int("teacher") !in s.teacherIdsOf(st)) throw ApiError(400, "400", "El profesor no imparte clase a este alumno")
        if (Dates.parse(slot.str("fdate"))!!.isBefore(Dates.today())) throw ApiError(400, "400", "La hora ya ha pasado")
        if (booked(s, slot.int("teacher")!!, slot.str("fdate")!!, slot.str("start")!!)) throw ApiError(400, "400", "La hora ya no está disponible")
        val online = b.bool("isOnline") ?: false
        if (online && slot.bool("online") != true) throw ApiError(400, "400", "Esta hora no admite tutoría en línea")
        if (!online && slot.bool("presencial") != true) throw ApiError(400, "400", "Esta hora solo admite tutoría en línea")
        all(s) += obj(
            "id" to s.newId(), "enrollment" to st.str("enrollment"), "teacher" to slot.int("teacher"), "date" to slot.str("fdate"),
            "start" to slot.str("start"), "end" to slot.str("end"), "online" to online, "status" to "PD", "slot" to slot.int("id"),
            "reminder" to (b.bool("recordatorio") ?: false), "requestedBy" to c.meId,
            "messages" to listOfNotNull(b.str("message")?.takeIf { it.isNotBlank() }?.let { obj("from" to c.meId, "text" to it) }).toMutableList(),
            "attachments" to mutableListOf<Obj>()
        )
        return noContent()
    }

    private fun find(c: Call, id: Int?): Obj = meetingsOf(c.state, c.me).let { mine ->
        mine.firstOrNull { it.int("id") == id } ?: mine.firstOrNull { it.int("slot") == id && active(it) }
    } ?: throw ApiError(404, "404", "Tutoría no encontrada")

    private fun comment(c: Call, m: Obj, text: String?) {
        if (!text.isNullOrBlank()) m.objs("messages") += obj("from" to c.meId, "text" to text)
    }

    private fun manage(c: Call): Reply {
        val b = c.json()
        val m = find(c, b.int("id"))
        val teacher = c.me.str("kind") == "teacher"
        val expected = if (teacher) "PD" else "PTL"
        if (m.str("status") != expected) throw ApiError(400, "400", "La tutoría no está pendiente de su respuesta")
        val accepted = b.bool("isAccepted") ?: throw ApiError(400, "400", "Falta la respuesta")
        m["status"] = (if (accepted) "A" else "R") + if (teacher) "D" else "TL"
        comment(c, m, b.str("comment"))
        return noContent()
    }

    private fun cancel(c: Call): Reply {
        val b = c.json()
        val m = find(c, b.int("id"))
        if (!active(m)) throw ApiError(400, "400", "La tutoría no se puede cancelar")
        m["status"] = if (c.me.str("kind") == "teacher") "CD" else "CTL"
        comment(c, m, b.str("comment"))
        return noContent()
    }

    private fun delete(c: Call): Reply {
        val m = find(c, c.json().int("idTutoria"))
        all(c.state).remove(m)
        return noContent()
    }
}
