package ru.gardetra.sbis.verification_decl.login;

import java.util.List;

import ru.gardetra.sbis.plugin_struct.feature.Feature;
import ru.gardetra.sbis.verification_decl.account.PersonalAccount;

/** Личные кабинеты пользователя в компаниях, без кабинета физического лица. */
public interface PersonalAccountsExcludePrivate extends Feature {

    List<PersonalAccount> getPersonalAccountsExcludePrivate();
}
