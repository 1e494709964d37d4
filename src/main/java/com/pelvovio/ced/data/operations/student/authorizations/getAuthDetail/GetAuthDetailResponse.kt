package com.pelvovio.ced.data.operations.student.authorizations.getAuthDetail

import com.pelvovio.ced.domain.operations.student.authorizations.getAuthDetail.GetAuthDetailBusiness

data class GetAuthDetailResponse(
    var data: List<AuthDetailResponse>?
) {
    /**
     * Only the first entry counts. A null or empty list gives a default GetAuthDetailBusiness.
     */
    fun toDomain(): GetAuthDetailBusiness {
        return if(data.isNullOrEmpty()) {
            GetAuthDetailBusiness()
        } else {
            data?.map { it.toDomain() }?.first()?: GetAuthDetailBusiness()
        }
    }
}
