/*
 * Supplies a PaginatedSliderInteractor over Object items and ViewerArgs by handing a Context and a
 * PaginatedViewerComponentsFactory to the module's paginatedSliderInteractor method. The
 * constructor only stores the module and two providers. get() resolves both providers on each call
 * and then goes through the static paginatedSliderInteractor helper, which callers that already
 * hold the values can also use.
 */
package ru.gardetra.sbis.viewer.slider.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.viewer.decl.slider.source.paginated.PaginatedSliderInteractor;
import ru.gardetra.sbis.viewer.decl.slider.source.paginated.PaginatedViewerComponentsFactory;
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs;

@DaggerGenerated
public final class PaginatedSliderManagerDIModule_PaginatedSliderInteractorFactory implements Factory<PaginatedSliderInteractor<Object, ViewerArgs>> {
  public final PaginatedSliderManagerDIModule module;

  public final Provider<Context> contextProvider;

  public final Provider<PaginatedViewerComponentsFactory<Object, ViewerArgs>> factoryProvider;

  /**
   * Stores the providers without invoking them, so neither dependency is resolved until get()
   * runs.
   */
  public PaginatedSliderManagerDIModule_PaginatedSliderInteractorFactory(
      PaginatedSliderManagerDIModule module, Provider<Context> contextProvider,
      Provider<PaginatedViewerComponentsFactory<Object, ViewerArgs>> factoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PaginatedSliderInteractor<Object, ViewerArgs> get() {
    // Both providers are asked on every call. Whether the interactor is shared or fresh is decided
    // by those providers and the module method, not here.
    return paginatedSliderInteractor(module, contextProvider.get(), factoryProvider.get());
  }

  public static PaginatedSliderManagerDIModule_PaginatedSliderInteractorFactory create(
      PaginatedSliderManagerDIModule module, Provider<Context> contextProvider,
      Provider<PaginatedViewerComponentsFactory<Object, ViewerArgs>> factoryProvider) {
    return new PaginatedSliderManagerDIModule_PaginatedSliderInteractorFactory(module, contextProvider, factoryProvider);
  }

  public static PaginatedSliderInteractor<Object, ViewerArgs> paginatedSliderInteractor(
      PaginatedSliderManagerDIModule instance, Context context,
      PaginatedViewerComponentsFactory<Object, ViewerArgs> factory) {
    // A null return from the module is rejected here with a NullPointerException instead of
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.paginatedSliderInteractor(context, factory));
  }
}
