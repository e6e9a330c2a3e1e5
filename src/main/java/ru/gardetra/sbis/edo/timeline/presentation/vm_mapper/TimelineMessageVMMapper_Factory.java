/*
 * Builds TimelineMessageVMMapper instances, the type the passage mapper factory in this package
 * also takes as a dependency. It keeps six javax.inject Providers: resources, a MessagesViewPool,
 * a TextConverter, a LoginInterface, an AttachmentPreviewSourcesFactory and an Android Context.
 * get resolves each one and hands them to newInstance, which calls the constructor, while create
 * wraps the providers without resolving them.
 */
package ru.gardetra.sbis.edo.timeline.presentation.vm_mapper;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.ui.mapper.AttachmentPreviewSourcesFactory;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.design.cloud_view.content.utils.MessagesViewPool;
import ru.gardetra.sbis.richtext.converter.TextConverter;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@DaggerGenerated
public final class TimelineMessageVMMapper_Factory implements Factory<TimelineMessageVMMapper> {
  public final Provider<ResourceProvider> resourceProvider;

  /**
   * Like the other fields, stored as a provider so the pool is looked up only when get runs.
   */
  public final Provider<MessagesViewPool> messagesViewPoolProvider;

  public final Provider<TextConverter> textConverterProvider;

  public final Provider<LoginInterface> loginInterfaceProvider;

  public final Provider<AttachmentPreviewSourcesFactory> attachmentPreviewSourcesFactoryProvider;

  public final Provider<Context> contextProvider;

  public TimelineMessageVMMapper_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<MessagesViewPool> messagesViewPoolProvider,
      Provider<TextConverter> textConverterProvider,
      Provider<LoginInterface> loginInterfaceProvider,
      Provider<AttachmentPreviewSourcesFactory> attachmentPreviewSourcesFactoryProvider,
      Provider<Context> contextProvider) {
    this.resourceProvider = resourceProvider;
    this.messagesViewPoolProvider = messagesViewPoolProvider;
    this.textConverterProvider = textConverterProvider;
    this.loginInterfaceProvider = loginInterfaceProvider;
    this.attachmentPreviewSourcesFactoryProvider = attachmentPreviewSourcesFactoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TimelineMessageVMMapper get() {
    // Providers are resolved left to right in constructor order: resources, view pool, text
    // converter, login interface, attachment preview sources, context. An exception from any of
    // them aborts construction before the constructor runs.
    return newInstance(resourceProvider.get(), messagesViewPoolProvider.get(), textConverterProvider.get(), loginInterfaceProvider.get(), attachmentPreviewSourcesFactoryProvider.get(), contextProvider.get());
  }

  public static TimelineMessageVMMapper_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<MessagesViewPool> messagesViewPoolProvider,
      Provider<TextConverter> textConverterProvider,
      Provider<LoginInterface> loginInterfaceProvider,
      Provider<AttachmentPreviewSourcesFactory> attachmentPreviewSourcesFactoryProvider,
      Provider<Context> contextProvider) {
    return new TimelineMessageVMMapper_Factory(resourceProvider, messagesViewPoolProvider, textConverterProvider, loginInterfaceProvider, attachmentPreviewSourcesFactoryProvider, contextProvider);
  }

  public static TimelineMessageVMMapper newInstance(ResourceProvider resourceProvider,
      MessagesViewPool messagesViewPool, TextConverter textConverter,
      LoginInterface loginInterface, AttachmentPreviewSourcesFactory attachmentPreviewSourcesFactory,
      Context context) {
    // Always constructs a new mapper; callers that already hold the six dependencies can use this
    // without a factory.
    return new TimelineMessageVMMapper(resourceProvider, messagesViewPool, textConverter, loginInterface, attachmentPreviewSourcesFactory, context);
  }
}
