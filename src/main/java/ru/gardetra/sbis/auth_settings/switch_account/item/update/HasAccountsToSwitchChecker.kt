package ru.gardetra.sbis.auth_settings.switch_account.item.update

import ru.gardetra.sbis.verification_decl.account.UserAccount
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Проверяет наличие аккаунтов для переключения.
 */
class HasAccountsToSwitchChecker(private val dependency: LoginInterface) {

    /**
     * Read once at construction, so a later change of the current account is not seen by
     * hasAccounts().
     */
    private var currentAccount: UserAccount? = dependency.currentAccount

    /**
     * Проверить наличие хотя бы одного аккаунта, отличного от текущего, для переключения.
     * Если текущий аккаунт является физическим, то для переключения учитываются любые аккаунты. Для юр.лиц исключается
     * самозанятый аккаунт.
     *
     * @return true - есть хотябы один аккаунт, доступный для переключения.
     */
    fun hasAccounts(): Boolean {
        // False when there is no current account. Otherwise the list for the account's kind must
        // hold more than one entry.
        return currentAccount?.run {
            // Non-physical accounts are counted from the list that excludes private accounts.
            if (isPhysic) dependency.personalAccounts.size > 1 else dependency.getPersonalAccountsExcludePrivate().size > 1
        } ?: false
    }
}
