/*
 * Keeps items first-in, first-out with an optional size limit. When an add would exceed the limit,
 * it drops the oldest item and reports that item to an optional listener. Calls must come from one
 * thread, because nothing here is synchronized.
 */
package com.didichuxing.tracklib.safety;

import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedList;
import java.util.List;

/**
 * 有界的、线程不安全的队列
 */

public class BoundedQueue<T> {

    /**
     * 最大容量
     */
    private int capacity = Integer.MAX_VALUE;
    private Deque<T> items;
    private EvictListener<T> evictListener;

    public BoundedQueue(int capacity) {
        this.items = new LinkedList<>();
        // Only a positive capacity is stored; otherwise the queue has no bound.
        if (capacity > 0) {
            this.capacity = capacity;
        }
    }

    public BoundedQueue(int capacity, EvictListener<T> evictListener) {
        this(capacity);
        if (evictListener != null) {
            this.evictListener = evictListener;
        }
    }

    public void add(T t) {
        if (t == null) return;
        // Evicts from the head until there is room. With capacity 3 holding a, b, c, adding d
        // drops a and leaves b, c, d.
        while (items.size() >= capacity) {
            T evict = items.poll();
            if (evictListener != null) {
                evictListener.onEvict(evict);
            }
        }
        items.add(t);
    }

    public List<T> drainAll() {
        List<T> t = new ArrayList<>(items.size());
        while (true) {
            T item = items.poll();
            // A null poll means the queue is empty, since add never stores null.
            if (item == null) {
                break;
            }
            t.add(item);
        }
        return t;
    }

    public T peek() {
        return items.peek();
    }

    public T peekLast() {
        return items.peekLast();
    }

    public T poll() {
        return items.pollFirst();
    }

    public void clear() {
        items.clear();
    }

    public List<T> snapshot() {
        return new ArrayList<>(items);
    }

    public int size() {
        return items.size();
    }

    public interface EvictListener<T> {
        void onEvict(T t);
    }
}
