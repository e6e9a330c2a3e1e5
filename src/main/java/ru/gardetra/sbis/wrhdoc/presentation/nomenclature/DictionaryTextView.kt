/*
 * Shows a directory name in a horizontal row, with the text taking the free width and two icon
 * views at the right. Both icons stay hidden until their visibility setters are called. The name
 * and the search string are stored separately, and each of their setters reruns showText, so they
 * can be set in either order. The first case-insensitive match of the search string is drawn bold.
 * The other setters pass colour, underline, icons and click listeners straight to the inner views.
 */
package ru.gardetra.sbis.wrhdoc.presentation.nomenclature

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.view.isVisible
import com.mikepenz.iconics.typeface.IIcon
import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * Название из справочника: текст (подчёркнутый, если он ведёт в справочник) и две иконки справа -
 * действие над названием и сброс. Текст, совпавший с поисковой строкой, выделяется жирным.
 */
class DictionaryTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val textView = TextView(context)
    private val rightIcon1 = TextView(context).apply { isVisible = false }
    /**
     * The second icon always shows the fixed close glyph; only its visibility and listener can
     * change.
     */
    private val rightIcon2 = iconView(SbisMobileIcon.Icon.smi_navBarClose).apply { isVisible = false }
    private var text: CharSequence? = null
    private var searchText: String? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Width 0 with weight 1 lets the text fill whatever the icons leave, which keeps the icons
        // at the right edge.
        addView(textView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(rightIcon1)
        addView(rightIcon2)
    }

    /** Название. */
    fun setText(text: CharSequence?) {
        this.text = text
        showText()
    }

    /** Строка поиска, которую выделить в названии. */
    fun setSearchText(searchText: String?) {
        this.searchText = searchText
        showText()
    }

    /** Подчёркивать ли название. */
    fun setLineVisibility(visible: Boolean) {
        // Only the underline bit is toggled, so other paint flags already on the text view are
        // kept.
        textView.paintFlags = if (visible) {
            textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        } else {
            textView.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
        }
    }

    fun setTextViewTextColor(@ColorInt color: Int) = textView.setTextColor(color)

    fun setTextViewClickListener(listener: OnClickListener?) = textView.setOnClickListener(listener)

    /** Иконка первого действия; null - без иконки. */
    fun setRightIcon1Icon(icon: IIcon?) {
        // A null icon sets both the text and the typeface of the first icon view to null.
        rightIcon1.text = icon?.character?.toString()
        rightIcon1.typeface = icon?.typeface?.rawTypeface
    }

    fun setRightIcon1Visibility(visible: Boolean) {
        rightIcon1.isVisible = visible
    }

    fun setRightIcon2Visibility(visible: Boolean) {
        rightIcon2.isVisible = visible
    }

    fun setRightIcon1ClickListener(listener: OnClickListener?) = rightIcon1.setOnClickListener(listener)

    fun setRightIcon2ClickListener(listener: OnClickListener?) = rightIcon2.setOnClickListener(listener)

    private fun iconView(icon: IIcon) = TextView(context).apply {
        text = icon.character.toString()
        typeface = icon.typeface.rawTypeface
    }

    private fun showText() {
        // A null name clears the text. Example: name "Milk 3.2%" with search "MILK" gives start 0,
        // so characters 0 to 4 become bold. An empty search or no match shows the name unstyled.
        val value = text ?: return textView.setText(null)
        val query = searchText?.takeIf { it.isNotEmpty() }
        val start = query?.let { value.indexOf(it, ignoreCase = true) } ?: -1
        textView.text = if (start < 0) value else SpannableString(value).apply {
            setSpan(StyleSpan(Typeface.BOLD), start, start + query!!.length, 0)
        }
    }
}
