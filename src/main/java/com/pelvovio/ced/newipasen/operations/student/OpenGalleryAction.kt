package com.pelvovio.ced.newipasen.operations.student

/**
 * Acción que abre la galería de imágenes del dispositivo.
 *
 * Se delega desde [StudentMenuFragment].
 *
 * @property fragment Fragmento que ejecuta la apertura de la galería.
 */
class OpenGalleryAction(
	private val fragment: StudentMenuFragment
) : Function0<Unit> {
	/**
	 * Each call delegates straight to openGallery on the stored fragment.
	 */
	override fun invoke() {
		fragment.openGallery()
	}
}
