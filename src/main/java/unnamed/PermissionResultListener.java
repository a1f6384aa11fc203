package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

/** The answer to a PermissionRequester request. */
public interface PermissionResultListener {

    /** Some permissions were granted; isAllGranted when all of those asked for were. */
    void onGranted(@NonNull List<String> grantedList, boolean isAllGranted);

    /** Some were denied; isNeverAsk when the user chose not to be asked again. */
    void onDenied(@NonNull List<String> deniedList, boolean isNeverAsk);
}
