/*
 * Copies an authority model so that the copy's type list holds newly built AuthorityType objects.
 * Every other field is passed to the constructor as it is.
 */
package ru.gardetra.sbis.signature.authority.details.presentation

import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.cryptography.generated.AuthorityType
import ru.gardetra.sbis.cryptography.generated.SignatureAuthorityModel

/**
 * Копирует модель доверенности вместе с типами доверенностей
 * @receiver Модель доверенности
 * @return Скопированная модель
 */
internal fun SignatureAuthorityModel.copyWithAuthorityTypes(): SignatureAuthorityModel {
    val newAuthorityTypes = authorityTypes.map { type ->
        AuthorityType(type.id, type.folder, type.isFolder, type.title, type.isActive)
    }.asArrayList()
    // The arguments are positional, so their order must match the SignatureAuthorityModel
    // constructor exactly.
    return SignatureAuthorityModel(
        id, cloudId, uuid, contractor, whomTrust, whoTrusted, validFrom, validTo, isActual,
        confirmDeferredSignature, newAuthorityTypes, authorityTypesStr, order, isTrustedToMe, isUsed
    )
}
