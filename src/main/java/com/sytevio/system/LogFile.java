package com.sytevio.system;

import com.sytevio.utils.PortableUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.regex.Pattern;

/**
 * LogFile provides services for logging messages. It is meant to be used in different ways
 * depending upon the needs of the using entity. The model is to maintain some number of files that
 * logging activity rolls through, closing and renaming files up to some maximum size and then
 * deleting the oldest once the maximum number of log retained is reached. This is similar
 * to how the Linux Syslog facility works, but less advanced features.
 *
 */
public class LogFile {

    /**
     * Number of files kept, counting the active log and its rolled copies.
     */
    public static final int MAX_NUMBER_OF_LOG_FILES_ON_DISK_DEFAULT = 10;

    public static class Level {
        /**
         * Lower numbers are more severe. A line is written only when its level is at or below the
         * configured level.
         */
        public static final int FATAL = 0;
        public static final int WARNING = 1;
        public static final int INFO = 2;
        public static final int DEBUG = 3;

        public static int textToLevel(String textLoggingLevel) {
            if(textLoggingLevel == null) {
                throw new IllegalArgumentException("textLoggingLevel cannot be null");
            } else if(textLoggingLevel.equalsIgnoreCase("FATAL")) {
                return FATAL;
            } else if(textLoggingLevel.equalsIgnoreCase("WARNING")) {
                return WARNING;
            } else if(textLoggingLevel.equalsIgnoreCase("INFO")) {
                return INFO;
            } else if(textLoggingLevel.equalsIgnoreCase("DEBUG")) {
                return DEBUG;
            } else {
                throw new RuntimeException("Unrecognized logging level string " + textLoggingLevel);
            }
        }
    }

    private File file;
    private long maxSizeBytes;
    private int maxNumberOfLogFilesOnDisk;
    private int loggingLevel = Level.INFO;
    private PrintStream fileStream;
    private FileOutputStream fileOutputStream;


    /**
     * One shared buffer formats every line; it is only guarded by writeLocker and is cleared after
     * each write.
     */
    private StringWriter sw = new StringWriter();

    private PrintWriter stringPrintWriter = new PrintWriter(sw);

    private boolean duplicateEntriesToStandardOut;

    /**
     * Serializes writes; a writer that cannot get the lock within the
     * timeout writes anyway
     */
    private Semaphore writeLocker = new Semaphore(1);

    /**
     * A HashSet means adding the same handler twice registers it once.
     */
    private Set<Consumer<String>> fatalMessageHandlers = new HashSet<>();


    public LogFile(String fullPath, long maxSizeBytes) {

        // The limits are checked before the file is opened, so a refused one leaves no stream open.
        setMaxSizeBytes(maxSizeBytes);
        setDuplicateEntriesToStandardOut(true);
        setMaxNumberOfLogFilesOnDisk(MAX_NUMBER_OF_LOG_FILES_ON_DISK_DEFAULT);
        openFileStream(fullPath);
        // Old rolled files are pruned at construction and after each roll.
        checkNeedToDeleteOldFiles();
    }

    public LogFile(String fullPath, long maxSizeBytes, boolean duplicateEntriesToStandardOut) {

        setMaxSizeBytes(maxSizeBytes);
        setDuplicateEntriesToStandardOut(duplicateEntriesToStandardOut);
        setMaxNumberOfLogFilesOnDisk(MAX_NUMBER_OF_LOG_FILES_ON_DISK_DEFAULT);
        openFileStream(fullPath);
        checkNeedToDeleteOldFiles();
    }

    public LogFile(String fullPath, long maxSizeBytes, boolean duplicateEntriesToStandardOut, int maxNumberOfLogFilesOnDisk) {

        setMaxSizeBytes(maxSizeBytes);
        setDuplicateEntriesToStandardOut(duplicateEntriesToStandardOut);
        setMaxNumberOfLogFilesOnDisk(maxNumberOfLogFilesOnDisk);
        openFileStream(fullPath);
        checkNeedToDeleteOldFiles();
    }


    /**
     * Returns a File object to this log file.
     * @return Returns the File pointing to this log file
     */
    public File getFile() {
        return file;
    }

    /**
     * Returns the current value of the maximum number of bytes for the
     * log file
     * @return Returns the current max size of the log file in number of bytes.
     */
    public long getMaxSizeBytes() {
        return maxSizeBytes;
    }

    /**
     * Sets the value of the maximum number of bytes for the
     * log file. If this file has exceeded this value then a write to the file
     * will result in the file being rolled.
     * @param maxSizeBytes The max size of the log file in number of bytes.
     */
    public void setMaxSizeBytes(long maxSizeBytes) {
        // A cap below 100 bytes is rejected.
        if(maxSizeBytes < 100) {
            throw new IllegalArgumentException("maxSizeBytes cannot be less than 100");
        }

        this.maxSizeBytes = maxSizeBytes;
    }


    /**
     * Returns the maximum number of log files that can exist on disk before OLDEST is deleted
     * @return max number of log files allowed before oldest is deleted
     */
    public int getMaxNumberOfLogFilesOnDisk() {
        return maxNumberOfLogFilesOnDisk;
    }

    /**
     * Set the maximum number of log files that can exist on disk before OLDEST is deleted
     * @param maxNumberOfLogFilesOnDisk must be greater than zero
     */
    public void setMaxNumberOfLogFilesOnDisk(int maxNumberOfLogFilesOnDisk) {
        if(maxNumberOfLogFilesOnDisk < 1) {
            throw new IllegalArgumentException("must always have at least one log file");
        }
        this.maxNumberOfLogFilesOnDisk = maxNumberOfLogFilesOnDisk;
    }

    public int getLoggingLevel() {
        return loggingLevel;
    }

    public void setLoggingLevel(int loggingLevel) {

        int oldLevel = this.loggingLevel;

        // Out-of-range levels become INFO and a warning is logged first.
        loggingLevel = adjustLogLevelIfOutOfBounds(loggingLevel);

        this.loggingLevel = loggingLevel;

        // Logged at WARNING so the change is recorded unless the level is FATAL.
        write("Logging level changed from " + getLoggingLevelName(oldLevel) + " to " + getLoggingLevelName(loggingLevel),
                Thread.currentThread().getId(), LogFile.Level.WARNING);

    }

    public String getLoggingLevelName(int level) {
        switch (level) {
            case LogFile.Level.DEBUG:
                return "DEBUG";
            case LogFile.Level.INFO:
                return "INFO";
            case LogFile.Level.WARNING:
                return "WARNING";
            case LogFile.Level.FATAL:
                return "FATAL";
            default:
                throw new RuntimeException("Unrecognized logging level " + level);
        }
    }

    public boolean isDuplicateEntriesToStandardOut() {
        return duplicateEntriesToStandardOut;
    }

    public void setDuplicateEntriesToStandardOut(boolean duplicateEntriesToStandardOut) {
        this.duplicateEntriesToStandardOut = duplicateEntriesToStandardOut;
    }

    public void addFatalMessageHandler(Consumer<String> fatalMessageHandler) {
        fatalMessageHandlers.add(fatalMessageHandler);
    }
    public void removeFatalMessageHandlers(Consumer<String> fatalMessageHandler) {
        fatalMessageHandlers.remove(fatalMessageHandler);
    }


    public void write(String line) {
        write(line, LogFile.Level.INFO);
    }

    public void write(String line, int level) {
        write(line, null, -1, level);
    }

    public void write(Exception ex) {
        write(ex, LogFile.Level.INFO);
    }

    public void write(Exception ex, int level) {
        write(null, ex, -1, level);
    }

    public void write(Exception ex, long threadID, int level) {
        write(null, ex, threadID, level);
    }

    public void write(String line, Exception ex) {
        write(line, ex, LogFile.Level.INFO);
    }

    public void write(String line, Exception ex, int level) {
        write(line, ex, -1, level);
    }

    public void write(String line, long threadID) {
        write(line, threadID, LogFile.Level.INFO);
    }

    public void write(String line, long threadID, int level) {
        write(line, null, threadID, level);
    }

    public void write(String line, Exception ex, long threadID) {
        write(line, ex, threadID, LogFile.Level.INFO);
    }

    /**
     * The lowest-level writer; every other overload funnels here. A threadID of -1 means no thread
     * id is printed.
     */
    public void write(String line, Exception ex, long threadID, int lineLevel) {

        lineLevel = adjustLogLevelIfOutOfBounds(lineLevel);

        // The level is filtered before the lock is taken, so suppressed lines cost no locking.
        if(lineLevel > getLoggingLevel()) {
            return;
        }

        String readyString = "";
        try {

            boolean isAcquired = false;

            try {
                // If the lock is not acquired within 3 seconds, the write still goes ahead
                // unguarded. Only an acquired permit is released.
                isAcquired = writeLocker.tryAcquire(3000, TimeUnit.MILLISECONDS);

                //Create the first part of the string with the timestamp
                //and the thread ID if it was provided
                stringPrintWriter.print(buildNowTimestamp());

                if(threadID != -1) {
                    stringPrintWriter.print(" Thread " + threadID);
                }

                //Add the passed in string
                if(line != null) {
                    stringPrintWriter.print(" " + line);
                }

                //Add the exception info if provided
                if(ex != null) {
                    stringPrintWriter.print(" ");
                    ex.printStackTrace(stringPrintWriter);
                }

                //Create the final string to be emitted so that it can be reused
                readyString = sw.toString();
                // PrintStream does not throw IOException; write errors are only recorded inside
                // the stream.
                fileStream.println(readyString);
                if(duplicateEntriesToStandardOut) {
                    System.out.println(readyString);
                }

                //Reset the string buffer for the next use
                sw.getBuffer().setLength(0);

                //Run the check to see if the file needs rolled
                checkRoll();

            } catch (InterruptedException interruptedException) {
                throw new RuntimeException(interruptedException);
            } finally {
                if(isAcquired) {
                    writeLocker.release();
                }
            }
        }  finally {
            // Handlers run outside the lock, and only when a line was actually formatted.
            if(lineLevel == Level.FATAL && readyString.length() > 0) {
                sendFatalMessage(readyString);
            }
        }

    }

    private void sendFatalMessage(String msg) {
        fatalMessageHandlers.stream().forEach((handler -> {
            handler.accept(msg);
        }));
    }

    private String buildNowTimestamp() {
        return PortableUtils.convertUnixTimeToString(PortableUtils.getUnixTimeMilliseconds());
    }

    private void openFileStream(String fullPath) {

        if(fullPath == null) {
            throw new IllegalArgumentException("fullPath cannot be null");
        }

        try {

            file = new File(fullPath);
            // Opens in append mode, so a restart continues the existing file.
            fileOutputStream = new FileOutputStream(file, true);
            fileStream = new PrintStream(fileOutputStream);

        } catch (FileNotFoundException ex) {
            throw new RuntimeException(ex);
        }

    }

    private void closeFileStream() {
        try {
            fileOutputStream.close();
        } catch (IOException e) {
            System.err.println(e);
        }

        fileStream.close();

    }

    private void checkRoll() {

            //the length of the file in bytes
            long fileLength = file.length();

            //The file has exceeded the max size
            if(fileLength > maxSizeBytes) {

                closeFileStream();

                String savePath = file.getAbsolutePath();

                //Get the system specific file paths
                try {
                    //Rename the file on the file system into the desired archive location
                    Path srcPath = FileSystems.getDefault().getPath(savePath);
                    // The rolled copy is named by appending the current epoch milliseconds, e.g.
                    // app.log becomes app.log.1700000000000. If the move fails, the same file is
                    // reopened and kept growing.
                    Files.move(srcPath, FileSystems.getDefault().getPath(savePath + "." + PortableUtils.getUnixTimeMilliseconds()),
                            StandardCopyOption.REPLACE_EXISTING);

                } catch(IOException ex) {
                    System.err.println(ex);
                }

                //Open a new file with the same name and path
                openFileStream(savePath);

                checkNeedToDeleteOldFiles();
            }

    }

    private void checkNeedToDeleteOldFiles() {

        File logDirectory = file.getParentFile();

        if(logDirectory == null) {
            return;
        }

        //Returns an array of Files for this set of files if any, otherwise an empty array
        File[] matchingFiles = logDirectory.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                // The log itself and its rolled copies, named by appending "." and a timestamp.
                return name.matches(Pattern.quote(file.getName()) + "(\\.\\d+)?");
            }
        });

        // For example, with 12 matching files and a maximum of 10, two are deleted.
        int numberToDelete = matchingFiles.length - maxNumberOfLogFilesOnDisk;

        if(numberToDelete > 0) {

            // A plain name sort puts the bare name first. Rolled copies follow in timestamp order
            // only while their millisecond stamps all have the same number of digits.
            Arrays.sort(matchingFiles, new Comparator<File>(){
                public int compare(File o1, File o2) {
                    return o1.getName().compareTo(o2.getName());
                }
            });

            //Index 0 is the current log file, which sorts before its rolled copies
            for(int i = 1; i< numberToDelete+1; i++) {

                try {
                    Files.delete(FileSystems.getDefault().getPath(matchingFiles[i].getAbsolutePath()));

                } catch (IOException e) {
                    System.err.println(e);
                }

            }

        }

    }

    private int adjustLogLevelIfOutOfBounds(int level) {

        // Recursing into write at WARNING is safe here because WARNING is within bounds, so this
        // method is not reached again.
        if(level < Level.FATAL || level > Level.DEBUG) {
            write("WARNING: received an invalid logging level of " + level + " defaulting to 'Info'(" + Level.INFO + ")", Level.WARNING);
            return Level.INFO;
        } else {
            return level;
        }

    }

}
