/*
 * Connects notification-module state to events from login, reporting and priority-notification
 * sources. The constructor stores its collaborators and then, once, registers an activity
 * lifecycle callback and four Rx subscriptions. Read signals from the read manager, the reporting
 * provider and activity intents all end in asyncUpdateHelper.markAsRead. Requirement state changes
 * become field maps passed to asyncUpdateHelper.update. Auth events switch lifecycleTracker on or
 * off. Priority notifications show a dialog only while that tracker reports the app in the
 * foreground.
 */
package ru.gardetra.sbis.notification.data;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.business_tools_decl.reporting.ReportingEventProvider;
import ru.gardetra.sbis.business_tools_decl.reporting.event.ReportingReadEvent;
import ru.gardetra.sbis.business_tools_decl.reporting.event.RequirementStateChangeEvent;
import ru.gardetra.sbis.common.lifecycle.AbstractActivityLifecycleCallbacks;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.notification.data.interactor.notification.NotificationAsyncUpdateHelper;
import ru.gardetra.sbis.notification.data.prioritynotification.PriorityNotificationEvent;
import ru.gardetra.sbis.notification.data.prioritynotification.PriorityNotificationEventProvider;
import ru.gardetra.sbis.notification.data.viewmodel.requirement.RequirementState;
import ru.gardetra.sbis.notification.ui.notificationcard.prioritynotification.PriorityNotificationDialogHelper;
import ru.gardetra.sbis.notification.util.NotificationIntentUtil;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent;

/**
 * Обработчик событий модуля уведомлений.
 */
public class NotificationEventHandler {

    @NonNull
    public final Context context;
    @NonNull
    public final LoginInterface loginInterface;
    /**
     * May be null; in that case subscribeToRequirementEvents subscribes to nothing, and
     * requirement and reporting-read events are not handled.
     */
    @Nullable
    public final ReportingEventProvider reportingEventProvider;
    @NonNull
    public final NotificationEventReadManager eventReadManager;
    @NonNull
    public final PriorityNotificationEventProvider priorityNotificationEventProvider;
    @NonNull
    public final PriorityNotificationDialogHelper priorityNotificationDialogHelper;
    @NonNull
    public final NotificationLifecycleTracker lifecycleTracker;

    @NonNull
    public final NotificationAsyncUpdateHelper asyncUpdateHelper;

    public NotificationEventHandler(@NonNull LoginInterface loginInterface,
                                    @Nullable ReportingEventProvider reportingEventProvider,
                                    @NonNull NotificationEventReadManager eventReadManager,
                                    @NonNull PriorityNotificationEventProvider priorityNotificationEventProvider,
                                    @NonNull PriorityNotificationDialogHelper priorityNotificationDialogHelper,
                                    @NonNull NotificationLifecycleTracker lifecycleTracker,
                                    @NonNull NotificationAsyncUpdateHelper updateHelper,
                                    @NonNull Context context) {
        this.context = context;
        this.loginInterface = loginInterface;
        this.reportingEventProvider = reportingEventProvider;
        this.eventReadManager = eventReadManager;
        this.priorityNotificationEventProvider = priorityNotificationEventProvider;
        this.priorityNotificationDialogHelper = priorityNotificationDialogHelper;
        this.lifecycleTracker = lifecycleTracker;
        asyncUpdateHelper = updateHelper;
        // All fields are assigned above before these calls, because the callback and the subscribe
        // methods read them. Each new instance registers another callback and another set of
        // subscriptions.
        registerActivityCallbacks();

        subscribeToRequirementEvents();
        subscribeToReadEvents();
        subscribeToAuthEvents();
        subscribeToPriorityNotifications();
    }

    public final void registerActivityCallbacks() {
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(
                new AbstractActivityLifecycleCallbacks() {
                    @Override
                    public void onActivityCreated(@NotNull Activity activity,
                                                  @Nullable Bundle savedInstanceState) {
                        super.onActivityCreated(activity, savedInstanceState);
                        // A null bundle means a fresh creation rather than a restore, so the
                        // mark-as-read UUID in the launching intent is applied once and not again
                        // when the activity is recreated.
                        if (savedInstanceState == null) {
                            NotificationUUID notificationUUID = NotificationIntentUtil
                                    .getMarkAsReadUuid(activity.getIntent());
                            if (notificationUUID != null) {
                                asyncUpdateHelper.markAsRead(notificationUUID);
                            }
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    public final void subscribeToAuthEvents() {
        // The returned subscription is discarded (hence the suppressed CheckResult), so it stays
        // active for as long as the source observable keeps emitting.
        loginInterface.getEventsObservable().subscribe(this::handleAuthEvent);
    }

    @SuppressLint("CheckResult")
    public final void subscribeToPriorityNotifications() {
        // Subscription work runs on the io scheduler, and results are delivered on the main
        // thread, because the handler shows a dialog.
        priorityNotificationEventProvider.getPriorityNotificationEventObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handlePriorityNotification);
    }

    @SuppressLint("CheckResult")
    public final void subscribeToReadEvents() {
        // Each UUID emitted by the read manager is passed straight to markAsRead.
        eventReadManager.eventReadObservable().subscribe(asyncUpdateHelper::markAsRead);
    }

    @SuppressLint("CheckResult")
    public final void subscribeToRequirementEvents() {
        if (reportingEventProvider != null) {
            // State changes are handled on the io scheduler, since each one ends in an
            // asyncUpdateHelper.update call.
            reportingEventProvider.getRequirementStateChangeEventObservable()
                    .observeOn(Schedulers.io())
                    .subscribe(this::handleRequirementStateChange);
            // No scheduler is set here, so read events are handled on whatever thread the provider
            // emits them.
            reportingEventProvider.getReportingReadEvent()
                    .subscribe(this::handleReadEvent);
        }
    }

    private void handleAuthEvent(AuthEvent authEvent) throws Exception {
        // LOGIN and AUTHORIZED both enable the lifecycle tracker and LOGOUT disables it; any other
        // event type is ignored.
        switch (authEvent.eventType) {
            case LOGIN:
                enableTracking();
                break;
            case LOGOUT:
                disableTracking();
                break;
            case AUTHORIZED:
                lifecycleTracker.enable();
                break;
            default:
        }
    }

    public final void enableTracking() {
        lifecycleTracker.enable();
    }

    public final void disableTracking() {
        lifecycleTracker.disable();
    }

    private void handlePriorityNotification(PriorityNotificationEvent priorityNotification) throws Exception {
        // If the app is not in the foreground, the notification is dropped rather than queued, so
        // no dialog appears for it later.
        if (lifecycleTracker.isAppInForeground()) {
            priorityNotificationDialogHelper.showNotificationEventDialog(priorityNotification, context);
        }
    }

    public final void handleRequirementStateChange(@NonNull RequirementStateChangeEvent event) {
        // Only CONFIRMED, REJECTED and FINISHED produce an update; any other state leaves the
        // notification unchanged.
        switch (event.state) {
            case CONFIRMED:
                onRequirementConfirmed(event);
                break;
            case REJECTED:
                onRequirementRejected(event);
                break;
            case FINISHED:
                onRequirementFinished(event);
                break;
            default:
        }
    }

    private void handleReadEvent(ReportingReadEvent event) throws Exception {
        asyncUpdateHelper.markAsRead(event.notificationUuid);
    }

    public final void onRequirementConfirmed(@NonNull RequirementStateChangeEvent event) {
        // Builds a map of fields to change for the notification identified by
        // event.notificationUuid; here only "state" is set.
        HashMap<String, Object> values = new HashMap<>(1);
        values.put("state", RequirementState.CONFIRMED.getValue());
        asyncUpdateHelper.update(event.notificationUuid, values);
    }

    public final void onRequirementRejected(@NonNull RequirementStateChangeEvent event) {
        HashMap<String, Object> values = new HashMap<>(2);
        values.put("state", RequirementState.REJECTED.getValue());
        // A rejection also stores the event's reason code, so the map holds two entries.
        values.put("rejectionReason", event.rejectionReasonCode);
        asyncUpdateHelper.update(event.notificationUuid, values);
    }

    public final void onRequirementFinished(@NonNull RequirementStateChangeEvent event) {
        HashMap<String, Object> values = new HashMap<>(2);
        // A finished requirement is stored with the CONFIRMED state value plus isFinished = true,
        // not with a separate finished state.
        values.put("state", RequirementState.CONFIRMED.getValue());
        values.put("isFinished", true);
        asyncUpdateHelper.update(event.notificationUuid, values);
    }
}
