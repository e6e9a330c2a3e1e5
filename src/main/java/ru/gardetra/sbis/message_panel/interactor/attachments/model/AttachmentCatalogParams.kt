package ru.gardetra.sbis.message_panel.interactor.attachments.model

/**
 * Параметры каталога вложений сообщения.
 *
 * @property blObjectName имя объекта бизнес-логики, к которому прикрепляются файлы
 */
data class AttachmentCatalogParams(val blObjectName: String)
