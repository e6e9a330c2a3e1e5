package ru.gardetra.sbis.edo.timeline.presentation.data

import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import java.util.Date
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.design.cloud_view.model.SendingState
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.docflow.generated.SignType
import ru.gardetra.sbis.edo.timeline.presentation.data.vm.PassageItemVM
import ru.gardetra.sbis.edo.timeline.presentation.data.vm.TimelineMessageItemVM
import ru.gardetra.sbis.edo.timeline.presentation.view.TimelineItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.regulation.generated.PhaseColor
import ru.gardetra.sbis.regulation.generated.PhaseType

/**
 * Класс, описывающий этап с контекстом маршрута.
 *
 * @param id идентификатор этапа.
 * @param rawData сырые данные.
 * @param startItem первый (обязательный) итем этапа (наименование этапа и список подписантов).
 * @param messagesItems необязательные итемы этапа (входящие/исходящие сообщения, вложения).
 * @param endItem конечный (обязательный) итем этапа (статус этапа).
 * @param onItemsChanged Обработчик изменения видимости итемов.
 * @param beforeRebind исходные данные этапа, используемые для обновления наблюдаемых значений без пересоздания вью.
 */
internal class TimelinePassage(
    val id: String,
    val rawData: RawData,
    private val startItem: TimelineItem<PassageItemVM.Start, *>,
    private val messagesItems: List<TimelineItem<out TimelineMessageItemVM, *>>,
    private val endItem: TimelineItem<PassageItemVM.End, *>,
    private val onItemsChanged: () -> Unit,
    beforeRebind: TimelinePassage?
) {

    init {
        // State is carried over from the previous passage before the toggle handler is set, so a
        // rebind keeps the old shown/hidden values without recreating views.
        beforeRebind?.let { old ->
            startItem.data.rebindObservables(old.startItem.data)
            endItem.data.rebindObservables(old.endItem.data)
        }
        startItem.data.onMessagesToggleClick = { toggleMessagesShown() }
    }

    private fun filterBroadcasts(list: List<TimelineItem<out TimelineMessageItemVM, *>>): List<TimelineItem<TimelineMessageItemVM.Broadcast, *>> {
        val bl = mutableListOf<TimelineItem<TimelineMessageItemVM.Broadcast, *>>()
        for (el in list) {
            if (el.data is TimelineMessageItemVM.Broadcast) {
                // The cast depends on the type check on data just above, since the generic type of
                // the item is not known at runtime.
                @Suppress("UNCHECKED_CAST")
                bl.add(el as TimelineItem<TimelineMessageItemVM.Broadcast, *>)
            }
        }
        return bl
    }

    /**
     * Функция, переключающая видимость "сообщений" в этапе.
     *
     * Данная функция переключает видимость сообщений по нажатию на "Показать/Скрыть сообщения",
     * при изменении видимости вызывает обработчик [onItemsChanged].
     */
    fun toggleMessagesShown() {
        startItem.data.areMessagesShown.set(!startItem.data.areMessagesShown.get())
        // The caller is notified after the flag flips, so a following items() call already sees
        // the new state.
        onItemsChanged()
    }

    /** Проверяет наличие сообщения с требуемым [messageUuid] в данном [TimelinePassage]. */
    fun hasMessage(messageUuid: String): Boolean {
        // The uuid is compared in its toString form, so messageUuid must use that same text form.
        return messagesItems.map { it.data.uuid.toString() }.contains(messageUuid)
    }

    /**
     * Функция, которая отвечает за отображение итемов в зависимости от требуемого условия.
     *
     * @param showAll выбранный режим предоставления итемов.
     */
    fun items(showAll: Boolean = false): List<Item<out Any, out RecyclerView.ViewHolder>> {
        val items = mutableListOf<Item<out Any, out RecyclerView.ViewHolder>>()
        // START phases and showAll return only the message items, with no start or end item,
        // whatever the shown state is.
        if (showAll || rawData.type == PhaseType.START) {
            items.addAll(messagesItems)
        } else {
            items.add(startItem)
            if (startItem.data.areMessagesShown.get()) {
                startItem.data.needShowFully.set(false)
                endItem.data.needShowFully.set(true)
                items.addAll(messagesItems)
                items.add(endItem)
            } else {
                startItem.data.needShowFully.set(true)
                endItem.data.needShowFully.set(false)
                items.add(endItem)
                items.addAll(filterBroadcasts(messagesItems))
            }
        }
        return items
    }

    /**
     * Only the first message with a matching uuid is checked. If it is not FromMe, or no message
     * matches, nothing changes.
     */
    fun setMessageSendingState(messageUuid: String, sendingState: SendingState) {
        (messagesItems.asSequence()
            .map { it.data }
            .firstOrNull { it.uuid.toString() == messageUuid } as? TimelineMessageItemVM.FromMe)
            ?.sendingState
            ?.set(sendingState)
    }

    /**
     * Сырые данные.
     *
     * @property id идентификатор этапа.
     * @property action Действие.
     * @property comment Текст комментария для итога выполнения этапа.
     * @property type Тип этапа.
     * @property color "Светофор", по которому определяется значок этапа.
     * @property startDatetime Дата и время взятия этапа в работу.
     * @property endDatetime Дата и время формирования результата выполнения этапа.
     * @property executors Все ответственные лица, подписывающие результат выполнения этапа.
     * @property factExecutors Все ответственные лица, которые имеют фактическое исполнение.
     * @property signType Тип подписи.
     * @property isInProgress В процессе ли выполнения.
     * @property isReassignment Перепоручение.
     * @property isApproval Согласование.
     * @property nonBroadcastMessagesCounter Kоличество всех входящих и исходящих сообщений, не является ли рассылкой.
     * @property attachments Вложения во входящих и исходящих сообщениях.
     */
    @Parcelize
    data class RawData(
        val id: String,
        val action: String,
        val comment: String?,
        val type: PhaseType,
        val color: PhaseColor,
        val startDatetime: Date?,
        val endDatetime: Date?,
        val executors: List<DocFace>,
        val factExecutors: List<DocFace>,
        val signType: SignType,
        val isInProgress: Boolean,
        val isReassignment: Boolean,
        val isApproval: Boolean,
        val nonBroadcastMessagesCounter: Int,
        val attachments: List<FileInfo>
    ) : Parcelable


}
