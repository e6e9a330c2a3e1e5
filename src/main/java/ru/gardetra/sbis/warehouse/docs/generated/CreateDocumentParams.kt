package ru.gardetra.sbis.warehouse.docs.generated

import ru.gardetra.sbis.docflow.generated.StartEventParams

/** Параметры создания документа */
class CreateDocumentParams(
    // Шаблон создаваемого документа
    var docTemplate: DocumentModel,
    // Параметры события
    var params: StartEventParams?,
    // Автоматическое сохранение документа
    var autoSave: Boolean,
    // Автоматическая отправка документа на сервер
    var autoPush: Boolean
) {

    /**
     * Shortcut for the common case. For example, CreateDocumentParams(t) equals
     * CreateDocumentParams(t, null, true, true).
     */
    constructor(docTemplate: DocumentModel) : this(
        docTemplate = docTemplate,
        params = null,
        autoSave = true,
        autoPush = true
    )

    /**
     * Prints the template and event params through their own toString; a null params prints as
     * "null".
     */
    override fun toString(): String {
        var s = "CreateDocumentParams{"
        s += "docTemplate=$docTemplate"
        s += ",params=$params"
        s += ",autoSave=$autoSave"
        s += ",autoPush=$autoPush"
        s += "}"
        return s
    }
}
