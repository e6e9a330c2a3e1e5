/*
 * Builds LinkTypeDetector from a list of strings and a LinkUriMapper, both fetched from their
 * providers on every get, so each detector receives whatever list and mapper those bindings yield
 * at that moment.
 */
package ru.gardetra.sbis.link_opener.domain.parser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

@DaggerGenerated
public final class LinkTypeDetector_Factory implements Factory<LinkTypeDetector> {
  public final Provider<List<String>> stringsProvider;

  public final Provider<LinkUriMapper> linkUriMapperProvider;

  public LinkTypeDetector_Factory(Provider<List<String>> stringsProvider,
      Provider<LinkUriMapper> linkUriMapperProvider) {
    this.stringsProvider = stringsProvider;
    this.linkUriMapperProvider = linkUriMapperProvider;
  }

  @Override
  public LinkTypeDetector get() {
    // The list object from the provider is handed to the constructor as is; it is identified only
    // by its type List<String>, so the surrounding bindings decide which list is injected.
    return newInstance(stringsProvider.get(), linkUriMapperProvider.get());
  }

  public static LinkTypeDetector_Factory create(Provider<List<String>> stringsProvider,
      Provider<LinkUriMapper> linkUriMapperProvider) {
    return new LinkTypeDetector_Factory(stringsProvider, linkUriMapperProvider);
  }

  public static LinkTypeDetector newInstance(List<String> strings, LinkUriMapper linkUriMapper) {
    return new LinkTypeDetector(strings, linkUriMapper);
  }
}
