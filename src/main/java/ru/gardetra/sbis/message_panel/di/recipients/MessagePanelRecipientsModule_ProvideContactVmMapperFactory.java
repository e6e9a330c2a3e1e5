/*
 * Dagger factory that builds a ContactVMItemMapper: on each get() it takes a Context from its
 * provider and hands it to MessagePanelRecipientsModule.provideContactVmMapper.
 */
package ru.gardetra.sbis.message_panel.di.recipients;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.message_panel.model.mapper.ContactVMItemMapper;

@DaggerGenerated
public final class MessagePanelRecipientsModule_ProvideContactVmMapperFactory implements Factory<ContactVMItemMapper> {
  public final MessagePanelRecipientsModule module;

  public final Provider<Context> contextProvider;

  public MessagePanelRecipientsModule_ProvideContactVmMapperFactory(
      MessagePanelRecipientsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactVMItemMapper get() {
    // The module is called again on every get(), and this factory keeps no instance between calls.
    return provideContactVmMapper(module, contextProvider.get());
  }

  public static MessagePanelRecipientsModule_ProvideContactVmMapperFactory create(
      MessagePanelRecipientsModule module, Provider<Context> contextProvider) {
    return new MessagePanelRecipientsModule_ProvideContactVmMapperFactory(module, contextProvider);
  }

  public static ContactVMItemMapper provideContactVmMapper(MessagePanelRecipientsModule instance,
      Context contextProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so the
    // mapper handed out is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideContactVmMapper(contextProvider));
  }
}
