package com.pelvovio.ced.newipasen.operations.student

import android.graphics.drawable.Drawable

/**
 * Entidad que representa una opción del menú del alumno.
 *
 * Contiene identificadores, texto, iconos y metadatos de comportamiento.
 *
 * @property id Identificador numérico de la opción.
 * @property options Texto de la opción del menú.
 * @property subtitle Subtítulo de la opción.
 * @property drawable Icono principal.
 * @property endDrawable Icono final.
 * @property isDataType Indica si la opción es de tipo dato.
 * @property isDouble Indica si la opción es doble.
 * @property order Número que define el orden de la opción en el menú.
 */
data class StudentMenuViewEntity(
	var id: Int? = null,
	var options: String? = null,
	var subtitle: String? = null,
	var drawable: Drawable? = null,
	var endDrawable: Drawable? = null,
	var isDataType: Boolean = false,
	var isDouble: Boolean = false,
	var order: Int? = null
)
