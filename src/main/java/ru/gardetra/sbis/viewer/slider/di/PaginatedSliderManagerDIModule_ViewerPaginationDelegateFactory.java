/*
 * Supplies the ViewerPaginationDelegate<ViewerArgs> type that the slider-manager factory takes as
 * a provider. It does so by passing a PaginatedSliderInteractor and a PaginatedSliderFilterFactory
 * to the module's viewerPaginationDelegate method. The interactor provider's type matches what the
 * interactor factory produces, so the pieces can chain from interactor to delegate to manager.
 * Providers are stored at construction and resolved only in get().
 */
package ru.gardetra.sbis.viewer.slider.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.viewer.decl.slider.source.paginated.PaginatedSliderFilterFactory;
import ru.gardetra.sbis.viewer.decl.slider.source.paginated.PaginatedSliderInteractor;
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs;
import ru.gardetra.sbis.viewer.slider.presentation.manager.paginated.delegate.ViewerPaginationDelegate;

@DaggerGenerated
public final class PaginatedSliderManagerDIModule_ViewerPaginationDelegateFactory implements Factory<ViewerPaginationDelegate<ViewerArgs>> {
  public final PaginatedSliderManagerDIModule module;

  public final Provider<PaginatedSliderInteractor<Object, ViewerArgs>> interactorProvider;

  public final Provider<PaginatedSliderFilterFactory<Object, ViewerArgs>> filterFactoryProvider;

  public PaginatedSliderManagerDIModule_ViewerPaginationDelegateFactory(
      PaginatedSliderManagerDIModule module,
      Provider<PaginatedSliderInteractor<Object, ViewerArgs>> interactorProvider,
      Provider<PaginatedSliderFilterFactory<Object, ViewerArgs>> filterFactoryProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.filterFactoryProvider = filterFactoryProvider;
  }

  @Override
  public ViewerPaginationDelegate<ViewerArgs> get() {
    // The interactor is fetched before the filter factory on every call, so the delegate gets
    // whatever instance the interactor provider yields at that moment.
    return viewerPaginationDelegate(module, interactorProvider.get(), filterFactoryProvider.get());
  }

  public static PaginatedSliderManagerDIModule_ViewerPaginationDelegateFactory create(
      PaginatedSliderManagerDIModule module,
      Provider<PaginatedSliderInteractor<Object, ViewerArgs>> interactorProvider,
      Provider<PaginatedSliderFilterFactory<Object, ViewerArgs>> filterFactoryProvider) {
    return new PaginatedSliderManagerDIModule_ViewerPaginationDelegateFactory(module, interactorProvider, filterFactoryProvider);
  }

  public static ViewerPaginationDelegate<ViewerArgs> viewerPaginationDelegate(
      PaginatedSliderManagerDIModule instance,
      PaginatedSliderInteractor<Object, ViewerArgs> interactor,
      PaginatedSliderFilterFactory<Object, ViewerArgs> filterFactory) {
    // A null delegate from the module fails fast here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.viewerPaginationDelegate(interactor, filterFactory));
  }
}
