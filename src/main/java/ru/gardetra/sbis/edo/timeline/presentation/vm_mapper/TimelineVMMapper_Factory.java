/*
 * Builds the TimelineVMMapper that TimelinePresenter_Factory takes as a dependency, from an
 * EventHeaderItemVMFactory, a TimelinePassageVMMapper and a LoginInterface. get resolves the three
 * providers in constructor order and passes them to newInstance; create stores the providers
 * without resolving them. Through the passage mapper it sits above the passage item factory and
 * the message mapper in the chain of view-model builders.
 */
package ru.gardetra.sbis.edo.timeline.presentation.vm_mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@DaggerGenerated
public final class TimelineVMMapper_Factory implements Factory<TimelineVMMapper> {
  public final Provider<EventHeaderItemVMFactory> eventHeaderItemVMFactoryProvider;

  public final Provider<TimelinePassageVMMapper> passageVMMapperProvider;

  public final Provider<LoginInterface> loginInterfaceProvider;

  public TimelineVMMapper_Factory(
      Provider<EventHeaderItemVMFactory> eventHeaderItemVMFactoryProvider,
      Provider<TimelinePassageVMMapper> passageVMMapperProvider,
      Provider<LoginInterface> loginInterfaceProvider) {
    this.eventHeaderItemVMFactoryProvider = eventHeaderItemVMFactoryProvider;
    this.passageVMMapperProvider = passageVMMapperProvider;
    this.loginInterfaceProvider = loginInterfaceProvider;
  }

  @Override
  public TimelineVMMapper get() {
    // Each call resolves all three providers and constructs a new mapper; a failure in any
    // provider stops the call before the constructor runs.
    return newInstance(eventHeaderItemVMFactoryProvider.get(), passageVMMapperProvider.get(), loginInterfaceProvider.get());
  }

  public static TimelineVMMapper_Factory create(
      Provider<EventHeaderItemVMFactory> eventHeaderItemVMFactoryProvider,
      Provider<TimelinePassageVMMapper> passageVMMapperProvider,
      Provider<LoginInterface> loginInterfaceProvider) {
    return new TimelineVMMapper_Factory(eventHeaderItemVMFactoryProvider, passageVMMapperProvider, loginInterfaceProvider);
  }

  public static TimelineVMMapper newInstance(
      EventHeaderItemVMFactory eventHeaderItemVMFactory, TimelinePassageVMMapper passageVMMapper,
      LoginInterface loginInterface) {
    return new TimelineVMMapper(eventHeaderItemVMFactory, passageVMMapper, loginInterface);
  }
}
