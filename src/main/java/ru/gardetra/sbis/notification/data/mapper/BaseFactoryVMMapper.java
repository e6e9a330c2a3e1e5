/*
 * Turns a Notification into a result in two steps: apply first builds a BaseNotificationVM by
 * parsing the notification's sub type into a NotificationSyncType and asking the factory for the
 * mapper of that type and of the mode that isSingleMode reports, then hands that view model, or
 * null, to the subclass's map. getToolbarVM separately supplies toolbar data for a view model,
 * falling back to generic titles when the view model has none.
 */
package ru.gardetra.sbis.notification.data.mapper;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.functions.Function;

import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notification.R;
import ru.gardetra.sbis.notification.data.mapper.notification.BaseNotificationVMMapper;
import ru.gardetra.sbis.notification.data.model.NotificationSyncType;
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardToolbarVM;
import ru.gardetra.sbis.notification.util.NotificationUtil;

/**
 * Base mapper from same models into item for universal list using {@link NotificationMapperFactoryInterface}.
 *
 * @param <RESULT> class of result item.
 * @param <M>      class of factory.
 */
public abstract class BaseFactoryVMMapper<M extends NotificationMapperFactoryInterface, RESULT> implements Function<Notification, RESULT> {

    /**
     * Queried on every mapToViewModel call with the sync type and the mode, so one factory serves
     * every notification type.
     */
    @NonNull
    public final M mapperFactory;

    /**
     * @param mapperFactory factory of base mappers.
     */
    public BaseFactoryVMMapper(@NonNull M mapperFactory) {
        this.mapperFactory = mapperFactory;
    }

    /**
     * Forwarded to the factory as the mode flag; subclasses override it to pick mappers built for
     * the list or for a single card.
     */
    public boolean isSingleMode() {
        return true;
    }

    /**
     * Receives null when the sub type is unknown, the factory has no mapper for it, or that mapper
     * returned null, so implementations must accept null.
     */
    public abstract RESULT map(@Nullable BaseNotificationVM notificationVM);

    @Nullable
    public final BaseNotificationVM mapToViewModel(@NonNull Notification notification) {
        BaseNotificationVM viewModel = null;
        NotificationSyncType syncType = NotificationSyncType.fromValue(notification.getSubType());
        // An unrecognised sub type leaves the view model null instead of failing.
        if (syncType != null) {
            BaseNotificationVMMapper mapper = mapperFactory.getMapper(syncType, isSingleMode());
            if (mapper != null) {
                viewModel = mapper.apply(notification);
            }
        }
        return viewModel;
    }

    /**
     * Приводит экзмпляр {@link BaseNotificationVM} к {@link NotificationCardToolbarVM}.
     * @param baseNotificationVM модель представления карточки уведомления
     * @param context контекст
     * @return данные для отображения тулбара
     */
    public NotificationCardToolbarVM getToolbarVM(@Nullable BaseNotificationVM baseNotificationVM,
                                                  @NonNull Context context) {
        // A toolbar already carried by the view model wins over any title computed here.
        if (baseNotificationVM != null && baseNotificationVM.getToolbarVM() != null) {
            return baseNotificationVM.getToolbarVM();
        }

        // With a view model the title follows its sync type; with none, a base notification title
        // string is used.
        @NonNull String title = baseNotificationVM != null
            ? NotificationUtil.getTitleBySyncType(context, baseNotificationVM.getSyncType())
            : context.getString(R.string.notification_base_title);

        return new NotificationCardToolbarVM(title);
    }

    @Override
    public RESULT apply(@NonNull Notification notification) {
        // The view model is built before map runs, so map always sees the finished, possibly null,
        // result.
        return map(mapToViewModel(notification));
    }


}
