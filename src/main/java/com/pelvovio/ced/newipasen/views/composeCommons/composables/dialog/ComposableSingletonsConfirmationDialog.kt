package com.pelvovio.ced.newipasen.views.composeCommons.composables.dialog

import androidx.compose.runtime.Composable

/**
 * Fixed sample dialogs, each forced visible with show = true and no-op callbacks, so the buttons
 * change nothing.
 */
internal object ComposableSingletonsConfirmationDialog {

    /**
     * Uso típico de pregunta de confirmación con labels de aceptar/cancelar.
     */
    val exitConfirmation = @Composable {
        ConfirmationDialog(
            visible = true,
            title = "¿Estás seguro de que quieres salir?",
            message = "Le acabamos de mandar un SMS al teléfono ***678.",
            confirmText = "Salir",
            cancelText = "Cancelar",
            onConfirm = {},
            onDismiss = {}
        )
    }

    /**
     * Caso de título vacío.
     */
    val emptyTitleConfirmation = @Composable {
        // An empty title checks how the dialog lays out without a heading.
        ConfirmationDialog(
            visible = true,
            title = "",
            message = "Mensaje sin título.",
            confirmText = "Continuar",
            cancelText = "Volver",
            onConfirm = {},
            onDismiss = {}
        )
    }

    /**
     * Caso en el que solo hay título (sin mensaje).
     */
    val titleOnlyConfirmation = @Composable {
        // An empty message covers the opposite case, with only the title shown.
        ConfirmationDialog(
            visible = true,
            title = "Solo título",
            message = "",
            confirmText = "Aceptar",
            cancelText = "Cancelar",
            onConfirm = {},
            onDismiss = {}
        )
    }

    /**
     * Muestra el uso del wrapper con texto por defecto.
     */
    val warningDefaultTexts = @Composable {
        // This wrapper gets no button labels.
        WarningQuestionDialog(
            visible = true,
            title = "Usando textos por defecto",
            message = "Si no se envían labels, el componente usa accept/cancel de recursos.",
            onConfirm = {},
            onDismiss = {}
        )
    }
}
