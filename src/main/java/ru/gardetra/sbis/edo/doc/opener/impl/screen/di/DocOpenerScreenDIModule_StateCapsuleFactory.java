/*
 * Dagger factory that turns the optional saved-state Bundle into a StateCapsule of DocOpenerState
 * by calling the module's stateCapsule method. get reads the Bundle provider on each call and
 * delegates to the static stateCapsule helper. In the screen component this factory sits behind
 * DoubleCheck, so the module method runs once per component.
 */
package ru.gardetra.sbis.edo.doc.opener.impl.screen.di;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.common.mvi.StateCapsule;
import ru.gardetra.sbis.edo.doc.opener.impl.screen.store.state.DocOpenerState;

@DaggerGenerated
public final class DocOpenerScreenDIModule_StateCapsuleFactory implements Factory<StateCapsule<DocOpenerState>> {
  public final DocOpenerScreenDIModule module;

  public final Provider<Bundle> bundleProvider;

  public DocOpenerScreenDIModule_StateCapsuleFactory(DocOpenerScreenDIModule module,
      Provider<Bundle> bundleProvider) {
    this.module = module;
    this.bundleProvider = bundleProvider;
  }

  @Override
  public StateCapsule<DocOpenerState> get() {
    return stateCapsule(module, bundleProvider.get());
  }

  public static DocOpenerScreenDIModule_StateCapsuleFactory create(DocOpenerScreenDIModule module,
      Provider<Bundle> bundleProvider) {
    return new DocOpenerScreenDIModule_StateCapsuleFactory(module, bundleProvider);
  }

  public static StateCapsule<DocOpenerState> stateCapsule(DocOpenerScreenDIModule instance,
      Bundle savedState) {
    // checkNotNullFromProvides throws if the module method returns null, so callers always receive
    // a capsule. The Bundle passed in, however, may be null.
    return Preconditions.checkNotNullFromProvides(instance.stateCapsule(savedState));
  }
}
