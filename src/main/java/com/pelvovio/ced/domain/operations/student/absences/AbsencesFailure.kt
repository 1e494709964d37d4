package com.pelvovio.ced.domain.operations.student.absences

import com.pelvovio.ced.domain.RepositoryFailure

/**
 * Repository wraps a RepositoryFailure, and Know wraps a known AbsencesError such as
 * CoincidentAbsence.
 */
sealed class AbsencesFailure {  // failure es clase sellada porque solo tenemos los diferentes tipos de fallo y los conocemos, no tenemos que estar conociendo mas tipos de fallo
    data class Repository(val error: RepositoryFailure) : AbsencesFailure()
    data class Know(val error: AbsencesError) : AbsencesFailure()
}
