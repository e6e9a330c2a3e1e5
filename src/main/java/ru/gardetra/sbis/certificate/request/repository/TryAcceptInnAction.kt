/*
 * Carries one INN string and hands it to the controller's tryAcceptInn each time it is invoked.
 */
package ru.gardetra.sbis.certificate.request.repository

/**
 * Действие по попытке принять ИНН.
 */
internal class TryAcceptInnAction(
    private val inn: String
) : () -> Unit {

    override fun invoke() {
        CertificateRequestInteractorImpl.controller.tryAcceptInn(inn)
    }

}
