package ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.models

/**
 * Набор пользовательских сообщений об ошибках для документов Входящие/Уходящие.
 *
 * @property noNetworkConnectionError Сообщение об отсутствии сетевого подключения.
 * @property readFailText Сообщение при ошибке прочтения документов.
 * @property deleteFailText Сообщение при ошибке удаления документов.
 * @property unreadFailText Сообщение при ошибке отметки документов как непрочитанных.
 * @property defaultFailText Сообщение при неизвестной ошибке.
 */
data class InOutErrorsStrings(
    val noNetworkConnectionError: String,
    val readFailText: String,
    val deleteFailText: String,
    val unreadFailText: String,
    val defaultFailText: String,
)
