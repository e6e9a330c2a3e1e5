/*
 * Returns the scenario link from the controller, which getRenewalUrl emits as the renewal URL.
 */
package ru.gardetra.sbis.certificate.request.repository

/**
 * Получение ссылки на сценарий.
 */
internal object LinkGetter : () -> String {

    override fun invoke(): String {
        return CertificateRequestInteractorImpl.controller.getLink()
    }

}
