package ru.gardetra.sbis.notification.data.mapper.notification.attachment

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.data.model.JsonViewModel

/**
 * Маппер вложения в структуру, поддерживаемую PoolDocumentListViewManager,
 * Разбор параметров вложения зависит от структуры данных, и, как следствие, от платформы,
 * для этого существуют классы-наследники, определяющие вложения
 */
interface NotificationAttachmentMapper<T : AttachmentManagerHolder> {

    /**
     * Выполняет заполнение пула для вложений данными из контента
     */
    fun preparePool(content: List<UniversalBindingItem>)

    /**
     * Выполняет маппинг данных вложения в структуру, поддерживаемую PoolDocumentListViewManager,
     * для этого использует parseAttachmentData, при наличии данных одновременно настраивает
     * по данным vm состава [PoolDocumentListViewManager]
     */
    fun mapAttachments(vm: T, source: JsonViewModel)
}
