package ru.gardetra.sbis.auth_settings.switch_account.item.update

import android.content.res.Resources

import ru.gardetra.sbis.auth_settings.switch_account.item.AccountSettingsItemVM
import ru.gardetra.sbis.auth_settings.utils.getPhotoData
import ru.gardetra.sbis.settings_screen_decl.type.NameFormattingType
import ru.gardetra.sbis.settings_screen_decl.type.SubtitleType
import ru.gardetra.sbis.verification_decl.account.PersonalAccount
import ru.gardetra.sbis.verification_decl.account.UserAccount

/**
 * Логика назначения ViewModel свойств личных данных аккаунта.
 *
 * @param formattedNameProvider провайдер имени аккаунта.
 * @param subtitleProvider провайдер подзаголовка аккаунта.
 * @param accountPhotoUrlProvider провайдер аватара аккаунта.
 */
class UpdateVmLogic(
        resources: Resources,
        account: UserAccount?,
        nameFormattingType: NameFormattingType,
        private val formattedNameProvider: FormattedNameProvider = FormattedNameProvider(nameFormattingType),
        subtitleType: SubtitleType = SubtitleType.DEFAULT,
        subtitleProvider: SubtitleProvider = SubtitleProvider(
                resources = resources,
                account = account,
                subtitleType = subtitleType
        ),
        private val accountPhotoUrlProvider: AccountPhotoUrlProvider = AccountPhotoUrlProvider()
) {

    /**
     * Назначить ViewModel личные данные аккаунта.
     *
     * @param vm viewModel переключателя аккаунта.
     * @param personalAccount [PersonalAccount] для сопоставления с ним провайдеров.
     */
    fun run(vm: AccountSettingsItemVM, personalAccount: PersonalAccount) {
        // Only title and photoData are assigned here. From AccountUpdateCommand this runs on the
        // main thread, after show() and the arrow update.
        with(vm) {
            // The title follows the NameFormattingType given at construction, either SURNAME_NAME
            // or SURNAME_N.
            setTitle(personalAccount.run(formattedNameProvider::provider))
            // The photo data is built from the loaded account, not from the account passed to the
            // constructor.
            setPhotoData(personalAccount.getPhotoData(accountPhotoUrlProvider))
        }
    }
}
