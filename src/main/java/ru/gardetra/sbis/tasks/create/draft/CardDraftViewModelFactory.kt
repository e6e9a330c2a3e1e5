package ru.gardetra.sbis.tasks.create.draft

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.document.decl.repository.FacesRepository
import ru.gardetra.sbis.document.faces.toolbar.CardDraftToolbarTitleFactory
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.tasks.create.draft.cache.CardDraftCache
import ru.gardetra.sbis.tasks.decl.list.TasksRepository
import java.util.UUID

/**
 * Фабрика для [CardDraftViewModel].
 *
 * @param authorFaceUuid UUID лица пользователя.
 * @param draftUuid UUID исходного черновика, если существует.
 * @param tasksRepository Репозиторий задач.
 * @param toolbarTitleFactory Построитель заголовков тулбара.
 * @param facesRepository Репозиторий face-объектов.
 * @param cardDraftCache Кэш черновика.
 * @param attachmentCardListViewer Компонент для работы с вложениями.
 * @param additionalFieldsComponent Компонент для получения кастомных полей.
 * @param placeholders Все плейсхолдеры, используемые в карточке черновика.
 * @param createImmediately Создать задачу сразу: после загрузки черновик с описанием отправляется.
 */
class CardDraftViewModelFactory(
        private val authorFaceUuid: UUID,
        private val draftUuid: UUID?,
        private val tasksRepository: TasksRepository,
        private val toolbarTitleFactory: CardDraftToolbarTitleFactory,
        private val facesRepository: FacesRepository,
        private val cardDraftCache: CardDraftCache,
        private val attachmentCardListViewer: AttachmentCardListViewer,
        private val additionalFieldsComponent: AdditionalFieldsComponent,
        private val placeholders: CardDraftPlaceholders,
        private val createImmediately: Boolean
) : ViewModelProvider.Factory {

    /**
     * Начальное состояние черновика. Должно быть задано до создания ViewModel.
     */
    var initialState: CardDraftInitialState? = null

    /**
     * Нужно ли принудительно сохранить черновик при создании ViewModel.
     */
    var doForcedSave = false

    /**
     * initialState and doForcedSave are read only when create runs, so both must be set
     * beforehand. A null initialState throws NullPointerException here. Changes made after the
     * ViewModel is stored have no effect, because ViewModelProvider calls create only when no
     * instance exists for the key. modelClass is ignored and a CardDraftViewModel is always built;
     * the erased cast means a different requested type fails with ClassCastException at the
     * caller.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) =
        CardDraftViewModel(
            initialState = initialState!!,
            authorFaceUuid = authorFaceUuid,
            parentUuid = draftUuid,
            tasksRepository = tasksRepository,
            toolbarTitleFactory = toolbarTitleFactory,
            facesRepository = facesRepository,
            cardDraftCache = cardDraftCache,
            attachmentCardListViewer = attachmentCardListViewer,
            additionalFieldsComponent = additionalFieldsComponent,
            placeholders = placeholders,
            shouldSendImmediately = doForcedSave,
            isRestored = createImmediately
        ) as T
}
