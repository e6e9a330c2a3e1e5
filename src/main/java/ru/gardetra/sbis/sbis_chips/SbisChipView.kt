/*
 * A chip that shows an icon glyph, a one-line title and a counter in a row on a rounded
 * background, styled from theme attributes. The title and icon are hidden while empty or null.
 * Both counter setters store their value and call updateCounter, which shows the accented value
 * when it is positive and otherwise the plain one, and hides the counter when the chosen value is
 * zero or less.
 */
package ru.gardetra.sbis.sbis_chips

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import ru.gardetra.sbis.design.TypefaceManager

/**
 * Чип: иконка (символ иконочного шрифта), заголовок и счётчик в скруглённой плашке.
 * Акцентный счётчик (например, непрочитанные) показывается вместо обычного, если он больше нуля.
 */
class SbisChipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.sbisChipViewTheme
) : LinearLayout(context, attrs, defStyleAttr) {

    private val iconView = TextView(context).apply {
        typeface = TypefaceManager.getSbisMobileIconTypeface(context)
        isVisible = false
    }
    private val titleView = TextView(context).apply { maxLines = 1 }
    private val counterView = TextView(context).apply { isVisible = false }

    private var accentedCounter = 0
    private var unaccentedCounter = 0

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Attributes are resolved from the defStyleAttr theme attribute, falling back to the chips
        // default style.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.SbisChipView, defStyleAttr, R.style.SbisChipsViewStyle)
        // Defaults to the TextView's current colour, and it also serves as the default icon
        // colour.
        val titleColor = attributes.getColor(R.styleable.SbisChipView_SbisChipView_titleColor, titleView.currentTextColor)
        background = GradientDrawable().apply {
            cornerRadius = attributes.getDimension(R.styleable.SbisChipView_SbisChipView_cornerRadius, 0f)
            // A colour of 0 when unset, which leaves the background transparent.
            setColor(attributes.getColor(R.styleable.SbisChipView_SbisChipView_backgroundColor, 0))
        }
        iconView.setTextColor(attributes.getColor(R.styleable.SbisChipView_SbisChipView_iconColor, titleColor))
        attributes.recycle()
        titleView.setTextColor(titleColor)
        // 8dp in pixels for the sides, with half of it for top and bottom and for the counter's
        // start margin. For example, density 2 gives 16px, 8px and 8px.
        val padding = (8 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding / 2, padding, padding / 2)
        addView(iconView)
        addView(titleView)
        addView(counterView)
        (counterView.layoutParams as LayoutParams).marginStart = padding / 2
    }

    fun setTitleText(text: CharSequence?) {
        titleView.text = text
        // Hidden for null or empty text.
        titleView.isVisible = !text.isNullOrEmpty()
    }

    /** Иконка - символ иконочного шрифта [iconRes]; null - без иконки. */
    fun setIconRes(@StringRes iconRes: Int?) {
        iconView.isVisible = iconRes != null
        // setText with an Int looks up the string resource, here a glyph of the icon font.
        if (iconRes != null) iconView.setText(iconRes)
    }

    fun setAccentedCounter(count: Int) {
        accentedCounter = count
        updateCounter()
    }

    fun setUnaccentedCounter(count: Int) {
        unaccentedCounter = count
        updateCounter()
    }

    private fun updateCounter() {
        val accented = accentedCounter > 0
        // For example, accented 0 and plain 5 shows "5" in normal weight at 0.6 alpha, while
        // accented 3 shows "3" bold and fully opaque.
        val value = if (accented) accentedCounter else unaccentedCounter
        counterView.isVisible = value > 0
        // The text is updated even when the counter is hidden.
        counterView.text = value.toString()
        counterView.setTypeface(null, if (accented) android.graphics.Typeface.BOLD else android.graphics.Typeface.NORMAL)
        counterView.alpha = if (accented) 1f else 0.6f
    }
}
