package ru.gardetra.sbis.edo.passage.decl.mass_passage

/**
 * Идентификаторы документов.
 *
 * @param cloudId идентификатор актуальной версии документа.
 * @param activeEventCloudId cloud id активного события в документе.
 */
class MassPassagesDocumentIds(
    val cloudId: Long,
    val activeEventCloudId: Long?,
)
