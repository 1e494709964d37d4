package com.pelvovio.ced.newipasen.operations.student

/**
 * Comparador para ordenar una lista de objetos [StudentMenuViewEntity] según
 * su propiedad [StudentMenuViewEntity.order].
 *
 * Se utiliza para mostrar las opciones del menú del alumno en orden.
 */
class StudentMenuOrderComparator : Comparator<StudentMenuViewEntity> {
	/**
	 * compareValues puts null orders before any number: null, 1, 3.
	 */
	override fun compare(l1: StudentMenuViewEntity, l2: StudentMenuViewEntity): Int {
		return compareValues(l1.order, l2.order)
	}
}
