/*
 * Dagger factory for DocOpenerStore, which combines an MVI bootstrapper and state reducer over
 * DocOpenerState with a doc card factory provider and the attachments loading manager. The four
 * providers are fixed at construction through create. Every get resolves them in field order and
 * passes the results to newInstance, which calls the store constructor. A change to that
 * constructor's parameters therefore has to be mirrored in newInstance, get, create and the fields
 * together.
 */
package ru.gardetra.sbis.edo.doc.opener.impl.screen.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager;
import ru.gardetra.sbis.edo.common.mvi.MviBootstrapper;
import ru.gardetra.sbis.edo.common.mvi.MviStateReducer;
import ru.gardetra.sbis.edo.doc.opener.impl.DocCardFactoryProvider;
import ru.gardetra.sbis.edo.doc.opener.impl.screen.store.state.DocOpenerState;
import ru.gardetra.sbis.edo.doc.opener.impl.screen.store.state.DocOpenerStateChange;

@DaggerGenerated
public final class DocOpenerStore_Factory implements Factory<DocOpenerStore> {
  /**
   * Typed to the MviBootstrapper interface rather than a concrete class, so any bootstrapper that
   * emits DocOpenerStoreAction values for DocOpenerState fits here.
   */
  public final Provider<MviBootstrapper<DocOpenerState, DocOpenerStoreAction>> bootstrapperProvider;

  public final Provider<MviStateReducer<DocOpenerState, DocOpenerStateChange>> reducerProvider;

  public final Provider<DocCardFactoryProvider> docCardFactoryProvider;

  public final Provider<AttachmentsLoadingManager> attachmentsLoadingManagerProvider;

  public DocOpenerStore_Factory(
      Provider<MviBootstrapper<DocOpenerState, DocOpenerStoreAction>> bootstrapperProvider,
      Provider<MviStateReducer<DocOpenerState, DocOpenerStateChange>> reducerProvider,
      Provider<DocCardFactoryProvider> docCardFactoryProvider,
      Provider<AttachmentsLoadingManager> attachmentsLoadingManagerProvider) {
    this.bootstrapperProvider = bootstrapperProvider;
    this.reducerProvider = reducerProvider;
    this.docCardFactoryProvider = docCardFactoryProvider;
    this.attachmentsLoadingManagerProvider = attachmentsLoadingManagerProvider;
  }

  @Override
  public DocOpenerStore get() {
    // Each call asks all four providers again and builds a separate store. Whether stores share
    // their dependencies depends on how those providers were scoped where they were created.
    return newInstance(bootstrapperProvider.get(), reducerProvider.get(), docCardFactoryProvider.get(), attachmentsLoadingManagerProvider.get());
  }

  public static DocOpenerStore_Factory create(
      Provider<MviBootstrapper<DocOpenerState, DocOpenerStoreAction>> bootstrapperProvider,
      Provider<MviStateReducer<DocOpenerState, DocOpenerStateChange>> reducerProvider,
      Provider<DocCardFactoryProvider> docCardFactoryProvider,
      Provider<AttachmentsLoadingManager> attachmentsLoadingManagerProvider) {
    return new DocOpenerStore_Factory(bootstrapperProvider, reducerProvider, docCardFactoryProvider, attachmentsLoadingManagerProvider);
  }

  public static DocOpenerStore newInstance(
      MviBootstrapper<DocOpenerState, DocOpenerStoreAction> bootstrapper,
      MviStateReducer<DocOpenerState, DocOpenerStateChange> reducer,
      DocCardFactoryProvider docCardFactoryProvider,
      AttachmentsLoadingManager attachmentsLoadingManager) {
    return new DocOpenerStore(bootstrapper, reducer, docCardFactoryProvider, attachmentsLoadingManager);
  }
}
