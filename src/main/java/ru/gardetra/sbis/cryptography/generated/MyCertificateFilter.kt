package ru.gardetra.sbis.cryptography.generated

/** Фильтр списка сертификатов пользователя: все. */
class MyCertificateFilter {

    override fun toString(): String = "MyCertificateFilter{}"
}
