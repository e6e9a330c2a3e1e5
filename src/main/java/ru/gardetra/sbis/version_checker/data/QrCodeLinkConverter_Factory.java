/*
 * Supplies QrCodeLinkConverter objects, which need no inputs; get and newInstance build a new
 * converter on each call, while create always returns the single factory kept in InstanceHolder.
 */
package ru.gardetra.sbis.version_checker.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class QrCodeLinkConverter_Factory implements Factory<QrCodeLinkConverter> {
  @Override
  public QrCodeLinkConverter get() {
    return newInstance();
  }

  public static QrCodeLinkConverter_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static QrCodeLinkConverter newInstance() {
    return new QrCodeLinkConverter();
  }

  /**
   * The nested holder class is initialized on first access to it, so the shared factory is only
   * built when create is first called.
   */
  public static final class InstanceHolder {
    public static final QrCodeLinkConverter_Factory INSTANCE = new QrCodeLinkConverter_Factory();

    public static QrCodeLinkConverter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
