/*
 * Wraps DatePickerModule.eventManagerServiceSubscriberFactory behind a Factory. get() takes an
 * EventManagerProvider from its stored Provider and hands it to the static provide method. That
 * method asks the provider for its subscriber factory. DaggerDatePickerComponent calls the static
 * method directly with the parent component's event manager provider. A null subscriber factory
 * throws NullPointerException.
 */
package ru.gardetra.sbis.date_picker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.toolbox_decl.eventmanager.EventManagerProvider;
import ru.gardetra.sbis.toolbox_decl.eventmanager.EventManagerServiceSubscriberFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatePickerModule_ProvideEventManagerServiceSubscriberFactoryFactory implements Factory<EventManagerServiceSubscriberFactory> {
  public final DatePickerModule datePickerModule;

  // Queried on every get(). The module reads the subscriber factory from whatever provider this
  // yields.
  public final Provider<EventManagerProvider> eventManagerProvider;

  public DatePickerModule_ProvideEventManagerServiceSubscriberFactoryFactory(
      DatePickerModule datePickerModule, Provider<EventManagerProvider> eventManagerProvider) {
    this.datePickerModule = datePickerModule;
    this.eventManagerProvider = eventManagerProvider;
  }

  public static DatePickerModule_ProvideEventManagerServiceSubscriberFactoryFactory create(
      DatePickerModule datePickerModule,
      Provider<EventManagerProvider> eventManagerProvider) {
    // Packs the module and the provider into a Factory object.
    return new DatePickerModule_ProvideEventManagerServiceSubscriberFactoryFactory(datePickerModule, eventManagerProvider);
  }

  public static EventManagerServiceSubscriberFactory provideEventManagerServiceSubscriberFactory(
      DatePickerModule instance, EventManagerProvider eventManagerProvider) {
    // The module returns the provider's existing subscriber factory. Only a null answer is
    // rejected, with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.eventManagerServiceSubscriberFactory(eventManagerProvider));
  }

  @Override
  public EventManagerServiceSubscriberFactory get() {
    // Fetches the event manager provider first, then asks it for the subscriber factory.
    return provideEventManagerServiceSubscriberFactory(datePickerModule, eventManagerProvider.get());
  }
}
