package ru.gardetra.sbis.tasks.impl.list.process

import java.util.UUID
import ru.gardetra.sbis.document.decl.DocumentMainDetails
import ru.gardetra.sbis.tasks.shared.impl.vm.TwoWayAction

/**
 * Возможные действия [ToProcessListViewModel] для обработки одноразовых событий
 */
sealed class ToProcessListViewModelAction : TwoWayAction() {
    /**
     * Реагирует на свайп экрана
     */
    object Swipe2Refresh : ToProcessListViewModelAction()

    /**
     * Реагирует на скролл списка
     */
    object Scroll2Refresh : ToProcessListViewModelAction()

    /**
     * Скрывает прогресс пагинации
     */
    object HidePaginationProgress : ToProcessListViewModelAction()

    /**
     * Реагирует на нажатие на элемент в списке
     *
     * @property mainDetails Основные сведения о документе
     * @property ownerFaceUuid Uuid лица владельца
     */
    class OpenDetails(
        val mainDetails: DocumentMainDetails,
        val ownerFaceUuid: UUID
    ) : ToProcessListViewModelAction()

    /**
     * Освобождает ссылки на элементы адаптера. Отправляется
     * из [ToProcessListViewModel.onCleared]
     */
    object ReleaseAdapter : ToProcessListViewModelAction()
}
