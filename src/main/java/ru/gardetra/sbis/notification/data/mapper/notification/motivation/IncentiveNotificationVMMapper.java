/*
 * Maps a reward push. The motivation base fills the card, which is then marked positive. In single
 * mode, the card also gets a toolbar titled with the incentive kind.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.motivation;

import android.content.Context;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.common.data.model.JsonViewModel;
import ru.gardetra.sbis.common.util.CommonUtils;
import ru.gardetra.sbis.notification.R;
import ru.gardetra.sbis.notification.data.model.NotificationSyncType;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardToolbarVM;
import ru.gardetra.sbis.notification.data.viewmodel.motivation.IncentiveNotificationVM;

/**
 * Маппер пуша Премирование.
 */
public class IncentiveNotificationVMMapper extends BaseMotivationNotificationVMMapper<IncentiveNotificationVM> {

    public IncentiveNotificationVMMapper(
            @NonNull Context context,
            @NonNull NotificationSyncType notificationCardSyncType,
            boolean isSingleMode) {
        super(context, notificationCardSyncType, isSingleMode);
    }

    @NonNull
    public final String getIncentiveKind(@NonNull JsonViewModel data) {
        String incentiveKind = data.getAsString("incentiveKind");
        // When CommonUtils.isEmpty reports the kind as empty, the generic premium title is used
        // instead, so the toolbar gets a title string.
        return CommonUtils.isEmpty(incentiveKind) ?
                mContext.getString(R.string.notification_status_title_premium) : incentiveKind;
    }

    @Override
    public void mapViewModel(@NonNull IncentiveNotificationVM viewModel, @NonNull JsonViewModel data) {
        super.mapViewModel(viewModel, data);
        // Every incentive card is marked positive, whatever the data contains.
        viewModel.setIsPositive(true);
        // The toolbar is created only in single mode; otherwise the toolbar view model is not
        // touched here.
        if (mSingleMode) {
            viewModel.setToolbarVM(new NotificationCardToolbarVM(getIncentiveKind(data)));
        }
    }

    @NonNull
    @Override
    public IncentiveNotificationVM createBlank(@NonNull String newsUUID) {
        return new IncentiveNotificationVM(newsUUID);
    }
}
