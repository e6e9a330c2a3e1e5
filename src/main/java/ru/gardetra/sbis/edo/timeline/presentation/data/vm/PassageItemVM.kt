/*
 * Models the passages of the timeline chain as a sealed hierarchy. Start holds the executor,
 * dates, sign icon and message counter, and End holds the end date and attachments. Each item owns
 * ObservableBoolean flags that views bind to. needShowFully starts as true for Start and false for
 * End. Diffing compares identity by itemId and content by the base fields plus each variant's own
 * fields. rebindObservables moves the old instance's flag objects onto a new instance with the
 * same id, so the expand state the user set survives when the item is replaced.
 */
package ru.gardetra.sbis.edo.timeline.presentation.data.vm

import android.text.Spannable
import androidx.databinding.ObservableBoolean
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsActionListener
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Вью-модель данных для пассажа таймлайна.
 *
 */
internal sealed class PassageItemVM(needShow: Boolean = false) {

    /**
     * ИД-шник.
     */
    abstract val itemId: String

    /**
     * Дейсвие.
     */
    abstract val action: CharSequence?

    /**
     * Иконка действия.
     */
    abstract val actionIcon: CharSequence?

    /**
     * Комментарий.
     */
    abstract val comment: CharSequence?

    /**
     * Цель показывыть пассаж полностью.
     */
    var needShowFully: ObservableBoolean = ObservableBoolean(needShow)
        /**
         * The setter is private so that only rebindObservables can swap the whole object; state
         * changes otherwise go through set() on the existing instance.
         */
        private set

    /**
     * False for both null and an empty action; subclasses may override.
     */
    open val hasAction: Boolean get() = !action.isNullOrEmpty()

    open val hasActionIcon: Boolean get() = !actionIcon.isNullOrEmpty()

    open val hasComment: Boolean get() = !comment.isNullOrEmpty()

    /**
     * Начало цепочки.
     */
    class Start(
        override val itemId: String,
        override val action: CharSequence?,
        override val actionIcon: CharSequence?,
        override val comment: Spannable?,
        val executorDesc: CharSequence?,
        val executorAvatarData: List<PhotoData>,
        val startDatetime: CharSequence?,
        val endDatetime: CharSequence?,
        val signIcon: CharSequence?,
        val messagesCounter: Int,
        areMessagesShown: Boolean,
        val onPersonClick: () -> Unit,
        var onMessagesToggleClick: () -> Unit
    ) : PassageItemVM(true), ComparableItem<Start> {

        /**
         * Цель показывыть сообщения.
         */
        var areMessagesShown: ObservableBoolean = ObservableBoolean(areMessagesShown)
            // Replaced only by rebindObservables, for the same reason as needShowFully.
            private set

        // Any counter of zero or below means no messages.
        val hasMessages get() = messagesCounter > 0

        override fun areTheSame(otherItem: Start): Boolean {
            return super.areTheSame(otherItem)
        }

        override fun hasTheSameContent(otherItem: Start): Boolean {
            // The observable flags and the click callbacks are excluded, so toggling expansion or
            // messages never registers as a content change.
            if (!super<PassageItemVM>.hasTheSameContent(otherItem)) return false
            if (executorDesc != otherItem.executorDesc) return false
            if (executorAvatarData != otherItem.executorAvatarData) return false
            if (startDatetime != otherItem.startDatetime) return false
            if (endDatetime != otherItem.endDatetime) return false
            if (signIcon != otherItem.signIcon) return false
            if (messagesCounter != otherItem.messagesCounter) return false

            return true
        }

        /**
         * Перепривязывает observable поля, раскрывая сообщения при появлении первых из них.
         */
        fun rebindObservables(oldItem: Start) {
            // First carries needShowFully over through the base implementation, then handles the
            // messages flag.
            super.rebindObservables(oldItem)
            // Example: old counter 0 and new counter 3 sets the reused flag to true, so messages
            // open when the first ones arrive. Old counter 2 and new counter 3, or a drop back to
            // 0, keep whatever state the user left.
            this.areMessagesShown =
                if (oldItem.messagesCounter == 0 && this.messagesCounter > 0) {
                    oldItem.areMessagesShown.apply { set(true) }
                } else {
                    oldItem.areMessagesShown
                }
        }
    }

    /**
     * Конец цепочки.
     */
    class End(
        override val itemId: String,
        override val action: CharSequence?,
        override val actionIcon: CharSequence?,
        override val comment: Spannable?,
        val endDatetime: CharSequence?,
        val attachments: List<AttachmentRegisterModel>,
        val attachmentsActionListener: AttachmentsActionListener?
    ) : PassageItemVM(), ComparableItem<End> {

        val hasAttachments: Boolean get() = attachments.isNotEmpty()

        override fun areTheSame(otherItem: End): Boolean {return super.areTheSame(otherItem)}

        override fun hasTheSameContent(otherItem: End): Boolean {
            if (!super<PassageItemVM>.hasTheSameContent(otherItem)) return false
            if (endDatetime != otherItem.endDatetime) return false
            // List equality compares element by element, so the same attachments in a different
            // order count as changed content.
            if (attachments != otherItem.attachments) return false

            return true
        }
    }

    /**
     * Сравнивает по ИД-шнику.
     */
    fun areTheSame(otherItem: PassageItemVM): Boolean {
        // Identity ignores the subclass, so a Start and an End with the same itemId compare as the
        // same item.
        return this.itemId == otherItem.itemId
    }

    /**
     * Сравнивает по полям.
     */
    fun hasTheSameContent(otherItem: PassageItemVM): Boolean {
        // These three fields are the shared part of every variant's content check, and each
        // subclass runs this first.
        if (action != otherItem.action) return false
        if (actionIcon != otherItem.actionIcon) return false
        if (comment != otherItem.comment) return false

        return true
    }

    /**
     * Перепривязывает observable поля.
     */
    fun rebindObservables(oldItem: PassageItemVM) {
        // Afterwards the old and new items share one ObservableBoolean instance, so views already
        // bound to it keep receiving its changes.
        this.needShowFully = oldItem.needShowFully
    }
}
