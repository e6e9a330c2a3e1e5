/*
 * A text view that displays one Tag. Assigning the tag property copies its name into the text and
 * builds a TagBackgroundDrawable in the style's colour. It also applies the dark or light text
 * appearance chosen by darkTextOfStyle. Assigning null empties the text and removes the background
 * but keeps the last applied text appearance.
 */
package ru.gardetra.sbis.clients_views.tags

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import ru.gardetra.sbis.clients_views.R

/**
 * View-компонент для отображения тэга фильтра.
 *
 * @property tag Установить/получить значение тэга в view.
 *
 * @constructor Конструктор для создания view из кода.
 */
internal class FilterTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    /**
     * A new drawable is built on every call from the style's colour resource plus the corner and
     * selection-circle dimensions; the circle is drawn only while the view is in the selected
     * state, because the drawable checks state_selected when drawing.
     */
    private fun createBackground(context: Context, style: TagStyle): Drawable {
        val color = ContextCompat.getColor(context, style.getTagColor())
        return TagBackgroundDrawable(color).apply {
            cornerRadius = context.resources.getDimension(R.dimen.clients_filter_tag_corner_radius)
            selectedCircleRadius = context.resources.getDimension(R.dimen.clients_filter_tag_selected_circle_radius)
            selectedCircleTop = context.resources.getDimension(R.dimen.clients_filter_tag_selected_circle_top)
            selectedCircleColor = ContextCompat.getColor(context, R.color.clients_tag_selected)
        }
    }

    var tag: Tag? = null
        set(value) {
            field = value
            if (value != null) {
                text = value.name
                background = createBackground(context, value.style)
                // The text appearance is reapplied on every non-null assignment so it follows the
                // new style; for example LIGHT_YELLOW gets the dark appearance and DARK_BLUE the
                // light one.
                TextViewCompat.setTextAppearance(
                    this,
                    if (value.style.darkTextOfStyle()) R.style.TextAppearance_Client_Tag_Dark
                    else R.style.TextAppearance_Client_Tag_Light
                )
            } else {
                // Clearing leaves the text appearance from the previous tag untouched.
                text = null
                background = null
            }
        }
}
