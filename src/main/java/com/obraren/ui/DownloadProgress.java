/*
 * Shows a download's percentage as a progress bar, with a text label that moves along with the
 * filled part. The constructors inflate the layout into this frame and keep references to both
 * child views. setProgress clamps the value, updates both views and repositions the label;
 * getProgress reads the value back from the bar.
 */
package com.obraren.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obraren.update.R;

public class DownloadProgress extends FrameLayout {

    private ProgressBar progressBar;
    private TextView percentText;

    public DownloadProgress(@NonNull Context context) {
        this(context, null);
    }

    public DownloadProgress(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DownloadProgress(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the inflated views become children of this frame, which is what
        // lets the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.huyi_view_download_progress, this, true);
        progressBar = findViewById(R.id.progress_view);
        percentText = findViewById(R.id.tv_percent);
    }

    /**
     * 获取当前完成的百分比
     */
    public int getProgress() {
        int percent = progressBar.getProgress();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return percent;
    }

    /**
     * 设置进度值
     */
    public void setProgress(int progress) {
        // Clamps to 0–100 before any use: 150 becomes 100 and -5 becomes 0, so the label never
        // exceeds 100% and the offset stays inside the bar.
        if (progress > 100) {
            progress = 100;
        }
        if (progress < 0) {
            progress = 0;
        }
        progressBar.setProgress(progress);
        String percentString = progress + "%";
        percentText.setText(percentString);
        final int progressValueWidth = progressBar.getMeasuredWidth() * progress / 100;
        final int textWidth = percentText.getRight();
        // Puts the label's end at the end of the fill once the fill is wider than the label's
        // right edge (fill 100, edge 40 gives x 60); otherwise the label stays at x 0, as it also
        // does before the bar is measured.
        percentText.setX(progressValueWidth > textWidth ? progressValueWidth - textWidth : 0);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
