/*
 * Holds the string keys used to look up feature flags.
 */
package com.pelvovio.ced.newipasen.featuremanager

object FeatureNames {
    const val FEATURE_GRADES_CHECK_COMPETENCES = "consulta_evolucion_calificaciones"
}
