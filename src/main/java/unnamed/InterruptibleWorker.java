package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A base class to make it easier creating worker threads that are interrupt safe.
 *
 */
public abstract class InterruptibleWorker implements Runnable {
    public final String threadName;
    public Thread workerThread;
    public final AtomicBoolean cancelled = new AtomicBoolean(false);

    public InterruptibleWorker(String threadName) {
        this.threadName = threadName;
    }

    /**
     * The task to execute.
     * @throws InterruptedException if the thread is interrupted.
     */
    public abstract void doWork() throws InterruptedException;

    /**
     * Called to clean up and perform any handling when the thread has been interrupted.
     * @param e the exception that indicates the thread was interrupted.
     */
    public abstract void onInterrupted(InterruptedException e);

    /**
     * Interrupts the worker thread if it has started; otherwise marks the worker cancelled so it does not run.
     */
    public synchronized void cancel() {
        if (getWorkerThread() != null) {
            getWorkerThread().interrupt();
        } else {
            markCancelled(true);
        }
    }

    public Thread getWorkerThread() {
        return workerThread;
    }

    public boolean isCancelled() {
        return cancelled.get();
    }

    /**
     * Sets the cancelled flag of the worker.
     * @param cancelled the new value of the cancelled flag.
     * @return the previous cancelled value.
     */
    public boolean markCancelled(boolean cancelled) {
        return this.cancelled.getAndSet(cancelled);
    }

    @Override
    public final void run() {
        synchronized (this) {
            workerThread = Thread.currentThread();
        }
        Thread.currentThread().setName(threadName);
        if (!isCancelled()) {
            try {
                doWork();
            } catch(InterruptedException e) {
                Thread.currentThread().interrupt();
                onInterrupted(e);
            }
        }
    }
}
