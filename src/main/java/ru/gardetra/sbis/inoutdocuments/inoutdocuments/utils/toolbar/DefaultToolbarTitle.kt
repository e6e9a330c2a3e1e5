/*
 * Default title section bound to one TextView in init; the setters change its text, click listener
 * and visibility. showPopupAnchoredTitle runs a caller's block with that TextView as receiver, so
 * callers can anchor things to the title. As the field is lateinit, nothing may be called before
 * init.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.toolbar

import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.R

/**
 * Дефолтная реализация компонента отображения заголовка для тулбара in-out документов.
 *
 * Может быть использована для преднастройки представлений в кастомном тулбаре из xml.
 *
 */
class DefaultToolbarTitle : ToolbarTitle<TextView>, InitializableToolbarView<TextView> {

    private lateinit var title: TextView

    /**
     * The parameter shadows the field, so this.title is the bound TextView.
     */
    override fun setTitle(title: CharSequence?) {
        this.title.text = title
    }

    override fun setTitleClickListener(listener: View.OnClickListener?) {
        title.setOnClickListener(listener)
    }

    override fun setTitleRes(resId: Int) {
        title.setText(resId)
    }

    override fun setTitleVisibility(visible: Boolean) {
        title.isVisible = visible
    }

    override fun showPopupAnchoredTitle(block: TextView.() -> Unit) {
        block(title)
    }

    override fun TextView.init(attributeSet: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        title = this
        context.obtainStyledAttributes(
            attributeSet,
            R.styleable.InOut_Toolbar_Title,
            defStyleAttr,
            defStyleRes
        ).apply {
            // Same defaults as the other sections: hidden unless the visible attribute is true,
            // and text null when unset.
            isVisible = getBoolean(R.styleable.InOut_Toolbar_Title_toolbar_title_visible, false)
            text = getString(R.styleable.InOut_Toolbar_Title_toolbar_title_text)
        }.recycle()
    }

}
