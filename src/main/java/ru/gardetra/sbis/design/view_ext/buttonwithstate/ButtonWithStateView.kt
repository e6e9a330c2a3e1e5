/*
 * Centered horizontal row of two TextViews: an icon glyph that stays GONE until an icon string is
 * set, then the label. stateType changes the background and the label color together. compoundIcon
 * sizes the glyph from the label's current text size through the overridable getCompoundIconSize,
 * so subclasses can give the icon its own size.
 */
package ru.gardetra.sbis.design.view_ext.buttonwithstate

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Кнопка с состоянием: [stateType] 1 - второстепенная (светлый фон), 2 - основная (цветной фон);
 * слева от текста может стоять иконка-символ шрифта [compoundIcon].
 */
open class ButtonWithStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val iconView = TextView(context).apply { visibility = GONE }
    private val textView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        // The order of addView puts the icon before the label in the row.
        addView(iconView)
        addView(textView)
    }

    /** Тип состояния: 1 - второстепенная кнопка, 2 - основная. */
    var stateType: Int = 1
        set(value) {
            field = value
            // Only the value 2 selects the primary look; 1, 0 or any other value gets the
            // secondary background and black text.
            setBackgroundColor(if (value == 2) PRIMARY_COLOR else SECONDARY_COLOR)
            textView.setTextColor(if (value == 2) Color.WHITE else Color.BLACK)
        }

    /** Текст кнопки. */
    var text: CharSequence
        get() = textView.text
        set(value) { textView.text = value }

    /** Иконка слева от текста; null - без иконки. */
    var compoundIcon: String?
        get() = iconView.text?.toString()?.takeIf { iconView.visibility == VISIBLE }
        set(value) {
            iconView.text = value
            // The size is read only when an icon is set, so a later change to the label's text
            // size leaves an existing icon unchanged until compoundIcon is set again.
            iconView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getCompoundIconSize().toFloat())
            // A null icon hides the view, and the getter then returns null because it checks
            // visibility, not text.
            iconView.visibility = if (value == null) GONE else VISIBLE
        }

    /** Цвет иконки. */
    var compoundIconColor: Int = Color.BLACK
        set(value) {
            field = value
            iconView.setTextColor(value)
        }

    /** Убрать иконку. */
    fun clearCompoundIcon() {
        // Goes through the compoundIcon setter, so the icon view is hidden and its size is read
        // again.
        compoundIcon = null
    }

    /** Размер иконки в пикселях. */
    open fun getCompoundIconSize(): Int = textView.textSize.toInt()

    private companion object {
        val PRIMARY_COLOR = Color.rgb(0x2B, 0x7F, 0xD9)
        val SECONDARY_COLOR = Color.rgb(0xEE, 0xEE, 0xEE)
    }
}
