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
            show = true,
            title = "¿Estás seguro de que quieres salir?",
            message = "Le acabamos de mandar un SMS al teléfono ***678.",
            acceptText = "Salir",
            cancelText = "Cancelar",
            onAccept = {},
            onCancel = {}
        )
    }

    /**
     * Caso de título vacío.
     */
    val emptyTitleConfirmation = @Composable {
        // An empty title checks how the dialog lays out without a heading.
        ConfirmationDialog(
            show = true,
            title = "",
            message = "Mensaje sin título.",
            acceptText = "Continuar",
            cancelText = "Volver",
            onAccept = {},
            onCancel = {}
        )
    }

    /**
     * Caso en el que solo hay título (sin mensaje).
     */
    val titleOnlyConfirmation = @Composable {
        // An empty message covers the opposite case, with only the title shown.
        ConfirmationDialog(
            show = true,
            title = "Solo título",
            message = "",
            acceptText = "Aceptar",
            cancelText = "Cancelar",
            onAccept = {},
            onCancel = {}
        )
    }

    /**
     * Muestra el uso del wrapper con texto por defecto.
     */
    val warningDefaultTexts = @Composable {
        // This wrapper takes onAction rather than onAccept and gets no button labels.
        WarningQuestionDialog(
            show = true,
            title = "Usando textos por defecto",
            message = "Si no se envían labels, el componente usa accept/cancel de recursos.",
            onAction = {},
            onCancel = {}
        )
    }
}
