/*
 * School-services use case: run passes the SchoolServicesListInput to the repository and returns
 * its Either unchanged, holding either a failure or the services list.
 */
package com.pelvovio.ced.domain.operations.student.schoolServices

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class GetSchoolServicesList (val repository: SchoolServicesListRepository) :
	BaseUseCase<GetSchoolServicesListFailure, SchoolServicesListBusiness, SchoolServicesListInput>() {

	override suspend fun run(params: SchoolServicesListInput): Either<GetSchoolServicesListFailure, SchoolServicesListBusiness> =
		repository.getSchoolServicesList(params)
}
