/*
 * Builds the logging component's object graph. The Builder collects the app context and an
 * optional forced-delivery screen provider. build() checks that a context was given, then passes
 * both, together with a new LoggingComponentModule, to the constructor, which stores the module
 * and runs initialize. initialize wraps the module's delivery-service factory in
 * DoubleCheck.provider, so logDeliveryService() creates the service on its first call and returns
 * that same instance for the life of this component.
 */
package ru.gardetra.sbis.logging;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.logging.domain.LogDeliveryService;
import ru.gardetra.sbis.toolbox_decl.logging.ForceLogDeliveryScreenProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLoggingComponent implements LoggingComponent {
  public final LoggingComponentModule loggingComponentModule;

  public Provider<LogDeliveryService> provideLogDeliveryServiceProvider;

  public DaggerLoggingComponent(LoggingComponentModule loggingComponentModuleParam,
      Context appContextParam, ForceLogDeliveryScreenProvider forceLogDeliveryScreenProviderParam) {
    this.loggingComponentModule = loggingComponentModuleParam;
    initialize(loggingComponentModuleParam, appContextParam, forceLogDeliveryScreenProviderParam);
  }

  public static LoggingComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public void initialize(final LoggingComponentModule loggingComponentModuleParam,
      final Context appContextParam,
      final ForceLogDeliveryScreenProvider forceLogDeliveryScreenProviderParam) {
    // DoubleCheck gives a lazy, memoizing provider guarded by double-checked locking. This is how
    // the @LoggingScope scope is kept: all calls on one component share one LogDeliveryService.
    this.provideLogDeliveryServiceProvider = DoubleCheck.provider(LoggingComponentModule_ProvideLogDeliveryServiceFactory.create(loggingComponentModuleParam));
  }

  @Override
  public LogDeliveryService logDeliveryService() {
    return provideLogDeliveryServiceProvider.get();
  }

  public static final class Builder implements LoggingComponent.Builder {
    public Context appContext;

    public ForceLogDeliveryScreenProvider forceLogDeliveryScreenProvider;

    @Override
    public Builder appContext(Context context) {
      // A null context fails here at once with NullPointerException, not later in build().
      this.appContext = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder forceLogDeliveryScreenProvider(ForceLogDeliveryScreenProvider provider) {
      // There is no null check because the provider is optional and may stay null through build().
      this.forceLogDeliveryScreenProvider = provider;
      return this;
    }

    @Override
    public LoggingComponent build() {
      // Throws IllegalStateException naming Context if appContext(...) was never called on this
      // builder.
      Preconditions.checkBuilderRequirement(appContext, Context.class);
      return new DaggerLoggingComponent(new LoggingComponentModule(), appContext, forceLogDeliveryScreenProvider);
    }
  }
}
