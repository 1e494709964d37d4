/*
 * Holds the title and drawable for one entry in the options list.
 */
package com.pelvovio.ced.newipasen.operations.center.options

import android.graphics.drawable.Drawable

class CenterOptionsViewEntity(var title: String, var drawable: Drawable)
