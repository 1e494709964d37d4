/*
 * Sealed base for viewer transitions, which the fragment's manageTransition ignores.
 */
package com.pelvovio.ced.newipasen.pdfviewer

sealed class PDFViewerViewTransition
