/*
 * Contract for deciding from one parameter object whether buttons scroll.
 */
package panel.behavior;

import miuix.appcompat.app.i0_2;

public interface ButtonScrollPolicy {
  boolean isButtonScrollable(i0_2.a_2 params);
}
