package ru.gardetra.sbis.cryptography.generated

/** Способ доступа к ключу сертификата (тот же тип контроллера, что в подписи). */
typealias AccessType = ru.gardetra.sbis.signature.generated.AccessType
