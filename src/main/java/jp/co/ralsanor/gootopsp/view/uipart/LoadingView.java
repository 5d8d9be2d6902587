/*
 * A progress bar that shows simulated loading progress over time. show() resets the bar and starts
 * a 15-second countdown; every second it animates progress toward the fraction of that time
 * elapsed, scaled to MAX. A fill to MAX, whether from the countdown finishing or from hide(), ends
 * by resetting and hiding the bar. show(int) instead animates to a percentage the caller gives and
 * leaves the timer alone. The timer and the latest fill animator are kept in fields so that a new
 * show() can cancel them.
 */
package jp.co.ralsanor.gootopsp.view.uipart;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

public class LoadingView extends ProgressBar {
    public final long TIMER_LIMIT = 15 * 1000;
    public final long INTERVAL = 1000;
    /**
     * Progress range; show(int) multiplies its percentage by 100 to fit this range.
     */
    public final int MAX = 10000;
    CountDownTimer countDownTimer;
    ObjectAnimator progressAnimator;

    public LoadingView(Context context) {
        super(context);
        init();

    }

    public LoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public void init() {
        setMax(MAX);
    }

    public void show(int progress) {
        setRealProgress(this, progress);
    }

    public void show() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // A fill to MAX still running from hide() would end this load's bar.
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        setProgress(0);
        // This comes after the cancels because a cancelled fill to MAX still runs its end
        // listener, which would otherwise hide the bar again.
        setVisibility(View.VISIBLE);

        countDownTimer = new CountDownTimer(TIMER_LIMIT, INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: 3 s in, millisUntilFinished is 12000, so (15000 - 12000) / 15000 = 0.2
                // and the target is 2000 of 10000. CountDownTimer fires its first tick right at
                // start, with a target near 0.
                float progress = ((float) TIMER_LIMIT - (float) millisUntilFinished) / (float) TIMER_LIMIT;
                int scaledProgress = (int) (progress * (float) MAX);
                setProgressAnimate(scaledProgress);
            }

            @Override
            public void onFinish() {
                setProgressAnimate(MAX);
            }
        };
        countDownTimer.start();
    }

    public void hide() {
        // After the first show() the timer field stays set, so from then on hide() always hides by
        // animating to MAX. The direct reset in the else branch runs only if show() was never
        // called.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            setProgressAnimate(MAX);
        } else {
            setProgress(0);
            setVisibility(View.GONE);
        }
    }


    private void setProgressAnimate(int progressTo) {
        int progressFrom = getProgress();
        // The field is replaced on every call, so show() can cancel only the most recent animator.
        progressAnimator = ObjectAnimator.ofInt(this, "progress", progressFrom, progressTo);
        progressAnimator.setDuration(500);
        progressAnimator.setInterpolator(new DecelerateInterpolator());
        progressAnimator.start();
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Only a fill to MAX resets and hides the bar; lower targets leave it visible.
                if (progressTo >= MAX) {
                    setProgress(0);
                    setVisibility(View.GONE);
                }
            }
        });
    }

    private void setRealProgress(ProgressBar progressBar, int progressTo) {
        int progressFrom = progressBar.getProgress();
        // Example: show(45) animates to 4500 of 10000 over half a second. This animator is local,
        // so show() cannot cancel it, and it never hides the bar.
        ObjectAnimator progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", progressFrom, progressTo * 100);
        progressAnimator.setDuration(500); // 0.5 second
        progressAnimator.setInterpolator(new DecelerateInterpolator());
        progressAnimator.start();
    }
}
