/*
 * A finite play ends at the next turn of the message queue, whatever its length or repeat count,
 * and onAnimationRepeat never fires; libpag ends after the duration times the repeat count and
 * reports each repeat.
 */
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for libpag's PAGView (org.libpag), whose native library cannot load on the JVM.
 * A plain view with the members the app calls: it keeps the composition and the repeat count
 * and tells its listeners when a play starts, when it ends (finite repeat count) and when it
 * is stopped. It draws nothing of the animation.
 */
public class PAGView extends View {

    public interface PAGViewListener {
        void onAnimationStart(PAGView view);

        void onAnimationEnd(PAGView view);

        void onAnimationCancel(PAGView view);

        void onAnimationRepeat(PAGView view);
    }

    private final List<PAGViewListener> listeners = new ArrayList<>();
    private PAGFile composition;
    // as in libpag: 1 by default, zero or less repeats for ever
    private int repeatCount = 1;
    private boolean playing;

    public PAGView(Context context) {
        super(context);
    }

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setComposition(PAGFile composition) {
        this.composition = composition;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void addListener(PAGViewListener listener) {
        listeners.add(listener);
    }

    public void play() {
        if (composition == null || playing) {
            return;
        }
        playing = true;
        for (PAGViewListener listener : new ArrayList<>(listeners)) {
            listener.onAnimationStart(this);
        }
        if (repeatCount > 0) {
            post(() -> {
                if (playing) {
                    playing = false;
                    for (PAGViewListener listener : new ArrayList<>(listeners)) {
                        listener.onAnimationEnd(this);
                    }
                }
            });
        }
    }

    public void stop() {
        if (!playing) {
            return;
        }
        playing = false;
        for (PAGViewListener listener : new ArrayList<>(listeners)) {
            listener.onAnimationCancel(this);
        }
    }
}
