/*
 * Supplies a theme change callback, a Kotlin Function0 that takes no arguments and returns Unit,
 * by passing the MyProfileFragment from its provider to the module's provideThemeChangeListener.
 * get() resolves the fragment each time and the static helper rejects null.
 */
package ru.gardetra.sbis.my_profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.gardetra.sbis.my_profile.ui.MyProfileFragment;

@DaggerGenerated
public final class MyProfileModule_ProvideThemeChangeListenerFactory implements Factory<Function0<Unit>> {
  public final MyProfileModule module;

  public final Provider<MyProfileFragment> fragmentProvider;

  public MyProfileModule_ProvideThemeChangeListenerFactory(MyProfileModule module,
      Provider<MyProfileFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Function0<Unit> get() {
    return provideThemeChangeListener(module, fragmentProvider.get());
  }

  public static MyProfileModule_ProvideThemeChangeListenerFactory create(MyProfileModule module,
      Provider<MyProfileFragment> fragmentProvider) {
    return new MyProfileModule_ProvideThemeChangeListenerFactory(module, fragmentProvider);
  }

  public static Function0<Unit> provideThemeChangeListener(MyProfileModule instance,
      MyProfileFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns no callback, so
    // injected code can invoke it without a null check.
    return Preconditions.checkNotNullFromProvides(instance.provideThemeChangeListener(fragment));
  }
}
