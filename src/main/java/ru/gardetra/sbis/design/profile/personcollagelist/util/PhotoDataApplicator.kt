/*
 * Puts PhotoData into a Fresco SimpleDraweeView for a collage. The default applicator shows a
 * placeholder resource when there is no URL. Otherwise it builds a new controller for the URL,
 * sized to the collage width when that width is a real pixel value. The controller reuses the
 * previous one and reports load failures to the retry manager.
 */
package ru.gardetra.sbis.design.profile.personcollagelist.util

import androidx.annotation.Px
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.design.profile.R
import ru.gardetra.sbis.design.profile_decl.person.ImageData
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.fresco_view.util.draweeview.DraweeViewRetryManager

/** Установка фотографии [PhotoData] во вью коллажа. */
internal fun interface PhotoDataApplicator {

    /** Показать [data] во [view]; [collageWidth] - ширина коллажа в пикселях (или MATCH_PARENT/WRAP_CONTENT). */
    fun setPhotoData(view: SimpleDraweeView, data: PhotoData, @Px collageWidth: Int)
}

/**
 * Фотография по адресу, в ссылке на превью - размером с коллаж; без адреса - заглушка
 * (своя у [ImageData], у остальных - заглушка персоны).
 */
internal object DefaultPhotoDataApplicator : PhotoDataApplicator {

    /**
     * One listener shared by every view this applicator sets up. It only forwards failures to
     * DraweeViewRetryManager.
     */
    private val retryOnFailure = object : BaseControllerListener<ImageInfo>() {
        override fun onFailure(id: String, throwable: Throwable?) = DraweeViewRetryManager.onFailure(id, throwable)
    }

    override fun setPhotoData(view: SimpleDraweeView, data: PhotoData, @Px collageWidth: Int) {
        val url = data.photoUrl
        // Null and empty URLs are treated the same.
        if (url.isNullOrEmpty()) {
            // ImageData brings its own placeholder; all other data types get the person
            // placeholder.
            view.setActualImageResource((data as? ImageData)?.placeholder ?: R.drawable.design_profile_person_placeholder)
            // Returning here means no controller is built for missing URLs.
            return
        }
        // MATCH_PARENT and WRAP_CONTENT are negative, and 0 has no size, so in those cases the URL
        // is left as is. A positive width is used for both sides; for example, 120 requests a 120
        // x 120 preview.
        val sizedUrl = if (collageWidth > 0) {
            PreviewerUrlUtil.replacePreviewerUrlPartWithCheck(url, collageWidth, collageWidth)
        } else {
            url
        }
        // Passing the old controller lets Fresco reuse it instead of creating a new one each time.
        // Tap-to-retry lets the user reload a failed image.
        view.controller = Fresco.newDraweeControllerBuilder()
            .setUri(sizedUrl)
            .setTapToRetryEnabled(true)
            .setControllerListener(retryOnFailure)
            .setOldController(view.controller)
            .build()
    }
}
