package ru.gardetra.sbis.design.stubview.layout_strategies

import android.content.Context
import android.view.View
import android.view.View.GONE
import android.view.View.MeasureSpec
import android.view.View.MeasureSpec.makeMeasureSpec
import android.view.View.VISIBLE
import android.widget.TextView

import androidx.annotation.Px

import ru.gardetra.sbis.design.stubview.R
import ru.gardetra.sbis.design.stubview.layout_strategies.icon_measuring_strategies.IconMeasuringStrategy

import kotlin.math.max

/**
 * Базовый класс для отрисовки, вычисления размеров, измерения и отступов заглушек и текстов
 * в альбомной ориентации
 *
 * ┌──────────────────────────────┐  ▲
 * │ [Icon]  ┌────────────┐       │  │
 * │         │ Message    │       │  ├─ minHeight
 * │         │ Details    │       │  │
 * │         └────────────┘       │
 * └──────────────────────────────┘  ▼
 *
 * ┌──────────────────────────────┐  ▲
 * │         ┌────────────┐       │  ├─ max(minHeight, calculatedHeight)
 * │         │ Message    │       │
 * │         │ Details    │       │  ▼
 * │         └────────────┘       │
 * └──────────────────────────────┘
 */
internal open class LandscapeStubViewComposer(
    view: View?,
    message: TextView,
    details: TextView,
    iconMeasuringStrategy: IconMeasuringStrategy,
    context: Context
) : BaseStubViewComposer(view, message, details, iconMeasuringStrategy, context) {

    /** Высота контейнера текстов */
    private var textHeight = 0

    /** Ширина контейнера текстов */
    private var textWidth = 0

    /** Высота контейнера иконки */
    private var iconHeight = 0

    /** Ширина контейнера иконки */
    private var iconWidth = 0

    /** Высота контейнера стабов */
    private var contentHeight = 0

    /** Ширина контейнера стабов (с иконкой или только текст) */
    private var contentWidth = 0

    /** Видимость иконки */
    private var iconVisible = false

    /** Минимальная высота контейнера стабов */
    @Px
    private val minHeight: Int = context.resources
        .getDimensionPixelSize(R.dimen.stub_view_min_height_landscape)

    /** Ширина контейнера текстов, занимающая 55% от ширины контейнера. Процент взят из [PERCENT_55] */
    private val percentWidth
        get() = (containerWidth * PERCENT_55).toInt()

    /**
     * Возвращает показывается ли иконка
     */
    val isIconVisible
        get() = hasIcon && iconVisible

    /**
     * Метод для вычисления размеров контейнеров иконки и текстов
     */
    private fun measureContent() {
        textHeight = when {
            hasMessage && hasDetails -> message.measuredHeight + messageBottomPadding + details.measuredHeight
            hasMessage -> message.measuredHeight
            hasDetails -> details.measuredHeight
            else -> 0
        }

        // The icon reserves at least iconMinSize on each side even when it is drawn smaller.
        iconHeight = if (hasIcon) max(icon!!.measuredHeight, iconMinSize) else 0
        iconWidth = if (hasIcon) max(icon!!.measuredWidth, iconMinSize) else 0
        // Ширина контейнера стабов с иконкой и текстом равна сумме ширин иконки, отступа и контейнера текста
        // либо ширина контейнера стабов с иконкой
        // либо ширина контейнера стабов с текстом
        contentWidth = when {
            hasIcon && hasAnyText -> iconWidth + iconRightPadding + textWidth
            hasIcon -> iconWidth
            hasAnyText -> textWidth
            else -> 0
        }
        // Content is never shorter than minHeight. For example, text 40, icon 64 and minHeight 100
        // give 100.
        contentHeight = max(max(textHeight, iconHeight), minHeight)
    }

    /**
     * Вычисление параметров для отображения иконки
     */
    private fun measureIcon() {
        if (icon == null) return

        val topWithPadding = if (iconHeight < contentHeight) {
            stubViewTopPadding + stubViewPaddingVertical + (contentHeight - iconHeight) / 2
        } else {
            stubViewTopPadding + stubViewPaddingVertical
        }

        // если иконка не умещается, перемеряем её по доступной высоте
        if (iconHeight + topWithPadding > containerHeight) {
            // When the icon does not fit below its top offset, its height is forced to exactly the
            // remaining space and its width is capped by the same value.
            icon!!.measure(
                makeMeasureSpec(containerHeight - topWithPadding, MeasureSpec.AT_MOST),
                makeMeasureSpec(containerHeight - topWithPadding, MeasureSpec.EXACTLY)
            )
        }
        // If less than minHeight is left under the offset, the icon is hidden. iconVisible feeds
        // isIconVisible, which switches layoutText to its text-only branch.
        if (containerHeight - topWithPadding < minHeight) {
            icon!!.visibility = GONE
            iconVisible = false
        } else {
            icon!!.visibility = VISIBLE
            iconVisible = true
        }
        // Sizes are recomputed because the icon may have just been remeasured.
        measureContent()
    }

    /**
     * Вычисление параметров для отображения текстов
     */
    private fun measureText() {
        // The text column is capped at 55% of the container width. A height spec of 0 means
        // UNSPECIFIED, so texts take their natural height.
        textWidth = percentWidth
        val widthSpec = makeMeasureSpec(textWidth, MeasureSpec.AT_MOST)
        if (hasMessage) {
            message.measure(widthSpec, 0)
        }
        if (hasDetails) {
            details.measure(widthSpec, 0)
        }
    }

    /**
     * Выставление параметров отображения иконки.
     * По вертикали иконка центрируется в контейнере стабов, по горизонтали контейнер стабов
     * (иконка вместе с текстом) центрируется в родительском контейнере
     */
    private fun layoutIcon(iconView: View, @Px top: Int) {
        val iconWidth = iconView.measuredWidth
        val iconHeight = iconView.measuredHeight
        // An icon smaller than iconMinSize is centered inside an iconMinSize box, which is itself
        // centered in the content. For example, contentHeight 100, iconMinSize 48 and icon 32 give
        // top + padding + 26 + 8. The field this.iconHeight, which is at least iconMinSize,
        // differs from the local measured height.
        val iconTop = if (iconHeight < iconMinSize) {
            top + stubViewTopPadding + (contentHeight - iconMinSize) / 2 + (iconMinSize - iconHeight) / 2
        } else if (this.iconHeight > textHeight) {
            top + stubViewTopPadding
        } else {
            top + stubViewTopPadding + (contentHeight - iconHeight) / 2
        }
        val leftPadding =
            if (iconWidth < iconMinSize) {
                (containerWidth - contentWidth) / 2 + (iconMinSize - iconWidth) / 2
            } else {
                (containerWidth - contentWidth) / 2
            }
        layoutByTopAndLeft(iconView, iconTop, leftPadding)
    }

    /**
     * Выставление параметров отображения текстов, их соотношения с иконкой и отступов
     * В зависимости от видимости иконки высота контейнера текста изменяется.
     * Если иконка видима, то параметры текста зависят от сравнения высот контейнеров (иконки и текста)
     * Если иконка не видима, то отображается только текст с отступом не меньше 10% от высоты контейнера
     */
    private fun layoutText(@Px top: Int) {
        val textTop = if (isIconVisible) {
            if (iconHeight > textHeight) {
                top + stubViewTopPadding + (iconHeight - textHeight) / 2
            } else {
                top + stubViewTopPadding + (contentHeight - textHeight) / 2
            }
        } else {
            // Without a visible icon the text starts at least 10% of the container height down,
            // for example 60 px in a 600 px container.
            top + max((containerHeight * 0.1).toInt(), stubViewTopPadding) + (contentHeight - textHeight) / 2
        }
        val leftText = if (isIconVisible) {
            (containerWidth - contentWidth) / 2 + iconWidth + iconRightPadding
        } else {
            (containerWidth - textWidth) / 2
        }

        if (hasMessage) {
            layoutByTopAndLeft(
                view = message,
                top = textTop,
                left = leftText + (textWidth - message.measuredWidth) / 2
            )
        }

        if (hasDetails) {
            // Details go under the message's laid-out bottom, so the message must be laid out
            // first.
            layoutByTopAndLeft(
                view = details,
                top = if (hasMessage) message.bottom + messageBottomPadding else textTop,
                left = leftText + (textWidth - details.measuredWidth) / 2
            )
        }
    }

    override fun maxHeight(): Int {
        return 0
    }

    /**
     * Order matters. super sets the container size, measureText fixes textWidth, measureContent
     * uses it for contentWidth, and measureIcon needs iconHeight and contentHeight from
     * measureContent.
     */
    override fun measure(parentWidth: Int, parentHeight: Int) {
        super.measure(parentWidth, parentHeight)
        if (hasAnyText) measureText()
        measureContent()
        measureIcon()
    }

    override fun layout(left: Int, top: Int, right: Int, bottom: Int) {
        if (icon != null) layoutIcon(icon!!, top)
        if (hasAnyText) layoutText(top)
    }

    private companion object {

        /** Процент ширины контейнера, занимаемый контейнером текстов */
        @Deprecated("Значение нет объяснения, кажется что необоходимо изменить на серверный отступ?")
        const val PERCENT_55 = 0.55 // 55%
    }
}
