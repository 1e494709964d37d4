/*
 * Failures setting a tag can return; its only case wraps a repository error.
 */
package com.pelvovio.ced.domain.operations.comunications.setTag

import com.pelvovio.ced.domain.RepositoryFailure

sealed class SetTagFailure {
  data class Repository(val error: RepositoryFailure) : SetTagFailure()
}
