/*
 * Supplies the module's dialog-content flag as a Boolean; the host component caches the first
 * value it reads.
 */
package ru.gardetra.sbis.onboarding.di.ui.host;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HostFragmentModule_ProvideIsDialogContentFactory implements Factory<Boolean> {
  public final HostFragmentModule module;

  public HostFragmentModule_ProvideIsDialogContentFactory(HostFragmentModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideIsDialogContent(module);
  }

  public static HostFragmentModule_ProvideIsDialogContentFactory create(HostFragmentModule module) {
    return new HostFragmentModule_ProvideIsDialogContentFactory(module);
  }

  // The module method returns a primitive boolean, so no null check is needed; get boxes the
  // result.
  public static boolean provideIsDialogContent(HostFragmentModule instance) {
    return instance.provideIsDialogContent();
  }
}
