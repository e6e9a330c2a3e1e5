/*
 * Dagger factory that builds a DocOpenerBootstrapper from two providers: a state restorer for
 * DocOpenerState and the OpenDocRequest. create stores the providers once. get then takes a value
 * from each and hands both to newInstance, which can also be called directly with ready-made
 * arguments.
 */
package ru.gardetra.sbis.edo.doc.opener.impl.screen.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.common.mvi.StateRestorer;
import ru.gardetra.sbis.edo.doc.opener.decl.OpenDocRequest;
import ru.gardetra.sbis.edo.doc.opener.impl.screen.store.state.DocOpenerState;

@DaggerGenerated
public final class DocOpenerBootstrapper_Factory implements Factory<DocOpenerBootstrapper> {
  public final Provider<StateRestorer<DocOpenerState>> stateRestorerProvider;

  public final Provider<OpenDocRequest> openDocRequestProvider;

  public DocOpenerBootstrapper_Factory(Provider<StateRestorer<DocOpenerState>> stateRestorerProvider,
      Provider<OpenDocRequest> openDocRequestProvider) {
    this.stateRestorerProvider = stateRestorerProvider;
    this.openDocRequestProvider = openDocRequestProvider;
  }

  @Override
  public DocOpenerBootstrapper get() {
    // The providers are asked in constructor-parameter order, restorer first and then request.
    // Each call constructs a fresh bootstrapper, so any sharing has to come from the providers
    // passed in.
    return newInstance(stateRestorerProvider.get(), openDocRequestProvider.get());
  }

  public static DocOpenerBootstrapper_Factory create(
      Provider<StateRestorer<DocOpenerState>> stateRestorerProvider,
      Provider<OpenDocRequest> openDocRequestProvider) {
    return new DocOpenerBootstrapper_Factory(stateRestorerProvider, openDocRequestProvider);
  }

  public static DocOpenerBootstrapper newInstance(StateRestorer<DocOpenerState> stateRestorer,
      OpenDocRequest openDocRequest) {
    return new DocOpenerBootstrapper(stateRestorer, openDocRequest);
  }
}
