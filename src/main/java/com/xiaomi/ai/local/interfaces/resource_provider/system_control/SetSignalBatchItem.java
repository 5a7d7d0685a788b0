/*
 * Empty class that declares no fields, no methods and no constructors.
 */
package com.xiaomi.ai.local.interfaces.resource_provider.system_control;

public class SetSignalBatchItem {
}
