/*
 * Заглушка: нативная библиотека Fresco (libimagepipeline). На хосте её нет, и загрузка сообщает об этом, как на
 * устройстве без неё (UnsatisfiedLinkError); FrescoPlugin тогда переинициализирует Fresco без нативного кода.
 * Тень перечислена в robolectric.properties (shadows=): в инструментированном классе System.loadLibrary ничего
 * не загружает и не сообщает.
 */
package ru.gardetra.sbis.stubs.app

import com.facebook.imagepipeline.nativecode.ImagePipelineNativeLoader
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(ImagePipelineNativeLoader::class)
class ShadowImagePipelineNativeLoader {

    companion object {
        @JvmStatic
        @Implementation
        fun load() {
            throw UnsatisfiedLinkError("${ImagePipelineNativeLoader.DSO_NAME}: нет на хосте")
        }
    }
}
