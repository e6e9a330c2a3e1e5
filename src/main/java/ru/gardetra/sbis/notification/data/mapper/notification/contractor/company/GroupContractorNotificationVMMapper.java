/*
 * Maps a grouped push about contractor companies. Its title includes the number of events it
 * covers, and all other fields come from the contractor base mapping.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.contractor.company;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.common.data.model.JsonViewModel;
import ru.gardetra.sbis.design.utils.FormatUtils;
import ru.gardetra.sbis.notification.R;
import ru.gardetra.sbis.notification.data.model.NotificationSyncType;
import ru.gardetra.sbis.notification.data.viewmodel.contractor.company.GroupContractorNotificationVM;

/**
 * Маппер группового пуша по компаниям подрядчика.
 */
public class GroupContractorNotificationVMMapper extends ContractorCompanyNotificationVMMapper<GroupContractorNotificationVM> {

    public GroupContractorNotificationVMMapper(@NonNull Context context, @NonNull NotificationSyncType notificationCardSyncType, boolean isSingleMode) {
        super(context, notificationCardSyncType, isSingleMode);
    }

    public final int getEventCount(@NonNull JsonViewModel data) {
        // A push without "eventCount" is counted as a single event, because the read falls back to
        // 1.
        return data.getAsInt("eventCount", 1);
    }

    @Nullable
    @Override
    public String getEventName(@NonNull JsonViewModel data) {
        // The count is formatted by FormatUtils and then passed as the format argument of the
        // title resource. For example, an eventCount of 5 puts the formatted 5 into
        // notification_status_title_contractor_group.
        String count = FormatUtils.formatCountNotEmpty(getEventCount(data));
        return mContext.getString(R.string.notification_status_title_contractor_group, count);
    }

    @NonNull
    @Override
    public GroupContractorNotificationVM createBlank(@NonNull String newsUUID) {
        return new GroupContractorNotificationVM(newsUUID);
    }
}
