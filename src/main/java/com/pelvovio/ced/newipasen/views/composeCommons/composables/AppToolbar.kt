package com.pelvovio.ced.newipasen.views.composeCommons.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import com.pelvovio.ced.commons_ui.R
import com.pelvovio.ced.newipasen.views.composeCommons.theme.IPasenDimensions
import com.pelvovio.ced.newipasen.views.composeCommons.theme.IPasenTheme

/**
 * Componente de barra de herramientas superior nuevo, compatible con Material3 y componentes IPasen.
 *
 * @param title Título principal (obligatorio).
 * @param subtitle Subtítulo opcional.
 * @param navigationIcon Ícono del botón de navegación (drawable resource).
 * @param onNavigationClick Acción del botón de navegación.
 * @param actions Lista de acciones adicionales.
 * @param elevated Indica si debe tener sombra/elevación.
 */
@Composable
fun AppToolbar(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    @DrawableRes navigationIcon: Int? = null,
    onNavigationClick: (() -> Unit)? = null,
    actions: ImmutableList<ToolbarAction> = persistentListOf(),
    elevated: Boolean = false,
) {
    // A border exists only when elevated; in dark theme it is a 1dp divider-coloured outline, in
    // light theme the same stroke is transparent. Not elevated means no border at all.
    val border: BorderStroke? = when {
        elevated -> {
            val borderColor =
                if (isSystemInDarkTheme()) IPasenTheme.colors.surface.divider else Color.Transparent
            BorderStroke(1.dp, borderColor)
        }
        else -> null
    }
    // Surface raíz que envolve todo el contenido de la AppBar
    Surface(
        modifier = modifier
            .testTag("AppBar")
            .statusBarsPadding(),
        color = IPasenTheme.colors.bg.surface.card.general,
        tonalElevation = if (elevated) IPasenDimensions.Elevation.low else IPasenDimensions.Elevation.none,
        shadowElevation = if (elevated) IPasenDimensions.Elevation.medium else IPasenDimensions.Elevation.none,
        border = border
    ) {
        // This vertical padding sits inside the Surface, below the status bar inset added on the
        // root.
        ConstraintLayout(
            modifier = Modifier
                .padding(vertical = IPasenDimensions.Spacing.xs)
                .fillMaxWidth()
        ) {
            // Referencias de elementos
            val (navIcon, titleRef, actionIcons) = createRefs()

            // Icono de navegación (izquierda)
            if (navigationIcon != null) {
                // The button appears whenever navigationIcon is set, even if onNavigationClick is
                // null; clicking then does nothing.
                IconButton(
                    onClick = { onNavigationClick?.invoke() },
                    modifier = Modifier.constrainAs(navIcon) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                ) {
                    Icon(
                        painter = painterResource(id = navigationIcon),
                        contentDescription = stringResource(R.string.cd_back),
                        tint = IPasenTheme.colors.fg.surface.content.default
                    )
                }
            }

            // Columna central con título + subtítulo
            Column(
                modifier = Modifier
                    .constrainAs(titleRef) {
                        // The navIcon reference is only constrained when a navigation icon is
                        // drawn, so without one the title anchors to the parent start instead.
                        start.linkTo(
                            if (navigationIcon != null)
                                navIcon.end
                            else
                                parent.start,
                        )
                        end.linkTo(actionIcons.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        // fillToConstraints stretches the title column across the gap between the
                        // navigation icon (or the parent start) and the actions row, so a long
                        // title or subtitle wraps inside that gap.
                        width = Dimension.fillToConstraints
                    },
            ) {
                Text(text = title)
                if (subtitle != null) {
                    Text(text = subtitle)
                }
            }

            // Acciones (derecha)
            Row(
                modifier = Modifier.constrainAs(actionIcons) {
                    // Linking both top and bottom to the parent centres the actions vertically
                    // within the bar.
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
            ) {
                // With an empty actions list this row has no children, so the title's end
                // constraint effectively reaches the parent end.
                actions.forEach { action ->
                    IconButton(
                        onClick = action.onClick
                    ) {
                        Icon(
                            painter = painterResource(id = action.iconRes),
                            contentDescription = null,
                        )
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun PreviewsAppToolbar() {
    val action1 = ToolbarAction(
        iconRes = R.drawable.ic_arrow_back,
        onClick = { },
    )
    val action2 = ToolbarAction(
        iconRes = R.drawable.ic_next_arrow,
        onClick = { },
    )
    IPasenTheme {
        // The preview fills every slot, with two actions and a long lorem subtitle, to check
        // spacing and wrapping together.
        AppToolbar(
            title = "subtitle: " +
                LoremIpsum(4).values
                    .first(),
            modifier = Modifier,
            navigationIcon = R.drawable.ic_arrow_back,
            onNavigationClick = null,
            actions = persistentListOf(action1, action2),
            subtitle = "subtitle: " +
                LoremIpsum(14).values
                    .first(),
        )
    }
}
