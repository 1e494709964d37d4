/*
 * Shows the intro screen: a greeting that starts without a name, and two links, one to the student
 * list and one to the home screen. initViews sets the plain greeting and then asks the view model
 * to load the name. When an Intro state arrives with a name, the greeting is rebuilt with it, and
 * the name is kept in user so the marks button can pass it on. Server and no-internet transitions
 * open an error dialog.
 */
package com.pelvovio.ced.newipasen.operations.pasenLite.intro

import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.pelvovio.ced.commons_android.WelcomeUtils
import com.pelvovio.ced.commons_android.safeNavigate
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.databinding.PasenLiteIntroFragmentBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PasenLiteIntroFragment : BaseFragment<PasenLiteVIntroViewState, PasenLiteIntroViewTransition>() {

    override val viewModel: PasenLiteIntroViewModel by viewModel()
    private val welcomeUtils: WelcomeUtils by inject()
    /**
     * Name from the last Intro state that had one; it stays empty until then, so a tap on the
     * marks button before loading passes an empty string.
     */
    private var user = ""

    /**
     * Casts _binding to this screen's binding type; the cast throws if _binding is null or of
     * another type.
     */
    private val binding: PasenLiteIntroFragmentBinding
        get() = _binding as PasenLiteIntroFragmentBinding

    override fun getViewBinding(container: ViewGroup?): ViewBinding {
        return PasenLiteIntroFragmentBinding.inflate(
            layoutInflater,
            container,
            false
        )
    }

    override fun initViews() {
        // The default greeting is set before loading starts, so the label has text while the name
        // is fetched.
        setDefaultIntroGreeting()
        viewModel.init()
    }

    /**
     * Shows the greeting without a name until the user's name is loaded
     */
    private fun setDefaultIntroGreeting(){
        binding.tvIntro.text = welcomeUtils.getSimpleGreeting()
    }

    override fun manageState(state: PasenLiteVIntroViewState) {
        when  (state){
            is PasenLiteVIntroViewState.Intro -> {
                // A null name leaves both the current greeting and user unchanged.
                state.userFullName?.let { name ->
                    user = name
                    binding.tvIntro.text = getString(
                        R.string.pin_title_welcome_template,
                        welcomeUtils.getSimpleGreeting(),
                        name
                    )
                }
            }
        }

    }

    override fun manageTransition(transition: PasenLiteIntroViewTransition) {
        when (transition) {
            is PasenLiteIntroViewTransition.ShowServerError -> {
                showErrorDialog(getString(R.string.error_server))
            }
            is PasenLiteIntroViewTransition.ShowNoInternetError -> {
                showErrorDialog(getString(R.string.error_no_internet))
            }
            is PasenLiteIntroViewTransition.ShowUnknownError -> {
                // Nothing is shown for unknown errors
            }
        }
    }

    override fun initListeners() {

        with(binding){
            btnShowMarks.setOnClickListener {
                // Skips navigation when the student list is already the current destination, for
                // example after a quick second tap.
                if(findNavController().currentDestination?.id != R.id.pasenLiteStudentListFragment){
                    findNavController().safeNavigate(PasenLiteIntroFragmentDirections.actionPasenLiteIntroFragmentToPasenLiteStudentListFragment(user))
                }
            }

            tvGoNormalMode.setOnClickListener {
                // Same guard for home; the action is built with its default empty url.
                if(findNavController().currentDestination?.id != R.id.homeFragment){
                    findNavController().safeNavigate(PasenLiteIntroFragmentDirections.actionPasenLiteIntroFragmentToHomeFragment())
                }
            }
        }

    }
}
