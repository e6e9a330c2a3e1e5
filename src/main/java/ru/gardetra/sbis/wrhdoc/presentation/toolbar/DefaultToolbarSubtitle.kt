/*
 * Binds a TextView as the toolbar subtitle: init stores the view and applies visibility and text
 * from the Wrhdoc_Toolbar_Subtitle styleable, then each setter writes directly to that view, so
 * init must come first.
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
 * Реализация отвечающая за отображение подзаголовка в Toolbar.
 */
class DefaultToolbarSubtitle: ToolbarSubtitle<TextView>, InitializableToolbarView<TextView> {

    private lateinit var subtitle: TextView

    override fun init(view: TextView, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        subtitle = view
        view.context.obtainStyledAttributes(
            attrs,
            R.styleable.Wrhdoc_Toolbar_Subtitle,
            defStyleAttr,
            defStyleRes
        ).apply {
            // A missing attribute means hidden; isVisible = false gives GONE, the same state as
            // setSubtitleVisibility(false).
            subtitle.isVisible = getBoolean(R.styleable.Wrhdoc_Toolbar_Subtitle_toolbar_subtitle_visible, false)
            // A missing text attribute yields null, which leaves the subtitle with no text.
            setSubtitle(getString(R.styleable.Wrhdoc_Toolbar_Subtitle_toolbar_subtitle_text))
            recycle()
        }
    }

    override fun setSubtitle(text: CharSequence?) {
        subtitle.text = text
    }

    override fun setSubtitleRes(@StringRes resId: Int) {
        subtitle.setText(resId)
    }

    override fun setSubtitleVisibility(isVisible: Boolean) {
        // Hiding uses GONE, so the subtitle frees its layout space.
        subtitle.isGone = !isVisible
    }

    override fun setSubtitleClickListener(listener: View.OnClickListener?) {
        subtitle.setOnClickListener(listener)
    }
}
