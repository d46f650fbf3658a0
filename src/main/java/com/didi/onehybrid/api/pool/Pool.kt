package com.didi.onehybrid.api.pool

/**
 * acquire() returns null when no free instance exists, so callers must handle that.
 */
interface Pool<T> {

    /**
     * acquire free T
     */
    fun acquire(): T?

    /**
     * get pool size
     * @return size
     */
    fun size(): Int

    /**
     * destroy pooled objects
     * @param size size
     */
    fun destroy(size: Int)


    /**
     * release instance to pool
     */
    fun release(instance: T): Boolean
}
