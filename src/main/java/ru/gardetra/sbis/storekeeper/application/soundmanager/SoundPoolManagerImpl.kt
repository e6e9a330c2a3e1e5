/*
 * Plays raw sound resources through one lazily created SoundPool, loading each resource once and
 * caching its sample id. A first request for a resource calls load and stores its playback
 * parameters under the returned sample id. The load-complete callback then caches that id and
 * plays the sound. Later requests play the cached id directly. Every public method requires the
 * main looper, so the two maps are only touched from that thread; release drops both maps and the
 * pool, and the next call builds a fresh pool.
 */
package ru.gardetra.sbis.storekeeper.application.soundmanager

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Looper
import androidx.annotation.RawRes

/**
 * Реализация управления SoundPool.
 *
 * @param maxStreams Устанавливаем максимальное количество потоков, которые можно воспроизводить одновременно.
 * @param streamType Тип аудио потока.
 */
class SoundPoolManagerImpl(
    private val maxStreams: Int = 1,
    @Suppress("DEPRECATION") private val streamType: Int = AudioManager.STREAM_RING,
) : SoundPoolManager, SoundPool.OnLoadCompleteListener {

    /**
     * Built on first use by getSoundPool and set back to null by release.
     */
    private var soundPool: SoundPool? = null
    /**
     * Maps a resource id to the sample id of its finished load.
     */
    private val loadedSoundIds: MutableMap<Int, Int> = HashMap()

    /**
     * Maps a sample id to the parameters of a play request still waiting for its load; the entry
     * is removed once played.
     */
    private val pendingSounds: MutableMap<Int, PendingSound> = LinkedHashMap()

    private fun ensureMainThread() {
        // Throws IllegalArgumentException when called off the main thread.
        require(Looper.myLooper() == Looper.getMainLooper())
    }

    /**
     * The listener is registered right after building, so loads started on the new pool report
     * back to onLoadComplete.
     */
    private fun getSoundPool(): SoundPool =
        soundPool ?: SoundPool.Builder()
            .setMaxStreams(maxStreams)
            .setAudioAttributes(AudioAttributes.Builder().setLegacyStreamType(streamType).build())
            .build()
            .also { soundPool = it }
            .also { it.setOnLoadCompleteListener(this) }

    override fun onLoadComplete(soundPool: SoundPool?, sampleId: Int, status: Int) {
        // Status 0 means the load succeeded; a failed load leaves its pending entry in the map.
        if (status == 0 && soundPool != null) {
            pendingSounds[sampleId]?.let { sound ->
                if (!loadedSoundIds.containsKey(sound.resId)) {
                    loadedSoundIds[sound.resId] = sampleId
                }
                sound.play(soundPool, sampleId)
                pendingSounds.remove(sampleId)
            }
        }
    }

    override fun playSound(
        context: Context,
        @RawRes resId: Int,
        leftVolume: Float,
        rightVolume: Float,
        priority: Int,
        rate: Float,
    ) {
        ensureMainThread()
        // A second call made before the first load completes also takes this branch and starts
        // another load.
        if (!loadedSoundIds.containsKey(resId)) {
            val soundParams = PendingSound(resId, leftVolume, rightVolume, priority, 0, rate)
            val soundId = getSoundPool().load(context, resId, priority)
            pendingSounds[soundId] = soundParams
        } else {
            // A loop value of 0 plays the sound once.
            getSoundPool().play(loadedSoundIds[resId]!!, leftVolume, rightVolume, priority, 0, rate)
        }
    }

    override fun release() {
        ensureMainThread()
        loadedSoundIds.clear()
        pendingSounds.clear()
        soundPool?.release()
        soundPool = null
    }

    override fun stopSound(streamId: Int) {
        ensureMainThread()
        // On a released manager this builds a new pool before stopping.
        getSoundPool().stop(streamId)
    }

    companion object

    /**
     * Отложенный параметр звука.
     */
    private class PendingSound(
        @RawRes val resId: Int,
        private val leftVolume: Float,
        private val rightVolume: Float,
        private val priority: Int,
        private val loop: Int,
        private val rate: Float,
    ) {
        fun play(soundPool: SoundPool, soundId: Int) {
            soundPool.play(soundId, leftVolume, rightVolume, priority, loop, rate)
        }
    }
}
