/*
 * Builds in code a horizontal row with an icon text view and a message text view. Both take one
 * text color resolved from the given attributes and styles, and the row and the gap after the icon
 * use the same 12 dp padding, converted to pixels for the display.
 */
package ru.gardetra.sbis.design_notification.popup

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

/**
 * Вью стандартного информационного уведомления: иконка из шрифта и текст сообщения на фоне стиля типа.
 * Нажатие вызывает [onClickListener].
 */
internal class SbisInfoView(
    context: Context,
    attrs: AttributeSet?,
    @AttrRes defStyleAttr: Int,
    @StyleRes defStyleRes: Int,
    message: String,
    icon: String?,
    onClickListener: (() -> Unit)?
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /** Текст сообщения. */
    val messageView: TextView

    /** Иконка сообщения, скрыта, если её нет. */
    val iconView: TextView

    init {
        // Resolves textColor from attrs first, then the theme style named by defStyleAttr, then
        // defStyleRes; if none sets it, opaque black is used.
        val values = context.obtainStyledAttributes(
            attrs, intArrayOf(android.R.attr.textColor), defStyleAttr, defStyleRes
        )
        val textColor = values.getColor(0, 0xFF000000.toInt())
        values.recycle()
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics).toInt()
        setPadding(padding, padding, padding, padding)
        iconView = TextView(context).apply {
            setTextColor(textColor)
            text = icon
            // A null or empty icon collapses with GONE, so the message starts at the row padding.
            visibility = if (icon.isNullOrEmpty()) GONE else VISIBLE
            setPadding(0, 0, padding, 0)
        }
        messageView = TextView(context).apply {
            setTextColor(textColor)
            text = message
        }
        addView(iconView)
        addView(messageView)
        // Without a listener setOnClickListener is not called and the row stays non-clickable.
        onClickListener?.let { listener -> setOnClickListener { listener() } }
    }
}
