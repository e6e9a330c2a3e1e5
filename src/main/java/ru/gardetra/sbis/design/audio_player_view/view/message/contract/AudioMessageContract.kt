package ru.gardetra.sbis.design.audio_player_view.view.message.contract

import androidx.annotation.DrawableRes
import org.json.JSONObject
import ru.gardetra.sbis.design.audio_player_view.R
import ru.gardetra.sbis.design.audio_player_view.view.player.contract.AudioPlayerViewData

/**
 * Эмоция аудиосообщения, распознанная сервером: смайлик рядом с плеером.
 *
 * @property drawableResId картинка смайлика; null - без смайлика.
 */
enum class AudioMessageEmotion(@DrawableRes val drawableResId: Int?) {
    DEFAULT(null),
    SMILING(R.drawable.smiling_face),
    CRYING(R.drawable.crying_face),
    POUTING(R.drawable.pouting_face),
    THINKING(R.drawable.thinking_face);

    companion object {
        /** Эмоция из сервисных данных сообщения (ключ "emotion" - имя эмоции); неизвестная - [DEFAULT]. */
        fun getAudioMessageEmotion(serviceObject: JSONObject): AudioMessageEmotion {
            val name = serviceObject.optString("emotion")
            return values().firstOrNull { it.name.equals(name, ignoreCase = true) } ?: DEFAULT
        }
    }
}

/**
 * Данные аудиосообщения: плеер, эмоция и распознанный текст.
 *
 * @param data данные плеера.
 * @param text распознанный текст.
 * @param isTextHidden признак распознавания: null - текст ещё распознаётся.
 */
class AudioMessageViewData(
    data: AudioPlayerViewData,
    val emotion: AudioMessageEmotion = AudioMessageEmotion.DEFAULT,
    text: CharSequence? = null,
    isTextHidden: Boolean? = null
) {
    val playerData: AudioPlayerViewData = data
    val recognizedText: CharSequence? = text
    val recognized: Boolean? = isTextHidden

    /** Развёрнут ли распознанный текст (состояние вью, в сравнение не входит). */
    var isExpanded: Boolean = false

    override fun equals(other: Any?): Boolean =
        other is AudioMessageViewData && playerData == other.playerData && emotion == other.emotion &&
            recognizedText?.toString() == other.recognizedText?.toString() && recognized == other.recognized

    override fun hashCode(): Int =
        listOf(playerData, emotion, recognizedText?.toString(), recognized).hashCode()
}

/**
 * Обработчик событий аудиосообщения.
 */
interface MediaMessageActionListener {

    /**
     * Нажата кнопка разворота распознанного текста.
     *
     * @return true - прокрутить список за растущим текстом.
     */
    fun onExpandClicked(isExpanded: Boolean): Boolean

    /** Аудио не проигрывается. */
    fun onAudioPlaybackError(throwable: Throwable) {}
}
