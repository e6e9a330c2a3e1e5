/*
 * Shows a playback duration as "m:ss" text followed by a small indicator that is either a static
 * dot or an animated bar chart. The text is a real child TextView, while the two indicators are
 * drawables owned by this view, placed in onLayout and painted in onDraw. changeStatus switches
 * the indicators and setDuration updates the text.
 */
package ru.gardetra.sbis.design.video_message_view.message.contract

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import ru.gardetra.sbis.design.custom_view_tools.utils.dp
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.media_player.data.State
import ru.gardetra.sbis.design.video_message_view.R
import ru.gardetra.sbis.design.video_message_view.custom_drawable.BarChartDrawable
import ru.gardetra.sbis.design.video_message_view.custom_drawable.DotDrawable

/**
 * Вью для отображения длительности и статуса воспроизведения видео сообщения.
 *
 * @hide
 */
internal class VideoMessageDurationView : ViewGroup {

    private val timeLeftPadding = resources.getDimensionPixelSize(R.dimen.video_message_duration_time_left_padding)
    private val timeRightPadding = resources.getDimensionPixelSize(R.dimen.video_message_duration_time_right_padding)

    /**
     * White from the shared palette, applied to the text and both drawables so they match.
     */
    private val textColor = ContextCompat.getColor(context, ru.gardetra.sbis.design.R.color.palette_color_white1)

    private val timeView = TextView(context).apply {
        isSingleLine = true
        setTextColor(textColor)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(ru.gardetra.sbis.design.R.dimen.size_caption1_scaleOff).toFloat())
        includeFontPadding = false
        gravity = Gravity.CENTER_VERTICAL
        height = dp(15)
        setPadding(timeLeftPadding, 0, timeRightPadding, 0)
    }

    /**
     * Starts hidden; changeStatus shows it only while playing.
     */
    private val barChart = BarChartDrawable().apply {
        params = BarChartDrawable.GraphParams(barWidth = dp(1), height = dp(4))
        callback = this@VideoMessageDurationView
        setTextColor(textColor)
        setVisible(false, false)
    }

    private val dot = DotDrawable().apply {
        setSize(dp(4))
        callback = this@VideoMessageDurationView
        setTextColor(textColor)
        setVisible(true, false)
    }

    /**
     * setWillNotDraw(false) is needed because a ViewGroup skips onDraw by default, and the
     * drawables are painted there. Background alpha is 0.2 * 255 = 51.
     */
    constructor(context: Context) : super(context) {
        setWillNotDraw(false)
        val backgroundDrawable = AppCompatResources.getDrawable(context, R.drawable.video_message_duration_bg)
        backgroundDrawable?.alpha = (0.2f * 255).toInt()
        background = backgroundDrawable
        addView(timeView)
    }

    /**
     * PLAYING swaps the dot for the running bar chart, PAUSED only stops the animation and leaves
     * the chart shown, and DEFAULT brings the dot back. Any other state changes nothing.
     */
    fun changeStatus(state: State) {
        when (state) {
            State.PLAYING -> {
                dot.setVisible(false, false)
                barChart.setVisible(true, true)
                barChart.start()
            }
            State.PAUSED -> {
                barChart.stop()
            }
            State.DEFAULT -> {
                dot.setVisible(true, false)
                barChart.setVisible(false, false)
            }
            else -> Unit
        }
    }

    override fun onDraw(canvas: Canvas) {
        timeView.draw(canvas)
        barChart.draw(canvas)
        dot.draw(canvas)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Centers the drawables vertically; a 15 px high view with a 4 px drawable gives barTop =
        // 11 / 2 = 5.
        val barTop = (measuredHeight - barChart.intrinsicHeight) / 2
        timeView.layout(paddingStart, paddingTop)
        // Both drawables start at the right edge of the time text; the dot sits 1 dp further
        // right.
        barChart.setBounds(timeView.right, barTop, barChart.intrinsicWidth + timeView.right, barChart.intrinsicHeight + barTop)
        dot.setBounds(dp(1) + timeView.right, barTop, dp(1) + timeView.right + dot.intrinsicWidth, dot.intrinsicHeight + barTop)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChild(timeView, MeasureSpecUtils.makeUnspecifiedSpec(), MeasureSpecUtils.makeUnspecifiedSpec())
        // Width is fixed at 41 dp whatever the parent asks; height is the tallest of the text and
        // both drawables.
        setMeasuredDimension(dp(41), Math.max(timeView.measuredHeight, Math.max(barChart.intrinsicHeight, dot.intrinsicHeight)))
    }


    /**
     * Splits the duration into whole minutes and seconds: 125 gives " 2:05", with minutes
     * space-padded to two characters and not capped. The text is set only when it differs.
     */
    fun setDuration(duration: Int) {
        val minutes = duration / 60
        val seconds = duration % 60
        val text = String.format("%2d:%02d", minutes, seconds)
        if (timeView.text != text) {
            timeView.text = text
        }
    }

    /**
     * Lets invalidations from the drawables' callbacks redraw this view.
     */
    override fun verifyDrawable(who: Drawable): Boolean {
        return who == barChart || who == dot || super.verifyDrawable(who)
    }
}
