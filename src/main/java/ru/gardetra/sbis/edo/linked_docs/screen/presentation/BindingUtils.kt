/*
 * Data-binding adapters that change a view's layout from XML attributes: one stretches a view to
 * its parent's width, the other sets padding from dimension resources.
 */
package ru.gardetra.sbis.edo.linked_docs.screen.presentation

import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.databinding.BindingAdapter

/**
 * Управление размером у [View] списка с шапкой/подвалом
 */
@BindingAdapter("isNeedMaxWidthSize")
fun View.isNeedMaxWidthSize(needMaxWidth: Boolean) {
    // When the value is false nothing changes, so any width set earlier is kept. Reassigning
    // layoutParams makes the view request a new layout.
    if (needMaxWidth) {
        layoutParams.apply { width = ViewGroup.LayoutParams.MATCH_PARENT }.also { layoutParams = it }
    }
}

/**
 * Используется при добавлении списку отступов с размерами из ресурсов.
 */
@BindingAdapter(requireAll = false, value = ["paddingLeft", "paddingRight", "paddingTop", "paddingBottom"])
internal fun View.setPaddingRes(
        @DimenRes left: Int,
        @DimenRes right: Int,
        @DimenRes top: Int,
        @DimenRes bottom: Int
) {
    // With requireAll = false, an unset attribute arrives as 0, and that side keeps its current
    // padding. If only paddingTop is set, just the top changes. Horizontal sides use
    // getDimensionPixelOffset, which truncates, and vertical sides use getDimensionPixelSize,
    // which rounds. A value of 1.5px therefore gives 1 on the left and 2 on the top.
    val res = context.resources
    setPadding(
            if (left != 0) res.getDimensionPixelOffset(left) else paddingLeft,
            if (top != 0) res.getDimensionPixelSize(top) else paddingTop,
            if (right != 0) res.getDimensionPixelOffset(right) else paddingRight,
            if (bottom != 0) res.getDimensionPixelSize(bottom) else paddingBottom
    )
}
