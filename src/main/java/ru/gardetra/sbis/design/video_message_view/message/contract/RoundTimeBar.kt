package ru.gardetra.sbis.design.video_message_view.message.contract

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ui.TimeBar
import com.google.android.exoplayer2.util.Assertions
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.custom_view_tools.utils.dp
import ru.gardetra.sbis.design.media_player.data.State
import ru.gardetra.sbis.design.utils.ThemeContextBuilder

/**
 * [TimeBar] с круговой траекторией прогресса и ползунком.
 *
 * Управление ([TimeBar.setPosition], [TimeBar.setDuration]) осуществляется аналогично линейной [TimeBar].
 *
 * Перемотка с помощью [TimeBar.setKeyTimeIncrement] не поддерживается, значения <= 0 вызывают ошибку.
 */
internal class RoundTimeBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : View(ThemeContextBuilder(context, attrs, defStyleAttr, defStyleRes).build()), TimeBar {
    //region Сеттеры/геттеры конфига
    /**
     * Включена ли возможность перемотки
     */
    var seekEnabled = true

    /**
     * Размер обводки трека
     */
    private val strokeWidth = dp(5).toFloat()

    /**
     * Пэинт дорожки
     */
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.palette_color_black5)
        style = Paint.Style.STROKE
        strokeWidth = this@RoundTimeBar.strokeWidth
        strokeCap = Paint.Cap.ROUND
    }

    /**
     * Пэинт ползунка
     */
    private val pointerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        strokeWidth = dp(5).toFloat()
    }
    //endregion


    //region Взаимодействие с пользователем
    /**
     * Длительность медиафайла
     */
    private var duration = 0L

    /**
     * Позиция проигрывания медиафайла
     */
    private var position: Long = 0

    /**
     * Находится ли плеер в состоянии проигрывания
     */
    private var isPlaying = false
    //endregion

    //region Переменные для представления View
    /**
     * Центр View, элементы позиционируются относительно центра
     */
    private var center = 0.0F

    /**
     * Радиус трека, на данный момент вручную задается паддинг - 8dp
     */
    private var radius = 0.0F

    /**
     * Границы окружности траектории
     */
    private val arcBounds = RectF()

    /**
     * Смещение окружности
     */
    private var animatedOffset = 0.0F

    /**
     * Текущая анимация
     */
    private var currentAnimator: ValueAnimator? = null

    /**
     * Текущий отображаемый стейт.
     * Переключается при непросредственном изменении состояния плеера ([changeState])
     */
    private var state = State.DEFAULT
    //endregion

    //region движение
    /**
     * Позиция ползунка во время взаимодействия
     */
    private lateinit var progressPointerPosition: Pair<Float, Float>

    /**
     * Начальный угол, с которого рисуется круговая траектория
     */
    private val startAngle = 270

    /**
     * Максимальный угол
     */
    private val maxAngle = 360.0F

    /**
     * Угол заливки траектории, в угловых единицах
     */
    private var sweepAngle = maxAngle

    /**
     * Угол заливки траектории, установленный пользователем, в радианах
     */
    private var angle = sweepAngle.toRadians()
    //endregion

    //region Скраб
    /**
     * Текущий скраб
     */
    private var isScrubbing = false

    /**
     * Подписчики событий скраба
     */
    private val scrubListeners: MutableSet<TimeBar.OnScrubListener> = CopyOnWriteArraySet()

    /**
     * Текущая позиция скраба
     */
    private var scrubPosition = 0L
    //endregion

    //region Состояние
    /**
     * Отправка запроса об остановке скрабинга
     */
    private val stopScrubRunnable = Runnable { stopScrubbing(false) }

    /**
     * На сколько нужно переместить окружность
     */
    private val hiddenOffset = -dp(12).toFloat()
    //endregion

    init {
        // visibility = INVISIBLE (по умолчанию)
        visibility = View.INVISIBLE
    }

    /**
     * Добавление слушателей событий скраба
     */
    override fun addListener(listener: TimeBar.OnScrubListener) {
        // Adding the same listener twice has no effect. The copy-on-write set lets listeners add
        // or remove themselves while a scrub event is being delivered.
        scrubListeners.add(listener)
    }

    /**
     * Изменение текущего стейта с плееров
     *
     * @param state атомарное состояние плеера
     * @param withAnimation флаг возможности использования анимации
     */
    fun changeState(state: State, withAnimation: Boolean = true) {

        // State starts as DEFAULT, so a first call with DEFAULT returns here. The INVISIBLE set in
        // init covers that case.
        val reinitializePlayer = state != this.state
        if (!reinitializePlayer) {
            return
        }

        this.state = state
        when (state) {
            //Не проигрывается
            State.DEFAULT -> {
                isPlaying = false
                visibility = View.INVISIBLE
            }

            //Проигрывается
            State.PLAYING -> {
                isPlaying = true
                visibility = View.VISIBLE
                // Playing grows the circle back to full radius. Skipped when the offset is already
                // 0.
                if (animatedOffset != 0F) {
                    animateToState(withAnimation)
                }
            }

            //На паузе
            State.PAUSED -> {
                isPlaying = false
                visibility = View.VISIBLE
                // Pause shrinks the circle inward by hiddenOffset (12dp).
                if (animatedOffset != hiddenOffset) {
                    animateToState(withAnimation)
                }
            }

            else -> {}
        }

    }

    /**
     * Задать позицию окружности
     *
     */
    private fun updatePointerPosition() {
        // Duration 60000 and position 15000 give a sweep of 90 degrees. The pointer is then placed
        // at that spot.
        this.sweepAngle = positionToAngle(position)
        this.angle = sweepAngle.toRadians()
        progressPointerPosition = angleToPointerPosition(angle)
        invalidate()
    }

    /**
     * Заменить позицию окружности с координаты в полярных координатах на декартовые
     */
    private fun angleToPointerPosition(angle: Float): Pair<Float, Float> {
        // Screen radians: 0 points to 3 o'clock and y grows downward, so angles run clockwise.
        // center serves both axes because onMeasure makes the view square.
        val x = (radius * cos(angle.toDouble())).toFloat() + center
        val y = (radius * sin(angle.toDouble())).toFloat() + center

        return x to y
    }

    /**
     * Задать позицию воспроизведения из угла в единицах прогресса окружности
     */
    private fun angleToPosition(angle: Float): Long {
        // 90 degrees with duration 60000 gives 90 / 3.6 * 600 = 15000.
        val stepSize = duration / 100F
        val normalizedAngle = angle / 3.6F

        return (normalizedAngle * stepSize).toLong()
    }

    /**
     * Перевести позицию воспроизведения в угол заливки траектории
     */
    private fun positionToAngle(position: Long): Float {
        // Position 0, any position at or past duration, and an unset (negative) duration all give
        // an empty arc.
        if (position != 0L && position < duration) {
            val stepSize = duration / 100F
            val normalizedAngle = position / stepSize

            return (normalizedAngle * 3.6).toFloat()
        }
        return 0F
    }

    /**
     * Пересчитать центр, радиус и границы траектории
     */
    private fun updateArcBounds() {
        // The radius keeps 8dp between the track and the view edge, room for the 5dp stroke and
        // pointer. animatedOffset, from 0 down to hiddenOffset, shrinks it further. Width 200px at
        // 1x density gives radius 92 while playing and 80 when paused.
        center = measuredWidth / 2F
        radius = center - dp(8) + animatedOffset
        arcBounds.set(center - radius, center - radius, center + radius, center + radius)
        // The pointer follows the new radius. Since onLayout calls this, progressPointerPosition
        // is assigned before the first onDraw reads it.
        progressPointerPosition = angleToPointerPosition(angle)
    }

    /**
     * Запустить анимацию к стейту во время взаимодействия с плеером
     *
     * @param animate нужно ли использовать анимацию
     */
    private fun animateToState(animate: Boolean) {

        // Cancel first so that two update listeners never write animatedOffset at the same time.
        currentAnimator?.cancel()

        if (animate) {
            val offsetAnimator = ValueAnimator.ofFloat(0f, 1f)
            offsetAnimator.run {
                duration = 250
                if (isPlaying) {
                    // The offset is captured at start, so the growth back to 0 begins from
                    // wherever a shrink stopped.
                    animatedOffset.let { offset ->
                        addUpdateListener {
                            animatedOffset = offset * (1 - animatedFraction)
                            updateArcBounds()
                            invalidate()
                        }
                    }
                    start()
                } else if (animatedOffset != hiddenOffset) {
                    animatedOffset.let { offset ->
                        addUpdateListener {
                            // This shrink starts from the current offset and ends at
                            // hiddenOffset.
                            animatedOffset = offset + (hiddenOffset - offset) * animatedFraction
                            updateArcBounds()
                            invalidate()
                        }
                    }
                    start()
                }
            }
            currentAnimator = offsetAnimator
        } else {
            // The arc is recomputed right away; onLayout recomputes it again on layout.
            animatedOffset = if (isPlaying) {
                0F
            } else hiddenOffset
            updateArcBounds()
            invalidate()
        }
    }

    override fun removeListener(listener: TimeBar.OnScrubListener) {
        scrubListeners.remove(listener)
    }

    override fun setAdGroupTimesMs(adGroupTimesMs: LongArray?, playedAdGroups: BooleanArray?, adGroupCount: Int) {
        //Not implemented
    }

    override fun setBufferedPosition(bufferedPositionMs: Long) {
        //Not implemented
    }

    override fun setDuration(durationUs: Long) {
        duration = durationUs

        // Проверка на невалидность длительный
        if (isScrubbing && duration == C.TIME_UNSET) {
            // Reported as cancelled because an unset duration cannot turn the angle into a
            // position.
            stopScrubbing(true)
        }
        updatePointerPosition()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Disabling the bar ends any drag as cancelled.
        if (isScrubbing && !enabled) {
            stopScrubbing(true)
        }
    }

    /**
     * Only validates the value. checkArgument throws IllegalArgumentException for zero or negative
     * counts, and the value is not stored.
     */
    override fun setKeyCountIncrement(count: Int) {
        //Ничего не делаем перемотки фиксированного значения невозможны
        Assertions.checkArgument(count > 0)
    }

    /**
     * Only validates the value. checkArgument throws IllegalArgumentException for zero or negative
     * increments, and the value is not stored.
     */
    override fun setKeyTimeIncrement(timeIncrementMs: Long) {
        //Ничего не делаем, время нам не известно, ошибка несовместимости
        Assertions.checkArgument(timeIncrementMs > 0)
    }

    override fun setPosition(positionMs: Long) {
        position = positionMs
        updatePointerPosition()
    }

    override fun getPreferredUpdateDelay(): Long {
        // Оценка количества пикселей для плавного обновления
        val timeBarPixels = (arcBounds.width() * PI).roundToInt()
        // Arc width 184 gives about 578 pixels, so duration 60000 asks for an update every 103 ms,
        // one pixel of arc each. An unmeasured view or an unknown duration means no periodic
        // updates.
        return if (timeBarPixels == 0 || duration == 0L || duration == C.TIME_UNSET) {
            Long.MAX_VALUE
        } else duration / timeBarPixels
    }

    /**
     * Начало осуществления скраба, вызыввается при нажатии на границу окружности
     */
    private fun startScrubbing(position: Long) {
        scrubPosition = position
        isScrubbing = true
        isPressed = true
        // Stops parents such as scrolling lists from taking the drag away mid-scrub.
        parent?.requestDisallowInterceptTouchEvent(true)
        for (listener in scrubListeners) {
            listener.onScrubStart(this, position)
        }
    }

    private fun stopScrubbing(canceled: Boolean) {
        // Listeners get scrubPosition, the last position sent by start or move.
        removeCallbacks(stopScrubRunnable)
        isScrubbing = false
        isPressed = false
        parent?.requestDisallowInterceptTouchEvent(false)
        invalidate()
        for (listener in scrubListeners) {
            listener.onScrubStop(this, scrubPosition, canceled)
        }
    }

    /**
     * Проверка на попадание точки касания в поле [ru.gardetra.sbis.design.video_message_view.player.widget.VideoPlaybackControlView]
     */
    private fun isInsideTouchArea(x: Float, y: Float): Boolean {
        // x and y are offsets from center. Touches closer than radius minus 14dp belong to the
        // player area. Radius 92 leaves an inner circle of 78 at 1x density.
        return x.pow(2) + y.pow(2) <= (radius - dp(14)).pow(2)
    }

    private fun notifyScrubMove(position: Long) {
        // A move that lands on the same position sends no event.
        if (scrubPosition == position) {
            return
        }
        scrubPosition = position
        for (listener in scrubListeners) {
            listener.onScrubMove(this, position)
        }
    }

    /**
     * Canvas angles start at 3 o'clock and run clockwise, so startAngle 270 draws the track from
     * 12 o'clock.
     */
    override fun onDraw(canvas: Canvas) {
        canvas.run {
            //Рисуем круг
            drawArc(arcBounds, startAngle.toFloat(), sweepAngle, false, trackPaint)
            if (!isPlaying && seekEnabled) {
                drawCircle(
                    progressPointerPosition.first,
                    progressPointerPosition.second,
                    dp(5).toFloat(),
                    pointerPaint
                )
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // Always square, using the smaller spec size whatever the spec mode. center and radius
        // rely on this.
        val parentSize = min(widthSize, heightSize)
        setMeasuredDimension(parentSize, parentSize)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        updateArcBounds()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Touch is ignored while playing, while disabled, or with no usable duration. C.TIME_UNSET
        // is negative, so it is excluded too.
        if (!isEnabled || duration <= 0 || isPlaying) {
            return false
        }
        val posX = event.x - center
        val posY = event.y - center
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                //Запрет перемотки при нажатии на плеер
                if (isInsideTouchArea(posX, posY)) {
                    return false
                }
                // Перемотка при нажатии на границу круга
                if (seekEnabled) {
                    // atan2 gives -PI..PI, clockwise from 3 o'clock. toDegrees turns it into
                    // 0..360, clockwise from 12 o'clock. Only this step caps sweepAngle at
                    // maxAngle; angle and the pointer keep the touched spot.
                    angle = atan2(posY, posX)
                    progressPointerPosition = angleToPointerPosition(angle)
                    sweepAngle = angle.toDegrees()
                    if (sweepAngle > maxAngle) {
                        sweepAngle = maxAngle
                    }
                    startScrubbing(angleToPosition(sweepAngle))
                    invalidate()
                }
                // Consumed even with seeking off, so the rest of the gesture stays with this view.
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                if (isScrubbing) {
                    // Moves are not capped at maxAngle.
                    angle = atan2(posY, posX)
                    progressPointerPosition = angleToPointerPosition(angle)
                    sweepAngle = angle.toDegrees()
                    notifyScrubMove(angleToPosition(sweepAngle))
                    invalidate()
                    return true
                }
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                if (isScrubbing) {
                    // ACTION_CANCEL reports the scrub as cancelled, and ACTION_UP reports it as
                    // finished.
                    stopScrubbing(event.action == MotionEvent.ACTION_CANCEL)
                    return true
                } else {
                    //Возобновить проигрывание
                    isPlaying = true
                }
            }
        }
        return false
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // Expects the Bundle built by onSaveInstanceState. Any other Parcelable fails the cast.
        val bundle = state as Bundle
        super.onRestoreInstanceState(bundle.getParcelable("parent"))
        angle = bundle.getFloat("angle")
        sweepAngle = angle.toDegrees()
        progressPointerPosition = angleToPointerPosition(angle)
    }

    override fun onSaveInstanceState(): Parcelable {
        return Bundle().apply {
            putParcelable("parent", super.onSaveInstanceState())
            // Only the pointer angle is kept. Position and duration are not saved.
            putFloat("angle", angle)
        }
    }

    /**
     * Преобразовать градусы в радианы
     */
    private fun Float.toRadians(): Float {
        // Converts sweep degrees to screen radians, shifted so that sweep 0 is 12 o'clock. 0 gives
        // 3PI/2, and 90 gives 2PI (3 o'clock).
        return ((this + 270) * (2 * PI) / 360).toFloat()
    }

    /**
     * Преобразовать радианы в градусы заливки траектории
     */
    private fun Float.toDegrees(): Float {
        // The inverse of toRadians, with the result in 0..360. -PI/2 gives 0, 0 gives 90, PI/2
        // gives 180, and PI gives 270.
        var degrees = this / (2 * PI)
        if (degrees < 0) degrees++
        degrees = (degrees * 360) - 270
        if (degrees < 0) degrees += 360
        return degrees.toFloat()
    }

    companion object

}
