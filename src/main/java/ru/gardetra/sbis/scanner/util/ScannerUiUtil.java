package ru.gardetra.sbis.scanner.util;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import ru.gardetra.sbis.design.SbisMobileIcon;
import ru.gardetra.sbis.design_notification.SbisPopupNotification;
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle;

/**
 * Вспомогательный класс с функциями для работы с UI
 *
 */
public class ScannerUiUtil {

    /**
     * Включить или выключить view
     *
     * @param view   view для отключения
     * @param enable флаг включения
     */
    public static void setEnabledView(@Nullable View view, boolean enable) {
        // A null view is ignored, so callers may pass a view that is not inflated yet.
        if (view != null) {
            view.setEnabled(enable);
            // Half alpha is the only visual mark of the disabled state; enabling restores full
            // opacity, so both calls must stay paired.
            view.setAlpha(enable ? 1f : 0.5f);
        }
    }

    /**
     * Отобразить уведомление об ошибке
     *
     * @param context контекст
     * @param message сообщение об ошибке
     */
    public static void showErrorMessage(@NonNull Context context, @NonNull String message) {
        // The icon is passed as a one-character string holding the icon-font glyph; plain errors
        // always use the alert glyph.
        SbisPopupNotification.INSTANCE.push(context,
                SbisPopupNotificationStyle.ERROR, message, String.valueOf(SbisMobileIcon.Icon.smi_alert.getCharacter()));
    }

    /**
     * Отобразить уведомление об ошибке
     *
     * @param context      контекст
     * @param errorMessage сообщение об ошибке
     */
    public static void showErrorMessage(
            @NonNull Context context,
            @StringRes int errorMessage
    ) {
        // The resource is resolved with the caller's context before delegating, so the text
        // follows that context's configuration.
        showErrorMessage(context, context.getString(errorMessage));
    }

    /**
     * Отобразить уведомление об ошибке сети
     *
     * @param context      контекст
     * @param errorMessage сообщение об ошибке
     */
    public static void showNetworkErrorMessage(@NonNull Context context, @StringRes int errorMessage) {
        // Same error style as showErrorMessage, but with the no-network glyph so network failures
        // look different.
        SbisPopupNotification.INSTANCE.push(context,
                SbisPopupNotificationStyle.ERROR, context.getString(errorMessage), String.valueOf(SbisMobileIcon.Icon.smi_WiFiNone.getCharacter()));
    }

    /**
     * Отобразить уведомление об успехе выполнения операции
     *
     * @param context контекст
     * @param message сообщение об успехе
     */
    public static void showSuccessMessage(@NonNull Context context, @StringRes int message) {
        SbisPopupNotification.INSTANCE.push(context,
                SbisPopupNotificationStyle.SUCCESS, context.getString(message), String.valueOf(SbisMobileIcon.Icon.smi_Yes.getCharacter()));
    }
}
