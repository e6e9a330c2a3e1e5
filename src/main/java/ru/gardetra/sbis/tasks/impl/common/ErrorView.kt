/*
 * Vertical, centred stack of an icon and two centred text lines. fillData is the single entry
 * point: it sets all three parts at once and hides each part that has nothing to show.
 */
package ru.gardetra.sbis.tasks.impl.common

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible

/**
 * Вид ошибки загрузки: значок, сообщение и пояснение под ним; пустые части скрыты.
 */
class ErrorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val iconView = ImageView(context)
    private val messageView = TextView(context).apply { gravity = Gravity.CENTER }
    private val detailsView = TextView(context).apply { gravity = Gravity.CENTER }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(iconView)
        addView(messageView)
        addView(detailsView)
        // Starts with no content, so all three children are hidden until the first real fillData
        // call.
        fillData(null, null, null)
    }

    /** Показать ошибку: [icon] над сообщением [message] и пояснением [details]. */
    fun fillData(icon: Drawable?, message: CharSequence?, details: CharSequence?) {
        iconView.setImageDrawable(icon)
        // The icon is hidden only for a null drawable, but each text line is also hidden for an
        // empty string; for example fillData(null, "", "x") leaves only the details line visible.
        iconView.isVisible = icon != null
        messageView.text = message
        messageView.isVisible = !message.isNullOrEmpty()
        detailsView.text = details
        detailsView.isVisible = !details.isNullOrEmpty()
    }
}
