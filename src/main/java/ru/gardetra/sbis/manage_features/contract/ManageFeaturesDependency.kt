package ru.gardetra.sbis.manage_features.contract

import ru.gardetra.sbis.verification_decl.account.PersonalAccount
import ru.gardetra.sbis.verification_decl.account.UserAccount

/**
 * Зависимости модуля управляемых фич.
 */
interface ManageFeaturesDependency {

    /**
     * Текущий аккаунт пользователя или null, если вход не выполнен.
     */
    fun getCurrentAccount(): UserAccount?

    /**
     * Текущий персональный аккаунт.
     */
    fun getCurrentPersonalAccount(): PersonalAccount
}
