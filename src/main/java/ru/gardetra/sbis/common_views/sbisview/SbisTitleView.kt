/*
 * Builds a horizontal row with a square image on the left and a vertical column of title and
 * subtitle on the right. setNotificationTitle fills all three parts at once and hides any part
 * whose text or URL is null or empty, so the row shrinks to what is present. The constructor calls
 * it with nulls, so a new view starts with all three parts hidden.
 */
package ru.gardetra.sbis.common_views.sbisview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView

/**
 * Заголовок тулбара карточки уведомления: картинка, заголовок и подзаголовок.
 */
class SbisTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val imageView = SimpleDraweeView(context)
    private val titleView = TextView(context).apply { maxLines = 1 }
    private val subtitleView = TextView(context).apply { maxLines = 1 }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // The image is a square whose side comes from one design dimension, applied to both width
        // and height.
        val imageSize = resources.getDimensionPixelSize(ru.gardetra.sbis.design.R.dimen.size_title2_scaleOff)
        addView(imageView, LayoutParams(imageSize, imageSize))
        addView(LinearLayout(context).apply {
            orientation = VERTICAL
            addView(titleView)
            addView(subtitleView)
        }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        setNotificationTitle(null, null)
    }

    /**
     * Показать заголовок [title], подзаголовок [subtitle] и картинку по адресу [iconUrl] в масштабе [scaleType];
     * пустые части скрыты.
     */
    @JvmOverloads
    fun setNotificationTitle(
        title: String?,
        subtitle: String?,
        iconUrl: String? = null,
        scaleType: ScalingUtils.ScaleType? = null
    ) {
        titleView.text = title
        titleView.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        subtitleView.text = subtitle
        subtitleView.visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        imageView.visibility = if (iconUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        // A null scaleType keeps whatever scale type the image hierarchy already had, so a choice
        // from an earlier call stays in effect.
        scaleType?.let { imageView.hierarchy.actualImageScaleType = it }
        imageView.setImageURI(iconUrl)
    }
}
