/*
 * Maps each scholarship status to a chip color resource and a header color resource.
 */
package com.pelvovio.ced.newipasen.operations.student.management.scholarships

import androidx.annotation.ColorRes
import com.pelvovio.ced.newipasen.R

/**
 * View color representation for ScholarshipStatus Domain entity
 * */
enum class ScholarshipStatusViewEntity(@ColorRes val chipColor: Int, @ColorRes val headerColor: Int) {

    /**
     * All four entries use the same resource for both chip and header, so color alone does not
     * tell the statuses apart.
     */
    RECEIVED(R.color.chipScholarshipBackgroundColor,R.color.chipScholarshipBackgroundColor),
    GRANTED(R.color.chipScholarshipBackgroundColor,R.color.chipScholarshipBackgroundColor),
    PAID(R.color.chipScholarshipBackgroundColor,R.color.chipScholarshipBackgroundColor),
    REJECTED(R.color.chipScholarshipBackgroundColor,R.color.chipScholarshipBackgroundColor),

}
