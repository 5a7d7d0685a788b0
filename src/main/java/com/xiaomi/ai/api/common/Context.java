/*
 * Context pairs a payload with a header named from the payload class's NamespaceName. The payload
 * constructor throws if the payload is null or if its class lacks that annotation. The no-argument
 * constructor leaves both fields null.
 */
package com.xiaomi.ai.api.common;

public class Context<T extends ContextPayload> {
    private MessageHeader<?> header;
    private T payload;

    public Context() {}

    /**
     * The header is named from the payload class's NamespaceName.
     */
    public Context(T payload) {
        NamespaceName nn = payload.getClass().getAnnotation(NamespaceName.class);
        this.header = new MessageHeader<>(nn.name(), nn.namespace());
        this.payload = payload;
    }

    public MessageHeader<?> getHeader() {
        return header;
    }

    public T getPayload() {
        return payload;
    }
}
