/*
 * Binding adapter that sets a SimpleDraweeView's image from a URL rewritten by PreviewerUrlUtil
 * for the view's size.
 */
package ru.gardetra.sbis.wrhdoc.presentation.employees.view

import androidx.databinding.BindingAdapter
import com.facebook.drawee.view.SimpleDraweeView
import ru.gardetra.sbis.common.util.PreviewerUrlUtil

@BindingAdapter(value = ["preview_url", "previewer_scale_mode"], requireAll = false)
fun SimpleDraweeView.preparePreviewerUrl(url: String?, mode: PreviewerUrlUtil.ScaleMode?) {
    // Width and height are read at bind time. A null url passes null to setImageURI, and a null
    // mode means CROP.
    setImageURI(
        url?.let { image ->
            return@let PreviewerUrlUtil.replacePreviewerUrlPartWithCheck(
                image,
                width,
                height,
                mode ?: PreviewerUrlUtil.ScaleMode.CROP
            )
        }
    )
}
