/*
 * Writes log lines to a per-day text file in a directory given at construction, doing the file
 * work on one background thread. The constructor stores the directory and starts that thread's
 * Handler; both live in static fields, so all instances share them and the latest constructor call
 * decides the directory. The five overrides that write (one at INFO, two at WARN, two at ERROR)
 * check both fields, build a line with formatLine and post it through writeLine; every other
 * override of deoeehituyrhntrnrehtdzmodtbcg does nothing or returns a fixed value.
 */
package com.sdk.poibase;

import android.os.Handler;
import android.os.HandlerThread;

import com.didi.sdk.logging.HeaderType;
import com.didi.sdk.logging.Level;
import com.didi.sdk.logging.deoeehituyrhntrnrehtdzmodtbcg;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class TrackFileLogger implements deoeehituyrhntrnrehtdzmodtbcg {

    /**
     * SimpleDateFormat is not thread-safe; timeFormat is used only inside the synchronized
     * formatLine, and dateFormat only in createLogFile on the handler thread.
     */
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault());
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());

    private static Handler handler;
    private static File logDir;

    private static void initHandler() {
        // Only the first constructor call starts a thread; later instances reuse the same Handler.
        if (handler == null) {
            HandlerThread handlerThread = new HandlerThread("PoiBaseFileLoggerThread");
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
        }
    }

    private static void releaseHandler() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler.getLooper().quit();
            handler = null;
        }
    }

    TrackFileLogger(File dir) {
        logDir = dir;
        initHandler();
    }


    @Override
    public void deoeehituyrhntrnrehtdmxlocyd(String s, Object... args) {
        // Lines are dropped without error until a logger has been constructed, since both static
        // fields start as null.
        if (handler != null && logDir != null) {
            String line = formatLine(Level.INFO, s, args);
            writeLine(line);
        }
    }

    @Override
    public void deoeehituyrhntrnrehtdqplfdzgc(String s, Throwable t) {
        if (handler != null && logDir != null) {
            // Only the message is formatted, with no arguments; the Throwable is not written to
            // the file.
            String line = formatLine(Level.WARN, s);
            writeLine(line);
        }
    }

    @Override
    public void deoeehituyrhntrnrehtdigmcm(String s, Object... args) {
        if (handler != null && logDir != null) {
            String line = formatLine(Level.WARN, s, args);
            writeLine(line);
        }
    }

    @Override
    public void deoeehituyrhntrnrehtdmxlocyd(String s, Throwable t) {
        if (handler != null && logDir != null) {
            String line = formatLine(Level.ERROR, s);
            writeLine(line);
        }
    }

    @Override
    public void deoeehituyrhntrnrehtdxxuevz(String s, Object... args) {
        if (handler != null && logDir != null) {
            String line = formatLine(Level.ERROR, s, args);
            writeLine(line);
        }
    }

    @Override
    public void deoeehituyrhntrnrehtdgoelyyw(String s, Object... args) {

    }

    @Override
    public boolean deoeehituyrhntrnrehtdgoelyyw() {
        return true;
    }

    @Override
    public HeaderType deoeehituyrhntrnrehtdigmcm() {
        return null;
    }

    @Override
    public void deoeehituyrhntrnrehtdmizjf(String s, Throwable t) {

    }

    @Override
    public void deoeehituyrhntrnrehtdmizjf(String s, Map<?, ?> params) {

    }

    @Override
    public void deoeehituyrhntrnrehtdmizjf(String s, Object... args) {

    }

    @Override
    public boolean deoeehituyrhntrnrehtdmizjf() {
        return false;
    }

    @Override
    public void deoeehituyrhntrnrehtdmxlocyd(String s, Map<?, ?> params) {

    }

    @Override
    public boolean deoeehituyrhntrnrehtdmxlocyd() {
        return true;
    }

    @Override
    public void deoeehituyrhntrnrehtdpsxumurh(String s, Object... args) {

    }

    @Override
    public void deoeehituyrhntrnrehtdqplfdzgc(String s, Map<?, ?> params) {

    }

    @Override
    public void deoeehituyrhntrnrehtdqplfdzgc(String s, Object... args) {

    }

    @Override
    public boolean deoeehituyrhntrnrehtdqplfdzgc() {
        return true;
    }

    @Override
    public void deoeehituyrhntrnrehtdqqtfuxg(String s, Object... args) {

    }

    @Override
    public void deoeehituyrhntrnrehtdyofyip(String s) {

    }

    @Override
    public void deoeehituyrhntrnrehtdyofyip(String s, Throwable t) {

    }

    @Override
    public void deoeehituyrhntrnrehtdyofyip(String s, Map<?, ?> params) {

    }

    @Override
    public void deoeehituyrhntrnrehtdyofyip(String s, Object... args) {

    }

    @Override
    public boolean deoeehituyrhntrnrehtdyofyip() {
        return true;
    }

    @Override
    public String deoeehituyrhntrnrehtdysodu() {
        return "TrackFileLogger";
    }

    @Override
    public void deoeehituyrhntrnrehtdysodu(HeaderType headerType) {

    }

    @Override
    public void deoeehituyrhntrnrehtdysodu(String s) {

    }

    @Override
    public void deoeehituyrhntrnrehtdysodu(String s, Throwable t) {

    }

    @Override
    public void deoeehituyrhntrnrehtdysodu(String s, Map<?, ?> params) {

    }

    @Override
    public void deoeehituyrhntrnrehtdysodu(String s, Object... args) {

    }

    @Override
    public void deoeehituyrhntrnrehtdysodu(byte[] bytes) {

    }

    /**
     * 获取格式化的日志行
     */
    private static synchronized String formatLine(Level level, String format, Object... args) {

        // Null is returned here and also when formatting fails below, for example a message like
        // "rate %d" given no arguments throws MissingFormatArgumentException, which is caught;
        // writeLine then fails on the null line inside its try, so nothing reaches the file.
        if (level == null || format == null) {
            return null;
        }
        String line = null;
        try {
            // Line layout: time of day as HH:mm:ss.SSS, a space, the first character of the
            // level's name, a slash, then the message formatted with the default locale.
            line = timeFormat.format(new Date()) + " "
                    + level.name().charAt(0) + "/"
                    + String.format(Locale.getDefault(), format, args);

        } catch (Exception e) {
            //ignore
        }
        return line;
    }

    private static File createLogFile() {
        // The name is rebuilt for every line from the current date, so writes after midnight go to
        // a new file named _poibase_ plus eight date digits (year, month, day) plus .txt.
        String logFileName = "_poibase_" + dateFormat.format(new Date()) + ".txt";
        return new File(logDir, logFileName);
    }

    /**
     * 写入日志文件
     */
    private static void writeLine(final String content) {
        // Posting keeps file I/O off the caller's thread, and because the Handler's single thread
        // runs posts one at a time in order, lines are appended in call order without
        // interleaving.
        handler.post(new Runnable() {
            @Override
            public void run() {

                FileOutputStream outputStream = null;
                OutputStreamWriter outputStreamWriter;
                try {
                    File logFile = createLogFile();
                    // Append mode adds each line to the day's file instead of replacing it; the
                    // file is created if it does not exist yet.
                    outputStream = new FileOutputStream(logFile, true);
                    outputStreamWriter = new OutputStreamWriter(outputStream, "utf-8");
                    outputStreamWriter.write(content);
                    outputStreamWriter.write("\n");
                    outputStreamWriter.flush();
                    outputStreamWriter.close();
                } catch (Exception e) {
                    //ignore
                } finally {
                    // Closing the stream here covers the cases where the writer was never created
                    // or an exception stopped the write before the writer was closed.
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (Exception e) {
                            //ignore
                        }
                    }
                }
            }
        });
    }
}
