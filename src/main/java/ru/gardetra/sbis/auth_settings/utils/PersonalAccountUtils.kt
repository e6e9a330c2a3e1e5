package ru.gardetra.sbis.auth_settings.utils

import ru.gardetra.sbis.auth_settings.switch_account.item.update.AccountPhotoUrlProvider
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.verification_decl.account.PersonalAccount

/**
 * Создает объект типа [PersonData] для фотографии профиля персональных аккаунтов.
 *
 * @param accountPhotoUrlProvider провайдер адреса фотографии аккаунта.
 *
 * @return объект типа [PersonData] для фотографии профиля.
 */
fun PersonalAccount.getPhotoData(accountPhotoUrlProvider: AccountPhotoUrlProvider): PersonData {
    // A null surname or name becomes an empty string, so initials are built only from the parts
    // that are present.
    val secondName = surname ?: ""
    val firstName = name ?: ""
    val imageUrl = accountPhotoUrlProvider.provide(this)
    return PersonData(
        photoUrl = imageUrl,
        initialsStubData = InitialsStubData.InitialsHelper.createByNameParts(secondName, firstName)
    )
}
