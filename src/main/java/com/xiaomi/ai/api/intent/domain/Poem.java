/*
 * Describes a poem query through seven optional string slots (poet, name, dynasty, type, tag,
 * verse, property) and converts them to and from a flat JSON object whose keys match the field
 * names. read checks each key with has and parses it via IntentUtils.readSlot as a String slot.
 * write emits only the slots whose Optional is present, in the fixed order poet, name, dynasty,
 * type, tag, verse, property. Setters wrap values with ofNullable and return this for chaining,
 * and entityType always yields a fresh general because no entity type is stored.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.Slot;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class Poem<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * Every slot starts empty, so a Poem with nothing set writes as an empty object, and a field
     * absent from the input stays empty after read.
     */
    private Optional<Slot<String>> poet = Optional.empty();
    private Optional<Slot<String>> name = Optional.empty();
    private Optional<Slot<String>> dynasty = Optional.empty();
    private Optional<Slot<String>> type = Optional.empty();
    private Optional<Slot<String>> tag = Optional.empty();
    private Optional<Slot<String>> verse = Optional.empty();
    private Optional<Slot<String>> property = Optional.empty();

    public Poem() {
    }

    public static Poem read(JsonNode mainObjectNode, Optional<String> entityTypeName) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        // The seven key checks are independent: for input {"poet": ..., "verse": ...} only setPoet
        // and setVerse run, and the other five slots remain empty.
        Poem poem = new Poem();
        if (mainObjectNode.has("poet")) {
            Slot<String> slot = IntentUtils.readSlot(mainObjectNode.get("poet"), String.class);
            poem.setPoet(slot);
        }
        if (mainObjectNode.has("name")) {
            Slot<String> slot = IntentUtils.readSlot(mainObjectNode.get("name"), String.class);
            poem.setName(slot);
        }
        if (mainObjectNode.has("dynasty")) {
            Slot<String> slot = IntentUtils.readSlot(mainObjectNode.get("dynasty"), String.class);
            poem.setDynasty(slot);
        }
        if (mainObjectNode.has("type")) {
            Slot<String> slot = IntentUtils.readSlot(mainObjectNode.get("type"), String.class);
            poem.setType(slot);
        }
        if (mainObjectNode.has("tag")) {
            Slot<String> slot = IntentUtils.readSlot(mainObjectNode.get("tag"), String.class);
            poem.setTag(slot);
        }
        if (mainObjectNode.has("verse")) {
            Slot<String> slot = IntentUtils.readSlot(mainObjectNode.get("verse"), String.class);
            poem.setVerse(slot);
        }
        if (mainObjectNode.has("property")) {
            Slot<String> slot = IntentUtils.readSlot(mainObjectNode.get("property"), String.class);
            poem.setProperty(slot);
        }

        return poem;
    }

    public static JsonNode write(Poem instance) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // Key order in the output follows these checks, not the order of setter calls or of the
        // input, since ObjectNode keeps insertion order.
        ObjectNode node = IntentUtils.objectMapper.createObjectNode();

        if (instance.poet.isPresent()) {
            node.put("poet", IntentUtils.writeSlot((Slot)instance.poet.get()));
        }
        if (instance.name.isPresent()) {
            node.put("name", IntentUtils.writeSlot((Slot)instance.name.get()));
        }
        if (instance.dynasty.isPresent()) {
            node.put("dynasty", IntentUtils.writeSlot((Slot)instance.dynasty.get()));
        }
        if (instance.type.isPresent()) {
            node.put("type", IntentUtils.writeSlot((Slot)instance.type.get()));
        }
        if (instance.tag.isPresent()) {
            node.put("tag", IntentUtils.writeSlot((Slot)instance.tag.get()));
        }
        if (instance.verse.isPresent()) {
            node.put("verse", IntentUtils.writeSlot((Slot)instance.verse.get()));
        }
        if (instance.property.isPresent()) {
            node.put("property", IntentUtils.writeSlot((Slot)instance.property.get()));
        }

        return node;
    }

    @Override
    protected T entityType() {
        // Builds a new general on each call and casts it unchecked to T; Poem ignores its type
        // parameter for storage.
        return (T) new general();
    }



    /**
     * Each getter returns the field's Optional as stored; an unset slot comes back as the
     * Optional.empty() assigned at declaration.
     */
    public Optional<Slot<String>> getDynasty() {
        return dynasty;
    }

    public Optional<Slot<String>> getName() {
        return name;
    }

    public Optional<Slot<String>> getPoet() {
        return poet;
    }

    public Optional<Slot<String>> getProperty() {
        return property;
    }

    public Optional<Slot<String>> getTag() {
        return tag;
    }

    public Optional<Slot<String>> getType() {
        return type;
    }

    public Optional<Slot<String>> getVerse() {
        return verse;
    }

    /**
     * Setters return this, so calls chain, e.g. new Poem().setPoet(a).setVerse(b). Each call
     * replaces the previous Optional rather than merging with it.
     */
    public Poem setDynasty(Slot<String> dynasty) {
        this.dynasty = Optional.ofNullable(dynasty);
        return this;
    }

    public Poem setName(Slot<String> name) {
        this.name = Optional.ofNullable(name);
        return this;
    }

    public Poem setPoet(Slot<String> poet) {
        this.poet = Optional.ofNullable(poet);
        return this;
    }

    public Poem setProperty(Slot<String> property) {
        this.property = Optional.ofNullable(property);
        return this;
    }

    public Poem setTag(Slot<String> tag) {
        this.tag = Optional.ofNullable(tag);
        return this;
    }

    public Poem setType(Slot<String> type) {
        this.type = Optional.ofNullable(type);
        return this;
    }

    public Poem setVerse(Slot<String> verse) {
        this.verse = Optional.ofNullable(verse);
        return this;
    }
}
