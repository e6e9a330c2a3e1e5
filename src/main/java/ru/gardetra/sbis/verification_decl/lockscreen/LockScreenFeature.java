package ru.gardetra.sbis.verification_decl.lockscreen;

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
}
