package ru.gardetra.sbis.design.toolbar.appbar.background

import android.annotation.SuppressLint
import android.util.DisplayMetrics
import android.view.View

/**
 * Хелпер для обновления размеров [view] под размеры изображения, которое он содержит
 *
 * @param view - контейнер изображения, который нужно подогнать
 */
class AspectRatioChangeListener internal constructor(private val view: View, private val backgroundView: View) {

    /**
     * One buffer is reused and refilled on every apply.
     */
    private val displayMetrics = DisplayMetrics()

    /**
     * Актуальное соотношение сторон, установленное изображению в [view]
     */
    private var aspectRatio: Float = 1f

    /**
     * Значение false запрещает обновление размеров
     */
    var isEnabled: Boolean = true

    /**
     * Приводит к пересчету высоты контейнера для [newAspectRatio]
     */
    @SuppressLint("NewApi")
    private fun applyAspectRatio(newAspectRatio: Float) {
        // Nothing happens until the view has layout params and a display. The ratio is still
        // stored, so invokeWithCurrentAspectRatio can apply it later.
        view.layoutParams?.let { layoutParams ->
            view.display?.let { display ->
                display.getMetrics(displayMetrics)
                // Screen width 1080 and ratio 1.5 give height 720. Ratio 0.5 gives 2160, which is
                // then capped to the screen height.
                val heightByAspectRatio = (displayMetrics.widthPixels / newAspectRatio).toInt()
                val height = heightByAspectRatio.coerceAtMost(displayMetrics.heightPixels)
                // The background view gets the same height so it matches the image container.
                layoutParams.height = height
                backgroundView.layoutParams?.let { backgroundViewParams ->
                    backgroundViewParams.height = height
                }
                view.requestLayout()
            }
        }
    }

    /**
     * Вызывает пересчет высоты
     */
    fun invokeWithCurrentAspectRatio() {
        if (isEnabled) {
            applyAspectRatio(aspectRatio)
        }
    }

    /**
     * The ratio is stored even when disabled, so a later invokeWithCurrentAspectRatio uses the
     * latest image.
     */
    internal fun onAspectRatioChanged(newAspectRatio: Float) {
        aspectRatio = newAspectRatio
        if (isEnabled) {
            applyAspectRatio(newAspectRatio)
        }
    }
}
