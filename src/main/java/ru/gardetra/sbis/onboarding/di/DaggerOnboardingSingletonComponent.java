/*
 * Holds the onboarding object graph for one Context and one OnboardingDependency. The constructor
 * keeps the context and permission feature and calls initialize, which links providers in
 * dependency order: shared preferences and the login holder feed the preference manager, which
 * with the dependency and login interface feeds the provider mediator, which in turn feeds the
 * repository and the feature. Providers wrapped in DoubleCheck hand out one object for the life of
 * this component, so the getters return the same instance each time. The nested Factory builds it
 * after rejecting a null context or dependency.
 */
package ru.gardetra.sbis.onboarding.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider;
import ru.gardetra.sbis.onboarding.contract.OnboardingDependency;
import ru.gardetra.sbis.onboarding.contract.impl.NavigatorManagerImpl;
import ru.gardetra.sbis.onboarding.contract.impl.NavigatorManagerImpl_Factory;
import ru.gardetra.sbis.onboarding.contract.impl.OnboardingFeatureImpl;
import ru.gardetra.sbis.onboarding.contract.impl.OnboardingFeatureImpl_Factory;
import ru.gardetra.sbis.onboarding.contract.impl.OnboardingNavigatorManager;
import ru.gardetra.sbis.onboarding.domain.OnboardingRepository;
import ru.gardetra.sbis.onboarding.domain.OnboardingRepository_Factory;
import ru.gardetra.sbis.onboarding.domain.holder.LoginFeatureHolder;
import ru.gardetra.sbis.onboarding.domain.holder.LoginFeatureHolder_Factory;
import ru.gardetra.sbis.onboarding.domain.holder.PermissionFeatureHolder;
import ru.gardetra.sbis.onboarding.ui.utils.OnboardingPreferenceManager;
import ru.gardetra.sbis.onboarding.ui.utils.OnboardingPreferenceManagerDefault;
import ru.gardetra.sbis.onboarding.ui.utils.OnboardingPreferenceManagerDefault_Factory;
import ru.gardetra.sbis.onboarding.ui.utils.OnboardingProviderMediator;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;
import ru.gardetra.sbis.verification_decl.onboarding.OnboardingFeature;
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerOnboardingSingletonComponent extends OnboardingSingletonComponent {
  // Kept as a plain field, so getContext returns the given object without going through
  // contextProvider.
  public final Context context;

  // Not wrapped in a provider; each getPermissionFeatureHolder call wraps this same object in a
  // new holder.
  public final PermissionFeature permissionFeature;

  public Provider<OnboardingDependency> dependencyProvider;

  public Provider<MainActivityProvider> mainActivityProvider;

  public Provider<Context> contextProvider;

  public Provider<SharedPreferences> sharedPreferencesProvider;

  public Provider<LoginInterface> loginInterfaceProvider;

  public Provider<LoginFeatureHolder> loginFeatureHolderProvider;

  public Provider<OnboardingPreferenceManagerDefault> preferenceManagerDefaultProvider;

  public Provider<OnboardingPreferenceManager> preferenceManagerProvider;

  public Provider<OnboardingProviderMediator> providerMediatorProvider;

  public Provider<OnboardingRepository> repositoryProvider;

  public Provider<NavigatorManagerImpl> navigatorManagerProvider;

  public Provider<OnboardingFeatureImpl> featureImplProvider;

  public Provider<OnboardingFeature> onboardingFeatureProvider;

  public DaggerOnboardingSingletonComponent(Context contextParam,
      OnboardingDependency dependencyParam, PermissionFeature permissionFeatureParam,
      LoginInterface loginInterfaceParam) {
    this.context = contextParam;
    this.permissionFeature = permissionFeatureParam;
    initialize(contextParam, dependencyParam, permissionFeatureParam, loginInterfaceParam);

  }

  public static OnboardingSingletonComponent.Factory factory() {
    return new Factory();
  }

  public final void initialize(final Context contextParam, final OnboardingDependency dependencyParam,
      final PermissionFeature permissionFeatureParam,
      final LoginInterface loginInterfaceParam) {
    // Order matters: each factory captures the Provider references it is given at creation, so a
    // provider must be assigned before any line that passes it on, or the later factory would hold
    // null and fail on get().
    this.dependencyProvider = InstanceFactory.create(dependencyParam);
    // The dependency object itself serves as the MainActivityProvider; the raw cast relies on that
    // object also being a MainActivityProvider, and DoubleCheck keeps the first result.
    this.mainActivityProvider = DoubleCheck.provider((Provider) this.dependencyProvider);
    this.contextProvider = InstanceFactory.create(contextParam);
    this.sharedPreferencesProvider = DoubleCheck.provider(OnboardingSingletonModule_Companion_ProvideSharedPreferencesFactory.create(contextProvider));
    // createNullable lets loginInterface be null, unlike the InstanceFactory.create calls above,
    // which reject null; a null value then flows into the login holder and the mediator.
    this.loginInterfaceProvider = InstanceFactory.createNullable(loginInterfaceParam);
    this.loginFeatureHolderProvider = LoginFeatureHolder_Factory.create(loginInterfaceProvider);
    this.preferenceManagerDefaultProvider = OnboardingPreferenceManagerDefault_Factory.create(sharedPreferencesProvider, loginFeatureHolderProvider);
    // Only the OnboardingPreferenceManager binding is cached; preferenceManagerDefaultProvider
    // alone builds a new default manager on each get, but every consumer here reads through this
    // cached wrapper.
    this.preferenceManagerProvider = DoubleCheck.provider((Provider) preferenceManagerDefaultProvider);
    this.providerMediatorProvider = DoubleCheck.provider(OnboardingSingletonModule_Companion_ProvideOnboardingProviderMediatorFactory.create(preferenceManagerProvider, dependencyProvider, loginInterfaceProvider));
    this.repositoryProvider = DoubleCheck.provider(OnboardingRepository_Factory.create(providerMediatorProvider));
    this.navigatorManagerProvider = DoubleCheck.provider(NavigatorManagerImpl_Factory.create());
    this.featureImplProvider = OnboardingFeatureImpl_Factory.create(contextProvider, preferenceManagerProvider, mainActivityProvider, navigatorManagerProvider, providerMediatorProvider);
    // The feature is cached through this wrapper, so getOnboardingFeature returns one
    // OnboardingFeatureImpl, while featureImplProvider alone would build a new one per call.
    this.onboardingFeatureProvider = DoubleCheck.provider((Provider) featureImplProvider);
  }

  @Override
  public Context getContext() {
    return context;
  }

  @Override
  public MainActivityProvider getMainActivityProvider() {
    return mainActivityProvider.get();
  }

  @Override
  public OnboardingNavigatorManager getNavigatorManager() {
    return navigatorManagerProvider.get();
  }

  @Override
  public OnboardingFeature getOnboardingFeature() {
    return onboardingFeatureProvider.get();
  }

  @Override
  public OnboardingPreferenceManager getOnboardingPreferenceManager() {
    return preferenceManagerProvider.get();
  }

  @Override
  public OnboardingProviderMediator getOnboardingProviderMediator() {
    return providerMediatorProvider.get();
  }

  @Override
  public OnboardingRepository getOnboardingRepository() {
    return repositoryProvider.get();
  }

  @Override
  public PermissionFeatureHolder getPermissionFeatureHolder() {
    // Not cached: each call returns a new holder around the stored permission feature, which may
    // be null because the factory does not check it.
    return new PermissionFeatureHolder(permissionFeature);
  }

  public static final class Factory implements OnboardingSingletonComponent.Factory {
    public Factory() {
    }

    @Override
    public OnboardingSingletonComponent create(Context context,
        OnboardingDependency onboardingDependency, PermissionFeature permissionFeature,
        LoginInterface loginInterface) {
      // Only context and dependency are checked for null; permissionFeature and loginInterface
      // pass through unchecked.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(onboardingDependency);
      return new DaggerOnboardingSingletonComponent(context, onboardingDependency, permissionFeature, loginInterface);
    }
  }
}
