/*
 * Assembles a PersonCardViewModelFactory through its constructor from seven inputs, each held as a
 * Provider: a UUID, the Context, Resources, DeviceUtils, the motivation delegate, the cadres
 * delegate and a PersonCardContract.Interactor. Six of them are resolved as soon as get() runs,
 * while the motivation delegate is wrapped in a Lazy so it is built only when the factory first
 * asks for it. newInstance holds the plain constructor call, so tests or a component can supply
 * ready objects instead of providers.
 */
package ru.gardetra.sbis.person_card.di.person_card;

import android.content.Context;
import android.content.res.Resources;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.DeviceUtils;
import ru.gardetra.sbis.person_card.ui.PersonCardContract;
import ru.gardetra.sbis.person_card.viewmodel.cadres.CadresDelegate;
import ru.gardetra.sbis.person_card.viewmodel.motivation.MotivationAndTasksDelegate;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonCardViewModelFactory_Factory implements Factory<PersonCardViewModelFactory> {
  public final Provider<UUID> uuidProvider;

  public final Provider<Context> contextProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<DeviceUtils> deviceUtilsProvider;

  // Kept as a Provider, not a resolved value, because get() turns it into a dagger.Lazy instead of
  // calling it directly.
  public final Provider<MotivationAndTasksDelegate> motivationDelegateProvider;

  public final Provider<CadresDelegate> cadresDelegateProvider;

  public final Provider<PersonCardContract.Interactor> interactorProvider;

  public PersonCardViewModelFactory_Factory(Provider<UUID> uuidProvider,
      Provider<Context> contextProvider, Provider<Resources> resourcesProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<MotivationAndTasksDelegate> motivationDelegateProvider,
      Provider<CadresDelegate> cadresDelegateProvider, Provider<PersonCardContract.Interactor> interactorProvider) {
    this.uuidProvider = uuidProvider;
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.motivationDelegateProvider = motivationDelegateProvider;
    this.cadresDelegateProvider = cadresDelegateProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PersonCardViewModelFactory get() {
    // DoubleCheck.lazy creates the delegate on the Lazy's first get() and returns that same
    // instance on later calls of that Lazy; a fresh Lazy is made on every call here, so two
    // factories do not share one delegate unless the provider itself is scoped. The other six
    // arguments are resolved eagerly, from left to right.
    return newInstance(uuidProvider.get(), contextProvider.get(), resourcesProvider.get(), deviceUtilsProvider.get(), DoubleCheck.lazy(motivationDelegateProvider), cadresDelegateProvider.get(), interactorProvider.get());
  }

  public static PersonCardViewModelFactory_Factory create(Provider<UUID> uuidProvider,
      Provider<Context> contextProvider, Provider<Resources> resourcesProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<MotivationAndTasksDelegate> motivationDelegateProvider,
      Provider<CadresDelegate> cadresDelegateProvider, Provider<PersonCardContract.Interactor> interactorProvider) {
    return new PersonCardViewModelFactory_Factory(uuidProvider, contextProvider, resourcesProvider, deviceUtilsProvider, motivationDelegateProvider, cadresDelegateProvider, interactorProvider);
  }

  public static PersonCardViewModelFactory newInstance(UUID uuid, Context context,
      Resources resources, DeviceUtils deviceUtils,
      Lazy<MotivationAndTasksDelegate> motivationDelegate, CadresDelegate cadresDelegate,
      PersonCardContract.Interactor interactor) {
    // Takes resolved values, apart from the Lazy, and performs no null checks of its own.
    return new PersonCardViewModelFactory(uuid, context, resources, deviceUtils, motivationDelegate, cadresDelegate, interactor);
  }
}
