/*
 * Wires the object graph for a slider over a fixed set of viewer arguments and hands out its
 * presenter. The nested factory checks the five caller inputs for null and builds the component.
 * Its constructor only links providers: caller values are wrapped as constant providers, and the
 * slider manager is built from the facades, the thumbnail helpers, the display args and the args
 * source. The presenter is built from its args, that manager, an immersive-mode handler and a
 * lifecycle holder. Nothing beyond the wrapped inputs is created until getPresenter is first
 * called.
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
import ru.gardetra.sbis.viewer.decl.viewer.ViewerFacade;
import ru.gardetra.sbis.viewer.impl.stub.StubThumbnailParamsFactory;
import ru.gardetra.sbis.viewer.impl.stub.StubThumbnailParamsFactory_Factory;
import ru.gardetra.sbis.viewer.slider.presentation.PresenterArgs;
import ru.gardetra.sbis.viewer.slider.presentation.ViewerSliderPresenter;
import ru.gardetra.sbis.viewer.slider.presentation.ViewerSliderPresenterImpl;
import ru.gardetra.sbis.viewer.slider.presentation.ViewerSliderPresenterImpl_Factory;
import ru.gardetra.sbis.viewer.slider.presentation.immersive_mode.ImmersiveModeHandler_Factory;
import ru.gardetra.sbis.viewer.slider.presentation.manager.SliderManager;
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.config.ThumbnailListConfigFactory;
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.config.ThumbnailListConfigFactory_Factory;

@DaggerGenerated
public final class DaggerFixedViewerSliderComponent implements FixedViewerSliderComponent {
  public Provider<PresenterArgs> presenterArgsProvider;

  public Provider<List<? extends ViewerFacade>> facadesProvider;

  public Provider<Context> contextProvider;

  public Provider<StubThumbnailParamsFactory> stubThumbnailParamsFactoryProvider;

  public Provider<ThumbnailListConfigFactory> thumbnailListConfigFactoryProvider;

  public Provider<ThumbnailListDisplayArgs> thumbnailListDisplayArgsProvider;

  public Provider<ViewerArgsSource.Fixed> viewerArgsSourceProvider;

  /**
   * Held behind DoubleCheck, so at most one SliderManager exists per component.
   */
  public Provider<SliderManager> sliderManagerProvider;

  public Provider<LifecycleHolderImpl> lifecycleHolderImplProvider;

  /**
   * Wraps the single-check holder provider in a double-check one and exposes it under the
   * LifecycleHolder interface. The raw cast is what lets a Provider<LifecycleHolderImpl> stand in
   * as a Provider<LifecycleHolder>.
   */
  public Provider<LifecycleHolder> lifecycleHolderProvider;

  public Provider<ViewerSliderPresenterImpl> presenterImplProvider;

  /**
   * Double-checked, so the unscoped presenterImplProvider is asked only once and every
   * getPresenter call returns the same presenter.
   */
  public Provider<ViewerSliderPresenter> presenterProvider;

  public DaggerFixedViewerSliderComponent(FixedSliderManagerDIModule fixedSliderManagerDIModuleParam,
      Context contextParam, List<? extends ViewerFacade> facadesParam,
      PresenterArgs presenterArgsParam, ThumbnailListDisplayArgs displayArgsParam,
      ViewerArgsSource.Fixed viewerArgsSourceParam) {

    initialize(fixedSliderManagerDIModuleParam, contextParam, facadesParam, presenterArgsParam, displayArgsParam, viewerArgsSourceParam);

  }

  public static FixedViewerSliderComponent.Factory factory() {
    return new FixedComponentFactory();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final FixedSliderManagerDIModule fixedSliderManagerDIModuleParam,
      final Context contextParam, final List<? extends ViewerFacade> facadesParam,
      final PresenterArgs presenterArgsParam, final ThumbnailListDisplayArgs displayArgsParam,
      final ViewerArgsSource.Fixed viewerArgsSourceParam) {
    // These assignments must stay in this order. Each provider is read from its field when it is
    // passed to a later factory, so moving a line below its first use would hand that factory a
    // null provider, which fails only when the graph is resolved. InstanceFactory.create rejects a
    // null value right here.
    this.presenterArgsProvider = InstanceFactory.create(presenterArgsParam);
    this.facadesProvider = InstanceFactory.create(facadesParam);
    this.contextProvider = InstanceFactory.create(contextParam);
    this.stubThumbnailParamsFactoryProvider = StubThumbnailParamsFactory_Factory.create(contextProvider);
    this.thumbnailListConfigFactoryProvider = ThumbnailListConfigFactory_Factory.create(contextProvider);
    this.thumbnailListDisplayArgsProvider = InstanceFactory.create(displayArgsParam);
    this.viewerArgsSourceProvider = InstanceFactory.create(viewerArgsSourceParam);
    this.sliderManagerProvider = DoubleCheck.provider(FixedSliderManagerDIModule_SliderManagerFactory.create(fixedSliderManagerDIModuleParam, facadesProvider, stubThumbnailParamsFactoryProvider, thumbnailListConfigFactoryProvider, thumbnailListDisplayArgsProvider, viewerArgsSourceProvider));
    this.lifecycleHolderImplProvider = SingleCheck.provider(LifecycleHolderImpl_Factory.create());
    this.lifecycleHolderProvider = DoubleCheck.provider((Provider) lifecycleHolderImplProvider);
    this.presenterImplProvider = ViewerSliderPresenterImpl_Factory.create(presenterArgsProvider, sliderManagerProvider, ImmersiveModeHandler_Factory.create(), lifecycleHolderProvider);
    this.presenterProvider = DoubleCheck.provider((Provider) presenterImplProvider);
  }

  /**
   * The first call builds the whole chain below the presenter: the scoped slider manager with its
   * thumbnail helpers, then the lifecycle holder, then the presenter itself. Later calls reuse the
   * cached presenter.
   */
  @Override
  public ViewerSliderPresenter getPresenter() {
    return presenterProvider.get();
  }

  public static final class FixedComponentFactory implements FixedViewerSliderComponent.Factory {
    public FixedComponentFactory() {}

    @Override
    public FixedViewerSliderComponent create(Context context, List<? extends ViewerFacade> facades,
        PresenterArgs presenterArgs, ThumbnailListDisplayArgs displayArgs,
        ViewerArgsSource.Fixed viewerArgsSource) {
      // These checks throw NullPointerException before any provider is built. A new module is
      // created here, so each component gets its own module instance.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(facades);
      Preconditions.checkNotNull(presenterArgs);
      Preconditions.checkNotNull(displayArgs);
      Preconditions.checkNotNull(viewerArgsSource);
      return new DaggerFixedViewerSliderComponent(new FixedSliderManagerDIModule(), context, facades, presenterArgs, displayArgs, viewerArgsSource);
    }
  }
}
