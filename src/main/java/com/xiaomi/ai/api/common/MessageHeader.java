package com.xiaomi.ai.api.common;

/**
 * Names a message by namespace and name. T is the concrete header type.
 */
public class MessageHeader<T> {
    private String namespace;
    private String name;

    public MessageHeader() {}

    public MessageHeader(String name, String namespace) {
        this.name = name;
        this.namespace = namespace;
    }

    public String getName() {
        return name;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getFullName() {
        return namespace + "." + name;
    }
}
