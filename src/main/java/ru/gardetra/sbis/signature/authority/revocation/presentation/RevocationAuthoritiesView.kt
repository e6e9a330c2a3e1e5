package ru.gardetra.sbis.signature.authority.revocation.presentation

/**
 * View компонента отзыва МЧД.
 */
interface RevocationAuthoritiesView {

    /**
     * Применяет новое состояние к компоненту
     *
     * @param state состояние.
     */
    fun applyViewState(state: RevocationAuthoritiesViewState)
}
