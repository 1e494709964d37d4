/*
 * Shows the data of one center, chosen by the centerCode navigation argument, as sections in a
 * RecyclerView. initViews builds the toolbar and adapter first and then asks the view model to
 * load that center, so the adapter already exists when data arrives. manageState toggles the
 * loader and hands successful data to renderData, which lifts the title out of the second section
 * before filling the adapter. Adapter clicks go to the view model's onClickItem. manageTransition
 * turns map, phone, web and email transitions into intents with click analytics, and turns error
 * transitions into a failure shown over the empty state.
 */
package com.pelvovio.ced.newipasen.operations.center.data

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.center.data.CenterDataError
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.databinding.CenterDataFragmentBinding
import com.pelvovio.ced.newipasen.operations.center.data.adpaters.CenterDataAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class CenterDataFragment : BaseFragment<CenterDataViewState, CenterDataViewTransition>() {

    override val viewModel : CenterDataViewModel by viewModel()

    /**
     * Casts the base class's binding, so it is only valid between view creation and destruction.
     */
    private val binding get() = _binding as CenterDataFragmentBinding

    private val args : CenterDataFragmentArgs by navArgs()

    /**
     * Kept so renderData can swap the list and refresh; it is null until initRecycler runs.
     */
    private var adapter : CenterDataAdapter? = null

    /**
     * Holds the last number passed to the dialer and is overwritten on every phone transition.
     */
    private var phone = ""

    override fun getViewBinding(container: ViewGroup?): CenterDataFragmentBinding = CenterDataFragmentBinding.inflate(layoutInflater, container, false)

    override fun initViews(){
        hideMenu()
        showGenericToolbarBackArrow(binding.centerDataToolbar.ivArrow)
        binding.centerDataToolbar.toolbar.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.NavvarBackgroundColor))
        initRecycler()
        // Must run after initRecycler so the adapter is there to receive the loaded list.
        viewModel.getCenterData(args.centerCode)
    }
    override fun initListeners() {
    }

    override fun manageState(state: CenterDataViewState) {
        // Any other state type is ignored. Loading and success are read separately, so a state can
        // hide the loader and still skip rendering when success is false.
        if (state is CenterDataViewState.CenterData){
            state.apply {
                if (loading){
                    showLoading()
                }
                else{
                    dismissLoading()
                }
                if (success){
                    renderData(data)
                }
            }
        }
    }

    private fun renderData(data: List<CenterDataViewEntity>){
        // An empty list shows the empty state and leaves the adapter's previous contents in place.
        if (data.isNotEmpty()){
            var type = ""
            var name = ""
            if (data.size > 2){
                val typeViewEntity = data[1].data.firstOrNull { entity ->  entity.key == "Tipo de centro" }
                type = typeViewEntity?.value.toString()
            }
            // Entries of type 0 in the second section give the toolbar title and are removed so
            // the adapter does not list them. If two match, the later value wins. Reassigning
            // data[1].data does not disturb the loop, which keeps iterating the list it started
            // with.
            for(i in data[1].data){
                if(i.type == 0){
                    name = i.value
                    val mutableList = data[1].data.toMutableList()
                    mutableList.remove(i)
                    data[1].data = mutableList.toList()
                }
            }
            analyticsManager.trackScreen(
                    screenParams = "ipasen:centros:datos_centro",
                    level = "ep_section_s3"
            )
            hideEmptyState()
            binding.centerDataToolbar.tvTitle.text = name
            // The adapter gets the same list objects, so it sees the second section with the title
            // entry removed.
            adapter?.list = data
            adapter?.notifyDataSetChanged()
        }
        else{
            showEmptyState()
        }
    }
    override fun manageTransition(transition: CenterDataViewTransition) {
        if (transition is CenterDataViewTransition.OpenMap) {
            // Latitude 37.5 and longitude -5.9 give "geo:37.5,-5.9?q=37.5,-5.9". The q part places
            // a pin at that point.
            val geoLocation: String =
                "geo:" + transition.location.latitud + "," + transition.location.longitud + "?q=" + transition.location.latitud + "," + transition.location.longitud

            val geoLocationIntent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse(geoLocation))
            // Limits the intent to the Google Maps app rather than letting the system pick a map
            // handler.
            geoLocationIntent.setPackage("com.google.android.apps.maps")
            startActivity(geoLocationIntent)
        }
        else if (transition is CenterDataViewTransition.OpenPhone){
            analyticsManager.trackScreen(
                    screenParams = "ipasen:centros:datos_centro",
                    level = "ep_section_s3",
                    elementType = "button",
                    elementLocation = "datos_contacto",
                    elementTitle = "telefono",
                    eventType = "en_click"
            )
            // Any exception from parsing or launching the dialer becomes an incorrect-number
            // dialog instead of a crash.
            try {
                phone = transition.phone
                val phoneIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
                startActivity(phoneIntent)
            }
            catch (e: Exception){
                showErrorDialog(getString(R.string.number_incorrect))
            }
        }
        else if (transition is CenterDataViewTransition.OpenWeb){
            analyticsManager.trackScreen(
                    screenParams = "ipasen:centros:datos_centro",
                    level = "ep_section_s3",
                    elementType = "button",
                    elementLocation = "datos_contacto",
                    elementTitle = "web",
                    eventType = "en_click"
            )
            if (transition.web.split(":")[0].startsWith("h")){
                val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse(transition.web))
                startActivity(webIntent)
            }
        }
        else if (transition is CenterDataViewTransition.OpenEmail){
            analyticsManager.trackScreen(
                    screenParams = "ipasen:centros:datos_centro",
                    level = "ep_section_s3",
                    elementType = "button",
                    elementLocation = "datos_contacto",
                    elementTitle = "correo",
                    eventType = "en_click"
            )
            // Builds a URI from the mailto scheme resource and the address, so the chooser lists
            // only apps that handle that scheme.
            val emailIntent = Intent(Intent.ACTION_SENDTO, (Uri.fromParts(getString(R.string.mailto), transition.email, null)))
            startActivity(Intent.createChooser(emailIntent, getString(R.string.send_email_to)))
        }
        else {
            // Maps each error transition to a RepositoryFailure. A known CodeWrong error becomes
            // Unauthorized carrying the center-data error text. Unmatched transitions give null
            // and show nothing.
            val error = when (transition) {
                is CenterDataViewTransition.ShowNoInternetError -> RepositoryFailure.NoInternet
                is CenterDataViewTransition.ShowServerError -> RepositoryFailure.ServerError
                is CenterDataViewTransition.ShowUnknownError -> RepositoryFailure.Unknown
                is CenterDataViewTransition.ShowUnauthorizedError -> RepositoryFailure.Unauthorized(
                    transition.error
                )
                is CenterDataViewTransition.ShowExceptionError -> RepositoryFailure.RepositoryException(
                    transition.message
                )
                is CenterDataViewTransition.ShowKnowError -> {
                    when (transition.error) {
                        is CenterDataError.CodeWrong -> RepositoryFailure.Unauthorized(
                                getString(R.string.center_data_error)
                        )
                    }
                }
                else -> null
            }
            // Shows the empty state under the error so a failed load does not leave a blank
            // screen.
            error?.let {
                showEmptyState()
                showError(
                    it, getString(R.string.center_data_error)
                )
            }
        }
    }

    /**
     * Vertical list. Each item click is passed straight to the view model's onClickItem.
     */
    private fun initRecycler() = binding.apply {
        rvData.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter = CenterDataAdapter(
            this@CenterDataFragment.viewModel::onClickItem,
        )
        rvData.adapter = adapter
    }

    private fun showEmptyState() {
        binding.apply{
            emptyStateCenterData.show()
        }
    }

    private fun hideEmptyState() {
        binding.apply{
            emptyStateCenterData.hide()
        }
    }
}
