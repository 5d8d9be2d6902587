/*
 * Shows a short text message as a translucent banner that fades in, stays for about three seconds,
 * then fades out and collapses. Every constructor goes through init, which builds one fade-out
 * animation and one countdown timer and styles the view. show sets the text, makes the view
 * visible, fades it in and restarts that shared timer. When the timer finishes it starts the
 * fade-out, and when the fade-out ends the view is set to GONE.
 */
package jp.co.ralsanor.gootopsp.view.uipart;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import jp.co.ralsanor.gootopsp.R;

public class AppMessageView extends AppCompatTextView {
    CountDownTimer countDownTimer;
    /**
     * Lifetime of the timer in milliseconds. init reads it once when it builds the timer, so
     * changing it later does not affect the existing timer.
     */
    int MAX_TIME = 3000;

    public AppMessageView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public AppMessageView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AppMessageView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        Animation animationFadeOut = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_out);
        animationFadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                clearAnimation();
                setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // The one-second tick interval has no effect because onTick is empty; only onFinish
        // matters.
        countDownTimer = new CountDownTimer(MAX_TIME, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                startAnimation(animationFadeOut);
            }
        };
        setBackgroundColor(Color.parseColor("#000000"));
        // setAlpha applies to the whole view, so the white text is also drawn at 40% opacity, not
        // just the black background.
        setAlpha(0.4f);
        setGravity(Gravity.CENTER);
        int padding = getResources().getDimensionPixelSize(R.dimen.margin_message_view);
        setPadding(padding, padding, padding, padding);
        setTextColor(Color.parseColor("#ffffff"));
    }

    public void show(String message) {
        setText(message);
        setVisibility(View.VISIBLE);
        Animation animationFadeIn = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in);
        startAnimation(animationFadeIn);

        // Cancelling before starting restarts the three-second window. Calling show again while a
        // message is on screen therefore extends its display, and the earlier timer cannot fade
        // out the new text.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.start();
        }
    }

}
