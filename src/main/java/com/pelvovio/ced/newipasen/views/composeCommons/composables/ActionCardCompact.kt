package com.pelvovio.ced.newipasen.views.composeCommons.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.pelvovio.ced.commons_ui.R
import com.pelvovio.ced.newipasen.views.composeCommons.theme.IPasenDimensions
import com.pelvovio.ced.newipasen.views.composeCommons.theme.IPasenTheme

/**
 * Reusable compact card composable
 * Used for: compact action cards
 *
 * USAGE:
 *  ActionCardCompact(
 *    title = "Importar alumnos",
 *    onClick = { /* action */ },
 *    iconRes = R.drawable.ic_importar_alumnos // optional
 *  )
 *
 * PROPS:
 * - title: Text label
 * - iconRes: Optional drawable resource id for icon image
 * - showChevron: Whether a trailing chevron icon is shown
 * - onClick: Click handler
 * - containerColor: Optional custom container color (defaults to design system card background)
 *
 * FEATURES:
 * - Rounded corners
 * - Consistent padding
 * - Optional icon + label layout
 * - Optional trailing chevron icon
 */
@Composable
fun ActionCardCompact(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    iconRes: Int? = null, // Resource id for image icon
    showChevron: Boolean = false, // Show trailing chevron (>) icon
    containerColor: Color = IPasenTheme.colors.bg.surface.card.general
) {
    // The caller's modifier comes before clickable, so any padding the caller passes lies outside
    // the touch area.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(IPasenDimensions.Radius.medium),
        colors = CardDefaults.cardColors(containerColor = containerColor),
        elevation = CardDefaults.cardElevation(defaultElevation = IPasenDimensions.Elevation.low)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = IPasenDimensions.Spacing.md, top = IPasenDimensions.Spacing.sm, end = IPasenDimensions.Spacing.xs, bottom = IPasenDimensions.Spacing.sm),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 gives this row the width left after the chevron is measured, so a long
            // title shrinks or wraps here rather than pushing the chevron out of the card.
            Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                // When iconRes is null, both the image and its spacer are skipped, so the title
                // starts right at the start padding.
                iconRes?.let {
                    // The icon has no content description because it is decorative. Clickable
                    // merges descendant semantics, so the title is what gets announced for the
                    // card.
                    Image(painter = painterResource(id = it), contentDescription = null)
                    Spacer(modifier = Modifier.width(IPasenDimensions.Spacing.sm))
                }
                Text(title, style = IPasenTheme.typography.semiBold16PrimaryText)
            }
            if (showChevron) {
                // The chevron always comes from the commons_ui resources, whatever iconRes is.
                androidx.compose.material3.Icon(
                    painter = painterResource(id = R.drawable.ic_chevron_right),
                    contentDescription = null,
                    tint = IPasenTheme.colors.fg.surface.card.icon.default
                )
            }
        }
    }
}

@Preview(showBackground = true, name = "ActionCardCompact - Full width")
@Composable
private fun PreviewsFullWidthCard() {
    IPasenTheme {
    }
}
