/*
 * Holds an account name; the secondary constructor keeps the given name only when isAuthorized is
 * true, and leaves it empty when either argument is null.
 */
package ru.gardetra.sbis.auth_settings.switch_account.data

/**
 * Модель данных для отображения аккаунта пользователя.
 */
class SwitchAccountItemModel(accountName: String = "") {
    var accountName: String = accountName
        private set

    constructor(isAuthorized: Boolean? = null, actualAccountName: String? = null) : this() {
        if (actualAccountName != null && isAuthorized != null) {
            accountName = if (isAuthorized) actualAccountName else ""
        }
    }
}
