/*
 * Wraps a platform Toast so that, on API 25, its view's context is replaced by SafeToastContext,
 * whose window manager ignores errors from adding the view. Instances come only from makeText,
 * which builds the inner toast. Every getter, setter, show and cancel forwards to that inner
 * toast, and setView repeats the context swap for a replacement view.
 */
package ru.gardetra.sbis.design_notification.toast

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.View
import android.widget.Toast

/**
 * Реализация делегирования классу [Toast] для исправления проблем оригинального класса.
 */
internal class ToastCompat private constructor(contextToast: Context, private val toast: Toast) : Toast(contextToast) {

    override fun getDuration(): Int = toast.duration

    override fun getGravity(): Int = toast.gravity

    override fun getHorizontalMargin(): Float = toast.horizontalMargin

    override fun getVerticalMargin(): Float = toast.verticalMargin

    @Deprecated("Custom toast views are deprecated")
    override fun getView(): View? = toast.view

    override fun getXOffset(): Int = toast.xOffset

    override fun getYOffset(): Int = toast.yOffset

    override fun setDuration(duration: Int) {
        toast.duration = duration
    }

    override fun setGravity(gravity: Int, xOffset: Int, yOffset: Int) {
        toast.setGravity(gravity, xOffset, yOffset)
    }

    override fun setMargin(horizontalMargin: Float, verticalMargin: Float) {
        toast.setMargin(horizontalMargin, verticalMargin)
    }

    override fun setText(resId: Int) {
        toast.setText(resId)
    }

    @Deprecated("Custom toast views are deprecated")
    override fun setView(view: View) {
        toast.view = view

        // Подменяем контекст вьюхи на безопасную обертку
        val source = view.context
        // A replacement view gets a wrapper built from its own context, since the swap done in
        // makeText touched only the previous view.
        val target = SafeToastContext(source)
        fixViewContext(view, target)
    }

    override fun show() {
        toast.show()
    }

    override fun cancel() {
        toast.cancel()
    }

    override fun setText(s: CharSequence) {
        toast.setText(s)
    }

    companion object {

        /**
         * @see [Toast]
         */
        fun makeText(context: Context, sequence: CharSequence?, duration: Int): ToastCompat {
            val toast = Toast.makeText(context, sequence, duration)

            // Подменяем контекст вьюхи на безопасную обертку
            val view = toast.view!!
            val target = SafeToastContext(context)
            fixViewContext(view, target)

            // The superclass Toast is created only to satisfy the type; the state lives in the
            // inner toast, which every override reads and writes.
            return ToastCompat(context, toast)
        }

        /**
         * На API 25 через рефлексию заменяет контекст [view] на [context], ошибки игнорируются.
         */
        @SuppressLint("DiscouragedPrivateApi")
        private fun fixViewContext(view: View, context: Context) {
            // Only API level 25 exactly is patched; on every other level the view keeps its
            // context.
            if (Build.VERSION.SDK_INT == 25) {
                // Any reflection failure, such as a missing field or denied access, is dropped,
                // and the view keeps its original context.
                runCatching {
                    val field = View::class.java.getDeclaredField("mContext")
                    field.isAccessible = true
                    field[view] = context
                }
            }
        }
    }
}
