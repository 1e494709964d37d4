package com.pelvovio.ced.newipasen.operations.student

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Proveedor para obtener los argumentos de navegación de un fragmento.
 *
 * Devuelve un [Bundle] con los argumentos del fragmento o lanza una
 * excepción si son nulos.
 *
 * @property fragment Fragmento cuyos argumentos se desean obtener.
 */
class FragmentArgumentsProvider(
	private val fragment: Fragment
) : Function0<Bundle> {
	/**
	 * Arguments are read on each call. Missing arguments throw IllegalStateException instead of
	 * yielding an empty Bundle.
	 */
	override fun invoke(): Bundle {
		return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
	}
}
