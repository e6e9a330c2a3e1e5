/*
 * Supplies a TextConverter to Dagger by calling textConverter on a TimelineDIModule instance with
 * a Context taken from its provider. get delegates to the static textConverter, which also rejects
 * a null result.
 */
package ru.gardetra.sbis.edo.timeline.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.richtext.converter.TextConverter;

@DaggerGenerated
public final class TimelineDIModule_TextConverterFactory implements Factory<TextConverter> {
  public final TimelineDIModule module;

  public final Provider<Context> contextProvider;

  public TimelineDIModule_TextConverterFactory(TimelineDIModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TextConverter get() {
    return textConverter(module, contextProvider.get());
  }

  public static TimelineDIModule_TextConverterFactory create(TimelineDIModule module,
      Provider<Context> contextProvider) {
    return new TimelineDIModule_TextConverterFactory(module, contextProvider);
  }

  public static TextConverter textConverter(TimelineDIModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null converter never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.textConverter(context));
  }
}
