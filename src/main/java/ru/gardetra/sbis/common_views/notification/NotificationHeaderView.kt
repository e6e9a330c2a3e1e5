package ru.gardetra.sbis.common_views.notification

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.facebook.drawee.view.SimpleDraweeView
import ru.gardetra.sbis.common_views.R

/**
 * Заголовок уведомления: пиктограмма (адрес картинки или символ шрифта), текст заголовка и дата публикации.
 */
class NotificationHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val iconImage = SimpleDraweeView(context)
    private val iconText = TextView(context)
    private val headerView = TextView(context).apply { maxLines = 1 }

    /** Дата публикации. */
    val dateView = NotificationDateView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val iconSize = resources.getDimensionPixelSize(ru.gardetra.sbis.design.R.dimen.size_body1_scaleOff)
        addView(iconImage, LayoutParams(iconSize, iconSize))
        addView(iconText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(headerView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(dateView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CommonViewsNotificationHeaderView)
        headerView.text = ta.getString(R.styleable.CommonViewsNotificationHeaderView_NotificationHeaderView_headerText)
        iconText.text = ta.getString(R.styleable.CommonViewsNotificationHeaderView_NotificationHeaderView_iconText)
        iconText.setTextColor(ta.getColor(R.styleable.CommonViewsNotificationHeaderView_NotificationHeaderView_iconColor, iconText.currentTextColor))
        val url = ta.getString(R.styleable.CommonViewsNotificationHeaderView_NotificationHeaderView_iconUrl)
        ta.recycle()
        setIconUrl(url)
        iconText.visibility = if (iconText.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** Показать картинку пиктограммы по адресу [url]; нет адреса - картинки нет. */
    fun setIconUrl(url: String?) {
        iconImage.visibility = if (url.isNullOrEmpty()) View.GONE else View.VISIBLE
        iconImage.setImageURI(url)
    }

    /** Показать заголовок и дату из модели [vm]. */
    fun setHeaderVM(vm: NotificationHeaderVM?) {
        headerView.text = vm?.headerText
        headerView.visibility = if (vm?.headerText.isNullOrEmpty()) View.GONE else View.VISIBLE
        vm?.let {
            if (it.headerColorRes != 0) headerView.setTextColor(ContextCompat.getColor(context, it.headerColorRes))
            if (it.headerSizeRes != 0) headerView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(it.headerSizeRes))
        }
        dateView.setDate(vm?.date)
        dateView.setIsRead(vm?.isReaded ?: true)
    }
}
