/*
 * Holds one imprint and state handler and passes both to the controller's startScenario on each
 * invoke.
 */
package ru.gardetra.sbis.certificate.request.repository

/**
 * Действие по активации сценария.
 */
internal class StartScenarioAction(
    private val imprint: String,
    private val handler: StateChanger
) : () -> Unit {

    override fun invoke() {
        CertificateRequestInteractorImpl.controller.startScenario(imprint, handler)
    }

}
