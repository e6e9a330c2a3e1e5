package ru.gardetra.sbis.wrhdoc.presentation.toolbar

import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import ru.gardetra.sbis.wrhdoc.R

/**
 * Класс, отображающий/скрывающий и устанавливающий текст иконки навигации,
 * расположенной слева от заголовка, внутри [DefaultToolbar].
 */
/**
 * Class which shows/hides and sets character text of navigation icon placed left
 * of title inside [DefaultToolbar].
 */
class DefaultToolbarNavigationIcon : ToolbarNavigationIcon<TextView>,
    InitializableToolbarView<TextView> {

    /**
     * Элемент [TextView], который инициализируется [init].
     */
    /**
     * [TextView] which initializes via [init]
     */
    private lateinit var textView: TextView

    /**
     * init must run first, or the lateinit field throws. A null value clears the icon text.
     */
    override fun setNavigationIcon(iconCharacterText: CharSequence?) {
        textView.text = iconCharacterText
    }

    override fun setNavigationIconClickListener(listener: View.OnClickListener?) {
        // A null listener removes the current click handler.
        textView.setOnClickListener(listener)
    }

    override fun setNavigationIconRes(@StringRes iconCharacterTextId: Int) {
        // The resource id is resolved to text here and replaces any text set by setNavigationIcon.
        textView.setText(iconCharacterTextId)
    }

    override fun setNavigationIconVisible(visible: Boolean) {
        textView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun init(view: TextView, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        textView = view

        with(view.context) {
            val typedArray = obtainStyledAttributes(
                attrs,
                R.styleable.Wrhdoc_Toolbar_Navigation_Icon,
                defStyleAttr,
                defStyleRes
            )
            // The icon is hidden unless the attribute is explicitly true.
            textView.visibility = if (typedArray.getBoolean(
                    R.styleable.Wrhdoc_Toolbar_Navigation_Icon_toolbar_navigation_icon_visible,
                    false
                )
            ) View.VISIBLE else View.GONE
            textView.text = typedArray.getString(
                R.styleable.Wrhdoc_Toolbar_Navigation_Icon_toolbar_navigation_icon_text
            )
            // The typed array is released after both reads and must not be used afterwards.
            typedArray.recycle()
        }
    }
}
