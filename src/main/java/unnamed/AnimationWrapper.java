/*
 * Keeps the parent's view transition for one child open while a single wrapped animation runs. The
 * constructor posts the wrapper to the parent, and run() keeps re-posting itself while frames keep
 * calling getTransformation, which sets pending. When the wrapped animation reports its end, ended
 * is set and run() is queued as a one-shot pre-draw listener; run() then ends the transition and
 * sets finished.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

import androidx.core.view.OneShotPreDrawListener;

public final class AnimationWrapper extends AnimationSet implements Runnable {
    public final ViewGroup parent;
    public final View child;
    public boolean ended;
    public boolean finished;
    public boolean pending = true;

    public AnimationWrapper(Animation anim, ViewGroup parent, View child) {
        super(false);
        this.parent = parent;
        this.child = child;
        this.addAnimation(anim);
        parent.post((Runnable)this);
    }

    @Override
    public final boolean getTransformation(long currentTime, Transformation outTransformation, float scale) {
        this.pending = true;
        if (this.ended) {
            // After the end, returns true until run() has set finished, so drawing continues up to
            // that point.
            return !this.finished;
        } else {
            if (!super.getTransformation(currentTime, outTransformation, scale)) {
                this.ended = true;
                OneShotPreDrawListener.add(this.parent, (Runnable)this);
            }

            return true;
        }
    }

    @Override
    public final boolean getTransformation(long currentTime, Transformation transformation) {
        this.pending = true;
        if (this.ended) {
            return !this.finished;
        } else {
            if (!super.getTransformation(currentTime, transformation)) {
                this.ended = true;
                OneShotPreDrawListener.add(this.parent, (Runnable)this);
            }

            return true;
        }
    }

    @Override
    public final void run() {
        // If no frame asked for a transformation since the last run, the transition is ended even
        // though the animation never reported its end.
        if (!this.ended && this.pending) {
            this.pending = false;
            this.parent.post((Runnable)this);
        } else {
            this.parent.endViewTransition(this.child);
            this.finished = true;
        }
    }
}
