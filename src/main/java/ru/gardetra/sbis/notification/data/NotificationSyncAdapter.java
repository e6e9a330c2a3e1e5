/*
 * Runs the notification module's part of an Android sync by calling the notifications service's
 * sync() and recording the outcome in SyncResult stats. Its two dependencies are set through
 * @Inject setters when the constructor asks the module component to inject this object. A reported
 * SYNC_ERROR, or an exception while online, counts as a parse error. A reported NETWORK_ERROR, or
 * an exception while offline, counts as an I/O error.
 */
package ru.gardetra.sbis.notification.data;

import android.accounts.Account;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SyncResult;
import android.os.Bundle;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import ru.gardetra.sbis.common.ModuleSyncAdapter;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.notices.generated.NotificationsService;
import ru.gardetra.sbis.notification.di.NotificationSingletonComponentProvider;
import ru.gardetra.sbis.toolbox_decl.syncmanager.SyncType;

/**
 * Адаптер синхронизации модуля уведомлений.
 */
public final class NotificationSyncAdapter implements ModuleSyncAdapter {

    public DependencyProvider<NotificationsService> notificationsProvider;
    public NetworkUtils networkUtils;

    public NotificationSyncAdapter(@NonNull Context context) {
        // Both fields stay null until this injection runs, and performSync relies on them being
        // set.
        NotificationSingletonComponentProvider.get(context).inject(this);
    }

    @NotNull
    @Override
    public SyncType getType() {
        return SyncType.NOTIFICATION;
    }

    @Override
    public void performSync(@NotNull Account account,
                            @NotNull Bundle extras,
                            @NotNull String authority,
                            @NotNull ContentProviderClient provider,
                            @NotNull SyncResult syncResult) {
        try {
            // The service is fetched from the provider on every sync. Any result other than the
            // two error cases leaves the stats unchanged.
            switch (notificationsProvider.get().sync()) {
                case SYNC_ERROR:
                    syncResult.stats.numParseExceptions++;
                    break;
                case NETWORK_ERROR:
                    syncResult.stats.numIoExceptions++;
                    break;
                default:
            }
        } catch (Exception exception) {
            handleSyncFailure(syncResult);
        }
    }

    public final void handleSyncFailure(@NonNull SyncResult syncResult) {
        // Classifies a thrown exception by connectivity at the moment of failure, so the same
        // exception counts as an I/O error offline and as a parse error online.
        if (!networkUtils.isConnected()) {
            syncResult.stats.numIoExceptions++;
        } else {
            syncResult.stats.numParseExceptions++;
        }
    }

    @Inject
    public void setNotificationsProvider(@NonNull DependencyProvider<NotificationsService> notificationsProvider) {
        this.notificationsProvider = notificationsProvider;
    }

    @Inject
    public void setNetworkUtils(@NonNull NetworkUtils networkUtils) {
        this.networkUtils = networkUtils;
    }
}
