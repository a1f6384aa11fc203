/*
 * Hands storage permission work to MyPermissionActivity using the application context held by
 * DownloadProvider; one method passes only the callback, the other names both external storage
 * permissions and request code 1365.
 */
package unnamed;

import com.obraren.download.database.DownloadProvider;
import com.obraren.download.permission.MyPermissionActivity;

/**
 * 检查/申请外部存储读/写权限
 */
public class StoragePermissionHelper {

	public static void requestPermission(final PermissionCallback callback){
		MyPermissionActivity.start(DownloadProvider.appContext, callback);
	}

	public static void requestStoragePermissions(PermissionCallback callback){
		MyPermissionActivity.request(DownloadProvider.appContext, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 1365, callback);
	}

}
