package com.pelvovio.ced.newipasen.operations.student

import android.animation.Animator
import android.view.ViewGroup
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.newipasen.databinding.StudentMenuFragmentBinding

/**
 * Listener que se ejecuta al finalizar la animación del texto de cabecera del alumno.
 *
 * Dependiendo de si se expande o colapsa el encabezado, muestra u oculta el
 * texto de cabecera. También restaura su altura a WRAP_CONTENT y
 * actualiza el estado [StudentMenuFragment.isTextAnimating].
 *
 * @property animationType Tipo de animación (expandir o colapsar).
 * @property binding Binding de la vista mediante [StudentMenuFragmentBinding].
 * @property fragment Fragmento de menú del alumno asociado a la animación.
 */
class StudentHeaderTextAnimatorListener(
	private val animationType: StudentMenuFragment.Companion.AnimationType,
	private val binding: StudentMenuFragmentBinding,
	private val fragment: StudentMenuFragment
) : Animator.AnimatorListener {

	override fun onAnimationStart(animator: Animator) = Unit

	/**
	 * Runs after a cancel as well, because a cancelled animator still calls onAnimationEnd.
	 */
	override fun onAnimationEnd(animator: Animator) {
		if (animationType == StudentMenuFragment.Companion.AnimationType.EXPAND) {
			binding.tvHomeStudentHeader.show()
		} else {
			binding.tvHomeStudentHeader.hide()
		}

		// Gives the header text back its content-sized height, so it no longer keeps the height it
		// had when the animation ended.
		val params = binding.tvHomeStudentHeader.layoutParams
		params.height = ViewGroup.LayoutParams.WRAP_CONTENT
		binding.tvHomeStudentHeader.layoutParams = params

		// Reset only here, never in onAnimationCancel, which relies on end following cancel.
		fragment.isTextAnimating = false
	}

	override fun onAnimationCancel(animator: Animator) = Unit

	override fun onAnimationRepeat(animator: Animator) = Unit

}
