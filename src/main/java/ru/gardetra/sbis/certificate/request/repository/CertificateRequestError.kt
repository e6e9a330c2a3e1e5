package ru.gardetra.sbis.certificate.request.repository

/**
 * Классифицированные ошибки.
 */
internal sealed class CertificateRequestError(val message: String?) {

    /**
     * Ошибки СБИС.
     *
     * @param message текст сообщения об ошибке
     */
    class Sbis(message: String?) : CertificateRequestError(message)

    /**
     * Прочие ошибки.
     *
     * @param message текст сообщения об ошибке
     */
    class General(message: String?) : CertificateRequestError(message)
}
