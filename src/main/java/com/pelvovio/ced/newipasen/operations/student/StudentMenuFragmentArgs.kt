package com.pelvovio.ced.newipasen.operations.student

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Argumentos de navegación para [StudentMenuFragment].
 *
 * Esta clase implementa [NavArgs] y facilita la transferencia
 * de parámetros entre destinos de navegación.
 *
 * Parámetros disponibles:
 * @property enrollment Matrícula del alumno seleccionado.
 * @property fromNotification Indica si el menú se abre desde una notificación.
 */
data class StudentMenuFragmentArgs(
	val enrollment: String? = null,
	val fromNotification: Boolean = false,
) : NavArgs {

	/**
	 * Convierte los argumentos en un [Bundle] listo para navegación.
	 */
	fun toBundle(): Bundle = Bundle().apply {
		// These keys must match the ones fromBundle reads. A null enrollment is still written as a
		// present key.
		putString("enrollment", enrollment)
		putBoolean("fromNotification", fromNotification)
	}

	companion object {
		/**
		 * Crea una instancia de [StudentMenuFragmentArgs] a partir de un [Bundle].
		 *
		 * @param bundle Bundle recibido por el destino.
		 * @return Instancia de [StudentMenuFragmentArgs] con valores por defecto si faltan parámetros.
		 */
		@JvmStatic
		fun fromBundle(bundle: Bundle): StudentMenuFragmentArgs {
			// Set before any read, so stored values are unparcelled with this class's loader.
			bundle.classLoader = StudentMenuFragmentArgs::class.java.classLoader
			// Missing keys fall back to defaults, so an empty Bundle gives (null, false). A
			// present but null enrollment also gives null.
			return StudentMenuFragmentArgs(
				enrollment = if (bundle.containsKey("enrollment")) bundle.getString("enrollment") else null,
				fromNotification = if (bundle.containsKey("fromNotification")) bundle.getBoolean("fromNotification") else false,
			)
		}
	}
}
