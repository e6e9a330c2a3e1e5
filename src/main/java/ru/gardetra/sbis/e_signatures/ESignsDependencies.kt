package ru.gardetra.sbis.e_signatures

import ru.gardetra.sbis.certificate.request.decl.CertificateRequestFeature
import ru.gardetra.sbis.signature.authority.decl.ContractorAuthoritiesIntentFactory
import ru.gardetra.sbis.signature.authority.decl.SignatureAuthorityListComponentFactory

/**
 * Внешние зависимости модуля электронных подписей.
 */
interface ESignsDependencies :
    CertificateRequestFeature,
    SignatureAuthorityListComponentFactory,
    ContractorAuthoritiesIntentFactory
