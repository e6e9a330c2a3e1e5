/*
 * A Feature giving a stream of login and logout AuthEvent values. LoginInterface extends it.
 */
package ru.gardetra.sbis.verification_decl.login;

import io.reactivex.Observable;
import ru.gardetra.sbis.plugin_struct.feature.Feature;
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent;

/** События авторизации: вход и выход. */
public interface AuthEventsObservableProvider extends Feature {

    Observable<AuthEvent> getEventsObservable();
}
