package ru.gardetra.sbis.attachments.models.property

/**
 * Состояние выгрузки вложения.
 */
sealed class UploadState {

    /** Выгрузка идёт; [startProgress] - процент, с которого она показывается. */
    data class InProcessing(var startProgress: Int) : UploadState()

    /** Выгрузка не удалась с сообщением [errorMessage]. */
    data class Error(val errorMessage: String) : UploadState()
}
