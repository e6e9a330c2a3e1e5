/*
 * Builds TimelineRouterImpl objects for Dagger. create only stores three providers. Each get()
 * call asks every provider for its current value and passes the three results, in constructor
 * order, to newInstance, which calls the TimelineRouterImpl constructor. Whether the dependencies
 * are shared between routers depends on what the providers return, not on this class.
 */
package ru.gardetra.sbis.edo.timeline.router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider;
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory;
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory;

@DaggerGenerated
public final class TimelineRouterImpl_Factory implements Factory<TimelineRouterImpl> {
    public final Provider<ViewerSliderIntentFactory> viewerSliderIntentFactoryProvider;

    public final Provider<ConversationProvider> conversationProvider;

    public final Provider<PersonCardIntentFactory> personCardIntentFactory;

    public TimelineRouterImpl_Factory(Provider<ViewerSliderIntentFactory> viewerSliderIntentFactoryProvider,
                                      Provider<ConversationProvider> conversationProvider,
                                      Provider<PersonCardIntentFactory> personCardIntentFactory) {
        this.viewerSliderIntentFactoryProvider = viewerSliderIntentFactoryProvider;
        this.conversationProvider = conversationProvider;
        this.personCardIntentFactory = personCardIntentFactory;
    }

    /**
     * Only stores the providers; none of them is called until get() runs.
     */
    public static TimelineRouterImpl_Factory create(Provider<ViewerSliderIntentFactory> viewerSliderIntentFactoryProvider,
                                                    Provider<ConversationProvider> conversationProvider,
                                                    Provider<PersonCardIntentFactory> personCardIntentFactory) {
        return new TimelineRouterImpl_Factory(viewerSliderIntentFactoryProvider, conversationProvider, personCardIntentFactory);
    }

    /**
     * Takes already resolved instances, so it can be called without a factory object; the
     * arguments go to the TimelineRouterImpl constructor in the same order.
     */
    public static TimelineRouterImpl newInstance(ViewerSliderIntentFactory viewerSliderIntentFactory,
                                                 ConversationProvider conversationProvider,
                                                 PersonCardIntentFactory personCardIntentFactory) {
        return new TimelineRouterImpl(viewerSliderIntentFactory, conversationProvider, personCardIntentFactory);
    }

    @Override
    public TimelineRouterImpl get() {
        // Calls each provider once per get() and always uses new, so two calls give two separate
        // routers, whose dependencies are fresh or shared as the providers decide.
        return newInstance(viewerSliderIntentFactoryProvider.get(), conversationProvider.get(), personCardIntentFactory.get());
    }
}
