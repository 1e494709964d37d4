/*
 * Answers flag queries from a fixed in-memory map, and names missing from it read as disabled.
 */
package com.pelvovio.ced.newipasen.featuremanager

object FeatureManagerLocal : FeatureManager {
    private val featureMap = mapOf(FeatureNames.FEATURE_GRADES_CHECK_COMPETENCES to false)

    override fun isEnabled(featureName: String): Boolean {
        return featureMap[featureName] ?: false
    }
}
