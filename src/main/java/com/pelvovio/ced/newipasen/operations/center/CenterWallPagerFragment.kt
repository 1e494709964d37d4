package com.pelvovio.ced.newipasen.operations.center

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pelvovio.ced.newipasen.databinding.CenterWallPagerFragmentBinding

class CenterWallPagerFragment: Fragment() {
    private var _binding: CenterWallPagerFragmentBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    var adapter: CenterWallAdapter?= null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = CenterWallPagerFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clicks reach nobody while onClickWallItem is unset, as after process death; the items
        // still show.
        adapter = CenterWallAdapter(cookie, { onClickWallItem?.invoke(it) })

        binding.rvCenterWall.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvCenterWall.adapter = adapter
        adapter?.setData(items)
    }

    /**
     * Has no effect until onViewCreated has created the adapter.
     */
    fun setData(items: List<CenterWallItemViewEntity>){
        adapter?.setData(items)
    }

    // This page's own cookie and items, as newInstance put them in its arguments.
    private val cookie get() = arguments?.getString(ARG_COOKIE)
    @Suppress("DEPRECATION")
    private val items get() = arguments?.getParcelableArrayList<CenterWallItemViewEntity>(ARG_ITEMS).orEmpty()

    /**
     * The cookie and items go in each page's arguments. The click callback, which a Bundle can't
     * hold, lives in a companion field shared by every instance, and each newInstance call
     * overwrites it.
     */
    companion object{
        private const val ARG_COOKIE = "arg_cookie"
        private const val ARG_ITEMS = "arg_items"
        private var onClickWallItem: ((CenterWallItemViewEntity) -> Unit)? = null

        fun newInstance(
            cookie: String?,
            items: List<CenterWallItemViewEntity>,
            onClickWallItem: (CenterWallItemViewEntity) -> Unit
        ): CenterWallPagerFragment {
            CenterWallPagerFragment.onClickWallItem = onClickWallItem

            return CenterWallPagerFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_COOKIE, cookie)
                    putParcelableArrayList(ARG_ITEMS, ArrayList(items))
                }
            }
        }
    }
}
