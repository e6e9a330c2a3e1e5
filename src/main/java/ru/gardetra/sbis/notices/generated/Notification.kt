package ru.gardetra.sbis.notices.generated

import android.os.Parcelable
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.generated.SyncStatus

/**
 * Оповещение на вкладке "Уведомления".
 */
@Parcelize
class Notification(
    /** Идентификатор записи в кэше */
    var id: Long,
    /** Идентификатор оповещения */
    var guid: UUID,
    /** Тип события (код NotificationType) */
    var type: Int,
    /** Тип синхронизации оповещения (TypeT) */
    var subType: Int,
    /** Дата публикации */
    var dateTime: Date,
    /** Дата публикации в формате сервера (якорь страницы списка) */
    var dateTimeStr: String,
    /** Прочитано */
    var isRead: Boolean,
    /** Удалено */
    var isDeleted: Boolean,
    /** Идентификатор события, о котором оповещение */
    var eventGuid: UUID,
    /** Оповещение нельзя удалить */
    var isNoRemovable: Boolean?,
    /** Модель отображения (JSON) */
    var viewModel: String?,
    /** Последнее изменение */
    var changeType: ChangeType,
    /** Состояние синхронизации */
    var syncStatus: SyncStatus
) : Parcelable {

    override fun toString(): String =
        "Notification{guid=$guid,type=$type,subType=$subType,dateTime=$dateTime,isRead=$isRead,changeType=$changeType}"
}
