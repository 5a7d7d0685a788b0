/*
 * Empty class: no fields or methods, only the default constructor.
 */
package com.xiaomi.ai.local.interfaces;

public class LocalEventRequest {
}
