/*
 * Supplies AdditionalFieldsRouterImpl objects through a single shared factory, because the
 * router's constructor takes no arguments.
 */
package ru.gardetra.sbis.edo.additional_fields.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdditionalFieldsRouterImpl_Factory implements Factory<AdditionalFieldsRouterImpl> {
  @Override
  public AdditionalFieldsRouterImpl get() {
    return newInstance();
  }

  public static AdditionalFieldsRouterImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static AdditionalFieldsRouterImpl newInstance() {
    return new AdditionalFieldsRouterImpl();
  }

  // The nested holder creates the one shared factory only when create() first reads INSTANCE,
  // because Java runs class initialization on first use.
  public static final class InstanceHolder {
    public static final AdditionalFieldsRouterImpl_Factory INSTANCE = new AdditionalFieldsRouterImpl_Factory();

    public static AdditionalFieldsRouterImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
