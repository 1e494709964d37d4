/*
 * Declares a class with no constructor parameters, members or behaviour.
 */
package com.pelvovio.ced.domain.operations.student.options

class GetStudentOptions
