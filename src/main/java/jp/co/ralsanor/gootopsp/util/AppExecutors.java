package jp.co.ralsanor.gootopsp.util;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Shared background executors.
 */
public class AppExecutors {

    private static AppExecutors instance;

    /**
     * A single thread, so disk tasks run one at a time in the order they are given.
     */
    private final Executor diskIO;

    private AppExecutors() {
        diskIO = Executors.newSingleThreadExecutor();
    }

    /**
     * Synchronized so that two threads calling at the same time cannot create two instances.
     */
    public static synchronized AppExecutors getInstance() {
        if (instance == null) {
            instance = new AppExecutors();
        }
        return instance;
    }

    public Executor getDiskIO() {
        return diskIO;
    }
}
