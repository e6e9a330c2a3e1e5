package ru.gardetra.sbis.edo_decl.document

/**
 * Идентификаторы задачи (документа) для открытия.
 *
 * @property uuid документ
 * @property eventUuid событие документа
 */
class TaskIdentifiers {

    var uuid: String? = null

    var eventUuid: String? = null
}
