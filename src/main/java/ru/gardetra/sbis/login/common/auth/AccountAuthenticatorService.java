/*
 * Bound service that hands the system AccountAuthenticator's binder. The authenticator is created
 * in onCreate with the application context, and onBind returns that same instance's binder, so it
 * depends on onCreate having run first.
 */
package ru.gardetra.sbis.login.common.auth;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

/**
 * Сервис аутентификации аккаунтов.
 *
 */
public class AccountAuthenticatorService extends Service {

    public AccountAuthenticator authenticator;

    @Override
    public void onCreate() {
        super.onCreate();
        authenticator = new AccountAuthenticator(getApplicationContext());
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return authenticator.getIBinder();
    }
}
