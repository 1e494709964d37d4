/*
 * Feeds a RecyclerView of center details built from three kinds of rows: a map row, a section
 * title row, and a data row that hosts its own nested list. The row kind comes from each item's
 * type, which getItemViewType returns and which onCreateViewHolder and onBindViewHolder both
 * switch on, so the two must agree on which holder class each type gets. The listener given to the
 * adapter is passed down to the map row's icon and to each nested DataAdapter. The map row pulls
 * address parts out of the item's data by lowercased key, and its map shows the position that
 * bindMap has stored at the moment onMapReady runs.
 */
package com.pelvovio.ced.newipasen.operations.center.data.adpaters

import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.databinding.ItemCenterDataBinding
import com.pelvovio.ced.newipasen.databinding.ItemCenterMapBinding
import com.pelvovio.ced.newipasen.databinding.ItemSectionBinding
import com.pelvovio.ced.newipasen.operations.center.data.CenterDataViewEntity
import com.pelvovio.ced.newipasen.operations.center.data.DataViewEntity

class CenterDataAdapter(private val listener: (DataViewEntity) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Lowercase key names compared against lowercased DataViewEntity keys in bindMap; a key
     * differing in accents, spacing or punctuation matches none and leaves that address part
     * empty.
     */
    companion object {
        const val HOME = "domicilio"
        const val TOWN = "localidad"
        const val POSTAL = "cód. postal"
        const val MUNICIPALITY = "municipio"
        const val PROVINCE = "provincia"
    }

    /**
     * Assigning a new list calls no notify method inside this adapter.
     */
    var list: List<CenterDataViewEntity> = listOf()

    /**
     * Returns the item's type unchanged, so the same value reaches onCreateViewHolder as viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return list[position].type
    }
    // View types: 1 = map section, 2 = section title, anything else = data list
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            CenterDataViewEntity.MAP -> MapViewHolder(
                ItemCenterMapBinding.inflate(
                    parent.buildInflater(),
                    parent,
                    false
                ), listener, parent
            )
            CenterDataViewEntity.SECTION -> ViewHolder(
                ItemSectionBinding.inflate(
                    parent.buildInflater(),
                    parent,
                    false
                ), viewType
            )
            else -> ViewHolder(
                ItemCenterDataBinding.inflate(
                    parent.buildInflater(),
                    parent,
                    false
                ), viewType, listener
            )
        }
    }



    override fun getItemCount(): Int = list.size

    /**
     * The casts depend on onCreateViewHolder having built a MapViewHolder for MAP and a ViewHolder
     * for every other type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == CenterDataViewEntity.MAP)
            (holder as MapViewHolder).bindMap(list[position])
        else
            (holder as ViewHolder).bind(list[position])
    }

    /**
     * Serves both section rows and data rows; the stored viewType decides which binding class bind
     * casts the binding to.
     */
    class ViewHolder(
        private val binding: ViewBinding,
        private val viewType: Int,
        private val listener: ((DataViewEntity) -> Unit)? = null

    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(centerDataViewEntity: CenterDataViewEntity) {
            if (viewType == CenterDataViewEntity.SECTION)
                (binding as ItemSectionBinding).apply {
                    tvSectionTitle.text = centerDataViewEntity.value
                }
            else
                (binding as ItemCenterDataBinding).apply {
                    // A new DataAdapter and layout manager are created on every bind, so a
                    // recycled row replaces its previous nested list instead of reusing it.
                    val dataAdapter = DataAdapter(listener)
                    dataAdapter.list = centerDataViewEntity.data
                    rVCenterData.layoutManager =
                        LinearLayoutManager(root.context, RecyclerView.VERTICAL, false)
                    rVCenterData.adapter = dataAdapter
                }

        }
    }

    /**
     * Registers itself as the map callback at construction, so onMapReady may run either before or
     * after the first bindMap.
     */
    inner class MapViewHolder(
        private val binding: ItemCenterMapBinding,
        private val listener: ((DataViewEntity) -> Unit)? = null,
        private val parent: ViewGroup,
    ) : RecyclerView.ViewHolder(binding.root), OnMapReadyCallback {

        private var latitude: Double? = 0.0
        private var longitude: Double? = 0.0
        private var map: GoogleMap? = null
        private var latLng: LatLng? = null

        init {
            with(binding.mapView) {
                // MapView needs onCreate before getMapAsync; passing null restores no saved map
                // state.
                onCreate(null)
                getMapAsync(this@MapViewHolder)

            }
        }

        fun bindMap(centerDataViewEntity: CenterDataViewEntity) = binding.apply {
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.BOTTOM_TOP,
                IntArray(2) {
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.colorPrimary
                    )
                })
            gradientDrawable.shape = GradientDrawable.OVAL

            var town = ""
            var postal = ""
            var home = ""
            var municipality = ""
            var province = ""

            // For example, keys "Localidad" and "Cód. postal" lowercase to TOWN and POSTAL; a
            // repeated key overwrites the earlier value and unmatched keys are ignored.
            centerDataViewEntity.data.forEach {
                when (it.key.lowercase()) {
                    TOWN -> town = it.value
                    POSTAL -> postal = it.value
                    HOME -> home = it.value
                    MUNICIPALITY -> municipality = it.value
                    PROVINCE -> province = it.value
                }
            }
            // With home "A" and town "B" this gives "A,B"; a missing part leaves an empty slot, as
            // in ",B".
            val street = "$home," + town
            val neighborhood = "$postal,$municipality,$province"
            tVStreet.text = street
            tVPostal.text = neighborhood

            iVIcon.setImageDrawable( AccessibilityHelper().getScaledDrawableFromDrawableResId(binding.root.context, R.drawable.ic_map_point_final))

            // Exact, case-sensitive match; coords[1] below is the second matching row, so fewer
            // than two "Coordenadas" rows makes that indexing throw.
            val coords = centerDataViewEntity.data.filter { it.key == "Coordenadas" }
            iVIcon.setOnClickListener {
                listener?.invoke(coords[1])
            }
            latitude = coords[1].location?.latitud
            longitude = coords[1].location?.longitud
            // Position stays null when the second row has no location or either coordinate is
            // null, which makes setLocation skip the camera move and the marker.
            latLng = if (latitude != null && longitude != null)
                LatLng(latitude!!, longitude!!)
            else
                null

        }

        /**
         * Stores the ready map and applies the position bindMap has stored by then; a bindMap that
         * runs later does not call setLocation again.
         */
        override fun onMapReady(googleMap: GoogleMap) {
            MapsInitializer.initialize(parent.context)
            googleMap?.apply {
                map = this
                setLocation()
            }
        }

        /**
         * With a stored position the camera animates to zoom level 14 centred on it and one marker
         * is added; map type and onResume are applied even when there is no position.
         */
        private fun setLocation() {
            map?.apply {
                latLng?.let { target ->
                    animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            target,
                            14f
                        )
                    )
                    addMarker(MarkerOptions().position(target))
                }
                mapType = GoogleMap.MAP_TYPE_NORMAL
                binding.mapView.onResume()
            }
        }
    }

}
