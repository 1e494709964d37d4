// Stand-in for the school API student calls (`seguimiento/*`, `faltas/*`, `horarios/*` except
// tutorships, `generales/get-agenda`, grants, services, signature tray), for runs and tests on this machine.
package standin.server

object StudentApi {
    val routes = listOf(
        Route("GET", "seguimiento/datos-alumno", true, ::profile),
        Route("GET", "seguimiento/tiene-permiso-para-subir-foto", true, ::photoPermission),
        Route("POST", "seguimiento/subir-foto-alumno", true, ::uploadPhoto),
        Route("GET", "seguimiento/get-convocatorias", true) { c -> ok(wrap(evaluations(c))) },
        Route("GET", "seguimiento/get-notas-convocatorias", true) { c -> ok(wrap2(evaluations(c))) },
        Route("GET", "seguimiento/get-notas-evolucion", true, ::competences),
        Route("GET", "seguimiento/observaciones", true) { c -> ok(wrap(own(c).objs("observations").sortedByDescending { Dates.parse(it.str("date")) })) },
        Route("GET", "seguimiento/get-conductas-contrarias", true) { c -> ok(wrap2(own(c).objs("contraries"))) },
        Route("GET", "seguimiento/get-actividades-evaluables-criterios", true, ::evaluableActs),
        Route("GET", "seguimiento/get-materias-matricula", true) { c -> ok(wrap(own(c).objs("subjects"))) },
        Route("GET", "get-materias-matricula", true) { c -> ok(wrap(own(c).objs("subjects"))) },
        Route("GET", "seguimiento/get-aut-act", true, ::authList),
        Route("GET", "seguimiento/get-det-aut-act", true, ::authDetail),
        Route("POST", "seguimiento/set-aut-act-tut", true, ::signAuth),
        Route("GET", "seguimiento/get-per-aut-rec-alu", true) { c -> ok(wrap2(own(c).objs("authPersons"))) },
        Route("POST", "seguimiento/gestion-per-aut-rec-alu", true, ::editAuthPerson),
        Route("GET", "generales/get-agenda", true, ::agenda),
        Route("GET", "faltas/get-faltas", true, ::absences),
        Route("GET", "faltas/motivos", true) { c -> ok(wrap(c.state.root.objs("justificationReasons"))) },
        Route("POST", "faltas/justificar-falta", true, ::justify),
        Route("POST", "faltas/borrar-justificacion", true, ::deleteJustification),
        Route("POST", "faltas/nueva-falta", true, ::communicateAbsence),
        Route("GET", "faltas/get-notificaciones", true) { c -> ok(wrap(own(c).objs("sentAbsences").sortedByDescending { it.int("codenotification") })) },
        Route("POST", "faltas/borrar-notificacion", true, ::deleteCommunicated),
        Route("GET", "horarios/get-horario", true, ::schedule),
        Route("GET", "horarios/tutoria", true, ::tutorInfo),
        Route("GET", "horarios/libros-texto", true) { c -> ok(wrap(own(c).objs("textbooks"))) },
        Route("POST", "horarios/libros-texto", true, ::setLicences),
        Route("GET", "horarios/token-libro-digital", true, ::bookToken),
        Route("GET", "centros/get-becas", true, ::scholarships),
        Route("GET", "centros/servicios-centro", true, ::services),
        Route("GET", "firma/bandeja-firma", true, ::documents)
    )

    private fun own(c: Call, param: String = "enrollment"): Obj = c.state.ownStudent(c.me, c.q(param))

    private fun profile(c: Call): Reply {
        val s = c.state
        val st = own(c)
        val centre = s.centreOf(st)
        val sections = mutableListOf(
            obj("section" to "Datos personales", "items" to listOfNotNull(
                listOf("Nombre", s.plainName(st.str("fullname"))),
                st.str("birthdate")?.let { listOf("Fecha de nacimiento", it) },
                st.int("age")?.let { listOf("Edad", "$it años") },
                st.str("genre")?.let { listOf("Sexo", if (it == "M") "Mujer" else "Hombre") },
                st.str("document")?.let { listOf("Documento", it) }
            )),
            obj("section" to "Datos de matrícula", "items" to listOfNotNull(
                listOf("Centro", centre?.str("name").orEmpty()),
                listOf("Curso", st.str("description").orEmpty()),
                listOf("Unidad", st.str("unity").orEmpty()),
                listOf("Tutor/a", s.plainName(s.teacher(st.int("tutor"))?.str("name"))),
                listOf("Nº de matrícula", st.str("enrollment").orEmpty())
            ))
        )
        // The family users the student belongs to are the legal guardians
        sections += obj("section" to "Tutores legales", "items" to s.users.filter { it.str("kind") == "family" && st.str("enrollment") in it.list("students") }
            .flatMap { u -> listOfNotNull(listOf("Tutor/a legal", u.str("name").orEmpty()), u.str("email")?.let { listOf("Correo electrónico", it) }, u.str("tlf")?.let { listOf("Teléfono", it) }) })
        sections += st.objs("profileExtra")
        return ok(wrap(sections))
    }

    private fun photoPermission(c: Call) = ok(wrap(obj("hasPermission" to (own(c).bool("photoPermission") ?: false))))

    private fun uploadPhoto(c: Call): Reply {
        val parts = c.parts()
        val enrollment = parts.firstOrNull { it.name == "enrollment" }?.text?.trim()?.trim('"')
        val st = c.state.ownStudent(c.me, enrollment)
        if (st.bool("photoPermission") != true) throw ApiError(400, "400", "No tiene permiso para cambiar la foto")
        val photo = parts.firstOrNull { it.name == "photo" && it.bytes.isNotEmpty() }
            ?: throw ApiError(400, "400", "Falta la foto")
        val ext = photo.fileName?.substringAfterLast('.', "jpg")?.lowercase() ?: "jpg"
        st["photo"] = c.state.addFile("fotos/${st.str("enrollment")}-${c.state.newId()}.$ext", Files.typeOf(photo, "x.$ext"), photo.bytes)
        return noContent()
    }

    private fun evaluations(c: Call): List<Obj> {
        val st = own(c)
        return st.objs("evaluations").map { e ->
            (deepCopy(e) as Obj).also { copy ->
                copy.objs("subjects").forEach { it.remove("competences") }
                // The app reads the term's convocation (id_announcement of its evaluable activities) from idCenter
                st.objs("evaluableActs").firstOrNull { it.str("description") == e.str("course") }?.int("id_announcement")?.let { copy["idCenter"] = it }
            }
        }
    }

    private fun competences(c: Call): Reply {
        val code = c.q("subjectCode")?.toIntOrNull() ?: throw ApiError(400, "400", "Materia no indicada")
        val subject = c.state.studentsOf(c.me).flatMap { it.objs("evaluations") }.flatMap { it.objs("subjects") }
            .firstOrNull { it.int("code") == code } ?: throw ApiError(404, "404", "Materia no encontrada")
        return ok(wrap(subject.objs("competences")))
    }

    private fun evaluableActs(c: Call): Reply {
        val idConvo = c.q("idConvo")?.toIntOrNull()
        return ok(wrap(own(c).objs("evaluableActs").filter { idConvo == null || it.int("id_announcement") == idConvo }))
    }

    // Authorisations --------------------------------------------------------------------------

    private fun periodEnded(a: Obj) = Dates.parse(a.str("endDate"))?.isBefore(Dates.today()) == true

    fun authItem(a: Obj): Obj = obj(
        "signature" to (a.bool("signature") ?: false), "motive" to a.str("motive"), "signaturePeriod" to a.str("signaturePeriod"),
        "aluatpro" to a.str("aluatpro"), "aluatprotut" to a.str("aluatprotut"), "signatureDate" to a.str("signatureDate"),
        "hasAmount" to (a.bool("hasAmount") ?: false), "amount" to a.str("amount")
    ).clean()

    private fun authList(c: Call) = ok(wrap2(own(c).objs("authorizations").map { authItem(it) }))

    private fun findAuth(c: Call, aluatprotut: String?, aluatpro: String?): Obj =
        c.state.studentsOf(c.me).flatMap { it.objs("authorizations") }.firstOrNull {
            (aluatprotut != null && aluatprotut.isNotEmpty() && it.str("aluatprotut") == aluatprotut) ||
                ((aluatprotut.isNullOrEmpty()) && aluatpro != null && it.str("aluatpro") == aluatpro)
        } ?: throw ApiError(404, "404", "Autorización no encontrada")

    private fun authDetail(c: Call): Reply {
        val a = findAuth(c, c.q("aluatprotut"), c.q("aluatpro"))
        val signed = a.bool("signature") == true
        val status = when {
            signed && a.str("type") == "FIRMA" -> "Firmada"
            signed -> if (a.bool("authSign") == true) "Autorizada" else "No autorizada"
            periodEnded(a) -> "Plazo finalizado"
            else -> "Pendiente"
        }
        return ok(wrap(listOf(obj(
            "signature" to signed, "motive" to a.str("motive"), "signaturePeriod" to a.str("signaturePeriod"),
            "activityPeriod" to a.str("activityPeriod"), "aluatpro" to a.str("aluatpro"), "signatureDate" to a.str("signatureDate"),
            "teacherName" to c.state.plainName(c.state.teacher(a.int("teacher"))?.str("name")), "detail" to a.str("detail"),
            "attachments" to a.objs("attachments").map { obj("name" to it.str("name"), "url" to (it.str("url") ?: "/files/${it.str("name")}"), "type" to it.str("name")?.substringAfterLast('.')) },
            "periodEnded" to if (periodEnded(a)) 1 else 0, "hasAmount" to (a.bool("hasAmount") ?: false), "amount" to a.str("amount"),
            "comments" to a.str("comments"), "authSign" to (a.bool("authSign") ?: false), "type" to (a.str("type") ?: "AUTORIZACION"),
            "status" to status
        ).clean())))
    }

    private fun signAuth(c: Call): Reply {
        val b = c.json()
        val a = findAuth(c, b.str("aluatprotut"), b.str("aluatpro"))
        if (a.bool("signature") == true) throw ApiError(400, "400", "La autorización ya está firmada")
        if (periodEnded(a)) throw ApiError(400, "400", "El plazo de firma ha finalizado")
        val answer = b.bool("base64Firma") ?: b.bool("signature") ?: true
        a["signature"] = true
        a["authSign"] = answer
        a["signatureDate"] = Dates.todayStr()
        a["comments"] = b.str("comment") ?: b.str("comments") ?: ""
        a["signedBy"] = c.meId
        return noContent()
    }

    private fun editAuthPerson(c: Call): Reply {
        val b = c.json()
        val st = c.state.studentsOf(c.me).firstOrNull { it.str("enrollment") == b.str("enrollment") }
            ?: throw ApiError(400, "90", "La matrícula indicada no es válida")
        val list = st.objs("authPersons")
        val token = b.str("token").orEmpty()
        if (b.bool("delete") == true) {
            if (!list.removeIf { it.str("token") == token }) throw ApiError(400, "90", "Persona autorizada no encontrada")
            return noContent()
        }
        val name = b.str("name")?.trim().orEmpty()
        val doc = b.str("id")?.trim().orEmpty()
        if (name.isEmpty() || b.str("lastname").isNullOrBlank() || doc.isEmpty())
            throw ApiError(400, "90", "Nombre, primer apellido y documento son obligatorios")
        if (list.any { it.str("id").equals(doc, true) && it.str("token") != token })
            throw ApiError(400, "90", "Ya existe una persona autorizada con ese documento")
        val person = if (token.isEmpty()) obj("token" to c.state.newToken(9)).also { list += it }
        else list.firstOrNull { it.str("token") == token } ?: throw ApiError(400, "90", "Persona autorizada no encontrada")
        listOf("name", "lastname", "secondlastname", "typeid", "id", "tlf").forEach { person[it] = b.str(it)?.trim().orEmpty() }
        return noContent()
    }

    // Agenda ----------------------------------------------------------------------------------

    fun events(s: State, user: Obj): List<Obj> = s.studentsOf(user).flatMap { st ->
        st.objs("events").map { (deepCopy(it) as Obj).also { e -> e["enrollment"] = st.str("enrollment") } } +
            (s.centreOf(st)?.objs("events") ?: emptyList()).map { (deepCopy(it) as Obj).also { e -> e["enrollment"] = st.str("enrollment") } }
    }.sortedWith(compareBy({ Dates.parse(it.str("initdate")) }, { it.str("initHour") }))

    private fun agenda(c: Call): Reply {
        val from = Dates.parse(c.q("initdate")) ?: Dates.today()
        return ok(wrap2(events(c.state, c.me).filter {
            val end = Dates.parse(it.str("endDate")) ?: Dates.parse(it.str("initdate"))
            end != null && !end.isBefore(from)
        }))
    }

    // Absences ----------------------------------------------------------------------------------

    fun justifiable(a: Obj) = a.str("codemotive") == null && a.bool("canjustified") == true && a.str("type") != "J"

    private fun absenceOut(a: Obj): Obj = obj(
        "type" to a.str("type"), "subject" to a.str("subject"), "dateabsence" to a.str("dateabsence"), "motive" to a.str("motive"),
        "typetext" to when {
            a.str("type") == "J" -> "Justificada"
            a.str("codejustification") != null -> "Pendiente de validación"
            a.str("type") == "I" -> "Injustificada"
            else -> "Retraso"
        },
        "section" to a.str("section"), "filename" to a.str("filename"), "codeabsence" to a.str("codeabsence"),
        "codejustification" to a.str("codejustification"), "codemotive" to a.str("codemotive"),
        "canjustified" to (a.bool("canjustified") ?: false), "observation" to a.str("observation"), "url" to a.str("url")
    ).clean()

    private fun absences(c: Call): Reply {
        val list = own(c).objs("absences").sortedByDescending { Dates.parse(it.str("dateabsence")) }
        val groups = list.groupBy { Dates.parse(it.str("dateabsence"))?.let { d -> "${Dates.MONTHS[d.monthValue - 1]} ${d.year}" } ?: "" }
        return ok(wrap2(groups.map { (k, v) -> obj("section" to k, "items" to v.map { absenceOut(it) }) }))
    }

    private fun findAbsence(c: Call, key: String, value: String?): Obj =
        c.state.studentsOf(c.me).flatMap { it.objs("absences") }.firstOrNull { value != null && it.str(key) == value }
            ?: throw ApiError(404, "404", "Falta no encontrada")

    private fun justify(c: Call): Reply {
        val s = c.state
        val parts = c.parts()
        fun text(n: String) = parts.firstOrNull { it.name == n }?.text?.trim()?.trim('"')
        val a = findAbsence(c, "codeabsence", text("codeabsence"))
        if (a.bool("canjustified") != true || a.str("type") == "J") throw ApiError(400, "400", "Esta falta no se puede justificar")
        val reason = s.root.objs("justificationReasons").firstOrNull { it.str("code") == text("codemotive") }
            ?: throw ApiError(400, "400", "Motivo no válido")
        a["codemotive"] = reason.str("code")
        a["motive"] = reason.str("description")
        a["observation"] = text("obaservations") ?: text("observations") ?: ""
        if (a.str("codejustification") == null) a["codejustification"] = s.newId().toString()
        parts.firstOrNull { it.name == "attachment" }?.let { p ->
            if (p.fileName.isNullOrEmpty() || p.bytes.isEmpty()) { a.remove("filename"); a.remove("url") }
            else {
                val name = p.fileName.substringAfterLast('/')
                a["filename"] = name
                a["url"] = s.addFile("justificantes/${a.str("codejustification")}/$name", Files.typeOf(p, name), p.bytes)
            }
        }
        return noContent()
    }

    private fun deleteJustification(c: Call): Reply {
        val a = findAbsence(c, "codejustification", c.json().str("codejustification"))
        if (a.str("type") == "J") throw ApiError(400, "400", "La justificación ya ha sido validada por el centro")
        listOf("codemotive", "motive", "codejustification", "observation", "filename", "url").forEach { a.remove(it) }
        return noContent()
    }

    private fun sectionText(st: Obj, code: Int): String? = st.objs("schedule").firstOrNull { it.int("codesection") == code }
        ?.let { "${it.str("hoursection")} ${it.str("subject")}" }

    private fun communicateAbsence(c: Call): Reply {
        val s = c.state
        val b = c.json()
        val st = s.ownStudent(c.me, b.str("enrollment"))
        val start = Dates.parse(b.str("initdate")) ?: Dates.today()
        val end = Dates.parse(b.str("enddate")) ?: start
        if (end.isBefore(start)) throw ApiError(400, "400", "La fecha de fin es anterior a la de inicio")
        val codes = b.list("sectionscode").mapNotNull { (it as? Number)?.toInt() ?: it?.toString()?.toIntOrNull() }
        codes.firstOrNull { sectionText(st, it) == null }?.let { throw ApiError(400, "400", "Tramo horario no válido: $it") }
        st.objs("sentAbsences").forEach { old ->
            val os = Dates.parse(old.str("start_date")) ?: return@forEach
            val oe = Dates.parse(old.str("end_date")) ?: os
            val overlapDays = !start.isAfter(oe) && !end.isBefore(os)
            val oldCodes = old.list("codes").mapNotNull { (it as? Number)?.toInt() }
            if (overlapDays && (codes.isEmpty() || oldCodes.isEmpty() || codes.any { it in oldCodes }))
                throw ApiError(400, "96", "Ya existe una ausencia comunicada que coincide con esas fechas")
        }
        val sections = if (codes.isEmpty()) listOf(obj("comfal" to true, "description" to "Día completo"))
        else codes.map { obj("comfal" to false, "description" to sectionText(st, it)) }
        st.objs("sentAbsences") += obj(
            "codenotification" to s.newId(), "start_date" to start.format(Dates.DMY), "end_date" to end.format(Dates.DMY),
            "send_date" to Dates.todayStr(), "observation" to (b.str("observations") ?: ""), "sections" to sections,
            "url" to "", "codes" to codes
        )
        return noContent()
    }

    private fun deleteCommunicated(c: Call): Reply {
        val code = c.json().int("codenotification") ?: throw ApiError(400, "400", "Comunicación no indicada")
        val removed = c.state.studentsOf(c.me).any { st -> st.objs("sentAbsences").removeIf { it.int("codenotification") == code } }
        if (!removed) throw ApiError(404, "404", "Comunicación no encontrada")
        return noContent()
    }

    // Schedule, tutor, books ------------------------------------------------------------------

    private fun scheduleEntry(s: State, e: Obj) = obj(
        "day" to e.str("day"), "codesection" to e.int("codesection"), "hoursection" to e.str("hoursection"),
        "section" to e.int("section"), "prof" to s.plainName(s.teacher(e.int("teacher"))?.str("name")), "subject" to e.str("subject")
    )

    private fun schedule(c: Call): Reply {
        val s = c.state
        val st = own(c)
        val order = Dates.DAY_LETTERS
        val all = st.objs("schedule").sortedWith(compareBy({ order.indexOf(it.str("day")) }, { it.int("section") }))
        val date = c.q("date") ?: return ok(wrap2(all.map { scheduleEntry(s, it) }))
        val d = Dates.parse(date) ?: throw ApiError(400, "400", "Fecha no válida")
        val letter = order[d.dayOfWeek.value - 1]
        return ok(wrap(all.filter { it.str("day") == letter }.distinctBy { it.int("codesection") }.map { scheduleEntry(s, it) }))
    }

    private fun tutorInfo(c: Call): Reply {
        val s = c.state
        val st = own(c)
        val tutor = s.teacher(st.int("tutor"))
        val team = st.objs("schedule").groupBy { it.str("subject") }.map { (subject, entries) ->
            obj("shortName" to subject?.take(3)?.uppercase(), "description" to subject,
                "teachers" to entries.mapNotNull { s.teacher(it.int("teacher"))?.str("name") }.distinct().joinToString(", ") { s.plainName(it) })
        }
        return ok(wrap2(obj(
            "delegate" to st.str("delegate"), "matriculaDescription" to st.str("description"), "unity" to st.str("unity"),
            "centerName" to s.centreOf(st)?.str("name"), "tutorName" to s.plainName(tutor?.str("name")),
            "activitys" to (tutor?.objs("activities") ?: emptyList<Obj>()), "teachingTeam" to team
        ).clean()))
    }

    private fun setLicences(c: Call): Reply {
        val b = c.json()
        val st = c.state.ownStudent(c.me, b.str("enrollment"))
        val books = st.objs("textbooks")
        b.objs("books").forEach { item ->
            val book = books.firstOrNull { it.str("idBook") == item.str("idBook") }
                ?: throw ApiError(404, "404", "Libro no encontrado: ${item.str("idBook")}")
            val code = item.str("licenseCode")?.trim().orEmpty()
            if (code.isNotEmpty() && !Regex("[A-Za-z0-9-]{6,}").matches(code))
                throw ApiError(400, "400", "Código de licencia no válido: $code")
            book["licenseCode"] = code
        }
        return noContent()
    }

    private fun bookToken(c: Call): Reply {
        val st = own(c)
        val book = st.objs("textbooks").firstOrNull { it.str("idBook") == c.q("idBook") }
            ?: throw ApiError(404, "404", "Libro no encontrado")
        val licence = book.str("licenseCode").orEmpty()
        if (licence.isEmpty()) throw ApiError(400, "400", "Debe introducir antes el código de licencia")
        return ok(wrap2(obj("url" to "/red/libro-digital/${book.str("idBook")}",
            "parameters" to "token=${c.state.newToken(16)}&licencia=$licence",
            "idBookEnrollment" to (c.q("idBookEnrollment")?.toIntOrNull() ?: book.int("idBookEnrollment") ?: 0))))
    }

    private fun scholarships(c: Call): Reply {
        val st = own(c)
        return ok(wrap(obj("urlConsultaWeb" to "/red/becas", "solicitudes" to st.objs("scholarships"))))
    }

    private fun services(c: Call): Reply {
        val st = own(c)
        val centre = c.state.centreOf(st)
        return ok(wrap(centre?.objs("services")?.filter { sv ->
            val steps = sv.list("steps")
            steps.isEmpty() || st.str("step") in steps
        }?.map { (it.clean()).also { m -> m.remove("steps") } } ?: emptyList<Obj>()))
    }

    private fun documents(c: Call): Reply {
        val st = own(c)
        val state = c.q("typeState") ?: "T"
        val page = c.q("page")?.toIntOrNull() ?: 1
        val docs = st.objs("documents").filter { state == "T" || it.str("state") == state }
            .sortedByDescending { Dates.parse(it.str("date")) }
        val items = MessagingApi.page(docs, page)
        if (items.isEmpty()) return ok(wrap(emptyList<Any>()))
        val title = mapOf("P" to "Pendientes de firma", "F" to "Firmados", "R" to "Rechazados", "T" to "Todos")[state] ?: state
        return ok(wrap(listOf(obj("section" to title, "documents" to items.map { d ->
            (d.clean()).also { it.putIfAbsent("typeState", when (d.str("state")) { "P" -> "Pendiente"; "F" -> "Firmado"; "R" -> "Rechazado"; else -> "Tramitado" }) }
        }))))
    }
}
