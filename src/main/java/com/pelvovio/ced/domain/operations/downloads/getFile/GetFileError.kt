/*
 * Known download errors, wrapped by GetFileFailure.Know; SavingFileError is the only case.
 */
package com.pelvovio.ced.domain.operations.downloads.getFile

sealed class GetFileError{
    object SavingFileError : GetFileError()
}
