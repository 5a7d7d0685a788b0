/*
 * Models an intent entity whose payload is one of the nested entity types below, each a static
 * class that implements EntityType and has its own static read and write pair. The outer read
 * passes the JSON node, the domain string "WeChat" and the optional project id to
 * IntentUtils.readEntityType, then wraps whatever entity type comes back. The outer write hands
 * the stored type to IntentUtils.writeEntityType. Nested types with slots read a key only when the
 * node has it and write a key only when its Optional is filled, so a key that is absent stays
 * absent across a read and write.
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
 * The type parameter T fixes which nested entity type an instance carries, while the second
 * argument to IntentionEntity is always general; the static read and write use the raw type, so
 * the concrete T is known only at run time.
 */
public class WeChat<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * Marked required, yet the no-argument constructor leaves it null, so an instance built that
     * way needs setEntityType before it is written or queried.
     */
    @Required
    private T entity_type;

    public WeChat() {
    }

    public WeChat(T entity_type) {
        this.entity_type = entity_type;
    }

    /**
     * Returns a raw instance because the concrete entity type is decided inside
     * IntentUtils.readEntityType, not here; reflection and JSON exceptions from that call
     * propagate through the declared checked exceptions.
     */
    public static WeChat read(JsonNode node, Optional<String> projectId)
    throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {

        // The literal names the domain and travels with projectId; no other member of this class
        // supplies the domain name.
        EntityType entity_type = IntentUtils.readEntityType(node, "WeChat", projectId);

        return new WeChat(entity_type);
    }

    /**
     * Serialises only the stored entity type, since that field is the only state the outer class
     * holds; the cast requires IntentUtils.writeEntityType to return an ObjectNode, otherwise a
     * ClassCastException is thrown here.
     */
    public static JsonNode write(WeChat entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        return (ObjectNode)IntentUtils.writeEntityType(entity.entity_type);
    }

    /**
     * Implements the base class hook by returning the stored field, which is null until a
     * constructor argument or setEntityType supplies it.
     */
    @Override
    protected T entityType() {
        return entity_type;
    }

    @Required
    public T getEntityType() {
        return entity_type;
    }

    /**
     * Returns this so calls can chain, for example new WeChat().setEntityType(new message()); a
     * null argument is stored as is.
     */
    @Required
    public WeChat setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }

    /**
     * Carries one optional string slot under the JSON key "name"; the key in read and the key in
     * write must match for a value to survive a round trip.
     */
    public static class applet implements EntityType {
        public static applet read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            applet result = new applet();
            // Jackson's has returns false on a node that is not an object, so such input yields an
            // applet with no name; a key present with a JSON null still counts, and its NullNode
            // is what readSlot receives.
            if (node.has("name")) {
                result.setName(IntentUtils.readSlot(node.get("name"), String.class));
            }
            return result;
        }

        public static ObjectNode write(applet entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            // An empty name is left out rather than written as null, so reading {} and writing it
            // again gives {}.
            if (entity.name.isPresent()) {
                node.put("name", IntentUtils.writeSlot(entity.name.get()));
            }
            return node;
        }

        /**
         * Starts empty, so an applet made with new applet() and never set writes as {}.
         */
        private Optional<Slot<String>> name = Optional.empty();

        public Optional<Slot<String>> getName() {
            return name;
        }

        /**
         * ofNullable makes setName(null) reset the slot to empty instead of storing null in the
         * field, so getName never returns null.
         */
        public applet setName(Slot<String> data) {
            name = Optional.ofNullable(data);
            return this;
        }
    }

    /**
     * Has no slots: read ignores the node and write returns a fresh empty object, so input such as
     * {"x":1} comes back out as {}.
     */
    public static class broadcast implements EntityType {
        public static broadcast read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new broadcast();
        }

        public static ObjectNode write(broadcast entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    /**
     * Same slot-free shape as broadcast; any keys in the input are dropped.
     */
    public static class collection implements EntityType {
        public static collection read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new collection();
        }

        public static ObjectNode write(collection entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    /**
     * Holds one optional string slot under "with", read and written only when present, in the same
     * way as applet.
     */
    public static class conversationHistory implements EntityType {
        public static conversationHistory read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            conversationHistory result = new conversationHistory();
            if (node.has("with")) {
                result.setWith(IntentUtils.readSlot(node.get("with"), String.class));
            }
            return result;
        }

        public static ObjectNode write(conversationHistory entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            if (entity.with.isPresent()) {
                node.put("with", IntentUtils.writeSlot(entity.with.get()));
            }
            return node;
        }

        /**
         * Starts empty, so omitting "with" in the input and never calling setWith gives an empty
         * object on write.
         */
        private Optional<Slot<String>> with = Optional.empty();

        public Optional<Slot<String>> getWith() {
            return with;
        }

        public conversationHistory setWith(Slot<String> data) {
            with = Optional.ofNullable(data);
            return this;
        }
    }

    /**
     * Slot-free, like broadcast: nothing from the input node is kept.
     */
    public static class groupAA implements EntityType {
        public static groupAA read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new groupAA();
        }

        public static ObjectNode write(groupAA entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    /**
     * Its single slot is read as an Integer under "number"; the class passed to readSlot sets the
     * slot's value type, so it must stay in step with the Slot<Integer> field.
     */
    public static class image implements EntityType {
        public static image read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            image result = new image();
            if (node.has("number")) {
                result.setNumber(IntentUtils.readSlot(node.get("number"), Integer.class));
            }
            return result;
        }

        public static ObjectNode write(image entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            if (entity.number.isPresent()) {
                node.put("number", IntentUtils.writeSlot(entity.number.get()));
            }
            return node;
        }

        /**
         * Empty by default; setNumber(null) returns it to this state.
         */
        private Optional<Slot<Integer>> number = Optional.empty();

        public Optional<Slot<Integer>> getNumber() {
            return number;
        }

        public image setNumber(Slot<Integer> data) {
            number = Optional.ofNullable(data);
            return this;
        }
    }

    /**
     * Holds one optional string slot under "text", with the same present-only handling as the
     * other single-slot types.
     */
    public static class message implements EntityType {
        public static message read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            message result = new message();
            if (node.has("text")) {
                result.setText(IntentUtils.readSlot(node.get("text"), String.class));
            }
            return result;
        }

        public static ObjectNode write(message entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            if (entity.text.isPresent()) {
                node.put("text", IntentUtils.writeSlot(entity.text.get()));
            }
            return node;
        }

        private Optional<Slot<String>> text = Optional.empty();

        public Optional<Slot<String>> getText() {
            return text;
        }

        public message setText(Slot<String> data) {
            text = Optional.ofNullable(data);
            return this;
        }
    }

    /**
     * Has five independent optional slots, each checked on its own in read and in write, so any
     * subset can be present. For example, input with only "whose" and "contains_image" leaves the
     * other three Optionals empty and writes back just those two keys.
     */
    public static class moments implements EntityType {
        public static moments read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            moments result = new moments();
            if (node.has("whose")) {
                result.setWhose(IntentUtils.readSlot(node.get("whose"), String.class));
            }
            if (node.has("text")) {
                result.setText(IntentUtils.readSlot(node.get("text"), String.class));
            }
            if (node.has("contains_image")) {
                // contains_image is read as a Boolean while number_image below is read as an
                // Integer; each target class matches its field's Slot type.
                result.setContainsImage(IntentUtils.readSlot(node.get("contains_image"), Boolean.class));
            }
            if (node.has("number_image")) {
                result.setNumberImage(IntentUtils.readSlot(node.get("number_image"), Integer.class));
            }
            // This key string and the one used in write must stay identical, character for
            // character, or the slot is dropped between read and write.
            if (node.has("check_messgae")) {
                result.setCheckMessgae(IntentUtils.readSlot(node.get("check_messgae"), Boolean.class));
            }
            return result;
        }

        /**
         * Keys are added in a fixed order (whose, text, contains_image, number_image,
         * check_messgae), and ObjectNode keeps insertion order, so output always lists present
         * keys in that order.
         */
        public static ObjectNode write(moments entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            if (entity.whose.isPresent()) {
                node.put("whose", IntentUtils.writeSlot(entity.whose.get()));
            }
            if (entity.text.isPresent()) {
                node.put("text", IntentUtils.writeSlot(entity.text.get()));
            }
            if (entity.contains_image.isPresent()) {
                node.put("contains_image", IntentUtils.writeSlot(entity.contains_image.get()));
            }
            if (entity.number_image.isPresent()) {
                node.put("number_image", IntentUtils.writeSlot(entity.number_image.get()));
            }
            if (entity.check_messgae.isPresent()) {
                node.put("check_messgae", IntentUtils.writeSlot(entity.check_messgae.get()));
            }
            return node;
        }

        /**
         * Every slot field starts empty, so an instance with no setters called writes as {}.
         */
        private Optional<Slot<String>> whose = Optional.empty();

        public Optional<Slot<String>> getWhose() {
            return whose;
        }

        public moments setWhose(Slot<String> data) {
            whose = Optional.ofNullable(data);
            return this;
        }

        private Optional<Slot<String>> text = Optional.empty();

        public Optional<Slot<String>> getText() {
            return text;
        }

        public moments setText(Slot<String> data) {
            text = Optional.ofNullable(data);
            return this;
        }

        private Optional<Slot<Boolean>> contains_image = Optional.empty();

        public Optional<Slot<Boolean>> getContainsImage() {
            return contains_image;
        }

        public moments setContainsImage(Slot<Boolean> data) {
            contains_image = Optional.ofNullable(data);
            return this;
        }

        private Optional<Slot<Integer>> number_image = Optional.empty();

        public Optional<Slot<Integer>> getNumberImage() {
            return number_image;
        }

        public moments setNumberImage(Slot<Integer> data) {
            number_image = Optional.ofNullable(data);
            return this;
        }

        private Optional<Slot<Boolean>> check_messgae = Optional.empty();

        public Optional<Slot<Boolean>> getCheckMessgae() {
            return check_messgae;
        }

        public moments setCheckMessgae(Slot<Boolean> data) {
            check_messgae = Optional.ofNullable(data);
            return this;
        }
    }

    /**
     * Slot-free: read discards the node and write returns an empty object.
     */
    public static class paymentCode implements EntityType {
        public static paymentCode read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new paymentCode();
        }

        public static ObjectNode write(paymentCode entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    /**
     * Slot-free, like paymentCode.
     */
    public static class qrCode implements EntityType {
        public static qrCode read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new qrCode();
        }

        public static ObjectNode write(qrCode entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    /**
     * Slot-free, like paymentCode.
     */
    public static class receiptCode implements EntityType {
        public static receiptCode read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new receiptCode();
        }

        public static ObjectNode write(receiptCode entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    /**
     * Three optional slots with different value types: amount is read as Double, number as Integer
     * and message as String, each passed to readSlot as the target class.
     */
    public static class redPacket implements EntityType {
        public static redPacket read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            redPacket result = new redPacket();
            // Each key is tested separately, so input such as {"amount": ...} alone gives an
            // instance whose number and message stay empty.
            if (node.has("amount")) {
                result.setAmount(IntentUtils.readSlot(node.get("amount"), Double.class));
            }
            if (node.has("number")) {
                result.setNumber(IntentUtils.readSlot(node.get("number"), Integer.class));
            }
            if (node.has("message")) {
                result.setMessage(IntentUtils.readSlot(node.get("message"), String.class));
            }
            return result;
        }

        public static ObjectNode write(redPacket entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            if (entity.amount.isPresent()) {
                node.put("amount", IntentUtils.writeSlot(entity.amount.get()));
            }
            if (entity.number.isPresent()) {
                node.put("number", IntentUtils.writeSlot(entity.number.get()));
            }
            if (entity.message.isPresent()) {
                node.put("message", IntentUtils.writeSlot(entity.message.get()));
            }
            return node;
        }

        /**
         * Typed as a Double slot, so it must match the Double.class passed in read.
         */
        private Optional<Slot<Double>> amount = Optional.empty();

        public Optional<Slot<Double>> getAmount() {
            return amount;
        }

        public redPacket setAmount(Slot<Double> data) {
            amount = Optional.ofNullable(data);
            return this;
        }

        private Optional<Slot<Integer>> number = Optional.empty();

        public Optional<Slot<Integer>> getNumber() {
            return number;
        }

        public redPacket setNumber(Slot<Integer> data) {
            number = Optional.ofNullable(data);
            return this;
        }

        private Optional<Slot<String>> message = Optional.empty();

        public Optional<Slot<String>> getMessage() {
            return message;
        }

        public redPacket setMessage(Slot<String> data) {
            message = Optional.ofNullable(data);
            return this;
        }
    }

    /**
     * Slot-free: any content of the node is ignored.
     */
    public static class scan implements EntityType {
        public static scan read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new scan();
        }

        public static ObjectNode write(scan entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    /**
     * Holds a single optional Double slot under "amount", read and written only when present.
     */
    public static class transfer implements EntityType {
        public static transfer read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            transfer result = new transfer();
            if (node.has("amount")) {
                result.setAmount(IntentUtils.readSlot(node.get("amount"), Double.class));
            }
            return result;
        }

        public static ObjectNode write(transfer entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            if (entity.amount.isPresent()) {
                node.put("amount", IntentUtils.writeSlot(entity.amount.get()));
            }
            return node;
        }

        private Optional<Slot<Double>> amount = Optional.empty();

        public Optional<Slot<Double>> getAmount() {
            return amount;
        }

        public transfer setAmount(Slot<Double> data) {
            amount = Optional.ofNullable(data);
            return this;
        }
    }

    /**
     * Slot-free, like scan.
     */
    public static class videoChat implements EntityType {
        public static videoChat read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new videoChat();
        }

        public static ObjectNode write(videoChat entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    /**
     * Slot-free, like scan; write returns a fresh empty object.
     */
    public static class voiceChat implements EntityType {
        public static voiceChat read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new voiceChat();
        }

        public static ObjectNode write(voiceChat entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }
}
