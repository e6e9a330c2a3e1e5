package ru.gardetra.sbis.document.decl.repository

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика репозиториев документов.
 */
interface DocumentRepositoryFactory : Feature {

    /**
     * Создать [DocumentRepository] для отображения общей информации по документу и атрибутов документа.
     */
    fun createDocumentRepository(): DocumentRepository

    /**
     * Создать [FacesRepository] для работы с исполнителями документа.
     */
    fun createFacesRepository(): FacesRepository

    /**
     * Создать [DocumentActionsRepository] для получения действий, доступных для документа.
     */
    fun createDocumentActionsRepository(): DocumentActionsRepository

    /**
     * Стаб фабрики репозиториев.
     */
    object Stub : DocumentRepositoryFactory {

        /**
         * Returns the shared singleton stubs, so every call gives back the same instance. The
         * return types are narrowed to the Stub objects.
         */
        override fun createDocumentRepository(): DocumentRepository.Stub = DocumentRepository.Stub

        override fun createFacesRepository(): FacesRepository.Stub = FacesRepository.Stub

        /**
         * The declared type is the interface, but the value is still the single shared Stub
         * object.
         */
        override fun createDocumentActionsRepository(): DocumentActionsRepository = DocumentActionsRepository.Stub
    }
}
