/*
 * Horizontal bar that turns each FloatingTextButton description into an SbisButton, with the
 * buttons centered in a row. Each description keeps a reference to its button, so later changes to
 * its text reach the shown title.
 */
package ru.gardetra.sbis.design.view_ext

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.unaccentedButtonStyle
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * Панель плавающих кнопок над содержимым экрана: кнопки [addButton] стоят в ряд по центру.
 */
class FloatingButtonsBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * One spacing value serves as the bar padding on all sides and as the gap between buttons.
     */
    private val spacing = ThemeUtil.getDimenPx(context, R.attr.offset_m)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        setPadding(spacing, spacing, spacing, spacing)
    }

    /** Добавляет кнопку [button] в конец ряда. */
    fun addButton(button: FloatingTextButton) {
        val view = SbisButton(context).apply {
            id = button.id
            style = if (button.isAccent) primaryButtonStyle else unaccentedButtonStyle
            setOnClickListener(button.clickListener)
        }
        // Setting view here applies the description's current text as the button title.
        button.view = view
        addView(view, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            // The apply block runs before addView, so childCount counts only earlier buttons. The
            // first button gets no start margin; the second and later ones get spacing.
            if (childCount > 0) marginStart = spacing
        })
    }

    /** Вью кнопки с идентификатором [id]. */
    fun getButton(id: Int): View? = findViewById(id)

    /**
     * Текстовая кнопка панели с идентификатором [id], текстом [text], акцентная или нет ([isAccent]),
     * с обработчиком нажатия [clickListener].
     */
    class FloatingTextButton(
        val id: Int,
        text: String?,
        val isAccent: Boolean,
        val clickListener: (View) -> Unit
    ) {
        // Without an id, a fresh one comes from View.generateViewId, and getButton can then find
        // the button by it.
        constructor(text: String?, isAccent: Boolean, clickListener: (View) -> Unit) :
            this(View.generateViewId(), text, isAccent, clickListener)

        internal var view: SbisButton? = null
            set(value) {
                field = value
                value?.setTitle(text)
            }

        /** Текст кнопки. */
        var text: String? = text
            set(value) {
                // Before addButton the view is null, so the text is only stored and is applied
                // when the view is set.
                field = value
                view?.setTitle(value)
            }
    }
}
