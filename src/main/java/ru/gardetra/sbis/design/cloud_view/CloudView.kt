/*
 * A vertical layout holds four fixed children in order: title, date-time, a content container and
 * status. Every property setter re-renders its own part at once: author, receiverInfo and
 * isPersonal rebuild the title text, date and time rebuild the date-time text, sendingState shows
 * or hides the status, and data rebuilds the content. Content blocks are TextViews taken from
 * viewPool when one is set and created otherwise, and setting data first sends the current blocks
 * back through recycleViews. Each render reads all of its inputs, so the setters can be called in
 * any order.
 */
package ru.gardetra.sbis.design.cloud_view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.gardetra.sbis.design.cloud_view.content.utils.MessageBlockTextHolder
import ru.gardetra.sbis.design.cloud_view.content.utils.MessagesViewPool
import ru.gardetra.sbis.design.cloud_view.layout.children.CloudDateTimeView
import ru.gardetra.sbis.design.cloud_view.layout.children.CloudStatusView
import ru.gardetra.sbis.design.cloud_view.layout.children.CloudTitleView
import ru.gardetra.sbis.design.cloud_view.listener.AuthorClickListener
import ru.gardetra.sbis.design.cloud_view.model.AttachmentCloudContent
import ru.gardetra.sbis.design.cloud_view.model.AudioMessageCloudContent
import ru.gardetra.sbis.design.cloud_view.model.CloudViewData
import ru.gardetra.sbis.design.cloud_view.model.MessageViewData
import ru.gardetra.sbis.design.cloud_view.model.PersonModel
import ru.gardetra.sbis.design.cloud_view.model.ReceiverInfo
import ru.gardetra.sbis.design.cloud_view.model.SendingState
import ru.gardetra.sbis.design.video_message_view.model.VideoMessageCloudViewData
import ru.gardetra.sbis.design.video_message_view.model.VideoMessageMediaContent

/**
 * Облако сообщения: столбец блоков содержимого сообщения (текст, вложения, аудио- и видеосообщения).
 * Блоки содержимого ищут облако среди родителей, чтобы прокручивать список за своим ростом.
 * Над блоками - автор (или получатель личного сообщения), дата и время; под ними - статус отправки.
 * Вью блоков облако берёт из пула [viewPool] и возвращает их туда в [recycleViews].
 */
open class CloudView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val titleView = CloudTitleView(context, 0)
    private val dateTimeView = CloudDateTimeView(context, 0)
    /**
     * Holds only content blocks, so recycleViews can empty it without touching the title,
     * date-time or status.
     */
    private val contentView = LinearLayout(context).apply { orientation = VERTICAL }
    private val statusView = CloudStatusView(context, 0)

    /** Пул вью блоков содержимого. */
    var viewPool: MessagesViewPool? = null

    /** Держатель текста блоков. */
    var textHolder: MessageBlockTextHolder? = null

    /** Данные сообщения. */
    var data: MessageViewData? = null
        set(value) {
            // There is no equality check, so setting the same data again still recycles and
            // rebuilds every block.
            field = value
            showContent()
        }

    var author: PersonModel? = null
        set(value) {
            field = value
            showTitle()
        }

    var receiverInfo: ReceiverInfo? = null
        set(value) {
            field = value
            showTitle()
        }

    /** Личное сообщение: в заголовке и автор, и получатель. */
    var isPersonal: Boolean = false
        set(value) {
            field = value
            showTitle()
        }

    var isEdited: Boolean = false

    var date: Date? = null
        set(value) {
            field = value
            // Either setter re-renders both the date and the time.
            showDateTime()
        }

    var time: Date? = null
        set(value) {
            field = value
            showDateTime()
        }

    /** Состояние отправки, null - статус не показывается. */
    var sendingState: SendingState? = null
        set(value) {
            field = value
            // A null value hides the status but leaves its previous data in place; a non-null
            // value shows the status with the new state.
            statusView.visibility = if (value == null) GONE else VISIBLE
            value?.let { statusView.data = CloudStatusView.Data(it) }
        }

    var onAuthorClickListener: AuthorClickListener? = null

    var onMessageClickListener: (() -> Unit)? = null
        set(value) {
            field = value
            // A null value removes the click listener; otherwise the lambda is wrapped in an
            // OnClickListener.
            setOnClickListener(value?.let { action -> OnClickListener { action() } })
        }

    init {
        orientation = VERTICAL
        // The author is read at click time, and nothing is reported while the author is null.
        titleView.setOnClickListener { author?.let { onAuthorClickListener?.onNameClicked(it) } }
        addView(titleView)
        addView(dateTimeView)
        addView(contentView)
        addView(statusView)
        // Hidden until a non-null sendingState arrives.
        statusView.visibility = GONE
    }

    /** Вернуть вью блоков содержимого в пул. */
    fun recycleViews() {
        (contentView.childCount - 1 downTo 0).map(contentView::getChildAt).forEach { child ->
            viewPool?.recycle(child) ?: contentView.removeView(child)
        }
    }

    private fun showTitle() {
        // The receiver counts only for personal messages.
        val receiver = receiverInfo?.takeIf { isPersonal }
        // For example, author A with receiver B and a notVisibleReceiversCount of 3 gives "A → B
        // +2", a count of 1 gives "A → B", and an empty receiver name drops that part.
        titleView.text = listOfNotNull(
            author?.name,
            receiver?.person?.name?.takeIf(String::isNotEmpty)?.let { name ->
                if (receiver.notVisibleReceiversCount > 1) "→ $name +${receiver.notVisibleReceiversCount - 1}" else "→ $name"
            }
        ).joinToString(" ")
    }

    private fun showDateTime() {
        // Each present value is formatted in the default locale and they are joined with a space;
        // if both are null, the text is empty.
        dateTimeView.text = listOfNotNull(
            date?.let { SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(it) },
            time?.let { SimpleDateFormat(TIME_FORMAT, Locale.getDefault()).format(it) }
        ).joinToString(" ")
    }

    private fun showContent() {
        // Recycling first keeps blocks from piling up; null data, or a data type not matched
        // below, leaves the content empty.
        recycleViews()
        when (val data = data) {
            is CloudViewData -> {
                // The message text comes first, then one block per content item in list order.
                data.text?.takeIf { it.isNotEmpty() }?.let(::addTextBlock)
                data.content.forEach { content ->
                    when (content) {
                        is AttachmentCloudContent -> content.attachment?.let { attachment ->
                            addTextBlock(attachment.name).apply {
                                // The listener is attached only to clickable attachments; the pool
                                // clears listeners on recycle, so reused views do not keep an old
                                // one.
                                if (content.isClickable) {
                                    setOnClickListener { content.clickListener?.onAttachmentClicked(attachment, data) }
                                }
                            }
                        }
                        is AudioMessageCloudContent -> addTextBlock(content.data.recognizedText ?: "")
                    }
                }
            }
            is VideoMessageCloudViewData -> {
                data.text?.takeIf { it.isNotEmpty() }?.let(::addTextBlock)
                // Only video media items produce blocks, and a missing text still adds an empty
                // block.
                data.content.filterIsInstance<VideoMessageMediaContent>().forEach { addTextBlock(it.data.text ?: "") }
            }
        }
    }

    private fun addTextBlock(text: CharSequence): TextView {
        val view = viewPool?.obtainTextView() ?: TextView(context)
        // The holder sets the text when one is present; otherwise the text is assigned directly.
        // The view is returned so callers can attach a click listener.
        textHolder?.setText(view, text) ?: run { view.text = text }
        contentView.addView(view)
        return view
    }

    private companion object {
        /**
         * Two-digit day, month and year for the date, and 24-hour hours and minutes for the time.
         */
        const val DATE_FORMAT = "dd.MM.yy"
        const val TIME_FORMAT = "HH:mm"
    }
}
