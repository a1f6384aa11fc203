package unnamed;

import android.util.SparseBooleanArray;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A {@link CountDownLatch} wrapper that only decrements
 * if the caller has not yet counted down with this ID.
 *
 * Once an ID has been counted down, subsequent calls with the same ID
 * do not alter the latch count.
 */
public class UniqueCountDownLatch
{
  //==================================================================================================================
  // Members
  //==================================================================================================================
  /** The underlying latch that only responds to decrement calls for unique IDs. */
  private final CountDownLatch latch;

  /**
   * The set of IDs that have already been counted down.
   * Tracks which IDs have been seen.
   */
  private final SparseBooleanArray seenIds;

  //==================================================================================================================
  // Constructors
  //==================================================================================================================
  /**
   * Constructs a {@code UniqueCountDownLatch} with the given starting count.
   *
   * <p>
   *   Only calls to {@link #countDownOnce(int)} with IDs not previously counted down will decrement the latch.
   * </p>
   *
   * @param count the initial number of unique IDs required to reach zero
   */
  public UniqueCountDownLatch(final int count)
  {
    // CountDownLatch rejects a negative count with IllegalArgumentException. A count of zero lets
    // await return at once.
    latch = new CountDownLatch(count);
    seenIds = new SparseBooleanArray();
  }

  //==================================================================================================================
  // Methods
  //==================================================================================================================
  // [PRIVATE] [1] ---------------------------------------------------------------------------------------------------
  /**
   * Internal helper method that returns if an id has been seen.
   * @param  id  The id to check if it has been seen.
   * @return     Whether this ID has been seen.
   */
  private boolean isSeen(final int id)
  {
    // SparseBooleanArray returns false for an absent key, so an unseen id reads as not seen.
    return seenIds.get(id);
  }

  // [PRIVATE] [2] ---------------------------------------------------------------------------------------------------
  /**
   * Internal helper method that marks an id has seen.
   * @param  id The id to mark as seen.
   */
  private void markSeen(final int id)
  {
    seenIds.put(id, true);
  }

  /**
   * Causes the current thread to wait until the latch has counted down to zero,
   * unless thread is interrupted.
   * @throws  InterruptedException  if the thread was interrupted
   */
  public void await() throws Exception
  {
    // Does not take this object's lock, so waiting never blocks countDownOnce callers.
    latch.await();
  }

  /**
   * Causes the current thread to wait until the latch has counted down to zero
   * or until the specified waiting time elapses.
   * @param  timeout  the maximum time to wait
   * @param  unit     the time unit of the timeout argument
   * @return          {@code true} if the count reached zero and {@code false}
   *                  if the waiting time elapsed before the count reached zero
   * @throws  InterruptedException  if the current thread is interrupted while waiting
   */
  public boolean awaitTimeout(final long timeout, final TimeUnit unit) throws Exception
  {
    // A timeout of zero or less returns the current state without waiting.
    return latch.await(timeout, unit);
  }

  /**
   * Decrements the latch count only if the given ID has not counted down already.
   *
   * @param id The ID of the caller attempting to count down.
   */
  public synchronized void countDownOnce(final int id)
  {
    // The check and the mark must happen under one lock. Otherwise two threads with the same id
    // could both decrement, and SparseBooleanArray is not thread-safe.
    if (!isSeen(id))
    {
      // An id stays marked even after the latch reaches zero, so the stored ids grow with every
      // distinct id seen. Extra countDown calls at zero have no effect.
      markSeen(id);
      latch.countDown();
    }
  }
}
