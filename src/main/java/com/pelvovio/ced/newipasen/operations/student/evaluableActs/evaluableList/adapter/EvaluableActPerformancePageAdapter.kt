/*
 * ViewPager2 adapter that builds one performance page fragment for each evaluation term
 * configuration. Each new fragment gets the click and top-scroll callbacks, the notification ids,
 * the latest filter and the colorized subjects held at the moment it is created. The setters must
 * therefore run before pages are created for those pages to see the values. Created fragments are
 * tracked by position through weak references so they can be looked up, and the references are
 * dropped when the adapter detaches.
 */
package com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList.adapter

import android.util.Log
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableFilter.EvaluableActsFilterSubjectViewEntity
import com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList.EvaluableSubjectItemViewEntity
import java.lang.ref.WeakReference

class EvaluableActPerformancePageAdapter(
    hostFragment: Fragment,
    pageConfigs: List<EvaluationTermPageAdapterConfiguration> = listOf(),
    private val onClickAct: (evaluableActId: Int, subjectId: Int) -> Unit,
    private val onReachedTopScroll: (topScrolls: Boolean) -> Unit
) : FragmentStateAdapter(hostFragment) {

    /**
     * Assigning a list changes the item count and asks for a full rebind through
     * notifyDataSetChanged.
     */
    var pageConfigs: List<EvaluationTermPageAdapterConfiguration> = pageConfigs
        set(configs) {
            field = configs
            Log.d("EvalAct", "EvaluableActPerformancePageAdapter pageConfigs: $configs")
            notifyDataSetChanged()
        }

    private var notificationIdConvo: Int? = null
    private var notificationIdEvalAct: Int? = null

    /**
     * The ids are read only in createFragment, so only pages created after this call receive them,
     * and null values are passed on as they are.
     */
    fun setNotificationInfo(idConvo: Int?, idEvalAct: Int?) {
        this.notificationIdEvalAct = idEvalAct
        this.notificationIdConvo = idConvo
    }

    override fun getItemCount(): Int = pageConfigs.count()

    private var filterData: List<EvaluableActsFilterSubjectViewEntity> = listOf()

    private var colorizedSubjects: List<EvaluableSubjectItemViewEntity> = listOf()

    // WeakReference array to avoid memory leaks
    private val createdFragments =
        SparseArray<WeakReference<Fragment>>() // store a reference to every created Fragment

    /**
     * Returns null if the position was never created, if detaching cleared the map, or if the
     * fragment has since been garbage collected.
     */
    fun getFragmentAt(position: Int): Fragment? {
        return createdFragments[position]?.get()
    }

    override fun createFragment(position: Int): Fragment {
        // position indexes pageConfigs directly, so it must be below getItemCount.
        val config = pageConfigs[position]
        val isActive = config.isActive
        Log.d("EvalAct", "EvaluableActPerformancePageAdapter createFragment config: $config")

        // A null evaluationName is passed on as an empty string.
        val fragment = EvaluableActsPerformancePageFragment.newInstance(
            index = position,
            enrollmentId = config.enrollment,
            termId = config.idConvo,
            onClickAct = onClickAct,
            onReachedTopScroll = onReachedTopScroll,
            evaluationName = config.evaluationName ?: "",
            isEvaluationActive = isActive,
            notificationIdConvo = notificationIdConvo,
            notificationIdEvalAct = notificationIdEvalAct,
            initialFilterState = filterData,
            colorizedSubjects = colorizedSubjects
        )

        // store a reference to the fragment on createFragment
        createdFragments.put(position, WeakReference(fragment))
        return fragment
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // clear references when ViewPager2 is no longer attached
        createdFragments.clear()
    }

    /**
     * Like setColorizedSubjects, this only stores the value for fragments created later and does
     * not change pages that already exist.
     */
    fun setLatestFilter(filterData: List<EvaluableActsFilterSubjectViewEntity>) {
        this.filterData = filterData
    }

    fun setColorizedSubjects(colorizedSubjects: List<EvaluableSubjectItemViewEntity>) {
        this.colorizedSubjects = colorizedSubjects
    }
}
