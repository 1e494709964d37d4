@file:JvmName("AccessibilityHelperKt")

package com.pelvovio.ced.newipasen.operations

import android.app.Dialog
import android.content.res.Resources
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView

import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.views.CustomProfileImageView

/**
 * The idStringResource text goes between the prefix and the current description. With replace, the
 * current description is dropped.
 */
fun View.addPrefixToContentDescription(
    prefix: String,
    idStringResource: Int? = null,
    replace: Boolean = false,
) {
    this.contentDescription = modifyContentDescription(prefix, "", idStringResource, replace)
}


fun View.addSuffixToContentDescription(
    suffix: String,
    idStringResource: Int? = null,
    replace: Boolean = false,
) {
    this.contentDescription = modifyContentDescription("", suffix, idStringResource, replace)
}


fun Dialog.accessibilitySize(
    widthMultiplier: Float = 0.70f,
    heightMultiplier: Float = 0.75f,
    customWidth: AccessibilityHelper.DialogSize = AccessibilityHelper.DialogSize.DEFAULT,
    customHeight: AccessibilityHelper.DialogSize = AccessibilityHelper.DialogSize.DEFAULT,
) {
    // These are system-wide display metrics, not the metrics of the dialog's own context.
    val display = Resources.getSystem().displayMetrics

    // 2. Calcula las dimensiones máximas según el porcentaje indicado del ancho y del alto de la pantalla
    val maxWidth: Int = (display.widthPixels * widthMultiplier).toInt()
    // Example: a 1080 px wide screen times 0.70 gives a 756 px width limit.
    val maxHeight: Int = (display.heightPixels * heightMultiplier).toInt()

    // Obtén el factor de escala del texto de los ajustes de accesibilidad
    val resources = context.resources
    // Unlike getTextScaleFactor, this value is not clamped, so a font scale below 1 shrinks the
    // dialog.
    val scaleFactor = resources.configuration.fontScale

    // 3. Obtiene el tamaño deseado del diálogo y ajústalo al factor de escala del texto
    val desiredWidth = AccessibilityHelper().getAdjustedDimension(resources, customWidth.widthResId, scaleFactor)
    val desiredHeight = AccessibilityHelper().getAdjustedDimension(resources, customHeight.heightResId, scaleFactor)

    // 4. Calcula el tamaño final. Se usa el mínimo para asegurar que se respete el límite de pantalla
    val finalWidth = minOf(desiredWidth, maxWidth)
    // The smaller of desired and limit wins. A height of 0 is applied as WRAP_CONTENT.
    val finalHeight = minOf(desiredHeight, maxHeight)

    // 5. Aplica el tamaño al diálogo
    window?.setLayout(
        finalWidth,
        if (finalHeight == 0) ViewGroup.LayoutParams.WRAP_CONTENT else finalHeight
    )
}

private fun View.modifyContentDescription(
    pre: String,
    suf: String,
    idString: Int?,
    replace: Boolean,
) : CharSequence {
    // Obtener el texto original sin prefijo ni sufijo

    val origString : String = if(null != idString){
        context.getString(idString) ?: ""
    } else {
        ""
    }

    // A null or empty description falls back to other content where the view type has any.
    val origContentDescription: CharSequence = when (this) {
        is TextView -> {
            this.contentDescription?.takeIf { it.isNotEmpty() }
                ?: this.text
            ?: ""
        }
        is CustomProfileImageView -> {
            this.contentDescription?.takeIf { it.isNotEmpty() }
                ?: (this.getViewById(R.id.tvInitials) as? TextView)?.text
            ?: ""
        }

        else -> {
            this.contentDescription
            ?: ""
        }
    }

    // Example: prefix "Tab, ", no resource, description "Inbox" gives "Tab, Inbox". With replace,
    // "Inbox" is dropped.
    return pre + (if(replace) origString else origString + origContentDescription) + suf

}

/**
 * This replaces any accessibility delegate already set on the view. The hint overwrites the node
 * text after the default setup.
 */
fun View.addHiddenHint(hint: String) {
    // Crear y configurar un AccessibilityDelegate
    val accessibilityDelegate = object : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            // Añadir el hint como parte del texto sin mostrarlo visualmente
            info.text = hint
        }
    }

    // Asignar el delegate a la vista
    this.accessibilityDelegate = accessibilityDelegate
}

private fun View.focusabilityTo(value: Boolean){
    // The int focusable constants exist only from API 26. Older versions leave focusability
    // unchanged.
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        focusable = if (value) View.FOCUSABLE else View.NOT_FOCUSABLE
}

/**
 * A single flag drives importance, clickability and focusability together.
 */
fun View.accessibilitySettingTo(important: Boolean){
    importantForAccessibility =
        if(important) View.IMPORTANT_FOR_ACCESSIBILITY_YES
        else View.IMPORTANT_FOR_ACCESSIBILITY_NO
    isClickable = important
    focusabilityTo(important)
}

/**
 * Example: "955" becomes "9 5 5 " with a trailing space, so each digit is read on its own.
 */
fun telephoneForTalkback(phoneNumber: String): String  =
    phoneNumber.map { "$it " }.joinToString(separator = "").apply { Log.d("accessibility", "telephoneForTalkback: $this") }
