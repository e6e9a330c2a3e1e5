/*
 * A Feature inherited by LoginInterface that returns the full list. PersonalAccountsExcludePrivate
 * gives the list without the private account.
 */
package ru.gardetra.sbis.verification_decl.login;

import java.util.List;

import ru.gardetra.sbis.plugin_struct.feature.Feature;
import ru.gardetra.sbis.verification_decl.account.PersonalAccount;

/** Все личные кабинеты пользователя. */
public interface PersonalAccounts extends Feature {

    List<PersonalAccount> getPersonalAccounts();
}
