package com.pelvovio.ced.domain.operations.downloads.getFile

import java.io.File

/**
 * The downloaded file, already saved in the shared folder.
 */
data class GetFileBusiness(
    val file: File
)
