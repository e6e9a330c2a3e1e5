package ru.gardetra.sbis.attachments.ui.view.register.adapter.holder

import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.IntRange
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsActionListener
import ru.gardetra.sbis.attachments.ui.view.register.model.VisibleLimitModel
import ru.gardetra.sbis.design.utils.preventDoubleClick
import timber.log.Timber

/**
 * Базовый класс view holder'а вложения.
 *
 * @property viewBinder Обёртка над view вложения, осуществляющая обновление состояния отображения на данных из модели.
 * @property itemClickEnabled Определяет обработчик тапа по элементу: при true — нажатие на остальные вложения,
 * иначе — нажатие на вложение.
 */
internal abstract class AttachmentViewHolder(
    view: View,
    val viewBinder: AttachmentViewBinder,
    private val itemClickEnabled: Boolean
) : RecyclerView.ViewHolder(
    view
), AttachmentProgressHolder {

    @CallSuper
    open fun bind(
        attachment: AttachmentRegisterModel,
        limitModel: VisibleLimitModel,
        listener: AttachmentsActionListener?,
        enabled: Boolean
    ) {
        viewBinder.bind(attachment, limitModel)
        // With a null listener the click handlers set by an earlier bind stay on a recycled view.
        if (listener != null) {
            bindClickListeners(listener)
        }
    }

    override fun updateProgress(@IntRange(from = 0, to = 100) progress: Int) {
        viewBinder.updateProgress(progress)
    }

    /**
     * Связать с элементом ленты вложений кандидатов на обработку тапов.
     *
     * @param listener Обработчик действий во вьюхе ленты.
     */
    fun bindClickListeners(listener: AttachmentsActionListener) {
        // The whole item opens the remaining attachments when itemClickEnabled is true, otherwise
        // it opens this attachment.
        itemView.setDebouncedClickListener(
            if (itemClickEnabled) {
                listener::onMoreAttachmentsClick
            } else {
                listener::onAttachmentClick
            }
        )
        // The remove button may be absent from the layout; then only the item itself gets a
        // handler.
        itemView.findViewById<View>(R.id.attachments_ui_removeButton)?.setDebouncedClickListener(
            listener::onDeleteAttachmentClick
        )
    }

    /**
     * Выполнить действие, если возможно получить позицию адаптера.
     *
     * @param action Действие, которое необходимо выполнить.
     */
    private fun invokeWithAdapterPosition(action: (Int) -> Unit) {
        // The position is read at tap time, not at bind time, so it reflects moves since binding.
        // While it is NO_POSITION the tap is only logged and the action is skipped.
        if (adapterPosition != RecyclerView.NO_POSITION) {
            action(adapterPosition)
        } else {
            Timber.w(IllegalStateException("Adapter position is not available"))
        }
    }

    /**
     * Установить обработчик тапа на элемент ленты, предохраняющий от двойных нажатий.
     *
     * @param action Действие, которое необходимо выполнить при тапе.
     */
    private fun View.setDebouncedClickListener(action: (Int) -> Unit) {
        setOnClickListener(
            preventDoubleClick(300L) {
                invokeWithAdapterPosition(action)
            }
        )
    }
}
