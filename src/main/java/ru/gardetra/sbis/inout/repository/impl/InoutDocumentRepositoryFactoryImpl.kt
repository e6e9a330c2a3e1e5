/*
 * Supplies the repositories for this module. The card repository is a single instance, created
 * lazily on the first request and returned on every later one. Actions use the
 * DocumentActionsRepository stub, and faces come from the shared DocumentRepositories.
 */
package ru.gardetra.sbis.inout.repository.impl

import ru.gardetra.sbis.document.decl.repository.DocumentActionsRepository
import ru.gardetra.sbis.document.decl.repository.DocumentRepository
import ru.gardetra.sbis.document.decl.repository.FacesRepository
import ru.gardetra.sbis.document.repository.impl.DocumentRepositories
import src.ru.tensor.sbis.inout.document.decl.InoutDocumentRepositoryFactory

/**
 * Реализация фабрики для получения репозиториев ПДВ.
 */
internal class InoutDocumentRepositoryFactoryImpl: InoutDocumentRepositoryFactory {

    /**
     * Because creation is deferred, the card repository's init, and with it the callback
     * subscription, runs only on the first createDocumentRepository call.
     */
    private val cardRepositoryLazy = lazy { InoutCardRepositoryImpl() }

    private val cardRepository by cardRepositoryLazy

    override fun createDocumentActionsRepository(): DocumentActionsRepository = DocumentActionsRepository.Stub

    override fun createDocumentRepository(): DocumentRepository = cardRepository

    override fun createFacesRepository(): FacesRepository = DocumentRepositories.getFacesRepository()

}
