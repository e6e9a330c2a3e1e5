package ru.gardetra.sbis.auth_settings.switch_account.item.update

import ru.gardetra.sbis.design.profile_decl.util.PersonNameTemplate
import ru.gardetra.sbis.persons.util.formatName
import ru.gardetra.sbis.settings_screen_decl.type.NameFormattingType
import ru.gardetra.sbis.verification_decl.account.PersonalAccount

/**
 * Провайдер отформатированного имени аккаунта.
 *
 * @property nameFormattingType тип форматирования имени аккаунта.
 */
class FormattedNameProvider(
        private val nameFormattingType: NameFormattingType = NameFormattingType.SURNAME_NAME
) {

    /**
     * Получить преобразованное имя аккаунта.
     *
     * @param account аккаунт, для которого нужно имя.
     *
     * @return отформатированное имя аккаунта согласно [nameFormattingType].
     */
    fun provider(account: PersonalAccount): String {
        // The when has no else branch, so adding a NameFormattingType value will not compile until
        // a branch is added here.
        return when (nameFormattingType) {
            NameFormattingType.SURNAME_NAME -> account.formatName(PersonNameTemplate.SURNAME_NAME)
            NameFormattingType.SURNAME_N -> account.formatName(PersonNameTemplate.SURNAME_N)
        }
    }
}
