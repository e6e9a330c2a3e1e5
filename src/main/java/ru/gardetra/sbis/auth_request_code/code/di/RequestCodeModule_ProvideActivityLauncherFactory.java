/*
 * Supplies the ActivityResultLauncher for Intents by passing the fragment to
 * RequestCodeModule.provideActivityLauncher. get() reads the fragment from its provider at call
 * time and delegates to the static helper, which turns a null result from the module into a
 * NullPointerException. The component wraps this factory in DoubleCheck, so the module method runs
 * once per component.
 */
package ru.gardetra.sbis.auth_request_code.code.di;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_request_code.code.presentation.RequestCodeFragment;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RequestCodeModule_ProvideActivityLauncherFactory implements Factory<ActivityResultLauncher<Intent>> {
  public final RequestCodeModule module;

  public final Provider<RequestCodeFragment> fragmentProvider;

  public RequestCodeModule_ProvideActivityLauncherFactory(RequestCodeModule module,
      Provider<RequestCodeFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ActivityResultLauncher<Intent> get() {
    // The fragment is resolved only now, so the launcher is created no earlier than the first
    // request for it.
    return provideActivityLauncher(module, fragmentProvider.get());
  }

  public static RequestCodeModule_ProvideActivityLauncherFactory create(RequestCodeModule module,
      Provider<RequestCodeFragment> fragmentProvider) {
    return new RequestCodeModule_ProvideActivityLauncherFactory(module, fragmentProvider);
  }

  public static ActivityResultLauncher<Intent> provideActivityLauncher(RequestCodeModule instance,
      RequestCodeFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivityLauncher(fragment));
  }
}
