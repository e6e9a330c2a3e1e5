package ru.gardetra.sbis.design.cloud_view.layout

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.Px
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.cloud_view.R
import ru.gardetra.sbis.design.cloud_view.layout.children.CloudDateTimeView
import ru.gardetra.sbis.design.cloud_view.layout.children.CloudStatusView
import ru.gardetra.sbis.design.cloud_view.layout.children.CloudTitleView

/**
 * Раскладка облака сообщения внутри контейнера [parent]: создаёт и размещает дату, время, статус,
 * заголовок, фон, основной контент [contentView] и дополнительный контент [additionalContentList].
 * Контейнер вызывает [measure] из onMeasure (и берёт [measuredWidth], [measuredHeight]) и [layout] из onLayout.
 *
 * @param style стиль облака: его android:background - фон облака.
 */
internal abstract class CloudViewLayout(
    val parent: ViewGroup,
    @StyleRes style: Int
) {

    val context: Context get() = parent.context

    val resources: Resources get() = parent.resources

    abstract val dateView: CloudDateTimeView
    abstract val statusView: CloudStatusView
    abstract val timeView: CloudDateTimeView
    abstract val titleView: CloudTitleView

    /** Основной контент сообщения (блоки друг под другом). */
    val contentView = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    /** Фон облака. */
    val backgroundView = View(context).apply {
        val array = context.obtainStyledAttributes(style, intArrayOf(android.R.attr.background))
        background = array.getDrawable(0)
        array.recycle()
    }

    /** Дополнительный контент под основным (цитата, вложения и т.п.). */
    val additionalContentList = mutableListOf<View>()

    /** Есть ли у сообщения вложения. */
    var hasAttachments = false

    /** Начинается ли контент с вложения (тогда перед ним отступ [firstAttachmentTopSpacing]). */
    var hasFirstAttachment = false

    @Px
    val cloudVerticalPadding = resources.getDimensionPixelSize(R.dimen.cloud_view_vertical_padding)

    @Px
    val cloudHorizontalPadding = resources.getDimensionPixelSize(R.dimen.cloud_view_horizontal_padding)

    @Px
    val firstAttachmentTopSpacing = resources.getDimensionPixelSize(R.dimen.cloud_view_attachments_collage_margin_top)

    /** Ширина самого широкого видимого дополнительного контента (после [measureAdditionalContent]). */
    @Px
    var additionalContentMaxWidth = 0
        private set

    var measuredWidth = 0
        private set
    var measuredHeight = 0
        private set

    /** Границы области облака в координатах контейнера (за вычетом его отступов), задаются в [layout]. */
    protected var topPos = 0
    protected var rightPos = 0
    protected var bottomPos = 0

    /** Добавляет вью облака в контейнер. */
    protected fun addViews(vararg views: View) = views.forEach(parent::addView)

    /** Измеряет облако в спецификациях контейнера; итог - [setMeasuredDimension]. */
    abstract fun measure(widthMeasureSpec: Int, heightMeasureSpec: Int)

    /** Размещает вью облака; базовая часть задаёт границы области облака. */
    open fun layout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        topPos = parent.paddingTop
        rightPos = right - left - parent.paddingRight
        bottomPos = bottom - top - parent.paddingBottom
    }

    protected fun setMeasuredDimension(width: Int, height: Int) {
        measuredWidth = width
        measuredHeight = height
    }

    /** Измеряет видимый дополнительный контент; возвращает сумму его высот. */
    protected fun measureAdditionalContent(widthMeasureSpec: Int, heightMeasureSpec: Int): Int {
        val visible = additionalContentList.filter { it.visibility == View.VISIBLE }
        visible.forEach { it.measure(widthMeasureSpec, heightMeasureSpec) }
        additionalContentMaxWidth = visible.maxOfOrNull { it.measuredWidth } ?: 0
        return visible.sumOf { it.measuredHeight }
    }
}
