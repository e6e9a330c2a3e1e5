/*
 * Declares, as a Feature, the getters through which login modules obtain shared login objects.
 * These include the session and host interactors, the base dependency, storage, network helpers,
 * the host event subject and four controllers. Every getter is marked NonNull, so an
 * implementation must return a value for each.
 */
package ru.gardetra.sbis.login.common.di;

import androidx.annotation.NonNull;

import io.reactivex.subjects.Subject;

import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.login.common.contract.AuthCommonDependency;
import ru.gardetra.sbis.login.common.data.controllers.AuthenticationEventController;
import ru.gardetra.sbis.login.common.data.controllers.RestartAppController;
import ru.gardetra.sbis.login.common.data.controllers.SessionStateController;
import ru.gardetra.sbis.login.common.data.controllers.UnauthorizedEventController;
import ru.gardetra.sbis.login.common.data.storage.Prefs;
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor;
import ru.gardetra.sbis.login.common.host.domain.interactor.HostInteractor;
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService;
import ru.gardetra.sbis.network_native.httpclient.CookieManager;
import ru.gardetra.sbis.plugin_struct.feature.Feature;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;
import ru.gardetra.sbis.verification_decl.login.event.HostEvent;

/**
 * Общий компонент авторизации: то, что модули входа (auth_*, login.common) берут у плагина входа.
 */
public interface BaseLoginSingletonComponent extends Feature {

    @NonNull
    LoginInterface getLoginInterface();

    @NonNull
    SessionInteractor getSessionInteractor();

    @NonNull
    AuthCommonDependency getBaseDependency();

    @NonNull
    CookieManager getCookieManager();

    @NonNull
    Prefs getPrefs();

    @NonNull
    ApiService.Provider getApiServiceProvider();

    @NonNull
    HostInteractor getHostInteractor();

    /**
     * Being a Subject, the same object lets holders both emit HostEvent values and observe them.
     */
    @NonNull
    Subject<HostEvent> getHostEventSubject();

    /**
     * SessionStateController, UnauthorizedEventController and RestartAppController do nothing
     * until their start method is called.
     */
    @NonNull
    SessionStateController getSessionStateController();

    @NonNull
    UnauthorizedEventController getUnauthorizedEventController();

    @NonNull
    AuthenticationEventController getAuthenticationEventController();

    /**
     * Handing this controller out does not start it; its start method registers the restart
     * listener.
     */
    @NonNull
    RestartAppController getRestartAppController();

    @NonNull
    ClipboardManager getClipboardManager();
}
