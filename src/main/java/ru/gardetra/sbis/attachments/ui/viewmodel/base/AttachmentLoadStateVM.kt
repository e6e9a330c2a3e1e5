package ru.gardetra.sbis.attachments.ui.viewmodel.base

/** Модель с состоянием загрузки или выгрузки вложения. */
interface AttachmentLoadStateVM {

    /** Ход загрузки, описание и признак ошибки. */
    val state: AttachmentLoadState
}
