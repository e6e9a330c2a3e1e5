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
import ru.gardetra.sbis.notification.data.repository.tender.TenderRepositoryImpl;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM;
import ru.gardetra.sbis.notification.ui.tender.TenderCardContract;
import ru.gardetra.sbis.notification.ui.tender.TenderCardPresenterImpl;

/**
 * Dagger-модуль для создания зависимостей, используемых при отображении карточки тендера.
 */
@Module
class TenderModule extends TenderBaseModule {

    /**
     * The public no-argument constructor lets the module be created with no arguments, for example
     * by a component builder, because it holds no state of its own.
     */
    public TenderModule() {}

    /**
     * Создает репозиторий пакета уведомлений для работы с уведомлением по тендеру.
     *
     * @return Репозиторий карточки тендера.
     */
    @Provides
    @Named("NOTIFICATION_TENDER_REPOSITORY")
    public BaseCRUDRepository<Notification, NotificationUUID> createTenderRepository(
            @NonNull DependencyProvider<NotificationsController> controllerProvider) {
        // The "NOTIFICATION_TENDER_REPOSITORY" name keeps this binding apart from other
        // BaseCRUDRepository<Notification, NotificationUUID> bindings. createReadCommand asks for
        // it by the same name, so a rename must be made in both places.
        return new TenderRepositoryImpl(controllerProvider);
    }

    /**
     * Создает команду получения данных уведомления по тендеру.
     *
     * @param repository Репозиторий с операциями с уведомлением по тендеру.
     * @param converter  Конвертер уведомления по тендеру для отображения.
     * @return Команда получения данных уведомления по тендеру.
     */
    @Provides
    @Named("NOTIFICATION_TENDER_COMMAND")
    public BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID> createReadCommand(
            @NonNull @Named("NOTIFICATION_TENDER_REPOSITORY") BaseCRUDRepository<Notification, NotificationUUID> repository,
            @NonNull Function<Notification, NotificationCardVM<UniversalBindingItem>> converter,
            @NonNull DependencyProvider<NotificationsController> controllerProvider) {
        // The repository and the command both receive the same controllerProvider. The unqualified
        // converter means the graph must hold exactly one Function<Notification,
        // NotificationCardVM<UniversalBindingItem>> binding.
        return new NotificationReadCommand(repository, converter, controllerProvider);
    }

    /**
     * Создает презентер карточки тендера.
     *
     * @param contentUuid    Uuid уведомления по тендеру.
     * @param command        Команда для получения данных уведомления по тендеру.
     * @param errorHandler   Обработчик ошибок оболочки.
     * @param disposableSubs Обработчик подписок.
     * @return Презентер карточки тендера.
     */
    @Provides
    @NonNull
    public TenderCardContract.Presenter createPresenter(
            @NonNull @Named("ContentUuid") NotificationUUID contentUuid,
            @NonNull @Named("NOTIFICATION_TENDER_COMMAND") BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID> command,
            @NonNull ErrorHandler<SimpleInformationView.Content> errorHandler,
            @NonNull SubscriptionManager disposableSubs) {
        // contentUuid must be bound under "ContentUuid", and the command under
        // "NOTIFICATION_TENDER_COMMAND". A mismatched name leaves the binding unresolved when the
        // graph is built.
        return new TenderCardPresenterImpl(contentUuid, command, errorHandler, disposableSubs);
    }
}
