/*
 * Shows one page of wall items in a vertical RecyclerView. newInstance puts the token and items
 * into arguments and keeps the callbacks in fields. onCreate reads the arguments back, and
 * onViewCreated then builds the CenterWallAdapter, attaches the scroll listener, loads the items
 * and forwards top-reached changes. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.pelvovio.ced.newipasen.operations.center.wall.list

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.ced.commons_android.hasReachedTop
import com.pelvovio.ced.newipasen.databinding.WallPagerFragmentBinding
import com.pelvovio.ced.newipasen.operations.center.CenterWallAdapter
import com.pelvovio.ced.newipasen.operations.center.CenterWallItemViewEntity

class WallPagerFragment : Fragment() {

    /*
     * View
     */
    private var _binding: WallPagerFragmentBinding? = null
    /**
     * Reading this outside the view's lifetime throws IllegalStateException, because checkNotNull
     * fails on the cleared field.
     */
    private val binding
        get() = checkNotNull(_binding)

    /*
     * Utils
     */
    private var adapter: CenterWallAdapter? = null
    private var token: String? = null
    /**
     * This is assigned only when arguments exist in onCreate. An instance created without
     * newInstance would therefore fail at setData in onViewCreated.
     */
    private lateinit var items: List<CenterWallItemViewEntity>
    /**
     * The callbacks live in fields rather than in arguments, so only an instance built through
     * newInstance has them. An instance re-created from saved state finds them null and shows its
     * items without them.
     */
    private var onClickWallItem: ((CenterWallItemViewEntity) -> Unit)? = null
    private var onScrollListener: RecyclerView.OnScrollListener? = null
    private var onReachedTopScroll: ((Boolean) -> Unit)? = null

    companion object {
        private const val ARG_TOKEN = "arg_token"
        private const val ARG_ITEMS = "arg_items"

        fun newInstance(
            token: String?,
            items: List<CenterWallItemViewEntity>,
            onClickWallItem: (CenterWallItemViewEntity) -> Unit,
            onScrollListener: RecyclerView.OnScrollListener,
            onReachedTopScroll: (Boolean) -> Unit
        ) = WallPagerFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_TOKEN, token)
                // The list is copied into an ArrayList because putParcelableArrayList accepts only
                // that type. This also requires CenterWallItemViewEntity to be Parcelable.
                putParcelableArrayList(ARG_ITEMS, ArrayList(items))
            }
            this.onClickWallItem = onClickWallItem
            this.onScrollListener = onScrollListener
            this.onReachedTopScroll = onReachedTopScroll
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            token = it.getString(ARG_TOKEN)
            // From Android 13 the class-typed getter is used, and older versions use the untyped
            // one. If the key is missing, either branch falls back to an empty list.
            items = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList(ARG_ITEMS, CenterWallItemViewEntity::class.java) ?: listOf()
            } else {
                it.getParcelableArrayList<CenterWallItemViewEntity>(ARG_ITEMS) ?: listOf()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = WallPagerFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The click is wrapped in a lambda, so a page without a callback ignores taps instead of
        // crashing.
        adapter = CenterWallAdapter(token, { onClickWallItem?.invoke(it) }, true)
        binding.rvCenterWall.layoutManager = LinearLayoutManager(requireContext())
        binding.rvCenterWall.adapter = adapter
        // The same listener instance comes from the pager adapter for every page, so all pages
        // report to one listener.
        onScrollListener?.let { binding.rvCenterWall.addOnScrollListener(it) }
        adapter?.setData(items)
        binding.rvCenterWall.hasReachedTop() { onReachedTopScroll?.invoke(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field stops the fragment from holding the destroyed view. It also makes any
        // later binding access fail fast.
        _binding = null
    }

}
