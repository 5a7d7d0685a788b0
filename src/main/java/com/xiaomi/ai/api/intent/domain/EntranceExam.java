/*
 * Holds up to four optional slots (type, province, score_year, score) and converts them to and
 * from Jackson JSON trees. read starts from an empty instance and sets only the keys the input
 * contains, and write creates a fresh object that emits only present fields, so an absent key
 * round-trips as absent. Unlike EntityFeature, no entity type is read from or written to JSON;
 * entityType() builds a general value on each call instead.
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
import com.xiaomi.ai.api.intent.slots.Miai;

import java.lang.reflect.InvocationTargetException;
import app.util.Optional;

public class EntranceExam <T extends EntityType> extends IntentionEntity<T, general> {
    
    
    /**
     * province and score_year are read as Miai.Province and Miai.Date slots, while type and score
     * stay String slots. Example: {"score":…} produces an instance where only getScore() is
     * present.
     */
    public static EntranceExam read(JsonNode entity, Optional<String> intent) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        EntranceExam result = new EntranceExam();
        if (entity.has("type")) result.setType(IntentUtils.readSlot(entity.get("type"), String.class));
        
        if (entity.has("province")) result.setProvince(IntentUtils.readSlot(entity.get("province"), Miai.Province.class));
        
        if (entity.has("score_year")) result.setScoreYear(IntentUtils.readSlot(entity.get("score_year"), Miai.Date.class));
        
        if (entity.has("score")) result.setScore(IntentUtils.readSlot(entity.get("score"), String.class));
        
        return result;
    }
    
    /**
     * Keys are emitted in the order type, province, score_year, score whatever order the input
     * had, because ObjectNode keeps insertion order.
     */
    public static JsonNode write(EntranceExam param) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode node = IntentUtils.objectMapper.createObjectNode();
        if (param.type.isPresent()) node.put("type", IntentUtils.writeSlot((Slot) param.type.get()));
        
        if (param.province.isPresent()) node.put("province", IntentUtils.writeSlot((Slot) param.province.get()));
        
        if (param.score_year.isPresent()) node.put("score_year", IntentUtils.writeSlot((Slot) param.score_year.get()));
        
        if (param.score.isPresent()) node.put("score", IntentUtils.writeSlot((Slot) param.score.get()));
        
        return node;
    }
    
    
    /**
     * All four slots start empty, so write on a new instance returns {}.
     */
    private Optional<Slot<String>> type = Optional.empty();

    private Optional<Slot<Miai.Province>> province = Optional.empty();

    private Optional<Slot<Miai.Date>> score_year = Optional.empty();

    private Optional<Slot<String>> score = Optional.empty();

    public Optional<Slot<Miai.Province>> getProvince() {
        return this.province;
    }

    public Optional<Slot<String>> getScore() {
        return this.score;
    }

    public Optional<Slot<Miai.Date>> getScoreYear() {
        return this.score_year;
    }

    public Optional<Slot<String>> getType() {
        return this.type;
    }

    /**
     * The setters return this for chaining; read calls them only for keys it finds.
     */
    public EntranceExam setProvince(Slot<Miai.Province> province) {
        this.province = Optional.ofNullable(province);
        return this;
    }

    public EntranceExam setScore(Slot<String> score) {
        this.score = Optional.ofNullable(score);
        return this;
    }

    public EntranceExam setScoreYear(Slot<Miai.Date> score_year) {
        this.score_year = Optional.ofNullable(score_year);
        return this;
    }

    public EntranceExam setType(Slot<String> type) {
        this.type = Optional.ofNullable(type);
        return this;
    }

    /**
     * Creates a new general on every call and casts it to T. Because T is erased, this cast is not
     * checked here; a caller that declared another EntityType sees a ClassCastException only where
     * it uses the value as that type.
     */
    @Override
    protected T entityType() {
        return (T) new general();
    }
}
