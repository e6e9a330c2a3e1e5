/*
 * Holds the combined presenter state for the certificate and signature authority lists; every
 * field defaults to loading with no refresh running, so calling the constructor with no arguments
 * gives the starting state.
 */
package ru.gardetra.sbis.e_signatures.list.presentation.state

import ru.gardetra.sbis.signature.authority.decl.SignatureAuthorityListState

data class ESignsPresenterState(
    val certificateListState: CertificateListState = CertificateListState.Loading(),
    val authorityListState: SignatureAuthorityListState = SignatureAuthorityListState.Loading(),
    val isCertsRefreshing: Boolean = false,
    val isAuthoritiesRefreshing: Boolean = false
)
