/*
 * Creates a LinkedDocsRepositoryImpl from a Lazy MobileLinkedDocument that it pulls from a
 * provider.
 */
package ru.gardetra.sbis.edo.linked_docs.screen.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.mobile.docflow.generated.MobileLinkedDocument;

@DaggerGenerated
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LinkedDocsRepositoryImpl_Factory implements Factory<LinkedDocsRepositoryImpl> {
  private final Provider<Lazy<MobileLinkedDocument>> mobileLinkedDocumentProvider;

  public LinkedDocsRepositoryImpl_Factory(
      Provider<Lazy<MobileLinkedDocument>> mobileLinkedDocumentProvider) {
    this.mobileLinkedDocumentProvider = mobileLinkedDocumentProvider;
  }

  @Override
  public LinkedDocsRepositoryImpl get() {
    // A new repository on every call; single-instance sharing comes from a caching wrapper placed
    // around this factory, as in the component's DoubleCheck.
    return newInstance(mobileLinkedDocumentProvider.get());
  }

  public static LinkedDocsRepositoryImpl_Factory create(
      Provider<Lazy<MobileLinkedDocument>> mobileLinkedDocumentProvider) {
    return new LinkedDocsRepositoryImpl_Factory(mobileLinkedDocumentProvider);
  }

  // Builds directly from an already-obtained Lazy and bypasses the provider, so it never triggers
  // the provider's lookup.
  public static LinkedDocsRepositoryImpl newInstance(
      Lazy<MobileLinkedDocument> mobileLinkedDocument) {
    return new LinkedDocsRepositoryImpl(mobileLinkedDocument);
  }
}
