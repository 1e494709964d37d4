/*
 * Declares the SourceSansPro family used by IPasenTypography, with its top-level members compiled
 * into the class IPasenTypographyKt.
 */
@file:JvmName("IPasenTypographyKt")

package com.pelvovio.ced.newipasen.operations.myData.list

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import com.pelvovio.ced.newipasen.R

/**
 * Registers one font resource for each of Normal, SemiBold and Bold.
 */
val SourceSansPro = FontFamily(
    Font(R.font.sourcesanspro_regular, FontWeight.Normal),
    Font(R.font.sourcesanspro_semi_bold, FontWeight.SemiBold),
    Font(R.font.sourcesanspro_bold, FontWeight.Bold)
)
