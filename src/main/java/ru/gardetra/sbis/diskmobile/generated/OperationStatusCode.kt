package ru.gardetra.sbis.diskmobile.generated

/**
 * Код завершения операции загрузки (порядковый номер - статус в событиях загрузчика)
 */
enum class OperationStatusCode {
    SUCCESS, UNKNOWN_ERROR, OPERATION_CANCELED, NO_INTERNET, SERVICE_UNAVAIBLE, PDF_PRINT_SERVICE_NOT_RESPONDING, INCORRECT_DECRYPTION_PASSWORD, SERT_VERIFICATION, PRINT_FORM_GENERATION_FAILED;
}
