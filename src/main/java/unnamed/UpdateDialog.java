/*
 * show builds a fresh Dialog on each call and shapes its buttons from newer and force. setProgress
 * and dismiss act on the dialog shown last, and setProgress needs a show first.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.obraren.ui.DownloadProgress;
import com.obraren.update.R;

/**
 * The update dialog (huyi_dialog_update): what is new, "update now" for a newer version (and
 * "later" unless the update is forced), the download's progress.
 */
public class UpdateDialog {

    private Dialog dialog;
    private DownloadProgress progress;

    public void show(Activity activity, String content, boolean newer, boolean force,
                     Runnable onConfirm, Runnable onDismiss) {
        dialog = new Dialog(activity);
        dialog.setContentView(R.layout.huyi_dialog_update);
        // Only a forced update with a newer version stops the user from cancelling; force alone
        // leaves the dialog cancellable.
        dialog.setCancelable(!(force && newer));
        TextView title = dialog.findViewById(R.id.tv_update_title);
        TextView cancel = dialog.findViewById(R.id.btn_update_cancel);
        View confirm = dialog.findViewById(R.id.btn_update_confirm);
        progress = dialog.findViewById(R.id.update_progress);
        ((TextView) dialog.findViewById(R.id.tv_update_content)).setText(content);
        if (newer) {
            cancel.setVisibility(force ? View.GONE : View.VISIBLE);
        } else {
            // With no newer version the dialog becomes a notice: the title and cancel button are
            // relabelled and confirm is hidden.
            title.setText(R.string.mine_update_latest);
            cancel.setText(R.string.mine_update_ok);
            confirm.setVisibility(View.GONE);
        }
        cancel.setOnClickListener(v -> dialog.dismiss());
        confirm.setOnClickListener(v -> {
            // Stays disabled, so later taps cannot start a second download from this dialog.
            confirm.setEnabled(false);
            onConfirm.run();
        });
        // Runs on every dismissal, including the cancel button and dismiss().
        dialog.setOnDismissListener(d -> onDismiss.run());
        dialog.show();
    }

    public void setProgress(int percent) {
        progress.setVisibility(View.VISIBLE);
        progress.setProgress(percent);
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
