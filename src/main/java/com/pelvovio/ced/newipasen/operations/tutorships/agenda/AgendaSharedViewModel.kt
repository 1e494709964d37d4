/*
 * Holds a Boolean flag that screens sharing this ViewModel observe. update() posts true and
 * clearUpdate() resets it to false.
 */
package com.pelvovio.ced.newipasen.operations.tutorships.agenda

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class AgendaSharedViewModel : ViewModel() {

  private var _update = MutableLiveData<Boolean>()
  val update: LiveData<Boolean>
    get() = _update

  fun update() {
    // postValue delivers the value later on the main thread, so observers do not see it
    // synchronously.
    _update.postValue(true)
  }

  fun clearUpdate() {
    _update.postValue(false)
  }

}
