/*
 * Default navigation-icon section that drives one TextView bound during init. The icon is plain
 * text, set either directly or from a string resource, and the section also sets the click
 * listener and visibility. Every setter touches the lateinit field, so init must run first or the
 * call throws.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.toolbar

import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.R

/**
 * Дефолтная реализация компонента отображения навигационной иконки для тулбара in-out документов.
 *
 * Может быть использована для преднастройки представлений в кастомном тулбаре из xml.
 *
 */
class DefaultToolbarNavigationIcon : ToolbarNavigationIcon<TextView>, InitializableToolbarView<TextView> {

    private lateinit var textView: TextView

    override fun setNavigationIcon(icon: CharSequence?) {
        textView.text = icon
    }

    override fun setNavigationIconClickListener(listener: View.OnClickListener?) {
        textView.setOnClickListener(listener)
    }

    override fun setNavigationIconRes(resId: Int) {
        textView.setText(resId)
    }

    override fun setNavigationIconVisible(visible: Boolean) {
        textView.isVisible = visible
    }

    override fun TextView.init(attributeSet: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        textView = this
        context.obtainStyledAttributes(
            attributeSet,
            R.styleable.InOut_Toolbar_Navigation_Icon,
            defStyleAttr,
            defStyleRes
        ).apply {
            // The visible attribute defaults to false, so without it the icon is hidden, and the
            // text is null when its attribute is absent. recycle runs on the TypedArray that apply
            // returns.
            isVisible = getBoolean(R.styleable.InOut_Toolbar_Navigation_Icon_toolbar_navigation_icon_visible, false)
            text = getString(R.styleable.InOut_Toolbar_Navigation_Icon_toolbar_navigation_icon_text)
        }.recycle()
    }

}
