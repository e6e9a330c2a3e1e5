/*
 * Turns a batch of push messages of one type into system notifications. process splits the batch
 * into cancelling messages and new data built by the factory, removes shown notifications that the
 * cancel strategy matches, shows each new item that passes needToShow, and then rebuilds the group
 * summary. Each shown message is saved in the repository under the class-name tag. cancel, remove
 * and updateSummary all work from that saved list rather than from the system tray. Subclasses
 * supply the content category, plural title and click intent, and may override the hooks.
 */
package ru.gardetra.sbis.pushnotification.controller.base;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.core.app.NotificationCompat;

import java.util.ArrayList;
import java.util.List;

import ru.gardetra.sbis.pushnotification.PushContentCategory;
import ru.gardetra.sbis.pushnotification.controller.PushNotificationController;
import ru.gardetra.sbis.pushnotification.controller.base.helper.PushBuildingHelper;
import ru.gardetra.sbis.pushnotification.controller.base.strategy.DefaultPushCancelStrategy;
import ru.gardetra.sbis.pushnotification.controller.base.strategy.PushCancelStrategy;
import ru.gardetra.sbis.pushnotification.controller.notification.base.PushIntentHelper;
import ru.gardetra.sbis.pushnotification.di.PushNotificationComponent;
import ru.gardetra.sbis.pushnotification.di.PushNotificationComponentProvider;
import ru.gardetra.sbis.pushnotification.model.PushData;
import ru.gardetra.sbis.pushnotification.model.factory.PushDataFactory;
import ru.gardetra.sbis.pushnotification.notification.PushNotification;
import ru.gardetra.sbis.pushnotification.proxy.NotificationManagerInterface;
import ru.gardetra.sbis.pushnotification.repository.PushNotificationRepository;
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage;

/**
 * Обработчик push-сообщений, показывающий по уведомлению на сообщение и, если их больше одного,
 * сводное уведомление группы с заголовком из {@link #getPluralsTitleRes()}.
 *
 * @param <DATA> данные уведомления
 */
public abstract class GroupedNotificationController<DATA extends PushData> implements PushNotificationController {

    /** Номер сводного уведомления группы. */
    public static final int SUMMARY_ID = 0;

    /**
     * In this class it is used for the component lookup and for the resources of the plural
     * summary title.
     */
    @NonNull
    protected final Context context;
    /**
     * Builds DATA for new messages in process and also for every saved message when the summary
     * lines are rebuilt, so it must accept messages read back from the repository.
     */
    @NonNull
    protected final PushDataFactory<DATA> pushDataFactory;
    /**
     * Decides which shown notifications a cancelling message or a cancel Bundle removes.
     */
    @NonNull
    protected final PushCancelStrategy cancelStrategy;
    @NonNull
    protected final PushIntentHelper pushIntentHelper;
    @NonNull
    protected final PushBuildingHelper buildingHelper;
    /**
     * Keeps the list of shown messages per tag, which is read before every removal and every
     * summary rebuild.
     */
    @NonNull
    protected final PushNotificationRepository repository;
    /**
     * Every post and cancel of this controller goes through here, keyed by notifyTag and an id.
     */
    @NonNull
    protected final NotificationManagerInterface notificationManager;
    /** Тег уведомлений этого обработчика. */
    @NonNull
    protected final String notifyTag;

    /**
     * Uses the default strategy, which matches by notification uuid or by document id.
     */
    public GroupedNotificationController(@NonNull Context context, @NonNull PushDataFactory<DATA> pushDataFactory) {
        this(context, pushDataFactory, new DefaultPushCancelStrategy());
    }

    public GroupedNotificationController(@NonNull Context context,
                                         @NonNull PushDataFactory<DATA> pushDataFactory,
                                         @NonNull PushCancelStrategy cancelStrategy) {
        this.context = context;
        this.pushDataFactory = pushDataFactory;
        this.cancelStrategy = cancelStrategy;
        // Helpers, repository and manager come from the shared module component, which the
        // provider returns whatever context is passed.
        PushNotificationComponent component = PushNotificationComponentProvider.get(context);
        this.pushIntentHelper = component.getPushIntentHelper();
        this.buildingHelper = component.getPushBuildingHelper();
        this.repository = component.getPushNotificationRepository();
        this.notificationManager = component.getNotificationManager();
        // The runtime class name gives each concrete subclass its own tag, which keys the system
        // notifications and the repository lookups and is also the group key.
        this.notifyTag = getClass().getName();
    }

    /** Категория содержимого уведомлений. */
    @NonNull
    public abstract PushContentCategory getContentCategory();

    /** Заголовок сводного уведомления по числу сообщений. */
    @PluralsRes
    public abstract int getPluralsTitleRes();

    /** Интент нажатия на уведомление одного сообщения. */
    @Nullable
    public abstract PendingIntent createIntentForSingle(@NonNull DATA data, int notificationId);

    /** Показывать ли уведомление по сообщению. */
    public boolean needToShow(@NonNull DATA data) {
        return true;
    }

    /** Собирать ли уведомления в группу со сводным уведомлением. */
    public boolean needToGroup() {
        // When false, show sets no group and updateSummary only cancels a summary instead of
        // building one.
        return true;
    }

    /** Вызывается перед обработкой пачки: новые данные и отменяющие сообщения. */
    public void onBeforeProcessing(@NonNull List<?> notifyDataList, @NonNull List<?> cancelMessages) {
    }

    /** Строки сводного уведомления. */
    @NonNull
    public PushBuildingHelper.LineProvider<? super DATA> createInboxLineProvider() {
        // Each line is "title: text", for example "Report: " when the text is null.
        return new PushBuildingHelper.DefaultLineProvider();
    }

    /** Уведомление одного сообщения; null - не показывать. */
    @Nullable
    public PushNotification createSingleNotification(@NonNull DATA data, int notificationId) {
        // The shown timestamp is the document time of the message, not the time it arrived.
        NotificationCompat.Builder builder = buildingHelper.createBuilder(data.getTitle(), data.getText())
                .setContentIntent(createIntentForSingle(data, notificationId))
                .setWhen(data.getMessage().getDocumentTime());
        // isGuaranteed stays false here, so only an override that sets it raises the priority in
        // show.
        return new PushNotification(builder);
    }

    @Override
    public void process(@NonNull List<PushNotificationMessage> messages) {
        List<DATA> notifyData = new ArrayList<>();
        List<PushNotificationMessage> cancelMessages = new ArrayList<>();
        // Each message goes to exactly one list, and cancelling messages are never passed to the
        // factory here.
        for (PushNotificationMessage message : messages) {
            if (message.isCancel()) {
                cancelMessages.add(message);
            } else {
                notifyData.add(pushDataFactory.create(message));
            }
        }
        // The hook sees both lists before anything is removed or shown.
        onBeforeProcessing(notifyData, cancelMessages);
        // The saved list is read once, before show adds anything. For a batch of [cancel uuid A,
        // new uuid A], the old A is removed first and then the new A is shown.
        for (PushNotificationMessage published : repository.getPublishedNotifications(notifyTag)) {
            for (PushNotificationMessage cancel : cancelMessages) {
                if (cancelStrategy.matches(published, cancel)) {
                    remove(published);
                    // Once one cancelling message matches, the notification is removed and the
                    // remaining cancelling messages are skipped, so it is not removed twice.
                    break;
                }
            }
        }
        for (DATA data : notifyData) {
            if (needToShow(data)) {
                show(data);
            }
        }
        // The summary is rebuilt even when nothing changed, so it always follows the saved list.
        updateSummary();
    }

    @Override
    public void cancel(@Nullable Bundle params) {
        for (PushNotificationMessage published : repository.getPublishedNotifications(notifyTag)) {
            // A null params removes every shown notification of this tag. Otherwise the Bundle
            // overload of the strategy decides.
            if (params == null || cancelStrategy.matches(published, params)) {
                remove(published);
            }
        }
        updateSummary();
    }

    private void show(@NonNull DATA data) {
        PushNotificationMessage message = data.getMessage();
        // The id is the hash of the uuid, so a repeated uuid replaces the same system
        // notification.
        int id = message.getNotificationUuid().hashCode();
        // Id 0 belongs to the summary, so a uuid whose hash is 0 is shown under id 1.
        if (id == SUMMARY_ID) {
            id = 1;
        }
        PushNotification notification = createSingleNotification(data, id);
        // A null notification is neither posted nor saved.
        if (notification == null) {
            return;
        }
        if (notification.isGuaranteed()) {
            notification.getBuilder().setPriority(NotificationCompat.PRIORITY_HIGH);
        }
        if (needToGroup()) {
            notification.getBuilder().setGroup(notifyTag);
        }
        // The message is saved only after it is posted, and tag and id are written onto it first,
        // so remove can later cancel by them.
        notificationManager.notify(notifyTag, id, notification.getBuilder().build());
        message.setTag(notifyTag);
        message.setNotifyId(id);
        repository.savePublished(message, needToGroup());
    }

    /**
     * Cancels by the tag and id that show saved, then drops the repository entry.
     */
    private void remove(@NonNull PushNotificationMessage published) {
        notificationManager.cancel(notifyTag, published.getNotifyId());
        repository.removePublished(published);
    }

    private void updateSummary() {
        List<PushNotificationMessage> published = repository.getPublishedNotifications(notifyTag);
        // With grouping off or fewer than two shown, any earlier summary is cancelled. For
        // example, a removal that leaves one notification also removes the summary.
        if (!needToGroup() || published.size() < 2) {
            notificationManager.cancel(notifyTag, SUMMARY_ID);
            return;
        }
        int count = published.size();
        // The count serves both as the plural quantity and as the format argument.
        String title = context.getResources().getQuantityString(getPluralsTitleRes(), count, count);
        PushBuildingHelper.LineProvider<? super DATA> lineProvider = createInboxLineProvider();
        NotificationCompat.InboxStyle style = new NotificationCompat.InboxStyle().setBigContentTitle(title);
        // Lines follow the saved order. With at least two entries, the last line always replaces
        // the empty start and becomes the collapsed summary text.
        CharSequence lastLine = "";
        for (PushNotificationMessage message : published) {
            lastLine = lineProvider.getLine(pushDataFactory.create(message));
            style.addLine(lastLine);
        }
        // The summary joins the group as its summary, shows the count, and opens the main screen
        // for the content category with request code 0.
        NotificationCompat.Builder builder = buildingHelper.createBuilder(title, lastLine)
                .setStyle(style)
                .setGroup(notifyTag)
                .setGroupSummary(true)
                .setNumber(count)
                .setContentIntent(pushIntentHelper.createMainActivityPendingIntent(getContentCategory(), SUMMARY_ID));
        notificationManager.notify(notifyTag, SUMMARY_ID, builder.build());
    }
}
