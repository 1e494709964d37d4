package com.pelvovio.ced.newipasen.operations.student

import android.animation.Animator
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.newipasen.databinding.StudentMenuFragmentBinding

/**
 * Listener que se ejecuta al iniciar la animación del texto del encabezado del alumno.
 *
 * Prepara el texto de cabecera antes de su aparición, restableciendo su altura
 * a 0 y marcándolo como visible.
 *
 * @property binding Binding de la vista mediante [StudentMenuFragmentBinding].
 */
class TextShowAnimatorListener(
	private val binding: StudentMenuFragmentBinding
) : Animator.AnimatorListener {

	/**
	 * Height is set to 0 before show(), so the text takes no space on its first visible frame and
	 * then grows.
	 */
	override fun onAnimationStart(animator: Animator) {
		with(binding.tvHomeStudentHeader) {
			val params = layoutParams
			params.height = 0
			layoutParams = params
			show()
		}
	}

	override fun onAnimationEnd(animator: Animator) = Unit

	override fun onAnimationCancel(animator: Animator) = Unit

	override fun onAnimationRepeat(animator: Animator) = Unit
}
