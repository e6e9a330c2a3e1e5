/*
 * Inflates the AndroidX preference_material row into this FrameLayout and exposes its title,
 * summary, icon and widget views, so a screen can show a standard-looking preference row without a
 * Preference object. The summary, icon frame and widget frame start hidden. They appear only when
 * content arrives: an icon through setIconRes, or a child view declared inside this layout, which
 * onViewAdded moves into the widget frame. Minimum height and vertical padding set on this view
 * are carried over to the inner row.
 */
package ru.gardetra.sbis.notification_settings.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.preference.R
import ru.gardetra.sbis.common.util.ViewHolderUtil

/**
 * Своя вёрстка preference-элементов
 */
@SuppressLint("PrivateResource")
class PreferenceItemLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyle, defStyleRes) {

    @JvmField
    val titleView: TextView
    @JvmField
    val summaryView: TextView

    @JvmField
    val iconView: ImageView
    @JvmField
    val iconFrame: ViewGroup

    @JvmField
    val widgetFrame: ViewGroup?

    init {
        val layout = R.layout.preference_material
        // Adding the inflated root triggers onViewAdded while widgetFrame is still unassigned and
        // reads as null, so that root stays a direct child and is not moved.
        inflate(context, layout, this)

        titleView = findViewById(android.R.id.title)
        summaryView = findViewById(android.R.id.summary)
        summaryView.visibility = View.GONE

        iconView = findViewById(android.R.id.icon)
        iconFrame = findViewById(R.id.icon_frame)
        iconFrame.visibility = View.GONE

        widgetFrame = findViewById(android.R.id.widget_frame)
        widgetFrame?.visibility = View.GONE

        (titleView.parent as? RelativeLayout)?.apply {
            gravity = Gravity.CENTER_VERTICAL
            minimumHeight = this@PreferenceItemLayout.minimumHeight
            // Only top and bottom come from the outer view. The inner row keeps its own left and
            // right padding.
            setPadding(
                paddingLeft,
                this@PreferenceItemLayout.paddingTop,
                paddingRight,
                this@PreferenceItemLayout.paddingBottom
            )

            // Vertical padding has moved to the inner layout
            this@PreferenceItemLayout.setPadding(
                this@PreferenceItemLayout.paddingLeft,
                0,
                this@PreferenceItemLayout.paddingRight,
                0
            )
        }
    }

    private fun setIcon(icon: Drawable?) {
        iconView.setImageDrawable(icon)
        // A null icon hides the whole frame, so the title shifts to the start instead of leaving
        // an empty icon gap.
        iconFrame.visibility = if (icon != null) View.VISIBLE else View.GONE
    }

    /**
     * Children declared in XML arrive after init. Each one is moved into the widget frame, and a
     * second one throws because the frame already holds a view.
     */
    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)

        widgetFrame?.run {
            if (childCount == 1) {
                throw IllegalArgumentException("Layout must contains only one child")
            }
            // The child must be detached first, because a view with a parent cannot be added
            // elsewhere.
            this@PreferenceItemLayout.removeViewInLayout(child)
            addView(child)
            visibility = View.VISIBLE
        }
    }

    fun setIconRes(@DrawableRes iconRes: Int) {
        // Zero means no icon, which hides the frame.
        val icon = if (iconRes != 0) ContextCompat.getDrawable(context, iconRes) else null
        setIcon(icon)
    }

    fun setSummary(sequence: CharSequence?) = ViewHolderUtil.setTextWithVisibility(summaryView, sequence)

    fun setSummaryTextColor(@ColorRes colorId: Int) {
        summaryView.setTextColor(ContextCompat.getColor(context, colorId))
    }

    fun setSummaryTextLines(lines: Int) {
        // Zero or negative leaves the summary unchanged. For example, 2 fixes the summary at two
        // lines and ends longer text with an ellipsis.
        if (lines > 0) {
            summaryView.setLines(lines)
            summaryView.ellipsize = TextUtils.TruncateAt.END
        }
    }

    fun setTitle(sequence: CharSequence?) = ViewHolderUtil.setTextWithVisibility(titleView, sequence)

}
