/*
 * Records when the most recent non-excluded activity started, using one process-wide tracker.
 * onActivityStarted filters through isExcludedActivity. That method first asks isSpecialActivity,
 * a reflective check made only for classes inside the app's package, and then tests the local
 * class name and two launch activity types. For any other activity it clears skipNextCheck and
 * stores the current time in backgroundTimestamp. markSkipNextCheck makes pauses take the skip
 * branch until a non-excluded activity starts again; on that branch a MainActivity pause sets the
 * timestamp to 0, as resetTimestamp does.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.util.Log;

import com.quavafen.template.module.launch.LaunchActivity;
import com.quavafen.template.module.launch.LaunchAdActivity;
import com.quavafen.template.module.main.MainActivity;

import java.lang.reflect.InvocationTargetException;

public class AppLifecycleTracker implements ActivityLifecycle.ActivityLifecycleListener {
    private static final String TAG = "";
    /**
     * Holds the single tracker and is written only inside getInstance's synchronized block.
     */
    private static AppLifecycleTracker instance;
    private static final int TIMEOUT_MS = 8000;
    /**
     * Start time in milliseconds of the last non-excluded activity, or 0 before any such start,
     * after resetTimestamp, or after a skipped MainActivity pause.
     */
    private long backgroundTimestamp;
    /**
     * While true, onActivityPaused takes its excluded branch for every activity; each non-excluded
     * start clears it.
     */
    private boolean skipNextCheck;

    /**
     * Private, so instances come only from getInstance.
     */
    private AppLifecycleTracker() {}

    /**
     * Lazily created singleton with double-checked locking.
     */
    public static AppLifecycleTracker getInstance() {
        if (instance == null) {
            try {
                synchronized (AppLifecycleTracker.class) {
                    if (instance == null) {
                        instance = new AppLifecycleTracker();
                    }
                }
            } catch (Throwable t) {
                // Prints only if the clock reads below 67108864 ms since the epoch; the caught
                // Throwable is rethrown unchanged either way.
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println(StringDecoder.decode(""));
                }
                throw t;
            }
        }
        // Copies the field into a local so the method returns the instance it saw after the null
        // check.
        AppLifecycleTracker tracker = instance;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return tracker;
    }

    /**
     * Whether the activity is excluded from the timestamp tracking.
     */
    private boolean isExcludedActivity(Activity activity) {
        // The reflective check runs first, and a true result skips all the name comparisons.
        if (isSpecialActivity(activity)) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return true;
        }
        // Matches when the local class name, meaning the name without the package prefix, contains
        // any listed fragment, or when the activity is a LaunchActivity or LaunchAdActivity; the
        // first true term short-circuits the rest.
        if (activity.getLocalClassName().contains(StringDecoder.decode("")) ||
                activity.getLocalClassName().contains(StringDecoder.decode("")) ||
                activity instanceof LaunchActivity ||
                activity instanceof LaunchAdActivity ||
                activity.getLocalClassName().contains(StringDecoder.decode("")) ||
                activity.getLocalClassName().contains(StringDecoder.decode("")) ||
                activity.getLocalClassName().contains(StringDecoder.decode("")) ||
                activity.getLocalClassName().contains(StringDecoder.decode("")) ||
                activity.getLocalClassName().contains(StringDecoder.decode("")) ||
                activity.getLocalClassName().contains(StringDecoder.decode("")) ||
                activity.getLocalClassName().contains(StringDecoder.decode("")) ||
                activity.getLocalClassName().contains(StringDecoder.decode(""))) {
            Logger.log(TAG, StringDecoder.decode("") + activity.getClass().getSimpleName());
            if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return true;
        }
        for (int i = 0; i < 10; i++) {
        }
        return false;
    }

    /**
     * Asks a reflectively loaded checker about activities of the app's own package.
     */
    private boolean isSpecialActivity(Activity activity) {
        // Uses contains on the fully qualified class name, so activities outside the app's package
        // skip the reflective call and return false.
        boolean inAppPackage = activity.getClass().getName().contains(activity.getPackageName());
        if (inAppPackage) {
            try {
                Class<?> clz = Class.forName(StringDecoder.decode(""));
                // Invokes a static method, passing null as the receiver and the activity as the
                // argument, then unboxes its Boolean. A null or non-Boolean result throws, and
                // that exception propagates because only the four reflective exceptions are
                // caught.
                boolean result = (Boolean) clz.getMethod(StringDecoder.decode(""), Activity.class).invoke(null, activity);
                for (int i = 0; i < 10; i++) {
                }
                return result;
            } catch (ClassNotFoundException e) {
                // Each reflective failure is printed and falls through to return false, so the
                // activity counts as not special.
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return false;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Excluded activities return here and leave both fields unchanged.
        if (isExcludedActivity(activity)) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }
            return;
        }

        // Clearing the flag here ends a skip request at the first non-excluded start.
        skipNextCheck = false;
        backgroundTimestamp = System.currentTimeMillis();
        Logger.log(TAG, StringDecoder.decode("") + backgroundTimestamp);
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Logged for every pause, before any filtering.
        Log.e(StringDecoder.decode(""), StringDecoder.decode("") + activity.getLocalClassName());
        // skipNextCheck is tested first, so isExcludedActivity is not called while the flag is
        // set.
        if (skipNextCheck || isExcludedActivity(activity)) {
            if (activity instanceof MainActivity) {
                // Only a MainActivity pause on this branch clears the timestamp; other skipped or
                // excluded pauses keep it.
                backgroundTimestamp = 0;
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
        } else {
            // A pause of a tracked activity only logs and leaves the timestamp as it is.
            Logger.log(TAG, StringDecoder.decode(""));
            for (int i = 0; i < 10; i++) {
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Sets the timestamp back to 0, the same value it holds before any tracked start.
     */
    public void resetTimestamp() {
        backgroundTimestamp = 0;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Marks the next pause check to be skipped.
     */
    public void markSkipNextCheck() {
        // The flag stays set across every pause until the next non-excluded onActivityStarted.
        skipNextCheck = true;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }
}
