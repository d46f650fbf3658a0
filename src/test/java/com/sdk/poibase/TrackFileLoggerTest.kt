package com.sdk.poibase

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class TrackFileLoggerTest {

    @get:Rule
    val folder = TemporaryFolder()

    // Lines go to the day's file, time-stamped with the level letter; a bad format is dropped
    @Test
    fun writesDatedLinesToDailyFile() {
        val logger = TrackFileLogger(folder.root)
        logger.deoeehituyrhntrnrehtdmxlocyd("pin %d", 7)
        // Two placeholders with only one argument leave the file with three lines, not four.
        logger.deoeehituyrhntrnrehtdmxlocyd("bad %d %d", 1)
        // Only the message is written: the line is "W/slow", with no text from the exception.
        logger.deoeehituyrhntrnrehtdqplfdzgc("slow", RuntimeException())
        logger.deoeehituyrhntrnrehtdxxuevz("lost %s", "gps")

        // The expected name is "_poibase_", then the current date as yyyyMMdd in the default
        // locale, then ".txt".
        val file = File(folder.root, "_poibase_" + SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date()) + ".txt")
        var lines = emptyList<String>()
        // The lines may be written after the calls return, so this checks up to 100 times, 20 ms
        // apart (about 2 seconds), until three lines exist.
        for (i in 0 until 100) {
            if (file.exists()) lines = file.readLines()
            if (lines.size == 3) break
            Thread.sleep(20)
        }
        // substringAfter(' ') drops the time stamp, so "12:00:00.000 I/pin 7" becomes "I/pin 7".
        assertEquals(listOf("I/pin 7", "W/slow", "E/lost gps"), lines.map { it.substringAfter(' ') })
        assertTrue(lines.all { it.matches(Regex("\\d{2}:\\d{2}:\\d{2}\\.\\d{3} ./.*")) })
    }
}
