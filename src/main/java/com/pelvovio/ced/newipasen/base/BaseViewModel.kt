package com.pelvovio.ced.newipasen.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

/**
 * Base of the screen view models: STATE is what the screen shows and is kept (the last value is
 * given again to a new view), TRANSITION is a one-shot event such as a navigation or an error.
 */
abstract class BaseViewModel<STATE, TRANSITION> : ViewModel() {

    val viewState: MutableLiveData<STATE> = MutableLiveData()

    /**
     * Each transition reaches an observer once, so a view created again (back navigation,
     * rotation) does not repeat the last one.
     */
    val viewTransition: MutableLiveData<TRANSITION> = TransitionLiveData()

    // Read-only views of viewState and viewTransition used by some screens.
    val viewState_2: LiveData<STATE>
        get() = viewState

    val viewTransition_2: LiveData<TRANSITION>
        get() = viewTransition

    @JvmName("getViewStateLiveData")
    fun getViewState(): MutableLiveData<STATE> = viewState

    @JvmName("getViewTransitionLiveData")
    fun getViewTransition(): MutableLiveData<TRANSITION> = viewTransition

    /**
     * Publishes a state restored from the saved instance Bundle.
     */
    fun loadState(state: STATE) {
        viewState.value = state
    }

    /**
     * Gives each observer every value set after it started observing, once. A value that no
     * observer has received yet also goes to the next observer; one already received is not given
     * again to observers that come later.
     */
    private class TransitionLiveData<T> : MutableLiveData<T>() {

        private var version = 0
        private var delivered = 0

        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            var seen = delivered
            super.observe(owner) { value ->
                if (version > seen) {
                    seen = version
                    delivered = version
                    observer.onChanged(value)
                }
            }
        }

        override fun setValue(value: T) {
            version++
            super.setValue(value)
        }
    }
}
