/*
 * Records one timestamped byte-length entry per add call and, once more than ten entries are held
 * or when flush is called, logs the batch under the tag and clears it. Both methods lock the
 * instance, so an add never interleaves with a flush.
 */
package com.xiaomi.ai.utils;

import com.xiaomi.ai.log.Logger;

import java.util.ArrayList;
import java.util.List;

public class DataBatcher {
    private List<String> messages = new ArrayList<>();
    private final String tag;

    public DataBatcher(String tag){
        this.tag = tag;
    }

    public synchronized void flush(){
        if (messages.size() > 0){
            Logger.log(tag,"postData: " + messages.toString());
            messages.clear();
        }
    }

    public synchronized void add(byte[] data){
        messages.add(System.currentTimeMillis()+":length=" + (data != null? data.length : 0));
        // The check runs after adding, so each automatic batch holds eleven entries.
        if (messages.size() > 10){
            Logger.log(tag,"postData: " + messages.toString());
            messages.clear();
        }
    }
}
