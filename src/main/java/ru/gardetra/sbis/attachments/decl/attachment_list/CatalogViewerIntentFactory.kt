package ru.gardetra.sbis.attachments.decl.attachment_list

import android.content.Context
import android.content.Intent
import java.util.EnumSet
import ru.gardetra.sbis.attachments.decl.attachment_list.data.CatalogParams
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика создания intent для перехода на просмотрщик каталогов.
 */
interface CatalogViewerIntentFactory : Feature {
    /**
     * Создание intent для перехода на просмотрщик каталогов.
     *
     * @property context контекст запускающий переход.
     * @property catalogParams параметры каталога на который будет выполнен переход.
     * @property allowedActions действия, которые пользователь может выполнить над вложениями.
     */
    fun newCatalogViewerIntent(
        context: Context,
        catalogParams: CatalogParams,
        allowedActions: EnumSet<AttachmentActionType> = defaultAllowedActions
    ): Intent
}
