/*
 * Base class for the push mappers of the motivation module. mapViewModel runs the shared mapping,
 * then sets the icon URL, the news UUID, the reason and the plain-text reason details. It applies
 * money last, through applyMoneyAndCurrency. The header title is either an inline auto-document
 * icon or the person's name, chosen by "isAuto".
 */
package ru.gardetra.sbis.notification.data.mapper.notification.motivation;

import android.content.Context;
import android.text.SpannableStringBuilder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.common.data.model.JsonViewModel;
import ru.gardetra.sbis.common.util.FormatCurrencyUtil;
import ru.gardetra.sbis.common.util.HtmlUtil;
import ru.gardetra.sbis.common.util.PreviewerUrlUtil;
import ru.gardetra.sbis.common_views.motivation.MotivationDesignUtil;
import ru.gardetra.sbis.notification.R;
import ru.gardetra.sbis.notification.data.mapper.notification.BaseNotificationVMMapper;
import ru.gardetra.sbis.notification.data.model.NotificationSyncType;
import ru.gardetra.sbis.notification.data.viewmodel.motivation.BaseMotivationNotificationVM;

/**
 * Базовый маппер пушей модуля Мотивация.
 *
 * @param <T> тип уточнение модели представления
 */
public abstract class BaseMotivationNotificationVMMapper<T extends BaseMotivationNotificationVM> extends BaseNotificationVMMapper<T> {

    public BaseMotivationNotificationVMMapper(@NonNull Context context, @NonNull NotificationSyncType notificationCardSyncType, boolean isSingleMode) {
        super(context, notificationCardSyncType, isSingleMode);
    }

    @Nullable
    @Override
    public CharSequence getHeaderTitle(@NonNull JsonViewModel data, @NonNull T viewModel) {
        // For automatic documents, the header is an empty SpannableStringBuilder that holds only
        // the appended icon and no text. Otherwise it is the raw "personName", which may be null.
        if (data.getAsBoolean("isAuto")) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            MotivationDesignUtil.appendMotivationAutoDocIcon(builder, mContext, R.drawable.notification_motivation_icon);
            return builder;
        } else {
            return data.getAsString("personName");
        }
    }

    /** Установить сумму и валюту. */
    public final void applyMoneyAndCurrency(@NonNull T viewModel, @NonNull JsonViewModel data) {
        double money = data.getAsDouble("money", 0.0);
        // A missing amount reads as 0.0, and an amount of exactly zero skips this whole block.
        // Money, currency and currency URL then stay unset on the view model.
        if (money != 0) {
            // A virtual coin gets a rounded amount and an image URL for the coin instead of a
            // currency code.
            if (data.getAsBoolean("isVirtualCoin")) {
                viewModel.setMoney(
                        FormatCurrencyUtil.formatRoundingCurrencyAsSpannable(
                                mContext,
                                money,
                                false,
                                ru.gardetra.sbis.design.R.color.text_color_accent_1
                        )
                );
                // The same pixel size is used for both width and height, so the previewer is asked
                // for a square image at the moneyview icon dimension.
                int iconSize = mContext.getResources().getDimensionPixelSize(ru.gardetra.sbis.design.moneyview.R.dimen.design_moneyview_virtual_currency_icon_size);
                viewModel.setCurrencyUrl(PreviewerUrlUtil.formatImageUrl(data.getAsStringNonEmpty("virtualCoinUrl"), iconSize, iconSize));
            } else {
                // Real currency uses the non-rounding formatter with two colour-and-size pairs
                // taken from the design and notification resources.
                viewModel.setMoney(FormatCurrencyUtil.formatCurrencyAsSpannable(
                        mContext,
                        money,
                        false,
                        ru.gardetra.sbis.design.R.color.text_color_accent_1,
                        ru.gardetra.sbis.design.R.dimen.size_title2_scaleOff,
                        R.color.notification_text_normal_gray_color,
                        ru.gardetra.sbis.design.R.dimen.size_body1_scaleOff
                ));
                // Falls back to FormatCurrencyUtil.RUB_CURRENCY when the push carries no
                // "currency".
                viewModel.setCurrency(data.getAsString("currency", FormatCurrencyUtil.RUB_CURRENCY));
            }

        }
    }

    @Override
    public void mapViewModel(@NonNull T viewModel, @NonNull JsonViewModel data) {
        super.mapViewModel(viewModel, data);

        // Only the presence of the key decides. When "animatedIconUrl" exists it is used;
        // otherwise "iconUrl" is used.
        String iconUrlKey = data.contains("animatedIconUrl") ? "animatedIconUrl" : "iconUrl";
        viewModel.setIconUrl(getLogoImageUrl(mContext, data, iconUrlKey));
        viewModel.setNewsUuid(data.getAsStringNonEmpty("newsId"));
        String reason = data.getAsStringNonEmpty("reason");
        // The reason is never null: a missing value becomes an empty builder.
        viewModel.setReason(new SpannableStringBuilder(reason != null ? reason : ""));

        String reasonDetails = data.getAsStringNonEmpty("reasonDetail");
        // HTML tags are stripped from the details. Unlike the reason, a missing value stays null.
        viewModel.setReasonDetails(reasonDetails != null ? HtmlUtil.removeHtmlTags(reasonDetails) : null);

        // Money is applied last, after all the common fields have been set.
        applyMoneyAndCurrency(viewModel, data);
    }
}
