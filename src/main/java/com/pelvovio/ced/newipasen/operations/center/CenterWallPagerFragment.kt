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

        // No adapter is built if onClickWallItem was never set. setData then has no effect.
        adapter = onClickWallItem?.let { CenterWallAdapter(cookie, it) }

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

    /**
     * Arguments live in companion fields shared by every instance. Each newInstance call
     * overwrites them, and onViewCreated reads whatever values are current when it runs.
     */
    companion object{
        private var onClickWallItem: ((CenterWallItemViewEntity) -> Unit)? = null
        private var cookie: String? = null
        private var items = emptyList<CenterWallItemViewEntity>()

        fun newInstance(
            cookie: String?,
            items: List<CenterWallItemViewEntity>,
            onClickWallItem: (CenterWallItemViewEntity) -> Unit
        ): CenterWallPagerFragment {
            CenterWallPagerFragment.cookie = cookie
            CenterWallPagerFragment.items = items
            CenterWallPagerFragment.onClickWallItem = onClickWallItem

            return CenterWallPagerFragment()
        }
    }
}
