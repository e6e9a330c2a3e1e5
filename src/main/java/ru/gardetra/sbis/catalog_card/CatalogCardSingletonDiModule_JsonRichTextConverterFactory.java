/*
 * Builds a JsonRichTextConverter for a Context. get() takes the Context from contextProvider and
 * passes it with the module to jsonRichTextConverter, which calls
 * module.jsonRichTextConverter(context) and rejects a null return.
 */
package ru.gardetra.sbis.catalog_card;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter;

@DaggerGenerated
public final class CatalogCardSingletonDiModule_JsonRichTextConverterFactory implements Factory<JsonRichTextConverter> {
  public final CatalogCardSingletonDiModule module;

  /**
   * Read anew on every get(); the factory keeps neither the Context nor a converter between calls.
   */
  public final Provider<Context> contextProvider;

  public CatalogCardSingletonDiModule_JsonRichTextConverterFactory(
      CatalogCardSingletonDiModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public JsonRichTextConverter get() {
    return jsonRichTextConverter(module, contextProvider.get());
  }

  public static CatalogCardSingletonDiModule_JsonRichTextConverterFactory create(
      CatalogCardSingletonDiModule module, Provider<Context> contextProvider) {
    return new CatalogCardSingletonDiModule_JsonRichTextConverterFactory(module, contextProvider);
  }

  public static JsonRichTextConverter jsonRichTextConverter(CatalogCardSingletonDiModule module,
      Context context) {
    // The context argument is passed through without a null check; only the module's result is
    // checked, and a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.jsonRichTextConverter(context));
  }
}
