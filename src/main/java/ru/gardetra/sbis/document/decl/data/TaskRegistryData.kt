package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.document.decl.data.faces.Face
import ru.gardetra.sbis.document.decl.data.passages.EventInfo

/**
 * Данные для отображения задачи в реестре задач
 *
 * @param registryEntryUuid Уникальный идентификатор записи в реестре задач
 * @param registryEntryCloudId Cloud ID записи в реестре задач
 * @param accentEvent Событие, в котором есть поворотная веха и которое отображается в задаче
 * @param commentOnPassage Комментарий из дорожки (акцентного события)
 * @param taskDescription Описание задачи
 * @param taskBlock2 данные для блока 2 задачи
 * @param taskBlock4 данные для блока 4 задачи
 * @param docSum Сумма документа
 * @param receiptDateTime Дата и время получения данных для задачи [registryEntryUuid]
 * @param deadline Дедлайн
 * @param folderUuid Уникальный идентификатор папки в которой находится запись в реестре задач с идентификатором [registryEntryUuid]
 * @param regulationTitle Краткое НСИ документа, по которой создана запись в реестре задач с идентификатором [registryEntryUuid]
 * @param accentFaces Список отображаемых ликов в блоке работколлектив
 * @param isUnread Непрочитанная запись задачи
 * @param foundSubstrings Набор данных с найденными подстроками
 * @param actions Список доступных действий
 * @param isClosedEventsBrowser Задача не видна в обозревателе событий
 * @param reminderEvent Напоминание, которое отображается в блоке напоминаний задачи
 */
@Parcelize
data class TaskRegistryData(
    val registryEntryUuid: UUID,
    val registryEntryCloudId: Long,
    val accentEvent: EventInfo?,
    val commentOnPassage: TaskCommentData,
    val accentFaces: List<Face>,
    val taskDescription: String,
    val taskBlock2: String,
    val taskBlock4: String,
    val docSum: String,
    val receiptDateTime: Date,
    val deadline: Date?,
    val regulationTitle: String,
    val isUnread: Boolean,
    val foundSubstrings: List<TaskFoundSubstrings>,
    val actions: List<TaskAction>,
    val isClosedEventsBrowser: Boolean,
    val reminderEvent: EventInfo?,
    val folderUuid: UUID?
): Parcelable {

    /**
     * Преобразование к виду отображения информации для Search, в контексте найденых данных
     */
    fun foundSubstringsToMap(): Map<TaskFoundSubstringsLocation, List<IntRange>> = mutableMapOf<TaskFoundSubstringsLocation, MutableList<IntRange>>()
        .also {
            // Inside the loop, foundSubstrings is the current element and shadows the property,
            // while it is the map being built. That map is returned as a read-only Map, and empty
            // input gives an empty map.
            foundSubstrings.forEach { foundSubstrings ->
                val location = foundSubstrings.location
                // The first entry for a location creates its list, and later entries with the same
                // location append to it, so ranges keep the order of foundSubstrings. An entry
                // with no substrings still adds its location with an empty list.
                if (it[location] == null)
                    it[location] = foundSubstrings.substrings
                        .map { value -> value.toIntRange() }.toMutableList()
                else it[location]?.addAll(foundSubstrings.substrings
                    .map { value -> value.toIntRange() })
            }
        }
}
