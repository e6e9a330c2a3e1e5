package ru.gardetra.sbis.login.common.di;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.login.common.contract.AuthCommonDependency;
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor;
import ru.gardetra.sbis.network_native.httpclient.CookieManager;
import ru.gardetra.sbis.plugin_struct.feature.Feature;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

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
}
