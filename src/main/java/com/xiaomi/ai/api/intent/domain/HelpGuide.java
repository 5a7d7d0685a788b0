/*
 * Converts an intent entity that holds nothing but a required entity type between its Java form
 * and Jackson JSON trees. read passes the node, the literal "HelpGuide" and the intent name to
 * IntentUtils.readEntityType and wraps the result. write returns the output of
 * IntentUtils.writeEntityType as it is. The nested classes are EntityType implementations, each
 * with a static read/write pair of the same shape. Most carry no data and map to an empty object,
 * while newFunction and detailedFunction each carry one required string slot that is read and
 * written without an Optional wrapper.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.common.Required;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.Slot;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

/**
 * Entity for the HelpGuide intent
 */
public class HelpGuide<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * The only state of the entity. It stays null after the no-arg constructor until setEntityType
     * is called.
     */
    @Required
    private T entity_type;

    /**
     * The constructor read uses, so entities built by read always have their type set.
     */
    public HelpGuide(T entity_type) {
        this.entity_type = entity_type;
    }

    public HelpGuide() {
    }

    /**
     * No slot keys are checked here; the node and intentName are only handed on to readEntityType,
     * and whatever it returns becomes the entity type.
     */
    public static HelpGuide read(final JsonNode node, final Optional<String> intentName) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        final HelpGuide entity = new HelpGuide(IntentUtils.readEntityType(node, "HelpGuide", intentName));
        return entity;
    }

    public static JsonNode write(final HelpGuide entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The result is exactly the entity type's JSON with no fields added; the cast throws
        // ClassCastException if writeEntityType returns a non-object node.
        final ObjectNode node = (ObjectNode) IntentUtils.writeEntityType(entity.entity_type);
        return node;
    }

    /**
     * Base-class hook returning the same field as getEntityType.
     */
    @Override
    protected T entityType() {
        return this.entity_type;
    }

    /**
     * get entityType
     * @return T extends EntityType
     */
    @Required
    public T getEntityType() {
        return this.entity_type;
    }

    /**
     * set entityType
     */
    @Required
    public HelpGuide setEntityType(final T entity_type) {
        // Replaces the type in place and returns this for chaining; entityType() sees the new
        // value at once.
        this.entity_type = entity_type;
        return this;
    }

    /**
     * Fieldless type: read ignores the node and write returns a new empty object, so {} is its
     * whole JSON form. The same holds for every nested class here except newFunction and
     * detailedFunction.
     */
    public static class music implements EntityType {
        public static music read(final JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final music type = new music();
            return type;
        }

        public static ObjectNode write(final music type) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }

        public music() {
        }
    }

    /**
     * Fieldless; any node, including one with unexpected keys, reads to the same empty instance
     * state.
     */
    public static class phoneCall implements EntityType {
        public static phoneCall read(final JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final phoneCall type = new phoneCall();
            return type;
        }

        public static ObjectNode write(final phoneCall type) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }

        public phoneCall() {
        }
    }

    /**
     * Fieldless; write output carries no information beyond the class chosen by the caller.
     */
    public static class needHelp implements EntityType {
        public static needHelp read(final JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final needHelp type = new needHelp();
            return type;
        }

        public static ObjectNode write(final needHelp type) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }

        public needHelp() {
        }
    }

    /**
     * Carries one required string slot, version, held directly as a Slot rather than inside an
     * Optional.
     */
    public static class newFunction implements EntityType {
        @Required
        private Slot<String> version;

        /**
         * Sets version directly; read uses the no-arg constructor and setVersion instead.
         */
        public newFunction(Slot<String> version) {
            this.version = version;
        }

        /**
         * Leaves version null until setVersion is called.
         */
        public newFunction() {
        }

        public static newFunction read(final JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final newFunction type = new newFunction();
            // Unlike the Optional slots in other entities, there is no has() check. A missing
            // "version" key makes node.get return null, and that null goes straight to readSlot.
            type.setVersion(IntentUtils.readSlot(node.get("version"), String.class));
            return type;
        }

        public static ObjectNode write(final newFunction type) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            // version is passed to writeSlot unconditionally, so the "version" key is put on every
            // call whether or not the field was set.
            node.put("version", IntentUtils.writeSlot(type.version));
            return node;
        }

        /**
         * get version
         * @return Slot<String>
         */
        @Required
        public Slot<String> getVersion() {
            // Returns the field as it is; it is null when neither the one-arg constructor nor
            // setVersion supplied a value.
            return this.version;
        }

        /**
         * set version
         */
        @Required
        public newFunction setVersion(final Slot<String> version) {
            // No Optional wrapping: the argument is stored as given and returned by getVersion.
            this.version = version;
            return this;
        }
    }

    /**
     * Fieldless; its JSON form is always {}.
     */
    public static class blackTechnology implements EntityType {
        public static blackTechnology read(final JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final blackTechnology type = new blackTechnology();
            return type;
        }

        public static ObjectNode write(final blackTechnology type) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }

        public blackTechnology() {
        }
    }

    /**
     * Fieldless; read never looks at the node it is given.
     */
    public static class deviceControl implements EntityType {
        public static deviceControl read(final JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final deviceControl type = new deviceControl();
            return type;
        }

        public static ObjectNode write(final deviceControl type) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }

        public deviceControl() {
        }
    }

    /**
     * Fieldless; each write call builds a new node from IntentUtils.objectMapper.
     */
    public static class language implements EntityType {
        public static language read(final JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final language type = new language();
            return type;
        }

        public static ObjectNode write(final language type) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }

        public language() {
        }
    }

    /**
     * Fieldless, with the same static read/write signatures as the other nested types.
     */
    public static class videoPhone implements EntityType {
        public static videoPhone read(final JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final videoPhone type = new videoPhone();
            return type;
        }

        public static ObjectNode write(final videoPhone type) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }

        public videoPhone() {
        }
    }

    /**
     * Fieldless; it differs from the other empty types only by its class.
     */
    public static class whoAreYou implements EntityType {
        public static whoAreYou read(final JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final whoAreYou type = new whoAreYou();
            return type;
        }

        public static ObjectNode write(final whoAreYou type) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }

        public whoAreYou() {
        }
    }

    /**
     * Same shape as newFunction, but its one required string slot is called name.
     */
    public static class detailedFunction implements EntityType {
        @Required
        private Slot<String> name;

        /**
         * Stores name directly; read goes through the no-arg constructor and setName instead.
         */
        public detailedFunction(Slot<String> name) {
            this.name = name;
        }

        public detailedFunction() {
        }

        public static detailedFunction read(final JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final detailedFunction type = new detailedFunction();
            // No has() guard: an input without a "name" key hands null from node.get to readSlot.
            type.setName(IntentUtils.readSlot(node.get("name"), String.class));
            return type;
        }

        public static ObjectNode write(final detailedFunction type) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            // Puts the "name" key on every call, using the field as it stands.
            node.put("name", IntentUtils.writeSlot(type.name));
            return node;
        }

        /**
         * get name
         * @return Slot<String>
         */
        @Required
        public Slot<String> getName() {
            // Returns the plain field, which is null until a name has been supplied.
            return this.name;
        }

        /**
         * set name
         */
        @Required
        public detailedFunction setName(final Slot<String> name) {
            // Stored as given, without Optional wrapping.
            this.name = name;
            return this;
        }
    }

    /**
     * Fieldless; read and write exchange no data.
     */
    public static class doSomething implements EntityType {
        public static doSomething read(final JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final doSomething type = new doSomething();
            return type;
        }

        public static ObjectNode write(final doSomething type) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }

        public doSomething() {
        }
    }

    /**
     * Fieldless; writes {} and ignores the contents of its input.
     */
    public static class mode implements EntityType {
        public static mode read(final JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final mode type = new mode();
            return type;
        }

        public static ObjectNode write(final mode type) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }

        public mode() {
        }
    }

    /**
     * Fieldless entity type with an empty JSON form.
     */
    public static class egg implements EntityType {
        public static egg read(final JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final egg type = new egg();
            return type;
        }

        public static ObjectNode write(final egg type) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }

        public egg() {
        }
    }

    /**
     * Fieldless; every instance writes the same {}.
     */
    public static class interesting implements EntityType {
        public static interesting read(final JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final interesting type = new interesting();
            return type;
        }

        public static ObjectNode write(final interesting type) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }

        public interesting() {
        }
    }

    /**
     * Fieldless; nothing from the node reaches the new instance.
     */
    public static class playGame implements EntityType {
        public static playGame read(final JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final playGame type = new playGame();
            return type;
        }

        public static ObjectNode write(final playGame type) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }

        public playGame() {
        }
    }

    /**
     * Fieldless; read and write behave like those of music.
     */
    public static class record_ implements EntityType {
        public static record_ read(final JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final record_ type = new record_();
            return type;
        }

        public static ObjectNode write(final record_ type) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }

        public record_() {
        }
    }

    /**
     * Fieldless like the others; its write output is a new empty object each time.
     */
    public static class phoneAnswer implements EntityType {
        public static phoneAnswer read(final JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final phoneAnswer type = new phoneAnswer();
            return type;
        }

        public static ObjectNode write(final phoneAnswer type) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }

        public phoneAnswer() {
        }
    }
}
