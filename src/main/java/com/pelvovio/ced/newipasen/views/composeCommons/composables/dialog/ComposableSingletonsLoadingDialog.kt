/*
 * Holds composable lambdas that render the loading UI in three ways: the dialog content on its
 * own, a looping Lottie loader hosted through AndroidView, and the full LoadingDialog forced
 * visible.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.composables.dialog

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.pelvovio.ced.commons_ui.R
import com.pelvovio.ced.newipasen.views.composeCommons.theme.IPasenDimensions

internal object ComposableSingletonsLoadingDialog {
    val loadingContentPreview = @Composable {
        LoadingDialogContent()
    }

    val loadingViewPreview = @Composable {
        val sizeModifier = Modifier.size(IPasenDimensions.Icon.large * 5)

        // The factory builds and starts the view once, while update runs on recomposition and
        // restarts playback only when it has stopped, so a running loop is not reset.
        AndroidView(
            modifier = sizeModifier,
            factory = { context ->
                LottieAnimationView(context).apply {
                    setAnimation(R.raw.loader)
                    // INFINITE keeps the loader looping until the view goes away, and a speed of
                    // 2f plays it at double rate.
                    repeatCount = LottieDrawable.INFINITE
                    speed = 2f
                    playAnimation()
                }
            },
            update = { lottie ->
                if (!lottie.isAnimating) {
                    lottie.playAnimation()
                }
            }
        )
    }

    /**
     * Uso del diálogo de loading.
     */
    val loadingDialogPreview = @Composable {
        LoadingDialog(visible = true)
    }
}
