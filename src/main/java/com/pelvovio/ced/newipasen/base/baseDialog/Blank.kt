/*
 * Empty string used as the fragment tag when BaseDialogFragment.show adds a dialog.
 */
package com.pelvovio.ced.newipasen.base.baseDialog

const val empty: String = ""
