/*
 * Shows the management options for one enrollment, which arrives through the navigation arguments.
 * The toolbar title, the subtitle and the option icons are set from that enrollment; the icons are
 * tinted with its colour. A tap on an option only calls the view model, which publishes a
 * transition object. manageTransition then handles that transition in one of two ways. It either
 * logs an analytics event and opens one of the enrollment's URLs in a custom tab, or it navigates
 * to the scholarships screen with the same enrollment.
 */
package com.pelvovio.ced.newipasen.operations.student.management

import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pelvovio.ced.commons_android.safeNavigate
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.base.CustomTabsManager
import com.pelvovio.ced.newipasen.databinding.ManagementFragmentBinding
import com.pelvovio.ced.newipasen.utils.FunctionUtils
import com.pelvovio.ced.newipasen.utils.setColor
import com.pelvovio.ced.newipasen.views.widget.CircularIconView
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ManagementFragment :
    BaseFragment<ManagementViewState, ManagementViewTransition>() {

    /**
     * Koin resolves the view model lazily, so it is only created on first access.
     */
    override val viewModel: ManagementViewModel by lazy {
        getViewModel<ManagementViewModel>()
    }

    /**
     * Casts the base class's _binding to this screen's binding type. The cast is non-nullable, so
     * reading it while _binding is null throws.
     */
    private val binding: ManagementFragmentBinding
        get() {
            return _binding as ManagementFragmentBinding
        }

    /**
     * The navArgs delegate builds ManagementFragmentArgs from the fragment's arguments bundle. Its
     * infoEnrollment supplies the name, URLs and colour used throughout this screen.
     */
    private val args: ManagementFragmentArgs by navArgs()

    /**
     * Inflates without attaching to the container, which is used only for layout parameters; the
     * fragment framework attaches the returned root.
     */
    override fun getViewBinding(container: ViewGroup?): ManagementFragmentBinding =
        ManagementFragmentBinding.inflate(
            layoutInflater,
            container,
            false
        )

    override fun initViews() = with(binding) {
        hideMenu()
        managementToolbar.toolbar.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(requireContext(), R.color.NavvarBackgroundColor))

        managementToolbar.tvTitle.text = getString(R.string.student_menu_management)
        // The subtitle shows the enrollment's full name, and show() makes the subtitle view
        // visible.
        managementToolbar.tvSubtitle.text = args.infoEnrollment.fullName
        managementToolbar.tvSubtitle.show()
        showGenericToolbarBackArrow(managementToolbar.ivArrow)
        hideMenu()
        setUpAccessibilityForOptions()
    }

    override fun manageState(state: ManagementViewState) {
    }

    override fun manageTransition(transition: ManagementViewTransition) {
        when (transition) {
            is ManagementViewTransition.OnDocuments -> {
                // The analytics event is tracked before the URL check, so it is logged even when
                // nothing opens.
                analyticsManager.trackScreen(
                    "ipasen:alumnado", "ep_section_s2",
                    elementType = "button", elementLocation = "tramites",
                    elementTitle = "punto_recogida", eventType = "en_click"
                )
                // If urlPr is null or an empty string, no custom tab is opened.
                args.infoEnrollment.urlPr?.run {
                    if (length > 0) {
                        CustomTabsManager().navigateToExternalUrlCustomTabs(
                            requireContext(),
                            this
                        )
                    }
                }
            }

            is ManagementViewTransition.OnSecretary -> {
                analyticsManager.trackScreen(
                    "ipasen:alumnado", "ep_section_s2",
                    elementType = "button", elementLocation = "tramites",
                    elementTitle = "secretaria_virtual", eventType = "en_click"
                )
                // Same rule as for documents: if url_enrol is null or empty, only the analytics
                // event happens.
                args.infoEnrollment.url_enrol?.run {
                    if (length > 0) {
                        CustomTabsManager().navigateToExternalUrlCustomTabs(
                            requireContext(),
                            this
                        )
                    }
                }
            }

            is ManagementViewTransition.OnScholarships -> {
                val idEnrollment = args.infoEnrollment.idEnrollment
                val fullName = args.infoEnrollment.fullName
                // Passes the whole enrollment to the scholarships screen, which receives it under
                // the "infoEnrollment" key.
                findNavController().safeNavigate(
                    ManagementFragmentDirections.actionManagementFragmentToScholarshipsFragment(
                        args.infoEnrollment
                    )
                )
            }
        }
    }

    override fun initListeners() = with(binding) {
        // Each listener only notifies the view model; the real work happens when the resulting
        // transition reaches manageTransition.
        cLDocuments.setOnClickListener {
            viewModel.onDocuments()
        }

        cLSecretary.setOnClickListener {
            viewModel.onSecretary()
        }

        cLScholarships.setOnClickListener {
            viewModel.onScholarships()
        }
    }

    private fun setUpAccessibilityForOptions() {
        binding.tVDocuments.isSelected = true
        binding.tVSecretary.isSelected = true

        setUpOptionIcons()
    }

    /**
     * Sets the image, colour and accessibility text on one CircularIconView. Here the colour is
     * the raw resource id from infoEnrollment.color, not a resolved colour value.
     */
    private fun setUpIcons(icon: CircularIconView, idRes: Int, idDesc: Int) {
        icon.setImage(idRes)
        icon.setColor(args.infoEnrollment.color)
        icon.contentDescription = getString(idDesc)
    }

    private fun setUpOptionIcons() {
        // infoEnrollment.color is a colour resource id. It is resolved once to a colour int, which
        // all three options share.
        val color = ContextCompat.getColor(requireContext(), args.infoEnrollment.color)

        setUpOptionDocuments(color)

        setUpOptionSecretary(color)

        setUpOptionScholarships(color)
    }

    /**
     * Each option follows the same steps: load the drawable, set it on the icon, tint it with the
     * colour, and set a content description for screen readers. The arrow is tinted only in dark
     * mode; in light mode it keeps the colour from the layout.
     */
    private fun setUpOptionScholarships(colour: Int) = binding.apply {
        val iconScholarships = AppCompatResources.getDrawable(
            requireContext(), R.drawable.ic_management_documents
        )
        iVScholarships.setImage(iconScholarships)
        iVScholarships.setColor(colour, iconScholarships, false)
        iVScholarships.contentDescription = getString(R.string.student_menu_scholarships)
        if (FunctionUtils.isDarkModeEnabled()) {
            iVArrowScholarships.setColor(colour)
        }
    }

    /**
     * The documents option is set up the same way, with its own content description.
     */
    private fun setUpOptionDocuments(colour: Int) = binding.apply {
        val iconDocuments = AppCompatResources.getDrawable(
            requireContext(), R.drawable.ic_management_documents
        )
        iVDocuments.setImage(iconDocuments)
        iVDocuments.setColor(colour, iconDocuments, false)
        iVDocuments.contentDescription = getString(R.string.student_menu_pick_point)
        if (FunctionUtils.isDarkModeEnabled()) {
            iVArrowDocuments.setColor(colour)
        }
    }

    /**
     * The secretary option uses its own drawable. Its arrow view is iVArrowSecurity.
     */
    private fun setUpOptionSecretary(colour: Int) = binding.apply {
        val iconSecretary = AppCompatResources.getDrawable(
            requireContext(), R.drawable.ic_management_secretary
        )
        iVSecretary.setImage(iconSecretary)
        iVSecretary.setColor(colour, iconSecretary, false)
        iVSecretary.contentDescription = getString(R.string.student_menu_enrollmentt)
        if (FunctionUtils.isDarkModeEnabled()) {
            iVArrowSecurity.setColor(colour)
        }
    }
}
