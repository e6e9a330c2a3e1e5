/*
 * Supplies the redaction list item view type by calling RedactionListDIModule.itemViewType each
 * time get runs, boxing the int result as an Integer.
 */
package ru.gardetra.sbis.attachments.redactions_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class RedactionListDIModule_ItemViewTypeFactory implements Factory<Integer> {
  public final RedactionListDIModule module;

  public RedactionListDIModule_ItemViewTypeFactory(RedactionListDIModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return itemViewType(module);
  }

  public static RedactionListDIModule_ItemViewTypeFactory create(RedactionListDIModule module) {
    return new RedactionListDIModule_ItemViewTypeFactory(module);
  }

  /**
   * Static form used by get, so a caller holding a module can read the value without a factory.
   */
  public static int itemViewType(RedactionListDIModule instance) {
    return instance.itemViewType();
  }
}
