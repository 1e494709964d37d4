package com.pelvovio.ced.newipasen.operations.student

import android.animation.Animator
import android.view.ViewGroup
import com.pelvovio.ced.newipasen.databinding.StudentMenuFragmentBinding

/**
 * Listener que se ejecuta al finalizar la animación de expansión o colapso del encabezado
 * del alumno.
 *
 * Según el tipo de animación, establece la vista expandida o colapsada del ViewPager,
 * restaura la altura del contenedor a WRAP_CONTENT y actualiza el estado
 * [StudentMenuFragment.isStudentListAnimating] en el fragmento asociado.
 *
 * @property animationType Tipo de animación (expandir o colapsar) que determina qué vista mostrar.
 * @property binding Binding de la vista mediante [StudentMenuFragmentBinding].
 * @property fragment Fragmento de menú del alumno relacionado con la animación.
 */
class StudentHeaderAnimatorListener(
	private val animationType: StudentMenuFragment.Companion.AnimationType,
	private val binding: StudentMenuFragmentBinding,
	private val fragment: StudentMenuFragment
) : Animator.AnimatorListener {

	override fun onAnimationStart(animator: Animator) = Unit

	/**
	 * A cancelled animator also calls onAnimationEnd, so this cleanup and the flag reset run on
	 * cancel too.
	 */
	override fun onAnimationEnd(animator: Animator) {
		if (animationType == StudentMenuFragment.Companion.AnimationType.EXPAND) {
			binding.vpStudentHeader.setExpandedStudentView()
		} else {
			binding.vpStudentHeader.setCollapsedStudentView()
		}

		// Returns the pager to content-sized height once the animation ends, so later content
		// changes can resize it again.
		val params = binding.vpStudentHeader.layoutParams
		params.height = ViewGroup.LayoutParams.WRAP_CONTENT
		binding.vpStudentHeader.layoutParams = params

		// Cleared last, after the view and height are set, so a new animation can start.
		fragment.isStudentListAnimating = false
	}

	override fun onAnimationCancel(animator: Animator) = Unit

	override fun onAnimationRepeat(animator: Animator) = Unit

}
