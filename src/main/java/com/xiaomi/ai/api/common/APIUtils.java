package com.xiaomi.ai.api.common;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ser.DefaultSerializerProvider;
import com.xiaomi.ext.ExtensionModule;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import app.util.Optional;

/**
 * JSON mappers for events, instructions and payloads, built as IntentUtils builds its own: the
 * strict mapper fails on a null non-Optional value, the allow-null one writes it as null.
 */
public class APIUtils {
    private static ObjectMapper objectMapper = buildObjectMapper(false);
    private static ObjectMapper objectMapperAllowNull = buildObjectMapper(true);

    private static ObjectMapper buildObjectMapper(boolean allowNull) {
        DefaultSerializerProvider.Impl provider = new DefaultSerializerProvider.Impl();
        if (!allowNull) {
            provider.setNullValueSerializer(new NullValueSerializer());
        }
        ObjectMapper mapper = new ObjectMapper().setSerializerProvider(provider)
                .setVisibility(PropertyAccessor.ALL, JsonAutoDetect.Visibility.NONE)
                .setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY)
                .setSerializationInclusion(JsonInclude.Include.ALWAYS)
                .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
                .enable(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE)
                .registerModule(new ExtensionModule());
        // Optional, List, Set and Map properties are left out when null or absent.
        JsonInclude.Value include = JsonInclude.Value.construct(
                JsonInclude.Include.NON_ABSENT, JsonInclude.Include.NON_ABSENT);
        mapper.configOverride(Optional.class).setInclude(include);
        mapper.configOverride(List.class).setInclude(include);
        mapper.configOverride(Set.class).setInclude(include);
        mapper.configOverride(Map.class).setInclude(include);
        return mapper;
    }

    /**
     * The header takes namespace and name from the payload class's NamespaceName and a fresh id.
     */
    public static <T extends EventPayload> Event<T> buildEvent(T payload) {
        return buildEvent(payload, null, UUID.randomUUID().toString());
    }

    /**
     * Builds an event with the given id and contexts (null for none), e.g. to send a follow-up
     * under the id of the event it belongs to.
     */
    public static <T extends EventPayload> Event<T> buildEvent(T payload, List<Context> contexts, String id) {
        NamespaceName nn = payload.getClass().getAnnotation(NamespaceName.class);
        Event<T> event = new Event<>(new EventHeader(nn.name(), nn.namespace()).setId(id), payload);
        if (contexts != null) {
            for (Context c : contexts) {
                event.addContext(c);
            }
        }
        return event;
    }

    public static <T> T fromJsonNode(JsonNode jsonNode, Class<T> clz) throws JsonProcessingException {
        return objectMapper.treeToValue(jsonNode, clz);
    }

    public static <T> T fromJsonString(String jsonString, Class<T> clz) throws IOException {
        return objectMapper.readValue(jsonString, clz);
    }

    public static <T extends JsonNode> T toJsonNodeAllowNull(Object value) {
        return objectMapperAllowNull.valueToTree(value);
    }

    public static String toJsonString(Object object) throws JsonProcessingException {
        return objectMapper.writeValueAsString(object);
    }

    public static String toJsonStringAllowNull(Object object) throws JsonProcessingException {
        return objectMapperAllowNull.writeValueAsString(object);
    }
}
