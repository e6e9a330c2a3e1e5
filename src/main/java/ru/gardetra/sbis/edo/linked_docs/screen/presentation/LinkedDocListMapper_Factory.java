/*
 * Creates a LinkedDocListMapper around a LinkedDocsOpener taken from a provider.
 */
package ru.gardetra.sbis.edo.linked_docs.screen.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.linked_docs.decl.opener.LinkedDocsOpener;

@DaggerGenerated
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LinkedDocListMapper_Factory implements Factory<LinkedDocListMapper> {
  private final Provider<LinkedDocsOpener> openerProvider;

  public LinkedDocListMapper_Factory(Provider<LinkedDocsOpener> openerProvider) {
    this.openerProvider = openerProvider;
  }

  @Override
  public LinkedDocListMapper get() {
    // A fresh mapper for each get(), though the opener may be shared if its provider caches.
    return newInstance(openerProvider.get());
  }

  public static LinkedDocListMapper_Factory create(Provider<LinkedDocsOpener> openerProvider) {
    return new LinkedDocListMapper_Factory(openerProvider);
  }

  public static LinkedDocListMapper newInstance(LinkedDocsOpener opener) {
    // Wraps an opener the caller already holds and touches no provider.
    return new LinkedDocListMapper(opener);
  }
}
