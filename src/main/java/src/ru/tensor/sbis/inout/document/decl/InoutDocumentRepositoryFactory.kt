package src.ru.tensor.sbis.inout.document.decl

import ru.gardetra.sbis.document.decl.repository.DocumentRepositoryFactory

/**
 * Контракт фабрики репозиториев документа.
 */
interface InoutDocumentRepositoryFactory : DocumentRepositoryFactory
