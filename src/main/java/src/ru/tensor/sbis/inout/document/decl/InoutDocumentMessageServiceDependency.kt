package src.ru.tensor.sbis.inout.document.decl

import ru.gardetra.sbis.document.decl.message_panel.DocumentMessageServiceDependency

/**
 * Декларация зависимостей для отправки эдо событий из контроллеров документа
 */
interface InoutDocumentMessageServiceDependency : DocumentMessageServiceDependency
