/*
 * Runs a task once when the main thread's message queue goes idle, with a delayed background run
 * as a fallback. start() cancels any earlier run, schedules the backup through AsyncRunner and
 * registers the idle handler. Each path tries to cancel the other before running the task, and
 * stop() cancels both.
 */
package com.didi.sdk.foundation.push.didi.idle

import android.os.Looper
import android.os.MessageQueue
import com.didi.sdk.foundation.push.PushLogger
import com.didi.sdk.tools.utils.AsyncRunner

/*
 * IdleWorker 在主线程消息队列 idle 的时候执行任务，并在延时后后台兜底执行；
 */
class IdleWorker @JvmOverloads constructor(private val task: Task,
                          private val backupDelayTimeMs: Long = BACKUP_EXECUTE_DELAY_TIME_MS) : MessageQueue.IdleHandler {

    companion object {
        /**
         * Default fallback delay of 5000 ms, used when no delay is passed.
         */
        private const val BACKUP_EXECUTE_DELAY_TIME_MS: Long = 5000L
    }

    /**
     * The backup from the latest start(), kept so stop() and queueIdle() can cancel it.
     */
    private var backUpRunnable: Runnable? = null

    fun start() {
        // Clears any earlier backup and handler so that calling start() again leaves only one of
        // each.
        stop()

        val runnable = Runnable {
            PushLogger.info("PushConnService -> ", "IdleWorker backup execute")
            Looper.getMainLooper().queue.removeIdleHandler(this@IdleWorker)
            task.execute()
        }
        AsyncRunner.runOnAsync(runnable, this.backupDelayTimeMs)

        backUpRunnable = runnable

        Looper.getMainLooper().queue.addIdleHandler(this)
    }

    fun stop() {
        backUpRunnable?.let {
            AsyncRunner.removeFromAsync(it)
        }

        // 这里记得移除，并且关联的 runnable 应该也一通移除
        Looper.getMainLooper().queue.removeIdleHandler(this)
    }

    // retuen true 则执行一直等待有新任务，false 则执行一次
    override fun queueIdle(): Boolean {
        backUpRunnable?.let {
            AsyncRunner.removeFromAsync(it)
        }
        task.execute()
        // Returning false unregisters this handler after this call, so the idle path runs the task
        // only once per start().
        return false;
    }

    interface Task {
        fun execute()
    }
}
