package ru.gardetra.sbis.signature.authority.decl

/**
 * Компонент списка полномочий, выданных на контрагента.
 */
interface ContractorAuthoritiesComponent : SignatureAuthorityListComponent {

    /** Выдать новое полномочие. */
    fun createNewSignatureAuthority()
}
