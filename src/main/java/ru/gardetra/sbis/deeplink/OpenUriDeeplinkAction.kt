package ru.gardetra.sbis.deeplink

/**
 * Действие, открывающее ссылку во внутреннем окне приложения.
 *
 * @property uri Диплинковая ссылка.
 */
internal data class OpenUriDeeplinkAction(val uri: String) : SerializableDeeplinkAction
