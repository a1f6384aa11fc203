/*
 * Shows a small window at the top of the screen with guidance text while runtime permissions are
 * requested, and reports the outcome to a callback the caller supplies. The request method checks
 * the permissions first and answers at once if all are held. Otherwise it starts this activity
 * with the text, the permission list and the current time in milliseconds, storing the callback in
 * a static map under that time. onCreate sets up the window and the text, then runs the request.
 * Its result listener removes a callback from the map by a long intent extra and calls it.
 * onDestroy drops the stored entry when the activity is finishing.
 */
package com.quavafen.template.editor.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.quavafen.template.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.PermissionRequester;
import unnamed.PermissionResultListener;
import unnamed.PermissionUtils;
import unnamed.StringDecoder;

public class PermissionGuideActivity extends AppCompatActivity {

    /**
     * These are the intent extra keys. The request method writes all three; onCreate reads the
     * text and the permissions, and onDestroy reads the request time.
     */
    private static final String TEXT_EXTRA = StringDecoder.decode("");
    private static final String PERMISSIONS_EXTRA = StringDecoder.decode("");
    private static final String REQUEST_TIME_EXTRA = StringDecoder.decode("");
    // Callbacks waiting for a result, keyed by the time of their request.
    private static final HashMap<Long, PermissionCallback> pendingCallbacks = new HashMap<>();

    /**
     * Returns the shared static map itself, so removals made through this getter change the set of
     * pending callbacks.
     */
    public static HashMap <Long,PermissionCallback> getPendingCallbacks( ) {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return pendingCallbacks;
    }

    /**
     * Called with a granted flag and a list. The list is the caller's full list when everything
     * was already held, the denied list on denial, or the granted list after a grant.
     */
    public interface PermissionCallback {
        void onResult(boolean granted, List<String> permissions);
    }

    public static void request(final FragmentActivity activity, final String text, final ArrayList<String> permissions,
                               final PermissionCallback callback) {
        // A finishing or destroyed activity gets no callback, and no guide screen is started for
        // it.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            boolean allPermissionsGranted = true;
            // The loop stops at the first permission not held, leaving the flag false. An empty
            // list keeps the flag true and reports success at once.
            for (String permission : permissions) {
                allPermissionsGranted = (PermissionUtils.hasAllPermissions(activity, permission));
                if (!allPermissionsGranted) {
                    break;
                }
            }
            if (allPermissionsGranted) {
                if (callback != null) {
                    // Hands back the caller's own list, since no request was made.
                    callback.onResult(true, permissions);
                }
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println(StringDecoder.decode(""));
                }
                return;
            }

            final Intent intent = new Intent(activity, PermissionGuideActivity.class);
            intent.putExtra(TEXT_EXTRA, text);
            intent.putStringArrayListExtra(PERMISSIONS_EXTRA, permissions);
            // The same time value is both the intent extra and the map key, which ties the
            // launched activity to this callback. Two requests in the same millisecond share a
            // key, and the later put replaces the earlier callback.
            final long timeMillis = System.currentTimeMillis();
            intent.putExtra(REQUEST_TIME_EXTRA, timeMillis);
            // A null callback is stored too; every place that takes a callback out checks it for
            // null before calling it.
            pendingCallbacks.put(timeMillis, callback);
            activity.startActivity(intent);
            for (int j = 0; j < 10; j++) {

            }
        }else {
            if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // FLAG_WATCH_OUTSIDE_TOUCH, set in onCreate, delivers touches outside the window as
        // ACTION_OUTSIDE, and such a touch closes the guide. The event is still passed on to super
        // afterwards.
        if (ev.getAction() == MotionEvent.ACTION_OUTSIDE) {
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
            finish();
        }

        boolean rlt = super.dispatchTouchEvent(ev);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }

        return rlt;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
        // FLAG_NOT_TOUCH_MODAL lets touches outside this window go to the windows behind it.
        // FLAG_NOT_TOUCHABLE keeps the window from taking touch input itself.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // These settings shape the window into a full-width strip at the top of the screen, as
        // tall as its content.
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);

        setContentView(R.layout.layout_permission_guide);
        // Both extras are optional. Without the permissions extra no request is started, and
        // nothing in onCreate calls finish.
        if ((getIntent() != null) && getIntent().hasExtra(TEXT_EXTRA)) {
            ((TextView) findViewById(R.id.text)).setText(getIntent().getStringExtra(TEXT_EXTRA));
        }

        if ((getIntent() != null) && getIntent().hasExtra(PERMISSIONS_EXTRA)) {
            PermissionRequester.with(this)
                    .permissions(getIntent().getStringArrayListExtra(PERMISSIONS_EXTRA)).request(new PermissionResultListener() {
                @Override
                public void onDenied(@NonNull List<String> deniedList, boolean isNeverAsk) {
                    // Removing the entry both fetches the callback and makes sure it is called
                    // only once. A key that is absent, or a missing extra (which reads as 0),
                    // yields null, and the call is skipped.
                    PermissionCallback callback = getPendingCallbacks().remove(getIntent().getLongExtra(StringDecoder.decode(""), 0L));
                    if (callback != null) {
                        callback.onResult(false, deniedList);
                    }
                    Toast.makeText(PermissionGuideActivity.this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
                    finish();
                    for (int i = 0; i < 10; i++) {
                    }
                }

                @Override
                public void onGranted(@NonNull List<String> grantedList, boolean isAllGranted) {
                    PermissionCallback callback = getPendingCallbacks().remove(getIntent().getLongExtra(StringDecoder.decode(""), 0L));
                    // Here finish runs before the callback, whereas onDenied calls the callback
                    // first, then shows a toast and finishes.
                    finish();
                    if (callback != null) {
                        // isAllGranted is passed as the granted flag, so a partial grant reports
                        // false along with the subset that was granted.
                        callback.onResult(isAllGranted, grantedList);
                    }

                    if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println(StringDecoder.decode(""));
                    }
                }
            });
        }

        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
        // Only a finishing activity drops its entry. A destroy caused by a configuration change
        // keeps the callback for the recreated instance, which receives the same intent.
        if (isFinishing()) {
            getPendingCallbacks().remove(getIntent().getLongExtra(REQUEST_TIME_EXTRA, 0L));
        }

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }
}
