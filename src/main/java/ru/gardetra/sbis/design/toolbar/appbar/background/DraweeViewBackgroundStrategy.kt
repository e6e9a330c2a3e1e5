/*
 * Shows the app bar background in a Fresco DraweeView: clearing detaches the controller, and an
 * image model sets an optional center-cropped placeholder, then builds a controller for the URL.
 * When the final image is set, its width-to-height ratio goes to the optional aspect-ratio
 * listener, which resizes the containers. Color backgrounds come from the base class.
 */
package ru.gardetra.sbis.design.toolbar.appbar.background

import android.graphics.drawable.Animatable
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.view.DraweeView
import com.facebook.imagepipeline.image.ImageInfo
import ru.gardetra.sbis.design.toolbar.appbar.model.ImageBackground

/**
 * Стратегия задача фона для контейнера изображений [DraweeView]
 */
internal class DraweeViewBackgroundStrategy(
    view: DraweeView<GenericDraweeHierarchy>,
    private val frescoFactory: () -> AbstractDraweeControllerBuilder<*, *, *, ImageInfo> = Fresco::newDraweeControllerBuilder,
    private val aspectRatioListener: AspectRatioChangeListener?
) : AbstractBackgroundStrategy<DraweeView<GenericDraweeHierarchy>>(view) {

    /**
     * Clearing drops the controller, not the view's background resource, so the loaded image is
     * detached.
     */
    override fun clearBackground() {
        view.controller = null
    }

    override fun setImageBackground(model: ImageBackground) {
        model.placeholderRes?.let { placeholderDrawable ->
            view.hierarchy.setPlaceholderImage(placeholderDrawable.toInt(), ScalingUtils.ScaleType.CENTER_CROP)
        }

        // Passing the current controller as the old one lets the builder reuse it where it can.
        view.controller = frescoFactory()
            .setOldController(view.controller)
            .setControllerListener(object : BaseControllerListener<ImageInfo>() {
                override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                    // Without image info there is no ratio, so the container heights stay as they
                    // are.
                    if (imageInfo == null) return
                    // A 1080x540 image gives 2.0.
                    val aspectRation = imageInfo.width.toFloat() / imageInfo.height.toFloat()
                    aspectRatioListener?.onAspectRatioChanged(aspectRation)
                }
            })
            .setUri(model.imageUrl)
            .build()
    }
}
