/*
 * Assembles ViewVideoBehaviour from four injected dependencies: an Android Context, a VideoPlayer,
 * an AttachmentLocalActionFactory and an AttachmentActionPerformer. Each provider is held in its
 * own field. get() resolves all four on every call and passes them to newInstance, which calls the
 * constructor directly. The argument order in create(), get() and newInstance follows the
 * constructor's parameter order.
 */
package ru.gardetra.sbis.attachments.base.presentation.video;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.action.AttachmentActionPerformer;
import ru.gardetra.sbis.attachments.action.local.AttachmentLocalActionFactory;
import ru.gardetra.sbis.toolbox_decl.media.VideoPlayer;

@DaggerGenerated
public final class ViewVideoBehaviour_Factory implements Factory<ViewVideoBehaviour> {
  public final Provider<Context> contextProvider;

  public final Provider<VideoPlayer> playerProvider;

  public final Provider<AttachmentLocalActionFactory> localActionFactoryProvider;

  public final Provider<AttachmentActionPerformer> performerProvider;

  public ViewVideoBehaviour_Factory(Provider<Context> contextProvider,
      Provider<VideoPlayer> playerProvider, Provider<AttachmentLocalActionFactory> localActionFactoryProvider,
      Provider<AttachmentActionPerformer> performerProvider) {
    this.contextProvider = contextProvider;
    this.playerProvider = playerProvider;
    this.localActionFactoryProvider = localActionFactoryProvider;
    this.performerProvider = performerProvider;
  }

  @Override
  public ViewVideoBehaviour get() {
    // Java evaluates these arguments left to right, so the Context provider is asked first and the
    // performer provider last.
    return newInstance(contextProvider.get(), playerProvider.get(), localActionFactoryProvider.get(), performerProvider.get());
  }

  public static ViewVideoBehaviour_Factory create(Provider<Context> contextProvider,
      Provider<VideoPlayer> playerProvider, Provider<AttachmentLocalActionFactory> localActionFactoryProvider,
      Provider<AttachmentActionPerformer> performerProvider) {
    return new ViewVideoBehaviour_Factory(contextProvider, playerProvider, localActionFactoryProvider, performerProvider);
  }

  /**
   * Usable without Providers when the caller already holds all four objects.
   */
  public static ViewVideoBehaviour newInstance(Context context, VideoPlayer player,
      AttachmentLocalActionFactory localActionFactory, AttachmentActionPerformer performer) {
    return new ViewVideoBehaviour(context, player, localActionFactory, performer);
  }
}
