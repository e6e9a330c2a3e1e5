/*
 * Copies a PersonalAccount into an AccountSettingsItemVM: the surname becomes the title, the name
 * and patronymic become the subtitle, and the photo is built through AccountPhotoUrlProvider.
 */
package ru.gardetra.sbis.auth_settings.account

import ru.gardetra.sbis.auth_settings.switch_account.item.update.AccountPhotoUrlProvider
import ru.gardetra.sbis.auth_settings.utils.getPhotoData
import ru.gardetra.sbis.verification_decl.account.PersonalAccount

/**
 * Логика обновления данных для [AccountSettingsItemVM] на основе пришедшего аккаунта [PersonalAccount].
 */
internal class UpdateVmLogic {

    private val photoUrlProvider = AccountPhotoUrlProvider()

    fun run(vm: AccountSettingsItemVM, personalAccount: PersonalAccount) {
        // The surname must be non-null, because the !! throws otherwise.
        vm.setTitle(personalAccount.surname!!)
        vm.setSubTitle("${personalAccount.name} ${personalAccount.patronymic}")
        vm.setPhotoData(personalAccount.getPhotoData(photoUrlProvider))
    }

}
