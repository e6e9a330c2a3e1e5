package ru.gardetra.sbis.cryptography.generated

/**
 * Сведения о сертификате получателя, разобранные из зашифрованных данных.
 */
class SbisCryptoMobileCertificateParsedData {

    override fun toString(): String = "SbisCryptoMobileCertificateParsedData{}"
}
