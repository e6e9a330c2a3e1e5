package ru.gardetra.sbis.catalog_common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import ru.gardetra.sbis.commonstorekeeper.presentation.FilterSearchTextView

/**
 * TextView, который позволяет замещать эллипсис тенью. Выглядит лучше, чем TextView с эллипсисом в лейаутах, где
 * используется явная установка ширины (фиксированные значения или WRAP_CONTENT).
 * Из дополнительных плюсов:
 * - есть возможность рисовать тень не только при эллипсизации текста, но и безусловную тень (свойство forceShadow)
 */
class TextViewShadowEllipsize @JvmOverloads constructor(
		context: Context,
		attrs: AttributeSet? = null,
		defStyleAttr: Int = 0
) : FilterSearchTextView(context, attrs, defStyleAttr) {

	/**
	 * The dimension is truncated to whole pixels and used as the shadow width on every draw.
	 */
	private val ellipsizeShadowWidth =
			resources.getDimension(ru.gardetra.sbis.catalog_common.R.dimen.catalog_card_ellipsize_shadow_width).toInt()
	/**
	 * The drawable has no colors until setGradientColor is called. The XML attribute calls it only
	 * when the attribute is set.
	 */
	private val shadowDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, null)

	var forceShadow: Boolean = false

	init {
		context.obtainStyledAttributes(attrs, ru.gardetra.sbis.catalog_common.R.styleable.TextViewShadowEllipsize).run {
			if (hasValue(ru.gardetra.sbis.catalog_common.R.styleable.TextViewShadowEllipsize_gradient_color)) {
				setGradientColor(getColor(ru.gardetra.sbis.catalog_common.R.styleable.TextViewShadowEllipsize_gradient_color,
					Color.WHITE))
			}
			// The TypedArray must be recycled after reading.
			recycle()
		}
	}

	/**
	 * Определяет полностью ли видно текст в view. Расчёт производится для последней строки текста.
	 * Таким образом, если текст содержит переносы, будет рассчитано - помещается ли ширина текста,
	 * выводимого начиная с последней строки, - в ширину view.
	 */
	fun isTextFullyVisible(): Boolean {
		// With fewer lines than maxLines nothing is cut, so no shadow is needed.
		if (maxLines > lineCount) {
			return true
		}
		val lastVisibleLineIndex = maxLines - 1
		// Only the last allowed line is measured, and it is compared against the whole view width.
		return paint.measureText(text, layout.getLineStart(lastVisibleLineIndex),
				layout.getLineEnd(lastVisibleLineIndex)) <= width
	}

	override fun onDraw(canvas: Canvas) {
		super.onDraw(canvas)
		when {
			// forceShadow takes priority. The shadow ends at the text's own right edge. For
			// example, a width of 24 with the line ending at 180 covers 156..180.
			forceShadow -> {
				val lastLineIndex = lineCount - 1
				val lastLineBottom = layout.getLineBottom(lastLineIndex)
				val lastLineRight = layout.getLineRight(lastLineIndex).toInt()
				val lastLineTop = layout.getLineTop(lastLineIndex)
				shadowDrawable.setBounds(lastLineRight - ellipsizeShadowWidth,
						lastLineTop,
						lastLineRight,
						lastLineBottom)
				shadowDrawable.draw(canvas)
			}
			!isTextFullyVisible() -> {
				val lastLineIndex = lineCount - 1
				val lastLineTop = layout.getLineTop(lastLineIndex)
				val lastLineBottom = layout.getLineBottom(lastLineIndex)
				// The ellipsis shadow is pinned to the view's right edge, over the last laid-out
				// line.
				shadowDrawable.setBounds(width - ellipsizeShadowWidth,
						lastLineTop,
						width,
						lastLineBottom)
				shadowDrawable.draw(canvas)
			}
		}
	}

	/**
	 * Задаёт цвет градиента (тени), который будет отображаться, если текст не поместился в размер view.
	 * Второй цвет задаётся, как [@param color] и [@result color] с alpha-каналом 0.
	 * @param color - вспомогательный цвет для отрисовки эллипсиса
	 */
	fun setGradientColor(@ColorInt color: Int) {
		// Example: 0xFFFFFFFF gives 0x00FFFFFF. The LEFT_RIGHT gradient fades from transparent
		// into the color.
		val midColor = ColorUtils.setAlphaComponent(color, 0)
		shadowDrawable.colors = intArrayOf(midColor, color)
	}

}
