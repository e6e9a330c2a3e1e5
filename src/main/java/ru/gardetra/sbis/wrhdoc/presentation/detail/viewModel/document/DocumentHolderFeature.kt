package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.document

import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentEditingModel

/**
 * Интерфейс, описывающий поведение холдера документа
 *
 */
interface DocumentHolderFeature {

    /**
     * Документ
     */
    val document: Document?

    /**
     * Слушатель различных событий холдера
     */
    var listener: Listener?

    /**
     * Дёргаем refresh
     *
     * @param force флаг принудительного обновления документа
     */
    fun refresh(force: Boolean = false)

    /**
     * Сообщить, что документ закрыт, инициировать удаление
     */
    fun onFinishedWorking()

    /**
     * Сбросить конфликт
     */
    fun resetConflictFlag()

    /**
     * Обновить документ данными модели редактирования
     *
     * @param model модель редактирования
     */
    fun update(model: DocumentEditingModel)

    /**
     * Очистить холдер
     */
    fun onCleared()

    /**
     * Признак наличия у пользователя разрешения на запись документа.
     */
    val userHasWritePermissions: Boolean

    /**
     * Слушатель различных событий холдера
     */
    interface Listener {

        /**
         * вызывается когда запустился процесс инициализации документа
         */
        fun onStartInitDocument()

        /**
         * вызывается когда документ успешно проинициализирован
         *
         * @param document проинициализированный документ
         */
        fun onInitDocument(document: Document)

        /**
         * Вызывается, если при инициализации документа произошла ошибка
         *
         * @param exception исключение
         */
        fun onErrorInitDocument(exception: Throwable)

        /**
         * Вызывается после обновления документа
         *
         * @param document   документ
         * @param isChanged  признак того, что документ был изменён после последнего прогона мапперов
         * @param isFirst    признак того, что это первая синхронизация документа
         * @param resolved   признак того, что это был разрешённый конфликт или конфликт взаимоисключения
         */
        fun onRefreshDocument(document: Document, isChanged: Boolean, isFirst: Boolean, resolved: Boolean? = null)

        /**
         * Вызывается, если при обновлении документа произошла ошибка
         *
         * @param exception исключение
         */
        fun onErrorRefreshDocument(exception: Throwable)

        /**
         * Колбек об ошибке обновления документа
         *
         * @param exception исключение
         */
        fun onErrorUpdateDocument(exception: Throwable)

        /**
         * Разрешение конфликта по документу
         *
         * @param conflict сам конфликт
         */
        fun onSyncConflict(conflict: Document.DocumentSyncConflict)
    }
}
