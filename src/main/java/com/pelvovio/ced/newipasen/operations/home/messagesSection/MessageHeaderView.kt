/*
 * A header view that greets the user, shows a new-message count, and opens or closes a message
 * list behind a dimming mask. setMessagesView stores the data and the row callback, makes the name
 * text a toggle, and opens the list if it is closed. showMessagesData fills the adapter again from
 * the stored data and fades the mask in. hideMessagesData fades the mask out and shrinks the
 * list's height to zero. The shared open flag is set before any animation starts and read when the
 * collapse ends, so the two paths agree on the current state.
 */
package com.pelvovio.ced.newipasen.operations.home.messagesSection

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.ced.commons_android.WelcomeUtils
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.databinding.HomeMessagesViewBinding
import com.pelvovio.ced.newipasen.operations.home.HomeMessagesDataViewEntity

class MessageHeaderView(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {

    /**
     * Inflated with attachToRoot true, so the layout's children become children of this view;
     * declared before init so init can use it.
     */
    private val binding = buildInflater().let { layoutInflater ->
        HomeMessagesViewBinding.inflate(layoutInflater, this, true)
    }

    private var adapter: HomeMessagesAdapter? = null
    private var adapterData: List<HomeMessagesDataViewEntity> = emptyList()
    private var open: Boolean = false

    init {
        // Starts collapsed; before layout, measuredHeight is 0, so this animation runs from 0 to
        // 0.
        hideRecycler()
        binding.rvMessages.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter = HomeMessagesAdapter(
            onClickHideMessages = {
                hideMessagesData()
            }
        )
        binding.rvMessages.adapter = adapter
        // Tapping the dimmed mask closes the list, like the adapter's hide callback.
        binding.vMask.setOnClickListener {
            hideMessagesData()
        }
        // Swaps the settings icon for a copy scaled by AccessibilityHelper.
        binding.ivSettings.setImageDrawable(
            AccessibilityHelper().getScaledDrawableFromDrawable(
                context,
                binding.ivSettings.drawable
            )
        )
    }

    /**
     * Returns 0 until the view has been measured.
     */
    fun getConstraintHeight(): Int = binding.clShortView.measuredHeight

    fun initMessageView(getHomeMessages: () -> Unit) {
        binding.clMessage.setOnClickListener {
            getHomeMessages.invoke()
        }
    }

    private fun hideMask() {
        // The view becomes GONE only after the fade ends, so the mask stays visible and clickable
        // while it fades.
        binding.vMask.animate()
            ?.setDuration(ANIMATION_DURATION)
            ?.alpha(ALPHA_0)
            ?.withEndAction {
                binding.vMask.visibility = View.GONE
            }
            ?.start()
    }

    private fun showMask() {
        // The view is made VISIBLE first, because a GONE view would not show the fade.
        binding.vMask.visibility = View.VISIBLE
        binding.vMask.animate()
            ?.setDuration(ANIMATION_DURATION)
            ?.alpha(ALPHA_100)
            ?.start()
    }

    fun setName(user: String) {
        binding.tvName.text = "${WelcomeUtils(context).getGreeting()}, $user"
    }

    fun setMessagesView(
        data: List<HomeMessagesDataViewEntity> = emptyList(),
        onClickMessage: ((HomeMessagesDataViewEntity) -> Unit)? = null
    ) {
        adapterData = data
        // Replaced on every call; passing null clears the row callback.
        adapter?.onClickMessage = onClickMessage
        binding.tvName.setOnClickListener {
            if (!open) {
                showMessagesData()
            } else {
                hideMessagesData()
            }
        }
        // If the list is already open, the new data is stored but only shown the next time it
        // opens.
        if (!open) {
            showMessagesData()
        }
    }

    /**
     * The list is emptied before items are added, and again when the collapse animation in
     * hideRecycler ends while the list is still closed.
     */
    private fun showMessagesData() {
        open = true
        showMask()
        adapter?.removeData()
        adapterData.forEach {
            adapter?.addItem(it)
        }
        // Pad the list with empty entries when the font scale is above 150%
        val scale = context?.resources?.configuration?.fontScale ?: 1.0f
        if (scale > 1.5f) {
            adapter?.addItem(HomeMessagesDataViewEntity())
            adapter?.addItem(HomeMessagesDataViewEntity())
            adapter?.addItem(HomeMessagesDataViewEntity())
            adapter?.addItem(HomeMessagesDataViewEntity())
            adapter?.addItem(HomeMessagesDataViewEntity())
            adapter?.addItem(HomeMessagesDataViewEntity())
            adapter?.addItem(HomeMessagesDataViewEntity())
            adapter?.addItem(HomeMessagesDataViewEntity())
        }
    }

    internal fun hideMessagesData() {
        open = false
        hideMask()
        hideRecycler()
    }

    private fun hideRecycler() {
        // For example, a list measured at 400 px shrinks to 0 over 300 ms.
        val valueAnimator =
            ValueAnimator.ofInt(binding.rvMessages.measuredHeight, 0)
        valueAnimator.addUpdateListener {
            val height = it.animatedValue as Int
            val layoutParams =
                (binding.rvMessages.layoutParams as ConstraintLayout.LayoutParams?).also { layoutParam ->
                    layoutParam?.height = height
                }
            // Setting the params again on each frame makes the view lay out at the new height.
            binding.rvMessages.layoutParams = layoutParams
        }
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            // The adapter is emptied after the height reaches 0, so rows stay visible while
            // the list shrinks.
            override fun onAnimationEnd(animation: Animator) {
                // If the list was reopened during the collapse, open is true and the rows just
                // added are kept.
                if (!open) {
                    adapter?.removeData()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

        })
        valueAnimator.duration = ANIMATION_DURATION
        valueAnimator.start()
    }

    fun setMessageCountByHomeData(messagesCount: Int) {
        // The count goes into the format string resource.
        binding.tvNewMessages.text =
            context.getString(R.string.you_have_x_new_messages, messagesCount)
    }

    fun setOnClickSettings(onClickHeaderSettings: (() -> Unit)? = null) {
        binding.ivSettings.setOnClickListener {
            onClickHeaderSettings?.invoke()
        }
    }

    /**
     * Returning false lets alpha animations draw without an offscreen layer.
     */
    override fun hasOverlappingRendering(): Boolean = false

    companion object {
        const val ANIMATION_DURATION = 300L
        const val ALPHA_0 = 0f
        const val ALPHA_100 = 1f
    }
}
