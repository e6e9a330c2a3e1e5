package ru.gardetra.sbis.mobile.documents.generated

/**
 * Аргументы события изменения количества прочитанных документов у моделей документов.
 */
class DocumentModelReadChangedArgs
{
    /**
     * Изменения для моделей документов (в формате их идентификатора  и изменения количества прочитанных).
     */
    var documentModels: java.util.ArrayList<ru.gardetra.sbis.mobile.documents.generated.DocumentModelReadChangedDelta>

    /**
     * Изменения для разрезов (в формате их типов и изменений количества прочитанных).
     */
    var documentTypes: java.util.ArrayList<ru.gardetra.sbis.mobile.documents.generated.DocumentTypeReadChangedDelta>
    override fun toString(): String
    {
        var s: String = "DocumentModelReadChangedArgs{"
        s += "documentModels=" + documentModels
        s += ",documentTypes=" + documentTypes
        return s + "}"
    }

    // Stores the given lists themselves. Later changes the caller makes to them show up in this
    // object.
    constructor(_documentModels: java.util.ArrayList<ru.gardetra.sbis.mobile.documents.generated.DocumentModelReadChangedDelta>, _documentTypes: java.util.ArrayList<ru.gardetra.sbis.mobile.documents.generated.DocumentTypeReadChangedDelta>)
    {
        this.documentModels = _documentModels
        this.documentTypes = _documentTypes
    }

    // Both lists start empty, which means no model and no type changed.
    constructor() : this(java.util.ArrayList<ru.gardetra.sbis.mobile.documents.generated.DocumentModelReadChangedDelta>(), java.util.ArrayList<ru.gardetra.sbis.mobile.documents.generated.DocumentTypeReadChangedDelta>())
}
