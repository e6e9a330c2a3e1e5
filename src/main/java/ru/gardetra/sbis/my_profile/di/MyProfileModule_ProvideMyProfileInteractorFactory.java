/*
 * Produces the profile screen's MyProfileContract.Interactor from a UUID and a
 * PersonCardControllerWrapper, both pulled from providers. get() resolves them and passes them to
 * the static helper, which calls the module's provideMyProfileInteractor and fails on a null
 * result. The create method and the constructor store the same three references unchanged.
 */
package ru.gardetra.sbis.my_profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.my_profile.ui.MyProfileContract;
import ru.gardetra.sbis.profile_service.controller.PersonCardControllerWrapper;

@DaggerGenerated
public final class MyProfileModule_ProvideMyProfileInteractorFactory implements Factory<MyProfileContract.Interactor> {
  public final MyProfileModule module;

  /**
   * The UUID comes from a provider rather than a fixed value, so its source decides which
   * identifier the interactor is built for, and it is read once per get() call.
   */
  public final Provider<UUID> uuidProvider;

  public final Provider<PersonCardControllerWrapper> controllerWrapperProvider;

  public MyProfileModule_ProvideMyProfileInteractorFactory(MyProfileModule module,
      Provider<UUID> uuidProvider, Provider<PersonCardControllerWrapper> controllerWrapperProvider) {
    this.module = module;
    this.uuidProvider = uuidProvider;
    this.controllerWrapperProvider = controllerWrapperProvider;
  }

  @Override
  public MyProfileContract.Interactor get() {
    // Each call resolves the UUID and the controller wrapper, in that order, and builds a new
    // interactor through the module; reuse across calls depends on how the caller wraps this
    // factory.
    return provideMyProfileInteractor(module, uuidProvider.get(), controllerWrapperProvider.get());
  }

  public static MyProfileModule_ProvideMyProfileInteractorFactory create(
      MyProfileModule module, Provider<UUID> uuidProvider,
      Provider<PersonCardControllerWrapper> controllerWrapperProvider) {
    return new MyProfileModule_ProvideMyProfileInteractorFactory(module, uuidProvider, controllerWrapperProvider);
  }

  public static MyProfileContract.Interactor provideMyProfileInteractor(MyProfileModule instance,
      UUID uuid, PersonCardControllerWrapper personCardControllerWrapper) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException instead
    // of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideMyProfileInteractor(uuid, personCardControllerWrapper));
  }
}
