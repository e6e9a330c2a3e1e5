package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import io.reactivex.disposables.Disposable

/**
 * Подписка [observer] на [liveData] без владельца жизненного цикла; [dispose] её снимает.
 * Создаётся и освобождается в основном потоке.
 */
class ObserverDisposable<T>(
    private val observer: Observer<T>,
    private val liveData: LiveData<T>
) : Disposable {

    private var disposed = false

    init {
        liveData.observeForever(observer)
    }

    override fun dispose() {
        if (disposed) return
        disposed = true
        liveData.removeObserver(observer)
    }

    override fun isDisposed(): Boolean = disposed
}
