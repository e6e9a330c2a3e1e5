/*
 * Describes each way of moving certificates as a sealed scenario that pairs a string id (title), a
 * Direction and an optional Method with the file types it accepts. The objects below pass the
 * companion's id constants as their titles, which ties each object to the id sets. Undefined
 * carries only a direction, with a null title and method. All variants are Parcelable, so a
 * scenario can be placed in an Intent.
 */
package ru.gardetra.sbis.certificate_copying_decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class CopyingScenario(val title: String?, val direction: Direction, val method: Method?) : Parcelable {

    companion object {
        /**
         * Returns id strings, not scenario objects, so a scenario is matched by its title;
         * AndroidFromZip and AndroidToZip both fall in this set. Each call builds a new set.
         */
        fun getBaseScenarios() = setOf(ANDROID_FROM_ZIP, ANDROID_TO_ZIP)
        /**
         * Of the objects declared below, only AndroidFromPfx and AndroidToMultipleZips have titles
         * in this set; the other ids are plain strings here.
         */
        fun getFeaturedScenarios() = setOf(
            ANDROID_FROM_PFX,
            ANDROID_FROM_QR_ZALTEVIO,
            OSR_TO_ANDROID,
            ANDROID_FROM_DRIVE,
            ANDROID_TO_ANDROID,
            ANDROID_TO_IOS,
            ANDROID_TO_DRIVE,
            IOS_TO_ANDROID,
            ANDROID_FROM_ANDROID,
            ANDROID_FROM_IOS,
            ANDROID_TO_MULTIPLE_ZIPS
        )

        const val ANDROID_FROM_ZIP = "1_ANDROID_FROM_ZIP"
        const val ANDROID_TO_ZIP = "1_ANDROID_TO_ZIP"
        /**
         * The scenario with this title accepts both .zip and .pfx files, while the other scenarios
         * here accept .zip only.
         */
        const val ANDROID_FROM_PFX = "1_ANDROID_FROM_PFX"
        const val ANDROID_FROM_QR_ZALTEVIO = "1_ANDROID_FROM_QR_ZALTEVIO"
        const val ANDROID_FROM_DRIVE = "1_ANDROID_FROM_DRIVE"
        const val ANDROID_TO_DRIVE = "1_ANDROID_TO_DRIVE"
        const val ANDROID_FROM_IOS = "1_ANDROID_FROM_IOS"
        const val ANDROID_FROM_ANDROID = "1_ANDROID_FROM_ANDROID"
        const val ANDROID_TO_IOS = "1_ANDROID_TO_IOS"
        const val IOS_TO_ANDROID = "1_IOS_TO_ANDROID"
        const val IOS_FROM_ANDROID = "1_ANDROID_TO_ZIPS"
        const val ANDROID_TO_ANDROID = "1_ANDROID_TO_ANDROID"
        const val OSR_TO_ANDROID = "1_OSR_TO_ANDROID"
        const val ANDROID_TO_MULTIPLE_ZIPS = "1_ANDROID_TO_ZIPS"
    }

    /**
     * Перенос сертификатов с Android на Android через 1 Zip файл.
     */
    @Parcelize
    object AndroidFromZip :
        CopyingScenario(ANDROID_FROM_ZIP, Direction.Import, Method.LocalStorage(setOf(FileType.Zip)))

    /**
     * Импорт сертификата .pfx из локального хранилища.
     */
    @Parcelize
    object AndroidFromPfx :
        CopyingScenario(ANDROID_FROM_PFX, Direction.Import, Method.LocalStorage(setOf(FileType.Zip, FileType.Pfx)))

    /**
     * Перенос сертификатов с Android на Android через 1 Zip файл.
     */
    @Parcelize
    object AndroidToZip : CopyingScenario(ANDROID_TO_ZIP, Direction.Export, Method.LocalStorage(setOf(FileType.Zip)))

    /**
     * Перенос сертификатов с Android через несколько Zip файлов.
     */
    @Parcelize
    object AndroidToMultipleZips :
        CopyingScenario(ANDROID_TO_MULTIPLE_ZIPS, Direction.Export, Method.LocalStorage(setOf(FileType.Zip)))

    /**
     * Неизвестный сценарий. Позволяет определить только направление операции.
     */
    @Parcelize
    class Undefined(val copyingDirection: Direction) : CopyingScenario(null, copyingDirection, null)
}
