package com.pelvovio.ced.data.operations.student.absences.comunicateabsensce

/**
 * The property names serve as the JSON keys. enddate and observations may be null.
 */
data class ComunicateAbsenceRequest constructor(
    private val enrollment:String, //STRING: Código de matrícula
    private val initdate:String, //STRING:Fecha Inicio período de Falta
    private val enddate:String?, //STRING:Fecha Fin período de Falta
    private val observations:String?, //STRING Opcional: Observaciones de la Familia
    private val sectionscode: List<Int>? = null //Array Asignaturas/Modulos Contenidos
)
