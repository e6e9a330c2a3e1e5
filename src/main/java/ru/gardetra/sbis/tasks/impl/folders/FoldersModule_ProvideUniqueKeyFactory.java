/*
 * Produces the unique key string for the folders screen by passing a host key and the current user
 * to FoldersModule.provideUniqueKey. get resolves both providers and then delegates to the static
 * method, which throws if the module returns null. DaggerFoldersComponent memoizes this factory,
 * so the key is computed once per component and then reused by the view model.
 */
package ru.gardetra.sbis.tasks.impl.folders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.document.decl.UserOfEnvironment;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FoldersModule_ProvideUniqueKeyFactory implements Factory<String> {
  public final FoldersModule module;

  public final Provider<String> keyProvider;

  public final Provider<UserOfEnvironment> environmentProvider;

  public FoldersModule_ProvideUniqueKeyFactory(FoldersModule module, Provider<String> keyProvider,
      Provider<UserOfEnvironment> environmentProvider) {
    this.module = module;
    this.keyProvider = keyProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public String get() {
    // The host key is resolved before the user; both are read from the parent TasksComponent.
    return provideUniqueKey(module, keyProvider.get(), environmentProvider.get());
  }

  public static FoldersModule_ProvideUniqueKeyFactory create(FoldersModule module,
      Provider<String> keyProvider, Provider<UserOfEnvironment> environmentProvider) {
    // Stores the providers without resolving them.
    return new FoldersModule_ProvideUniqueKeyFactory(module, keyProvider, environmentProvider);
  }

  public static String provideUniqueKey(FoldersModule instance, String key,
      UserOfEnvironment environment) {
    // Throws NullPointerException on a null key from the module.
    return Preconditions.checkNotNullFromProvides(instance.provideUniqueKey(key, environment));
  }
}
