/*
 * Loads a URI string into a SimpleDraweeView with a Fresco controller.
 */
package ru.gardetra.sbis.fresco_view.util.extensions

import android.net.Uri
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequestBuilder

/**
 * Загрузить картинку [uri] с постепенной отрисовкой (прогрессивный JPEG проявляется по мере загрузки).
 */
fun SimpleDraweeView.setProgressiveImageURI(uri: String) {
    // Progressive rendering is a setting on the request, so it is set here before the controller
    // is built.
    val request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(uri))
        .setProgressiveRenderingEnabled(true)
        .build()
    // Passing the current controller lets Fresco reuse it.
    controller = Fresco.newDraweeControllerBuilder()
        .setImageRequest(request)
        .setOldController(controller)
        .build()
}
