/*
 * Creates a TimelineComponent by pulling a fragment, a TimelineDI and a TimelineComponentFactory
 * from their providers and passing all three to TimeLineModule.timeLineComponent. get resolves the
 * providers in that order on each call. The static timeLineComponent applies the null check, so a
 * module that returns null throws instead of yielding null.
 */
package ru.gardetra.sbis.wrhdoc.presentation.timeline.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.timeline.decl.TimelineComponent;
import ru.gardetra.sbis.edo.timeline.decl.TimelineComponentFactory;
import ru.gardetra.sbis.edo.timeline.decl.TimelineDI;

@DaggerGenerated
public final class TimeLineModule_TimeLineComponentFactory implements Factory<TimelineComponent> {
  public final TimeLineModule module;

  /**
   * The fragment the component is built for; resolved fresh on every get.
   */
  public final Provider<Fragment> fragmentProvider;

  public final Provider<TimelineDI> timelineDIProvider;

  /**
   * Factory object the module receives to do the construction; this class never calls it itself.
   */
  public final Provider<TimelineComponentFactory> timelineComponentFactoryProvider;

  public TimeLineModule_TimeLineComponentFactory(TimeLineModule module,
      Provider<Fragment> fragmentProvider, Provider<TimelineDI> timelineDIProvider,
      Provider<TimelineComponentFactory> timelineComponentFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.timelineDIProvider = timelineDIProvider;
    this.timelineComponentFactoryProvider = timelineComponentFactoryProvider;
  }

  @Override
  public TimelineComponent get() {
    // Each get is a separate call into the module; whether repeated calls share one component
    // depends on the module and the providers, not on this class.
    return timeLineComponent(module, fragmentProvider.get(), timelineDIProvider.get(), timelineComponentFactoryProvider.get());
  }

  public static TimeLineModule_TimeLineComponentFactory create(TimeLineModule module,
      Provider<Fragment> fragmentProvider, Provider<TimelineDI> timelineDIProvider,
      Provider<TimelineComponentFactory> timelineComponentFactoryProvider) {
    return new TimeLineModule_TimeLineComponentFactory(module, fragmentProvider, timelineDIProvider, timelineComponentFactoryProvider);
  }

  public static TimelineComponent timeLineComponent(TimeLineModule instance, Fragment fragment,
      TimelineDI timelineDI, TimelineComponentFactory timelineComponentFactory) {
    // Arguments pass through unchanged, and checkNotNullFromProvides turns a null component into
    // an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.timeLineComponent(fragment, timelineDI, timelineComponentFactory));
  }
}
