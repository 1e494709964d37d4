/*
 * Logs any value's toString() from a ViewModel at error or info level, tagged with the name of the
 * method enclosing the ViewModel's class.
 */
package com.pelvovio.ced.commons_android.view

import android.util.Log

import androidx.lifecycle.ViewModel

fun ViewModel.errorLog(
    failureClass: Any
) = Log.e(this::class.java.enclosingMethod?.name, failureClass.toString())

fun ViewModel.successLog(
    failureClass: Any
) = Log.i(this::class.java.enclosingMethod?.name, failureClass.toString())
