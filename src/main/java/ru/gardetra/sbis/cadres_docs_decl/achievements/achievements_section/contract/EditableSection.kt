package ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.contract

import androidx.annotation.MainThread
import androidx.annotation.StringRes

/**
 * Редактируемая из внешнего мира секция достижений сотрудника
 */
interface EditableSection {

    /**
     * Есть ли возможность сохранить данные секции
     */
    val canEdit: Boolean
    /**
     * Есть ли возможность удалить весь раздел
     */
    val canDelete: Boolean

    /**
     * Сохранить достижение с передачей обработчика события
     */
    fun save(handler: SectionEventHandler)
    /**
     * Удалить раздел с передачей обработчика события
     */
    fun delete(handler: SectionEventHandler)

    /**
     * Интерфейс обработчика событий секции
     */
    interface SectionEventHandler {

        /**
         * Успешное выполнение события с SectionEvent
         */
        @MainThread
        fun onSuccess(event: SectionEvent)

        /**
         * Возникла ошибка при выполнении события с SectionEvent
         */
        @MainThread
        fun onError(
            event: SectionEvent,
            @StringRes message: Int? = null,
            errorCode: String? = null
        )
    }

    /**
     * События, которые могут произойти в секции по внешним сигналам
     */
    sealed class SectionEvent {
        /**
         * Сохранение данных.
         * [noValidState] - новые данные для сохранения недействительны
         */
        class Save(val noValidState: Boolean = false) : SectionEvent()

        /**
         * Ничего не произошло, так как данные не поменялись
         */
        object NothingChanged : SectionEvent()

        /**
         * Удаление данных
         */
        object Delete : SectionEvent()
    }
}
