package ru.gardetra.sbis.attachments.loading

import androidx.annotation.StringRes

import javax.inject.Inject

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.diskmobile.generated.OperationStatusCode

import timber.log.Timber

/**
 * Провайдер сообщений по кодам ошибки операций взаимодействия с диском
 */
internal class LoadErrorMessageProvider @Inject constructor(
    private val resourceProvider: ResourceProvider
) {

    /**
     * Получить текст ошибки "сервис недоступен"
     */
    internal fun getServiceUnavailableMessage(): String {
        val serviceUnavailable = StubViewCase.SERVICE_UNAVAILABLE
        // Joins message and details with ". ", e.g. "Service unavailable" + "Try later" gives
        // "Service unavailable. Try later".
        return getString(serviceUnavailable.messageRes) + ". " + getString(serviceUnavailable.detailsRes)
    }

    private fun getString(@StringRes stringId: Int): String = resourceProvider.getString(stringId)

    /**
     * Получить сообщение о ошибке скачивания
     *
     * @param code статус код ошибки
     */
    fun downloadErrorMessage(code: OperationStatusCode): String {
        // Each mapped code has its own string; SERVICE_UNAVAIBLE reuses the stub view texts, so it
        // matches the stub screen wording.
        return when (code) {
            OperationStatusCode.NO_INTERNET -> getString(R.string.attachments_download_offline_error)
            OperationStatusCode.PDF_PRINT_SERVICE_NOT_RESPONDING ->
                getString(R.string.attachments_download_pdf_service_note_responding_error)
            OperationStatusCode.INCORRECT_DECRYPTION_PASSWORD ->
                getString(R.string.attachments_download_decrypted_incorrect_password)
            OperationStatusCode.SERT_VERIFICATION ->
                getString(R.string.attachments_download_decrypted_with_confirmation_unsupported)
            OperationStatusCode.SERVICE_UNAVAIBLE -> getServiceUnavailableMessage()
            else -> {
                Timber.e(IllegalArgumentException("Unexpected error code $code"))
                unknownError()
            }
        }
    }

    /**
     * Получить текст ошибки неизвестно ошибки.
     *
     * @return сообщение "Неизвестная ошибка" текст берется из common
     */
    fun unknownError(): String = getString(ru.gardetra.sbis.common.R.string.common_unknown_error)

    /**
     * Получить сообщение о ошибке при загрузке.
     *
     * Если файл не смог загрузиться на диск, то возвращает сообщение
     * "Неизвестная ошибка".
     *
     * @param code статус код ошибки загрузки
     *
     * @return сообщение об ошибке
     */
    fun uploadErrorMessage(code: OperationStatusCode): String {
        // The code is ignored: every upload failure maps to the unknown error text.
        return unknownError()
    }
}
