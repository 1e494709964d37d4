/*
 * Pages through a gallery's attachments by creating one ImageFragment per attachment, each given
 * the same token, with the page count equal to the number of attachments; only the visible page is
 * resumed.
 */
package com.pelvovio.ced.newipasen.operations.comunications.gallery

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class GalleryAdapter(
    fm: FragmentManager,
    private val images :  GalleryViewEntity,
    private val token: String
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        return ImageFragment.newInstance(images.attachments[position], token)
    }

    override fun getCount() = images.attachments.size
}
