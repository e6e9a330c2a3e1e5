/*
 * A Feature inherited by LoginInterface. It returns an Observable that emits the current
 * PersonalAccount once it has loaded.
 */
package ru.gardetra.sbis.verification_decl.login;

import io.reactivex.Observable;
import ru.gardetra.sbis.plugin_struct.feature.Feature;
import ru.gardetra.sbis.verification_decl.account.PersonalAccount;

/** Загрузка текущего личного кабинета с сервера. */
public interface LoadCurrentPersonalAccount extends Feature {

    Observable<PersonalAccount> loadCurrentPersonalAccount();
}
