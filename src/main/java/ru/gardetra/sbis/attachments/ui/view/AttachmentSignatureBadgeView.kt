/*
 * Draws a signature badge as text: a medal glyph from the SBIS Mobile Icon typeface, followed by a
 * smaller superscript suffix. The isMySignature attribute, which defaults to true, picks one of
 * two accent colors, and signatureCount sets the suffix. Both setters rebuild the view only when
 * the value changes. For that reason init applies the color and the text itself.
 */
package ru.gardetra.sbis.attachments.ui.view

import android.content.Context
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.SuperscriptSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.common.util.getCompatColor
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.text_span.span.SbisSpannableStringBuilder

class AttachmentSignatureBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Кол-во подписей.
     */
    var signatureCount = 0
        set(value) {
            // Equal values are ignored, so repeated binds with the same count do not rebuild the
            // spannable.
            if (field != value) {
                field = value
                updateText()
            }
        }

    /**
     * Флаг, моя подпись или нет.
     * От этого будет зависеть цвет текста.
     */
    private var mySignature = true
        set(value) {
            if (field != value) {
                field = value
                applyColor()
            }
        }

    /**
     * Символ из шрифта SBIS Mobile Icon.
     */
    private var iconText: String = SbisMobileIcon.Icon.smi_medal.character.toString()

    /**
     * Размер текста кол-ва подписей.
     * Необходимо для отрисовки индекса.
     */
    private var countTextSize: Int = resources.getDimensionPixelSize(R.dimen.attachment_signature_badge_count_size)

    init {
        typeface = TypefaceManager.getSbisMobileIconTypeface(context)
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimensionPixelSize(R.dimen.attachment_signature_badge_icon_size).toFloat()
        )
        includeFontPadding = false
        letterSpacing = -0.05f

        context.obtainStyledAttributes(
            attrs,
            R.styleable.AttachmentSignatureBadgeView,
            defStyleAttr,
            0
        ).run {
            try {
                // This setter only calls applyColor when the attribute is false, because the field
                // already starts as true.
                mySignature = getBoolean(R.styleable.AttachmentSignatureBadgeView_isMySignature, true)
            } finally {
                // Recycling in finally returns the TypedArray even if reading the attribute
                // throws.
                recycle()
            }
        }

        // Called here because the setters may never have fired: a true attribute and the default
        // count of 0 both skip them.
        applyColor()
        updateText()
    }

    /**
     * Форматирование текста, с указанием количества подписей.
     */
    private fun updateText() {
        // The spans start at index 1 because iconText is a single character. For a count of 3, the
        // text is the glyph plus "3", and the spans cover index 1 to 2.
        setText(SbisSpannableStringBuilder(iconText).apply {
            if (signatureCount >= 2) {
                append("$signatureCount")
            } else {
                // For counts below 2, including 0 and negatives, a transparent apostrophe is
                // added. It stays invisible but takes the same superscript space.
                append("'")
                setSpan(ForegroundColorSpan(ContextCompat.getColor(context, ru.gardetra.sbis.design.R.color.palette_color_transparent)), 1, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            setSpan(SuperscriptSpan(), 1, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(AbsoluteSizeSpan(countTextSize), 1, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }, TextView.BufferType.SPANNABLE)
    }

    /**
     * Изменить цвет текста.
     */
    private fun applyColor() {
        // This sets the color of the whole text, glyph and suffix alike. Only the placeholder
        // apostrophe overrides it, with its transparent span.
        val colorRes = if (mySignature) {
            ru.gardetra.sbis.design.R.color.text_color_accent_2
        } else {
            ru.gardetra.sbis.design.R.color.text_color_accent_3
        }
        setTextColor(context.getCompatColor(colorRes))
    }
}
