package com.sytevio.system;

import com.sytevio.utils.HttpUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Supplier;

public abstract class FatalLogger {

    private static String DEFAULT_FATA_ERROR_URL = "https://ws.fatallog.example/server/fatalloghandler";

    private static Supplier<String> getFatalLogURL;

    private static ExecutorService fatalLogSenderExecutor;

        static {
            //Build low priority threads for sending fatal log messages
            ThreadFactory threadFactory = new ThreadFactory() {
                final AtomicLong threadCount = new AtomicLong(0);

                @Override
                public Thread newThread(Runnable r) {
                    Thread thread = new Thread(r);
                    // Daemon threads mean queued or retrying sends never keep the JVM from
                    // exiting, so pending messages can be lost at shutdown.
                    thread.setDaemon(true); //Mark the thread as a daemon thread
                    thread.setPriority(Thread.MIN_PRIORITY);//Make the thread low priority
                    thread.setName("FataLogSender-Thread-" + threadCount.getAndIncrement());//Give thread a readable name
                    return thread;
                }

            };
            // The cached pool is unbounded, so each retry that is still sleeping holds its own
            // thread.
            fatalLogSenderExecutor = Executors.newCachedThreadPool(threadFactory);

        }


    /**
     * The supplier is read on each send attempt, so the target URL can change between retries.
     * Until init is called, only the default URL is used.
     */
    public static void init(Supplier<String> fatalLogURL) {
        getFatalLogURL = fatalLogURL;
    }


    public static void sendFatalLogMessage (String fatalLogMessage) {

        //Handle sending the fatal log message in a separate thread
        Runnable sendFataLogMessageTask = () ->
                _sendFataLogMessage(fatalLogMessage, 1);

        fatalLogSenderExecutor.submit(sendFataLogMessageTask);

    }

    private static void _sendFataLogMessage (String fatalLogMessage, int counter) {

        // Attempts are numbered from 1. Attempts 1 to 39 use the configured URL, attempts 40 to 50
        // fall back to the default URL, and after 50 the message is dropped.
        if(counter > 50) {
            return;
        }

        try {

            String url = DEFAULT_FATA_ERROR_URL;
            if(counter < 40 && getFatalLogURL != null) {
                url = getFatalLogURL.get();
            }
            HttpUtil.sendHttpPost(url, fatalLogMessage);

        } catch(Exception ex) {

            ex.printStackTrace(System.err);
            try {
                // The 15 second back-off sleeps inside the pool thread before resubmitting, so a
                // message failing every time takes about 50 × 15 s ≈ 12.5 minutes to give up.
                Thread.sleep(15000);
            } catch (InterruptedException e) {
                e.printStackTrace(System.err);
            }

            //Resubmit the failed send message
            Runnable sendFataLogMessageTask = () ->
                    _sendFataLogMessage(fatalLogMessage, counter + 1);

            fatalLogSenderExecutor.submit(sendFataLogMessageTask);

        }

    }




}
