/*
 * Builds the child views of a video-message cloud, adds them to the container, and then sizes and
 * places them when the container asks. The constructor uses the outgoing flag to pick the title,
 * time, status and background styles, and adds each child once. measure must run before layout,
 * because layout reads the children's measured sizes. The container reports measuredWidth and
 * measuredHeight as its own size. Every coordinate passed to a child is relative to the
 * container's top-left corner.
 */
package ru.gardetra.sbis.design.video_message_view.cloud_view.layout

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import ru.gardetra.sbis.design.cloud_view.layout.children.CloudDateTimeView
import ru.gardetra.sbis.design.cloud_view.layout.children.CloudStatusView
import ru.gardetra.sbis.design.cloud_view.layout.children.CloudTitleView
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.cloud_view.R as CloudR
import ru.gardetra.sbis.design.video_message_view.R

/**
 * Раскладка облака видеосообщения в контейнере [view]: заголовок (автор), под ним круглое видео
 * [videoMessageView] со значком цитаты [quoteMarkerView] в углу, под видео блок распознанного текста
 * [messageLayout], ниже справа время и у исходящих статус; под всем - фон облака. У входящих слева фото
 * автора [personView]. Исходящее облако прижато к правому краю, входящее - к фото.
 * Контейнер вызывает [measure] и [layout] из своих onMeasure и onLayout.
 */
class VideoMessageCloudViewLayout(
    val view: ViewGroup,
    val videoMessageView: View,
    val messageLayout: View,
    val isOutcome: Boolean,
    val personView: View? = null
) {

    val titleView = CloudTitleView(view.context, if (isOutcome) CloudR.style.OutcomeCloudViewTitleStyle else CloudR.style.IncomeCloudViewTitleStyle)
    val timeView = CloudDateTimeView(view.context, if (isOutcome) CloudR.style.OutcomeCloudViewTimeStyle else CloudR.style.IncomeCloudViewTimeStyle)
    /**
     * The status view is created for both directions but is visible only for outgoing clouds. When
     * GONE it adds nothing to the height or to the shared baseline.
     */
    val statusView = CloudStatusView(view.context, CloudR.style.OutcomeCloudViewStatusStyle).apply {
        visibility = if (isOutcome) View.VISIBLE else View.GONE
    }
    val backgroundView = View(view.context).apply {
        setBackgroundResource(if (isOutcome) CloudR.drawable.cloud_view_outcome_bg else CloudR.drawable.cloud_view_income_bg)
    }
    /**
     * Hidden from the start. It is still measured and placed on every pass, at the video's
     * top-right corner.
     */
    val quoteMarkerView = ImageView(view.context).apply {
        setImageResource(R.drawable.video_message_ic_quote)
        visibility = View.GONE
    }

    /**
     * Set only by measure: the full width of the spec and the stacked height of the cloud column.
     * The private setters keep them matched to the last measure call.
     */
    var measuredWidth = 0
        private set
    var measuredHeight = 0
        private set

    /**
     * The order of addition is the drawing order. The background goes first so it is drawn under
     * everything, and the quote marker goes last so it sits above the video. A null personView is
     * skipped.
     */
    init {
        listOfNotNull(backgroundView, personView, titleView, videoMessageView, messageLayout, timeView, statusView, quoteMarkerView)
            .forEach(view::addView)
    }

    /**
     * GONE children count as zero even if they keep a measured size from an earlier pass.
     */
    private val View.shownHeight get() = if (visibility == View.GONE) 0 else measuredHeight
    private val View.shownWidth get() = if (visibility == View.GONE) 0 else measuredWidth

    /**
     * The width is the spec's size whatever its mode, and the height spec is not read. Fixed-size
     * children are measured unbounded. Title and recognized text get an at-most spec of the width
     * left after the photo: a 360 px spec with a visible 48 px photo makes them wrap at 312 px.
     */
    fun measure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        val unspecified = MeasureSpecUtils.makeUnspecifiedSpec()
        listOfNotNull(personView, videoMessageView, timeView, statusView, quoteMarkerView).forEach { it.measure(unspecified, unspecified) }
        val available = width - (personView?.shownWidth ?: 0)
        titleView.measure(MeasureSpecUtils.makeAtMostSpec(available), unspecified)
        messageLayout.measure(MeasureSpecUtils.makeAtMostSpec(available), unspecified)
        measuredWidth = width
        measuredHeight = titleView.shownHeight + videoMessageView.measuredHeight + messageLayout.shownHeight +
            maxOf(timeView.measuredHeight, statusView.shownHeight)
    }

    fun layout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // The cloud is as wide as the widest of title, video and text, so the background hugs the
        // content instead of filling the container.
        val cloudWidth = maxOf(titleView.shownWidth, videoMessageView.measuredWidth, messageLayout.shownWidth)
        // An outgoing cloud ends at the container's right edge; an incoming one starts right after
        // the photo, or at 0 without one. For example, a container from 0 to 360 with a 200 px
        // cloud gives an outgoing left edge of 160.
        val cloudLeft = if (isOutcome) right - left - cloudWidth else personView?.shownWidth ?: 0
        val cloudRight = cloudLeft + cloudWidth
        personView?.layout(0, 0)
        titleView.layout(cloudLeft, 0)
        var y = titleView.shownHeight
        videoMessageView.layout(cloudLeft, y)
        // This needs videoMessageView to be laid out on the line above, because it reads the
        // video's new right edge to right-align the marker.
        quoteMarkerView.layout(videoMessageView.right - quoteMarkerView.measuredWidth, y)
        y = videoMessageView.bottom
        messageLayout.layout(cloudLeft, y)
        y += messageLayout.shownHeight
        // Время и статус - на одной базовой линии.
        val baseline = y + maxOf(timeView.baseline, if (statusView.visibility == View.GONE) 0 else statusView.baseline)
        // The shared baseline is the row top plus the larger baseline offset, and each view is
        // lifted by its own offset. With a time baseline of 14 and a status baseline of 16, the
        // status top is the row top and the time sits 2 px lower.
        timeView.layout(cloudRight - timeView.measuredWidth, baseline - timeView.baseline)
        // The status is placed directly left of the time, so the time must be laid out first for
        // its left edge to be current.
        statusView.layout(timeView.left - statusView.measuredWidth, baseline - statusView.baseline)
        // The background spans the cloud's columns and the container's full laid-out height, taken
        // from the layout bounds rather than from measuredHeight.
        backgroundView.layout(cloudLeft, 0, cloudRight, bottom - top)
    }
}
