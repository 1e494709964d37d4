/*
 * Contract for asking whether a named feature flag is switched on.
 */
package com.pelvovio.ced.newipasen.featuremanager

interface FeatureManager {
    fun isEnabled(featureName: String): Boolean
}
