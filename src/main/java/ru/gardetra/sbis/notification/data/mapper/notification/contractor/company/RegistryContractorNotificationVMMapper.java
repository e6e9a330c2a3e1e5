/*
 * Maps a push about a company being entered into or removed from a registry. The boolean
 * "isPositive" drives three overrides: the icon, the event-name colour and the icon colour.
 * Positive events use green and all others use red, so the title and the icon stay consistent. The
 * event name itself is a fixed string.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.contractor.company;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import ru.gardetra.sbis.common.data.model.JsonViewModel;
import ru.gardetra.sbis.notification.R;
import ru.gardetra.sbis.notification.data.mapper.contractor.ContractorUtil;
import ru.gardetra.sbis.notification.data.model.NotificationSyncType;
import ru.gardetra.sbis.notification.data.viewmodel.contractor.company.RegistryContractorNotificationVM;

/**
 * Маппер пуша о записи /из реестра.
 */
public class RegistryContractorNotificationVMMapper extends ContractorCompanyNotificationVMMapper<RegistryContractorNotificationVM> {

    public RegistryContractorNotificationVMMapper(@NonNull Context context, @NonNull NotificationSyncType notificationCardSyncType, boolean isSingleMode) {
        super(context, notificationCardSyncType, isSingleMode);
    }

    public final boolean isPositive(@NonNull JsonViewModel data) {
        // The flag is read again by each hook rather than cached. How a missing key is treated is
        // left to JsonViewModel.getAsBoolean.
        return data.getAsBoolean("isPositive");
    }

    @Nullable
    @Override
    public String getEventName(@NonNull JsonViewModel data) {
        return mContext.getString(R.string.notification_status_title_contractor_registry);
    }

    /**
     * Возвращает иконку пуша в зависимости от типа события реестра.
     */
    @Nullable
    @Override
    public String getIcon(@NonNull JsonViewModel data) {
        // The choice of icon is delegated to ContractorUtil and depends only on the positive flag.
        return ContractorUtil.getIconByRegistryEventType(isPositive(data));
    }

    @ColorInt
    @Override
    public int getEventNameColor(@NonNull JsonViewModel data) {
        // Uses the same green/red choice as getIconColor below; change both together to keep the
        // title and icon colours matched.
        int colorId = isPositive(data) ? R.color.notification_green_color : R.color.notification_red_color;
        return ContextCompat.getColor(mContext, colorId);
    }

    @ColorInt
    @Override
    public int getIconColor(@NonNull JsonViewModel data) {
        int colorId = isPositive(data) ? R.color.notification_green_color : R.color.notification_red_color;
        return ContextCompat.getColor(mContext, colorId);
    }

    @NonNull
    @Override
    public RegistryContractorNotificationVM createBlank(@NonNull String newsUUID) {
        return new RegistryContractorNotificationVM(newsUUID);
    }
}
