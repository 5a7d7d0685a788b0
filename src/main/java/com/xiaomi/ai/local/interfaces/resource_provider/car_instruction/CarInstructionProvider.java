/*
 * Empty interface that declares no methods or constants at all.
 */
package com.xiaomi.ai.local.interfaces.resource_provider.car_instruction;

public interface CarInstructionProvider {
}
