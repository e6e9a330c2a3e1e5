/*
 * Supplies DatePickerServiceImpl instances whose date picker controller is resolved lazily. get
 * builds a new service on each call, and create and newInstance allow construction without going
 * through an instance.
 */
package ru.gardetra.sbis.storekeeper.period_picker;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.date_picker.generated.DatePickerController;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatePickerServiceImpl_Factory implements Factory<DatePickerServiceImpl> {
  public final Provider<DatePickerController> datePickerControllerProvider;

  public DatePickerServiceImpl_Factory(
      Provider<DatePickerController> datePickerControllerProvider) {
    this.datePickerControllerProvider = datePickerControllerProvider;
  }

  @Override
  public DatePickerServiceImpl get() {
    // DoubleCheck.lazy defers datePickerControllerProvider.get until the service first asks the
    // Lazy for the controller, then keeps that result. Each call here makes a new service with its
    // own Lazy.
    return newInstance(DoubleCheck.lazy(datePickerControllerProvider));
  }

  public static DatePickerServiceImpl_Factory create(
      Provider<DatePickerController> datePickerControllerProvider) {
    return new DatePickerServiceImpl_Factory(datePickerControllerProvider);
  }

  public static DatePickerServiceImpl newInstance(Lazy<DatePickerController> datePickerController) {
    return new DatePickerServiceImpl(datePickerController);
  }
}
