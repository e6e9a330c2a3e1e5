/*
 * Supplies a Lazy MobileLinkedDocument by passing the LinkedDocsDI from diProvider to the module's
 * mobileLinkedDocument(di). The provider is read only inside get(), not at construction, so the
 * factory can be built before the LinkedDocsDI value is requested.
 */
package ru.gardetra.sbis.edo.linked_docs.screen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsDI;
import ru.gardetra.sbis.mobile.docflow.generated.MobileLinkedDocument;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LinkedDocsDIModule_MobileLinkedDocumentFactory implements Factory<Lazy<MobileLinkedDocument>> {
  private final LinkedDocsDIModule module;

  private final Provider<LinkedDocsDI> diProvider;

  public LinkedDocsDIModule_MobileLinkedDocumentFactory(LinkedDocsDIModule module,
      Provider<LinkedDocsDI> diProvider) {
    this.module = module;
    this.diProvider = diProvider;
  }

  @Override
  public Lazy<MobileLinkedDocument> get() {
    // Reads diProvider and calls the module on every get(); nothing is cached at this level.
    return mobileLinkedDocument(module, diProvider.get());
  }

  public static LinkedDocsDIModule_MobileLinkedDocumentFactory create(LinkedDocsDIModule module,
      Provider<LinkedDocsDI> diProvider) {
    return new LinkedDocsDIModule_MobileLinkedDocumentFactory(module, diProvider);
  }

  public static Lazy<MobileLinkedDocument> mobileLinkedDocument(LinkedDocsDIModule instance,
      LinkedDocsDI di) {
    // Fails with NullPointerException when the module returns null instead of a Lazy.
    return Preconditions.checkNotNullFromProvides(instance.mobileLinkedDocument(di));
  }
}
