package ru.gardetra.sbis.attachments.details.presentation

/**
 * Типы ячеек экрана деталей вложения: порядковый номер - тип вью (номера 1-5 стоят в мапперах деталей и подписей).
 */
internal enum class AttachmentVMTypes {
    /** Номер 0 ячейкам деталей не выдаётся. */
    Undefined,
    SignatureModel,
    MoreSignaturesModel,
    DateSizeModel,
    ActionsModel,
    AttachmentDetailsSectionModel
}
