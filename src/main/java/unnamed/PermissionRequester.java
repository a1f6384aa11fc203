/*
 * Requests runtime permissions for an activity and reports them sorted into granted and denied.
 * Permissions must be added before request, because the list is copied at launch and read again
 * when the answer arrives. request registers a one-off launcher in the activity's result registry.
 * The listener overload reshapes that answer into onGranted and onDenied.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/** Asks the user for runtime permissions on behalf of an activity. */
public final class PermissionRequester {

    /** The whole answer: whether all were granted, and which were granted and denied. */
    public interface RequestCallback {
        void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList);
    }

    /**
     * Shared by every instance, so each request gets its own registry key and concurrent requests
     * do not collide.
     */
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final FragmentActivity activity;
    private final List<String> permissions = new ArrayList<>();

    private PermissionRequester(FragmentActivity activity) {
        this.activity = activity;
    }

    public static PermissionRequester with(FragmentActivity activity) {
        return new PermissionRequester(activity);
    }

    /**
     * Appends, so a name added twice appears twice in the lists passed back.
     */
    public PermissionRequester permissions(List<String> permissions) {
        this.permissions.addAll(permissions);
        return this;
    }

    public void request(RequestCallback callback) {
        // The array lets the result lambda reach the launcher, which register only returns
        // afterwards.
        @SuppressWarnings("unchecked")
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register(
                "permission_request_" + NEXT_KEY.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    // This register overload has no lifecycle owner, so the launcher is
                    // unregistered here once it has been used.
                    launcher[0].unregister();
                    List<String> granted = new ArrayList<>();
                    List<String> denied = new ArrayList<>();
                    for (String permission : permissions) {
                        // A permission absent from the result map still counts as granted when
                        // PermissionUtils.hasAllPermissions reports it held.
                        if (Boolean.TRUE.equals(result.get(permission)) || PermissionUtils.hasAllPermissions(activity, permission)) {
                            granted.add(permission);
                        } else {
                            denied.add(permission);
                        }
                    }
                    callback.onResult(denied.isEmpty(), granted, denied);
                });
        launcher[0].launch(permissions.toArray(new String[0]));
    }

    public void request(PermissionResultListener listener) {
        request((allGranted, granted, denied) -> {
            if (!granted.isEmpty()) {
                listener.onGranted(granted, allGranted);
            }
            if (!denied.isEmpty()) {
                // True only if no denied permission would show a rationale: denied CAMERA and
                // RECORD_AUDIO, with a rationale for CAMERA, gives false.
                boolean neverAsk = true;
                for (String permission : denied) {
                    neverAsk &= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                }
                listener.onDenied(denied, neverAsk);
            }
        });
    }
}
