/*
 * Defines the SourceSansPro font family from three bundled font resources, one for each weight
 * IPasenTypography requests: Normal, SemiBold and Bold.
 */
@file:JvmName("IPasenTypographyKt")

package com.pelvovio.ced.newipasen.views.composeCommons.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import com.pelvovio.ced.commons_ui.R

val SourceSansPro = FontFamily(
    Font(R.font.sourcesanspro_regular, FontWeight.Normal),
    Font(R.font.sourcesanspro_semi_bold, FontWeight.SemiBold),
    Font(R.font.sourcesanspro_bold, FontWeight.Bold)
)
