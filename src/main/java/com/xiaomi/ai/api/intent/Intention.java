/*
 * Models one recognized intent: its name, category, sub-category, id, an IntentionInfo, slots of
 * caller-chosen type S, and an optional dialog task stored as JSON. The newInstance factories take
 * the name and categories from an IntentionAction's actionName() and store the action itself as
 * the slots, while deserialized intentions may hold a JsonNode there instead. The slot readers
 * serialize the whole intention through IntentUtils.writeIntention and walk its "slots" object, so
 * they work with either form. actionName() and slotAs() instead look the name up in
 * ActionFormatRegistry to turn JsonNode slots into an action.
 */
package com.xiaomi.ai.api.intent;

import com.fasterxml.jackson.databind.JsonNode;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import app.util.Optional;

/**
 * @param <S> the type of the slots
 */
@JsonDeserialize(using = IntentionDeSerializer.class)
@JsonSerialize(using = IntentionSerializer.class)
public class Intention<S> {
    private String category;
    private String id;
    private IntentionInfo info;
    private String name;
    private S slots;
    private String sub_category;
    /**
     * Initialized here because the no-argument, five-argument and id-taking constructors never
     * assign it, so it stays empty unless a task is passed or set later.
     */
    private Optional<JsonNode> task = Optional.empty();

    public Intention() {
    }

    public Intention(String name, IntentionInfo info, S slots, String category, String sub_category, String id) {
        this.name = name;
        this.info = info;
        this.slots = slots;
        this.category = category;
        this.sub_category = sub_category;
        this.id = id;
    }

    public Intention(String name, IntentionInfo info, S slots, String category, String sub_category, Optional<JsonNode> task) {
        this.name = name;
        this.info = info;
        this.slots = slots;
        this.category = category;
        this.sub_category = sub_category;
        this.task = task;
        this.id = genRequestId();
    }

    public Intention(String name, IntentionInfo info, S slots, String category, String sub_category) {
        this.name = name;
        this.info = info;
        this.slots = slots;
        this.category = category;
        this.sub_category = sub_category;
        this.id = genRequestId();
    }

    /**
     * Joins the unsigned hex of the UUID's two 64-bit halves. Long.toHexString drops leading
     * zeros, so ids run up to 32 characters; for example, halves 0x1f and 0xabc give "1fabc".
     */
    private static String genRequestId() {
        UUID randomUUID = UUID.randomUUID();
        return Long.toHexString(randomUUID.getMostSignificantBits()) + Long.toHexString(randomUUID.getLeastSignificantBits());
    }

    public static <A extends IntentionAction, S> Intention<S> newInstance(IntentionInfo info, A action) {
        // S is not checked against the action type, so the unchecked cast only fails later, where
        // a caller uses getSlots() as the wrong type.
        return new Intention<>(action.actionName().intentName(), info, (S) action, action.actionName().getCategory(), action.actionName().getSubCategory());
    }

    public static <A extends IntentionAction, S> Intention<S> newInstance(IntentionInfo info, A action, DialogTask dialogTask) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The task is stored as JSON, so reflection exceptions from IntentUtils.writeDialogTask
        // propagate from this factory.
        JsonNode write = IntentUtils.writeDialogTask(dialogTask);
        return new Intention<>(action.actionName().intentName(), info, (S) action, action.actionName().getCategory(), action.actionName().getSubCategory(), Optional.ofNullable(write));
    }

    public static <A extends IntentionAction, S> Intention<S> newInstance(IntentionInfo info, A action, String category, String sub_category) {
        // The given category and sub_category replace the ones the action's ActionName would
        // supply; the name still comes from the action.
        return new Intention<>(action.actionName().intentName(), info, (S) action, category, sub_category);
    }

    /**
     * Empty when the name is not registered. Otherwise slots may be a JsonNode or the action
     * object itself.
     */
    public Optional<action.ActionName> actionName() throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The registry check comes first, so an unregistered name yields empty even when slots
        // already holds an action object.
        Optional<action.ActionName> findActionName = ActionFormatRegistry.findActionName(this.name);
        if (!findActionName.isPresent()) {
            return Optional.empty();
        }
        if (this.slots instanceof IntentionAction) {
            return Optional.of(((IntentionAction) this.slots).actionName());
        }
        // Here slots must be a JsonNode, and any other slot type fails this cast. It is parsed
        // into the registered action only to ask for its ActionName.
        return Optional.of(IntentUtils.readAction((JsonNode) this.slots, findActionName.get()).actionName());
    }

    public Optional<DialogTask> dialogTask() throws com.fasterxml.jackson.core.JsonProcessingException {
        if (!this.task.isPresent()) {
            return Optional.empty();
        }
        return Optional.ofNullable(IntentUtils.readDialogTask(this.task.get()));
    }

    public String getCategory() {
        return this.category;
    }

    public String getId() {
        return this.id;
    }

    public IntentionInfo getInfo() {
        return this.info;
    }

    public String getName() {
        return this.name;
    }

    public S getSlots() {
        return this.slots;
    }

    public String getSubCategory() {
        return this.sub_category;
    }

    public Optional<JsonNode> getTask() {
        return this.task;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDialogTask(DialogTask dialogTask) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        this.task = Optional.ofNullable(IntentUtils.writeDialogTask(dialogTask));
    }

    public void setInfo(IntentionInfo info) {
        this.info = info;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSlots(S slots) {
        this.slots = slots;
    }

    public void setSubCategory(String sub_category) {
        this.sub_category = sub_category;
    }

    public void setTask(Optional<JsonNode> task) {
        this.task = task;
    }

    public String signature() {
        // Null parts print as "null"; for example, category a with no sub_category and name b
        // gives "a.null.b".
        return this.category + "." + this.sub_category + "." + this.name;
    }

    public <V> Optional<Slot<V>> slot(String name, Class<?> type) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        // Each call serializes the whole intention and picks the named entry under "slots", so the
        // result reflects the JSON form even when slots holds an action object.
        return Optional.ofNullable(IntentUtils.readSlot(IntentUtils.writeIntention(this).get("slots").get(name), type));
    }

    public <A> A slotAs() throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        Optional<action.ActionName> findActionName = ActionFormatRegistry.findActionName(getName());
        // JsonNode slots are converted only if the name is registered. Otherwise slots is returned
        // as is, and the unchecked cast to A fails only where the caller uses the result.
        if ((this.slots instanceof JsonNode) && findActionName.isPresent()) {
            return (A) IntentUtils.readAction((JsonNode) this.slots, findActionName.get());
        }
        return (A) this.slots;
    }

    public Map<String, Slot<JsonNode>> slotMap() throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        JsonNode slotsNode = IntentUtils.writeIntention(this).get("slots");
        HashMap slotMap = new HashMap();
        Iterator<Map.Entry<String, JsonNode>> it = slotsNode.fields();
        while (it.hasNext()) {
            Map.Entry<String, JsonNode> next = it.next();
            // Every field of the slots object is read as a Slot of JsonNode, and the HashMap keeps
            // no field order.
            slotMap.put(next.getKey(), IntentUtils.readSlot(next.getValue(), JsonNode.class));
        }
        return slotMap;
    }

    public <V> List<V> slotValue(String name) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        // Reads the "values" array of the named slot as a raw List, so element types depend on
        // IntentUtils.fromJsonNode and the caller's V is unchecked.
        return IntentUtils.fromJsonNode(IntentUtils.writeIntention(this).get("slots").get(name).get("values"), List.class);
    }

    public String toJsonString() throws com.fasterxml.jackson.core.JsonProcessingException {
        return IntentUtils.toJsonString(this);
    }

    @Override
    public String toString() {
        try {
            // Serializes the intention to a tree through writeIntention before rendering it. Each
            // of the four checked exceptions is wrapped in a RuntimeException because toString
            // cannot declare them.
            return IntentUtils.toJsonString(IntentUtils.writeIntention(this));
        } catch (com.fasterxml.jackson.core.JsonProcessingException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e2) {
            throw new RuntimeException(e2);
        } catch (NoSuchMethodException e3) {
            throw new RuntimeException(e3);
        } catch (IllegalAccessException e4) {
            throw new RuntimeException(e4);
        }
    }
}
