package src.ru.tensor.sbis.inout.document.decl

import ru.gardetra.sbis.document.decl.repository.DocumentEdoProvider

/**
 * Контракт предоставления данных эдо для inout документов
 */
interface InoutDocumentEdoProvider : DocumentEdoProvider
