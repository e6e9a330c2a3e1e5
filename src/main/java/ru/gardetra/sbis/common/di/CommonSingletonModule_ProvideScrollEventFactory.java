/*
 * Supplies ScrollHelper by passing a Context from contextProvider to
 * CommonSingletonModule.createScrollHelper; despite the factory's name, that is the method it
 * calls. No helper is cached, so every get() call re-reads the navigation height through the
 * module.
 */
package ru.gardetra.sbis.common.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.scroll.ScrollHelper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonSingletonModule_ProvideScrollEventFactory implements Factory<ScrollHelper> {
  public final CommonSingletonModule module;

  public final Provider<Context> contextProvider;

  public CommonSingletonModule_ProvideScrollEventFactory(CommonSingletonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ScrollHelper get() {
    // The Context is resolved fresh on each call before the resource lookup happens.
    return provideScrollEvent(module, contextProvider.get());
  }

  public static CommonSingletonModule_ProvideScrollEventFactory create(
      CommonSingletonModule module, Provider<Context> contextProvider) {
    return new CommonSingletonModule_ProvideScrollEventFactory(module, contextProvider);
  }

  // provideScrollEvent delegates to createScrollHelper and throws NullPointerException on a null
  // result.
  public static ScrollHelper provideScrollEvent(CommonSingletonModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.createScrollHelper(context));
  }
}
