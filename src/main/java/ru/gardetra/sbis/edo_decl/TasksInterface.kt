package ru.gardetra.sbis.edo_decl

import androidx.fragment.app.DialogFragment
import io.reactivex.Observable
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * API модуля Задачи и поручения для общения с ним из библиотеки документооборота.
 * Используется в основном для отображения Меню работы с задачами и поручениями непосредственно в карточке документа.
 */
interface TasksInterface : Feature {

    companion object {
        /**
         * Идентификатор результата выполнения действия.
         */
        const val PASSAGES_PANEL_ACTION_RESULT = "PASSAGES_PANEL_ACTION_RESULT"

        /**
         * Идентификатор действия прохождения этапа.
         */
        const val PASSAGES_SUCCESS_ACTION_ID = "PASSAGES_SUCCESS_ACTION_ID"

        /**
         * Идентификатор успешного результата выполнения действия.
         */
        const val REASSIGN_SUCCESS_ACTION_ID = "REASSIGN_SUCCESS_ACTION_ID"

        /**
         * Идентификатор неудачного результата выполнения действия.
         */
        const val REASSIGN_FAILURE_ACTION_ID = "REASSIGN_FAILURE_ACTION_ID"

        /**
         * Идентификатор результата выполнения действия обработка окончена.
         */
        const val REASSIGN_LOADING_FINISHED_ACTION_ID = "REASSIGN_LOADING_FINISHED_ACTION_ID"

        /**
         * Идентификатор действия переназначения.
         */
        const val REASSIGN_CANCELLED_ACTION_ID = "REASSIGN_CANCELLED_ACTION_ID"

        /**
         * Cтрока аргумента - наименование руководства выполнением.
         */
        const val REASSIGN_PASSAGE_TITLE = "REASSIGN_PASSAGE_TITLE"

        /**
         * Строка аргумента - ошибка руководства выполнением.
         */
        const val REASSIGN_PASSAGE_ERROR = "REASSIGN_PASSAGE_ERROR"

        /**
         * Строка аргумента, следует ли выводить сообщение об отсутствии прав.
         */
        const val REASSIGN_PASSAGE_STATE = "REASSIGN_PASSAGE_STATE"

        /**
         * Аргумент сообщения об отсутствии прав на загрузку.
         */
        const val REASSIGN_DATA_LOADING_LACKING_ACCESS = "REASSIGN_DATA_LOADING_LACKING_ACCESS"

        /**
         * Аргумент сообщения о пустом списке сотрудников.
         */
        const val REASSIGN_EMPTY_LIST = "REASSIGN_EMPTY_LIST"

        /**
         * Аргумент сообщения об ошибке получения данных.
         */
        const val REASSIGN_DATA_LOADING_ERROR = "REASSIGN_DATA_LOADING_ERROR"
    }

    /**
     * Получить состояние руководства выполнением
     * @param documentId
     */
    fun getCurrentDocPhaseInfo(documentId: String): Observable<CurrentPhaseInfo?>

    /**
     * Окно переназначения заданий из контекста.
     * @param documentId Идентификатор объекта переназначения.
     * @param mIsShowPassages Показывать ли кнопку прохождения.
     * @param mIsShowDutySelection Показывать ли выбор "обязанность в этапе".
     * @param isRemoveOnApprove Удалить документ после переназначения.
     */
    fun newReassignBottomPane(
            documentId: Long,
            mIsShowPassages: Boolean = false,
            mIsShowDutySelection: Boolean = false,
            isRemoveOnApprove: Boolean = true
    ): DialogFragment

}
