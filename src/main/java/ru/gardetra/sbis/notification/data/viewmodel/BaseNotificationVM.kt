/*
 * Base list and card item for notifications. Subclasses add their own fields and binding key, and
 * this class supplies the view type, the removal flag and the equality used to compare items.
 * Properties are filled after construction, and the lateinit ones throw
 * UninitializedPropertyAccessException if read before they are set.
 */
package ru.gardetra.sbis.notification.data.viewmodel

import java.util.Date
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.generated.SyncStatus
import ru.gardetra.sbis.common_views.notification.NotificationHeaderVM
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification.data.model.NotificationSyncType

/**
 * Базовая модель представления уведомления в списке и карточке. Тип ячейки - код подтипа [syncType].
 *
 * @param id строковый [NotificationUUID] уведомления
 */
abstract class BaseNotificationVM(id: String) : UniversalBindingItem(id) {

    lateinit var headerModel: NotificationHeaderVM
    var syncType: NotificationSyncType? = null
    lateinit var notificationUuid: NotificationUUID
    var isReaded: Boolean = false
    var isNoRemove: Boolean = false
    var syncStatus: SyncStatus? = null
    lateinit var publishDate: Date
    var publishDateRaw: String? = null
    var formattedPublishDate: String? = null
    var webUrl: String? = null
    var documentUuid: String? = null
    var documentId: String? = null
    var sendDocumentId: Long = -1L
    var toolbarVM: NotificationCardToolbarVM? = null

    /** Действие нажатия на уведомление; null - открывается карточка. */
    var clickAction: Runnable? = null

    /**
     * A null syncType gives view type -1; otherwise the view type is that subtype's code, so a
     * subtype with value 7 yields 7.
     */
    override fun getViewType(): Int = syncType?.value ?: -1

    /** Открывается ли по нажатию карточка уведомления. */
    open fun canOpenCard(): Boolean = true

    /** Можно ли удалить уведомление (смахиванием). */
    fun canRemove(): Boolean = !isNoRemove

    /**
     * Equality depends only on item type, uuid, read flag, sync status, formatted date and web
     * link. Other fields are ignored, and so are subclass fields unless a subclass overrides this
     * method.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BaseNotificationVM) return false
        return itemTypeId == other.itemTypeId && uuidOrNull() == other.uuidOrNull() &&
            isReaded == other.isReaded && syncStatus == other.syncStatus &&
            formattedPublishDate == other.formattedPublishDate && webUrl == other.webUrl
    }

    /**
     * Hashes a subset of the fields that equals compares, so equal items always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = itemTypeId.hashCode()
        result = 31 * result + (uuidOrNull()?.hashCode() ?: 0)
        result = 31 * result + isReaded.hashCode()
        return result
    }

    /**
     * Reads the lateinit uuid only once it is set, so equals and hashCode work on half-filled
     * items without throwing.
     */
    private fun uuidOrNull(): NotificationUUID? = if (::notificationUuid.isInitialized) notificationUuid else null
}
