/*
 * Dagger factory for SendCodeValidator, which takes no dependencies, so one stateless factory
 * instance is shared through InstanceHolder while each get() still builds a new validator.
 */
package ru.gardetra.sbis.login.common.utils.validators;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendCodeValidator_Factory implements Factory<SendCodeValidator> {
  @Override
  public SendCodeValidator get() {
    return newInstance();
  }

  public static SendCodeValidator_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SendCodeValidator newInstance() {
    return new SendCodeValidator();
  }

  // INSTANCE is created when this nested class is first initialized, which happens on the first
  // create() call.
  public static final class InstanceHolder {
    public static final SendCodeValidator_Factory INSTANCE = new SendCodeValidator_Factory();

    public static SendCodeValidator_Factory getInstance() {
      return INSTANCE;
    }
  }
}
