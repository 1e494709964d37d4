package com.pelvovio.ced.newipasen.operations.student

/**
 * Función que delega el evento de selección de un elemento del menú del alumno
 * hacia su [StudentMenuViewModel].
 *
 * @property viewModel ViewModel del menú del alumno encargado de gestionar el evento.
 */
class OnClickItemFunction(
	private val viewModel: StudentMenuViewModel
) : Function1<StudentMenuViewEntity, Unit> {
	/**
	 * Passes the clicked entity to onClickItem unchanged, with no filtering done here.
	 */
	override fun invoke(entity: StudentMenuViewEntity) {
		viewModel.onClickItem(entity)
	}
}
