package com.pelvovio.ced.newipasen.views.legacyCommons

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * Pops the current destination of the fragment's navigation graph.
 */
fun Fragment.popBackStack() = findNavController().popBackStack()
