package ru.gardetra.sbis.crypto_operation.push

import ru.gardetra.sbis.pushnotification.PushContentCategory

/**
 * Категория контента, содержащегося в пуше о подписи/расшифровке доументов
 */
internal class CryptoPushContentCategory : PushContentCategory {}
