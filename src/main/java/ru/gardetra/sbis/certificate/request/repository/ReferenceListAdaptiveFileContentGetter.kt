/*
 * Returns the reference list's adaptive file content as a string.
 * getReferenceListAdaptiveFileContent calls it on the io thread.
 */
package ru.gardetra.sbis.certificate.request.repository

/**
 * Действие по получению контента справки.
 */
internal object ReferenceListAdaptiveFileContentGetter : () -> String {

    override fun invoke(): String {
        return CertificateRequestInteractorImpl.controller.getReferenceListAdaptiveFileContent()
    }

}
