package ru.gardetra.sbis.e_signatures.list.presentation

import ru.gardetra.sbis.e_signatures.list.presentation.state.ESignsUIState

/**
 * Класс для отображения списка сертификатов и запросов на получение сертификатов
 */
internal interface ESignsView {

    /**
     * Receives the whole screen state on every change and right after the view attaches.
     */
    fun renderState(esignUIModel: ESignsUIState)

    fun showCertificateDetailsScreen(personFaceId: Long, thumbprint: String)

    fun showContractorAuthoritiesScreen(personFaceId: Long, contractorName: String)

    fun startRenew(thumbprint: String)

}
