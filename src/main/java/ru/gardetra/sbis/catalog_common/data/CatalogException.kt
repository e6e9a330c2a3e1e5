package ru.gardetra.sbis.catalog_common.data

/**
 * Исключение, с дополнительным полем для сообщения пользователю, возникающее в момент обнаружения ошибки в модуле номенклатуры.
 *
 * @param userMessage  Сообщение, которое можно показывать пользователю об ошибке
 * @param message  Сообщение об ошибке
 * @param cause  Ошибка, по которой произошла [CatalogException]
 */
class CatalogException(val userMessage: String, message: String?, cause: Throwable)
: Throwable(message, cause)
