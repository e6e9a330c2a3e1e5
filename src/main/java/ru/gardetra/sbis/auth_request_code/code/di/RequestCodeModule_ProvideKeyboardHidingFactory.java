/*
 * Supplies OnFocusKeyboardHiding from RequestCodeModule.provideKeyboardHiding, which takes no
 * inputs. Every get() calls the module again; the one-instance behaviour comes only from the
 * DoubleCheck wrapper in the component.
 */
package ru.gardetra.sbis.auth_request_code.code.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.login.common.utils.delegates.OnFocusKeyboardHiding;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RequestCodeModule_ProvideKeyboardHidingFactory implements Factory<OnFocusKeyboardHiding> {
  public final RequestCodeModule module;

  public RequestCodeModule_ProvideKeyboardHidingFactory(RequestCodeModule module) {
    this.module = module;
  }

  @Override
  public OnFocusKeyboardHiding get() {
    return provideKeyboardHiding(module);
  }

  public static RequestCodeModule_ProvideKeyboardHidingFactory create(RequestCodeModule module) {
    return new RequestCodeModule_ProvideKeyboardHidingFactory(module);
  }

  // Throws NullPointerException if the module returns null.
  public static OnFocusKeyboardHiding provideKeyboardHiding(RequestCodeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideKeyboardHiding());
  }
}
