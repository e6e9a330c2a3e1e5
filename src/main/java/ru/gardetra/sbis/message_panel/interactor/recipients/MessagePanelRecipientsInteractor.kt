package ru.gardetra.sbis.message_panel.interactor.recipients

import androidx.annotation.WorkerThread
import io.reactivex.Maybe
import ru.gardetra.sbis.persons.ContactVM
import java.util.ArrayList
import java.util.UUID

/**
 * Интерактор для преобразования уникальных идентификаторов контактов в модели контактов.
 */
interface MessagePanelRecipientsInteractor {

    /**
     * Загрузить модели контактов по их уникальным идентификаторам [uuidList].
     *
     * @return Maybe на список моделей контактов.
     */
    fun loadRecipientModels(uuidList: List<UUID>): Maybe<List<ContactVM>>

    /**
     * Проверить, выбраны ли все участники.
     *
     * @param dialogUuid        Уникальный идентификатор диалога с участниками.
     * @param selectedRecipients Идентификаторы выбранных пользователей.
     * @return true - если все участники выбраны, false - если есть хотя бы еще один свободный участник.
     */
    @WorkerThread
    fun checkAllMembersSelected(
        dialogUuid: UUID,
        selectedRecipients: ArrayList<UUID>
    ): Boolean
}
