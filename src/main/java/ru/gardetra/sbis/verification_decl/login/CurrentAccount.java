/*
 * A Feature that LoginInterface inherits. Callers must check the returned UserAccount for null
 * before reading its fields.
 */
package ru.gardetra.sbis.verification_decl.login;

import androidx.annotation.Nullable;

import ru.gardetra.sbis.plugin_struct.feature.Feature;
import ru.gardetra.sbis.verification_decl.account.UserAccount;

/** Текущий аккаунт пользователя; null без входа. */
public interface CurrentAccount extends Feature {

    @Nullable
    UserAccount getCurrentAccount();
}
