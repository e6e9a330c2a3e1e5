package ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list

/**
 * Данные для предпросмотра документа
 *
 * @property regulationName - наименование регламента
 * @property ourOrgName - наименование "нашей" организации
 * @property face1Name - наименование клиента
 * @property face2Name - наименование поставщика
 * @property face3Name - наименование плательщика
 * @property responsibleName - наименование ответственного лица
 */
data class DocumentPreview(
    val regulationName: String?,
    val ourOrgName: String?,
    val face1Name: String?,
    val face2Name: String?,
    val face3Name: String?,
    val responsibleName: String?
)
