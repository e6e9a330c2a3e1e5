/*
 * Supplies the entry screen's send-code flag, which EntryModule.provideSendCodeFlag derives from
 * the EntryFragment that fragmentProvider returns at each get call.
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
public final class EntryModule_ProvideSendCodeFlagFactory implements Factory<Boolean> {
  public final EntryModule module;

  public final Provider<EntryFragment> fragmentProvider;

  public EntryModule_ProvideSendCodeFlagFactory(EntryModule module, Provider<EntryFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Boolean get() {
    return provideSendCodeFlag(module, fragmentProvider.get());
  }

  public static EntryModule_ProvideSendCodeFlagFactory create(EntryModule module, Provider<EntryFragment> fragmentProvider) {
    return new EntryModule_ProvideSendCodeFlagFactory(module, fragmentProvider);
  }

  // This returns a primitive boolean, so unlike the object-returning providers beside it, it skips
  // checkNotNullFromProvides; get boxes the value.
  public static boolean provideSendCodeFlag(EntryModule instance, EntryFragment fragment) {
    return instance.provideSendCodeFlag(fragment);
  }
}
