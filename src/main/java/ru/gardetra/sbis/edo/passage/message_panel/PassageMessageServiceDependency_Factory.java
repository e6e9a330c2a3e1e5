/*
 * Assembles PassageMessageServiceDependency from a service wrapper and two result helpers, one for
 * messages and one for drafts. The providers sit in public final fields set once by the
 * constructor or create(), and nothing is fetched from them until get().
 */
package ru.gardetra.sbis.edo.passage.message_panel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class PassageMessageServiceDependency_Factory implements Factory<PassageMessageServiceDependency> {
  public final Provider<PassageMessageServiceWrapper> wrapperProvider;

  public final Provider<PassageMessageResultHelper> messageResultHelperProvider;

  public final Provider<PassageDraftResultHelper> draftResultHelperProvider;

  public PassageMessageServiceDependency_Factory(Provider<PassageMessageServiceWrapper> wrapperProvider,
      Provider<PassageMessageResultHelper> messageResultHelperProvider,
      Provider<PassageDraftResultHelper> draftResultHelperProvider) {
    this.wrapperProvider = wrapperProvider;
    this.messageResultHelperProvider = messageResultHelperProvider;
    this.draftResultHelperProvider = draftResultHelperProvider;
  }

  @Override
  public PassageMessageServiceDependency get() {
    // Each call fetches the wrapper, then the message helper, then the draft helper, and wraps
    // them in a new dependency object; no instance is cached here, so any reuse has to come from
    // the providers themselves.
    return newInstance(wrapperProvider.get(), messageResultHelperProvider.get(), draftResultHelperProvider.get());
  }

  public static PassageMessageServiceDependency_Factory create(
      javax.inject.Provider<PassageMessageServiceWrapper> wrapperProvider,
      javax.inject.Provider<PassageMessageResultHelper> messageResultHelperProvider,
      javax.inject.Provider<PassageDraftResultHelper> draftResultHelperProvider) {
    return new PassageMessageServiceDependency_Factory(wrapperProvider, messageResultHelperProvider, draftResultHelperProvider);
  }

  // Direct construction path used by get(); callers holding ready-made objects can use it without
  // going through any provider.
  public static PassageMessageServiceDependency newInstance(PassageMessageServiceWrapper wrapper,
      PassageMessageResultHelper messageResultHelper, PassageDraftResultHelper draftResultHelper) {
    return new PassageMessageServiceDependency(wrapper, messageResultHelper, draftResultHelper);
  }
}
