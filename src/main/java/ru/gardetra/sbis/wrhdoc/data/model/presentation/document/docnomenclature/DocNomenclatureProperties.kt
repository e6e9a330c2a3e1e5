package ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature

import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType

/**
 * Класс, хранящий свойства номенклатурных позиций и позволяющий получить ответы на зависимые от документа /
 * номенклатур вопросы.
 */
class DocNomenclatureProperties(
    private val hasPacks: Boolean,
    private val hasSnControl: Boolean,
    private val hasMarkedDnSnControl: Boolean,
    private val hasMarkedDnPacks: Boolean,
    val hasWhDn: Boolean,
    val hasMarkDn: Boolean
) {
    /**
     * На вопрос отвечает знать не нужно, от типа документа зависит правило
     * @param docType тип документа
     * @return нужно ли использовать альтернативный режим отображения, например, когда нужно отобразить упаковку или серийный номер
     */
    fun hasAltDisplayMode(docType: DocumentType): Boolean {
        // For SHIPPING_INC only, hasMarkedDnSnControl also switches on the alternate mode; every
        // other document type checks hasSnControl alone.
        return if (docType == DocumentType.SHIPPING_INC)
            hasSnControl || hasMarkedDnSnControl
        else
            hasSnControl
    }

    /**
     * На вопрос отвечает знать не нужно, от типа документа зависит правило
     * @param docType тип документа
     * @return отображается ли в данный момент упаковка
     */
    fun hasPackForAltDisplayMode(docType: DocumentType): Boolean {
        // Same rule as hasAltDisplayMode: for SHIPPING_INC hasMarkedDnPacks also counts, for other
        // types only hasPacks.
        return if (docType == DocumentType.SHIPPING_INC)
            hasPacks || hasMarkedDnPacks
        else
            hasPacks
    }
}
