/*
 * Kotlin helpers for clearing several EditTexts at once and reacting to finished text changes.
 */
package com.pelvovio.ced.commons_android.view

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

fun List<EditText>.clear() {
    this.forEach {
        it.text.clear()
    }
}

/**
 * Each call adds another watcher, so repeated calls stack callbacks; only the after-change text is
 * passed on.
 */
fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            // A null editable reaches the callback as the string "null".
            afterTextChanged.invoke(editable.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}
