/*
 * Shows a voice message inside a chat cloud: an audio player row, an optional emotion icon to its
 * left, and below them a block with either a recognition-in-progress indicator or the recognized
 * text, collapsible to two lines. Assigning data pushes the emotion, player data and recognized
 * text into the child views and requests a layout. Clicks on the text or its expand area run an
 * animated height change that can also scroll the enclosing RecyclerView. A long-click wrapper
 * sets a one-shot flag so that the click following an unhandled long press is dropped. onMeasure
 * must run before onLayout and the suggested minimum sizes, because those read the children's
 * measured sizes.
 */
package ru.gardetra.sbis.design.audio_player_view.view.message

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

import kotlin.jvm.JvmOverloads
import kotlin.math.max

import ru.gardetra.sbis.design.audio_player_view.R
import ru.gardetra.sbis.design.audio_player_view.view.message.contract.AudioMessageEmotion
import ru.gardetra.sbis.design.audio_player_view.view.message.contract.AudioMessageViewData
import ru.gardetra.sbis.design.audio_player_view.view.message.contract.MediaMessageActionListener
import ru.gardetra.sbis.design.audio_player_view.view.player.AudioPlayerView
import ru.gardetra.sbis.design.cloud_view.CloudView
import ru.gardetra.sbis.design.cloud_view.content.audio.CloudAudioMessageView
import ru.gardetra.sbis.design.cloud_view.content.audio.CloudAudioMessageViewFactory
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils.makeExactlySpec
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils.makeUnspecifiedSpec
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils.measureDirection
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.custom_view_tools.utils.safeLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.safeMeasure
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.media_player.MediaPlayer
import ru.gardetra.sbis.design.media_player.utils.scrollByViewPosition

/**
 * Реализация вью для воспроизведения голосовых сообщений в облаке
 *
 *  @see MediaMessageActionListener - реализовать для обработки действий над голосовым сообщением
 */
internal class AudioMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : CloudAudioMessageView<AudioMessageViewData, MediaMessageActionListener>(
    context, attrs, defStyleAttr, defStyleRes
) {

    /**
     * Running height animation of the recognized text; kept so a new toggle can cancel the
     * previous one before starting.
     */
    private var expandAnimator: ValueAnimator? = null

    /**
     * Stores the state both here and in the current data, so a rebound item keeps its state.
     * maxLines and the icon rotation change only when the state actually flips.
     */
    private fun setExpanded(expanded: Boolean) {
        val needAnimateExpanding = this.expanded != expanded
        this.expanded = expanded
        data?.isExpanded = expanded
        if (!needAnimateExpanding)
            return
        recognizedTextView.maxLines = if (this.expanded) Integer.MAX_VALUE else 2
        // A 180° flip of the expand icon marks the expanded state.
        expandIconView.rotationX = if (this.expanded) 180f else 0f
    }

    /**
     * Animates the recognized text between its current height and the height it will have in the
     * new state. It also asks the listener whether the list should follow the content. Does
     * nothing while the expand icon is hidden, meaning the text fits without truncation.
     */
    private fun toggleExpanded() {
        if (expandIconView.visibility != View.VISIBLE) {
            return
        }
        // When children are not clickable (no action listener), the tap is forwarded to this
        // view's own click handling instead of toggling.
        if (!recognizedTextView.isClickable) {
            callOnClick()
            return
        }
        // Cancelling also fires onAnimationEnd, which resets the height to WRAP_CONTENT before the
        // new start height is read.
        expandAnimator?.cancel()
        val startHeight = recognizedTextView.height
        setExpanded(!expanded)
        val actionListener = actionListener
        // The listener's answer decides whether scrolling is attempted at all. Without a listener
        // nothing scrolls.
        val shouldScrollByContent = actionListener?.onExpandClicked(expanded) ?: false
        var cloudView: CloudView? = null
        // Walks up the parents to the nearest CloudView, which is the anchor for the list scroll.
        if (shouldScrollByContent) {
            var view: View? = null
            var parent: ViewParent? = parent
            while (parent != null) {
                if (parent is CloudView) {
                    view = parent
                    break
                }
                parent = parent.parent
            }
            cloudView = view as? CloudView
        }
        var recyclerView: RecyclerView? = null
        val needScrollByContent = shouldScrollByContent && cloudView != null
        // A RecyclerView is looked up only once a CloudView was found, so both must exist for
        // scrolling.
        if (needScrollByContent) {
            var view: View? = null
            var parent: ViewParent? = parent
            while (parent != null) {
                if (parent is RecyclerView) {
                    view = parent
                    break
                }
                parent = parent.parent
            }
            recyclerView = view as? RecyclerView
        }
        val scrollRecyclerView = needScrollByContent && recyclerView != null

        (recognizedTextView.layoutParams as FrameLayout.LayoutParams).apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            recognizedTextView.layoutParams = this
        }
        recognizedTextView.safeMeasure(
                makeExactlySpec(recognizedTextView.measuredWidth),
                makeUnspecifiedSpec()
        )
        val finishHeight = recognizedTextView.measuredHeight
        (recognizedTextView.layoutParams as FrameLayout.LayoutParams).apply {
            height = startHeight
            recognizedTextView.layoutParams = this
        }

        // While collapsing, all lines stay allowed during the shrink so text is clipped by height
        // rather than cut to two lines at once. onAnimationEnd restores the two-line limit.
        if (!expanded) {
            recognizedTextView.maxLines = Integer.MAX_VALUE
        }

        expandAnimator = ValueAnimator.ofInt(startHeight, finishHeight)
        expandAnimator?.duration = 250
        // Each frame sets the new fixed height. If scrolling applies, it first passes the list the
        // change relative to the current height, for example 120 − 100 = 20 pixels.
        expandAnimator?.addUpdateListener { valueAnim ->
            val params = recognizedTextView.layoutParams as FrameLayout.LayoutParams
            val newHeight = valueAnim.animatedValue as Int
            if (scrollRecyclerView && recyclerView != null) {
                recyclerView.scrollByViewPosition(cloudView!!, newHeight - recognizedTextView.height)
            }
            params.height = newHeight
            recognizedTextView.layoutParams = params
        }
        expandAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // Goes back to WRAP_CONTENT so later text or width changes are not stuck at the
            // animated height.
            override fun onAnimationEnd(animation: Animator) {
                if (!expanded) {
                    recognizedTextView.maxLines = 2
                }
                (recognizedTextView.layoutParams as FrameLayout.LayoutParams).apply {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    recognizedTextView.layoutParams = this
                }
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        expandAnimator?.start()
    }

    /**
     * The baseline is the player's baseline shifted by this view's top padding, since the player
     * is laid out at paddingTop.
     */
    override fun getBaseline(): Int = this.paddingTop + audioPlayer.baseline

    /**
     * Besides being stored, the listener is handed to the player. The children become clickable
     * only while a listener is set, which toggleExpanded checks through
     * recognizedTextView.isClickable.
     */
    override var actionListener: MediaMessageActionListener? = null
        set(value) {
            field = value
            audioPlayer.setListener(value)
            setChildrenClickable(value != null)
        }

    private lateinit var audioPlayer: AudioPlayerView

    /**
     * The icon is updated only on a change. An emotion without a drawable hides the icon with
     * GONE, which also removes its width from measuring and layout.
     */
    private var messageEmotion: AudioMessageEmotion = AudioMessageEmotion.DEFAULT
        set(value) {
            val needAnimateSmile = value != field
            field = value
            if (!needAnimateSmile) {
                return
            }
            val smileResId = value.drawableResId
            if (smileResId != null) {
                emotionView.setImageResource(smileResId)
            }
            emotionView.visibility = if (smileResId == null) View.GONE else View.VISIBLE
        }

    private lateinit var emotionView: ImageView

    private lateinit var recognizeContainer: ViewGroup
    private lateinit var recognitionProgressBar: ProgressBar
    private lateinit var recognitionInProgressText: TextView
    private lateinit var recognizedTextView: TextView
    private lateinit var expandIconView: TextView
    private lateinit var expandClickArea: View
    /**
     * Set by the long-click wrapper when the outer listener did not handle the long press. The
     * next click on the text or expand area is then consumed and clears it.
     */
    private var ignoreClick: Boolean = false
    private var expanded: Boolean = false


    /**
     * The expanded state is re-applied on every assignment, even with equal data. Emotion, player
     * data and text are refreshed only when the new value differs by equals. Assigning null just
     * stores it and leaves the children as they were.
     */
    override var data: AudioMessageViewData? = null
        set(value) {
            val needInvalidateLayout = value != field
            field = value
            value ?: return

            setExpanded(value.isExpanded)

            if (needInvalidateLayout) {
                messageEmotion = value.emotion
                audioPlayer.setData(value.playerData)
                setRecognizedText(value.recognizedText, value.recognized)
                safeRequestLayout()
            }
        }

    /**
     * Builds the children in order: the player, the emotion icon, then the inflated recognition
     * layout attached to this view.
     */
    init {
        addView(
                AudioPlayerView(context).apply {
                    id = R.id.design_audio_message_view_audio_player_view_id
                    layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // The same vertical spacing is applied above and below the player, keeping its
                    // existing horizontal padding.
                    val verticalPadding = resources.getDimensionPixelSize(R.dimen.design_audio_message_vertical_spacing)
                    setPadding(
                            paddingLeft,
                            verticalPadding,
                            paddingRight,
                            verticalPadding
                    )
                    audioPlayer = this
                }
        )


        addView(
                ImageView(context).apply {
                    id = R.id.cloud_view_message_block_audio_message_smile_view_id
                    val padding = resources.getDimensionPixelSize(
                            R.dimen.design_audio_message_view_smile_padding_end
                    )
                    val size = resources.getDimensionPixelSize(
                            R.dimen.design_audio_message_view_smile_view_size
                    )
                    layoutParams = ViewGroup.LayoutParams(size, size)
                    // The icon is shifted left, and its end padding is reduced by the same amount.
                    // For example, padding 12 and shift 4 give translationX −4 and end padding 12
                    // + (−4) = 8.
                    translationX -= resources.getDimensionPixelSize(
                            R.dimen.design_audio_message_view_smile_translation_x
                    )
                    visibility = View.GONE

                    setPadding(
                            paddingLeft,
                            paddingTop,
                            padding + translationX.toInt(),
                            paddingBottom
                    )
                    emotionView = this
                }
        )

        audioPlayer.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // With attachToRoot set, inflate returns this view itself, so the lookups below search the
        // whole view including the player and icon.
        val recognizeView = LayoutInflater.from(context).inflate(
            R.layout.design_audio_message_view,
            this,
            true
        )
        recognizeContainer = with(recognizeView) {
            findViewById(R.id.design_audio_message_view_recognize_container)
        }
        recognitionProgressBar = with(recognizeView) {
            findViewById(R.id.design_audio_message_view_recognition_progress_bar)
        }
        recognitionInProgressText = with(recognizeView) {
            findViewById(R.id.design_audio_message_view_recognition_in_progress_text_view)
        }
        recognizedTextView = with(recognizeView) {
            findViewById(R.id.design_audio_message_view_recognized_text_view)
        }
        expandIconView = with(recognizeView) {
            findViewById(R.id.design_audio_message_view_expand_recognized_text_icon)
        }
        expandClickArea = with(recognizeView) {
            findViewById(R.id.design_audio_message_view_expand_recognized_text_click_area)
        }

        // Both the expand area and the text itself toggle the state, unless the click follows an
        // unhandled long press.
        expandClickArea.setOnClickListener {
            if (ignoreClick) {
                ignoreClick = false
                return@setOnClickListener
            } else {
                toggleExpanded()
            }
        }
        recognizedTextView.setOnClickListener {
            if (ignoreClick) {
                ignoreClick = false
                return@setOnClickListener
            } else {
                toggleExpanded()
            }
        }
    }

    /**
     * The height is the player stacked over the recognition block plus vertical padding. It is
     * valid only after onMeasure has measured both.
     */
    override fun getSuggestedMinimumHeight(): Int {
        return max(super.getSuggestedMinimumHeight(), paddingTop + audioPlayer.measuredHeight + recognizeContainer.measuredHeight + paddingBottom)
    }

    /**
     * The width is the player width plus the icon width when the icon is not GONE.
     */
    override fun getSuggestedMinimumWidth(): Int {
        val smileSize = if (emotionView.visibility == View.GONE) null else emotionView.measuredWidth
        return max(super.getSuggestedMinimumWidth(), (smileSize ?: 0) + audioPlayer.measuredWidth)
    }

    /**
     * Width is split from the spec size minus horizontal padding. For example, size 300 with 8+8
     * padding gives 284. A visible 32-pixel icon leaves 252 for the player, while the recognition
     * block takes all 284. Heights are unconstrained, and the final size comes from the spec
     * resolved against the suggested minimums.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec) - (paddingStart + paddingEnd)
        emotionView.safeMeasure(makeUnspecifiedSpec(), makeUnspecifiedSpec())
        val widthForPlayer = width - ((if (emotionView.visibility == View.GONE) null else emotionView.measuredWidth) ?: 0)
        audioPlayer.measure(
                makeExactlySpec(widthForPlayer),
                makeUnspecifiedSpec()
        )
        recognizeContainer.measure(
                makeExactlySpec(width),
                makeUnspecifiedSpec()
        )

        setMeasuredDimension(
                measureDirection(widthMeasureSpec) { suggestedMinimumWidth },
                measureDirection(heightMeasureSpec) { suggestedMinimumHeight }
        )
    }

    /**
     * The icon is centred vertically on the player's height, for example (48 − 32) / 2 = 8. The
     * player starts at the icon's right edge or at paddingStart, and the recognition block sits
     * directly under the player.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val top = paddingTop
        val emotionTop = if (emotionView.visibility == View.VISIBLE)
            ((audioPlayer.measuredHeight - ((if (emotionView.visibility == View.GONE) null else emotionView.measuredHeight) ?: 0)) / 2)
        else 0

        emotionView.safeLayout(paddingStart, top + emotionTop)
        audioPlayer.layout(if (emotionView.visibility == View.GONE) paddingStart else emotionView.right, top)
        recognizeContainer.layout(paddingStart, audioPlayer.bottom)
    }

    /**
     * Clearing the listener also makes the children non-clickable and detaches the player's
     * listener before the player recycles itself.
     */
    override fun recycle() {
        data = null
        actionListener = null
        audioPlayer.recycle()
    }

    /**
     * Установить [MediaPlayer], который будет использоваться для отображения, сигнализации и изменения состояния воспроизведения аудио
     *
     * @param mediaPlayer
     */
    fun setMediaPlayer(mediaPlayer: MediaPlayer) {
        audioPlayer.setMediaPlayer(mediaPlayer)
    }

    /**
     [OnLongClickListener] для аудио плеера и распознанного текста
     */
    override fun setOnLongClickListener(listener: View.OnLongClickListener?) {
        super.setOnLongClickListener(listener)
        val wrappedLongClickListener = listener?.let { outerListener ->
            View.OnLongClickListener {
                val handled = outerListener.onLongClick(this)
                ignoreClick = !handled
                return@OnLongClickListener handled
            }
        }
        expandClickArea.setOnLongClickListener(wrappedLongClickListener)
        recognizedTextView.setOnLongClickListener(wrappedLongClickListener)
    }

    /**
     * A null recognized flag means recognition is still running, so the progress bar and its text
     * are shown. Any non-null flag shows the text. The expand controls then appear only for
     * non-blank text, after its layout is known.
     */
    private fun setRecognizedText(text: CharSequence?, recognized: Boolean?) {
        if (recognized != null) {
            recognizedTextView.text = text
            if (text != null && !text.isBlank()) {
                updateExpandVisibility()
            } else {
                expandIconView.visibility = View.INVISIBLE
                expandClickArea.visibility = View.GONE
            }
            recognizedTextView.visibility = View.VISIBLE
            recognitionInProgressText.visibility = View.GONE
            recognitionProgressBar.visibility = View.GONE
        } else {
            expandIconView.visibility = View.INVISIBLE
            expandClickArea.visibility = View.GONE
            recognizedTextView.visibility = View.GONE
            recognitionProgressBar.visibility = View.VISIBLE
            recognitionInProgressText.visibility = View.VISIBLE
            recognitionInProgressText.text =
                    resources.getString(R.string.design_audio_message_view_recognition_in_progress)
        }
    }

    /**
     * Covers the direct children of this view and of the recognition container, not deeper
     * descendants.
     */
    private fun setChildrenClickable(isClickable: Boolean) {
        children.forEach { it.isClickable = isClickable }
        recognizeContainer.children.forEach { it.isClickable = isClickable }
    }

    /**
     * Line counts are known only after layout, so a one-shot listener removes itself on the first
     * layout change. It shows the expand controls when the last line is ellipsized or there are
     * more than two lines, for example in the expanded state. If the text has no layout yet, it
     * returns without changing visibility.
     */
    private fun updateExpandVisibility() {
        recognizedTextView.safeRequestLayout()
        recognizedTextView.addOnLayoutChangeListener(object : OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                recognizedTextView.removeOnLayoutChangeListener(this)
                val textLayout = recognizedTextView.layout ?: return
                val lineCount = textLayout.lineCount
                if (lineCount > 0) {
                    val ellipsisCount = textLayout.getEllipsisCount(lineCount - 1)
                    val visibility = if (ellipsisCount > 0 || lineCount > 2) {
                        View.VISIBLE
                    } else {
                        View.INVISIBLE
                    }
                    expandIconView.visibility = visibility
                    expandClickArea.visibility = visibility
                } else {
                    expandIconView.visibility = View.INVISIBLE
                    expandClickArea.visibility = View.INVISIBLE
                }
            }
        })
    }

    /**
     * Supplies the cloud with this view through the generic type it expects. The cast is
     * unchecked, so callers must pass the matching data and listener types.
     */
    companion object Factory : CloudAudioMessageViewFactory {
        override fun create(context: Context): CloudAudioMessageView<Any?, Any?> {
            @Suppress("UNCHECKED_CAST")
            return AudioMessageView(context) as CloudAudioMessageView<Any?, Any?>
        }
    }
}
