/*
 * Binds a toolbar counter to the TextView passed to init. init must run first, because setCounter
 * and setCounterVisible write to that lateinit field. init reads the counter's starting visibility
 * and text from the Wrhdoc_Toolbar_Counter styleable, using the given default style attribute and
 * resource.
 */
package ru.gardetra.sbis.wrhdoc.presentation.toolbar

import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import ru.gardetra.sbis.wrhdoc.R

/**
 * Класс, отображающий/скрывающий и устанавливающий текст счетчика внутри [DefaultToolbar].
 */
/**
 * Class which shows/hides and sets counter's text inside [DefaultToolbar].
 */
class DefaultToolbarCounter : ToolbarCounter<TextView>, InitializableToolbarView<TextView> {

    /**
     * Элемент [TextView], который инициализируется [init].
     */
    /**
     * [TextView] which initializes via [init].
     */
    private lateinit var counter: TextView

    override fun setCounter(counterText: String?) {
        counter.text = counterText
    }

    override fun setCounterVisible(visible: Boolean) {
        counter.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun init(view: TextView, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        counter = view

        with(view.context) {
            val typedArray = obtainStyledAttributes(
                attrs,
                R.styleable.Wrhdoc_Toolbar_Counter,
                defStyleAttr,
                defStyleRes
            )
            // A missing toolbar_counter_visible attribute reads as false, so the counter starts
            // GONE and takes no layout space.
            counter.visibility = if (typedArray.getBoolean(
                    R.styleable.Wrhdoc_Toolbar_Counter_toolbar_counter_visible,
                    false
                )
            ) View.VISIBLE else View.GONE
            // getString yields null when the attribute is absent, which leaves the counter empty.
            counter.text = typedArray.getString(R.styleable.Wrhdoc_Toolbar_Counter_toolbar_counter_text)
            // Recycled only after both values are read; the TypedArray must not be touched
            // afterwards.
            typedArray.recycle()
        }
    }
}
