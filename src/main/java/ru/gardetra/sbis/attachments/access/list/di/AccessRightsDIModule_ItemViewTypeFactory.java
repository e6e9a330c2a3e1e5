/*
 * Exposes AccessRightsDIModule.itemViewType() as a Provider<Integer>, calling the module again on
 * each get and boxing its int result.
 */
package ru.gardetra.sbis.attachments.access.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AccessRightsDIModule_ItemViewTypeFactory implements Factory<Integer> {
  public final AccessRightsDIModule module;

  public AccessRightsDIModule_ItemViewTypeFactory(AccessRightsDIModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return itemViewType(module);
  }

  public static AccessRightsDIModule_ItemViewTypeFactory create(AccessRightsDIModule module) {
    return new AccessRightsDIModule_ItemViewTypeFactory(module);
  }

  /**
   * Returns a primitive int, so no null check is applied, unlike the object-returning module
   * factories.
   */
  public static int itemViewType(AccessRightsDIModule instance) {
    return instance.itemViewType();
  }
}
