/*
 * Failure type for the myData operations, declared above getdata; it only wraps repository
 * failures.
 */
package com.pelvovio.ced.domain.operations.myData

import com.pelvovio.ced.domain.RepositoryFailure

sealed class MyDataFailure {
	data class Repository(val error: RepositoryFailure) : MyDataFailure()
}
