/*
 * Builds the per-screen object graph of the document opener from three inputs: a parent
 * DocOpenerDIComponent, the OpenDocRequest being opened and an optional saved-state Bundle.
 * initialize, run once from the constructor, chains providers. The Bundle feeds the StateCapsule,
 * and the capsule and request feed the bootstrapper. The bootstrapper, the reducer and two
 * dependencies taken from the parent component feed the store. The capsule and store feed the
 * binder. getBinder and getStateSaver expose the end of that chain and the shared capsule. Each
 * implementation sits behind SingleCheck and each interface binding behind DoubleCheck, so one
 * instance of each is kept per component.
 */
package ru.gardetra.sbis.edo.doc.opener.impl.screen.di;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import kotlin.Unit;

import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager;
import ru.gardetra.sbis.edo.common.mvi.MviBootstrapper;
import ru.gardetra.sbis.edo.common.mvi.MviStateReducer;
import ru.gardetra.sbis.edo.common.mvi.MviStore;
import ru.gardetra.sbis.edo.common.mvi.StateCapsule;
import ru.gardetra.sbis.edo.common.mvi.StateSaver;
import ru.gardetra.sbis.edo.common.mvi.base.MviBinder;
import ru.gardetra.sbis.edo.doc.opener.decl.OpenDocRequest;
import ru.gardetra.sbis.edo.doc.opener.impl.DocCardFactoryProvider;
import ru.gardetra.sbis.edo.doc.opener.impl.di.DocOpenerDIComponent;
import ru.gardetra.sbis.edo.doc.opener.impl.screen.binder.DocOpenerBinder;
import ru.gardetra.sbis.edo.doc.opener.impl.screen.binder.DocOpenerBinder_Factory;
import ru.gardetra.sbis.edo.doc.opener.impl.screen.store.DocOpenerBootstrapper;
import ru.gardetra.sbis.edo.doc.opener.impl.screen.store.DocOpenerBootstrapper_Factory;
import ru.gardetra.sbis.edo.doc.opener.impl.screen.store.DocOpenerStore;
import ru.gardetra.sbis.edo.doc.opener.impl.screen.store.DocOpenerStoreAction;
import ru.gardetra.sbis.edo.doc.opener.impl.screen.store.DocOpenerStore_Factory;
import ru.gardetra.sbis.edo.doc.opener.impl.screen.store.state.DocOpenerState;
import ru.gardetra.sbis.edo.doc.opener.impl.screen.store.state.DocOpenerStateChange;
import ru.gardetra.sbis.edo.doc.opener.impl.screen.store.state.DocOpenerStateReducer;
import ru.gardetra.sbis.edo.doc.opener.impl.screen.store.state.DocOpenerStateReducer_Factory;
import ru.gardetra.sbis.edo.doc.opener.impl.screen.view.DocOpenerVS;

@DaggerGenerated
public final class DaggerDocOpenerScreenDIComponent implements DocOpenerScreenDIComponent {
  public Provider<Bundle> bundleProvider;

  /**
   * One capsule per component. It is passed to the bootstrapper, to the binder as its
   * StateProviderRegistry, and returned by getStateSaver.
   */
  public Provider<StateCapsule<DocOpenerState>> stateCapsuleProvider;

  public Provider<OpenDocRequest> openDocRequestProvider;

  public Provider<DocOpenerBootstrapper> docOpenerBootstrapperProvider;

  public Provider<MviBootstrapper<DocOpenerState, DocOpenerStoreAction>> mviBootstrapperProvider;

  public Provider<DocOpenerStateReducer> docOpenerStateReducerProvider;

  public Provider<MviStateReducer<DocOpenerState, DocOpenerStateChange>> mviStateReducerProvider;

  public Provider<DocCardFactoryProvider> docCardFactoryProviderProvider;

  public Provider<AttachmentsLoadingManager> attachmentsLoadingManagerProvider;

  public Provider<DocOpenerStore> docOpenerStoreProvider;

  public Provider<MviStore<DocOpenerState, DocOpenerStoreAction, Unit>> mviStoreProvider;

  public Provider<DocOpenerBinder> docOpenerBinderProvider;

  public Provider<MviBinder<DocOpenerState, DocOpenerStoreAction, Unit, DocOpenerVS, Unit, Unit>> mviBinderProvider;

  public DaggerDocOpenerScreenDIComponent(DocOpenerScreenDIModule docOpenerScreenDIModuleParam,
      DocOpenerDIComponent docOpenerDIComponentParam, OpenDocRequest openDocRequestParam,
      Bundle bundleParam) {
    initialize(docOpenerScreenDIModuleParam, docOpenerDIComponentParam, openDocRequestParam, bundleParam);
  }

  public static DocOpenerScreenDIComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final DocOpenerScreenDIModule docOpenerScreenDIModuleParam,
      final DocOpenerDIComponent docOpenerDIComponentParam, final OpenDocRequest openDocRequestParam,
      final Bundle bundleParam) {
    // A null Bundle is allowed here and reaches the module's stateCapsule method as null.
    this.bundleProvider = InstanceFactory.createNullable(bundleParam);
    // DoubleCheck makes sure the capsule is built only once, so every consumer shares the same
    // capsule.
    this.stateCapsuleProvider = DoubleCheck.provider(DocOpenerScreenDIModule_StateCapsuleFactory.create(docOpenerScreenDIModuleParam, bundleProvider));
    // Unlike the Bundle, the request goes through create, which rejects null. Factory.create has
    // already checked it before this point.
    this.openDocRequestProvider = InstanceFactory.create(openDocRequestParam);
    this.docOpenerBootstrapperProvider = SingleCheck.provider(DocOpenerBootstrapper_Factory.create((Provider) stateCapsuleProvider, openDocRequestProvider));
    this.mviBootstrapperProvider = DoubleCheck.provider((Provider) docOpenerBootstrapperProvider);
    this.docOpenerStateReducerProvider = SingleCheck.provider(DocOpenerStateReducer_Factory.create());
    this.mviStateReducerProvider = DoubleCheck.provider((Provider) docOpenerStateReducerProvider);
    // These two providers cache nothing and call back into the parent component on each get.
    // Because the store provider caches, they are read only when the store is first built.
    this.docCardFactoryProviderProvider = new DocCardFactoryProviderProvider(docOpenerDIComponentParam);
    this.attachmentsLoadingManagerProvider = new AttachmentsLoadingManagerProvider(docOpenerDIComponentParam);
    // The store receives the interface-typed DoubleCheck providers, so it depends on
    // MviBootstrapper and MviStateReducer rather than on the concrete classes.
    this.docOpenerStoreProvider = SingleCheck.provider(DocOpenerStore_Factory.create(mviBootstrapperProvider, mviStateReducerProvider, docCardFactoryProviderProvider, attachmentsLoadingManagerProvider));
    this.mviStoreProvider = DoubleCheck.provider((Provider) docOpenerStoreProvider);
    // The binder receives the same capsule as the bootstrapper, plus the store typed as MviStore.
    // The first getBinder call therefore builds the whole chain: capsule, bootstrapper, reducer,
    // parent dependencies, store and binder.
    this.docOpenerBinderProvider = SingleCheck.provider(DocOpenerBinder_Factory.create((Provider) stateCapsuleProvider, mviStoreProvider));
    this.mviBinderProvider = DoubleCheck.provider((Provider) docOpenerBinderProvider);
  }

  @Override
  public MviBinder<DocOpenerState, DocOpenerStoreAction, Unit, DocOpenerVS, Unit, Unit> getBinder() {
    return mviBinderProvider.get();
  }

  @Override
  public StateSaver getStateSaver() {
    // Returns the same capsule instance that the bootstrapper and binder received.
    return stateCapsuleProvider.get();
  }

  public static final class Factory implements DocOpenerScreenDIComponent.Factory {
    public Factory() {
    }

    @Override
    public DocOpenerScreenDIComponent create(DocOpenerDIComponent docOpenerDIComponent,
        OpenDocRequest openDocRequest, Bundle bundle) {
      // The Bundle is left unchecked and may be null. A new DocOpenerScreenDIModule is made for
      // each component.
      Preconditions.checkNotNull(docOpenerDIComponent);
      Preconditions.checkNotNull(openDocRequest);
      return new DaggerDocOpenerScreenDIComponent(new DocOpenerScreenDIModule(), docOpenerDIComponent, openDocRequest, bundle);
    }
  }

  /**
   * Adapter that exposes the parent component's accessor as a Provider, calling it again on every
   * get.
   */
  public static final class DocCardFactoryProviderProvider implements Provider<DocCardFactoryProvider> {
    public final DocOpenerDIComponent docOpenerDIComponent;

    public DocCardFactoryProviderProvider(DocOpenerDIComponent docOpenerDIComponent) {
      this.docOpenerDIComponent = docOpenerDIComponent;
    }

    @Override
    public DocCardFactoryProvider get() {
      // checkNotNullFromComponent throws if the parent returns null, because this binding is not
      // nullable.
      return Preconditions.checkNotNullFromComponent(docOpenerDIComponent.getDocCardFactoryProvider());
    }
  }

  public static final class AttachmentsLoadingManagerProvider implements Provider<AttachmentsLoadingManager> {
    public final DocOpenerDIComponent docOpenerDIComponent;

    public AttachmentsLoadingManagerProvider(DocOpenerDIComponent docOpenerDIComponent) {
      this.docOpenerDIComponent = docOpenerDIComponent;
    }

    @Override
    public AttachmentsLoadingManager get() {
      // Same pattern as above. In DaggerDocOpenerDIComponent the accessor returns the stored
      // manager, which its Factory has already null-checked.
      return Preconditions.checkNotNullFromComponent(docOpenerDIComponent.getAttachmentsLoadingManager());
    }
  }
}
