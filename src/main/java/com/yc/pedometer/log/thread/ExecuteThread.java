/*
 * A lazily created shared wrapper around a cached thread pool: startThread runs each Runnable on a
 * pooled or new thread, and stopThread calls shutdownNow, after which the pool accepts no further
 * tasks.
 */
package com.yc.pedometer.log.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExecuteThread {

    ExecutorService service;

    static ExecuteThread ins;

    public static ExecuteThread getInstance(){
        if(ins == null){
            ins = new ExecuteThread();
        }
        return ins;
    }

    public ExecuteThread(){
        service  = Executors.newCachedThreadPool();
    }

    public void startThread(Runnable runnable){
        service.execute(runnable);
    }

    public void stopThread(){
        if (!service.isShutdown()) {
            service.shutdownNow();
        }
    }
}
