/*
 * Wraps the list of evaluable subjects, which is empty when none is given.
 */
package com.pelvovio.ced.domain.operations.student.evaluableActs.evaluableMatters

data class EvaluableMattersDataBusiness(
        var data: List<EvaluableMattersBusiness> = listOf()
)
