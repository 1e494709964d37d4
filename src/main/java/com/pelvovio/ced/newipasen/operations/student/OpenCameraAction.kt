package com.pelvovio.ced.newipasen.operations.student

/**
 * Acción que abre la cámara del dispositivo desde [StudentMenuFragment].
 *
 * @property fragment Fragmento que ejecuta la acción de apertura.
 */
class OpenCameraAction(
	private val fragment: StudentMenuFragment
) : Function0<Unit> {
	/**
	 * Each call delegates straight to openCamera on the stored fragment.
	 */
	override fun invoke() {
		fragment.openCamera()
	}
}
