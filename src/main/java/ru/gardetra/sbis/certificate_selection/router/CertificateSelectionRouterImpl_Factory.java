/*
 * Dagger factory for the router, which has no dependencies; create hands out the one shared
 * factory kept in InstanceHolder, yet each get call constructs a new router.
 */
package ru.gardetra.sbis.certificate_selection.router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CertificateSelectionRouterImpl_Factory implements Factory<CertificateSelectionRouterImpl> {
  @Override
  public CertificateSelectionRouterImpl get() {
    return newInstance();
  }

  public static CertificateSelectionRouterImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static CertificateSelectionRouterImpl newInstance() {
    return new CertificateSelectionRouterImpl();
  }

  // The nested holder creates the shared factory only when it is first used, following Java class
  // initialization rules.
  public static final class InstanceHolder {
    public static final CertificateSelectionRouterImpl_Factory INSTANCE = new CertificateSelectionRouterImpl_Factory();

    public static CertificateSelectionRouterImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
