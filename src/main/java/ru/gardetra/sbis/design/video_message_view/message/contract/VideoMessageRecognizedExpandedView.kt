package ru.gardetra.sbis.design.video_message_view.message.contract

import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat

import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.video_message_view.R

/**
 * Класс реализует View, куда помещаются расшифрованное сообщение, значок для сворачивания и фон.
 *
 * @property recognizedTextLayout текст расшифрованного сообщения.
 * @property expandIconLayout значок для сворачивания текста.
 * @property outcome определяет цвет фона: true - исходящее сообщение, false - входящее сообщение
 *
 * @hide
 *
 */
internal class VideoMessageRecognizedExpandedView: ViewGroup {

    val recognizedTextLayout = TextLayout.createTextLayoutByStyle(context,
            R.style.VideoMessageRecognizedText) {
        // With no line limit, the expanded view shows the whole recognized text.
        maxLines = Int.MAX_VALUE
    }

    val expandIconLayout = TextLayout.createTextLayoutByStyle(context,
            R.style.VideoMessageCollapseIcon, VideoMessageRecognizedExpandedViewStylesProvider.textStyleProvider)

    constructor(context: Context) : super(context) {
        setWillNotDraw(false)
        isClickable = true
        // outcome already holds its initial true here, so the view starts with the outgoing
        // background until outcome is assigned.
        background = if (outcome) {
            ResourcesCompat.getDrawable(resources, R.drawable.video_message_recognized_out_bg, null)
        } else {
            ResourcesCompat.getDrawable(resources, R.drawable.video_message_recognized_in_bg, null)
        }
    }

    /**
     * Метод обновляет состояние View когда изменяется ширина.
     *
     * @param width новая ширина.
     */
    internal fun updateWidth(width: Int) {
        val maxTextWidth = width - paddingStart - paddingEnd
        // The icon is made visible before its width is read, because that width is taken out of
        // the text width.
        expandIconLayout.configure { isVisible = true }
        recognizedTextLayout.configure {
            // The text and icon share a row. For example, width 300, padding 10+10 and an icon of
            // 24 leave 256 for the text.
            maxWidth = maxTextWidth - expandIconLayout.width
        }
    }

    /**
     * Метод расчитывает расположение дочерних элементов.
     */
    internal fun layoutChildren() {
        val y = paddingTop
        val x = measuredWidth - paddingRight
        // The icon is pinned to the bottom-right corner. The text ends at the icon's left edge and
        // starts at the top padding.
        expandIconLayout.layout(x - expandIconLayout.width, measuredHeight - expandIconLayout.height)
        recognizedTextLayout.layout( expandIconLayout.left - recognizedTextLayout.width, y)
    }

    override fun onDraw(canvas: Canvas){
        super.onDraw(canvas)
        canvas.apply {
            recognizedTextLayout.draw(canvas)
            expandIconLayout.draw(canvas)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        layoutChildren()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        updateWidth(View.MeasureSpec.getSize(widthMeasureSpec))
        // The width comes from the content, not from the spec, so it can be narrower than the
        // parent offers.
        val horizontalSize = recognizedTextLayout.width + expandIconLayout.width + paddingStart + paddingEnd
        val verticalSize = MeasureSpecUtils.measureDirection(heightMeasureSpec) {
            // The content height is the text plus vertical padding. The icon's height is not
            // counted.
            recognizedTextLayout.height + paddingBottom + paddingTop
        }
        setMeasuredDimension(horizontalSize, verticalSize)
    }

    /**
     * Переопределение для назначения фона в зависимости от цвета сообщения.
     */
    var outcome: Boolean = true
        set(value) {
            field = value
            background = if (value) {
                ResourcesCompat.getDrawable(resources, R.drawable.video_message_recognized_out_bg, null)
            } else {
                ResourcesCompat.getDrawable(resources, R.drawable.video_message_recognized_in_bg, null)
            }
        }

    private var recognizeText: String = ""

    /**
     * Сеттер для задания текста расшифрованного сообщения.
     * @param text текст который будет отображен на View
     */
    fun setRecognizeText(text: CharSequence?) {
        // A null text becomes an empty string.
        recognizeText = text?.toString() ?: ""
        if (recognizedTextLayout.configure { this.text = recognizeText }) { // Проверяем, был ли текст изменен
            safeRequestLayout()
        }
    }

}
