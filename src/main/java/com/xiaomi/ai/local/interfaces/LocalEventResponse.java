/*
 * Empty class that declares no fields, no methods and no constructors.
 */
package com.xiaomi.ai.local.interfaces;

public class LocalEventResponse {
}
