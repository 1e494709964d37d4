/*
 * Holds the string keys under which settings are saved and read, so every writer and reader of a
 * setting names the same stored entry.
 */
package com.pelvovio.ced.data.preferences

object ConstantsPreferences {
    const val SUBJECT_COLOR = "subjectColor"
    const val CENTER_CODE = "center_code"
    const val TOKEN = "token"
    const val LOGIN_USER = "login_user"
    const val LOGIN_PASS: String = "login_password"
    const val USER_FULL_NAME = "user_full_name"
    const val AUTO_TRANSLATE = "auto_translate"
    const val PIN: String = "pin"
    const val NEWS_CACHED = "newsCached"
    const val TERMS_CACHED = "termsCached"
    const val NEWS_VIEWED = "newsViewed"
    const val HOME_PERSONALIZATION = "home_personalization"
    const val STUDENT_SECTION_PERSONALIZATION = "student_section_personalization"
    const val ENROLLMENT_PERSONALIZATION = "enrollment_personalization"
    /**
     * The stored key text must stay exactly as written, or entries already saved under it can no
     * longer be read.
     */
    const val SHOW_SPLASH = "firtSplash"
    const val LANGUAGE_SELECTED = "language_selected"
    const val ENROLLMENT = "enrollment"
}
