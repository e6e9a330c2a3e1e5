/*
 * Keeps buffer contents in a ViewModelStore, so they last as long as that store does rather than
 * as long as one wrapper object. The public constructor gets the backing DefaultBuffer through
 * restoreDelegate and hands it to the private constructor. Every Buffer operation after that is
 * forwarded to it unchanged. Two instances built with the same stateKey and store therefore read
 * and write the same elements, while different keys get separate buffers.
 */
package ru.gardetra.sbis.mvi_extension.router.buffer

import androidx.annotation.RecentlyNonNull
import androidx.annotation.RecentlyNullable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import ru.gardetra.sbis.mvi_extension.ObjectViewModel
import unnamed.DefaultBuffer

/**
 * A `Buffer` implementation restoring the contained data from ViewModelStore.
 * Any function not described below acts like the same-name function of its delegate.
 *
 * @param delegate A buffer containing a data.
 */
public class ViewModelBuffer<T> : Buffer<T> {

    /**
     * Owned by the ObjectViewModel in the store, not by this object, so its elements remain after
     * this wrapper is dropped.
     */
    private val delegate: Buffer<T>

    /**
     * @param stateKey Buffer store [key][ViewModelStore].
     * @param store A [ViewModelStore] instance where to store a buffer.
     */
    constructor(
        stateKey: String,
        store: ViewModelStore
    ) : this(
        restoreDelegate(stateKey, store)
    )

    /**
     * Kept apart from the public constructor so that restoreDelegate can compute the delegate
     * before the field is assigned.
     */
    private constructor(delegate: Buffer<T>) {
        this.delegate = delegate
    }

    /**
     * Size and every other read reflect the shared delegate, so they can include elements added
     * through another wrapper over the same key and store.
     */
    override val size: Int get() {
        return delegate.size
    }

    override fun add(element: T): Boolean {
        return delegate.add(element)
    }

    override fun offer(element: T): Boolean {
        return delegate.offer(element)
    }

    override fun addAll(elements: Collection<T>): Boolean {
        return delegate.addAll(elements)
    }

    override fun clear() {
        delegate.clear()
    }

    override fun contains(@RecentlyNullable element: T): Boolean {
        return delegate.contains(element)
    }

    override fun containsAll(elements: Collection<T>): Boolean {
        return delegate.containsAll(elements)
    }

    @RecentlyNonNull
    override fun descendingIterator(): MutableIterator<T> {
        return delegate.descendingIterator()
    }

    override fun element(): T {
        return delegate.element()
    }

    override fun remove(): T {
        return delegate.remove()
    }

    @RecentlyNullable
    override fun peek(): T? {
        return delegate.peek()
    }

    @RecentlyNullable
    override fun poll(): T? {
        return delegate.poll()
    }

    /**
     * Reads the delegate's first and last elements through Kotlin property syntax for getFirst and
     * getLast.
     */
    override fun getFirst(): T {
        return delegate.first
    }

    override fun getLast(): T {
        return delegate.last
    }

    override fun isEmpty(): Boolean {
        return delegate.isEmpty()
    }

    @RecentlyNonNull
    override fun iterator(): MutableIterator<T> {
        return delegate.iterator()
    }

    override fun addFirst(t: T) {
        delegate.addFirst(t)
    }

    override fun addLast(t: T) {
        delegate.addLast(t)
    }

    override fun offerFirst(t: T): Boolean {
        return delegate.offerFirst(t)
    }

    override fun offerLast(t: T): Boolean {
        return delegate.offerLast(t)
    }

    override fun removeFirst(): T {
        return delegate.removeFirst()
    }

    override fun removeLast(): T {
        return delegate.removeLast()
    }

    @RecentlyNullable
    override fun pollFirst(): T? {
        return delegate.pollFirst()
    }

    @RecentlyNullable
    override fun pollLast(): T? {
        return delegate.pollLast()
    }

    @RecentlyNullable
    override fun peekFirst(): T? {
        return delegate.peekFirst()
    }

    @RecentlyNullable
    override fun peekLast(): T? {
        return delegate.peekLast()
    }

    override fun remove(@RecentlyNullable element: T): Boolean {
        return delegate.remove(element)
    }

    override fun removeFirstOccurrence(@RecentlyNullable element: Any?): Boolean {
        return delegate.removeFirstOccurrence(element)
    }

    override fun removeLastOccurrence(@RecentlyNullable element: Any?): Boolean {
        return delegate.removeLastOccurrence(element)
    }

    override fun push(t: T) {
        delegate.push(t)
    }

    override fun pop(): T {
        return delegate.pop()
    }

    override fun removeAll(elements: Collection<T>): Boolean {
        return delegate.removeAll(elements)
    }

    override fun retainAll(elements: Collection<T>): Boolean {
        return delegate.retainAll(elements)
    }

    private companion object {
        /**
         * ViewModelProvider returns the ViewModel already held under the key when it is an
         * ObjectViewModel, and calls the factory only otherwise, so the empty buffer is created
         * once per key and store.
         */
        private fun <T> restoreDelegate(stateKey: String, store: ViewModelStore): DefaultBuffer<T> {
            val viewModelProvider = ViewModelProvider(
                store,
                object : ViewModelProvider.Factory {
                    // The factory ignores modelClass and always builds an ObjectViewModel; the
                    // cast holds because only ObjectViewModel is requested below.
                    @Suppress("UNCHECKED_CAST")
                    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
                        return ObjectViewModel(DefaultBuffer<T?>()) as VM
                    }
                }
            )
            // With stateKey "nav", the store key is "nav_" followed by the canonical name of
            // DefaultBuffer; the cast of obj checks only the DefaultBuffer class, since T is
            // erased.
            @Suppress("UNCHECKED_CAST")
            return viewModelProvider[
                stateKey + "_" + DefaultBuffer::class.java.canonicalName!!,
                ObjectViewModel::class.java
            ].obj as DefaultBuffer<T>
        }
    }

}
