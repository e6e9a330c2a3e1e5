/*
 * Models each timeline message row as one of five variants: incoming, own, broadcast, incoming
 * video and outgoing video. A shared base supplies identity, content comparison and the derived
 * time and date values. Each variant implements ComparableItem for its own type. Rows are first
 * matched by uuid, then compared on data, author and datetime, plus receiver and read flag in the
 * variants that carry them. Own messages are the exception: their sending state is copied from the
 * compared item rather than compared. The text holder is created per instance outside any
 * constructor, so data class equality never includes it.
 */
package ru.gardetra.sbis.edo.timeline.presentation.data.vm

import androidx.databinding.ObservableField
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.design.cloud_view.content.utils.MessageBlockTextHolder
import ru.gardetra.sbis.design.cloud_view.content.utils.MessagesViewPool
import ru.gardetra.sbis.design.cloud_view.listener.AuthorClickListener
import ru.gardetra.sbis.design.cloud_view.model.CloudViewData
import ru.gardetra.sbis.design.cloud_view.model.MessageViewData
import ru.gardetra.sbis.design.cloud_view.model.PersonModel
import ru.gardetra.sbis.design.cloud_view.model.ReceiverInfo
import ru.gardetra.sbis.design.cloud_view.model.SendingState
import ru.gardetra.sbis.design.cloud_view_integration.RichTextMessageBlockTextHolder
import ru.gardetra.sbis.design.video_message_view.model.VideoMessageCloudViewData
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * ViewModel сообщения в таймлайне.
 */
sealed class TimelineMessageItemVM {
    /**
     * Уникальный идентификатор сообщения.
     */
    abstract val uuid: UUID?

    /**
     * Данные сообщения.
     */
    abstract val data: MessageViewData

    /**
     * Автор сообщения.
     */
    abstract val author: PersonModel

    /**
     * Пул view для отображения [data]
     */
    abstract val messagesViewPool: MessagesViewPool

    /**
     * Отображаемая дата.
     */
    abstract val datetime: Date?

    /**
     * Флаг отображения только времени, без даты.
     */
    abstract val showOnlyTime: Boolean

    /**
     * Время сообщения.
     */
    val time: Date?
        get() = datetime

    /**
     * Дата сообщения, либо null, если отображается только время.
     */
    val date: Date?
        get() = if (showOnlyTime) null else datetime

    /**
     * Держатель текста сообщения.
     */
    val textHolder: MessageBlockTextHolder = RichTextMessageBlockTextHolder()

    /**
     * Сравнивает сущности по идентификатору.
     */
    fun areTheSame(otherItem: TimelineMessageItemVM): Boolean {
        // Two items whose uuid is null count as the same item, so items without a uuid cannot be
        // told apart by this check.
        return uuid == otherItem.uuid
    }

    /**
     * Сравнивает содержимое сущностей.
     */
    fun hasTheSameContent(otherItem: TimelineMessageItemVM): Boolean {
        // Only data, author and datetime count. showOnlyTime, the view pool and the callbacks are
        // ignored. For example, two items differing only in showOnlyTime report the same content
        // even though date is null for one of them and not for the other.
        if (data != otherItem.data) {
            return false
        }

        if (author != otherItem.author) {
            return false
        }

        if (datetime != otherItem.datetime) {
            return false
        }
        return true
    }

    /**
     * VM сообщения от другого человека.
     */
    data class Default(
        override val uuid: UUID?,
        val dialogUuid: UUID?,
        override val data: CloudViewData,
        override val author: PersonModel,
        override val messagesViewPool: MessagesViewPool,
        override val datetime: Date?,
        override val showOnlyTime: Boolean,
        val receiver: ReceiverInfo,
        val isReadByReceiver: Boolean,
        val onMessageClick: () -> Unit,
        val authorClickListener: AuthorClickListener
    ) : TimelineMessageItemVM(), ComparableItem<Default> {

        /**
         * Delegates to the base class uuid comparison, and the narrower parameter type fits
         * ComparableItem for this variant.
         */
        override fun areTheSame(otherItem: Default): Boolean {
            return super.areTheSame(otherItem)
        }

        override fun hasTheSameContent(otherItem: Default): Boolean {
            // The qualified super selects the base content comparison, which fails fast before the
            // receiver and read flag are looked at.
            if (!super<TimelineMessageItemVM>.hasTheSameContent(otherItem)) {
                return false
            }

            if (receiver != otherItem.receiver) {
                return false
            }

            // A change in the read flag alone marks the content as changed, for example when the
            // receiver reads the message.
            return isReadByReceiver == otherItem.isReadByReceiver
        }
    }

    /**
     * VM собственного сообщения.
     */
    data class FromMe(
        override val uuid: UUID?,
        val dialogUuid: UUID?,
        override val data: CloudViewData,
        override val author: PersonModel,
        override val messagesViewPool: MessagesViewPool,
        override val datetime: Date?,
        override val showOnlyTime: Boolean,
        val receiver: ReceiverInfo,
        val isReadByReceiver: Boolean,
        val sendingState: ObservableField<SendingState>,
        val onMessageClick: () -> Unit
    ) : TimelineMessageItemVM(), ComparableItem<FromMe> {
        override fun areTheSame(otherItem: FromMe): Boolean {
            return super.areTheSame(otherItem)
        }

        /**
         * Returns true for any pair whose base fields, receiver and read flag match, whatever
         * their sending states are.
         */
        override fun hasTheSameContent(otherItem: FromMe): Boolean {
            if (!super<TimelineMessageItemVM>.hasTheSameContent(otherItem)) {
                return false
            }

            if (receiver != otherItem.receiver) {
                return false
            }

            if (isReadByReceiver != otherItem.isReadByReceiver) {
                return false
            }

            // A differing sending state is not reported as a difference. Instead, the other item's
            // value is written into this item's ObservableField, so anything bound to it updates
            // in place while the row is kept as unchanged. The write happens only after every
            // earlier check has passed.
            if (sendingState.get() != otherItem.sendingState.get()) {
                sendingState.set(otherItem.sendingState.get())
            }

            return true
        }
    }

    /**
     * ViewModel сообщений с типом "Broadcast".
     */
    data class Broadcast(
        override val uuid: UUID?,
        override val data: CloudViewData,
        override val author: PersonModel,
        override val messagesViewPool: MessagesViewPool,
        override val datetime: Date?,
        override val showOnlyTime: Boolean,
        val authorClickListener: AuthorClickListener
    ) : TimelineMessageItemVM(), ComparableItem<Broadcast> {

        override fun areTheSame(otherItem: Broadcast): Boolean {
            return super.areTheSame(otherItem)
        }

        /**
         * Broadcast adds nothing to the base comparison, so its result equals the base result, and
         * the author click listener plays no part.
         */
        override fun hasTheSameContent(otherItem: Broadcast): Boolean {
            if (!super<TimelineMessageItemVM>.hasTheSameContent(otherItem)) {
                return false
            }

            return true
        }
    }

    /**
     * VM видеосообщения (входящего).
     */
    data class IncomeVideoMessage(
        override val uuid: UUID?,
        val dialogUuid: UUID?,
        override val data: VideoMessageCloudViewData,
        override val author: PersonModel,
        override val messagesViewPool: MessagesViewPool,
        override val datetime: Date?,
        override val showOnlyTime: Boolean,
        val receiver: ReceiverInfo,
        val isReadByReceiver: Boolean,
        val onMessageClick: () -> Unit,
        val authorClickListener: AuthorClickListener,
    ) : TimelineMessageItemVM(), ComparableItem<IncomeVideoMessage> {
        override fun areTheSame(otherItem: IncomeVideoMessage): Boolean {
            return super.areTheSame(otherItem)
        }

        override fun hasTheSameContent(otherItem: IncomeVideoMessage): Boolean {
            // Applies the same rule as Default as one short-circuit chain: receiver and read flag
            // are compared only when the base check passes.
            return super<TimelineMessageItemVM>.hasTheSameContent(otherItem) &&
                    receiver == otherItem.receiver &&
                    isReadByReceiver == otherItem.isReadByReceiver
        }
    }

    /**
     * VM видеосообщения (исходящего).
     */
    data class OutcomeVideoMessage(
        override val uuid: UUID?,
        val dialogUuid: UUID?,
        override val data: VideoMessageCloudViewData,
        override val author: PersonModel,
        override val messagesViewPool: MessagesViewPool,
        override val datetime: Date?,
        override val showOnlyTime: Boolean,
        val receiver: ReceiverInfo,
        val isReadByReceiver: Boolean,
        val onMessageClick: () -> Unit
    ) : TimelineMessageItemVM(), ComparableItem<OutcomeVideoMessage> {
        override fun areTheSame(otherItem: OutcomeVideoMessage): Boolean {
            return super.areTheSame(otherItem)
        }

        override fun hasTheSameContent(otherItem: OutcomeVideoMessage): Boolean {
            // Applies the same rule as IncomeVideoMessage. Without a sending state, nothing is
            // copied across as it is in FromMe.
            return super<TimelineMessageItemVM>.hasTheSameContent(otherItem) &&
                    receiver == otherItem.receiver &&
                    isReadByReceiver == otherItem.isReadByReceiver
        }
    }
}
