/*
 * Supplies the entry screen's phone number string by passing the EntryFragment from
 * fragmentProvider to EntryModule.providePhoneNumber, afresh on every get call.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.view.EntryFragment;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EntryModule_ProvidePhoneNumberFactory implements Factory<String> {
  public final EntryModule module;

  public final Provider<EntryFragment> fragmentProvider;

  public EntryModule_ProvidePhoneNumberFactory(EntryModule module, Provider<EntryFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return providePhoneNumber(module, fragmentProvider.get());
  }

  public static EntryModule_ProvidePhoneNumberFactory create(EntryModule module, Provider<EntryFragment> fragmentProvider) {
    return new EntryModule_ProvidePhoneNumberFactory(module, fragmentProvider);
  }

  // A null from the module is rejected with a NullPointerException by checkNotNullFromProvides, so
  // a missing number has to come back as some non-null string.
  public static String providePhoneNumber(EntryModule instance, EntryFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.providePhoneNumber(fragment));
  }
}
