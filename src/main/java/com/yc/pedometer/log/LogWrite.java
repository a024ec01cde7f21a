package com.yc.pedometer.log;

import android.util.Log;

import com.yc.pedometer.log.thread.ExecuteThread;

import java.io.FileWriter;
import java.io.IOException;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Appends log lines to their files off the calling thread. The pool may run two writes at once,
 * so lines wait in one queue and each write empties it in order.
 */
public class LogWrite {

    private static final Queue<String[]> pending = new ConcurrentLinkedQueue<>();

    public static void printText(String fileName, String text) {
        pending.add(new String[]{fileName, text});
        ExecuteThread.getInstance().startThread(new Runnable() {
            @Override
            public void run() {
                writePending();
            }
        });
    }

    private static synchronized void writePending() {
        String[] line;
        while ((line = pending.poll()) != null) {
            try (FileWriter writer = new FileWriter(line[0], true)) {
                writer.write(line[1] + "\n");
            } catch (IOException e) {
                Log.e("LogWrite", "cannot write " + line[0], e);
            }
        }
    }
}
