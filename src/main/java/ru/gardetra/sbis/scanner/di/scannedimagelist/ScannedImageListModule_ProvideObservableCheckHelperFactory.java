/*
 * Supplies the check-count helper for scanned image list items by calling
 * ScannedImageListModule.provideObservableCheckHelper, which takes no dependencies. Both get() and
 * the static method call the module again on every call, so the component wraps this factory in
 * DoubleCheck to share one helper.
 */
package ru.gardetra.sbis.scanner.di.scannedimagelist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.base_components.adapter.checkable.ObservableCheckCountHelper;
import ru.gardetra.sbis.scanner.adapter.scannedimagelist.item.ScannedImageListItem;

@DaggerGenerated
public final class ScannedImageListModule_ProvideObservableCheckHelperFactory implements Factory<ObservableCheckCountHelper<ScannedImageListItem>> {
  public final ScannedImageListModule module;

  public ScannedImageListModule_ProvideObservableCheckHelperFactory(ScannedImageListModule module) {
    this.module = module;
  }

  @Override
  public ObservableCheckCountHelper<ScannedImageListItem> get() {
    return provideObservableCheckHelper(module);
  }

  public static ScannedImageListModule_ProvideObservableCheckHelperFactory create(
      ScannedImageListModule module) {
    return new ScannedImageListModule_ProvideObservableCheckHelperFactory(module);
  }

  /**
   * Throws a NullPointerException if the module method returns null, so null never reaches the
   * presenter factory.
   */
  public static ObservableCheckCountHelper<ScannedImageListItem> provideObservableCheckHelper(
      ScannedImageListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideObservableCheckHelper());
  }
}
