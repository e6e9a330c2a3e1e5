/*
 * Maps a penalty push. The motivation base fills the card first. A default dislike icon is used
 * when the data gave no icon URL, and the card is marked negative. In single mode, the card also
 * gets a toolbar titled with the penalty kind.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.motivation;

import android.content.Context;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.common.data.model.JsonViewModel;
import ru.gardetra.sbis.common.util.CommonUtils;
import ru.gardetra.sbis.notification.R;
import ru.gardetra.sbis.notification.data.model.NotificationSyncType;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardToolbarVM;
import ru.gardetra.sbis.notification.data.viewmodel.motivation.PenaltyNotificationVM;

/**
 * Маппер пуша Взыскания.
 */
public class PenaltyNotificationVMMapper extends BaseMotivationNotificationVMMapper<PenaltyNotificationVM> {

    public PenaltyNotificationVMMapper(
            @NonNull Context context,
            @NonNull NotificationSyncType notificationCardSyncType,
            boolean isSingleMode) {
        super(context, notificationCardSyncType, isSingleMode);
    }

    @NonNull
    public final String getPenaltyKind(@NonNull JsonViewModel data) {
        String penaltyKind = data.getAsString("penaltyKind");
        // When CommonUtils.isEmpty reports "penaltyKind" as empty, the generic penalty title is
        // used instead.
        return CommonUtils.isEmpty(penaltyKind) ?
                mContext.getString(R.string.notification_status_title_penalty) : penaltyKind;
    }

    @Override
    public void mapViewModel(@NonNull PenaltyNotificationVM viewModel, @NonNull JsonViewModel data) {
        super.mapViewModel(viewModel, data);
        // This check must come after super.mapViewModel, because the motivation base sets the icon
        // URL from "animatedIconUrl" or "iconUrl". An empty URL is replaced by the static dislike
        // drawable.
        if (CommonUtils.isEmpty(viewModel.getIconUrl())) {
            viewModel.setStaticIcon(R.drawable.notification_ic_motivation_dislike);
        }
        // Every penalty card is marked negative, whatever the data contains.
        viewModel.setIsPositive(false);
        // As with incentives, the toolbar titled with the kind is built only in single mode.
        if (mSingleMode) {
            viewModel.setToolbarVM(new NotificationCardToolbarVM(getPenaltyKind(data)));
        }
    }

    @NonNull
    @Override
    public PenaltyNotificationVM createBlank(@NonNull String newsUUID) {
        return new PenaltyNotificationVM(newsUUID);
    }
}
