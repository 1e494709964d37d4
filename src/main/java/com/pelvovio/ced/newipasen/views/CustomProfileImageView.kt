/*
 * Shows a circular-style profile picture loaded from an authenticated URL, with a text label of
 * initials as a fallback. Each load method writes the initials first, then builds a Coil request
 * aimed at the internal image view with a Bearer authorization header and enqueues it. The request
 * listener then decides the look: success hides the initials, and failure shows them over a gray
 * error fill. The three load variants differ only in how they set the image border and in cache
 * handling.
 */
package com.pelvovio.ced.newipasen.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import coil.Coil
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.request.ImageResult
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.setTextViewTheme
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.databinding.ProfileImageViewComponentBinding

class CustomProfileImageView(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {

    /**
     * Inflated and attached to this layout at construction, so ivProfile and tvInitials exist
     * before any load call.
     */
    private val binding =
        ProfileImageViewComponentBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * stroke is a color resource id; null means no border on success. reload = true skips reading
     * cached copies but still stores the fresh result.
     */
    fun load(initials: String, url: String, cookie: String, stroke: Int? = R.color.color_green_200, reload: Boolean = false) {
        // Set before the request so the text is already in place if the listener later reveals it
        // on failure.
        binding.tvInitials.text = initials

        // The cookie value is sent as "Bearer <cookie>". With reload, both disk and memory caches
        // become WRITE_ONLY, so the image is fetched again and the new copy replaces the cached
        // one.
        val request = ImageRequest.Builder(binding.ivProfile.context)
            .data(url)
            .target(binding.ivProfile)
            .addHeader("Authorization", "Bearer $cookie")
            .error(R.color.color_gray_600)
            .let { if (reload) it.diskCachePolicy(CachePolicy.WRITE_ONLY)
            .memoryCachePolicy(CachePolicy.WRITE_ONLY)  else it}
            .listener(object : ImageRequest.Listener {

                override fun onCancel(request: ImageRequest) {
                    // Not implemented for image loading
                }

                // On failure the border is removed and the initials shown, so no colored ring
                // surrounds the gray error fill.
                override fun onError(request: ImageRequest, throwable: Throwable) {
                    binding.ivProfile.strokeWidth = 0f
                    binding.tvInitials.show()
                }

                override fun onStart(request: ImageRequest) {
                    // Not implemented for image loading
                }

                override fun onSuccess(request: ImageRequest, metadata: ImageResult.Metadata) {
                    // Example: stroke = R.color.color_green_200 gives a 6-pixel border in that
                    // resolved color; stroke = null gives width 0. Only width 0 is set on the null
                    // path, and strokeColor keeps its previous value.
                    if (stroke == null) binding.ivProfile.strokeWidth = 0f
                    stroke?.let {
                        binding.ivProfile.strokeColor =
                            ColorStateList.valueOf(context.getColor(stroke))
                        binding.ivProfile.strokeWidth = 6F
                    }
                    binding.tvInitials.hide()
                }
            }).build()
        // enqueue returns at once; the listener callbacks run later, when the request completes.
        val imageLoader = Coil.imageLoader(binding.ivProfile.context)
        imageLoader.enqueue(request)
    }

    /**
     * Unlike load, the border is set right after enqueueing and does not depend on the outcome,
     * with a width of 16 rather than 6.
     */
    fun loadWithStroke(initials: String, url: String, cookie: String, stroke: Int = R.color.color_green_200) {
        binding.tvInitials.text = initials

        val request = ImageRequest.Builder(binding.ivProfile.context)
            .data(url)
            .target(binding.ivProfile)
            .addHeader("Authorization", "Bearer $cookie")
            .error(R.color.color_gray_600)
            .listener(object : ImageRequest.Listener {

                override fun onCancel(request: ImageRequest) {
                    // Not implemented for image loading
                }

                override fun onError(request: ImageRequest, throwable: Throwable) {
                    binding.tvInitials.show()
                }

                override fun onStart(request: ImageRequest) {
                    // Not implemented for image loading
                }

                override fun onSuccess(request: ImageRequest, metadata: ImageResult.Metadata) {
                    binding.tvInitials.hide()
                }
            }).build()
        val imageLoader = Coil.imageLoader(binding.ivProfile.context)
        imageLoader.enqueue(request)

        // This runs before the asynchronous request finishes, so the border shows even while
        // loading or after a failure.
        binding.ivProfile.strokeColor = ColorStateList.valueOf(context.getColor(stroke))
        binding.ivProfile.strokeWidth = 16F
    }

    /**
     * Leaves strokeColor and strokeWidth untouched, so any border set by an earlier load or
     * loadWithStroke call on this view stays.
     */
    fun loadWithoutStroke(initials: String, url: String, cookie: String) {
        binding.tvInitials.text = initials

        val request = ImageRequest.Builder(binding.ivProfile.context)
            .data(url)
            .target(binding.ivProfile)
            .addHeader("Authorization", "Bearer $cookie")
            .error(R.color.color_gray_600)
            .listener(object : ImageRequest.Listener {

                override fun onCancel(request: ImageRequest) {
                    // Not implemented for image loading
                }

                override fun onError(request: ImageRequest, throwable: Throwable) {
                    binding.tvInitials.show()
                }

                override fun onStart(request: ImageRequest) {
                    // Not implemented for image loading
                }

                override fun onSuccess(request: ImageRequest, metadata: ImageResult.Metadata) {
                    binding.tvInitials.hide()
                }
            }).build()
        val imageLoader = Coil.imageLoader(binding.ivProfile.context)
        imageLoader.enqueue(request)
    }

    fun setTextTheme(theme: Int){
        // Restyles only the initials text; the image view is unaffected.
        binding.tvInitials.setTextViewTheme(theme)
    }

    fun clear() {
        // Removes only the drawable; initials text, their visibility and the border keep their
        // current state.
        binding.ivProfile.setImageDrawable(null)
    }
}
