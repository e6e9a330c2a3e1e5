package ru.gardetra.sbis.notification.di.contractor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Named;

import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.notification.di.NotificationSingletonComponent;
import ru.gardetra.sbis.notification.ui.contractor.card.ContractorCardContract;

/**
 * Контракт компонента для контрагентов.
 *
 */
@Component(modules = ContractorModule.class, dependencies = NotificationSingletonComponent.class)
public interface ContractorComponent {

    /**
     * Получить presenter для экрана контрагента.
     *
     * @return {@link ContractorCardContract.Presenter}.
     */
    ContractorCardContract.Presenter getContractorCardPresenter();

    /**
     * Билдер для компонента.
     */
    @Component.Builder
    interface Builder {
        /**
         * Установить uuid контрагента.
         *
         * @param uuid {@link NotificationUUID}.
         * @return {@link Builder}.
         */
        @BindsInstance
        Builder contractorUuid(@Named(ContractorModule.CONTRACTOR_EVENT_UUID) @NonNull NotificationUUID uuid);

        /**
         * Установить uuid нотификейшна.
         *
         * @param uuid uuid события в нотификейшене.
         * @return {@link Builder}.
         */
        @BindsInstance
        Builder notificationUuid(@Named(ContractorModule.NOTIFICATION_UUID) @Nullable NotificationUUID uuid);

        /**
         * Установить общий компонент для получения зависимостей.
         *
         * @param component {@link NotificationSingletonComponent}.
         * @return {@link Builder}.
         */
        Builder notificationSingletonComponent(@NonNull NotificationSingletonComponent component);

        /**
         * Fails if contractorUuid or notificationSingletonComponent was never set.
         * notificationUuid may be left unset, and then the read command receives null. Each call
         * gives a new component with its own cached presenter, so two cards built from two
         * components never share a presenter.
         */
        ContractorComponent build();

    }
}
