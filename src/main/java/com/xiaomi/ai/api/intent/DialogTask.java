/*
 * Models one dialog task: a task name, a DialogAction, focus slot names, a slots payload of type T
 * and an optional ErrorType. The two enums convert to and from their string names through
 * find/read/write, and select shows how a slot payload is read from and written to JSON through
 * IntentUtils. slotAs ties these together: when the payload is still raw JSON it is decoded
 * according to the lowercased action name, otherwise it is returned as it is.
 */
package com.xiaomi.ai.api.intent;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import app.util.Optional;

public class DialogTask<T> {

    /**
     * Each constant carries a numeric id from 1 to 10 and a name equal to its constant name.
     */
    public enum DialogAction {
        INVOKE(1, "INVOKE"),
        INFORM(2, "INFORM"),
        SELECT(3, "SELECT"),
        AFFIRM(4, "AFFIRM"),
        DENY(5, "DENY"),
        NEGATE(6, "NEGATE"),
        CANCEL(7, "CANCEL"),
        CLOSE(8, "CLOSE"),
        EXIT(9, "EXIT"),
        BACK(10, "BACK");

        private int id;
        private String name;

        DialogAction(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public int getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }

        /**
         * Linear scan by exact, case-sensitive name; an unknown or null name falls back to INVOKE,
         * so find("invoke") and find("FOO") both return INVOKE.
         */
        public static DialogAction find(String name) {
            for (DialogAction dialogAction : values()) {
                if (dialogAction.name.equals(name)) {
                    return dialogAction;
                }
            }
            return INVOKE;
        }

        public static DialogAction read(String name) {
            return find(name);
        }
        /**
         * Because read never fails, read followed by write turns any unrecognised name into
         * "INVOKE".
         */
        public static String write(DialogAction dialogAction) {
            return dialogAction.getName();
        }
    }

    public enum ErrorType {
        OUT_OF_DOMAIN(1, "OUT_OF_DOMAIN"),
        IRRELEVANT(2, "IRRELEVANT"),
        EMPTY(3, "EMPTY");

        private int id;
        private String name;

        ErrorType(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public int getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }

        /**
         * Unlike DialogAction.find, an unmatched name yields an empty Optional rather than a
         * default constant.
         */
        public static Optional<ErrorType> find(String name) {
            for (ErrorType errorType : values()) {
                if (errorType.name.equals(name)) {
                    return Optional.ofNullable(errorType);
                }
            }
            return Optional.empty();
        }

        public static Optional<ErrorType> read(String name) {
            return find(name);
        }

        public static String write(ErrorType errorType) {
            return errorType.getName();
        }
    }

    /**
     * Slot payload holding an optional integer ordinal and an optional string keyword, each
     * wrapped in a Slot.
     */
    public static class select implements EntityType {

        private Optional<Slot<Integer>> ordinal = Optional.empty();
        private Optional<Slot<String>> keyword = Optional.empty();


        public Optional<Slot<String>> getKeyword() {
            return this.keyword;
        }

        public Optional<Slot<Integer>> getOrdinal() {
            return this.ordinal;
        }

        public void setKeyword(Optional<Slot<String>> keyword) {
            this.keyword = keyword;
        }

        public void setOrdinal(Optional<Slot<Integer>> ordinal) {
            this.ordinal = ordinal;
        }

        /**
         * Both "ordinal" and "keyword" entries are read when present.
         */
        public static select read(JsonNode jsonNode) throws
                JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            // A key missing from the JSON leaves its field empty; a present key whose readSlot
            // result is null also ends up empty because of ofNullable.
            select instance = new select();
            if (jsonNode.has("ordinal")) {
                instance.setOrdinal(Optional.ofNullable(IntentUtils.<Integer>readSlot(jsonNode.get("ordinal"), Integer.class)));
            }
            if (jsonNode.has("keyword")) {
                instance.setKeyword(Optional.ofNullable(IntentUtils.<String>readSlot(jsonNode.get("keyword"), String.class)));
            }
            return instance;
        }

        public static ObjectNode write(select input) throws
                InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            // Only present fields are emitted, so reading the output back restores the same
            // presence pattern.
            ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
            if (input.getOrdinal().isPresent()) {
                objectNode.put("ordinal", IntentUtils.writeSlot(input.ordinal.get()));
            }
            if (input.getKeyword().isPresent()) {
                objectNode.put("keyword", IntentUtils.writeSlot(input.keyword.get()));
            }
            return objectNode;
        }
    }

    public DialogTask() {
    }

    /**
     * Constructors that take no slots keep the default payload and an empty focus-slot list.
     */
    public DialogTask(String name, DialogAction action) {
        this.name = name;
        this.action = action;
    }

    public DialogTask(String name, DialogAction action, T slots) {
        this.name = name;
        this.action = action;
        this.slots = slots;
    }

    public DialogTask(String name, DialogAction action, Optional<ErrorType> error_type) {
        this.name = name;
        this.action = action;
        this.error_type = error_type;
    }

    private String name;

    private DialogAction action;

    private List<String> focus_slots = new ArrayList<String>();

    /**
     * The unchecked cast means a task built without slots holds a general instance whatever T is
     * declared to be.
     */
    private T slots = (T)new general();

    private Optional<ErrorType> error_type = Optional.empty();


    public DialogAction getAction() {
        return this.action;
    }

    public Optional<ErrorType> getError_type() {
        return this.error_type;
    }

    public List<String> getFocus_slots() {
        return this.focus_slots;
    }

    public String getName() {
        return this.name;
    }

    public T getSlots() {
        return this.slots;
    }

    public void setAction(DialogAction action) {
        this.action = action;
    }

    public void setError_type(Optional<ErrorType> error_type) {
        this.error_type = error_type;
    }

    public void setFocus_slots(List<String> focus_slots) {
        this.focus_slots = focus_slots;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSlots(T slots) {
        this.slots = slots;
    }

    /**
     * For a JsonNode payload, the action's lowercased name (for example SELECT becomes "select")
     * is passed to IntentUtils.readEntityType, so action must be set in that case; any other
     * payload is returned unchanged, and a wrong target type shows up as a ClassCastException at
     * the caller.
     */
    public <A> A slotAs() throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        if (this.slots instanceof JsonNode) {
            JsonNode jsonNode = (JsonNode)this.slots;
            return (A)IntentUtils.readEntityType(jsonNode, "DialogTask", Optional.ofNullable(this.action.toString().toLowerCase()));
        }
        return (A)this.slots;
    }
}
