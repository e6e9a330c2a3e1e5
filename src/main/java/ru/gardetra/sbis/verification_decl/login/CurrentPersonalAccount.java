/*
 * A Feature inherited by LoginInterface. It returns the current PersonalAccount directly, unlike
 * the Observable-based loader.
 */
package ru.gardetra.sbis.verification_decl.login;

import ru.gardetra.sbis.plugin_struct.feature.Feature;
import ru.gardetra.sbis.verification_decl.account.PersonalAccount;

/** Текущий личный кабинет пользователя. */
public interface CurrentPersonalAccount extends Feature {

    PersonalAccount getCurrentPersonalAccount();
}
