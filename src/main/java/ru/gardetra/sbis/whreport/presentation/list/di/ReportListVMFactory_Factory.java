/*
 * Builds a ReportListVMFactory from four injected values: a nomenclature id, a date period, a
 * WhReportDataService and a back-button flag. create only stores the four providers. Each get call
 * reads every provider once and passes the values to newInstance, which calls the constructor
 * directly, so each call yields a new factory object.
 */
package ru.gardetra.sbis.whreport.presentation.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.dateperiod.DatePeriod;
import ru.gardetra.sbis.whreport.domain.WhReportDataService;

@DaggerGenerated
public final class ReportListVMFactory_Factory implements Factory<ReportListVMFactory> {
  public final Provider<Long> nomenclatureIdProvider;

  public final Provider<DatePeriod> datePeriodProvider;

  public final Provider<WhReportDataService> dataServiceProvider;

  public final Provider<Boolean> showBackBtnProvider;

  public ReportListVMFactory_Factory(Provider<Long> nomenclatureIdProvider,
      Provider<DatePeriod> datePeriodProvider, Provider<WhReportDataService> dataServiceProvider,
      Provider<Boolean> showBackBtnProvider) {
    this.nomenclatureIdProvider = nomenclatureIdProvider;
    this.datePeriodProvider = datePeriodProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.showBackBtnProvider = showBackBtnProvider;
  }

  @Override
  public ReportListVMFactory get() {
    // Long and Boolean from the providers are unboxed into newInstance's long and boolean
    // parameters, so a null from either provider throws NullPointerException here.
    return newInstance(nomenclatureIdProvider.get(), datePeriodProvider.get(), dataServiceProvider.get(), showBackBtnProvider.get());
  }

  public static ReportListVMFactory_Factory create(
      Provider<Long> nomenclatureIdProvider, Provider<DatePeriod> datePeriodProvider,
      Provider<WhReportDataService> dataServiceProvider,
      Provider<Boolean> showBackBtnProvider) {
    return new ReportListVMFactory_Factory(nomenclatureIdProvider, datePeriodProvider, dataServiceProvider, showBackBtnProvider);
  }

  /**
   * Argument order must match the ReportListVMFactory constructor: id, period, service,
   * back-button flag.
   */
  public static ReportListVMFactory newInstance(long nomenclatureId, DatePeriod datePeriod,
      WhReportDataService dataService, boolean showBackBtn) {
    return new ReportListVMFactory(nomenclatureId, datePeriod, dataService, showBackBtn);
  }
}
