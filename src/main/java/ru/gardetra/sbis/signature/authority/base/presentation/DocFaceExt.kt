/*
 * Extension functions that turn a DocFace participant into avatar data and check whether it is the
 * logged-in account. createPhotoData bundles the uuid, an optional photo URL sized in pixels, and
 * the initials stub built by createInitialsStubData.
 */
package ru.gardetra.sbis.signature.authority.base.presentation

import androidx.annotation.Px
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.signature.authority.SignatureAuthorityFeatureFacade

/**
 * Данные фотографии участника
 */
fun DocFace.createPhotoData(@Px photoSize: Int): PhotoData {
    val uuid = uuid
    // A null or empty photoId leaves photoUrl null; the initials stub is passed either way.
    val photoUrl = photoId?.takeIf { it.isNotEmpty() }?.let {
        UrlUtils.getPersonPhotoUrlByPhotoId(it, photoSize)
    }
    val initialsStub = createInitialsStubData()
    return PersonData(uuid, photoUrl, initialsStub)
}

/**
 * Данные заглушки с инициалами участника
 */
fun DocFace.createInitialsStubData(): InitialsStubData? {
    return if (fullName.isNotEmpty()) {
        InitialsStubData.InitialsHelper.createByFullName(fullName)
    } else {
        InitialsStubData.InitialsHelper.createByNameParts(surname, name)
    }
}

/**
 * Является ли текущий пользователь представленным участником
 */
fun DocFace.isCurrentUser(): Boolean {
    // Compares the string form of uuid with personId; when there is no current account the result
    // is false.
    return uuid.toString() == SignatureAuthorityFeatureFacade.dependencies.loginInterface.getCurrentAccount()?.personId
}
