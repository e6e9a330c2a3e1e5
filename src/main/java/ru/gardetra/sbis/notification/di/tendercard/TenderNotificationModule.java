package ru.gardetra.sbis.notification.di.tendercard;

import androidx.annotation.NonNull;

import dagger.Module;
import dagger.Provides;

import io.reactivex.functions.Function;

import javax.inject.Named;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.design.text_span.SimpleInformationView;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseCRUDRepository;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notices.generated.NotificationsController;
import ru.gardetra.sbis.notification.data.command.NotificationReadCommand;
import ru.gardetra.sbis.notification.data.repository.NotificationRepositoryImpl;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM;
import ru.gardetra.sbis.notification.ui.tender.TenderCardContract;
import ru.gardetra.sbis.notification.ui.tender.TenderCardPresenterImpl;

/**
 * Dagger-модуль для создания зависимостей, используемых при отображении карточки тендера, не имеющих отношения к разметке отображения уведомления по тендеру.
 */
@Module
class TenderNotificationModule extends TenderBaseModule {

    /**
     * Stateless, so a no-argument instance is enough for the component to use.
     */
    public TenderNotificationModule() {}

    /**
     * Создает репозиторий пакета уведомлений для работы с уведомлением по тендеру.
     *
     * @param controllerProvider Провайдер зависимости контроллера уведомлений.
     * @return Репозиторий уведомлений.
     */
    @Provides
    @NonNull
    @Named("NOTIFICATION_BASE_REPOSITORY")
    public BaseCRUDRepository<Notification, NotificationUUID> createRepository(
            @NonNull DependencyProvider<NotificationsController> controllerProvider) {
        // Uses the general NotificationRepositoryImpl, not the tender-specific repository. The
        // "NOTIFICATION_BASE_REPOSITORY" name keeps it apart from that binding, and
        // createReadCommand requests it by the same name.
        return new NotificationRepositoryImpl(controllerProvider);
    }

    /**
     * Создает команду получения уведомления.
     *
     * @param repository         Репозиторий с операцией с уведомлением по тендеру.
     * @param converter          Конвертер уведомления по тендеру для отображения.
     * @param controllerProvider Провайдер зависимости контроллера уведомлений.
     * @return Команда получения данных уведомления.
     */
    @Provides
    @Named("NOTIFICATION_BASE_COMMAND")
    public BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID> createReadCommand(
            @NonNull @Named("NOTIFICATION_BASE_REPOSITORY") BaseCRUDRepository<Notification, NotificationUUID> repository,
            @NonNull Function<Notification, NotificationCardVM<UniversalBindingItem>> converter,
            @NonNull DependencyProvider<NotificationsController> controllerProvider) {
        // Takes the base repository, the single unqualified converter and the same
        // controllerProvider as the repository. The result is exposed as
        // "NOTIFICATION_BASE_COMMAND".
        return new NotificationReadCommand(repository, converter, controllerProvider);
    }

    /**
     * Создает презентер карточки тендера.
     *
     * @param contentUuid    Uuid уведомления по тендеру.
     * @param command        Команда получения данных уведомления.
     * @param errorHandler   Обработчик ошибок оболочки.
     * @param disposableSubs Обработчик подписок.
     * @return Презентер карточки тендера.
     */
    @Provides
    @NonNull
    public TenderCardContract.Presenter createPresenter(
            @NonNull @Named("ContentUuid") NotificationUUID contentUuid,
            @NonNull @Named("NOTIFICATION_BASE_COMMAND") BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID> command,
            @NonNull ErrorHandler<SimpleInformationView.Content> errorHandler,
            @NonNull SubscriptionManager disposableSubs) {
        // The presenter gets the base command, not the tender one. contentUuid comes from the
        // "ContentUuid" instance bound by the component builder.
        return new TenderCardPresenterImpl(contentUuid, command, errorHandler, disposableSubs);
    }
}
