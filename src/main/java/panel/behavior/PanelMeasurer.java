package panel.behavior;

import android.util.TypedValue;

import miuix.appcompat.app.i0_2;

/**
 * Strategy interface for measuring the size of a panel.
 */
public interface PanelMeasurer {
  /**
   * Measure the panel width.
   *
   * @return Measured panel width.
   */
  int measurePanelWidth(int screenWidth, int min, int max);

  /**
   * Measure the panel height.
   *
   * @return Measured panel height.
   */
  int measurePanelHeight(int screenHeight, int screenWidth, int titleHeight,
                         int horizontalMax, boolean portrait);

  /**
   * Select an effective limit value for width/height constraints.
   */
  TypedValue selectLimitValue(boolean portrait,
                              boolean prefer, int heightPx,
                              i0_2.f_2 limits);
}
