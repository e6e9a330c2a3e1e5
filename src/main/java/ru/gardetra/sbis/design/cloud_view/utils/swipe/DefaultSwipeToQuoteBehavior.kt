package ru.gardetra.sbis.design.cloud_view.utils.swipe

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.design.cloud_view.R
import ru.gardetra.sbis.design.custom_view_tools.utils.dp

/**
 * Свайп облака влево, чтобы процитировать сообщение: вью из [setTranslatableViews] сдвигаются за пальцем
 * (не дальше [maxSwipeDistance]), время и статус гаснут, справа выезжает стрелка ответа ([drawArrow]).
 * Если отпустить облако, сдвинутое до конца, вызывается [onQuote]; облако возвращается на место.
 * Что сдвигать и гасить и где стрелка, задают наследники.
 */
abstract class DefaultSwipeToQuoteBehavior(context: Context) {

    private var translatableViews: List<View> = emptyList()

    private val arrowDrawable: Drawable = ContextCompat.getDrawable(context, R.drawable.cloud_view_ic_reply)!!.mutate()

    protected val arrowHalfWidth = arrowDrawable.intrinsicWidth / 2
    protected val arrowHalfHeight = arrowDrawable.intrinsicHeight / 2

    /** Расстояние от правого края облака до стрелки в покое (стрелка за краем). */
    protected val arrowStartPosition = context.dp(ARROW_START_DP)

    /** Сдвиг стрелки вниз от линии, к которой она привязана. */
    protected val arrowDrawableBottomSpacing = context.dp(ARROW_BOTTOM_SPACING_DP)

    /** Наибольший сдвиг облака. */
    val maxSwipeDistance = context.dp(MAX_SWIPE_DP)

    /** Текущий сдвиг облака (влево - отрицательный). */
    protected var arrowSwipeDx = 0
        private set

    /** Вызывается, когда облако отпущено сдвинутым до конца. */
    var onQuote: (() -> Unit)? = null

    fun setTranslatableViews(views: List<View>) {
        translatableViews = views
    }

    fun getTranslatableViews(): List<View> = translatableViews

    /** Палец сдвинул облако на [dx] от начала свайпа. */
    fun onSwipe(dx: Float) {
        arrowSwipeDx = dx.toInt().coerceIn(-maxSwipeDistance, 0)
        translateViews(arrowSwipeDx.toFloat())
        alphaViews(1f + arrowSwipeDx.toFloat() / maxSwipeDistance)
    }

    /** Свайп закончен: облако возвращается на место; true - оно было сдвинуто до конца и вызвана цитата. */
    fun onRelease(): Boolean {
        val quote = arrowSwipeDx == -maxSwipeDistance
        onSwipe(0f)
        if (quote) onQuote?.invoke()
        return quote
    }

    /** Рисует стрелку ответа у сдвинутого облака (тем ярче, чем дальше сдвиг). */
    fun drawArrow(canvas: Canvas) {
        if (arrowSwipeDx == 0) return
        val (x, y) = getArrowPosition()
        arrowDrawable.setBounds(x, y, x + arrowHalfWidth * 2, y + arrowHalfHeight * 2)
        arrowDrawable.alpha = -255 * arrowSwipeDx / maxSwipeDistance
        arrowDrawable.draw(canvas)
    }

    /** Гасит вью, которые при свайпе прячутся ([factor] 1 - видны, 0 - погашены). */
    protected abstract fun alphaViews(factor: Float)

    /** Сдвигает вью облака на [translationX]. */
    protected abstract fun translateViews(translationX: Float)

    /** Левый верхний угол стрелки. */
    protected abstract fun getArrowPosition(): Pair<Int, Int>

    private companion object {
        const val ARROW_START_DP = 24
        const val ARROW_BOTTOM_SPACING_DP = 2
        const val MAX_SWIPE_DP = 64
    }
}
