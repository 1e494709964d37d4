/*
 * Maps one-letter state codes to document states.
 */
package com.pelvovio.ced.domain.operations.documents

enum class DocumentState(val typeState: String) {
    PENDING(typeState = "P"),
    SIGNED(typeState = "F"),
    DECLINED("R"),
    ALL(typeState = "T");

    companion object {
        fun fromString(state: String?): DocumentState {
            // Null or unknown codes, such as "X", fall back to PENDING.
            return entries.firstOrNull {
                it.typeState == state
            } ?: PENDING
        }
    }
}
