/*
 * Supplies the bindings shared by the tender card graphs: an error handler, an event-manager
 * subscriber, a notification-to-card mapper, the TenderMapperFactory that mapper needs, and a
 * subscription manager. None of the methods carries a scope annotation, so each request builds a
 * new object. Two chains resolve inside the module: the mapper takes the TenderMapperFactory
 * provided here, and the SubscriptionManager wraps the EventManagerServiceSubscriber provided
 * here. Context and NotificationDependency must come from outside the module.
 */
package ru.gardetra.sbis.notification.di.tendercard;

import android.content.Context;

import androidx.annotation.NonNull;

import dagger.Module;
import dagger.Provides;

import io.reactivex.functions.Function;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.design.text_span.SimpleInformationView;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.DefaultEventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notification.contract.NotificationDependency;
import ru.gardetra.sbis.notification.data.mapper.tender.TenderDataMapper;
import ru.gardetra.sbis.notification.data.mapper.tender.TenderMapperFactory;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM;
import ru.gardetra.sbis.notification.ui.notificationlist.NotificationStubErrorHandler;

/**
 * Даггер модуль с общими провайдерами карточки тендера.
 */
@Module
public class TenderBaseModule {

    /**
     * Gives the ErrorHandler for SimpleInformationView.Content as a NotificationStubErrorHandler
     * built from the Context; the contractor presenter receives this binding.
     */
    @Provides
    @NonNull
    public ErrorHandler<SimpleInformationView.Content> errorHandler(@NonNull Context context) {
        return new NotificationStubErrorHandler(context);
    }

    /**
     * Each call creates a separate DefaultEventManagerServiceSubscriber, so the
     * SubscriptionManager below gets its own instance.
     */
    @Provides
    @NonNull
    public EventManagerServiceSubscriber eventManagerSubscriber(@NonNull Context context) {
        return new DefaultEventManagerServiceSubscriber(context);
    }

    /**
     * TenderDataMapper is exposed only as an RxJava Function from Notification to
     * NotificationCardVM. That exact generic type is the key the read command's mapper parameter
     * resolves by, so changing it breaks the lookup.
     */
    @Provides
    @NonNull
    public Function<Notification, NotificationCardVM<UniversalBindingItem>> mapper(
            @NonNull Context context,
            @NonNull TenderMapperFactory mapperFactory,
            @NonNull NotificationDependency notificationDependency) {
        return new TenderDataMapper(context, mapperFactory, notificationDependency);
    }

    /**
     * The second constructor argument is fixed to true for every tender card.
     */
    @Provides
    @NonNull
    public TenderMapperFactory mapperFactory(@NonNull Context context) {
        return new TenderMapperFactory(context, true);
    }

    /**
     * Wraps the subscriber from eventManagerSubscriber; asking for a SubscriptionManager therefore
     * also builds a new subscriber.
     */
    @Provides
    @NonNull
    public SubscriptionManager subscriptionManager(@NonNull EventManagerServiceSubscriber eventManagerSubscriber) {
        return new SubscriptionManager(eventManagerSubscriber);
    }
}
