/*
 * Draws three dots in a row whose scale pulses. Each dot has its own endlessly repeating animator
 * that takes it from full size to 30% and back in 750 ms. The animators start 120, 240 and 360 ms
 * after start(), so the pulse ripples left to right. Each animator's listener, registered in the
 * base-class map, writes its dot's entry in scales and invalidates, and drawContent reads scales
 * on the next draw.
 */
package app.indicator.dots;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

import app.indicator.IndicatorDrawable;

public class BounceDotsDrawable extends IndicatorDrawable {

    public float[] scales = {1, 1, 1};

    @Override
    public void drawContent(Canvas canvas, Paint paint) {
        // Three dots of diameter 2r plus two 4-px gaps fill the smaller side: for 100×100 bounds r
        // = 92/6 ≈ 15.33 and x = 50 − 34.67 ≈ 15.33, giving centres near 15.3, 50 and 84.7.
        float radius = (Math.min(bounds.width(), bounds.height()) - 8) / 6f;
        float x = bounds.width() / 2 - (radius * 2 + 4);
        float y = bounds.height() / 2;
        for (int i = 0; i < 3; i++) {
            canvas.save();
            canvas.translate(x + radius * 2 * i + 4 * i, y);
            canvas.scale(scales[i], scales[i]);
            canvas.drawCircle(0, 0, radius, paint);
            canvas.restore();
        }
    }

    @Override
    public ArrayList<ValueAnimator> createAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();
        final int[] delays = new int[]{120, 240, 360};
        for (int i = 0; i < 3; i++) {
            // Copied into a final local because the listener cannot capture the changing loop
            // variable, so each listener writes to its own dot.
            final int index = i;
            ValueAnimator scaleAnim = ValueAnimator.ofFloat(1, 0.3f, 1);
            scaleAnim.setDuration(750);
            scaleAnim.setRepeatCount(ValueAnimator.INFINITE);
            scaleAnim.setStartDelay(delays[i]);

            ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    scales[index] = (float) valueAnimator.getAnimatedValue();
                    invalidateSelf();
                }
            };
            updateListeners.put(scaleAnim, updateListener);

            animators.add(scaleAnim);
        }

        return animators;
    }
}
