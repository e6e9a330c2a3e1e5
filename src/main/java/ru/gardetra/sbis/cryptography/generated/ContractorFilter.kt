package ru.gardetra.sbis.cryptography.generated

/** Фильтр списка контрагентов с сертификатами: все. */
class ContractorFilter {

    override fun toString(): String = "ContractorFilter{}"
}
