/*
 * Event pairs an EventHeader with a payload and its contexts. The context list is created on the
 * first non-null addContext, so an event without contexts keeps it null and the API mappers leave
 * it out of JSON. getId reads through the header, so it needs a non-null header.
 */
package com.xiaomi.ai.api.common;

import java.util.ArrayList;
import java.util.List;

public class Event<T extends EventPayload> {
    private EventHeader header;
    private T payload;
    private List<Context> context;

    public Event() {}

    public Event(EventHeader header, T payload) {
        this.header = header;
        this.payload = payload;
    }

    /**
     * Null contexts are skipped.
     */
    public void addContext(Context c) {
        if (c != null) {
            if (context == null) {
                context = new ArrayList<>();
            }
            context.add(c);
        }
    }

    public EventHeader getHeader() {
        return header;
    }

    public String getId() {
        return header.getId();
    }

    public T getPayload() {
        return payload;
    }
}
