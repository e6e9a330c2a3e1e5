/*
 * Wires the object graph for a slider whose viewer arguments come from a paginated source, and
 * hands out its presenter. The factory null-checks the caller inputs and builds the component.
 * initialize links providers so the paginated args source feeds a components factory, which feeds
 * both an interactor and a filter factory. Those two feed a pagination delegate, and the delegate
 * joins the facades, the thumbnail helpers and the display args in the slider manager. The
 * presenter then combines its args, that manager, an immersive-mode handler and a lifecycle
 * holder, and nothing past the wrapped inputs is created before the first getPresenter call.
 */
package ru.gardetra.sbis.viewer.slider.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.viewer.decl.slider.ThumbnailListDisplayArgs;
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerArgsSource;
import ru.gardetra.sbis.viewer.decl.slider.source.paginated.PaginatedSliderFilterFactory;
import ru.gardetra.sbis.viewer.decl.slider.source.paginated.PaginatedSliderInteractor;
import ru.gardetra.sbis.viewer.decl.slider.source.paginated.PaginatedViewerComponentsFactory;
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs;
import ru.gardetra.sbis.viewer.decl.viewer.ViewerFacade;
import ru.gardetra.sbis.viewer.impl.stub.StubThumbnailParamsFactory;
import ru.gardetra.sbis.viewer.impl.stub.StubThumbnailParamsFactory_Factory;
import ru.gardetra.sbis.viewer.slider.presentation.PresenterArgs;
import ru.gardetra.sbis.viewer.slider.presentation.ViewerSliderPresenter;
import ru.gardetra.sbis.viewer.slider.presentation.ViewerSliderPresenterImpl;
import ru.gardetra.sbis.viewer.slider.presentation.ViewerSliderPresenterImpl_Factory;
import ru.gardetra.sbis.viewer.slider.presentation.immersive_mode.ImmersiveModeHandler_Factory;
import ru.gardetra.sbis.viewer.slider.presentation.manager.SliderManager;
import ru.gardetra.sbis.viewer.slider.presentation.manager.paginated.delegate.ViewerPaginationDelegate;
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.config.ThumbnailListConfigFactory;
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.config.ThumbnailListConfigFactory_Factory;

@DaggerGenerated
public final class DaggerPaginatedViewerSliderComponent implements PaginatedViewerSliderComponent {
  public Provider<PresenterArgs> presenterArgsProvider;

  public Provider<List<? extends ViewerFacade>> facadesProvider;

  public Provider<Context> contextProvider;

  public Provider<StubThumbnailParamsFactory> stubThumbnailParamsFactoryProvider;

  public Provider<ThumbnailListDisplayArgs> thumbnailListDisplayArgsProvider;

  public Provider<ThumbnailListConfigFactory> thumbnailListConfigFactoryProvider;

  public Provider<ViewerArgsSource.Paginated<Object, ViewerArgs>> paginatedArgsSourceProvider;

  /**
   * Double-checked, so the interactor and the filter factory receive the same
   * PaginatedViewerComponentsFactory instance.
   */
  public Provider<PaginatedViewerComponentsFactory<Object, ViewerArgs>> componentsFactoryProvider;

  public Provider<PaginatedSliderInteractor<Object, ViewerArgs>> interactorProvider;

  public Provider<PaginatedSliderFilterFactory<Object, ViewerArgs>> filterFactoryProvider;

  /**
   * Built from the scoped interactor and filter factory, so the delegate and everything that
   * reaches it share those single instances.
   */
  public Provider<ViewerPaginationDelegate<ViewerArgs>> paginationDelegateProvider;

  /**
   * Scoped slider manager. It receives the paginated args source directly, as well as indirectly
   * through the delegate's chain.
   */
  public Provider<SliderManager> sliderManagerProvider;

  public Provider<LifecycleHolderImpl> lifecycleHolderImplProvider;

  public Provider<LifecycleHolder> lifecycleHolderProvider;

  public Provider<ViewerSliderPresenterImpl> presenterImplProvider;

  public Provider<ViewerSliderPresenter> presenterProvider;

  public DaggerPaginatedViewerSliderComponent(PaginatedSliderManagerDIModule paginatedSliderManagerDIModuleParam,
      Context contextParam, List<? extends ViewerFacade> facadesParam,
      PresenterArgs presenterArgsParam, ThumbnailListDisplayArgs displayArgsParam,
      ViewerArgsSource.Paginated<Object, ViewerArgs> paginatedArgsSourceParam) {

    initialize(paginatedSliderManagerDIModuleParam, contextParam, facadesParam, presenterArgsParam, displayArgsParam, paginatedArgsSourceParam);

  }

  public static PaginatedViewerSliderComponent.Factory factory() {
    return new PaginatedComponentFactory();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final PaginatedSliderManagerDIModule paginatedSliderManagerDIModuleParam,
      final Context contextParam, final List<? extends ViewerFacade> facadesParam,
      final PresenterArgs presenterArgsParam, final ThumbnailListDisplayArgs displayArgsParam,
      final ViewerArgsSource.Paginated<Object, ViewerArgs> paginatedArgsSourceParam) {
    // Order matters here. componentsFactoryProvider must be set before the interactor and filter
    // providers that read it, both of those before the delegate, and the delegate before the
    // slider manager; a provider used before its assignment would be passed on as null. Caller
    // values wrapped with InstanceFactory.create throw NullPointerException here if they are null.
    this.presenterArgsProvider = InstanceFactory.create(presenterArgsParam);
    this.facadesProvider = InstanceFactory.create(facadesParam);
    this.contextProvider = InstanceFactory.create(contextParam);
    // The stub params and thumbnail config factories are unscoped. Their only consumer here is the
    // scoped slider manager, so each is built at most once per component.
    this.stubThumbnailParamsFactoryProvider = StubThumbnailParamsFactory_Factory.create(contextProvider);
    this.thumbnailListDisplayArgsProvider = InstanceFactory.create(displayArgsParam);
    this.thumbnailListConfigFactoryProvider = ThumbnailListConfigFactory_Factory.create(contextProvider);
    this.paginatedArgsSourceProvider = InstanceFactory.create(paginatedArgsSourceParam);
    this.componentsFactoryProvider = DoubleCheck.provider(PaginatedSliderManagerDIModule_ComponentsFactoryFactory.create(paginatedSliderManagerDIModuleParam, paginatedArgsSourceProvider));
    this.interactorProvider = DoubleCheck.provider(PaginatedSliderManagerDIModule_PaginatedSliderInteractorFactory.create(paginatedSliderManagerDIModuleParam, contextProvider, componentsFactoryProvider));
    this.filterFactoryProvider = DoubleCheck.provider(PaginatedSliderManagerDIModule_PaginatedSliderFilterFactoryFactory.create(paginatedSliderManagerDIModuleParam, contextProvider, componentsFactoryProvider));
    this.paginationDelegateProvider = DoubleCheck.provider(PaginatedSliderManagerDIModule_ViewerPaginationDelegateFactory.create(paginatedSliderManagerDIModuleParam, interactorProvider, filterFactoryProvider));
    this.sliderManagerProvider = DoubleCheck.provider(PaginatedSliderManagerDIModule_SliderManagerFactory.create(paginatedSliderManagerDIModuleParam, facadesProvider, stubThumbnailParamsFactoryProvider, thumbnailListDisplayArgsProvider, thumbnailListConfigFactoryProvider, paginationDelegateProvider, paginatedArgsSourceProvider));
    // The SingleCheck provider wrapped in DoubleCheck gives one LifecycleHolderImpl, shared
    // through the LifecycleHolder binding; the raw casts only bridge the generic types.
    this.lifecycleHolderImplProvider = SingleCheck.provider(LifecycleHolderImpl_Factory.create());
    this.lifecycleHolderProvider = DoubleCheck.provider((Provider) lifecycleHolderImplProvider);
    this.presenterImplProvider = ViewerSliderPresenterImpl_Factory.create(presenterArgsProvider, sliderManagerProvider, ImmersiveModeHandler_Factory.create(), lifecycleHolderProvider);
    this.presenterProvider = DoubleCheck.provider((Provider) presenterImplProvider);
  }

  /**
   * The first call resolves the chain from the args source up through the delegate and the slider
   * manager. Later calls return the cached presenter.
   */
  @Override
  public ViewerSliderPresenter getPresenter() {
    return presenterProvider.get();
  }

  public static final class PaginatedComponentFactory implements PaginatedViewerSliderComponent.Factory {
    public PaginatedComponentFactory() {}

    @Override
    public PaginatedViewerSliderComponent create(Context context,
        List<? extends ViewerFacade> facades, PresenterArgs presenterArgs,
        ThumbnailListDisplayArgs displayArgs,
        ViewerArgsSource.Paginated<Object, ViewerArgs> paginatedArgsSource) {
      // Null inputs fail here with NullPointerException, and a new module is made per component.
      // paginatedArgsSource is typed as Paginated<Object, ViewerArgs>, the same parameters every
      // paginated provider above uses.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(facades);
      Preconditions.checkNotNull(presenterArgs);
      Preconditions.checkNotNull(displayArgs);
      Preconditions.checkNotNull(paginatedArgsSource);
      return new DaggerPaginatedViewerSliderComponent(new PaginatedSliderManagerDIModule(), context, facades, presenterArgs, displayArgs, paginatedArgsSource);
    }
  }
}
