/*
 * Binds a TextView as the toolbar title, reading visibility and text from the Wrhdoc_Toolbar_Title
 * styleable in init and then writing every setter through to that stored view. It also lends the
 * view to callers that need an anchor for a popup.
 */
package ru.gardetra.sbis.wrhdoc.presentation.toolbar

import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import ru.gardetra.sbis.wrhdoc.R

/**
 * Реализация отвечающая за отображение заголовка в Toolbar.
 */
class DefaultToolbarTitle: ToolbarTitle<TextView>, InitializableToolbarView<TextView> {

    private lateinit var title: TextView

    override fun init(view: TextView, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        title = view
        view.context.obtainStyledAttributes(
            attrs,
            R.styleable.Wrhdoc_Toolbar_Title,
            defStyleAttr,
            defStyleRes
        ).apply {
            // An absent attribute means hidden (GONE).
            title.isVisible =
                getBoolean(R.styleable.Wrhdoc_Toolbar_Title_toolbar_title_visible, false)
            setTitle(getString(R.styleable.Wrhdoc_Toolbar_Title_toolbar_title_text))
            recycle()
        }
    }

    override fun setTitle(text: CharSequence?) {
        title.text = text
    }

    override fun setTitleRes(@StringRes resId: Int) {
        title.setText(resId)
    }

    override fun setTitleVisibility(isVisible: Boolean) {
        title.isGone = !isVisible
    }

    override fun setTitleClickListener(listener: View.OnClickListener?) {
        title.setOnClickListener(listener)
    }

    override fun showPopupAnchoredTitle(block: (TextView) -> Unit) {
        // Runs the block at once with the title view; nothing is shown here, so the caller does
        // the showing.
        title.let(block)
    }
}
