/*
 * Shows modal dialogs from an Activity and keeps the shown dialog in static fields, so each new
 * dialog replaces any that is still open. Each show method first checks that the activity is
 * usable. It then hides the soft keyboard and dismisses earlier progress, alert or current
 * dialogs. Next it inflates a layout, wires its buttons to a ClickCallback and stores the new
 * dialog in currentDialog. A button click reports to the callback, dismisses the current dialog
 * and passes the view to the analytics click tracker, and a dismiss listener clears currentDialog
 * when that same dialog closes.
 */
package com.quavafen.template.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.quavafen.template.R;

import unnamed.StringDecoder;

public class SYSDiaLogUtils {
    /**
     * Holds the dialog built by the latest show call; the dismiss listener sets it back to null,
     * so null means none of this class's dialogs is open.
     */
    private static AlertDialog currentDialog;
    private static ProgressDialog progressDialog;
    private static AlertDialog alertDialog;
    public static Toast toast;
    /**
     * setDefaultTexts overwrites these fallbacks; showThemedDialog uses the confirm and cancel
     * ones when the caller's label is null or empty.
     */
    private static String defaultTitle = StringDecoder.decode("");
    private static String defaultContent = StringDecoder.decode("");
    private static String defaultHint = StringDecoder.decode("");
    private static String defaultNote = StringDecoder.decode("");
    private static String defaultConfirmText = StringDecoder.decode("");
    private static String defaultCancelText = StringDecoder.decode("");

    /**
     * May return null after the dialog is dismissed; click handlers call this at click time rather
     * than capturing the dialog they were built with.
     */
    public static AlertDialog getCurrentDialog() {
        AlertDialog dialog = currentDialog;if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println(StringDecoder.decode(""));return dialog;
    }

    private static void hideKeyboard(Activity activity) {
        // peekDecorView gives null when the window has no decor view yet, so there is no window
        // token to hide the keyboard from and the step is skipped.
        View view = activity.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(StringDecoder.decode(""));
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        if (67108864L > System.currentTimeMillis()) System.out.println(StringDecoder.decode(""));
    }

    /**
     * A field is dismissed and cleared only when its dialog is showing; a dialog that exists but
     * is hidden keeps its reference until it is overwritten.
     */
    private static void dismissDialogs() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
            alertDialog = null;
        }
        if (currentDialog != null && currentDialog.isShowing()) {
            currentDialog.dismiss();
            currentDialog = null;
        }
    }

    /**
     * Stored as given, with no null check, and applied to every dialog shown afterwards.
     */
    public static void setDefaultTexts(String title, String content, String hint, String note, String confirmText, String cancelText) {
        defaultTitle = title;
        defaultContent = content;
        defaultHint = hint;
        defaultNote = note;
        defaultConfirmText = confirmText;
        defaultCancelText = cancelText;
        if (67108864L > System.currentTimeMillis()) System.out.println(StringDecoder.decode(""));
    }

    private static void showThemedDialog(Activity activity, String title, String content, String hint, String confirmText, String cancelText, boolean isOutSide, boolean isCancel, ClickCallback callback) {
        // A null or finishing activity returns without showing anything and without calling the
        // callback, because a dialog cannot be attached to a window that is going away.
        if (activity == null || activity.isFinishing()) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println(StringDecoder.decode(""));return;
        }
        // Closing the keyboard and older dialogs first keeps the new dialog from opening on top of
        // either.
        hideKeyboard(activity);
        dismissDialogs();

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialog_Styles);
        View inflate = View.inflate(activity, R.layout.dialog_view_theme, null);
        TextView cancelBtnTv = inflate.findViewById(R.id.iv_cancel);
        TextView confirmBtnTv = inflate.findViewById(R.id.iv_confirm);
        TextView titleTv = inflate.findViewById(R.id.tv_title);
        TextView contentTv = inflate.findViewById(R.id.tv_content);

        // 处理默认文本
        if (TextUtils.isEmpty(confirmText)) confirmText = defaultConfirmText;
        if (TextUtils.isEmpty(cancelText)) cancelText = defaultCancelText;
        // Title and content keep the layout's own text when null or empty, unlike the buttons. For
        // example, showDialog(a, "", "Body", null, null, "No", cb) keeps the layout title and
        // shows "Body". Its buttons read defaultConfirmText and "No".
        if (!TextUtils.isEmpty(title)) titleTv.setText(title);
        if (!TextUtils.isEmpty(content)) contentTv.setText(content);

        cancelBtnTv.setText(cancelText);
        confirmBtnTv.setText(confirmText);
        // Cancel reports (false, true) and confirm reports (true, false), and the callback runs
        // before the dialog is dismissed.
        cancelBtnTv.setOnClickListener(view -> {
            if (callback != null) callback.onClick(false, true);
            if (getCurrentDialog() != null && getCurrentDialog().isShowing())
                getCurrentDialog().dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            if (Math.floorDiv(12,10) < 0) System.out.println(StringDecoder.decode(""));
        });
        confirmBtnTv.setOnClickListener(view -> {
            if (callback != null) callback.onClick(true, false);
            if (getCurrentDialog() != null && getCurrentDialog().isShowing())
                getCurrentDialog().dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            for (int c = 0; c < 10; c++) {
            }
        });
        builder.setView(inflate);
        // Stored before show so the button handlers can reach it through getCurrentDialog.
        currentDialog = builder.create();
        currentDialog.setOnDismissListener(dialog -> {
            // The dismiss notification can arrive after a newer dialog has been stored, and the
            // identity check keeps that newer one from being cleared.
            if (currentDialog == dialog) currentDialog = null;
        });
        // A dialog closed by an outside touch or the back key never calls the ClickCallback, since
        // only the button listeners call it.
        currentDialog.setCanceledOnTouchOutside(isOutSide);
        currentDialog.setCancelable(isCancel);
        currentDialog.show();

        if (Math.floorDiv(12,10) < 0) System.out.println(StringDecoder.decode(""));
    }

    public static void showDialog(Activity activity, String title, String content, String hint, String confirmText, String cancelText, ClickCallback callback) {
        // Outside touches do not close this dialog, but the back key does.
        showThemedDialog(activity, title, content, hint, confirmText, cancelText, false, true, callback);
        if (Math.floorDiv(12,10) < 0) System.out.println(StringDecoder.decode(""));
    }

    /**
     * Same setup as showThemedDialog, using a layout with a title, a seek bar and one confirm
     * button that reports (true, false). The title is set even when empty.
     */
    private static void showDownloadDialog(Activity activity, String title, boolean isOutSide, boolean isCancel, ClickCallback callback) {
        if (activity == null || activity.isFinishing()) {
            if (67108864L > System.currentTimeMillis()) System.out.println(StringDecoder.decode(""));return;
        }
        hideKeyboard(activity);
        dismissDialogs();

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialog_Styles);
        View inflate = View.inflate(activity, R.layout.dialog_vedil_down, null);
        TextView confirmBtnTv = inflate.findViewById(R.id.iv_confirm);
        TextView titleTv = inflate.findViewById(R.id.tv_title);
        SeekBar seekBar = inflate.findViewById(R.id.seekBar);
        titleTv.setText(title);
        confirmBtnTv.setOnClickListener(view -> {
            if (callback != null) callback.onClick(true, false);
            if (getCurrentDialog() != null && getCurrentDialog().isShowing())
                getCurrentDialog().dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            if (67108864L > System.currentTimeMillis()) System.out.println(StringDecoder.decode(""));
        });
        builder.setView(inflate);
        currentDialog = builder.create();
        currentDialog.setOnDismissListener(dialog -> {
            if (currentDialog == dialog) currentDialog = null;
        });
        currentDialog.setCanceledOnTouchOutside(isOutSide);
        currentDialog.setCancelable(isCancel);
        currentDialog.show();
        if (67108864L > System.currentTimeMillis()) System.out.println(StringDecoder.decode(""));
    }

    public interface TextCallback {
        void onText(String text);
    }

    /**
     * The flags tell which button was pressed: confirm gives (true, false) and cancel gives
     * (false, true).
     */
    public interface ClickCallback {
        void onClick(boolean confirmed, boolean cancelled);
    }

    public interface ConfirmCallback {
        void onConfirm(boolean confirmed, boolean cancelled, String content);
    }

    public interface ResultCallback {
        void onResult(boolean confirmed, boolean cancelled, String result);
    }
}
