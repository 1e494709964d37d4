package com.pelvovio.ced.newipasen.views.composeCommons.composables.bottomsheet

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview in light and dark mode.
 */
@Preview(name = "Light", showBackground = true)
@Preview(name = "Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class PreviewsCommon
