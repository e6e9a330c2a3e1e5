/*
 * Passes the TimelineDI instance to TimelineDIModule.mobileDocflow and returns the resulting
 * kotlin Lazy wrapper, not a MobileDocflow itself. Each get calls the module again; the
 * component's DoubleCheck keeps the first wrapper.
 */
package ru.gardetra.sbis.edo.timeline.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.edo.timeline.decl.TimelineDI;
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TimelineDIModule_MobileDocflowFactory implements Factory<Lazy<MobileDocflow>> {
  public final TimelineDIModule module;

  public final Provider<TimelineDI> timelineDIProvider;

  public TimelineDIModule_MobileDocflowFactory(TimelineDIModule module,
      Provider<TimelineDI> timelineDIProvider) {
    this.module = module;
    this.timelineDIProvider = timelineDIProvider;
  }

  @Override
  public Lazy<MobileDocflow> get() {
    return mobileDocflow(module, timelineDIProvider.get());
  }

  public static TimelineDIModule_MobileDocflowFactory create(TimelineDIModule module,
      Provider<TimelineDI> timelineDIProvider) {
    return new TimelineDIModule_MobileDocflowFactory(module, timelineDIProvider);
  }

  public static Lazy<MobileDocflow> mobileDocflow(TimelineDIModule instance,
      TimelineDI timelineDI) {
    // The null check covers only the Lazy wrapper; whether the wrapped MobileDocflow can be null
    // depends on the module's Lazy.
    return Preconditions.checkNotNullFromProvides(instance.mobileDocflow(timelineDI));
  }
}
