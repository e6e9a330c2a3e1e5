/*
 * Base class for the push mappers of the contractor module. mapViewModel first runs the shared
 * notification mapping. It then fills in the change description, the event name and its colour,
 * and the card web URL, all taken from the push JSON. Subclasses must supply getEventName and may
 * override getEventNameColor. mapViewModel calls each of these once per mapping.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.contractor;

import android.content.Context;
import android.text.Html;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import ru.gardetra.sbis.common.data.model.JsonViewModel;
import ru.gardetra.sbis.design.R;
import ru.gardetra.sbis.notification.data.mapper.contractor.CommonContractorParseUtil;
import ru.gardetra.sbis.notification.data.mapper.notification.BaseNotificationVMMapper;
import ru.gardetra.sbis.notification.data.model.NotificationSyncType;
import ru.gardetra.sbis.notification.data.viewmodel.contractor.BaseContractorNotificationVM;

/**
 * Базовый маппер пушей модуля Мои подрядчики.
 *
 * @param <T> тип уточнение модели представления
 */
public abstract class BaseContractorNotificationVMMapper<T extends BaseContractorNotificationVM> extends BaseNotificationVMMapper<T> {

    public BaseContractorNotificationVMMapper(@NonNull Context context, @NonNull NotificationSyncType notificationCardSyncType, boolean isSingleMode) {
        super(context, notificationCardSyncType, isSingleMode);
    }

    @Nullable
    public final String extractChangeDescription(@NonNull JsonViewModel data) {
        // Html.fromHtml parses the markup, and toString drops the resulting spans, so the
        // description is stored as plain text without tags. A missing key gives null rather than
        // an empty string.
        String changeDescription = data.getAsString("changeDescription");
        return changeDescription != null ? Html.fromHtml(changeDescription).toString() : null;
    }

    /**
     * Subclass hook for the header text of the event. It may return null, which is passed to
     * setEventName as is.
     */
    @Nullable
    public abstract String getEventName(@NonNull JsonViewModel data);

    /**
     * Возвращает цвет текста заголовка.
     * <p>
     * По умолчанию заголовок всегда будет иметь основной цвет (чёрный). Перегружайте данный метод,
     * если нужно поменять цвет.
     *
     * @param data JSON уведомления
     * @return получить цвет текста заголовка, @ColorInt
     */
    @ColorInt
    public int getEventNameColor(@NonNull JsonViewModel data) {
        // Default colour for any contractor push that does not override this method. It is
        // resolved from the context on every call.
        return ContextCompat.getColor(mContext, R.color.text_color_black_3);
    }

    @Override
    public void mapViewModel(@NonNull T viewModel, @NonNull JsonViewModel data) {
        // The shared mapping runs first, so the contractor fields below are written on top of
        // whatever it has set.
        super.mapViewModel(viewModel, data);

        viewModel.setChangeDescription(extractChangeDescription(data));
        viewModel.setEventName(getEventName(data));
        viewModel.setEventNameColor(getEventNameColor(data));
        String cardWebUrl = CommonContractorParseUtil.parseCardWebUrl(data);
        // Only a non-null parsed URL is written. When the card URL is absent, the web URL the view
        // model already holds is left untouched.
        if (cardWebUrl != null) {
            viewModel.setWebUrl(cardWebUrl);
        }
    }
}
