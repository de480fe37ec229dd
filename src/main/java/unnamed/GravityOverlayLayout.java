/*
 * Measures every child with AT_MOST specs bounded by this view's offered size, then positions each
 * measured child inside its own bounds with Gravity.apply. Each child's gravity and x/y offsets
 * come from its WindowManager.LayoutParams. The two Rect fields are scratch space reused for every
 * child in each layout pass, so they hold no state between calls.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/** Places each child by the gravity and offsets of its WindowManager layout params. */
public final class GravityOverlayLayout extends ViewGroup {
  public final Rect containerRect = new Rect();
  public final Rect resultRect = new Rect();

  public GravityOverlayLayout(Context context) {
    super(context);
  }

  @Override
  public final void onLayout(boolean changed, int l, int t, int r, int b) {
    for (int i = 0; i < getChildCount(); i++) {
      View view = getChildAt(i);
      // A child with any other kind of layout params throws ClassCastException here.
      WindowManager.LayoutParams params = (WindowManager.LayoutParams) view.getLayoutParams();
      // Children are placed in this view's own coordinates, whose origin is its top-left corner.
      containerRect.set(0, 0, r - l, b - t);
      // For example, gravity TOP|LEFT, a 100x50 child and x=10, y=20 in a 400x300 container give
      // left 10, top 20, right 110, bottom 70.
      Gravity.apply(
          params.gravity,
          view.getMeasuredWidth(),
          view.getMeasuredHeight(),
          containerRect,
          params.x,
          params.y,
          resultRect);
      view.layout(resultRect.left, resultRect.top, resultRect.right, resultRect.bottom);
    }
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    for (int i = 0; i < getChildCount(); i++) {
      View view = getChildAt(i);
      int widthSpec = View.MeasureSpec.getSize(widthMeasureSpec);
      // AT_MOST lets a child be smaller than this view but not larger than the size it was
      // offered.
      int widthMode = View.MeasureSpec.AT_MOST;
      int width = View.MeasureSpec.makeMeasureSpec(widthSpec, widthMode);
      int heightSpec = View.MeasureSpec.getSize(heightMeasureSpec);
      int heightMode = View.MeasureSpec.AT_MOST;
      int height = View.MeasureSpec.makeMeasureSpec(heightSpec, heightMode);
      view.measure(width, height);
    }
    // This view's own size comes from its specs alone, not from its children's measured sizes.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
}
