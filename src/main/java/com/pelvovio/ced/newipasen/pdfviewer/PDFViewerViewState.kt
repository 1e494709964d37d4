/*
 * Sealed Parcelable base for the viewer's states, which the fragment's manageState ignores.
 */
package com.pelvovio.ced.newipasen.pdfviewer

import android.os.Parcelable

sealed class PDFViewerViewState: Parcelable
