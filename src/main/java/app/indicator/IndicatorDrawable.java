/*
 * Base class for animated drawables. A subclass supplies drawContent, which paints with the shared
 * anti-aliased white fill paint, and createAnimators, which builds the animation list. start()
 * calls createAnimators only on its first call, attaches the listeners that subclasses stored in
 * updateListeners under each animator, and starts every animator. stop() removes all update
 * listeners and ends the animators. Because the map keeps the listeners, a later start() attaches
 * them again to the same animators.
 */
package app.indicator;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class IndicatorDrawable extends Drawable implements Animatable {

  /**
   * Built once by createAnimators on the first start() and null until then; start() returns early
   * if the subclass returned null.
   */
  public ArrayList<ValueAnimator> animators;
  public boolean started;
  public HashMap<ValueAnimator, ValueAnimator.AnimatorUpdateListener> updateListeners = new HashMap<>();

  public int alpha = 255;
  public Paint paint;
  /**
   * Starts as the shared static emptyBounds; onBoundsChange replaces the reference with a fresh
   * copy rather than writing into it, so the shared instance stays empty.
   */
  public Rect bounds = emptyBounds;

  public IndicatorDrawable() {
    paint = new Paint();
    paint.setColor(0xFFFFFFFF);
    paint.setStyle(Paint.Style.FILL);
    paint.setAntiAlias(true);
  }

  @Override public void draw(Canvas canvas) {
    drawContent(canvas, paint);
  }

  @Override public void setAlpha(int alpha) {
    this.alpha = alpha;
    paint.setAlpha(alpha);
  }

  @Override public void setColorFilter(ColorFilter colorFilter) {
  }

  @Override public void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);
    this.bounds = new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
  }

  @Override public int getAlpha() {
    return alpha;
  }

  @Override public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  @Override public void start() {
    if (!started) {
      animators = createAnimators();
      started = true;
    }
    if (animators == null) {
      return;
    }
    // only the first animator tells whether the set is already running
    boolean needsStart = false;
    for (ValueAnimator animator : animators) {
      needsStart = animator.isStarted();
      break;
    }
    // needsStart is true when the first animator has already started, which makes start() a no-op;
    // an empty list leaves it false, and the loop below then does nothing.
    if (needsStart) {
      return;
    }
    for (int i = 0; i < animators.size(); i++) {
      ValueAnimator animator = animators.get(i);
      ValueAnimator.AnimatorUpdateListener listener = updateListeners.get(animator);
      if (listener != null) {
        animator.addUpdateListener(listener);
      }
      animator.start();
    }
    invalidateSelf();
  }

  @Override public void stop() {
    if (animators != null) {
      for (ValueAnimator animator : animators) {
        if (animator != null && animator.isStarted()) {
          animator.removeAllUpdateListeners();
          animator.end();
        }
      }
    }
  }

  /**
   * Reports only the first animator's state, and false when animators is null or empty.
   */
  @Override public boolean isRunning() {
    if (animators == null) {
      return false;
    }
    for (ValueAnimator animator : animators) {
      return animator.isRunning();
    }
    return false;
  }

  public abstract void drawContent(Canvas canvas, Paint paint);

  public abstract ArrayList<ValueAnimator> createAnimators();

  public static final Rect emptyBounds = new Rect();
}
