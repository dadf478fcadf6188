/*
 * Fires onDrawableClick when a press lands on one of a TextView's compound drawables. The
 * constructor picks the drawable by index, onTouch keeps only presses, and the subclass's
 * isTouchInside tests the point against the view's padding and the drawable's bounds, with a
 * 10-pixel margin on each side.
 */
package id.alderia.gits.ui.component;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public abstract class DrawableTouchListener implements View.OnTouchListener {

  public Drawable drawable = null;

  public DrawableTouchListener(TextView textView, int drawableIndex) {
    Drawable[] compoundDrawables = textView.getCompoundDrawables();
    // drawableIndex follows getCompoundDrawables order (0 left, 1 top, 2 right, 3 bottom); an
    // empty slot leaves drawable null, so every touch passes through.
    if (compoundDrawables != null && compoundDrawables.length == 4) {
      drawable = compoundDrawables[drawableIndex];
    }
  }

  public abstract boolean isTouchInside(int x, int y, View button, Rect bound);
  public abstract void onDrawableClick();

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    // Only ACTION_DOWN counts, so the click fires on press; returning false otherwise leaves the
    // view's own touch handling in place.
    if (event.getAction() == MotionEvent.ACTION_DOWN && drawable != null && isTouchInside((int) event.getX(), (int) event.getY(), v, drawable.getBounds())) {
      onDrawableClick();
      return true;
    }
    return false;
  }

  public static abstract class LeftDrawableTouchListener extends DrawableTouchListener {
    public LeftDrawableTouchListener(TextView textView, int drawableIndex) {
      super(textView, drawableIndex);
    }

    @Override
    public final boolean isTouchInside(int x, int y, View view, Rect bound) {
      // Example: paddingLeft 16 and a 24-pixel drawable accept x from 6 to 50; paddingTop 8,
      // height 48 and paddingBottom 8 accept y from -2 to 50.
      return x >= (view.getPaddingLeft() - 10) && x <= ((view.getPaddingLeft() + bound.width()) + 10) &&
          y >= view.getPaddingTop() - 10 && y <= (view.getHeight() - view.getPaddingBottom()) + 10;
    }
  }

  public static abstract class RightDrawableTouchListener extends DrawableTouchListener {
    public RightDrawableTouchListener(TextView textView, int drawableIndex) {
      super(textView, drawableIndex);
    }

    @Override
    public final boolean isTouchInside(int x, int y, View view, Rect bound) {
      // Example: width 300, paddingRight 16 and a 24-pixel drawable accept x from 250 to 294.
      return x >= (view.getWidth() - view.getPaddingRight() - bound.width() - 10) && x <= (view.getWidth() - view.getPaddingRight() + 10) &&
          y >= view.getPaddingTop() - 10 && y <= (view.getHeight() - view.getPaddingBottom()) + 10;
    }
  }
}
