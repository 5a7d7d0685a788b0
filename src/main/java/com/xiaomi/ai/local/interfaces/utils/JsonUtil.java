/*
 * Wraps JSON conversion so that most failures are logged and turned into a fallback value instead
 * of an exception. Parsing and JsonNode conversion give null on failure, and string serialization
 * gives "{}". Most methods pass the work to APIUtils, while the two NonDefault methods share one
 * static mapper.
 */
package com.xiaomi.ai.local.interfaces.utils;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.xiaomi.ai.api.common.APIUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JsonUtil {
    private static final Logger logger = LoggerFactory.getLogger(JsonUtil.class);

    /**
     * NON_DEFAULT inclusion drops null, empty and type-default values, so an int field holding 0
     * is left out of the output.
     */
    private static ObjectMapper nonDefaultMapper = new ObjectMapper().setSerializationInclusion(JsonInclude.Include.NON_DEFAULT);

    public static <T> T fromJsonNode(JsonNode node, Class<T> clazz) {
        try {
            // Catches every Exception, runtime ones included, so callers must null-check the
            // result.
            return APIUtils.fromJsonNode(node, clazz);
        } catch (Exception e) {
            logger.error("json serialize error:", e);
            return null;
        }
    }

    public static <T> T fromJsonString(String cmd, Class<T> clazz) {
        try {
            return APIUtils.fromJsonString(cmd, clazz);
        } catch (Exception e) {
            logger.error("json serialize error:", e);
            return null;
        }
    }

    public static String toJson(Object payload) {
        // A null payload yields "", which differs from the "{}" returned on failure.
        if (payload == null) {
            return "";
        }
        try {
            return APIUtils.toJsonStringAllowNull(payload);
        } catch (JsonProcessingException e) {
            logger.error("json serialize error:", e);
            return "{}";
        }
    }

    public static JsonNode toJsonNode(Object payload) {
        try {
            return APIUtils.toJsonNodeAllowNull(payload);
        } catch (Exception e) {
            logger.error("json serialize error:", e);
            return null;
        }
    }

    public static String toNonDefaultJson(Object payload) {
        try {
            return nonDefaultMapper.writeValueAsString(payload);
        } catch (JsonProcessingException e) {
            logger.error("json serialize error:", e);
            return "{}";
        }
    }

    public static JsonNode toNonDefaultJsonNode(Object payload) {
        // Errors from valueToTree are not caught here, unlike the other methods, so they reach the
        // caller.
        return nonDefaultMapper.valueToTree(payload);
    }
}
