// Stand-in for the school API (login, 2FA, session and account calls), for runs and tests on this machine.
package standin.server

object AuthApi {
    val routes = listOf(
        Route("POST", "security/oauth/token", false, ::login),
        Route("GET", "generales/version", false, ::version),
        Route("GET", "usuarios/QR-login", true, ::qrLogin),
        Route("GET", "generales/info-session", true, ::infoSession),
        Route("GET", "generales/get-datos-usuario", true, ::myData),
        Route("POST", "generales/set-datos-conf-usu", true, ::setMyData),
        Route("POST", "usuarios/recuperar-clave", false, ::forgotPassword),
        Route("POST", "generales/registro", false, ::register),
        Route("GET", "notificacion/test-notifications", true, ::testNotifications)
    )

    private fun login(c: Call): Reply {
        val s = c.state
        val f = c.form()
        if ((f["grant_type"] ?: "password") != "password") throw ApiError(400, "400", "unsupported_grant_type")
        val user = s.userByLogin(f["username"].orEmpty())
        if (user == null || user.bool("registered") == false || user.str("password") != f["password"]) {
            user?.let { it["failedLogins"] = (it.int("failedLogins") ?: 0) + 1 }
            if (user != null && (user.int("failedLogins") ?: 0) >= MAX_FAILED) user["blocked"] = true
            throw ApiError(400, "90", "Usuario o contraseña incorrectos")
        }
        if (user.bool("blocked") == true) throw ApiError(400, "92", "Usuario bloqueado. Contacte con su centro")
        val id = user.int("id")!!
        var trusted: String? = null
        val code = user.str("twoFactorCode")
        if (!code.isNullOrEmpty()) {
            val sentToken = f["2FactorAuthToken"].orEmpty()
            val sentCode = f["2FactorAuthCode"].orEmpty()
            when {
                s.trustedDevices[sentToken] == id && sentCode.isEmpty() -> trusted = sentToken
                s.challenges[sentToken] == id && sentCode.isNotEmpty() -> {
                    if (sentCode != code) throw ApiError(401, "401", "Código de verificación incorrecto",
                        sentToken to (user.str("sendTo") ?: ""))
                    s.challenges.remove(sentToken)
                    if (f["trustDevice"] == "true") trusted = s.newToken().also { s.trustedDevices[it] = id }
                }
                else -> {
                    val challenge = s.newToken()
                    s.challenges[challenge] = id
                    s.outbox += obj("kind" to "sms", "to" to user.str("tlf"), "text" to "Código de acceso: $code")
                    throw ApiError(412, "412", "Se ha enviado un código de verificación a ${user.str("sendTo")}",
                        challenge to (user.str("sendTo") ?: ""))
                }
            }
        }
        user["failedLogins"] = 0
        val token = s.newToken()
        s.sessions[token] = id
        val body = obj(
            "access_token" to token, "token_type" to "bearer", "refresh_token" to s.newToken(),
            "expires_in" to 3600, "2FactorAuthToken" to trusted, "scope" to (f["scope"] ?: "PASENDROID"),
            "ip" to "127.0.0.1", "userDetails" to user.str("username"), "jti" to s.newToken(12)
        ).clean()
        return ok(body).also { it.headers["token-renew"] = token }
    }

    private fun version(c: Call): Reply {
        val app = c.state.root.obj("app") ?: obj()
        val scope = c.q("scope")
        if (scope != null && scope != (app.str("scope") ?: "PASENDROID")) throw ApiError(400, "400", "Ámbito no válido")
        val sent = c.q("version") ?: throw ApiError(400, "400", "Falta la versión")
        val min = app.str("minVersion") ?: "0"
        if (compareVersions(sent, min) < 0)
            throw ApiError(400, "426", "Hay una nueva versión obligatoria (${app.str("latestVersion") ?: min}). Actualice la aplicación")
        val latest = app.str("latestVersion") ?: sent
        val msg = if (compareVersions(sent, latest) < 0) "Hay disponible la versión $latest" else "Versión actualizada"
        return ok(obj("message" to msg))
    }

    fun compareVersions(a: String, b: String): Int {
        val x = a.split('.').map { it.toIntOrNull() ?: 0 }
        val y = b.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val d = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
            if (d != 0) return d
        }
        return 0
    }

    private fun qrLogin(c: Call): Reply {
        val uid = c.q("uid")?.takeIf { it.isNotBlank() } ?: throw ApiError(400, "400", "Código QR no válido")
        c.state.qrLogins += obj("uid" to uid, "user" to c.meId, "date" to Dates.nowStr())
        return noContent()
    }

    private fun infoSession(c: Call): Reply {
        val s = c.state
        val u = c.me
        val family = u.str("kind") != "teacher"
        val sons = if (family) s.studentsOf(u).map { son(s, it) } else emptyList()
        return ok(wrap(obj(
            "isPasenLite" to (u.bool("lite") ?: false),
            "descriptionProfile" to if (family) "Tutor/a legal" else "Profesorado",
            "name" to u.str("name"),
            "sons" to sons,
            "typeProfile" to if (family) "TL" else "P",
            "enrollments" to emptyList<Any>(),
            "urlPr" to u.str("photo"),
            "url_enrol" to "/red/matriculacion",
            "fullname" to u.str("name"),
            "simpleName" to u.str("simpleName")
        ).clean()))
    }

    fun son(s: State, st: Obj): Obj {
        val centre = s.centreOf(st)
        val tutor = s.teacher(st.int("tutor"))
        return obj(
            "name" to st.str("fullname"), "course" to (st.str("course") ?: ""), "description" to (centre?.str("name") ?: ""),
            "autRec" to (st.bool("autRec") ?: false), "tutor" to tutor?.str("name"), "unity" to st.str("unity"),
            "centerCode" to st.str("centre"), "step" to st.str("step"), "enrollment" to st.str("enrollment"),
            "offerEnrollment" to st.str("offerEnrollment"), "codeUnity" to st.str("codeUnity"),
            "avatar" to st.str("photo"), "urlPr" to "/red/punto-recogida/${st.str("enrollment")}", "age" to st.int("age"), "photo" to st.str("photo"),
            "genre" to st.str("genre"), "url_enrol" to "/red/matriculacion/${st.str("enrollment")}",
            "image_centro" to centre?.str("image"), "fullname" to st.str("fullname"), "simpleName" to st.str("simpleName")
        ).clean()
    }

    private fun myData(c: Call): Reply {
        val u = c.me
        return ok(wrap(obj(
            "name" to u.str("name"), "document" to u.str("document"), "address" to u.str("address"),
            "municipality" to u.str("municipality"), "pronvincie" to u.str("province"), "email" to u.str("email"),
            "tlf" to u.str("tlf"), "birthdate" to u.str("birthdate")
        ).clean()))
    }

    private fun setMyData(c: Call): Reply {
        val u = c.me
        val b = c.json()
        val current = b.str("current_password")
        val newPassword = b.str("new_password")
        if (current != null && current != u.str("password"))
            throw ApiError(400, "400", "La contraseña actual no es correcta")
        if (newPassword != null) {
            if (current == null) throw ApiError(400, "400", "Debe indicar la contraseña actual")
            if (newPassword.length < 6) throw ApiError(400, "400", "La nueva contraseña debe tener al menos 6 caracteres")
            u["password"] = newPassword
        }
        b.str("email")?.let {
            if (!Regex("""[^@\s]+@[^@\s]+\.[^@\s]+""").matches(it)) throw ApiError(400, "400", "Correo electrónico no válido")
            u["email"] = it
        }
        b.str("phone")?.let {
            if (!Regex("""\+?\d{9,12}""").matches(it.replace(" ", ""))) throw ApiError(400, "400", "Teléfono no válido")
            u["tlf"] = it
        }
        return noContent()
    }

    private fun forgotPassword(c: Call): Reply {
        val s = c.state
        val id = c.q("cidentificacion")?.trim().orEmpty()
        val u = s.userByLogin(id)?.takeIf { it.bool("registered") != false }
            ?: throw ApiError(400, "90", "No existe ningún usuario con esa identificación")
        val pwd = "Clave" + s.newCode()
        u["password"] = pwd
        u["blocked"] = false
        u["failedLogins"] = 0
        s.outbox += obj("kind" to "sms", "to" to u.str("tlf"), "text" to "Su nueva contraseña de acceso es $pwd")
        return noContent()
    }

    private fun register(c: Call): Reply {
        val s = c.state
        val b = c.json()
        val nif = b.str("nif")?.trim().orEmpty()
        val tlf = b.str("numbertlf")?.trim().orEmpty()
        val u = s.users.firstOrNull { it.str("document").equals(nif, true) }
        if (u == null || u.str("tlf")?.replace(" ", "") != tlf.replace(" ", ""))
            throw ApiError(400, "94", "Los datos indicados no coinciden con los del centro")
        if (u.bool("registered") != false) throw ApiError(400, "93", "El usuario ya está registrado")
        val pwd = "Clave" + s.newCode()
        u["password"] = pwd
        u["registered"] = true
        if (u.str("username") == null) u["username"] = nif
        s.outbox += obj("kind" to "sms", "to" to tlf, "text" to "Usuario ${u.str("username")}, contraseña $pwd")
        return ok(wrap2(obj("message" to "Se ha enviado por SMS la contraseña al teléfono ${u.str("sendTo") ?: tlf}")))
    }

    private fun testNotifications(c: Call): Reply {
        val s = c.state
        val username = c.me.str("username")
        val devices = s.pushRegistrations.filterValues { it.str("usuarioaplicacion") == username }.keys
        if (devices.isEmpty()) throw ApiError(400, "400", "No hay ningún dispositivo registrado para notificaciones")
        devices.forEach { s.outbox += obj("kind" to "push", "to" to it, "text" to "Notificación de prueba") }
        return noContent()
    }

    private const val MAX_FAILED = 5
}
