package com.pelvovio.ced.newipasen.views

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

/**
 * NumberPicker declared in the month/year picker layout.
 */
class CustomNumberPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NumberPicker(context, attrs)
