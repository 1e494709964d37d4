/*
 * States a scholarship application can be in, each carrying a Spanish display text in value.
 */
package com.pelvovio.ced.domain.operations.student.management.scholarships

enum class ScholarshipStatusBusiness(val value: String) {
    RECEIVED("Solicitud recibida"),
    GRANTED("Concedida"),
    PAID("Abonado en su cuenta"),
    REJECTED("Denegada")
}
