/*
 * Implements the scroll policy: nonpositive a gives false, otherwise any passing ratio threshold
 * or flag condition gives true.
 */
package panel.behavior;

import miuix.appcompat.app.i0_2;

public class ButtonScrollChecker implements ButtonScrollPolicy {
  @Override
  public boolean isButtonScrollable(i0_2.a_2 params) {
    if (params.a <= 0) {
      return false;
    }
    // Clamping c to at least 1 keeps the divisions below defined when c is zero or negative.
    int spanCount = Math.max(params.c, 1);
    float aspectRatioWidth = (float) (Math.max(params.b, params.a)) * 1.0f / spanCount;
    float aspectRatioHeight = (float) (params.d) * 1.0f / spanCount;
    boolean isLayoutForSmartPhone = params.e && params.f == 2;
    boolean isWidthSmallerThan480dp = !params.j && (params.e || params.h <= 480) && params.g >= 3;
    
    return aspectRatioWidth >= (params.i ? 0.3f : 0.4f)
        || aspectRatioHeight >= (params.i ? 0.35f : 0.45f)
        || isWidthSmallerThan480dp
        || isLayoutForSmartPhone;
  }
}
