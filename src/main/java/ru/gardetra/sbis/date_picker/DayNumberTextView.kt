package ru.gardetra.sbis.date_picker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

/**
 * Число дня в календаре; счётчик дня [counter] (если не пуст) рисуется мелко в правом верхнем углу.
 */
class DayNumberTextView(context: Context) : AppCompatTextView(context) {

    var dayOfMonth: Int = 0
        set(value) {
            field = value
            text = value.toString()
        }

    /** День недели (`Calendar.MONDAY` ...). */
    var dayOfWeek: Int = 0

    var counter: String = ""
        set(value) {
            field = value
            invalidate()
        }

    private val counterPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.date_picker_item_counter_text_color)
        textAlign = Paint.Align.RIGHT
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (counter.isEmpty()) return
        counterPaint.textSize = textSize / 2
        canvas.drawText(counter, width.toFloat() - paddingRight, counterPaint.textSize, counterPaint)
    }
}
