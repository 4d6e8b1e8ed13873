/*
 * A Button that wraps every background passed to setBackgroundDrawable in a single-layer
 * LayerDrawable that restyles itself from the view's state. When enabled and pressed, a colour
 * filter darkens it; when disabled, it drops to alpha 100; any other state restores full opacity
 * with no filter.
 */
package com.miralio.lockscreen.applock.lovescreen;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.Button;

public class Lock_APP_Team_ButtonsTheam extends Button {

    public Lock_APP_Team_ButtonsTheam(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setBackgroundDrawable(Drawable drawable) {
        super.setBackgroundDrawable(new PressedStateLayerDrawable(drawable));
    }

    public class PressedStateLayerDrawable extends LayerDrawable {

        public int disabledAlpha = 100;
        /**
         * Multiplies each RGB channel by 0xcc/0xff, about 80%, and adds 1 to blue, so a white
         * pixel's red and green become 204.
         */
        public ColorFilter pressedFilter = new LightingColorFilter(0xffcccccc, 1);

        public PressedStateLayerDrawable(Drawable contentDrawable) {
            super(new Drawable[]{contentDrawable});
        }

        @Override
        public boolean onStateChange(int[] states) {
            boolean enabled = false;
            boolean pressed = false;
            for (int state : states) {
                if (state == android.R.attr.state_enabled)
                    enabled = true;
                else if (state == android.R.attr.state_pressed)
                    pressed = true;
            }
            // mutate() comes first so the alpha and filter changes stay on this drawable and are
            // not shared with other drawables from the same resource. Alpha is reset to 255 before
            // the branches, so leaving the disabled state restores opacity.
            mutate();
            setAlpha(255);
            if (enabled && pressed) {
                setColorFilter(pressedFilter);
            } else if (!enabled) {
                setColorFilter(null);
                setAlpha(disabledAlpha);
            } else {
                setColorFilter(null);
            }
            this.invalidateSelf();
            return super.onStateChange(states);
        }

        @Override
        public boolean isStateful() {
            // Returning true makes the view forward its drawable state changes to onStateChange.
            return true;
        }
    }


}
