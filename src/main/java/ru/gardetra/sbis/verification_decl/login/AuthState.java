package ru.gardetra.sbis.verification_decl.login;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Состояние авторизации. Методы [LoginInterface], которые вызывают и как методы, и как свойства.
 */
public interface AuthState {

    /** Вход выполнен и данные авторизации корректны. */
    boolean isAuthorized();

    /** Сохранённые данные авторизации корректны. */
    boolean isAuthorizationDataCorrect();

    /** Токен сессии; null без входа. */
    @Nullable
    String getToken();

    /** Экран входа. */
    @NonNull
    Class<? extends Activity> getLoginActivityClass();
}
