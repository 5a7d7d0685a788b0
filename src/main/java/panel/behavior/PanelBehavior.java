/*
 * Contract for panel layout: designed width from screen and window sizes, margin from a chosen
 * width, position from window size and insets, and two yes/no checks.
 */
package panel.behavior;

import android.graphics.Rect;

import miuix.appcompat.app.i0_2;

public interface PanelBehavior {
  String BEHAVIOR_NAME = "IPanelBehavior";

  int calcDesignedPanelWidth(i0_2.e_2 screenSize, i0_2.b_2 windowSize);

  int calcDesignedWidthMargin(i0_2.b_2 windowSize, int panelWidth);

  int calcPanelPosition(i0_2.d_2 panelPosition,
                        i0_2.b_2 windowSize, Rect insets);

  boolean isLandscapeWindow(i0_2.c_2 windowInfo);

  boolean shouldLimitPanelWidth(int screenWidth);
}
