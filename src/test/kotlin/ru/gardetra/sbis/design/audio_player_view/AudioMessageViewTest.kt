/*
 * Robolectric tests check AudioMessageView driving a MediaPlayer. The player gets stream uris from
 * a test UriResolver, and ShadowMediaPlayer is given the duration of each known url. The first
 * test gets the view through the plugin system, the way a message feed would; the other tests
 * build it with AudioMessageView.Factory. Each test sets the view data first, then calls
 * setMediaPlayer, clicks the play button (the first child of the audio player view) and moves
 * main-looper time forward with idleFor. It then compares the player state with the button glyph
 * and the time label (the second child). The last test shares one player between two views.
 */
package ru.gardetra.sbis.design.audio_player_view

import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import java.time.Duration
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import ru.gardetra.sbis.design.audio_player_view.view.message.contract.AudioMessageViewData
import ru.gardetra.sbis.design.audio_player_view.view.message.contract.MediaMessageActionListener
import ru.gardetra.sbis.design.audio_player_view.view.message.AudioMessageView
import ru.gardetra.sbis.design.audio_player_view.view.player.contract.AudioPlayerViewData
import ru.gardetra.sbis.design.cloud_view.content.audio.CloudAudioMessageViewFactory
import ru.gardetra.sbis.design.media_player.MediaPlayer
import ru.gardetra.sbis.design.media_player.data.MediaSource
import ru.gardetra.sbis.design.media_player.data.State
import ru.gardetra.sbis.design.media_player.data.UriResolver
import ru.gardetra.sbis.design.themedContext
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.design.R as DesignR

@RunWith(RobolectricTestRunner::class)
class AudioMessageViewTest {

    /** Ленты сообщений (как хронология документа), которым нужны вью аудиосообщений. */
    object MessageFeed : BasePlugin<Unit>() {
        /**
         * This field is filled only by the dependency callback below, when the plugin system
         * delivers the CloudAudioMessageViewFactory.Provider feature. It stays null if the feed
         * plugin was never initialized.
         */
        var audioViews: FeatureProvider<CloudAudioMessageViewFactory.Provider>? = null
        /**
         * The plugin offers no features of its own and only consumes one.
         */
        override val api: Set<FeatureWrapper<out Feature>> = emptySet()
        /**
         * require declares the provider as a dependency and stores the delivered FeatureProvider
         * in audioViews.
         */
        override val dependency: Dependency = Dependency.Builder()
            .require(CloudAudioMessageViewFactory.Provider::class.java) { audioViews = it }
            .build()
        override val customizationOptions = Unit
    }

    /** Источник с прямой ссылкой играет её; без ссылки uri нет. */
    private val resolver = object : UriResolver {
        // Resolution is synchronous. The callback runs before resolve returns, with either the
        // parsed url or a null uri, and never with a throwable.
        override fun resolve(source: Any, callback: (Any, uri: Uri?, throwable: Throwable?) -> Unit) {
            // A source that is not a MediaSource fails this cast. A MediaSource without a url
            // yields a null uri, and the error test relies on that.
            val url = (source as MediaSource).url
            callback(source, url?.let(Uri::parse), null)
        }
    }

    /**
     * This advances the main looper clock by the given duration and runs the playback and progress
     * callbacks that fall due within it.
     */
    private fun idleFor(duration: Duration) = shadowOf(Looper.getMainLooper()).idleFor(duration)

    @Test
    fun `audio message shows duration, plays and pauses through the shared player`() {
        val manager = PluginManager(PersonClickListenerFeatureResolver())
        manager.registerPlugins(MessageFeed)
        // AppStandIn is registered on the same manager before initialize, so both plugins are
        // resolved together and MessageFeed.audioViews is set when the view is created.
        PluginSystem.initialize(RuntimeEnvironment.getApplication(), manager.apply { registerPlugins(AppStandIn) })
        val context = themedContext()
        val url = "https://files.example/voice.m4a"
        // The shadow reports 65000 ms for this uri, matching the 65 seconds put in the view data.
        // ShadowMediaPlayer needs media info registered for a data source before it can play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, Uri.parse(url)), ShadowMediaPlayer.MediaInfo(65_000, 0))
        val source = MediaSource.AudioSource(UUID.randomUUID(), url, "voice")
        val view = MessageFeed.audioViews!!.get().getCloudAudioMessageViewFactory().create(context) as AudioMessageView
        val player = MediaPlayer(context, resolver)

        // The 65 here is the duration in seconds that the label shows as "1:05" before playback.
        // Data is set before the player is attached.
        view.data = AudioMessageViewData(AudioPlayerViewData(source, 65, ByteArray(0)))
        view.setMediaPlayer(player)
        // The player view's first child is the play/pause button and its second child is the time
        // label; the tests rely on that order.
        val audioPlayer = view.findViewById<View>(R.id.design_audio_message_view_audio_player_view_id) as android.view.ViewGroup
        val button = audioPlayer.getChildAt(0) as TextView
        val time = audioPlayer.getChildAt(1) as TextView
        val play = context.getString(DesignR.string.design_mobile_icon_play)
        val pause = context.getString(DesignR.string.design_mobile_icon_pause)
        // Before playback the button shows the play glyph and the label shows the whole duration:
        // 65 s gives 1:05.
        assertEquals(listOf(play, "1:05"), listOf(button.text.toString(), time.text.toString()))
        assertEquals(
            context.getString(R.string.design_audio_message_view_recognition_in_progress),
            view.findViewById<TextView>(R.id.design_audio_message_view_recognition_in_progress_text_view).text.toString()
        )

        button.performClick()
        // Two seconds after the first click the player is PLAYING, the button shows pause and the
        // label switches from the duration to the elapsed time, 0:02.
        idleFor(Duration.ofSeconds(2))
        assertEquals(State.PLAYING, player.getState(source))
        assertEquals(listOf(pause, "0:02"), listOf(button.text.toString(), time.text.toString()))

        // The second click pauses. The label keeps the 0:02 position instead of going back to the
        // duration.
        button.performClick()
        idleFor(Duration.ofSeconds(2))
        assertEquals(State.PAUSED, player.getState(source))
        assertEquals(listOf(play, "0:02"), listOf(button.text.toString(), time.text.toString()))
    }

    @Test
    fun `a source without a stream is reported to the message listener and stays stopped`() {
        val context = themedContext()
        // This test does no plugin setup; the factory builds the view directly.
        val view = AudioMessageView.Factory.create(context) as AudioMessageView
        val errors = mutableListOf<Throwable>()
        // Only the error callback is recorded; expand clicks are answered with false.
        view.actionListener = object : MediaMessageActionListener {
            override fun onExpandClicked(isExpanded: Boolean) = false
            override fun onAudioPlaybackError(throwable: Throwable) {
                errors += throwable
            }
        }
        // With a null url the resolver returns a null uri, so this source cannot start playing.
        val source = MediaSource.AudioSource(UUID.randomUUID(), null, "lost")
        val player = MediaPlayer(context, resolver)
        view.data = AudioMessageViewData(AudioPlayerViewData(source, 3, ByteArray(0)))
        view.setMediaPlayer(player)

        val audioPlayer = view.findViewById<View>(R.id.design_audio_message_view_audio_player_view_id) as android.view.ViewGroup
        // The assertions follow the click without idling the looper, so the error must reach the
        // listener during performClick.
        audioPlayer.getChildAt(0).performClick()

        assertEquals(1, errors.size)
        // After the error the player stays in DEFAULT and the label still shows the 3-second
        // duration, 0:03.
        assertEquals(State.DEFAULT, player.getState(source))
        assertTrue((audioPlayer.getChildAt(1) as TextView).text == "0:03")
    }

    @Test
    fun `starting another message stops the playing one and a finished message returns to its duration`() {
        val context = themedContext()
        val urls = listOf("https://files.example/a.m4a", "https://files.example/b.m4a")
        // Both clips last 3000 ms, so each message finishes after 3 s of playback.
        urls.forEach { ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, Uri.parse(it)), ShadowMediaPlayer.MediaInfo(3_000, 0)) }
        // One player serves both views, so starting the second message must stop the first.
        val player = MediaPlayer(context, resolver)
        val (first, second) = urls.map { url ->
            val source = MediaSource.AudioSource(UUID.randomUUID(), url, url)
            (AudioMessageView.Factory.create(context) as AudioMessageView).apply {
                data = AudioMessageViewData(AudioPlayerViewData(source, 3, ByteArray(0)))
                setMediaPlayer(player)
            }
        }
        // Returns the button glyph and the time label text as a two-element list.
        fun AudioMessageView.shown() = (findViewById<View>(R.id.design_audio_message_view_audio_player_view_id) as android.view.ViewGroup)
            .let { listOf((it.getChildAt(0) as TextView).text.toString(), (it.getChildAt(1) as TextView).text.toString()) }
        // Clicks the play/pause button of this message.
        fun AudioMessageView.press() = (findViewById<View>(R.id.design_audio_message_view_audio_player_view_id) as android.view.ViewGroup).getChildAt(0).performClick()
        val play = context.getString(DesignR.string.design_mobile_icon_play)
        val pause = context.getString(DesignR.string.design_mobile_icon_pause)

        first.press()
        idleFor(Duration.ofSeconds(1))
        second.press()
        idleFor(Duration.ofSeconds(1))
        // After the second press the first message is back to the play glyph with its full 0:03,
        // and the second shows pause with 0:01 elapsed.
        assertEquals(listOf(listOf(play, "0:03"), listOf(pause, "0:01")), listOf(first.shown(), second.shown()))

        // The second clip had played 1 s of 3, so three more seconds take it past the end, and it
        // returns to the play glyph and its duration.
        idleFor(Duration.ofSeconds(3))
        assertEquals(listOf(play, "0:03"), second.shown())
    }
}
