package com.pelvovio.ced.newipasen.operations.student

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Proveedor de [StudentMenuViewModel] utilizando Koin.
 *
 * Se encarga de obtener una instancia del [ViewModel] asociado al ciclo de vida
 * proporcionado, aplicando el cualificador (si existe) y los parámetros
 * necesarios para su inicialización.
 *
 * @property owner **LifecycleOwner** propietario del [ViewModel] (por ejemplo, el fragmento o actividad).
 * @property qualifier **Qualifier** de Koin para resolver la dependencia concreta del [ViewModel].
 * @property parameters Parámetros dinámicos para inicializar el [ViewModel].
 */
class StudentMenuViewModelProvider(
	private val owner: LifecycleOwner,
	private val qualifier: Qualifier?,
	private val parameters: ParametersDefinition?
) : Function0<ViewModel> {
	/**
	 * Koin ties the instance to the owner, so repeated calls for the same owner return one
	 * instance, and parameters apply only when it is first created. A null qualifier resolves the
	 * default definition.
	 */
	override fun invoke(): ViewModel {
		return owner.getViewModel(StudentMenuViewModel::class, qualifier, parameters)
	}
}
