package ru.gardetra.sbis.document.impl.ui.document

import java.util.UUID

import ru.gardetra.sbis.document.decl.TasksCreateFeature
import ru.gardetra.sbis.document.decl.TasksReviewEvent
import ru.gardetra.sbis.document.decl.WithDocumentAsSubDoc
import ru.gardetra.sbis.document.decl.data.ExecuteButtonActionInfo
import ru.gardetra.sbis.document.impl.ui.document.factory.ToolbarMenuItem
import ru.gardetra.sbis.edo.passage.decl.config.PassageConfig
import ru.gardetra.sbis.persons.IContactVM
import ru.gardetra.sbis.tasks.shared.impl.vm.TwoWayAction

/**
 * Действия вью модели карточки документа.
 */
sealed class DocumentViewModelAction : TwoWayAction() {

    /**
     * Событие выбора пункта в меню тулбара.
     *
     * @property item выбранный пункт.
     */
    internal class MenuItemClicked(val item: ToolbarMenuItem) : DocumentViewModelAction()

    /**
     * Событие на изменение получателей сообщения в панели сообщений.
     *
     * @property recipients список получателей.
     * @property selectedByUser признак того, что список получателей пользователь выбрал сам.
     */
    internal class MessagePanelRecipientsChanged(
        val recipients: List<IContactVM>,
        val selectedByUser: Boolean
    ) : DocumentViewModelAction()

    /**
     * Событие нажатия на кнопку перехода к списку сообщений.
     */
    internal object MessagesButtonClicked : DocumentViewModelAction()

    /**
     * Событие на обновление данных документа
     */
    object Swipe2Refresh : DocumentViewModelAction()

    /**
     * Событие на закрытие окна документа
     */
    object CloseCard : DocumentViewModelAction()

    /**
     * Событие на открытие дочерней задачи/документа.
     * @param openArgs - аргументы для открытия дочерней задачи.
     */
    data class OpenSubTask(val openArgs: WithDocumentAsSubDoc) : DocumentViewModelAction()

    /**
     * Открытие экрана "Профиля лица".
     *
     * @param profileUuid UUID лица для открытия.
     */
    internal data class OpenPersonProfile(val profileUuid: UUID) : DocumentViewModelAction()

    /**
     * Открытие экрана "Список исполнителей".
     *
     * @param documentExtId внешний идентификатор документа.
     */
    internal data class OpenExecutorListScreen(val documentExtId: String) : DocumentViewModelAction()

    /**
     * Запрос на удаление текущего просматриваемого документа
     */
    object RequestDocumentDeletion : DocumentViewModelAction()

    /**
     * Отобразить toast
     *
     * @param message сообщение для показа
     */
    data class ShowToast(val message: String) : DocumentViewModelAction()

    /**
     * Показать документ в браузере
     *
     * @param uuid идентификатор документа, который необходимо открыть
     */
    data class ShowInBrowser(val uuid: UUID) : DocumentViewModelAction()

    /**
     * Открыть форму редактирования документа
     */
    internal data class OpenEditDocument(val args: TasksCreateFeature.EditArgs) : DocumentViewModelAction()

    /**
     * Открыть форму на создание подзадачи
     */
    internal data class OpenCreateSubDocument(val userUuid: UUID, val documentUuid: UUID) : DocumentViewModelAction()

    /**
     * Установить получателей сообщения
     */
    internal data class SetMessagePanelRecipients(val recipients: List<UUID>) : DocumentViewModelAction()

    /**
     * Открыть панель выбора получателей сообщения
     */
    internal object OpenSelectMessagePanelRecipients: DocumentViewModelAction()

    /**
     * Показать бар для отправки сообщений
     *
     * @property showKeyboard флаг для отображения клавиатуры
     */
    internal data class ShowMessagePanel(val showKeyboard: Boolean): DocumentViewModelAction()

    /**
     * Скрыть панель отправки сообщения
     */
    internal object HideMessagePanel : DocumentViewModelAction()

    /**
     * Команда на удаление документа
     */
    internal object DeleteDocument : DocumentViewModelAction()

    /**
     * Запуск согласования документа
     */
    object StartApproval: DocumentViewModelAction()

    /**
     * Показать форму выбора пользователей с сообщением
     *
     * @param documentUuid идентификатор документа
     */
    data class ShowFaceSelectionDialog(val documentUuid: UUID): DocumentViewModelAction()

    /**
     * Сбросить результат выбора лиц после обработки
     */
    internal object ClearFaceSelectionResult: DocumentViewModelAction()

    /**
     * Событие срабатывает, когда в поле ввода сообщения вводится символ и поле не пустое
     */
    internal object ViewStateIsNotEmpty: DocumentViewModelAction()

    /**
     * Инициализация бара для отправки сообщений
     *
     * @property documentUuid идентификатор документа
     */
    internal data class InitMessagePanel(val documentUuid: UUID): DocumentViewModelAction()

    /**
     * Действия после отправки диалогового сообщения
     */
    internal object MessageSent: DocumentViewModelAction()

    /**
     * Нажатие на кнопку пассажа исполнения "шага" исполнительской дисциплины
     */
    internal object PhaseButtonClicked: DocumentViewModelAction()

    /**
     * Показ панели пассажа с криптографическими действиями
     *
     * @property actions список действий пассажа
     */
    internal data class ShowCryptoPassagePanel(val actions: List<ExecuteButtonActionInfo>): DocumentViewModelAction()

    /**
     * Показ плашки/панели пассажа для исполнения этапа задачи
     *
     * @param config данные по конфигу для пассажа
     */
    internal data class ShowEdoPassagePanel(val config: PassageConfig) : DocumentViewModelAction()

    /**
     * Передача во вью модель ссылки на фрагмент документа
     */
    internal class Attach(val fragment: DocumentFragment): DocumentViewModelAction()

    /**
     * новый Id документа
     */
    internal class SetDocExtId(val docExtId: String): DocumentViewModelAction()

    /**
     * Отправить событие просмотра документа
     */
    internal data class PostDocumentReviewEvent(val event: TasksReviewEvent) : DocumentViewModelAction()

    /**
     * Событие клика на заголовок тулбара
     */
    object ToolbarTitleClicked : DocumentViewModelAction()

    /**
     * Событие перемещения индекса прокрутки дочерних документов (задач)
     *
     * @param index текущий индекс при прокрутке списка дочерних документов (задач)
     */
    internal data class SetSubDocsScrollIndex(val index: Int) : DocumentViewModelAction()
}
