/*
 * Asks the controller to stop the running scenario. stop() runs this on the io thread.
 */
package ru.gardetra.sbis.certificate.request.repository

/**
 * Действие по прерыванию сценария.
 */
internal object StopScenarioAction : () -> Unit {

    override fun invoke() {
        CertificateRequestInteractorImpl.controller.stopScenario()
    }

}
