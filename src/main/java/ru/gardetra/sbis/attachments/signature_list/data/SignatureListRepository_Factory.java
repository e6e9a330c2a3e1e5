/*
 * Dagger factory for SignatureListRepository. create or the constructor stores a provider of
 * DependencyProvider of SignInfo, and get() resolves it and passes it to newInstance, which calls
 * the repository constructor. Nothing is cached here, so each get() builds a new repository.
 * DaggerSignatureListDIComponent wraps this factory in DoubleCheck to keep one repository per
 * component.
 */
package ru.gardetra.sbis.attachments.signature_list.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.generated.SignInfo;
import ru.gardetra.sbis.common.data.DependencyProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SignatureListRepository_Factory implements Factory<SignatureListRepository> {
  public final Provider<DependencyProvider<SignInfo>> dependencyProvider;

  public SignatureListRepository_Factory(
      Provider<DependencyProvider<SignInfo>> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public SignatureListRepository get() {
    return newInstance(dependencyProvider.get());
  }

  public static SignatureListRepository_Factory create(
      Provider<DependencyProvider<SignInfo>> dependencyProvider) {
    return new SignatureListRepository_Factory(dependencyProvider);
  }

  public static SignatureListRepository newInstance(
      DependencyProvider<SignInfo> dependencyProvider) {
    return new SignatureListRepository(dependencyProvider);
  }
}
