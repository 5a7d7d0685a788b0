/*
 * Instruction pairs an InstructionHeader with a payload. getDialogId and getFullName both read
 * through the header, so they throw while it is null, as it is after the no-argument constructor.
 */
package com.xiaomi.ai.api.common;

import app.util.Optional;

public class Instruction<T extends InstructionPayload> {
    private InstructionHeader header;
    private T payload;

    public Instruction() {}

    public Instruction(InstructionHeader header, T payload) {
        this.header = header;
        this.payload = payload;
    }

    public Optional<String> getDialogId() {
        return header.getDialogId();
    }

    public String getFullName() {
        return header.getFullName();
    }

    public T getPayload() {
        return payload;
    }
}
