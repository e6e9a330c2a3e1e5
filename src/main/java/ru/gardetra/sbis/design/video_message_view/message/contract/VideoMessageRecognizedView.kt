/*
 * Shows a fixed-size recognition status: animated loading dots while recognition runs, a static
 * icon once isRecognized is true. Both are centered and drawn by hand. The icon's visibility is
 * derived from the dots during measuring, so every status change requests layout.
 */
package ru.gardetra.sbis.design.video_message_view.message.contract

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat

import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.dp
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.video_message_view.R
import ru.gardetra.sbis.design.video_message_view.custom_drawable.LoadingDotsDrawable

/**
 * View для отображения расшифрованного сообщения
 *
 * @property loadingDots анимация процесса загрузки/распознавания.
 * @property iconLayout статический значок распознавания.
 * @property recognizedWidth ширина ресурса фона.
 * @property recognizedHeight высота ресурса фона.
 * @property isRecognized статус (true - распознан, false - распознаётся).
 *
 * @hide
 */
internal class VideoMessageRecognizedView: ViewGroup {

    /**
     * Used as the fixed layout params set in the constructor.
     */
    private val recognizedWidth = resources.getDimensionPixelSize(R.dimen.video_message_recognized_view_width)
    private val recognizedHeight = resources.getDimensionPixelSize(R.dimen.video_message_recognized_view_height)

    private val iconLayout = TextLayout.createTextLayoutByStyle(context, R.style.VideoMessageRecognizeIcon)

    private val loadingDots = LoadingDotsDrawable().apply {
        params = LoadingDotsDrawable.DotsParams(dotSpace = dp(3), dotSize = dp(2))
        callback = this@VideoMessageRecognizedView
    }

    /**
     * No background is set here: the initializer of outcome does not run its setter, so a
     * background appears only once outcome is assigned.
     */
    constructor(context: Context): super(context) {
        setWillNotDraw(false)
        layoutParams = ViewGroup.LayoutParams(recognizedWidth, recognizedHeight)
    }

    /**
     * Acts only on a real change: dots show while unrecognized and hide once recognized, then
     * layout updates the icon.
     */
    var isRecognized = false
        set(value) {
            val changed = field != value
            field = value
            if(changed) {
                loadingDots.setVisible(!value, true)
                safeRequestLayout()
            }
        }

    override fun onDraw(canvas: Canvas) {
        iconLayout.draw(canvas)
        loadingDots.draw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {

        // Integer centering: a 24 px wide view with a 16 px icon gives iconX = 4.
        val iconX = (measuredWidth - iconLayout.width) / 2
        val iconY = (measuredHeight - iconLayout.height) / 2

        val dotsX = (measuredWidth - loadingDots.intrinsicWidth) / 2
        val dotsY = (measuredHeight - loadingDots.intrinsicHeight) / 2

        iconLayout.layout(iconX, iconY)

        loadingDots.setBounds(dotsX, dotsY,
            dotsX + loadingDots.intrinsicWidth, dotsY + loadingDots.intrinsicHeight)
    }

    override fun verifyDrawable(who: Drawable): Boolean {
        return who == loadingDots || super.verifyDrawable(who)
    }

    /**
     * Lets alpha be applied without an offscreen buffer.
     */
    override fun hasOverlappingRendering() = false

    /**
     * The icon is shown exactly when the dots are hidden; the size itself comes from default View
     * measuring of the specs.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        iconLayout.configure {
            isVisible = !loadingDots.isVisible
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Переопределение для назначения фона в зависимости от цвета сообщения.
     */
    var outcome: Boolean = true
        set(value) {
            // true picks the outgoing background, false the incoming one.
            field = value
            background = if (value)
                ResourcesCompat.getDrawable(resources, R.drawable.video_message_recognized_out_bg, null)
            else
                ResourcesCompat.getDrawable(resources, R.drawable.video_message_recognized_in_bg, null)
        }

}
