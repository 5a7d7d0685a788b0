/*
 * Builds a lookup from intent name to action.ActionName once, at class load, from the classpath
 * resource "intents", and findActionName answers queries against it. The resource is read line by
 * line, blank and '#' lines are skipped, and only the first tab-separated column of each line is
 * parsed. Any failure while loading prints the stack trace and ends the whole process.
 */
package com.xiaomi.ai.api.intent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.concurrent.ConcurrentHashMap;

import app.util.Optional;

public class ActionFormatRegistry {

    /**
     * Keyed by ActionName.intentName(); a later line with the same intent name replaces the
     * earlier entry.
     */
    public static ConcurrentHashMap<String, action.ActionName> intentFormatCache = new ConcurrentHashMap<String, action.ActionName>();

    static {
        InputStream inputStream = null;
        BufferedReader br = null;

        try {
            inputStream = ActionFormatRegistry.class.getClassLoader().getResourceAsStream("intents");
            br = new BufferedReader(new InputStreamReader(inputStream));
            String line = null;
            while((line = br.readLine()) != null) {
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                // Columns after the first are split off but never read.
                String[] result = line.split("\t");
                action.ActionName actionName = action.ActionName.newInstance(result[0]);
                intentFormatCache.put(actionName.intentName(), actionName);
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.exit(-1);
        } finally {
            try {
                if (br != null) {
                    br.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns an empty Optional for an unknown intent name instead of null.
     */
    public static Optional<action.ActionName> findActionName(String intentName) {
        return Optional.ofNullable(intentFormatCache.get(intentName));
    }


}
