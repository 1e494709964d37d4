/*
 * Declares an interface with no members, so any class may implement it.
 */
package com.pelvovio.ced.domain.operations.student.options

interface GetStudentOptionsResporitoy
