/*
 * Mutable public panel settings with defaults: disabled, level 1, animated, type 6.
 */
package panel.behavior;

public class PanelConfig {
  public boolean enabled = false;
  public int level = 1;
  public boolean animate = true;
  public boolean dismissOnTouch = false;
  public int type = 6;
}
