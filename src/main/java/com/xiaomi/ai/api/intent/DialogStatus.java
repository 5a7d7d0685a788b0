package com.xiaomi.ai.api.intent;

/**
 * Status of the dialog an intention belongs to. The code fixes only FINISH; the set is kept to
 * that. read takes the form Jackson writes (the constant's name) and gives null for others.
 */
public enum DialogStatus {
    FINISH;

    public static DialogStatus read(String name) {
        for (DialogStatus status : values()) {
            if (status.name().equals(name)) {
                return status;
            }
        }
        return null;
    }
}
