package ru.gardetra.sbis.common.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Collection;

import ru.gardetra.sbis.common.BuildConfig;
import ru.gardetra.sbis.common.R;
import ru.gardetra.sbis.network_native.httpclient.Server;
import timber.log.Timber;

/**
 * Общие утилиты: сравнение и проверка значений, открытие ссылок и внешних приложений.
 */
public final class CommonUtils {

    private static final String MAILTO = "mailto:";
    private static final String TEL = "tel:";

    /** Часть ссылки на документ перед его идентификатором (её же разбирает открытие ссылок). */
    public static final String INFIX = "opendoc.html?guid=";

    private CommonUtils() {
    }

    /** Ссылка на документ с идентификатором [uuid] на текущем хосте сервера. */
    @NonNull
    public static String createLinkByUuid(@NonNull String infix, @NonNull String uuid) {
        return Server.getInstance().getHost().getFullHostUrl() + "/" + infix + uuid;
    }

    /** Сообщить об ошибке, не роняя приложение. */
    public static void handleException(@NonNull Throwable throwable) {
        Timber.e(throwable);
    }

    /** Равны ли объекты (оба null тоже равны). */
    public static boolean equals(@Nullable Object first, @Nullable Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** То же, что {@link #equals(Object, Object)}. */
    public static boolean equal(@Nullable Object first, @Nullable Object second) {
        return equals(first, second);
    }

    /** Пуста ли строка (null тоже пуста). */
    public static boolean isEmpty(@Nullable CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** Пуста ли коллекция (null тоже пуста). */
    public static boolean isEmpty(@Nullable Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** Есть ли среди строк хоть одна непустая. */
    public static boolean hasNotEmpty(@Nullable CharSequence... texts) {
        if (texts != null) {
            for (CharSequence text : texts) {
                if (!isEmpty(text)) return true;
            }
        }
        return false;
    }

    /** Есть ли среди значений хоть одно не null. */
    public static boolean anyNotNull(@Nullable Object... values) {
        if (values != null) {
            for (Object value : values) {
                if (value != null) return true;
            }
        }
        return false;
    }

    /** Открыть ссылку в подходящем приложении. */
    public static boolean openLink(@NonNull Context context, @NonNull String url) {
        return start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)), R.string.common_open_link_browser_error);
    }

    /** Открыть ссылку во внешнем приложении. */
    public static boolean openLinkInExternalApp(@NonNull Context context, @NonNull String url) {
        return openLink(context, url);
    }

    /** Открыть в браузере документ с идентификатором {@code uuid}, который приложение показать не может. */
    public static boolean showUnsupportedDocumentInBrowser(@NonNull Context context, @NonNull String uuid) {
        return openLinkInBrowser(context, createLinkByUuid(INFIX, uuid), R.string.common_open_link_browser_error);
    }

    /** Открыть ссылку в браузере; при неудаче показать сообщение {@code errorRes}. */
    public static boolean openLinkInBrowser(@NonNull Context context, @NonNull String url, @StringRes int errorRes) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE);
        return start(context, intent, errorRes);
    }

    /** Написать письмо на адрес. */
    public static boolean sendEmail(@NonNull Context context, @NonNull String email) {
        return sendEmail(context, Uri.parse(email.startsWith(MAILTO) ? email : MAILTO + email));
    }

    /** Написать письмо по ссылке mailto. */
    public static boolean sendEmail(@NonNull Context context, @NonNull Uri mailto) {
        return start(context, new Intent(Intent.ACTION_SENDTO, mailto), R.string.common_profile_device_has_mo_email_client);
    }

    /** Позвонить по номеру. */
    public static boolean callPhone(@NonNull Context context, @NonNull String phone) {
        return callPhone(context, Uri.parse(phone.startsWith(TEL) ? phone : TEL + phone));
    }

    /** Позвонить по ссылке tel. */
    public static boolean callPhone(@NonNull Context context, @NonNull Uri tel) {
        return start(context, new Intent(Intent.ACTION_DIAL, tel), R.string.common_profile_device_has_no_call_ability);
    }

    /** Может ли устройство звонить. */
    public static boolean isPhoneCallAbility(@NonNull Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    }

    /** Позвонить в Skype. */
    public static boolean callSkype(@NonNull Context context, @NonNull String login) {
        return start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("skype:" + login + "?call")),
                R.string.common_profile_device_has_no_skype);
    }

    /** Открыть чат Telegram. */
    public static boolean openTelegramChat(@NonNull Context context, @NonNull String login) {
        String name = login.startsWith("@") ? login.substring(1) : login;
        return start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("tg://resolve?domain=" + name)),
                R.string.common_profile_device_has_no_telegram);
    }

    /** Диалог выбора приложения, чтобы поделиться ссылкой. */
    @NonNull
    public static Intent getShareLinkDialogIntent(@NonNull String url) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url);
        return Intent.createChooser(send, null);
    }

    /** Поделиться файлом через другое приложение. */
    public static boolean shareFile(@NonNull Context context, @NonNull File file) {
        try {
            Uri uri = FileProvider.getUriForFile(context, BuildConfig.FILE_AUTHORITY, file);
            Intent send = new Intent(Intent.ACTION_SEND)
                    .setType("*/*")
                    .putExtra(Intent.EXTRA_STREAM, uri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Intent chooser = Intent.createChooser(send, context.getString(R.string.common_menu_share));
            return start(context, chooser, R.string.file_can_not_be_shared);
        } catch (IllegalArgumentException e) {
            handleException(e);
            Toast.makeText(context, R.string.file_can_not_be_shared, Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /** Есть ли приложение, которое обработает {@code intent}. */
    public static boolean hasActivitiesForProcessingIntent(@NonNull Context context, @NonNull Intent intent) {
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    private static boolean start(@NonNull Context context, @NonNull Intent intent, @StringRes int errorRes) {
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, errorRes, Toast.LENGTH_SHORT).show();
            return false;
        }
    }
}
