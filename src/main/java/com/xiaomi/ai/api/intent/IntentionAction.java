package com.xiaomi.ai.api.intent;

/**
 * An action of an intention; its name is the registry key built from the action and its entities.
 */
public interface IntentionAction {
    action.ActionName actionName();
}
