package com.pelvovio.ced.newipasen.operations.student

/**
 * Función que delega el evento de selección de un horario en el menú del alumno
 * hacia su [StudentMenuViewModel].
 *
 * @property viewModel ViewModel encargado de procesar el evento de selección de horario.
 */
class OnClickScheduleFunction(
	private val viewModel: StudentMenuViewModel
) : Function1<Int, Unit> {
	/**
	 * The position is passed through as given, with no range check here.
	 */
	override fun invoke(position: Int) {
		viewModel.onClickSchedule(position)
	}
}
