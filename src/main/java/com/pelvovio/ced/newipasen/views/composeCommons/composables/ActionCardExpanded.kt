/*
 * Draws a clickable rounded card with an optional drawable image and a title row below it, plus a
 * trailing arrow icon when expanded is true. The faint shadow comes from the shadow modifier,
 * while the Card's own elevation is set to none, so only one shadow is drawn. A private preview
 * sets up a themed two-column grid for design-time display.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.pelvovio.ced.commons_ui.R
import com.pelvovio.ced.newipasen.views.composeCommons.theme.IPasenDimensions
import com.pelvovio.ced.newipasen.views.composeCommons.theme.IPasenTheme

/**
 * icon is a drawable resource id; when it is null no image is drawn. expanded only decides whether
 * the arrow is shown.
 */
@Composable
fun ActionCardExpanded(
    title: String,
    modifier: Modifier = Modifier,
    onClick : () -> Unit = {},
    icon: Int? = null,
    expanded : Boolean = false
) {

    // The caller's modifier comes first, so its size and padding also apply to the shadow and the
    // click area. clip = false keeps the shadow outside the card bounds, and 0.06 alpha keeps it
    // faint.
    val cardModifier = modifier
        .shadow(
            elevation = IPasenDimensions.Elevation.medium,
            shape = RoundedCornerShape(IPasenDimensions.Radius.medium),
            clip = false,
            ambientColor = Color.Black.copy(alpha = 0.06f),
            spotColor = Color.Black.copy(alpha = 0.06f)
        )
        .clickable(onClick = onClick)

    // Uses the same radius as the shadow shape so the shadow outline matches the card corners.
    val shape = RoundedCornerShape(IPasenDimensions.Radius.medium)
    val colors = CardDefaults.cardColors(
        containerColor = IPasenTheme.colors.surface.card
    )

    // Elevation is none because the shadow comes from cardModifier; any non-zero value here would
    // draw a second shadow.
    val elevation = CardDefaults.cardElevation(
        defaultElevation = IPasenDimensions.Elevation.none
    )

    Card (
        modifier = cardModifier,
        shape = shape,
        colors = colors,
        elevation = elevation,
        border = null,
    ) {

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = IPasenDimensions.Spacing.md,
                    top = IPasenDimensions.Spacing.xs,
                    end = IPasenDimensions.Spacing.md,
                    bottom = IPasenDimensions.Spacing.xs
                )
        ) {

            // Box stacks its children, so the image sits in the default top-start corner.
            icon?.let {
                Image(
                    painter = painterResource(id = it),
                    contentDescription = null
                )
            }

            // The row is aligned to the start and pushed down by the xxxl top padding, which
            // leaves room above it for the image.
            Row (
                modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(top = IPasenDimensions.Spacing.xxxl)
                .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // weight(1f) gives the title all the width the arrow leaves, which pushes the
                // arrow to the end edge.
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    style = IPasenTheme.typography.semiBold16PrimaryText
                )

                // When expanded is false there is no arrow, and the title fills the whole row.
                if (expanded) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_next_arrow),
                        contentDescription = null
                    )
                }

            }
        }
    }

}

@Composable
@Preview(showBackground = true)
private fun PreviewsActionCard() {
    IPasenTheme {
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = IPasenTheme.colors.surface.body
                ),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // This item spans one of the grid's two columns.
            item (
                span = { GridItemSpan(1) }
            ) {

            }

        }
    }
}
