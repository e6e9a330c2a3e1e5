/*
 * Creates MineProfileViewModelFactory instances from eleven providers supplied by the component.
 * get reads every provider once, in parameter order, and passes the values to newInstance, which
 * calls the constructor. Each get builds a new object; sharing comes only from the caller wrapping
 * this factory, as the component does with DoubleCheck. newInstance also allows building from
 * ready values without any providers.
 */
package ru.gardetra.sbis.my_profile.di;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.subjects.Subject;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.DeviceUtils;
import ru.gardetra.sbis.employee_common.cadres.interactor.CadresInteractor;
import ru.gardetra.sbis.my_profile.ui.MyProfileContract;
import ru.gardetra.sbis.my_profile.util.ContactItemViewPool;
import ru.gardetra.sbis.my_profile.util.SocialNetworkItemViewPool;
import ru.gardetra.sbis.person_decl.motivation.MotivationFeature;
import ru.gardetra.sbis.person_decl.profile.event.ContactChangedEvent;

@DaggerGenerated
public final class MineProfileViewModelFactory_Factory implements Factory<MineProfileViewModelFactory> {
  /**
   * The providers are stored as passed and never replaced; none is read until get.
   */
  public final Provider<Resources> resourcesProvider;

  public final Provider<MyProfileContract.Interactor> interactorProvider;

  public final Provider<CadresInteractor> cadresInteractorProvider;

  public final Provider<DeviceUtils> deviceUtilsProvider;

  public final Provider<UUID> profileUuidProvider;

  public final Provider<ContactItemViewPool> contactItemViewPoolProvider;

  public final Provider<SocialNetworkItemViewPool> socialNetworkItemViewPoolProvider;

  public final Provider<Boolean> isTabletProvider;

  public final Provider<Boolean> isOwnProfileProvider;

  public final Provider<Subject<ContactChangedEvent>> contactChangedSubjectProvider;

  public final Provider<MotivationFeature> motivationFeatureProvider;

  /**
   * No null checks here, so a null provider only fails with NullPointerException when get
   * dereferences it.
   */
  public MineProfileViewModelFactory_Factory(Provider<Resources> resourcesProvider,
      Provider<MyProfileContract.Interactor> interactorProvider,
      Provider<CadresInteractor> cadresInteractorProvider,
      Provider<DeviceUtils> deviceUtilsProvider, Provider<UUID> profileUuidProvider,
      Provider<ContactItemViewPool> contactItemViewPoolProvider,
      Provider<SocialNetworkItemViewPool> socialNetworkItemViewPoolProvider,
      Provider<Boolean> isTabletProvider, Provider<Boolean> isOwnProfileProvider,
      Provider<Subject<ContactChangedEvent>> contactChangedSubjectProvider,
      Provider<MotivationFeature> motivationFeatureProvider) {
    this.resourcesProvider = resourcesProvider;
    this.interactorProvider = interactorProvider;
    this.cadresInteractorProvider = cadresInteractorProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.profileUuidProvider = profileUuidProvider;
    this.contactItemViewPoolProvider = contactItemViewPoolProvider;
    this.socialNetworkItemViewPoolProvider = socialNetworkItemViewPoolProvider;
    this.isTabletProvider = isTabletProvider;
    this.isOwnProfileProvider = isOwnProfileProvider;
    this.contactChangedSubjectProvider = contactChangedSubjectProvider;
    this.motivationFeatureProvider = motivationFeatureProvider;
  }

  /**
   * Every provider's get runs here, so unscoped inputs such as resources, the UUID and the cadres
   * interactor yield fresh values, while scoped ones return their cached instance. The two Boolean
   * providers are unboxed for newInstance's boolean parameters, so a null from either throws
   * NullPointerException. Reads follow the argument order, so the interactor, which shares the
   * UUID source, is built before the UUID argument is read.
   */
  @Override
  public MineProfileViewModelFactory get() {
    return newInstance(resourcesProvider.get(), interactorProvider.get(), cadresInteractorProvider.get(), deviceUtilsProvider.get(), profileUuidProvider.get(), contactItemViewPoolProvider.get(), socialNetworkItemViewPoolProvider.get(), isTabletProvider.get(), isOwnProfileProvider.get(), contactChangedSubjectProvider.get(), motivationFeatureProvider.get());
  }

  /**
   * The static path the component uses; it behaves exactly like the constructor.
   */
  public static MineProfileViewModelFactory_Factory create(Provider<Resources> resourcesProvider,
      Provider<MyProfileContract.Interactor> interactorProvider,
      Provider<CadresInteractor> cadresInteractorProvider,
      Provider<DeviceUtils> deviceUtilsProvider, Provider<UUID> profileUuidProvider,
      Provider<ContactItemViewPool> contactItemViewPoolProvider,
      Provider<SocialNetworkItemViewPool> socialNetworkItemViewPoolProvider,
      Provider<Boolean> isTabletProvider, Provider<Boolean> isOwnProfileProvider,
      Provider<Subject<ContactChangedEvent>> contactChangedSubjectProvider,
      Provider<MotivationFeature> motivationFeatureProvider) {
    return new MineProfileViewModelFactory_Factory(resourcesProvider, interactorProvider, cadresInteractorProvider, deviceUtilsProvider, profileUuidProvider, contactItemViewPoolProvider, socialNetworkItemViewPoolProvider, isTabletProvider, isOwnProfileProvider, contactChangedSubjectProvider, motivationFeatureProvider);
  }

  /**
   * The ninth argument, the own-profile flag in the component's wiring, arrives here as
   * isShortViewMode.
   */
  public static MineProfileViewModelFactory newInstance(Resources resources,
      MyProfileContract.Interactor interactor, CadresInteractor cadresInteractor,
      DeviceUtils deviceUtils, UUID profileUuid, ContactItemViewPool contactsViewPool,
      SocialNetworkItemViewPool socialNetworksViewPool, boolean isTablet,
      boolean isShortViewMode, Subject<ContactChangedEvent> contactChangedSubject,
      MotivationFeature motivationFeature) {
    return new MineProfileViewModelFactory(resources, interactor, cadresInteractor, deviceUtils, profileUuid, contactsViewPool, socialNetworksViewPool, isTablet, isShortViewMode, contactChangedSubject, motivationFeature);
  }
}
