/*
 * Connects a VideoMessageCloudViewLayout to the default swipe-to-quote behavior. attachView must
 * be called first: it stores the layout and registers the views to shift. alphaViews,
 * translateViews and getArrowPosition all read that stored layout. While the user swipes, the
 * registered views, the person view and the message layout move together, and the time and status
 * views fade. The quote arrow sits past the layout's measured width and is aligned vertically to
 * the baseline of the time view.
 */
package ru.gardetra.sbis.design.video_message_view.utils.swipe

import android.content.Context
import android.view.View
import ru.gardetra.sbis.design.cloud_view.layout.children.CloudDateTimeView
import ru.gardetra.sbis.design.cloud_view.layout.children.CloudStatusView
import ru.gardetra.sbis.design.cloud_view.utils.swipe.DefaultSwipeToQuoteBehavior
import ru.gardetra.sbis.design.video_message_view.cloud_view.layout.VideoMessageCloudViewLayout

/**
 * Конкретная реализация [DefaultSwipeToQuoteBehavior] для видео-сообщения.
 */
class VideoMessageSwipeToQuoteBehaviorImpl(context: Context) : DefaultSwipeToQuoteBehavior(context) {

    /**
     * The layout is lateinit, so calling any override before attachView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var layout: VideoMessageCloudViewLayout

    /**
     * Привязка лейаута.
     *
     * @param layout [VideoMessageCloudViewLayout].
     */
    fun attachView(layout: VideoMessageCloudViewLayout) {
        this.layout = layout

        with(layout) {
            val statusView: CloudStatusView? = statusView
            val timeView: CloudDateTimeView? = timeView

            // The status and time views are registered only for outgoing messages (isOutcome), and
            // listOfNotNull drops the nulls this produces.
            setTranslatableViews(
                listOfNotNull(
                    backgroundView,
                    titleView,
                    videoMessageView,
                    if (isOutcome) statusView else null,
                    if (isOutcome) timeView else null,
                    quoteMarkerView
                )
            )
        }
    }

    /**
     * The time and status views fade whatever the isOutcome value, even when they are not among
     * the translated views.
     */
    override fun alphaViews(factor: Float) {
        layout.timeView.alpha = factor
        layout.statusView.alpha = factor
    }

    override fun translateViews(translationX: Float) {
        getTranslatableViews().forEach { it.translationX = translationX }
        layout.personView?.translationX = translationX
        layout.messageLayout.translationX = translationX
    }

    /**
     * Example: view.top 100, timeView.top 20 and baseline 14 give 134. With arrowHalfHeight 12 and
     * arrowDrawableBottomSpacing 4, y is 126. The pair is returned as (x, y).
     */
    override fun getArrowPosition(): Pair<Int, Int> {
        val arrowVerticalPosition = with(layout) {
            view.top + timeView.top + timeView.baseline
        }
        val arrowHorizontalPosition = layout.measuredWidth + arrowStartPosition + arrowSwipeDx - arrowHalfWidth
        val y = arrowVerticalPosition - arrowHalfHeight + arrowDrawableBottomSpacing
        return arrowHorizontalPosition to y
    }
}
