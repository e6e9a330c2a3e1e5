/*
 * Shows a round video message: a square AspectRatioFrameLayout stacks a texture surface, a preview
 * image, a centered buffering spinner and a control view, and the whole view is clipped to an
 * oval. Playback, data and listener calls are forwarded to the control view, which gets the
 * texture view to render into when it is built. This class itself only switches the preview and
 * spinner visibility.
 */
package ru.gardetra.sbis.design.video_message_view.message.contract

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Outline
import android.util.AttributeSet
import android.view.Gravity
import android.view.TextureView
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import kotlin.math.min
import ru.gardetra.sbis.attachments.ui.view.AttachmentPreviewView
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewVM
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.media_player.MediaPlayer
import ru.gardetra.sbis.design.video_message_view.player.contract.VideoPlayerViewData

class RoundVideoPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /** Превью. */
    private val previewView = AttachmentPreviewView(context, attrs)

    /** Текстурный вью. */
    private val textureView = TextureView(context, attrs).apply {
        // A non-opaque texture lets transparent video pixels show what lies beneath it.
        isOpaque = false
    }

    /** Индикатор загрузки. */
    private val bufferingIndicator = ProgressBar(context, attrs).apply {
        // Starts hidden; only showBuffering makes it visible.
        visibility = GONE
        indeterminateTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.palette_color_black5))
    }

    /** Вью контроллера плеера. */
    private val controlView = VideoMessageControlView(context, attrs, defStyleAttr, defStyleRes).apply {
        // The control view renders into this texture view, and its long clicks go to this view's
        // performLongClick so long-click listeners set on the round player fire.
        id = ru.gardetra.sbis.design.video_message_view.R.id.design_video_player_view_video_message_controller_view_id
        setTextureView(textureView)
        setOnLongClickListener { this@RoundVideoPlayerView.performLongClick() }
    }

    private val aspectRatioFrameLayout = AspectRatioFrameLayout(context).apply {
        setAspectRatio(1F)
        // The order of adding is the drawing order: texture at the bottom, preview over it,
        // spinner above, control view on top to catch touches.
        addView(textureView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(previewView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(bufferingIndicator, LayoutParams(LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(controlView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Set on the outer view from inside the inner layout's apply, so getOutline measures the
        // outer view.
        this@RoundVideoPlayerView.outlineProvider = object : ViewOutlineProvider() {
            /**
             * Получить границы окружности трека
             */
            override fun getOutline(view: View, outline: Outline) {
                // The oval side is the smaller padded side. Example: 200x240 with padding 10 gives
                // min(180, 220) = 180; LTR x = 10, RTL x = 200 - 10 - 180 = 10, so the oval is
                // (10, 10, 190, 190).
                val buttonSize =
                    min(view.measuredWidth - view.paddingStart - view.paddingEnd,
                        view.measuredHeight - view.paddingTop - view.paddingBottom)
                // The square frame sits at the top start corner of the padded area.
                val x =
                    if (view.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                        view.measuredWidth - view.paddingRight - buttonSize
                    } else view.paddingLeft
                val y =
                    view.paddingTop
                outline.setOval(x, y, x + buttonSize, y + buttonSize)
            }
        }
        // Without this the outline would only shape shadows and drawing would not be cut to the
        // circle.
        this@RoundVideoPlayerView.clipToOutline = true
    }

    init {
        id = ru.gardetra.sbis.design.video_message_view.R.id.design_video_player_view_round_video_player_view_id
        // The inner square frame fills this view; the outline then trims it to the circle.
        addView(aspectRatioFrameLayout,
            MarginLayoutParams.MATCH_PARENT,
            MarginLayoutParams.MATCH_PARENT
        )
    }

    /**
     * Изменить видимость контроллера.
     */
    fun changeControllerVisibility() {
        // Toggles based on the control view's current visibility, so repeated calls alternate hide
        // and show.
        if (controlView.isVisible) {
            controlView.hide()
        } else controlView.show()
    }

    /**
     * Очистить состояние.
     */
    fun clearState() {
        controlView.clearState()
    }

    /**
     * Подготовить плеер (buffering).
     */
    fun prepareFirstFrame() {
        controlView.prepareFirstFrame()
    }

    /**
     * Задать [MediaPlayer].
     */
    fun setMediaPlayer(mediaPlayer: MediaPlayer) {
        controlView.setMediaPlayer(mediaPlayer)
    }

    /**
     * Задать слушатель нажатия.
     */
    fun setOnMessageClickListener(listener: OnClickListener?) = controlView.setOnMessageClickListener(listener)

    /**
     * Задать слушатель состояния плеера.
     */
    fun setStateListener(listener: StateListener) {
        controlView.setStateListener(listener)
    }

    /**
     * задать данные.
     *
     * @param playerData данные плеера.
     * @param previewVM viewModel для превью.
     */
    fun setVideoPlayerViewData(playerData: VideoPlayerViewData, previewVM: AttachmentPreviewVM?) {
        // Data goes to the control view first, whether or not a preview model is given.
        controlView.setData(playerData)
        // With a preview model the preview's visibility is left as it is; without one the preview
        // is hidden.
        if (previewVM != null) {
            previewView.setViewModel(previewVM)
        } else {
            showPreview(false)
        }
    }

    /**
     * Скрывать/показывать индикатор загрузки.
     */
    fun showBuffering(shouldShow: Boolean) {
        // Only writes visibility when it differs from the wanted one, so repeated calls with the
        // same flag do nothing.
        if (shouldShow != (bufferingIndicator.visibility == VISIBLE)) {
            bufferingIndicator.visibility = if (shouldShow) VISIBLE else GONE
        }
    }

    /**
     * Показать/скрыть превью.
     */
    fun showPreview(shouldShow: Boolean) {
        previewView.visibility = if (shouldShow) VISIBLE else GONE
    }
}
