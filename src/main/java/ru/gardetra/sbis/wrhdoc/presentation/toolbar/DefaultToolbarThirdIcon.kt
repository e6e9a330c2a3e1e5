/*
 * Binds a TextView as the toolbar's third button: init stores the view and applies visibility and
 * text from the Wrhdoc_Toolbar_Third_Icon styleable, and each setter afterwards writes to that
 * stored view. Any setter called before init throws, because the field is lateinit.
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
 * Реализация отвечающая за отображение третьей пробрасываемой кнопки в ToolbarThirdIcon.
 */
class DefaultToolbarThirdIcon: ToolbarThirdIcon<TextView>, InitializableToolbarView<TextView> {

    private lateinit var thirdIcon: TextView

    override fun init(view: TextView, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        thirdIcon = view
        view.context.obtainStyledAttributes(
            attrs,
            R.styleable.Wrhdoc_Toolbar_Third_Icon,
            defStyleAttr,
            defStyleRes
        ).apply {
            // Defaults to hidden when the attribute is absent, since false maps to GONE.
            thirdIcon.isVisible =
                getBoolean(R.styleable.Wrhdoc_Toolbar_Third_Icon_toolbar_third_button_visible, false)
            // Routed through setThirdIcon so XML text and code-set text take the same path; an
            // absent attribute gives null.
            setThirdIcon(getString(R.styleable.Wrhdoc_Toolbar_Third_Icon_toolbar_third_button_text))
            recycle()
        }
    }

    override fun setThirdIcon(text: CharSequence?) {
        thirdIcon.text = text
    }

    override fun setThirdIconRes(@StringRes resId: Int) {
        thirdIcon.setText(resId)
    }

    override fun setThirdIconColor(@ColorInt color: Int) {
        thirdIcon.setTextColor(color)
    }

    override fun setThirdIconVisible(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so neighbouring views can take the freed space.
        thirdIcon.isGone = !isVisible
    }

    override fun setThirdIconClickListener(listener: View.OnClickListener?) {
        thirdIcon.setOnClickListener(listener)
    }
}
