/*
 * Models a person entity whose type is chosen at read time, with two required slots, name and
 * more, plus five optional knowledge slots. read asks IntentUtils.readEntityType for the type,
 * passing the PersonEntity key and the version, builds the instance around it, then fills the
 * slots. write starts from the node written for that type and adds the slot fields. The five
 * nested classes are field-less EntityType variants whose read and write only create a new
 * instance or an empty object, so a variant is told apart by its class alone.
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

public class PersonEntity<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * The five optional slots start empty and change only through setters that wrap the argument
     * with Optional.ofNullable; write emits each one only when it is present.
     */
    private Optional<Slot<Knowledge.Lexicon>> lexicon = Optional.empty();
    private Optional<Slot<Knowledge.Individual>> individual = Optional.empty();
    private Optional<Slot<Knowledge.InfoBox>> info_box = Optional.empty();
    private Optional<Slot<String>> modifiers = Optional.empty();
    private Optional<Slot<Knowledge.SemanticInfo>> semantic_info = Optional.empty();
    /**
     * Unlike the optional slots, entity_type, name and more are plain fields; they stay null until
     * a constructor or setter assigns them.
     */
    @Required
    private T entity_type;
    @Required
    private Slot<Miai.Artist> name;
    @Required
    private Slot<Integer> more;

    /**
     * Marker variant that carries no data, so read ignores node and write returns an empty object
     * node; the other four nested variants follow the same pattern.
     */
    public static class direct implements EntityType {
        public static direct read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new direct();
        }

        public static ObjectNode write(direct value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    public static class governmentOfficials implements EntityType {
        public static governmentOfficials read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new governmentOfficials();
        }

        public static ObjectNode write(governmentOfficials value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    public static class hop1 implements EntityType {
        public static hop1 read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new hop1();
        }

        public static ObjectNode write(hop1 value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    public static class specified implements EntityType {
        public static specified read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new specified();
        }

        public static ObjectNode write(specified value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    public static class weibo implements EntityType {
        public static weibo read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new weibo();
        }

        public static ObjectNode write(weibo value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    /**
     * Leaves every required field null, and write reads entity_type, name and more without a null
     * check, so they should be set before writing.
     */
    public PersonEntity() {
    }

    /**
     * Used by read, which supplies the type first and then sets name and more through setters.
     */
    public PersonEntity(T entity_type) {
        this.entity_type = entity_type;
    }

    public PersonEntity(T entity_type, Slot<Miai.Artist> name, Slot<Integer> more) {
        this.entity_type = entity_type;
        this.name = name;
        this.more = more;
    }

    /**
     * name and more are read without a has check, so when either is missing node.get returns null
     * and that null goes to readSlot; the optional fields are read only when present. The read
     * order is name, lexicon, more, individual, info_box, modifiers, semantic_info, matching
     * write. version is passed only to readEntityType.
     */
    public static PersonEntity read(JsonNode node, Optional<String> version) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        PersonEntity personEntity = new PersonEntity(IntentUtils.readEntityType(node, "PersonEntity", version));
        personEntity.setName(IntentUtils.readSlot(node.get("name"), Miai.Artist.class));
        if (node.has("lexicon")) {
            personEntity.setLexicon(IntentUtils.readSlot(node.get("lexicon"), Knowledge.Lexicon.class));
        }
        personEntity.setMore(IntentUtils.readSlot(node.get("more"), Integer.class));
        if (node.has("individual")) {
            personEntity.setIndividual(IntentUtils.readSlot(node.get("individual"), Knowledge.Individual.class));
        }
        if (node.has("info_box")) {
            personEntity.setInfoBox(IntentUtils.readSlot(node.get("info_box"), Knowledge.InfoBox.class));
        }
        if (node.has("modifiers")) {
            personEntity.setModifiers(IntentUtils.readSlot(node.get("modifiers"), String.class));
        }
        if (node.has("semantic_info")) {
            personEntity.setSemanticInfo(IntentUtils.readSlot(node.get("semantic_info"), Knowledge.SemanticInfo.class));
        }
        return personEntity;
    }

    public static JsonNode write(PersonEntity value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The cast requires writeEntityType to return an ObjectNode. Slot keys are added to that
        // same node, so they sit beside whatever the type wrote, and put replaces any same-named
        // key the type wrote.
        ObjectNode node = (ObjectNode) IntentUtils.writeEntityType(value.entity_type);
        // Jackson's ObjectNode keeps insertion order, so output keys appear as name, lexicon,
        // more, then the remaining optional slots, each optional key only when present.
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
        if (value.modifiers.isPresent()) {
            node.put("modifiers", IntentUtils.writeSlot((Slot) value.modifiers.get()));
        }
        if (value.semantic_info.isPresent()) {
            node.put("semantic_info", IntentUtils.writeSlot((Slot) value.semantic_info.get()));
        }
        return node;
    }

    /**
     * Returns the stored type rather than a fixed general, so a variant such as hop1 set at read
     * time reaches the base class.
     */
    @Override
    protected T entityType() {
        return this.entity_type;
    }

    /**
     * Returns null if no constructor or setter has set the type.
     */
    @Required
    public T getEntityType() {
        return this.entity_type;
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

    public Optional<Slot<String>> getModifiers() {
        return this.modifiers;
    }

    @Required
    public Slot<Integer> getMore() {
        return this.more;
    }

    @Required
    public Slot<Miai.Artist> getName() {
        return this.name;
    }

    public Optional<Slot<Knowledge.SemanticInfo>> getSemanticInfo() {
        return this.semantic_info;
    }

    /**
     * Replaces the type used by both entityType and write; a null argument is not rejected here.
     */
    @Required
    public PersonEntity setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }

    public PersonEntity setIndividual(Slot<Knowledge.Individual> individual) {
        this.individual = Optional.ofNullable(individual);
        return this;
    }

    public PersonEntity setInfoBox(Slot<Knowledge.InfoBox> infoBox) {
        this.info_box = Optional.ofNullable(infoBox);
        return this;
    }

    public PersonEntity setLexicon(Slot<Knowledge.Lexicon> lexicon) {
        this.lexicon = Optional.ofNullable(lexicon);
        return this;
    }

    public PersonEntity setModifiers(Slot<String> modifiers) {
        this.modifiers = Optional.ofNullable(modifiers);
        return this;
    }

    /**
     * Stores the slot as given, with no Optional wrapping, because more is required and write
     * always emits it.
     */
    @Required
    public PersonEntity setMore(Slot<Integer> more) {
        this.more = more;
        return this;
    }

    @Required
    public PersonEntity setName(Slot<Miai.Artist> name) {
        this.name = name;
        return this;
    }

    public PersonEntity setSemanticInfo(Slot<Knowledge.SemanticInfo> semanticInfo) {
        this.semantic_info = Optional.ofNullable(semanticInfo);
        return this;
    }
}
