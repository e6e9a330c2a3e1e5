/*
 * Adapts the module's mapper method to the provider interface. get pulls a Context from the
 * supplied provider and passes it to the module, while the static provideMapper can be called
 * directly with a context already in hand.
 */
package ru.gardetra.sbis.scanner.di.scannedimagelist.options;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption;

@DaggerGenerated
public final class ScannedImageOptionsModule_ProvideMapperFactory implements Factory<Function<int[], List<BottomSheetOption>>> {
  public final ScannedImageOptionsModule module;

  public final Provider<Context> contextProvider;

  public ScannedImageOptionsModule_ProvideMapperFactory(ScannedImageOptionsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Function<int[], List<BottomSheetOption>> get() {
    // The context is resolved on every get and nothing is cached here, so the component wraps this
    // factory in DoubleCheck to build the mapper once.
    return provideMapper(module, contextProvider.get());
  }

  public static ScannedImageOptionsModule_ProvideMapperFactory create(
      ScannedImageOptionsModule module, Provider<Context> contextProvider) {
    return new ScannedImageOptionsModule_ProvideMapperFactory(module, contextProvider);
  }

  public static Function<int[], List<BottomSheetOption>> provideMapper(
      ScannedImageOptionsModule instance, Context context) {
    // A null result from the module method raises a NullPointerException here rather than reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideMapper(context));
  }
}
