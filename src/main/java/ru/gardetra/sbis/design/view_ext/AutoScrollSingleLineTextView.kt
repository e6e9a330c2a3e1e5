package ru.gardetra.sbis.design.view_ext

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatTextView

/**
 * Элемент, предназначенный для отображения однострочного текста. Если текст не помещается на одну строку
 * он будет прокручиваться автоматически. Для того, чтобы она "проматывался" нужно тапнуть либо на левую половину
 * View либо на всё ли View, зависит от аттрибута "fullyTouchable"
 *
 */
class AutoScrollSingleLineTextView : AppCompatTextView {

    /**
     * Если это свойство установлено в {@code true}, то для того, чтобы начать прокручивать текст в {@linkplain AutoScrollSingleLineTextView}
     * нужно тапнуть на любое место, если же - в {@code false}, то - на левую половину этого View.
     */// else tap left half for auto-scrolling
    var fullyTouchable: Boolean = false

    /**
     * Проверяет, не помещается ли текст в View
     */
    private val isTextOverflowing: Boolean
        get() {
            // Before the first layout the width is 0, so the check below reports no overflow.
            // Example: width 300 and paddings 16 + 16 leave 268 px, and a 400 px line counts as
            // overflowing.
            val widthOfText = width - compoundPaddingLeft - compoundPaddingRight
            return widthOfText > 0 && layout.getLineWidth(0) > widthOfText
        }

    constructor(context: Context) : this(context, null)
    /**
     * Falls back to the theme's textViewStyle, so attributes not set in XML come from the theme.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.textViewStyle)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initAttributes(attrs)
    }


    /**
     * Эта функция получает все параметры, установленные через XML. Если какой-то параметр не установлен, то
     * - будет применен из {@linkplain android.R.attr.textViewStyle}
     * @param attrs
     */
    private fun initAttributes(attrs: AttributeSet?) {
        setSingleLine(true)
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.MARQUEE
        // -1 repeats the marquee without limit.
        marqueeRepeatLimit = -1
        setHorizontalFadingEdgeEnabled(true)
        isVerticalScrollBarEnabled = false
        val a = context.obtainStyledAttributes(attrs, R.styleable.AutoScrollSingleLineTextView, 0, 0)
        fullyTouchable = a.getBoolean(R.styleable.AutoScrollSingleLineTextView_fullyTouchable, false)
        a.recycle()
    }

    /**
     * Функция возвращает мотие, если пользоваться нажал на левую половину {@linkplain AutoScrollSingleLineTextView}
     * @param event Событие
     * @return {@code true} - если пользователь нажал на левую половину элемента {@linkplain AutoScrollSingleLineTextView}
     */
    private fun isTouchOnLeftHalf(event: MotionEvent?): Boolean {
        // Integer division: a width of 301 makes the left half x < 150.
        return event != null && event.x < width / 2
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return when (event.action) {
            // TextView runs a marquee only while the view is selected. Returning true on DOWN
            // keeps UP and CANCEL coming to this view.
            MotionEvent.ACTION_DOWN ->
                // Set selected to enable marquee effect
                if ((fullyTouchable || isTouchOnLeftHalf(event))
                        && isTextOverflowing) {
                    isSelected = true
                    true
                } else {
                    super.onTouchEvent(event)
                }
            // UP and CANCEL reset the selection, are passed to super.onTouchEvent and are consumed here.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Always reset selected after touching
                isSelected = false
                super.onTouchEvent(event)
                true
            }
            else -> super.onTouchEvent(event)
        }
    }
}
