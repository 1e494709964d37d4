package com.pelvovio.ced.newipasen.operations.student

/**
 * Función que inicializa los datos del alumno seleccionado en el fragmento
 * [StudentMenuFragment].
 *
 * @property fragment Fragmento al que se delega la acción.
 */
class InitStudentDataFunction(
	private val fragment: StudentMenuFragment
) : Function1<String, Unit> {
	/**
	 * The enrollment is passed on as is, with no empty or format check.
	 */
	override fun invoke(enrollment: String) {
		fragment.initStudentData(enrollment)
	}
}
