package com.pelvovio.ced.data.operations.connection

/**
 * In memory storage to save a string (cookie).
 */
class CookieInMemoryDataSource {

    // ------------------------------ Member parameters  -----------------------------------------
    /** Stored cookie value */
    var cookie: String? = null
        /**
         * Only saveCookie and clearCookie change the value, which lasts only as long as this
         * instance.
         */
        private set

    // ---------------------------------- Public fun ---------------------------------------------
    fun saveCookie(cookie: String) {
        this.cookie = cookie
    }

    fun clearCookie() {
        this.cookie = null
    }

}
