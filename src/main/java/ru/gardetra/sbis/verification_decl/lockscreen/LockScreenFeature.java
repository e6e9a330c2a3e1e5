package ru.gardetra.sbis.verification_decl.lockscreen;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.UUID;


import androidx.activity.result.contract.ActivityResultContract;

import ru.gardetra.sbis.plugin_struct.feature.Feature;

/**
 * Экран блокировки приложения пин-кодом.
 */
public interface LockScreenFeature extends Feature {

    /** Можно ли пользоваться пин-кодом на этом устройстве. */
    boolean isPinCodeUsageAvailable();

    /** Контракт экрана установки пин-кода: на входе строка-причина, результат - установлен ли код. */
    ActivityResultContract<String, Boolean> getWritePinActivityContract();

    /** Экран создания пин-кода для пользователя {@code terminatedUserUuid}; null - экрана нет. */
    @Nullable
    Fragment createPinCodeFragment(@NonNull String terminatedUserUuid);

    /** Intent экрана блокировки (ввод пин-кода); {@code fromLogin} - открыт с экрана входа. */
    @NonNull
    Intent createIntentLockScreenActivity(@NonNull Context context, boolean fromLogin);

    /** Сигналы о том, что пользователю нужно создать пин-код (идентификатор пользователя). */
    @NonNull
    Observable<UUID> getSignalToCreatePin();

    /** Есть ли пользователи с пин-кодом. */
    @NonNull
    Single<Boolean> hasUsers();

    /** Проверка пин-кода при возврате в приложение. */
    @NonNull
    PinCheckerController getPinCheckerController();

    /** Проверка пин-кода при возврате в приложение. */
    interface PinCheckerController {
        void start();
    }
}
