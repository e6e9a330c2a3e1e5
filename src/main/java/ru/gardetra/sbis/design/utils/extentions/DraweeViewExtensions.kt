package ru.gardetra.sbis.design.utils.extentions

import com.facebook.drawee.view.GenericDraweeView

/**
 * Показывать загруженную картинку сразу, без плавного появления.
 */
fun GenericDraweeView.disableFadeAnimation() {
    hierarchy.fadeDuration = 0
}
