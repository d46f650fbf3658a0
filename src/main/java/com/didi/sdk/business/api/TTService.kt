/*
 * Serialises voice playback. playTts inserts a task into a priority-ordered waiting list and
 * starts playback when idle. Each clip is written to a temp file and played by a fresh
 * MediaPlayer. finish ends it, releasing the player and file, reporting the result and starting
 * the next. Every entry point runs under the instance lock.
 */
package com.didi.sdk.business.api

import android.media.MediaPlayer
import java.io.File

/**
 * Plays voice clips (encoded audio bytes) through Android's MediaPlayer, one at a time; waiting
 * clips play by priority, then in arrival order.
 */
class TTService private constructor() {

    private class Task(
        val id: Int, val voice: ByteArray, val priority: Int, val listener: TTServiceProvider.Listener
    ) {
        var file: File? = null
    }

    private val waiting = ArrayList<Task>()
    private var playing: Task? = null
    private var player: MediaPlayer? = null
    private var nextId = 1

    /** Queues the clip and returns its task id ([msgId] and [extInfo] name it for the caller). */
    @Synchronized
    fun playTts(
        voice: ByteArray, @TTServiceProvider.Priority priority: Int,
        listener: TTServiceProvider.Listener, msgId: String, extInfo: String?
    ): Int {
        val task = Task(nextId++, voice, priority, listener)
        // Inserting before the first lower-priority task keeps ties in arrival order. With waiting
        // priorities [3, 2, 2], a new 2 goes last and a new 3 goes second.
        val index = waiting.indexOfFirst { it.priority < priority }
        waiting.add(if (index < 0) waiting.size else index, task)
        if (playing == null) playNext()
        return task.id
    }

    /** Stops the task if it plays (the next one starts), or drops it if it waits. */
    @Synchronized
    fun cancelTtsTask(taskId: Int) {
        if (playing?.id == taskId) {
            finish(false)
        } else {
            waiting.removeAll { it.id == taskId }
        }
    }

    private fun playNext() {
        val task = waiting.removeFirstOrNull() ?: return
        playing = task
        try {
            // MediaPlayer is handed a file path, so the bytes go to a temp file in the cache dir;
            // finish deletes that file.
            val file = File.createTempFile("tts_", null, ContextProviderService.getInstance().appContext.cacheDir)
            task.file = file
            file.writeBytes(task.voice)
            player = MediaPlayer().apply {
                setOnCompletionListener { finish(true) }
                setOnErrorListener { _, _, _ -> finish(false); true }
                setDataSource(file.path)
                prepare()
                start()
            }
            task.listener.onStart(task.id)
        } catch (e: Exception) {
            // A clip that cannot be written or started ends as failed without any onStart, and the
            // queue moves on to the next clip.
            finish(false)
        }
    }

    @Synchronized
    private fun finish(success: Boolean) {
        // Returns when nothing is playing, so calling finish while idle does nothing. The listener
        // is called with the lock held, before the next clip starts.
        val task = playing ?: return
        player?.release()
        player = null
        playing = null
        task.file?.delete()
        task.listener.onFinish(task.id, success)
        playNext()
    }

    companion object {
        private val INSTANCE = TTService()

        @JvmStatic
        fun getInstance(): TTService = INSTANCE
    }
}
