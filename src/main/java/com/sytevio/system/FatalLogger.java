/*
 * Sends fatal log messages to an HTTP endpoint in the background and retries failures. A public
 * send submits attempt 1 to a shared pool of low-priority daemon threads, so callers never wait
 * and pending sends do not keep the JVM alive. A failed attempt sleeps on its pool thread, then
 * resubmits itself with the next attempt number until a cap is reached. The endpoint comes from a
 * supplier set by init, with a built-in default as fallback.
 */
package com.sytevio.system;

import com.sytevio.utils.HttpUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Supplier;

public abstract class FatalLogger {

    private static String DEFAULT_FATAL_ERROR_URL = "https://ws.fatallog.example/server/fatalloghandler";

    private static Supplier<String> fatalLogURLSupplier;

    private static ExecutorService fatalLogSenderExecutor;

        static {
            //Build low priority threads for sending fatal log messages
            ThreadFactory threadFactory = new ThreadFactory() {
                final AtomicLong threadCount = new AtomicLong(0);

                @Override
                public Thread newThread(Runnable r) {
                    Thread thread = new Thread(r);
                    thread.setDaemon(true); //Mark the thread as a daemon thread
                    thread.setPriority(Thread.MIN_PRIORITY);//Make the thread low priority
                    thread.setName("FataLogSender-Thread-" + threadCount.getAndIncrement());//Give thread a readable name
                    return thread;
                }

            };
            // A cached pool starts a thread for each concurrent send or retry and reuses idle
            // ones.
            fatalLogSenderExecutor = Executors.newCachedThreadPool(threadFactory);

        }


    public static void init(Supplier<String> fatalLogURL) {
        fatalLogURLSupplier = fatalLogURL;
    }


    public static void sendFatalLogMessage (String fatalLogMessage) {

        //Handle sending the fatal log message in a separate thread
        Runnable sendFatalLogMessageTask = () ->
                sendFatalLogMessage(fatalLogMessage, 1);

        fatalLogSenderExecutor.submit(sendFatalLogMessageTask);

    }

    private static void sendFatalLogMessage (String fatalLogMessage, int attempt) {

        // Gives up silently after the 50th attempt, and the message is dropped.
        if(attempt > 50) {
            return;
        }

        try {

            String url = DEFAULT_FATAL_ERROR_URL;
            // Attempts 1 to 39 use the supplied URL when init has been called; attempts 40 to 50
            // switch to the default, e.g. when the supplier's endpoint keeps failing.
            if(attempt < 40 && fatalLogURLSupplier != null) {
                url = fatalLogURLSupplier.get();
            }
            HttpUtil.sendHttpPost(url, fatalLogMessage);

        } catch(Exception ex) {

            ex.printStackTrace(System.err);
            try {
                // Waits 15 seconds before retrying and holds this pool thread while it waits.
                Thread.sleep(15000);
            } catch (InterruptedException e) {
                e.printStackTrace(System.err);
            }

            //Resubmit the failed send message
            Runnable sendFatalLogMessageTask = () ->
                    sendFatalLogMessage(fatalLogMessage, attempt + 1);

            fatalLogSenderExecutor.submit(sendFatalLogMessageTask);

        }

    }




}
