package ru.gardetra.sbis.design.utils.extentions

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.text.TextUtils
import android.text.method.KeyListener
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import ru.gardetra.sbis.design.utils.preventDoubleClick

/** Внутренние отступы view. */
fun View.getPaddings() = ViewPaddings(paddingLeft, paddingTop, paddingRight, paddingBottom)

/** Внешние отступы view (нули, если у неё нет [ViewGroup.MarginLayoutParams]). */
fun View.getMargins(): ViewMargins = (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
    ViewMargins(it.leftMargin, it.marginStart, it.topMargin, it.rightMargin, it.marginEnd, it.bottomMargin)
} ?: ViewMargins(0, 0, 0, 0, 0, 0)

fun View.setLeftPadding(value: Int) = updatePadding(left = value)
fun View.setTopPadding(value: Int) = updatePadding(top = value)
fun View.setRightPadding(value: Int) = updatePadding(right = value)
fun View.setBottomPadding(value: Int) = updatePadding(bottom = value)
fun View.setHorizontalPadding(value: Int) = updatePadding(left = value, right = value)

private inline fun View.updateMargins(block: ViewGroup.MarginLayoutParams.() -> Unit) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let { updateLayoutParams<ViewGroup.MarginLayoutParams>(block) }
}

fun View.setLeftMargin(value: Int) = updateMargins { leftMargin = value }
fun View.setTopMargin(value: Int) = updateMargins { topMargin = value }
fun View.setRightMargin(value: Int) = updateMargins { rightMargin = value }
fun View.setBottomMargin(value: Int) = updateMargins { bottomMargin = value }

/** Меняет верхний внешний отступ, только если он отличается от [value]. */
fun View.updateTopMargin(value: Int) {
    if ((layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin != value) setTopMargin(value)
}

/**
 * Запрашивает применение инсетов сейчас, если view уже на экране, иначе как только она будет прикреплена.
 */
fun View.requestApplyInsetsWhenAttached() {
    if (ViewCompat.isAttachedToWindow(this)) {
        ViewCompat.requestApplyInsets(this)
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                ViewCompat.requestApplyInsets(v)
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}

/**
 * Многоточие в конце текста поля без фокуса: в фокусе текст не сокращается.
 * Если поле редактируемо ([isEditable]), ему возвращается слушатель клавиш [keyListener].
 */
fun TextView.ellipsizeOnFocusChange(hasFocus: Boolean, keyListener: KeyListener?, isEditable: Boolean) {
    ellipsize = if (hasFocus) null else TextUtils.TruncateAt.END
    if (isEditable && this.keyListener !== keyListener) this.keyListener = keyListener
}

/** Отступы вью: исходные [paddings] плюс отступы системных панелей окна [insets]. */
fun View.applyWindowInsets(insets: android.view.WindowInsets, paddings: ViewPaddings) {
    val bars = androidx.core.view.WindowInsetsCompat.toWindowInsetsCompat(insets, this)
        .getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars())
    setPadding(paddings.left + bars.left, paddings.top + bars.top, paddings.right + bars.right, paddings.bottom + bars.bottom)
}

/** Отступы вью (из её параметров разметки). */
val View.margins: ViewMargins
    @JvmName("marginsOf") get() = getMargins()

/** Задать обработчик нажатия, который выполняет [action] не чаще одного раза за [delayMillis] мс. */
fun View.preventDoubleClickListener(delayMillis: Long = 300L, action: () -> Unit) =
    setOnClickListener(preventDoubleClick(delayMillis, action))

/** Показать вью плавным появлением за [duration] мс. */
fun View.show(duration: Long) {
    animate().cancel()
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(duration)
}

/** Скрыть вью плавным исчезновением за [duration] мс; по окончании она уходит из разметки. */
fun View.hide(duration: Long) {
    animate().cancel()
    animate().alpha(0f).setDuration(duration).withEndAction { visibility = View.GONE }
}
