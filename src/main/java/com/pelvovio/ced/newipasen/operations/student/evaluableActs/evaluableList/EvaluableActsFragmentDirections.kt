/*
 * Supplies the navigation actions that leave the evaluable-acts list. One leads to the detail
 * screen and carries the selected item and a student string. The other leads to the filter screen
 * and carries no arguments.
 */
package com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableDetail.EvaluableActDetailViewEntity
import java.io.Serializable

class EvaluableActsFragmentDirections private constructor() {
    /**
     * Private, so callers can get it only through the companion factory, typed as a plain
     * NavDirections.
     */
    private data class ActionEvaluableActsFragmentToEvaluableActDetailFragment(val item: EvaluableActDetailViewEntity, val student: String) :
        NavDirections {
        override val actionId: Int = R.id.action_evaluableActsFragment_to_evaluableActDetailFragment
        /**
         * Rebuilt on every read. If EvaluableActDetailViewEntity is neither Parcelable nor
         * Serializable, it throws UnsupportedOperationException here, at navigation time, not at
         * construction.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(EvaluableActDetailViewEntity::class.java)) {
                    result.putParcelable("item", this.item as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(EvaluableActDetailViewEntity::class.java)) {
                    result.putSerializable("item", this.item as Serializable)
                } else {
                    throw UnsupportedOperationException(EvaluableActDetailViewEntity::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("student", this.student)
                return result
            }
    }

    companion object {
        fun actionEvaluableActsFragmentToEvaluableActDetailFragment(
            item: EvaluableActDetailViewEntity,
            student: String
        ): NavDirections = ActionEvaluableActsFragmentToEvaluableActDetailFragment(item, student)

        fun actionEvaluableActsFragmentToEvaluableFilterFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_evaluableActsFragment_to_evaluableFilterFragment)
    }
}
