/*
 * Permission helpers built on ContextCompat and ActivityCompat: single and batch grant checks, a
 * storage check, interpretation of grant-result arrays, rationale queries, and reflective
 * invocation of annotated methods. The context-based checks go through checkPermission, which
 * treats any exception as denied.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.obraren.download.database.DownloadProvider;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 权限申请
 */

public class PermissionUtils {

    /**
     * 存储权限检测
     */
    public static boolean hasStoragePermissions() {
        // Reads the context held statically by DownloadProvider rather than taking one from the
        // caller.
        Context context = DownloadProvider.appContext;
        // 检测写入权限
        if (!PermissionUtils.checkPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            return false;
        }

        // 检测读取权限
        if (!PermissionUtils.checkPermission(context, "android.permission.READ_EXTERNAL_STORAGE")) {
            return false;
        }
        return true;
    }

    /**
     * 检测权限(接收可变参数)
     *
     * @param permissions Manifest.permission
     * @return true为有权限，false没权限
     */
    public static boolean hasAllPermissions(Context context, String... permissions) {
        // An empty permissions list returns true, unlike allGranted, which returns false when
        // given no results.
        for (String permission : permissions) {
            if (!checkPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 反射执行方法
     *
     * @param ins        反射对象，必须包含反射方法
     * @param annotation 反射方法的自定义注解
     */
    public static void invokeAnnotatedMethods(Object ins, Class annotation) {
        // getDeclaredMethods covers only the runtime class's own methods, not inherited ones; each
        // match is invoked with no arguments, so annotated methods must take none.
        Method[] methods = ins.getClass().getDeclaredMethods();
        for (Method method : methods) {
            method.setAccessible(true);
            //是否请用注解
            if (method.isAnnotationPresent(annotation)) {
                try {
                    // An exception thrown inside the invoked method arrives as
                    // InvocationTargetException and is printed, not rethrown.
                    method.invoke(ins);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 检测单个权限
     *
     * @param permission Manifest.permission
     * @return true为有权限，false没权限
     */
    private static boolean checkPermission(Context context, String permission) {
        int result;
        try {
            result = ContextCompat.checkSelfPermission(context, permission);
        } catch (Exception e) {
            // Any failure in the check counts as not granted rather than propagating.
            return false;
        }
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 检查权限返回值是否是允许
     */
    public static boolean allGranted(int... grantResults) {
        // A null or empty result array counts as not granted.
        if (grantResults == null || grantResults.length <= 0) {
            return false;
        }
        //是否授权
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 显示请求权限提示
     */
    public static boolean shouldShowRationale(Activity activity, String... permissions) {
        // Returns true at the first permission needing a rationale; an empty list returns false.
        for (String perm : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, perm)) {
                return true;
            }
        }
        return false;
    }
}
