/*
 * Supplies a panel configuration for a given host and panel parameters.
 */
package panel.behavior;

public interface PanelConfigProvider {

  PanelConfig config(miuix.appcompat.app.b_2 host, PanelParams windowInfo);
}
