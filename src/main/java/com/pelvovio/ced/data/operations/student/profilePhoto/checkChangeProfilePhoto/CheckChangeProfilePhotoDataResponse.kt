/*
 * Holds the nullable permission flag nested under the photo-check response's data field.
 */
package com.pelvovio.ced.data.operations.student.profilePhoto.checkChangeProfilePhoto

data class CheckChangeProfilePhotoDataResponse(

    var hasPermission : Boolean?

)
