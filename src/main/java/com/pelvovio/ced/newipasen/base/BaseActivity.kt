package com.pelvovio.ced.newipasen.base

import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import org.koin.android.ext.android.inject

/**
 * Base activity: sets the view binding as content and joins the view model's states and
 * transitions to the activity, like BaseFragment does for fragments.
 */
abstract class BaseActivity<STATE : Parcelable, TRANSITION> : AppCompatActivity() {

    var _binding: ViewBinding? = null

    /**
     * Read once in onCreate; the getter may inflate a new binding on each read.
     */
    protected abstract val viewBinding: ViewBinding

    protected abstract val viewModel: BaseViewModel<STATE, TRANSITION>

    protected val analyticsManager: AnalyticsManager by inject()

    /**
     * Take the initial configurations for the view
     */
    protected open fun initViews() {}

    /**
     * Take the initial configurations for the listeners in the view
     */
    protected abstract fun initListeners()

    /**
     * Manage the states emitted by the view model
     */
    protected abstract fun manageState(state: STATE)

    /**
     * Manage the transitions emitted by the view model
     */
    protected abstract fun manageTransition(transition: TRANSITION)

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = viewBinding
        setContentView(_binding!!.root)
        // The state saved in onSaveInstanceState is given back before the observers start.
        savedInstanceState?.getParcelable<Parcelable>(STATE_KEY)?.let { state ->
            viewModel.loadState(state as STATE)
        }
        initViews()
        initObservers()
        initListeners()
    }

    private fun initObservers() {
        viewModel.viewState.observe(this, Observer { manageState(it) })
        viewModel.viewTransition.observe(this, Observer { manageTransition(it) })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.viewState.value?.let { outState.putParcelable(STATE_KEY, it) }
    }

    companion object {
        private const val STATE_KEY = "state"
    }
}
