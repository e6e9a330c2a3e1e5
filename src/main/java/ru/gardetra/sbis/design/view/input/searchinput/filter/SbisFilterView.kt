/*
 * Draws a filter button as a custom View: the selected-filters text on the left, an icon glyph to
 * its right, and an optional divider strip along the bottom. Every FilterAPI method forwards to a
 * FilterController, which is attached to this view during init. Work runs in the usual View order.
 * onMeasure caps the filter text width. onLayout centres both layouts vertically within
 * filterHeight and places the divider. draw paints them. In this file filterHeight is assigned
 * only in setSize, so it stays 0 until that runs.
 */
package ru.gardetra.sbis.design.view.input.searchinput.filter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

import kotlin.jvm.JvmOverloads

import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.TextLayoutTouchManager
import ru.gardetra.sbis.design.view.input.R

/**
 * Кнопка фильтра, принимающая в контроллере данные о текущих фильтрах.
 * При наличии фильтров, отображает их на кнопке, в ином случае - только иконку.
 */

class SbisFilterView internal constructor(
	context: Context, attrs: AttributeSet?,
	@AttrRes defStyleAttr: Int,
	@StyleRes defStyleRes: Int,
	controller: FilterController
) : View(context, attrs, defStyleAttr, defStyleRes), FilterAPI {

	/**
	 * Public entry point that supplies the default theme attribute and style and creates a new
	 * FilterController for each view.
	 */
	@JvmOverloads
	constructor(
		context: Context, attrs: AttributeSet? = null,
		@AttrRes defStyleAttr: Int = R.attr.filterViewTheme,
		@StyleRes defStyleRes: Int = R.style.FilterViewDefaultTheme
	) : this(context, attrs, defStyleAttr, defStyleRes, FilterController())

	/**
	 * Контроллер, отвечающий за изменения настроек фильтра
	 */
	private val filterController: FilterController = controller

	/**
	 * Необходимо ли отображать разделительную линию снизу
	 */
	var dividerIsVisible: Boolean = false

	/**
	 * Полная высота View фильтра
	 */
	private var filterHeight: Int = 0

	private val dividerRect = Rect()
	private val dividerPaint = Paint()
	private val styleHolder = FilterViewStyleHolder()

	internal val selectedFilters: TextLayout = TextLayout()

	/**
	 * The icon typeface makes this layout's text render as an icon glyph rather than letters.
	 */
	internal val filterIcon: TextLayout = TextLayout {
		paint.typeface = TypefaceManager.getSbisMobileIconTypeface(context)
	}

	private val touchManager = TextLayoutTouchManager(this, true, arrayOf(selectedFilters, filterIcon))

	/**
	 * Reused on every layout pass; left and top stay 0, so the area runs from the view's origin to
	 * the right and bottom given to onLayout.
	 */
	private val staticTouchRect = Rect(0, 0, 0, 0)

	init {
		isClickable = true

		// The style must be read first, because the paints and texts configured below take their
		// sizes, colors and glyphs from styleHolder.
		styleHolder.initStyle(context, attrs, defStyleAttr, defStyleRes)
		filterController.attachView(this)
		filterIcon.apply {
			textPaint.textSize = styleHolder.iconHeight.toFloat()
			setColorStateList(styleHolder.iconColors)
			configure { text = styleHolder.filterIcon }
		}
		selectedFilters.apply {
			textPaint.textSize = styleHolder.filtersTextSize.toFloat()
			setColorStateList(styleHolder.filterColors)
		}
		dividerPaint.color = styleHolder.dividerColor
	}

	/**
	 *  Вычисленная ширина View, в зависимости от введенных данных.
	 */
	fun computeWidth(): Int = filterIcon.width + styleHolder.iconOffsetRight + when {
		// With filters the icon follows the text, otherwise it gets a left offset. For example,
		// icon 24, iconOffsetRight 8, text 100 and filterOffsetLeft 12 give 144; without filters
		// and iconOffsetLeft 12 the result is 44.
		hasFilters() -> selectedFilters.getDesiredWidth() + styleHolder.filterOffsetLeft
		else -> styleHolder.iconOffsetLeft
	}

	override fun draw(canvas: Canvas) {
		super.draw(canvas)
		// super.draw paints the background first, then the text, the icon and finally the divider
		// on top.
		selectedFilters.draw(canvas)
		filterIcon.draw(canvas)
		when (dividerIsVisible) {
			true -> canvas.drawRect(dividerRect, dividerPaint)
			false -> Unit
		}
	}

	override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
		// The icon's left edge is the filter text's right edge when filters exist, otherwise
		// iconOffsetLeft; iconOffsetRight is only trailing space counted in the width.
		val currentRight = when {
			hasFilters() -> {
				with(selectedFilters) {
					// Centres vertically, e.g. filterHeight 40 and text height 20 give top 10.
					layout(left = styleHolder.filterOffsetLeft, top = (filterHeight - height) / 2)
					this.right
				}
			}
			else -> {
				0 + styleHolder.iconOffsetLeft
			}
		}

		with(filterIcon) {
			layout(left = currentRight, top = (filterHeight - height) / 2)
		}

		dividerRect.set(0, filterHeight - styleHolder.dividerHeight, right, bottom)

		val rect = staticTouchRect
		rect.right = right
		rect.bottom = bottom

		selectedFilters.setStaticTouchRect(rect)
	}

	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec)
		// If the parent allows less than computeWidth, the text shrinks. With width 144 and spec
		// size 120, maxWidth becomes 120 - 24 - 8 - 12 = 76.
		val desiredWidth = computeWidth().coerceAtMost(MeasureSpec.getSize(widthMeasureSpec))

		selectedFilters.configure {
			maxWidth = desiredWidth - filterIcon.width -
					styleHolder.iconOffsetRight - styleHolder.filterOffsetLeft
		}

		setMeasuredDimension(
			MeasureSpecUtils.makeAtMostSpec(desiredWidth),
			MeasureSpecUtils.makeExactlySpec(filterHeight)
		)
	}

	/**
	 * The touch manager gets the event first so taps on the text or icon reach those layouts;
	 * otherwise default View click handling applies.
	 */
	@SuppressLint("ClickableViewAccessibility")
	override fun onTouchEvent(event: MotionEvent): Boolean =
			touchManager.onTouch(this, event) || super.onTouchEvent(event)

	internal fun setColor(filterColor: FilterColorType) {
		// BASE selects the main background color; any other type selects the additional one.
		setBackgroundColor(if (filterColor == FilterColorType.BASE)
			styleHolder.backgroundColor else styleHolder.backgroundColorAdditional)
	}

	override fun setEnabled(enabled: Boolean) {
		// Passing the state on lets each layout's color state list switch to its disabled colors.
		super.setEnabled(enabled)
		filterIcon.isEnabled = enabled
		selectedFilters.isEnabled = enabled
	}

	internal fun setFilled(filled: Boolean) {
		filterIcon.configure { text = if (filled) styleHolder.filterIconFiled else styleHolder.filterIcon }
	}

	fun setSize(filterSize: FilterSize) {
		// MEDIUM uses the full height; any other size uses the small height. Nothing here requests
		// a new layout, so the change shows on the next measure pass.
		filterHeight = if (filterSize == FilterSize.MEDIUM)
			styleHolder.filterHeight else styleHolder.filterHeightSmall
	}

	/**
	 * This and the FilterAPI methods below only delegate to the controller.
	 */
	override fun filterString(): String = filterController.filterString()

	override fun getClickListener(): ((SbisFilterView) -> Unit)? = filterController.getClickListener()

	override fun hasFilters(): Boolean = filterController.hasFilters()

	override fun isFilterDefault(): Boolean = filterController.isFilterDefault()

	override fun setClickListener(clickListener: ((SbisFilterView) -> Unit)?) = filterController.setClickListener(clickListener)

	override fun setDividerVisible(visible: Boolean) = filterController.setDividerVisible(visible)

	override fun setFilterColorType(type: FilterColorType) = filterController.setFilterColorType(type)

	override fun setFilterDefault(isDefaultFilter: Boolean) = filterController.setFilterDefault(isDefaultFilter)

	override fun setFilterSize(type: FilterSize) = filterController.setFilterSize(type)

	override fun setIcon(icon: String) = filterController.setIcon(icon)

	override fun setSelectedFilters(list: List<String>, isDefaultFilter: Boolean) = filterController.setSelectedFilters(list, isDefaultFilter)

	override fun showCurrentFilters(show: Boolean) = filterController.showCurrentFilters(show)
}
