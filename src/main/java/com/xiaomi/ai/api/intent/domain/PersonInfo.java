/*
 * Models person information with a required name and more count plus three optional knowledge
 * slots: lexicon, individual and info_box. read sets name and more unconditionally and the
 * optional slots only when the node has them. write mirrors that, writing an optional key only
 * when its Optional is present. It resembles PersonEntity but has no entity-type field, modifiers
 * or semantic_info, and its entity type is always a new general instance.
 */
package com.xiaomi.ai.api.intent.domain;

import app.util.Optional;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.common.Required;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.Slot;
import com.xiaomi.ai.api.intent.general;
import com.xiaomi.ai.api.intent.slots.Miai;

import java.lang.reflect.InvocationTargetException;

public class PersonInfo<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * Each optional slot starts empty; the setters wrap their argument with Optional.ofNullable,
     * and write checks isPresent before emitting it.
     */
    private Optional<Slot<Knowledge.Lexicon>> lexicon = Optional.empty();
    private Optional<Slot<Knowledge.Individual>> individual = Optional.empty();
    private Optional<Slot<Knowledge.InfoBox>> info_box = Optional.empty();
    /**
     * Required slots are held directly, so they remain null until the two-argument constructor or
     * a setter assigns them.
     */
    @Required
    private Slot<Miai.Artist> name;
    @Required
    private Slot<Integer> more;

    public PersonInfo(Slot<Miai.Artist> name, Slot<Integer> more) {
        this.name = name;
        this.more = more;
    }

    /**
     * Interleaves required and optional reads as name, lexicon, more, individual, info_box; a node
     * holding only name and more yields an instance with all three optionals empty.
     */
    public static PersonInfo read(JsonNode node, Optional<String> version) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        PersonInfo info = new PersonInfo();
        info.setName(IntentUtils.readSlot(node.get("name"), Miai.Artist.class));
        if (node.has("lexicon")) {
            info.setLexicon(IntentUtils.readSlot(node.get("lexicon"), Knowledge.Lexicon.class));
        }
        info.setMore(IntentUtils.readSlot(node.get("more"), Integer.class));
        if (node.has("individual")) {
            info.setIndividual(IntentUtils.readSlot(node.get("individual"), Knowledge.Individual.class));
        }
        if (node.has("info_box")) {
            info.setInfoBox(IntentUtils.readSlot(node.get("info_box"), Knowledge.InfoBox.class));
        }
        return info;
    }

    public static JsonNode write(PersonInfo value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // Starts from a fresh object rather than a type node, since this class has no entity_type
        // field; keys appear in insertion order.
        ObjectNode node = IntentUtils.objectMapper.createObjectNode();
        // name and more are written without a presence check, so an instance from the no-argument
        // constructor reaches writeSlot with null unless both were set.
        node.put("name", IntentUtils.writeSlot(value.name));
        if (value.lexicon.isPresent()) {
            node.put("lexicon", IntentUtils.writeSlot((Slot) value.lexicon.get()));
        }
        node.put("more", IntentUtils.writeSlot(value.more));
        if (value.individual.isPresent()) {
            node.put("individual", IntentUtils.writeSlot((Slot) value.individual.get()));
        }
        if (value.info_box.isPresent()) {
            node.put("info_box", IntentUtils.writeSlot((Slot) value.info_box.get()));
        }
        return node;
    }

    @Override
    protected T entityType() {
        return (T) new general();
    }

    public Optional<Slot<Knowledge.Individual>> getIndividual() {
        return this.individual;
    }

    public Optional<Slot<Knowledge.InfoBox>> getInfoBox() {
        return this.info_box;
    }

    public Optional<Slot<Knowledge.Lexicon>> getLexicon() {
        return this.lexicon;
    }

    @Required
    public Slot<Integer> getMore() {
        return this.more;
    }

    @Required
    public Slot<Miai.Artist> getName() {
        return this.name;
    }

    public PersonInfo setIndividual(Slot<Knowledge.Individual> individual) {
        this.individual = Optional.ofNullable(individual);
        return this;
    }

    public PersonInfo setInfoBox(Slot<Knowledge.InfoBox> infoBox) {
        this.info_box = Optional.ofNullable(infoBox);
        return this;
    }

    public PersonInfo setLexicon(Slot<Knowledge.Lexicon> lexicon) {
        this.lexicon = Optional.ofNullable(lexicon);
        return this;
    }

    @Required
    public PersonInfo setMore(Slot<Integer> more) {
        this.more = more;
        return this;
    }

    @Required
    public PersonInfo setName(Slot<Miai.Artist> name) {
        this.name = name;
        return this;
    }

    public PersonInfo() {
    }
}
