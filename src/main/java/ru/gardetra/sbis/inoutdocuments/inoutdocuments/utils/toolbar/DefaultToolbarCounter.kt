/*
 * Default counter section: it keeps the TextView handed to it during init and applies counter text
 * and visibility to it. Both setters need init to have run first, because the field is lateinit.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.toolbar

import android.util.AttributeSet
import android.widget.TextView
import androidx.core.view.isVisible
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.R

/**
 * Дефолтная реализация компонента отображения счётчика для тулбара in-out документов.
 *
 * Может быть использована для преднастройки представлений в кастомном тулбаре из xml.
 *
 */
class DefaultToolbarCounter : ToolbarCounter<TextView>, InitializableToolbarView<TextView> {

    private lateinit var counter: TextView

    override fun setCounter(text: String?) {
        counter.text = text
    }

    override fun setCounterVisible(visible: Boolean) {
        counter.isVisible = visible
    }

    override fun TextView.init(attributeSet: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        counter = this
        context.obtainStyledAttributes(
            attributeSet,
            R.styleable.InOut_Toolbar_Counter,
            defStyleAttr,
            defStyleRes
        ).apply {
            // Inside apply the TypedArray is this, but isVisible and text resolve to the TextView
            // receiver. A missing visible attribute hides the view, and a missing text attribute
            // leaves the text null.
            isVisible = getBoolean(R.styleable.InOut_Toolbar_Counter_toolbar_counter_visible, false)
            text = getString(R.styleable.InOut_Toolbar_Counter_toolbar_counter_text)
        }.recycle()
    }

}
