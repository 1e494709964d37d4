/*
 * Shows the app information settings screen: a toolbar with a version subtitle, a two-row list,
 * and privacy and accessibility links opened through custom tabs. initViews tracks the screen,
 * sets up the toolbar, builds the list and attaches the links. List clicks go to the view model's
 * onClickItem, and manageTransition turns the resulting privacy and warning transitions into
 * toasts. The companion constants serve both as row types and as item types.
 */
package com.pelvovio.ced.newipasen.operations.settings.info

import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.base.CustomTabsManager
import com.pelvovio.ced.newipasen.databinding.SettingsInfoFragmentBinding
import com.pelvovio.ced.newipasen.operations.settings.info.adapters.SettingsInfoAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsInfoFragment :
    BaseFragment<Parcelable, SettingsInfoViewTransition>() {
    /**
     * SECTION and CARD tag rows in the outer list; PRIVACY and WARNING tag items that react to
     * clicks.
     */
    companion object {
        const val SECTION = 0
        const val CARD = 1
        const val WARNING = 2
        const val PRIVACY = 3
    }

    /**
     * Nullable because it is only created in initRecycler.
     */
    private var adapter: SettingsInfoAdapter? = null

    override val viewModel: SettingsInfoViewModel by viewModel()

    private val binding get() = _binding as SettingsInfoFragmentBinding

    override fun getViewBinding(container: ViewGroup?) =
        SettingsInfoFragmentBinding.inflate(layoutInflater, container, false)

    override fun initViews() {

        analyticsManager.trackScreen(
            "ipasen:ajustes:informacion_app",
            "ep_section_s3"
        )

        hideMenu()
        showGenericToolbarBackArrow(binding.infoToolbar.ivArrow)
        binding.infoToolbar.toolbar.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.NavvarBackgroundColor))
        binding.infoToolbar.tvTitle.text = getString(R.string.inf_app)
        binding.infoToolbar.tvSubtitle.text = getString(R.string.version) + " 12.8.3"
        binding.infoToolbar.tvSubtitle.visibility = View.VISIBLE
        initRecycler()

        CustomTabsManager().setHyperLinkFromStringResourceWithCustomTabs(requireContext(), binding.tvPrivacyPolicy, getString(R.string.privacy_policy_url))
        CustomTabsManager().setHyperLinkFromStringResourceWithCustomTabs(requireContext(), binding.tvAccesibility, getString(R.string.accesibility_url))
    }

    private fun initRecycler(){
        // Builds two rows in this order: a SECTION header holding the legal title, then a CARD
        // holding the privacy and legal warning items.
        val sectionListView: List<OptionListViewEntity> = listOf(
            OptionListViewEntity(
                type = SECTION,
                values = listOf(OptionViewEntity(type = SECTION, value = getString(R.string.legal))),
            ),
            OptionListViewEntity(
                type = CARD,
                values = listOf(
                    OptionViewEntity(type = PRIVACY, value = getString(R.string.privacy)),
                    OptionViewEntity(type = WARNING, value = getString(R.string.legal_warning)),
                )
            ),
        )
        binding.rVInfoOption.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The bound onClickItem reference is the only click path; items other than PRIVACY and
        // WARNING do nothing there.
        adapter = SettingsInfoAdapter (viewModel::onClickItem)
        // The list is set before the adapter is attached to the RecyclerView.
        adapter?.list = sectionListView
        binding.rVInfoOption.adapter = adapter
    }

    override fun initListeners() {

    }

    override fun manageTransition(transition: SettingsInfoViewTransition) {
        // Each of the two sealed subtypes maps to its own toast.
        when (transition) {
            is SettingsInfoViewTransition.OpenPrivacy -> Toast.makeText(context, "Privacy onclick", Toast.LENGTH_SHORT).show()
            is SettingsInfoViewTransition.OpenWarnings -> Toast.makeText(context, "Warning onclick", Toast.LENGTH_SHORT).show()
        }
    }

    override fun manageState(state: Parcelable) {


    }
}
