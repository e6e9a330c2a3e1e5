/*
 * Navigation header built entirely in code. Property initializers create the child views, and
 * `init`, which runs after them, arranges a left panel, a weighted center row and a right row,
 * then applies layout attributes over the defaults. A text attribute makes its part visible, and
 * explicit visibility attributes, read afterwards, override that. A panel whose children are all
 * hidden measures to zero width. When the visible children are wider than the header, `onMeasure`
 * shrinks the left panel.
 */
package ru.gardetra.sbis.design.toolbar

import android.content.Context
import android.content.res.TypedArray
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.StyleableRes
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.R as RDesign

/**
 * Шапка экрана: слева - панель с иконкой и текстом (обычно "назад" и заголовок), в центре - текст
 * и контейнер для своих view, справа - две панели с иконками и текст.
 *
 * Видимость и тексты частей задаются атрибутами разметки (leftIconText, leftPanelVisibility, ...); без них левая
 * панель показывает стрелку "назад" и заголовок, а правые панели пусты.
 */
class Toolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Besides the left text, this is the only part visible by default; `textView()` starts every
     * other part as GONE. The end padding separates the icon from the title.
     */
    val leftIcon: TextView = iconView(R.id.toolbar_left_icon).apply {
        setText(RDesign.string.design_mobile_icon_arrow_back)
        visibility = View.VISIBLE
        setPaddingRelative(0, 0, ThemeUtil.getDimenPx(context, RDesign.attr.offset_m), 0)
    }
    val leftText: TextView = textView(R.id.toolbar_left_text, RDesign.attr.fontSize_xl_scaleOn).apply {
        visibility = View.VISIBLE
        ellipsize = TextUtils.TruncateAt.END
    }
    /**
     * Created after its children, because `panel()` adds the given views as it builds the panel.
     */
    val leftPanel: LinearLayout = panel(R.id.toolbar_left_panel_toggle_area, leftIcon, leftText)
    val centerText: TextView = textView(R.id.toolbar_center_text, RDesign.attr.fontSize_l_scaleOn).apply {
        gravity = Gravity.CENTER
    }
    /**
     * A plain `FrameLayout` with default visibility, available for callers' own views in the
     * center row.
     */
    val customViewContainer: FrameLayout = FrameLayout(context).apply { id = R.id.toolbar_custom_view_container }
    val rightIcon1: TextView = iconView(R.id.toolbar_right_icon1)
    val rightIcon2: TextView = iconView(R.id.toolbar_right_icon2)
    val rightPanel1: LinearLayout = panel(R.id.toolbar_right_panel_toggle_area1, rightIcon1)
    /**
     * Each right icon is wrapped in its own panel, so the panels' visibility can be set apart from
     * the icons'.
     */
    val rightPanel2: LinearLayout = panel(R.id.toolbar_right_panel_toggle_area2, rightIcon2)
    val rightText: TextView = textView(R.id.toolbar_right_text, RDesign.attr.fontSize_m_scaleOn)

    /** Вкладки в центре шапки; видны, когда заданы. */
    val tabLayout: ToolbarTabLayout = ToolbarTabLayout(context).apply { visibility = View.GONE }

    /** Выпадающий список в центре шапки; виден, когда его показывают. */
    val spinner: Spinner = Spinner(context).apply { visibility = View.GONE }

    /** Заголовок (текст левой панели). */
    var title: CharSequence?
        get() = leftText.text
        set(value) {
            leftText.text = value
        }

    /** Подзаголовок (текст в центре). */
    var subtitle: CharSequence?
        get() = centerText.text
        set(value) {
            centerText.text = value
            // The center text takes no room when the subtitle is null or empty.
            centerText.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    init {
        // Keeps an id given in the layout; assigns the default id only when none is set.
        id.takeIf { it == View.NO_ID }?.let { id = R.id.toolbar }
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        minimumHeight = ThemeUtil.getDimenPx(context, RDesign.attr.inlineHeight_l)
        setBackgroundColor(ThemeUtil.getThemeColorInt(context, RDesign.attr.navigationBackgroundColor))
        addView(leftPanel, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        val center = LinearLayout(context).apply {
            id = R.id.toolbar_content
            orientation = HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            addView(tabLayout, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
            addView(spinner, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
            // Width 0 with weight 1 gives the center text the space left in the center row and
            // lets it shrink first.
            addView(centerText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(customViewContainer, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        }
        // The center row takes all the width left over by the left panel and the right row.
        addView(center, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        val right = LinearLayout(context).apply {
            id = R.id.toolbar_right_container
            orientation = HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            addView(rightText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
            // `rightPanel2` is added before `rightPanel1`, so panel 1 sits at the far end.
            addView(rightPanel2, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
            addView(rightPanel1, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        }
        addView(right, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))

        val array = context.obtainStyledAttributes(attrs, R.styleable.Toolbar, defStyleAttr, 0)
        // `recycle` sits in `finally`, so it runs even when a read throws.
        try {
            array.text(R.styleable.Toolbar_leftIconText, leftIcon)
            array.text(R.styleable.Toolbar_leftTextText, leftText)
            // Read after `leftTextText`, so `title` wins when both are set. It does not change
            // visibility, because the left text is already visible.
            array.getText(R.styleable.Toolbar_title)?.let { leftText.text = it }
            array.text(R.styleable.Toolbar_centerTextText, centerText)
            // Goes through the property, so the center text's visibility follows whether the
            // subtitle is empty.
            array.getText(R.styleable.Toolbar_subtitle)?.let { subtitle = it }
            array.text(R.styleable.Toolbar_rightIcon1Text, rightIcon1)
            array.text(R.styleable.Toolbar_rightIcon2Text, rightIcon2)
            array.text(R.styleable.Toolbar_rightTextText, rightText)
            // Visibility attributes come after the texts, so an explicit value overrides the
            // VISIBLE set by `text()`.
            array.visibility(R.styleable.Toolbar_leftPanelVisibility, leftPanel)
            array.visibility(R.styleable.Toolbar_leftIconVisibility, leftIcon)
            array.visibility(R.styleable.Toolbar_leftTextVisibility, leftText)
            array.visibility(R.styleable.Toolbar_centerTextVisibility, centerText)
            array.visibility(R.styleable.Toolbar_customViewContainerVisibility, customViewContainer)
            array.visibility(R.styleable.Toolbar_rightPanel1Visibility, rightPanel1)
            array.visibility(R.styleable.Toolbar_rightIcon1Visibility, rightIcon1)
            array.visibility(R.styleable.Toolbar_rightPanel2Visibility, rightPanel2)
            array.visibility(R.styleable.Toolbar_rightIcon2Visibility, rightIcon2)
            array.visibility(R.styleable.Toolbar_rightTextVisibility, rightText)
        } finally {
            array.recycle()
        }
    }

    private fun TypedArray.text(@StyleableRes index: Int, view: TextView) {
        // An absent attribute leaves both the text and the visibility at their defaults.
        getText(index)?.let {
            view.text = it
            view.visibility = View.VISIBLE
        }
    }

    private fun TypedArray.visibility(@StyleableRes index: Int, view: View) {
        // The attribute's integer is used as-is as a `View` visibility constant (VISIBLE,
        // INVISIBLE or GONE).
        if (hasValue(index)) view.visibility = getInt(index, View.VISIBLE)
    }

    /**
     * Every part starts GONE and single-line, with theme color and a pixel size taken from
     * `sizeAttr`.
     */
    private fun textView(viewId: Int, sizeAttr: Int) = TextView(context).apply {
        id = viewId
        visibility = View.GONE
        maxLines = 1
        setTextColor(ThemeUtil.getThemeColorInt(context, RDesign.attr.navigationTextColor))
        setTextSize(TypedValue.COMPLEX_UNIT_PX, ThemeUtil.getDimen(context, sizeAttr))
    }

    /**
     * Icons are text views showing glyphs from the icon font. The icon color set here replaces the
     * text color set in `textView()`.
     */
    private fun iconView(viewId: Int) = textView(viewId, RDesign.attr.iconSize_l).apply {
        typeface = TypefaceManager.getSbisMobileIconTypeface(context)
        setTextColor(ThemeUtil.getThemeColorInt(context, RDesign.attr.navigationIconColor))
        gravity = Gravity.CENTER
    }

    /** Панель без видимых частей места в шапке не занимает. */
    private fun panel(viewId: Int, vararg views: View) = object : LinearLayout(context) {
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            // Without this, a panel with every child GONE would still take its start and end
            // `offset_m` padding as width.
            if ((0 until childCount).none { getChildAt(it).visibility != View.GONE }) setMeasuredDimension(0, measuredHeight)
        }
    }.apply {
        id = viewId
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val offset = ThemeUtil.getDimenPx(context, RDesign.attr.offset_m)
        setPaddingRelative(offset, 0, offset, 0)
        views.forEach { addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)) }
    }

    /** Длинный заголовок сжимается до многоточия, а не вытесняет правые кнопки за край шапки. */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Horizontal padding plus the widths of the visible children, minus the header width.
        // Example: width 360, no padding, left panel 200, right row 200 give overflow 40.
        val overflow = paddingStart + paddingEnd - measuredWidth +
            (0 until childCount).map(::getChildAt).filter { it.visibility != View.GONE }.sumOf { it.measuredWidth }
        // Remeasures only the left panel, at an exact, smaller width, so the ellipsizing left text
        // gets cut. With overflow 40 the panel goes from 200 to 160; `maxOf` keeps the width from
        // going below 0.
        if (overflow > 0 && leftPanel.visibility != View.GONE) leftPanel.measure(
            MeasureSpec.makeMeasureSpec(maxOf(0, leftPanel.measuredWidth - overflow), MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(leftPanel.measuredHeight, MeasureSpec.EXACTLY)
        )
    }

    /** Задать основной цвет (фон) шапки. */
    fun setMainColor(color: Int) {
        setBackgroundColor(color)
    }

    /** Скрыть правую часть шапки (обе панели с иконками и текст). */
    fun hideRightContainer() {
        // Hides the parts rather than the right row; the row wraps its content, so it then has no
        // width.
        rightPanel1.visibility = View.GONE
        rightPanel2.visibility = View.GONE
        rightText.visibility = View.GONE
    }
}
