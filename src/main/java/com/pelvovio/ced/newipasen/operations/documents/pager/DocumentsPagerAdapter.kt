/*
 * Supplies ViewPager2 pages as fragments, each listing documents filtered by a DocumentState and
 * given the enrollment and click callback. Because getItemCount returns 1, only the SIGNED page is
 * created, which matches the single title from getPageTitles.
 */
package com.pelvovio.ced.newipasen.operations.documents.pager

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.pelvovio.ced.domain.operations.documents.DocumentState
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.operations.documents.DocumentViewEntity

class DocumentsPagerAdapter(
  parentFragment: Fragment,
  private val enrollment: String,
  private val onDocumentClick: (DocumentViewEntity) -> Unit
): FragmentStateAdapter(parentFragment) {

  override fun createFragment(position: Int): Fragment =
    DocumentsPagerFragment.newInstance(getDocumentState(position), enrollment, onDocumentClick)

  /**
   * Position 0 maps to SIGNED; any other position falls back to ALL.
   */
  private fun getDocumentState(position: Int): DocumentState =
    when (position) {
      0 -> DocumentState.SIGNED
      else -> {
        DocumentState.ALL
      }
    }

  override fun getItemCount(): Int {
    return 1
  }

  companion object {

    fun getPageTitles(context: Context): List<String> {
      return listOf(
        context.getString(R.string.documents_signed),
      )
    }
  }
}
