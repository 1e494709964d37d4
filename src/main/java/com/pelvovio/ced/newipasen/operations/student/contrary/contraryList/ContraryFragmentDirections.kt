/*
 * Builds the navigation action from the contrary list to the contrary detail screen. The factory
 * in the companion object is the only way to create it, because both classes have private
 * constructors. The action's arguments put the chosen item, a color and a student string into a
 * Bundle that the detail screen can read.
 */
package com.pelvovio.ced.newipasen.operations.student.contrary.contraryList

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.pelvovio.ced.domain.operations.student.contrary.ContraryBusiness
import com.pelvovio.ced.newipasen.R

import java.io.Serializable

class ContraryFragmentDirections private constructor() {
    private data class ActionContraryFragmentToContrayDetailFragment(
        val item: ContraryBusiness,
        val color: Int,
        val student: String
    ) : NavDirections {

        override val actionId get() = R.id.action_contraryFragment_to_contrayDetailFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // As in the argument class, Parcelable takes priority over Serializable, and an item
            // type that implements neither throws when the arguments are read.
            if (Parcelable::class.java.isAssignableFrom(ContraryBusiness::class.java)) {
                result.putParcelable("item", this.item as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ContraryBusiness::class.java)) {
                result.putSerializable("item", this.item as Serializable)
            } else {
                throw UnsupportedOperationException(ContraryBusiness::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // color and student are stored with their plain keys, which the detail screen must
            // read back under the same names.
            result.putInt("color", this.color)
            result.putString("student", this.student)
            return result
        }
    }

    companion object {
        fun actionContraryFragmentToContrayDetailFragment(item: ContraryBusiness, color : Int, student : String): NavDirections = ActionContraryFragmentToContrayDetailFragment(item, color, student)
    }
}
