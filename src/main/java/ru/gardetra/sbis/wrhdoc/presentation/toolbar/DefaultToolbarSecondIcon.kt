/*
 * Binds a TextView as the toolbar's second button: init stores the view and applies visibility and
 * text from the Wrhdoc_Toolbar_Second_Icon styleable, and each later setter writes straight to
 * that stored view. init has to run before any setter, since every setter reads the lateinit
 * field.
 */
package ru.gardetra.sbis.wrhdoc.presentation.toolbar

import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import ru.gardetra.sbis.wrhdoc.R

/**
 * Реализация отвечающая за отображение второй пробрасываемой кнопки в ToolbarSecondIcon.
 */
class DefaultToolbarSecondIcon: ToolbarSecondIcon<TextView>, InitializableToolbarView<TextView> {

    /**
     * Assigned only in init; a setter called before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var secondIcon: TextView

    override fun init(view: TextView, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        secondIcon = view
        view.context.obtainStyledAttributes(
            attrs,
            R.styleable.Wrhdoc_Toolbar_Second_Icon,
            defStyleAttr,
            defStyleRes
        ).apply {
            // With no attribute the button starts hidden, because isVisible = false sets GONE.
            secondIcon.isVisible = getBoolean(R.styleable.Wrhdoc_Toolbar_Second_Icon_toolbar_second_button_visible, false)
            setSecondIcon(getString(R.styleable.Wrhdoc_Toolbar_Second_Icon_toolbar_second_button_text))
            // Recycling comes last, after both reads, because the TypedArray must not be read
            // afterwards.
            recycle()
        }
    }

    override fun setSecondIcon(text: CharSequence?) {
        secondIcon.text = text
    }

    override fun setSecondIconRes(@StringRes resId: Int) {
        secondIcon.setText(resId)
    }

    override fun setSecondIconColor(@ColorInt color: Int) {
        secondIcon.setTextColor(color)
    }

    override fun setSecondIconVisible(isVisible: Boolean) {
        secondIcon.isGone = !isVisible
    }

    override fun setSecondIconClickListener(listener: View.OnClickListener?) {
        secondIcon.setOnClickListener(listener)
    }
}
