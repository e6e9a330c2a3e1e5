/*
 * Single-line text view that is styled entirely in code as a price badge. It applies a medium text
 * appearance and then sets padding, background, font, colour and size from design resources.
 */
package ru.gardetra.sbis.notification.view.costinformationview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.TypefaceManager

/** Вью с ценой, оформленное как MoneyView. */
class MoneyView2 @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attributeSet, defStyleAttr) {

    init {
        // This is applied first, so the typeface, colour and size set later override the values it
        // sets.
        TextViewCompat.setTextAppearance(this, R.style.MediumStyle)
        maxLines = 1
        isSingleLine = true
        // Combined with ellipsize null below, text that does not fit fades out at the edge and is
        // not cut off with dots.
        isHorizontalFadingEdgeEnabled = true
        val verticalPadding = context.resources.getDimensionPixelSize(ru.gardetra.sbis.design.moneyview.R.dimen.design_moneyview_vertical_padding)
        val horizontalPadding = context.resources.getDimensionPixelSize(ru.gardetra.sbis.design.moneyview.R.dimen.design_moneyview_horizontal_padding)
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        setBackgroundResource(ru.gardetra.sbis.design.moneyview.R.drawable.design_moneyview_background)
        includeFontPadding = false
        typeface = TypefaceManager.getRobotoMediumFont(context)
        gravity = Gravity.CENTER_VERTICAL
        setTextColor(ContextCompat.getColor(context, R.color.text_color_accent_1))
        ellipsize = null
        // getDimension already returns pixels, so using the PX unit keeps the value from being
        // scaled a second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.size_title2_scaleOff))
    }
}
