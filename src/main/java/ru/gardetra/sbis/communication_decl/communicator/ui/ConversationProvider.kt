package ru.gardetra.sbis.communication_decl.communicator.ui

import android.content.Intent
import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.communication_decl.model.ConversationType
import ru.gardetra.sbis.edo_decl.document.Document
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Экраны переписки. Провайдер без переписки бросает [NotImplementedError]: так его отличают от рабочего.
 */
interface ConversationProvider : Feature {

    /**
     * Экран переписки.
     *
     * @param uuid переписка
     * @param messageUuid сообщение, к которому перейти
     * @param folderUuid папка переписки
     * @param participantsUuids участники новой переписки
     * @param documentUuid документ переписки
     * @param title заголовок
     * @param photoUrl фото собеседника
     * @param conversationType вид переписки
     * @param isChat переписка - чат
     * @param archived переписка в архиве
     */
    fun getConversationActivityIntent(
        uuid: UUID? = null,
        messageUuid: UUID? = null,
        folderUuid: UUID? = null,
        participantsUuids: ArrayList<UUID>? = null,
        documentUuid: UUID? = null,
        title: String? = null,
        photoUrl: String? = null,
        conversationType: ConversationType = ConversationType.REGULAR,
        isChat: Boolean = false,
        archived: Boolean = false
    ): Intent? = throw NotImplementedError()

    /** Экран переписки по документу. */
    fun getConversationActivityIntentForDocument(document: Document): Observable<Intent> = throw NotImplementedError()
}
