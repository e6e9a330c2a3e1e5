package unnamed

import ru.gardetra.sbis.mvi_extension.router.buffer.Buffer
import java.util.ArrayDeque

/**
 * [Buffer] в памяти на основе [ArrayDeque].
 */
class DefaultBuffer<T> : ArrayDeque<T>(), Buffer<T>
