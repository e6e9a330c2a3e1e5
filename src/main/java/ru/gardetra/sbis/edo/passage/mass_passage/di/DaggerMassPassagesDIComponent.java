/*
 * Wires the object graph of the mass-passage screen for one component instance: an MVI store with
 * its bootstrapper and reducer, the executor and a binder, all sharing one state capsule built
 * from an optional Bundle. Callers get a component through factory().create(...), whose
 * constructor runs initialize to link the providers; no object is built until getBinder or
 * getStateSaver is first called. Scoped providers cache their results, so repeated getBinder calls
 * return the same binder.
 */
package ru.gardetra.sbis.edo.passage.mass_passage.di;

import android.content.Context;
import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.ResourceProvider_Factory;
import ru.gardetra.sbis.cryptography.generated.CryptographyApi;
import ru.gardetra.sbis.edo.common.mvi.MviBootstrapper;
import ru.gardetra.sbis.edo.common.mvi.MviStateReducer;
import ru.gardetra.sbis.edo.common.mvi.MviStore;
import ru.gardetra.sbis.edo.common.mvi.StateCapsule;
import ru.gardetra.sbis.edo.common.mvi.StateSaver;
import ru.gardetra.sbis.edo.common.mvi.base.MviBinder;
import ru.gardetra.sbis.edo.passage.decl.mass_passage.MassPassagesConfig;
import ru.gardetra.sbis.edo.passage.domain.ControllerFactory;
import ru.gardetra.sbis.edo.passage.mass_passage.MassPassagesAction;
import ru.gardetra.sbis.edo.passage.mass_passage.MassPassagesBinder;
import ru.gardetra.sbis.edo.passage.mass_passage.MassPassagesBinder_Factory;
import ru.gardetra.sbis.edo.passage.mass_passage.MassPassagesBootstrapper;
import ru.gardetra.sbis.edo.passage.mass_passage.MassPassagesBootstrapper_Factory;
import ru.gardetra.sbis.edo.passage.mass_passage.MassPassagesEvent;
import ru.gardetra.sbis.edo.passage.mass_passage.MassPassagesState;
import ru.gardetra.sbis.edo.passage.mass_passage.MassPassagesStateReducer_Factory;
import ru.gardetra.sbis.edo.passage.mass_passage.MassPassagesStore;
import ru.gardetra.sbis.edo.passage.mass_passage.MassPassagesStore_Factory;
import ru.gardetra.sbis.edo.passage.mass_passage.domain.MassPassagesExecutor;
import ru.gardetra.sbis.edo.passage.mass_passage.domain.MassPassagesExecutorImpl;
import ru.gardetra.sbis.edo.passage.mass_passage.domain.MassPassagesExecutorImpl_Factory;

@DaggerGenerated
public final class DaggerMassPassagesDIComponent implements MassPassagesDIComponent {
  /**
   * Holds the Bundle given to create, which may be null, so it is wrapped with createNullable
   * unlike the other instance providers.
   */
  public Provider<Bundle> bundleProvider;

  public Provider<StateCapsule<MassPassagesState>> stateCapsuleProvider;

  public Provider<MassPassagesBootstrapper> bootstrapperProvider;

  public Provider<MviBootstrapper<MassPassagesState, MassPassagesAction>> mviBootstrapperProvider;

  public Provider<MviStateReducer<MassPassagesState, MassPassagesAction>> reducerProvider;

  public Provider<Context> contextProvider;

  public Provider<ResourceProvider> resourceProviderProvider;

  public Provider<MassPassagesConfig> configProvider;

  public Provider<ControllerFactory<CryptographyApi>> cryptographyApiFactoryProvider;

  public Provider<UUID> uuidProvider;

  public Provider<MassPassagesExecutorImpl> executorImplProvider;

  public Provider<MassPassagesExecutor> executorProvider;

  public Provider<MassPassagesStore> storeProvider;

  public Provider<MviStore<MassPassagesState, MassPassagesAction, MassPassagesEvent>> mviStoreProvider;

  public Provider<MassPassagesBinder> binderProvider;

  public Provider<MviBinder<MassPassagesState, MassPassagesAction, MassPassagesEvent, MassPassagesState, MassPassagesEvent, MassPassagesAction>> mviBinderProvider;

  public DaggerMassPassagesDIComponent(MassPassagesDIModule massPassagesDIModuleParam,
      Context contextParam, MassPassagesConfig configParam, UUID uuidParam,
      Bundle bundleParam) {

    initialize(massPassagesDIModuleParam, contextParam, configParam, uuidParam, bundleParam);

  }

  public static MassPassagesDIComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  public final void initialize(final MassPassagesDIModule massPassagesDIModuleParam,
      final Context contextParam, final MassPassagesConfig configParam, final UUID uuidParam,
      final Bundle bundleParam) {
    // Providers are assigned in dependency order: each factory below reads providers already set
    // above it, so moving a line ahead of one it depends on would hand it a null provider.
    this.bundleProvider = InstanceFactory.createNullable(bundleParam);
    // DoubleCheck caches the capsule, so one StateCapsule per component is shared by the
    // bootstrapper, the binder and getStateSaver; the raw casts below reuse it as a StateRestorer
    // and as a StateProviderRegistry.
    this.stateCapsuleProvider = DoubleCheck.provider(MassPassagesDIModule_StateCapsuleFactory.create(massPassagesDIModuleParam, bundleProvider));
    this.bootstrapperProvider = SingleCheck.provider(MassPassagesBootstrapper_Factory.create((Provider) stateCapsuleProvider));
    // Wrapping the SingleCheck provider in DoubleCheck adds locking, so concurrent first calls
    // still yield a single bootstrapper, exposed under its MviBootstrapper type.
    this.mviBootstrapperProvider = DoubleCheck.provider((Provider) bootstrapperProvider);
    this.reducerProvider = DoubleCheck.provider((Provider) MassPassagesStateReducer_Factory.create());
    this.contextProvider = InstanceFactory.create(contextParam);
    // Left unscoped, so a new ResourceProvider is made per request; it is requested when the
    // cached store is built.
    this.resourceProviderProvider = ResourceProvider_Factory.create(contextProvider);
    this.configProvider = InstanceFactory.create(configParam);
    this.cryptographyApiFactoryProvider = DoubleCheck.provider(MassPassagesDIModule_CryptographyApiFactoryFactory.create(massPassagesDIModuleParam, configProvider));
    this.uuidProvider = InstanceFactory.create(uuidParam);
    // The executor gets the same config and UUID instances as the store, and its CryptographyApi
    // factory is cached, so only one is built from the config.
    this.executorImplProvider = MassPassagesExecutorImpl_Factory.create(cryptographyApiFactoryProvider, configProvider, uuidProvider);
    this.executorProvider = DoubleCheck.provider((Provider) executorImplProvider);
    this.storeProvider = SingleCheck.provider(MassPassagesStore_Factory.create(mviBootstrapperProvider, reducerProvider, resourceProviderProvider, executorProvider, configProvider, uuidProvider));
    this.mviStoreProvider = DoubleCheck.provider((Provider) storeProvider);
    // The binder receives the shared capsule and the cached store provider, tying it to this
    // component's single store instance.
    this.binderProvider = SingleCheck.provider(MassPassagesBinder_Factory.create((Provider) stateCapsuleProvider, mviStoreProvider));
    this.mviBinderProvider = DoubleCheck.provider((Provider) binderProvider);
  }

  @Override
  public MviBinder<MassPassagesState, MassPassagesAction, MassPassagesEvent, MassPassagesState, MassPassagesEvent, MassPassagesAction> getBinder() {
    return mviBinderProvider.get();
  }

  @Override
  public StateSaver getStateSaver() {
    // Returns the shared capsule; calling this before getBinder builds the capsule from the Bundle
    // and nothing else.
    return stateCapsuleProvider.get();
  }

  public static final class Factory implements MassPassagesDIComponent.Factory {
    @Override
    public MassPassagesDIComponent create(Context context, MassPassagesConfig config, UUID uuid,
        Bundle bundle) {
      // Context, config and uuid must be non-null or NullPointerException is thrown here; bundle
      // may be null and is passed on unchecked, and a new MassPassagesDIModule is made for each
      // component.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(uuid);
      return new DaggerMassPassagesDIComponent(new MassPassagesDIModule(), context, config, uuid, bundle);
    }
  }
}
