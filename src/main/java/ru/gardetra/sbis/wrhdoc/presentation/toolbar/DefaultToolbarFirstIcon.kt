/*
 * Drives the toolbar's first icon, a TextView whose text is an icon character. The TextView is
 * handed over in init, before any setter runs. Text can come from a CharSequence or a string
 * resource, colour from a colour int, and clicks from a listener. Visibility changes made through
 * setFirstIconVisible are also passed to an optional listener. The starting visibility that init
 * reads from styled attributes is not reported to that listener.
 */
package ru.gardetra.sbis.wrhdoc.presentation.toolbar

import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import ru.gardetra.sbis.wrhdoc.R

/**
 * Класс, отображающий/скрывающий и устанавливающий текст первой иконки,
 * расположенной справа от кнопки навигации, внутри [DefaultToolbar].
 */
/**
 * Class which shows/hides and sets first icon text placed right nearby navigation one of
 * [DefaultToolbar].
 */
class DefaultToolbarFirstIcon : ToolbarFirstIcon<TextView>, InitializableToolbarView<TextView> {

    /** @SelfDocumented */
    private lateinit var firstIcon: TextView

    /** Собственник коллбека об обновлении [firstIcon] видимости. */
    /** Owner of callback about [firstIcon] visibility update */
    private var firstIconVisibilityListener: ((Boolean) -> Unit)? = null

    override fun setFirstIcon(firstIconCharacterText: CharSequence?) {
        firstIcon.text = firstIconCharacterText
    }

    override fun setFirstIconClickListener(listener: View.OnClickListener?) {
        firstIcon.setOnClickListener(listener)
    }

    override fun setFirstIconColor(@ColorInt iconCharacterTextColor: Int) {
        firstIcon.setTextColor(iconCharacterTextColor)
    }

    override fun setFirstIconRes(@StringRes firstIconCharacterTextId: Int) {
        firstIcon.setText(firstIconCharacterTextId)
    }

    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    override fun setFirstIconVisibilityListener(listener: (Boolean) -> Unit) {
        firstIconVisibilityListener = listener
    }

    override fun setFirstIconVisible(visible: Boolean) {
        firstIcon.visibility = if (visible) View.VISIBLE else View.GONE
        // The listener runs after the view is updated, on every call even when visibility is
        // unchanged; if no listener is set, nothing happens.
        firstIconVisibilityListener?.invoke(visible)
    }

    override fun init(view: TextView, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        firstIcon = view

        with(view.context) {
            val typedArray = obtainStyledAttributes(
                attrs,
                R.styleable.Wrhdoc_Toolbar_First_Icon,
                defStyleAttr,
                defStyleRes
            )
            // A missing toolbar_first_button_visible attribute reads as false, so the icon starts
            // GONE; this assignment does not notify firstIconVisibilityListener.
            firstIcon.visibility = if (typedArray.getBoolean(
                    R.styleable.Wrhdoc_Toolbar_First_Icon_toolbar_first_button_visible,
                    false
                )
            ) View.VISIBLE else View.GONE
            firstIcon.text = typedArray.getString(R.styleable.Wrhdoc_Toolbar_First_Icon_toolbar_first_button_text)
            // Recycled once both attributes are read.
            typedArray.recycle()
        }
    }
}
