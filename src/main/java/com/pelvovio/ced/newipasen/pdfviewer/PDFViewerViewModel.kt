/*
 * View model with no members of its own; it only fixes BaseViewModel's state and transition types
 * for the viewer.
 */
package com.pelvovio.ced.newipasen.pdfviewer

import com.pelvovio.ced.newipasen.base.BaseViewModel

class PDFViewerViewModel : BaseViewModel<PDFViewerViewState, PDFViewerViewTransition>()
