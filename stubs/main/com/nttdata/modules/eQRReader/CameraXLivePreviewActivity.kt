/*
 * Stand-in for the outside QR reader module (com.nttdata.modules.eQRReader, not public): the screen
 * the settings open to read the web portal's login QR. The camera is the device's and isn't here, so
 * this plain stand-in takes the code the QR holds as typed text and answers the way the app expects
 * from the real reader: result code 987 with the read value in the "valueRead" extra, or cancelled.
 */
package com.nttdata.modules.eQRReader

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout

class CameraXLivePreviewActivity : Activity() {
    lateinit var valueField: EditText
    lateinit var readButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        valueField = EditText(this).apply { hint = "QR" }
        readButton = Button(this).apply {
            text = "OK"
            setOnClickListener { read(valueField.text.toString()) }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(valueField)
            addView(readButton)
        })
    }

    private fun read(value: String) {
        if (value.isBlank()) {
            setResult(RESULT_CANCELED)
        } else {
            setResult(RESULT_READ, Intent().putExtra(EXTRA_VALUE, value.trim()))
        }
        finish()
    }

    companion object {
        const val RESULT_READ = 987
        const val EXTRA_VALUE = "valueRead"
    }
}
