/*
 * Holds the fixed strings the app uses to build analytics records: parameter keys, screen paths,
 * event names, element titles and locations, and error labels, all as compile-time constants in
 * one object. Nothing here runs or checks anything; callers read a constant and pass it as a key
 * or value, so each string must match exactly, case and accents included. Kotlin inlines const val
 * strings into the code that reads them, so a changed value reaches other modules only once they
 * are recompiled. Screen paths are colon-separated and grow by one segment per deeper screen.
 */
package com.pelvovio.ced.newipasen

object AnalyticsConfig {

    /**
     * Equals the leading segment of every colon path below, but those constants spell it out as
     * literal text instead of building on IPASEN, so editing this value renames none of them.
     */
    const val IPASEN = "ipasen:"

    /**
     * A different string from SCREEN_NAME despite the similar names; each consumer must use the
     * exact key it expects.
     */
    const val SCREEN_VIEW = "nombre_pantalla"
    /**
     * Holds the same value as FULL_SCREEN further down, so either constant yields the same
     * parameter key.
     */
    const val SCREEN_NAME = "ep_view_name"
    const val EVENT_ACTION = "event_action"
    const val EVENT_CATEGORY = "event_category"
    const val EVENT_LABEL = "event_label"
    const val LAUNCH_TYPE = "launch_type"
    const val START_TYPE = "start_type"

    //User types
    const val TYPE_PROFILE = "tipo_usuario"
    const val GENERIC_DENOMINATION = "denominacion_generica"
    const val CODE_CENTER = "codigo_centro"
    const val NAME_CENTER = "nombre_centro"
    const val TYPE_CENTER = "tipo_centro"
    const val NUMBER_CENTERS = "numero_centros"
    const val NUMBER_STUDENTS = "numero_estudiantes"

    //Student Info
    const val USER_BIRTHDATE = "fecha_nacimiento_usuario"
    const val STUDENT_STEP = "etapa_alumno"
    const val STUDENT_SEX = "sexo_alumno"
    const val STUDENT_AGE = "edad_alumno"
    const val STUDENT_CAGE = "caja_alumno"
    const val STUDENT_ENROLLMENT = "identificador_matricula"


    //Accessibility main menu
    const val OPEN_BANNER_TITLE = "abrir_menu_central"
    /**
     * Paired with OPEN_BANNER_TITLE just above, as the open and close actions of the same menu.
     */
    const val CLOSE_BANNER_TITLE = "cerrar_menu_central"


    // Start Type
    const val MANUAL = "manual"

    /**
     * The only value here joined by a hyphen rather than underscores, so it has to be copied
     * verbatim wherever it is compared.
     */
    const val HOME_PERSONALIZATION = "personalizacion-home"
    const val HOME_SETTINGS = "ajustes"

    const val NEW_COMMUNICATION = "adjuntar_justificante"
    const val ADD_JUSTIFICATION = "adjuntar_justificante"
    const val PENDING_ACTIONS = "acciones_pendientes"
    const val SEND = "enviar"

    //Error_type
    const val ERROR_TYPE_FUNCTIONAL= "funcional"

    //Elements type
    const val ELEMENT_TYPE = "ep_element_type"
    /**
     * Values for the ELEMENT_TYPE key; link and enlace are distinct strings, so an element
     * reported with one will not group with one reported with the other.
     */
    const val ELEMENT_TYPE_LINK= "link"
    const val ELEMENT_TYPE_ITEM_LINK= "enlace"
    const val ELEMENT_TYPE_BUTTON = "button"
    const val ELEMENT_TYPE_RADIO = "radio"

    /**
     * Parameter keys sharing the ep_ prefix used by SCREEN_NAME, ELEMENT_TYPE and the section
     * keys; ELEMENT_AUTH_WINDOW is the one constant in this run without that prefix.
     */
    const val ELEMENT_TITLE = "ep_element_title"
    const val ELEMENT_ACTION = "ep_element_action"
    const val ELEMENT_LOCATION = "ep_element_location"
    const val ELEMENT_EVALUATION = "ep_evaluation"
    const val ELEMENT_AUTH_TYPE= "ep_autorization_type"
    const val ELEMENT_JUSTIFICATION_MOTIVE= "ep_justification_reason"
    const val ELEMENT_AUTH_WINDOW = "ventana_autorizacion"
    const val ELEMENT_MESSAGE_TYPE = "ep_element_mensaje_type"

    /**
     * Snake_case titles for the control a user touched; several repeat a screen path segment, e.g.
     * ELEMENT_TITLE_MY_DATA equals the last segment of SETTINGS_MY_DATA and
     * ELEMENT_TITLE_MODIFY_PIN that of SETTINGS_SECURITY_MODIFY_PIN.
     */
    const val ELEMENT_TITLE_ACCEPT_RECIPIENTS = "aceptar_destinatarios"
    const val ELEMENT_TITLE_UNDERSTOOD = "entendido"
    const val ELEMENT_TITLE_ADD = "anadir"
    const val ELEMENT_TITLE_CANCEL = "cancelar"
    const val ELEMENT_TITLE_EDIT = "editar"
    const val ELEMENT_TITLE_DELETE = "eliminar"
    const val ELEMENT_TITLE_SEE_ALL = "ver_todos"
    const val ELEMENT_TITLE_SAVE = "guardar_cambios"
    const val ELEMENT_TITLE_WEB = "web"
    const val ELEMENT_MESSAGE_OPTIONS = "opciones_mensajes"
    const val ELEMENT_TITLE_NEW_MESSAGE = "nuevo_mensaje"
    const val ELEMENT_TITLE_DETAIL = "ver_detalle"

    /**
     * Titles for message actions; the resend and reply forms differ from the bare
     * MESSAGES_OPTION_* words further down.
     */
    const val ELEMENT_TITLE_SEND_MESSAGE = "enviar_mensaje"
    const val ELEMENT_TITLE_SEND_MESSAGE_RESEND = "reenviar_mensaje"
    const val ELEMENT_TITLE_SEND_MESSAGE_RESPONSE = "enviar_respuesta_mensaje"
    const val ELEMENT_TITLE_DELETE_MESSAGE = "eliminar_mensajes"
    const val ELEMENT_TITLE_SENT_MESSAGES = "mensajes_enviados"
    const val ELEMENT_TITLE_RECEIVED_MESSAGES = "mensajes_recibidos"

    const val ELEMENT_TITLE_MY_DATA = "mis_datos"
    const val ELEMENT_TITLE_SAVE_PHOTO = "guardar_foto"
    const val ELEMENT_TITLE_PHONE = "telefono"
    const val ELEMENT_TITLE_MAIL = "correo"
    const val ELEMENT_TITLE_CENTER_DATA = "datos_centro"

    const val ELEMENT_TITLE_SECURITY = "seguridad"
    const val ELEMENT_TITLE_MODIFY_PASSWORD = "modificar_contrasena"
    const val ELEMENT_TITLE_SAVE_PASSWORD = "guardar_contrasena"
    const val ELEMENT_TITLE_MODIFY_PIN = "modificar_pin"
    const val ELEMENT_TITLE_REMEMBER_PIN = "recordar_pin"
    const val ELEMENT_TITLE_OUT = "salir"
    const val ELEMENT_TITLE_LOG_OUT = "cerrar_sesion"

    const val ELEMENT_TITLE_OPTIONS= "otras_opciones"
    const val ELEMENT_TITLE_TEST_NOTIFICATION = "probar_notificaciones"
    const val ELEMENT_TITLE_TEST_INFO_APP = "informacion_app"
    const val ELEMENT_TITLE_SAVE_SHORT = "guardar"

    const val ELEMENT_TITLE_CALENDAR_BUTTON = "boton_calendario"
    const val ELEMENT_TITLE_CLOSE_ICON = "aspa_cierre"

    const val ELEMENT_ADD_FILES = "adjuntar_archivos"
    /**
     * Although listed among the titles, this one is itself an ep_ parameter key, not a title
     * value.
     */
    const val ELEMENT_SIGNED= "ep_firmado"

    //Element Location
    const val ELEMENT_LOCATION_HEADER = "header"
    const val ELEMENT_LOCATION_BODY = "body"
    /**
     * Same string as WALL further down.
     */
    const val ELEMENT_LOCATION_WALL = "muro"
    const val ELEMENT_LOCATION_CALENDAR = "calendario"
    const val ELEMENT_LOCATION_STUDENT = "tramites"
    const val ELEMENT_LOCATION_MONITORING = "seguimiento"
    const val ELEMENT_LOCATION_TUTORING= "tutoria"
    const val ELEMENT_LOCATION_LEGAL_TUTOR = "tutores_legales"
    const val ELEMENT_LOCATION_CONTACT_DATA = "datos_contacto"

    // Client element name
    const val HOME = "ipasen:home"
    /**
     * Screen paths: each deeper screen appends a colon and one segment to its parent, e.g.
     * LOGIN_REGISTER_SCREEN_CONFIRM is LOGIN_REGISTER_SCREEN plus confirmacion.
     */
    const val LOGIN_SCREEN = "ipasen:login"
    const val LOGIN_CREATE_PIN_SCREEN = "ipasen:login:usuario_no_iniciado"
    const val LOGIN_VALIDATE_PIN_SCREEN = "ipasen:login:usuario_iniciado"
    const val LOGIN_REGISTER_SCREEN= "ipasen:login:registro"
    const val LOGIN_REGISTER_SCREEN_CONFIRM= "ipasen:login:registro:confirmacion"
    const val LOGIN_FORGET_PASSWORD_SCREEN= "ipasen:login:recuperarcontrasena"

    const val IPASEN_NEWS = "ipasen:noticias"
    const val IPASEN_NEWS_DETAIL = "ipasen:noticias:detalle"
    const val HOME_NEWS = "ipasen:noticias"

    /**
     * Despite the names, HOME_CALENDAR_DETAIL is the one nested under ipasen:home, while
     * HOME_CALENDAR is a top-level path.
     */
    const val HOME_CALENDAR_DETAIL = "ipasen:home:calendario"
    const val HOME_CALENDAR = "ipasen:calendario"

    const val SETTINGS = "ipasen:ajustes"
    /**
     * Lives under the settings path, not under the message list paths, despite its name.
     */
    const val MESSAGES_NOTIFICATION = "ipasen:ajustes:alertas"
    const val SETTINGS_MY_DATA = "ipasen:ajustes:mis_datos"
    const val SETTINGS_SECURITY = "ipasen:ajustes:seguridad"
    const val SETTINGS_APP_INFO = "ipasen:ajustes:informacion_app"
    const val SETTINGS_SECURITY_MODIFY_PIN= "ipasen:ajustes:seguridad:modificar_pin"
    const val SETTINGS_SECURITY_MODIFY_PASSWORD= "ipasen:ajustes:seguridad:modificar_contrasena"
    /**
     * Its last segment matches ELEMENT_TITLE_REMEMBER_PIN rather than the constant's own name.
     */
    const val SETTINGS_SECURITY_CONFIG_PIN= "ipasen:ajustes:seguridad:recordar_pin"

    //STUDENT MENU
    const val STUDENT = "ipasen:alumnado"
    /**
     * Student screens nest under ipasen:alumnado, and a detail screen adds one segment to its list
     * screen, e.g. STUDENT_MARKS to STUDENT_SUBJECT.
     */
    const val STUDENT_PROFILE = "ipasen:alumnado:ficha_alumno"
    const val STUDENT_MARKS = "ipasen:alumnado:calificaciones"
    const val STUDENT_SUBJECT = "ipasen:alumnado:calificaciones:detalle_calificacion"

    const val STUDENT_CONTRARY = "ipasen:alumnado:conductas_contrarias"
    const val STUDENT_CONTRARY_DETAIL = "ipasen:alumnado:conductas_contrarias:detalle_conducta_contraria"

    const val STUDENT_OBSERVATION = "ipasen:alumnado:observaciones"
    const val STUDENT_OBSERVATION_DETAIL = "ipasen:alumnado:observaciones:detalle_observacion"

    const val STUDENT_SCHEDULE = "ipasen:alumnado:horario"
    const val STUDENT_AUTH_PERSON = "ipasen:alumnado:autorizaciones_recogida"
    const val STUDENT_AUTH_PERSON_NEW = "ipasen:alumnado:autorizaciones_recogida:anadir_autorizacion"
    const val STUDENT_AUTH_PERSON_EDIT = "ipasen:alumnado:autorizaciones_recogida:editar_autorizacion"
    const val STUDENT_AUTH_SING = "ipasen:alumnado:autorizaciones_firma"

    /**
     * Outcome event names for the authorization add and edit flows, each an OK and KO pair
     * carrying the en_ prefix.
     */
    const val ADD_AUTH_PERSON_OK = "en_anadirautorizacionok"
    const val ADD_AUTH_PERSON_KO = "en_anadirautorizacionko"
    const val EDIT_AUTH_PERSON_OK = "en_editarutorizacionok"
    const val EDIT_AUTH_PERSON_KO = "en_editarutorizacionko"

    const val STUDENT_ACT_EVAL = "ipasen:alumnado:actividades_evaluables"
    const val STUDENT_ACT_EVAL_DETAIL = "ipasen:alumnado:actividades_evaluables:detalle_actividad_evaluable"

    const val STUDENT_ABSENCES = "ipasen:alumnado:faltas_asistencia:faltas"
    const val STUDENT_ABSENCES_DETAIL = "ipasen:alumnado:faltas asistencia:faltas asistencia:modal detalle falta asistencia"
    const val STUDENT_ABSENCES_JUSTIFY = "ipasen:alumnado:faltas_asistencia:faltas:justificar_falta"
    const val STUDENT_COMUNICATE_ABSENCES = "ipasen:alumnado:faltas_asistencia:comunicaciones"
    const val STUDENT_COMUNICATE_ABSENCES_NEW = "ipasen:alumnado:faltas_asistencia:comunicaciones:nueva_comunicacion"
    const val STUDENT_COMUNICATE_ABSENCES_DETAIL = "ipasen:alumnado:faltas_asistencia:comunicaciones:detalle_comunicacion"
    const val STUDENT_TUTORSHIP = "ipasen:alumnado:tutorias"
    const val STUDENT_SERVICES = "ipasen:alumnado:servicios_alumno"
    const val STUDENT_CHANGE_PHOTO = "ipasen:alumnado:cambiar_foto"

    const val STUDENT_AUTH_SING_DETAIL = "ipasen:alumnado:autorizaciones activadas:modal detalle autorizacion"

    /** Google Analytics - MESSAGES BOTTOM BAR **/
    const val MESSAGES = "ipasen:listado_mensajes"
    /**
     * A full screen path, whereas the MESSAGES_OPTION_* constants after it are bare action words
     * with no prefix.
     */
    const val MESSAGES_OPTION = "ipasen:listado_mensajes:detalle_mensajes"
    const val MESSAGES_OPTION_RESPOND= "responder"
    const val MESSAGES_OPTION_RESEND= "reenviar"
    const val MESSAGES_OPTION_FAVOURITE= "marcar_favorito"
    const val MESSAGES_OPTION_NOT_READ= "marcar_no_leido"
    const val MESSAGES_OPTION_READ= "marcar_leido"
    const val MESSAGES_OPTION_DELETE= "borrar"

    const val MESSAGES_NEW_MESSAGE= "ipasen:listado_mensajes:nuevo_mensaje"
    const val MESSAGES_RESEND = "ipasen:listado_mensajes:reenviar_mensajes"
    const val MESSAGES_REPLY= "ipasen:listado_mensajes:responder_mensajes"
    const val MESSAGES_SENT_DETAIL= "ipasen:listado_mensajes:detalle_mensajes_enviados"
    const val MESSAGES_DETAIL= "ipasen:listado_mensajes:detalle_mensajes_recibidos"
    const val MESSAGES_DELETE= "ipasen:listado_mensajes:eliminar_mensajes"
    /**
     * Nests one level under MESSAGES_NEW_MESSAGE.
     */
    const val MESSAGES_NEW_MESSAGE_RECIPIENTS= "ipasen:listado_mensajes:nuevo_mensaje:destinatarios_mensaje"

    /** Google Analytics - NEWS **/
    const val NEWS = "noticias"

    /** Google Analytics - EVENTS  **/
    const val SCHEDULE = "ev_consultacalendario"

    /** Google Analytics - MESSAGES **/
    const val PENDING_ACTION = "ev_accionpendiente"

    /** Google Analytics - USER MATCH EVENT**/
    const val TRACK_SCREEN = "en_view"
    const val LOG_IN = "iniciar_sesion"
    /**
     * The ev_ forms; the EVENT_* block below holds near-identical names with en_ or no prefix,
     * e.g. EVENT_LOGIN_OK is en_loginok, and the receiving side treats them as different events.
     */
    const val LOGIN_OK = "ev_loginok"
    const val LOGIN_KO = "ev_loginko"
    const val LOG_OUT = "ev_cerrarsesion"
    const val REGISTER = "registrate"
    /**
     * Registration and PIN outcomes use en_, while the login and logout names above use ev_.
     */
    const val REGISTER_OK = "en_registrook"
    const val REGISTER_KO = "en_registroko"
    /**
     * Plain message text with no leading number, unlike the strings in the Errors block.
     */
    const val REGISTER_KO_ERROR = "Usuario no encontrado"
    const val PIN_OK = "en_codigopinok"
    const val PIN_KO= "en_codigopinko"
    /**
     * Follows the number, hyphen, text pattern of the Errors block.
     */
    const val PIN_KO_ERROR = "503 - Pin incorrecto"
    /**
     * Unrelated in value to TRACK_SCREEN, which holds en_view.
     */
    const val PARAMS = "track_screen"
    const val FORGOT_PASSWORD = "has_olvidado_tu_contrasena"

    //Errors
    const val SERVER_ERROR = "500 - Error en el servidor"
    const val UNATHORIZED_ERROR = "404 - "
    const val UNKNOWN_ERROR = "502 - Error desconocido"
    /**
     * Contains an accented letter, so any code comparing against this text must use the same
     * Unicode form.
     */
    const val NO_INTERNET = "501 - No hay conexión"

    /** Google Analytics - FIX EVENT  **/
    const val ACCEPT = "aceptar"
    const val CHANGE_USER = "cambiar_usuario"
    const val RECOVER_PASSWORD = "recuperar_contrasena"
    /**
     * Success outcomes only; no KO counterparts for these three are defined in this object.
     */
    const val REMEMBER_PIN_OK = "en_recordarpinok"
    const val MODIFY_PIN_OK = "en_modificarpinok"
    const val MODIFY_PASSWORD_OK = "en_contrasenaok"

    /*********************** BOTTOM BAR ************************* */

    // Bottom nav menú
    const val EVENT_PLUS_BUTTON = "plusmenu"
    /**
     * The same word as EVENT_PLUS_BUTTON with the ev_ prefix added.
     */
    const val PLUS_BUTTON = "ev_plusmenu"

    /*********************** BANNERS ************************* */

    const val BANNER = "banner"
    /**
     * A top-level colon path; the BANNER_* values after it are single segments, and
     * BANNER_MESSAGES is the only one with an accented letter.
     */
    const val BANNER_CLICK = "ipasen:banner"
    const val BANNER_HOME = "inicio"
    const val BANNER_STUDENTS = "alumnado"
    const val BANNER_MESSAGES = "mensajería"
    const val BANNER_CENTER = "centros"
    const val BANNER_NEW_MESSAGE = "crear_nuevo_mensaje"
    const val BANNER_NEW_ABSENCE = "nueva_falta_asistencia"
    const val BANNER_SCAN_STUDENT = "escaneo_qr_hijos"

    /** MESSAGES WALL **/
    const val WALL = "muro"
    /**
     * Centre screens nest under ipasen:centros, and CENTER_WALL's last segment extends WALL into
     * muro_detallado.
     */
    const val CENTER_MENU = "ipasen:centros"
    const val CENTER_CALENDAR = "ipasen:centros:calendario"
    const val CENTER_DATA = "ipasen:centros:datos_centro"
    const val CENTER_WALL = "ipasen:centros:muro_detallado"

    //Animations Error
    const val ELEMENT_ERROR_TYPE = "ep_error_type"
    /**
     * Shares the en_ prefix of EVENT_CLICK and TRACK_SCREEN; ELEMENT_ERROR_TYPE above is the ep_
     * key that goes with it.
     */
    const val EVENT_ERROR = "en_error"

    /********************** GOOGLE ANALYTICS FULL ********************* */

    //activity names
    const val FULL_SCREEN = "ep_view_name"
    /**
     * Section keys run s1 to s5 with s1 taken here, so each SECTION_SCREEN_n key carries suffix
     * n+1: SECTION_SCREEN_1 is ep_section_s2 and SECTION_SCREEN_4 is ep_section_s5.
     */
    const val IPASEN_SECTION_SCREEN = "ep_section_s1"
    const val SECTION_SCREEN_1 = "ep_section_s2"
    const val SECTION_SCREEN_2 = "ep_section_s3"
    const val SECTION_SCREEN_3 = "ep_section_s4"
    const val SECTION_SCREEN_4 = "ep_section_s5"

    //events
    const val EVENT_CLICK = "en_click"
    /**
     * Same words as SCHEDULE and PENDING_ACTION without the ev_ prefix.
     */
    const val EVENT_SCHEDULE = "consultacalendario"
    const val EVENT_PENDING_ACTION = "accionpendiente"
    /**
     * Carries the en_ prefix, while EVENT_PIN_* and EVENT_REGISTER_* below carry none; PIN_OK and
     * REGISTER_OK above hold the en_ forms of those.
     */
    const val EVENT_LOGIN_OK = "en_loginok"
    const val EVENT_LOGIN_KO = "en_loginko"
    const val EVENT_PIN_OK = "codigopinok"
    const val EVENT_PIN_KO = "codigopinko"
    const val EVENT_REGISTER_OK = "registrook"
    const val EVENT_REGISTER_KO = "registroko"
    const val EVENT_LOG_OUT= "cerrarsesion"

    /** STUDENT OPTIONS **/
    const val STUDENT_AGENDA_OPTION = "agenda"
    /**
     * Short option words, most of them also used as the last segment of a student screen path.
     */
    const val STUDENT_SCHEDULE_OPTION = "horario"
    const val STUDENT_TUTORSHIP_OPTION = "tutoria"
    const val STUDENT_PROFILE_OPTION = "ficha_alumno"
    const val STUDENT_ENROLLMENT_OPTION = "secretaria_virtual"
    const val STUDENT_REQUEST_TUTORSHIP_OPTION = "crear_tutoria"

    //elementos
    const val STUDENT_EVALUABLE_ACTS ="actividades_evaluables"
    /**
     * Match the second segment of the related student paths, e.g. STUDENT_CALIFICATIONS and
     * STUDENT_MARKS.
     */
    const val STUDENT_CALIFICATIONS ="calificaciones"
    const val STUDENT_BAD_BEHAVIOUR = "conductas_contrarias"
    const val STUDENT_OBSERVATIONS = "observaciones"
    const val STUDENT_ABSENCE = "faltas_asistencia"
    const val STUDENT_SCHOOL_SERVICES = "servicios_alumno"
    const val STUDENT_AUTHORIZATION = "autorizaciones_firmas"
    const val STUDENT_AUTHORIZATION_PERSON = "autorizaciones_recogida"
    const val STUDENT_PICK_POINT = "punto_recogida"

    //events categorias
    const val PLUS_LABEL_EVENT_MESSAGES = "Crear nuevo mensaje"
    /**
     * Human-readable labels with capitals and spaces, unlike the snake_case identifiers elsewhere.
     */
    const val PLUS_LABEL_EVENT_ABSENCES = "Nueva falta de asistencia"
    const val SEE_MARKS = "ver_calificaciones"
}
