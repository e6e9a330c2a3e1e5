/*
 * Builds ViewerSliderPresenterImpl straight from its constructor, using presenter arguments, a
 * SliderManager, an ImmersiveModeHandler and a LifecycleHolder taken from four providers. No
 * module or null check is involved, because a constructor call cannot yield null.
 */
package ru.gardetra.sbis.viewer.slider.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.viewer.slider.di.LifecycleHolder;
import ru.gardetra.sbis.viewer.slider.presentation.immersive_mode.ImmersiveModeHandler;
import ru.gardetra.sbis.viewer.slider.presentation.manager.SliderManager;

@DaggerGenerated
public final class ViewerSliderPresenterImpl_Factory implements Factory<ViewerSliderPresenterImpl> {
  public final Provider<PresenterArgs> argsProvider;

  public final Provider<SliderManager> managerProvider;

  public final Provider<ImmersiveModeHandler> handlerProvider;

  public final Provider<LifecycleHolder> holderProvider;

  public ViewerSliderPresenterImpl_Factory(Provider<PresenterArgs> argsProvider,
      Provider<SliderManager> managerProvider, Provider<ImmersiveModeHandler> handlerProvider,
      Provider<LifecycleHolder> holderProvider) {
    this.argsProvider = argsProvider;
    this.managerProvider = managerProvider;
    this.handlerProvider = handlerProvider;
    this.holderProvider = holderProvider;
  }

  @Override
  public ViewerSliderPresenterImpl get() {
    // All four providers are queried on each call, in constructor parameter order. Because
    // newInstance uses new, each call yields a separate presenter.
    return newInstance(argsProvider.get(), managerProvider.get(), handlerProvider.get(), holderProvider.get());
  }

  public static ViewerSliderPresenterImpl_Factory create(Provider<PresenterArgs> argsProvider,
      Provider<SliderManager> managerProvider, Provider<ImmersiveModeHandler> handlerProvider,
      Provider<LifecycleHolder> holderProvider) {
    return new ViewerSliderPresenterImpl_Factory(argsProvider, managerProvider, handlerProvider, holderProvider);
  }

  public static ViewerSliderPresenterImpl newInstance(PresenterArgs args, SliderManager manager,
      ImmersiveModeHandler handler, LifecycleHolder holder) {
    // Lets code that already holds the four values build the presenter without any providers.
    return new ViewerSliderPresenterImpl(args, manager, handler, holder);
  }
}
