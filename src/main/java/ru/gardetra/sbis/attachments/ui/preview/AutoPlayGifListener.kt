/*
 * A Fresco controller listener that starts playback once the final image is set, if that image is
 * animatable.
 */
package ru.gardetra.sbis.attachments.ui.preview

import android.graphics.drawable.Animatable

import com.facebook.drawee.controller.BaseControllerListener

internal object AutoPlayGifListener : BaseControllerListener<Any>() {

    override fun onFinalImageSet(id: String?, imageInfo: Any?, anim: Animatable?) {
        anim?.start()
    }
}
