package ru.gardetra.sbis.auth_settings.switch_account.item.update

import android.content.res.Resources

import ru.gardetra.sbis.auth_settings.R
import ru.gardetra.sbis.settings_screen_decl.type.SubtitleType
import ru.gardetra.sbis.verification_decl.account.PersonalAccount
import ru.gardetra.sbis.verification_decl.account.UserAccount

/**
 * Провайдер подзаголовка для аккаунта.
 *
 * @property subtitleType тип подзаголовка, согласно которому роутятся вычисления подзаголовка аккаунта.
 * Для [SubtitleType.DEFAULT] подзаголовок выбирается так:
 * * personal account - для физлица.
 * * название компании - в остальных случаях.
 *
 * Для [SubtitleType.PHONE] подзаголовок - номер телефона.
 *
 * Для [SubtitleType.WORK_POSITION] подзаголовок - должность.
 *
 * @property phoneProvider вспомогательный класс для получения телефона аккаунта.
 */
class SubtitleProvider(
        resources: Resources,
        account: UserAccount?,
        private val subtitleType: SubtitleType = SubtitleType.DEFAULT,
        private val phoneProvider: PhoneProvider = PhoneProvider(account)
) {

    /**
     * Resolved once at construction, so a later locale change is not reflected.
     */
    private val personalAccountTitle: String = resources.getString(R.string.auth_settings_personal_account)

    /**
     * Получить и сформировать подзаголовок для аккаунта.
     *
     * @param account аккаунт, для которого нужно сформировать текст подзаголовка.
     *
     * @return подзаголовок для аккаунта.
     */
    fun provider(account: PersonalAccount): String {
        // The when is exhaustive over SubtitleType, so a new type must get a branch here.
        return when (subtitleType) {
            SubtitleType.DEFAULT -> {
                if (account.isPhysical) {
                    personalAccountTitle
                } else {
                    // A missing company gives an empty subtitle, not null.
                    account.company.orEmpty()
                }
            }
            // The phone comes from the account passed to the constructor, not from the account
            // argument. In AccountUpdateCommand that is dependency.currentAccount taken at
            // construction time.
            SubtitleType.PHONE -> phoneProvider.provider()
            SubtitleType.WORK_POSITION -> account.workPosition.orEmpty()
        }
    }
}
