/*
 * Empty interface: it declares no methods for an implementer to supply.
 */
package com.xiaomi.ai.local.interfaces.resource_provider.phone_call;

public interface PhoneCallResourceProvider {
}
