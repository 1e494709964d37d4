/*
 * Feeds a RecyclerView of center header cards. setCenterData stores a list and redraws everything,
 * and each item is bound by inflating ItemCenterHeaderBinding and handing the entity to the root
 * view, whose clicks come back through onClickItem. The item count comes from the first non-empty
 * of three lists, checked in the order home, student menu, center, while binding reads
 * centerDataList by position.
 */
package com.pelvovio.ced.newipasen.operations.center

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.newipasen.databinding.ItemCenterHeaderBinding
import com.pelvovio.ced.newipasen.operations.home.HomeSessionSonViewEntity
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity

/** Adapter for the center header items RecyclerView.*/
class CenterHeaderPagerAdapter(
  var onClickItem: (data: Any) -> Unit = { }
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  private var homeDataList: List<HomeSessionSonViewEntity> = listOf()
  private var studentMenuDataList: List<EnrollmentViewEntity> = listOf()
  private var centerDataList: List<CenterHeaderViewEntity> = listOf()

  companion object {
    private const val TYPE_CENTER_HEADER = 0
  }

  fun setCenterData(data: List<CenterHeaderViewEntity>) {
    centerDataList = data
    notifyDataSetChanged()
  }

  /** If more than one item shares the url of the given enrollment, notifies each of them; otherwise notifies the given one. */
  fun reloadSpecificItem(enrollmentViewEntity: EnrollmentViewEntity) {
    // Entries are matched by url, and indexOf then compares with equals. For urls [a, b, a] held
    // by two distinct entries with url a, positions 0 and 2 are refreshed.
    val homeSessionChildWithSameId =
      studentMenuDataList.filter { it.url == enrollmentViewEntity.url }
    if (homeSessionChildWithSameId.size > 1) {
      homeSessionChildWithSameId.map { itChild ->
        var itemIndex = studentMenuDataList.indexOf(itChild)
        notifyItemChanged(itemIndex)
      }
    } else {
      // indexOf returns -1 when the entity is absent, which is why the guard is needed.
      var itemIndex = studentMenuDataList.indexOf(enrollmentViewEntity)
      if (itemIndex >= 0) notifyItemChanged(itemIndex)
    }
  }

  override fun getItemCount() = when {
    homeDataList.isNotEmpty() -> homeDataList.size
    studentMenuDataList.isNotEmpty() -> studentMenuDataList.size
    centerDataList.isNotEmpty() -> centerDataList.size
    else -> 0
  }

  override fun getItemViewType(position: Int): Int {
    centerDataList.isNotEmpty()
    return TYPE_CENTER_HEADER
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val binding = ItemCenterHeaderBinding.inflate(
      parent.buildInflater(),
      parent,
      false
    )
    return CenterPagerViewHolder(binding)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (holder is CenterPagerViewHolder) {
      holder.bind(centerDataList[position])
    }
  }

  inner class CenterPagerViewHolder(private val binding: ItemCenterHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(data: CenterHeaderViewEntity) = binding.apply {

      // The lambda reads onClickItem at click time, so a handler assigned to the var after binding
      // still takes effect.
      root.setCenterData(data) { onClickItem(it) }
    }
  }

}
