/*
 * Converts intention actions to and from Jackson JSON trees. Each nested class holds one required
 * primary entity and, for some, one to three optional entities or one extra required entity. A
 * static read builds an instance from a JsonNode and an action.ActionName, and a static write
 * turns an instance back into a new ObjectNode. read walks the ActionName's entity pairs in order:
 * each pair's key is looked up with IntentUtils.readWrapName, and its EntityName is decoded with
 * IntentUtils.readIntentionEntity. The first pair fills the primary slot and later pairs fill the
 * remaining slots by position. write encodes each present entity with
 * IntentUtils.writeIntentionEntity, wraps it under a fixed role name through
 * IntentUtils.writeWrapName and merges everything into one node, while the __1 to __4 overrides,
 * where present, pair each slot with that same role name.
 */
package com.xiaomi.ai.api.intent;

import app.util.Optional;
import app.util.Pair2;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.common.Required;

import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;

/**
 * Holds nothing itself: it declares no fields or methods, and every nested type is a static class,
 * so each action is created and used as actions.XxxAction without any actions instance.
 */
public class actions {
    // intention action type: 缩小最小操作
    public static class ZoomOutMinAction<A extends IntentionEntity<?, ?>> extends
            IntentionAction1<A> {
        /**
         * Primary entity of the action. The constructor hands the same value to super and also
         * keeps it here. setObject later replaces only this field, never the value super received,
         * and getObject and write both read this field.
         */
        @Required
        private A object;

        /**
         * One-argument constructor only; there is no optional slot, so the entity passed here is
         * the whole state of the action.
         */
        public ZoomOutMinAction(A object) {
            super(object);
            this.object = object;
        }

        /**
         * Builds the action from the first entity pair of the ActionName and skips any further
         * pairs. The pair's key, not the fixed word "object", is what readWrapName looks up in
         * jsonNode, and the pair's EntityName tells readIntentionEntity how to decode it. An
         * ActionName with no entities makes next() throw NoSuchElementException, as the Iterator
         * contract requires, before jsonNode is touched.
         */
        public static ZoomOutMinAction read(
                JsonNode jsonNode, action.ActionName action) throws InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            // Example: with pairs [("object", E1), ("extra", E2)] only ("object", E1) is used, so
            // the returned action carries just the entity decoded from jsonNode under the key
            // "object" with EntityName E1.
            Pair2<String, action.EntityName> entity1 = action.getEntities().iterator().next();
            return new ZoomOutMinAction<>(IntentUtils.readIntentionEntity(
                    IntentUtils.readWrapName(jsonNode, entity1.getKey()), entity1.getValue()));
        }

        /**
         * Inverse of read for this action: encodes the object field and wraps it under the fixed
         * role name "object", whatever key read used. The parameter is the raw class, so the
         * field's type erases to the bound IntentionEntity and needs no cast here.
         */
        public static JsonNode write(
                ZoomOutMinAction intention) throws InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            // A new empty node is made for every call, so results of separate write calls share no
            // state; only the mapper that creates them is shared.
            ObjectNode jsonNode =
                    IntentUtils.objectMapper.createObjectNode();
            // putAll copies every field of the wrapped node into jsonNode and replaces any field
            // of the same name. The cast requires writeWrapName to hand back an ObjectNode; any
            // other JsonNode type fails here with ClassCastException.
            jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(
                    IntentUtils.writeIntentionEntity(intention.object), "object"));
            return jsonNode;
        }

        @Required
        public A getObject() {
            return object;
        }

        @Required
        public ZoomOutMinAction setObject(A object) {
            this.object = object;
            return this;
        }
    }

    // intention action type: 缩小操作
    public static class ZoomOutAction<A extends IntentionEntity<?, ?>> extends
            IntentionAction1<A> {
        /**
         * Same single-entity shape as ZoomOutMinAction: one required primary entity and nothing
         * optional, so read consumes one pair and write emits one wrapped entity.
         */
        @Required
        private A object;

        public ZoomOutAction(A object) {
            super(object);
            this.object = object;
        }

        /**
         * Reads only the first pair; a second pair listed by the ActionName never reaches this
         * action. Fails with NoSuchElementException when the ActionName lists no entities.
         */
        public static ZoomOutAction read(
                JsonNode jsonNode, action.ActionName action) throws InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            Pair2<String, action.EntityName> entity1 = action.getEntities().iterator().next();
            return new ZoomOutAction<>(IntentUtils.readIntentionEntity(
                    IntentUtils.readWrapName(jsonNode, entity1.getKey()), entity1.getValue()));
        }

        /**
         * Always writes exactly one role, "object", because this action has no optional slot that
         * could be tested for presence.
         */
        public static JsonNode write(
                ZoomOutAction intention) throws InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            ObjectNode jsonNode =
                    IntentUtils.objectMapper.createObjectNode();
            jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(
                    IntentUtils.writeIntentionEntity(intention.object), "object"));
            return jsonNode;
        }

        @Required
        public A getObject() {
            return object;
        }

        /**
         * Changing object here does not touch the value the constructor passed to super; only
         * getObject and write see the new entity.
         */
        @Required
        public ZoomOutAction setObject(A object) {
            this.object = object;
            return this;
        }
    }

    // intention action type: 放大最大操作
    public static class ZoomInMaxAction<A extends IntentionEntity<?, ?>> extends
            IntentionAction1<A> {
        /**
         * Primary entity, set by the only constructor. There is no other field, so getObject and
         * write depend on it alone.
         */
        @Required
        private A object;

        public ZoomInMaxAction(A object) {
            super(object);
            this.object = object;
        }

        /**
         * The EntityName carried by the pair, not this class, decides which concrete entity is
         * decoded; the diamond then infers the type parameter from what readIntentionEntity
         * returns.
         */
        public static ZoomInMaxAction read(
                JsonNode jsonNode, action.ActionName action) throws InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            Pair2<String, action.EntityName> entity1 = action.getEntities().iterator().next();
            return new ZoomInMaxAction<>(IntentUtils.readIntentionEntity(
                    IntentUtils.readWrapName(jsonNode, entity1.getKey()), entity1.getValue()));
        }

        /**
         * The output holds the entity only under "object". Feeding it back through read gives the
         * same slot only when the ActionName's first key is also "object", because read looks up
         * by that key.
         */
        public static JsonNode write(
                ZoomInMaxAction intention) throws InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            ObjectNode jsonNode =
                    IntentUtils.objectMapper.createObjectNode();
            jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(
                    IntentUtils.writeIntentionEntity(intention.object), "object"));
            return jsonNode;
        }

        @Required
        public A getObject() {
            return object;
        }

        @Required
        public ZoomInMaxAction setObject(A object) {
            this.object = object;
            return this;
        }
    }

    // intention action type: 放大操作
    public static class ZoomInAction<A extends IntentionEntity<?, ?>> extends
            IntentionAction1<A> {
        /**
         * Single slot, identical in shape to the other zoom actions; only the class differs, so
         * the caller's choice of read method is what fixes the action type.
         */
        @Required
        private A object;

        public ZoomInAction(A object) {
            super(object);
            this.object = object;
        }

        /**
         * Decoding runs in two steps: readWrapName first picks the sub-tree for the pair's key,
         * then readIntentionEntity turns it into an entity using the pair's EntityName.
         */
        public static ZoomInAction read(
                JsonNode jsonNode, action.ActionName action) throws InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            Pair2<String, action.EntityName> entity1 = action.getEntities().iterator().next();
            return new ZoomInAction<>(IntentUtils.readIntentionEntity(
                    IntentUtils.readWrapName(jsonNode, entity1.getKey()), entity1.getValue()));
        }

        /**
         * The output node is created before encoding, so an exception thrown by
         * writeIntentionEntity or writeWrapName leaves nothing half-returned; the partly built
         * node is simply dropped.
         */
        public static JsonNode write(
                ZoomInAction intention) throws InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            ObjectNode jsonNode =
                    IntentUtils.objectMapper.createObjectNode();
            jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(
                    IntentUtils.writeIntentionEntity(intention.object), "object"));
            return jsonNode;
        }

        @Required
        public A getObject() {
            return object;
        }

        @Required
        public ZoomInAction setObject(A object) {
            this.object = object;
            return this;
        }
    }

    // intention action type: 观看
    public static class WatchAction<A extends IntentionEntity<?, ?>> extends
            IntentionAction1<A> {
        /**
         * The watched entity and the only slot of this class, so there is no __2 override and
         * write emits a single role.
         */
        @Required
        private A object;

        public WatchAction(A object) {
            super(object);
            this.object = object;
        }

        /**
         * Consumes exactly one element of the entity iterator and ignores the rest; an empty
         * iterator throws at next().
         */
        public static WatchAction read(
                JsonNode jsonNode, action.ActionName action) throws InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            Pair2<String, action.EntityName> entity1 = action.getEntities().iterator().next();
            return new WatchAction<>(IntentUtils.readIntentionEntity(
                    IntentUtils.readWrapName(jsonNode, entity1.getKey()), entity1.getValue()));
        }

        /**
         * Encodes intention.object and merges the wrapped result into an empty node, so the output
         * contains only the fields writeWrapName produced.
         */
        public static JsonNode write(
                WatchAction intention) throws InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            ObjectNode jsonNode =
                    IntentUtils.objectMapper.createObjectNode();
            jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(
                    IntentUtils.writeIntentionEntity(intention.object), "object"));
            return jsonNode;
        }

        @Required
        public A getObject() {
            return object;
        }

        @Required
        public WatchAction setObject(A object) {
            this.object = object;
            return this;
        }
    }

    // intention action type: 升级操作
    public static class UpgradeAction<A extends IntentionEntity<?, ?>> extends
            IntentionAction1<A> {
        /**
         * Primary entity of the upgrade. Nothing in this class reads the copy held by super, so
         * this field is the single source for getObject and write.
         */
        @Required
        private A object;

        public UpgradeAction(A object) {
            super(object);
            this.object = object;
        }

        /**
         * Same first-pair-only rule as the other single-entity reads; an empty entity list fails
         * in next() before jsonNode is looked at.
         */
        public static UpgradeAction read(
                JsonNode jsonNode, action.ActionName action) throws InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            Pair2<String, action.EntityName> entity1 = action.getEntities().iterator().next();
            return new UpgradeAction<>(IntentUtils.readIntentionEntity(
                    IntentUtils.readWrapName(jsonNode, entity1.getKey()), entity1.getValue()));
        }

        /**
         * The raw parameter type erases the field to IntentionEntity, so it goes to
         * writeIntentionEntity directly without a cast.
         */
        public static JsonNode write(
                UpgradeAction intention) throws InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            ObjectNode jsonNode =
                    IntentUtils.objectMapper.createObjectNode();
            jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(
                    IntentUtils.writeIntentionEntity(intention.object), "object"));
            return jsonNode;
        }

        @Required
        public A getObject() {
            return object;
        }

        @Required
        public UpgradeAction setObject(A object) {
            this.object = object;
            return this;
        }
    }

    // intention action type: 解锁
    public static class UnlockAction<A extends IntentionEntity<?, ?>> extends
            IntentionAction1<A> {
        /**
         * Only slot of the unlock action, set once by the constructor and replaceable later
         * through setObject.
         */
        @Required
        private A object;

        public UnlockAction(A object) {
            super(object);
            this.object = object;
        }

        /**
         * Any of the declared reflection exceptions raised while reading the entity propagates
         * unchanged to the caller, and no action is returned in that case.
         */
        public static UnlockAction read(
                JsonNode jsonNode, action.ActionName action) throws InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            Pair2<String, action.EntityName> entity1 = action.getEntities().iterator().next();
            return new UnlockAction<>(IntentUtils.readIntentionEntity(
                    IntentUtils.readWrapName(jsonNode, entity1.getKey()), entity1.getValue()));
        }

        /**
         * Produces one merge of the wrapped entity into a new node and adds nothing else.
         */
        public static JsonNode write(
                UnlockAction intention) throws InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            ObjectNode jsonNode =
                    IntentUtils.objectMapper.createObjectNode();
            jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(
                    IntentUtils.writeIntentionEntity(intention.object), "object"));
            return jsonNode;
        }

        @Required
        public A getObject() {
            return object;
        }

        @Required
        public UnlockAction setObject(A object) {
            this.object = object;
            return this;
        }
    }

    // intention action type: 卸载操作
    public static class UninstallAction<A extends IntentionEntity<?, ?>> extends
            IntentionAction1<A> {
        /**
         * The entity to uninstall. There is no optional slot, so the class extends
         * IntentionAction1 and overrides no pair accessor.
         */
        @Required
        private A object;

        public UninstallAction(A object) {
            super(object);
            this.object = object;
        }

        /**
         * Example: pairs [("object", E)] give a new UninstallAction holding the entity decoded
         * from jsonNode under "object"; an empty pair list throws NoSuchElementException from
         * next().
         */
        public static UninstallAction read(
                JsonNode jsonNode, action.ActionName action) throws InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            Pair2<String, action.EntityName> entity1 = action.getEntities().iterator().next();
            return new UninstallAction<>(IntentUtils.readIntentionEntity(
                    IntentUtils.readWrapName(jsonNode, entity1.getKey()), entity1.getValue()));
        }

        /**
         * The role name in the output is fixed at "object", independent of the key read used to
         * find the entity.
         */
        public static JsonNode write(
                UninstallAction intention) throws InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            ObjectNode jsonNode =
                    IntentUtils.objectMapper.createObjectNode();
            jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(
                    IntentUtils.writeIntentionEntity(intention.object), "object"));
            return jsonNode;
        }

        @Required
        public A getObject() {
            return object;
        }

        @Required
        public UninstallAction setObject(A object) {
            this.object = object;
            return this;
        }
    }

    // intention action type: 调高
    public static class TurnUpAction<A extends IntentionEntity<?, ?>, B extends IntentionEntity<?, ?>>
            extends IntentionAction2Option<A, B> {
        /**
         * Required primary entity. The optional second entity lives in target, which is filled
         * only by read through setTarget, by setTarget directly or by the two-argument
         * constructor.
         */
        @Required
        private A object;
        /**
         * Initialised to empty at declaration, so the one-argument constructor leaves an Optional
         * that write and __2 can query without a null check.
         */
        private Optional<B> target = Optional.empty();

        /**
         * Leaves target at its empty initial value; only object is set and passed to super.
         */
        public TurnUpAction(A object) {
            super(object);
            this.object = object;
        }

        public TurnUpAction(A object, Optional<B> target) {
            super(object);
            this.object = object;
            // The Optional is stored as given and must not be null, because write calls isPresent
            // on it and __2 hands it out unchanged.
            this.target = target;
        }

        // the first entity is the object, an optional second one the target
        public static TurnUpAction read(
                JsonNode jsonNode, action.ActionName action) throws InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            // The iterator is held in a local so the optional second pair can be pulled after the
            // first without restarting from the beginning.
            Iterator<Pair2<String, action.EntityName>> iterator =
                    action.getEntities().iterator();
            // The first pair always becomes the object, whatever its key is.
            Pair2<String, action.EntityName> entity1 = iterator.next();
            TurnUpAction intention = new TurnUpAction<>(IntentUtils.readIntentionEntity(
                    IntentUtils.readWrapName(jsonNode, entity1.getKey()), entity1.getValue()));
            // A second pair, whatever its key, becomes the target, and a third or later pair is
            // ignored. Example: [("object", E1), ("target", E2), ("x", E3)] fills object from E1
            // and target from E2, and E3 is never read.
            if (iterator.hasNext()) {
                Pair2<String, action.EntityName> entity2 = iterator.next();
                // setTarget wraps the decoded entity through Optional.ofNullable and replaces the
                // empty Optional set at declaration.
                intention.setTarget(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(
                        jsonNode, entity2.getKey()), entity2.getValue()));
            }
            return intention;
        }

        /**
         * Writes object first, then target only when present, so an action read from one pair
         * writes back one role and one read from two pairs writes back two.
         */
        public static JsonNode write(
                TurnUpAction intention) throws InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            ObjectNode jsonNode =
                    IntentUtils.objectMapper.createObjectNode();
            jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(
                    IntentUtils.writeIntentionEntity(intention.object), "object"));
            // Checks presence rather than emitting a placeholder, so an absent target adds no
            // field for that role to the output.
            if (intention.target.isPresent()) {
                // The raw Optional gives its value back without the type B, so the cast restores
                // IntentionEntity before the value reaches writeIntentionEntity.
                jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(
                        IntentUtils.writeIntentionEntity((IntentionEntity) intention.target.get()), "target"));
            }
            return jsonNode;
        }

        /**
         * Pairs the role name "target" with the current Optional reference. A later setTarget
         * assigns a new Optional, so a pair obtained before that still holds the old one.
         */
        @Override
        public Pair2<String, Optional<B>> __2() {
            return Pair2.of("target", target);
        }

        @Required
        public A getObject() {
            return object;
        }

        public Optional<B> getTarget() {
            return target;
        }

        @Required
        public TurnUpAction setObject(A object) {
            this.object = object;
            return this;
        }

        /**
         * Replaces the whole Optional rather than changing the old one, which is why earlier __2
         * results do not see the new target.
         */
        public TurnUpAction setTarget(B target) {
            this.target = Optional.ofNullable(target);
            return this;
        }
    }

    // intention action type: 开
    public static class TurnOnAction<A extends IntentionEntity<?, ?>, B extends IntentionEntity<?, ?>>
            extends IntentionAction2Option<A, B> {
        /**
         * Primary entity of the turn-on action. The optional second entity is called source here,
         * not target as in TurnUpAction, and that name is used in write and __2.
         */
        @Required
        private A object;
        /**
         * Empty by default, so write can call isPresent even when only the object was supplied.
         */
        private Optional<B> source = Optional.empty();

        public TurnOnAction(A object) {
            super(object);
            this.object = object;
        }

        /**
         * Stores the caller's Optional unchanged. Pass Optional.empty() rather than null when
         * there is no source, because write calls isPresent on this field.
         */
        public TurnOnAction(A object, Optional<B> source) {
            super(object);
            this.object = object;
            this.source = source;
        }

        // the first entity is the object, an optional second one the source
        public static TurnOnAction read(
                JsonNode jsonNode, action.ActionName action) throws InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            // Same positional rule as TurnUpAction.read: the first pair goes to object and the
            // second, whatever its key, goes to source.
            Iterator<Pair2<String, action.EntityName>> iterator =
                    action.getEntities().iterator();
            Pair2<String, action.EntityName> entity1 = iterator.next();
            TurnOnAction intention = new TurnOnAction<>(IntentUtils.readIntentionEntity(
                    IntentUtils.readWrapName(jsonNode, entity1.getKey()), entity1.getValue()));
            // Only one optional pair is consumed; a third pair stays unread on the local iterator
            // and is lost when read returns.
            if (iterator.hasNext()) {
                Pair2<String, action.EntityName> entity2 = iterator.next();
                intention.setSource(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(
                        jsonNode, entity2.getKey()), entity2.getValue()));
            }
            return intention;
        }

        /**
         * Emits "object" and, when present, "source". Jackson's ObjectNode keeps insertion order,
         * so object always comes before source in the output.
         */
        public static JsonNode write(
                TurnOnAction intention) throws InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            ObjectNode jsonNode =
                    IntentUtils.objectMapper.createObjectNode();
            jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(
                    IntentUtils.writeIntentionEntity(intention.object), "object"));
            // An empty source adds nothing; the output then has only the object role.
            if (intention.source.isPresent()) {
                jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(
                        IntentUtils.writeIntentionEntity((IntentionEntity) intention.source.get()), "source"));
            }
            return jsonNode;
        }

        /**
         * Exposes source under the name "source", the same label write uses, so both paths agree
         * on the role label.
         */
        @Override
        public Pair2<String, Optional<B>> __2() {
            return Pair2.of("source", source);
        }

        @Required
        public A getObject() {
            return object;
        }

        public Optional<B> getSource() {
            return source;
        }

        @Required
        public TurnOnAction setObject(A object) {
            this.object = object;
            return this;
        }

        /**
         * Wraps the argument with ofNullable, replacing the previous Optional, and returns this
         * for chaining.
         */
        public TurnOnAction setSource(B source) {
            this.source = Optional.ofNullable(source);
            return this;
        }
    }

    // intention action type: 关
    public static class TurnOffAction<A extends IntentionEntity<?, ?>, B extends IntentionEntity<?, ?>>
            extends IntentionAction2Option<A, B> {
        /**
         * Mirror of TurnOnAction: a required object and an optional source, with identical read
         * and write rules and the same role names.
         */
        @Required
        private A object;
        private Optional<B> source = Optional.empty();

        public TurnOffAction(A object) {
            super(object);
            this.object = object;
        }

        /**
         * A non-null Optional is expected here; the field's empty default is overwritten by
         * whatever is passed, including null.
         */
        public TurnOffAction(A object, Optional<B> source) {
            super(object);
            this.object = object;
            this.source = source;
        }

        // the first entity is the object, an optional second one the source
        public static TurnOffAction read(
                JsonNode jsonNode, action.ActionName action) throws InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            // Iterator-driven read: the first entity pair must exist, and the second is optional
            // and becomes source.
            Iterator<Pair2<String, action.EntityName>> iterator =
                    action.getEntities().iterator();
            Pair2<String, action.EntityName> entity1 = iterator.next();
            TurnOffAction intention = new TurnOffAction<>(IntentUtils.readIntentionEntity(
                    IntentUtils.readWrapName(jsonNode, entity1.getKey()), entity1.getValue()));
            // The hasNext guard keeps a one-entity ActionName valid; without it, next() would
            // throw NoSuchElementException for the missing source.
            if (iterator.hasNext()) {
                Pair2<String, action.EntityName> entity2 = iterator.next();
                intention.setSource(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(
                        jsonNode, entity2.getKey()), entity2.getValue()));
            }
            return intention;
        }

        /**
         * Object is merged before source. If both wrapped nodes held a field with the same name,
         * the source one would replace the object one, because putAll overwrites.
         */
        public static JsonNode write(
                TurnOffAction intention) throws InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            ObjectNode jsonNode =
                    IntentUtils.objectMapper.createObjectNode();
            jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(
                    IntentUtils.writeIntentionEntity(intention.object), "object"));
            // Presence check on the raw Optional; only a present source is encoded and merged.
            if (intention.source.isPresent()) {
                jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(
                        IntentUtils.writeIntentionEntity((IntentionEntity) intention.source.get()), "source"));
            }
            return jsonNode;
        }

        /**
         * Returns the role label and the current Optional for the second slot; the label matches
         * the one write emits.
         */
        @Override
        public Pair2<String, Optional<B>> __2() {
            return Pair2.of("source", source);
        }

        @Required
        public A getObject() {
            return object;
        }

        public Optional<B> getSource() {
            return source;
        }

        @Required
        public TurnOffAction setObject(A object) {
            this.object = object;
            return this;
        }

        public TurnOffAction setSource(B source) {
            this.source = Optional.ofNullable(source);
            return this;
        }
    }

    // intention action type: 调低
    public static class TurnDownAction<A extends IntentionEntity<?, ?>, B extends IntentionEntity<?, ?>>
            extends IntentionAction2Option<A, B> {
        /**
         * Primary entity for the turn-down action. The optional slot is named target, matching
         * TurnUpAction, so both write the same role names.
         */
        @Required
        private A object;
        /**
         * Starts empty so the one-argument constructor path never leaves target null.
         */
        private Optional<B> target = Optional.empty();

        public TurnDownAction(A object) {
            super(object);
            this.object = object;
        }

        public TurnDownAction(A object, Optional<B> target) {
            super(object);
            this.object = object;
            this.target = target;
        }

        // the first entity is the object, an optional second one the target
        public static TurnDownAction read(
                JsonNode jsonNode, action.ActionName action) throws InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            // Same algorithm as TurnUpAction.read; only the constructed class differs, so a
            // maintainer changing one should check the other.
            Iterator<Pair2<String, action.EntityName>> iterator =
                    action.getEntities().iterator();
            Pair2<String, action.EntityName> entity1 = iterator.next();
            TurnDownAction intention = new TurnDownAction<>(IntentUtils.readIntentionEntity(
                    IntentUtils.readWrapName(jsonNode, entity1.getKey()), entity1.getValue()));
            // The second pair, if any, is decoded and stored through setTarget; a third pair is
            // ignored.
            if (iterator.hasNext()) {
                Pair2<String, action.EntityName> entity2 = iterator.next();
                intention.setTarget(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(
                        jsonNode, entity2.getKey()), entity2.getValue()));
            }
            return intention;
        }

        public static JsonNode write(
                TurnDownAction intention) throws InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            ObjectNode jsonNode =
                    IntentUtils.objectMapper.createObjectNode();
            jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(
                    IntentUtils.writeIntentionEntity(intention.object), "object"));
            // Omits "target" entirely when it is empty, so readers of the output see one or two
            // roles and never an empty placeholder.
            if (intention.target.isPresent()) {
                jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(
                        IntentUtils.writeIntentionEntity((IntentionEntity) intention.target.get()), "target"));
            }
            return jsonNode;
        }

        /**
         * Returns the live Optional reference together with the label "target".
         */
        @Override
        public Pair2<String, Optional<B>> __2() {
            return Pair2.of("target", target);
        }

        @Required
        public A getObject() {
            return object;
        }

        public Optional<B> getTarget() {
            return target;
        }

        @Required
        public TurnDownAction setObject(A object) {
            this.object = object;
            return this;
        }

        public TurnDownAction setTarget(B target) {
            this.target = Optional.ofNullable(target);
            return this;
        }
    }

    // intention action type: 转移
    public static class TransferAction<A extends IntentionEntity<?, ?>, B extends IntentionEntity<?, ?>, C extends IntentionEntity<?, ?>>
            extends IntentionAction3Option<A, B, C> {
        /**
         * Primary entity of the transfer. to and from are independent optional slots, but read
         * fills them strictly by position.
         */
        @Required
        private A object;
        /**
         * Second slot; read fills it from the second entity pair, whatever that pair's key is.
         */
        private Optional<B> to = Optional.empty();
        /**
         * Third slot; read fills it only from a third pair, so read can set from only when to has
         * already been set.
         */
        private Optional<C> from = Optional.empty();

        public TransferAction(A object) {
            super(object);
            this.object = object;
        }

        /**
         * Both Optionals are stored as given. Either may be empty, but neither may be null, since
         * write calls isPresent on each.
         */
        public TransferAction(A object, Optional<B> to, Optional<C> from) {
            super(object);
            this.object = object;
            this.to = to;
            this.from = from;
        }

        // entities come in the order object, to, from; the last two are optional
        public static TransferAction read(
                JsonNode jsonNode, action.ActionName action) throws InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            // Positional read: slots are filled strictly in the order object, to, from, so the
            // keys of the pairs only choose where in jsonNode each entity is found, not which slot
            // it lands in.
            Iterator<Pair2<String, action.EntityName>> iterator =
                    action.getEntities().iterator();
            Pair2<String, action.EntityName> entity1 = iterator.next();
            TransferAction intention =
                    new TransferAction<>(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(
                            jsonNode, entity1.getKey()), entity1.getValue()));
            // Example: with two pairs [("object", E1), ("from", E2)], E2 still lands in to,
            // because only its position counts here.
            if (iterator.hasNext()) {
                Pair2<String, action.EntityName> entity2 = iterator.next();
                intention.setTo(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(
                        jsonNode, entity2.getKey()), entity2.getValue()));
            }
            // Runs only if a third pair exists, after the second has already been consumed by the
            // to branch above.
            if (iterator.hasNext()) {
                Pair2<String, action.EntityName> entity3 = iterator.next();
                intention.setFrom(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(
                        jsonNode, entity3.getKey()), entity3.getValue()));
            }
            return intention;
        }

        /**
         * Writes up to three roles in the fixed order object, to, from, and skips absent
         * optionals.
         */
        public static JsonNode write(
                TransferAction intention) throws InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            ObjectNode jsonNode =
                    IntentUtils.objectMapper.createObjectNode();
            jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(
                    IntentUtils.writeIntentionEntity(intention.object), "object"));
            // to and from are checked independently, so an action built with only from set through
            // setFrom writes just object and from.
            if (intention.to.isPresent()) {
                jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(
                        IntentUtils.writeIntentionEntity((IntentionEntity) intention.to.get()), "to"));
            }
            // Reached regardless of the to branch; a present from is always written, even when to
            // is empty.
            if (intention.from.isPresent()) {
                jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(
                        IntentUtils.writeIntentionEntity((IntentionEntity) intention.from.get()), "from"));
            }
            return jsonNode;
        }

        /**
         * Second-slot accessor: label "to" with the live Optional.
         */
        @Override
        public Pair2<String, Optional<B>> __2() {
            return Pair2.of("to", to);
        }

        /**
         * Third-slot accessor, the __3 override defined by this three-slot class; label "from"
         * with the live Optional.
         */
        @Override
        public Pair2<String, Optional<C>> __3() {
            return Pair2.of("from", from);
        }

        public Optional<C> getFrom() {
            return from;
        }

        @Required
        public A getObject() {
            return object;
        }

        public Optional<B> getTo() {
            return to;
        }

        /**
         * Setter order does not matter for write, but read always calls setTo before setFrom
         * because of the positional rule.
         */
        public TransferAction setFrom(C from) {
            this.from = Optional.ofNullable(from);
            return this;
        }

        @Required
        public TransferAction setObject(A object) {
            this.object = object;
            return this;
        }

        public TransferAction setTo(B to) {
            this.to = Optional.ofNullable(to);
            return this;
        }
    }


  /**
   * Largest action shape: a required object plus three optional slots, from, to and with, filled
   * by position in read and written in that same order.
   */
  public static class TakeAction<A extends IntentionEntity<?, ?>, B extends IntentionEntity<?, ?>,
      C extends IntentionEntity<?, ?>, D extends IntentionEntity<?, ?>>
      extends IntentionAction4Option<A, B, C, D> {

    @Required
    private A object;
    /**
     * Second slot. In TakeAction from comes before to, the reverse of TransferAction, so the same
     * two pairs fill different slots in the two classes.
     */
    private Optional<B> from = Optional.empty();
    private Optional<C> to = Optional.empty();
    private Optional<D> with = Optional.empty();

    public TakeAction(A object) {
      super(object);
      this.object = object;
    }

    /**
     * Takes all three Optionals as given; each must be non-null because write tests every one with
     * isPresent.
     */
    public TakeAction(A object, Optional<B> from, Optional<C> to, Optional<D> with) {
      super(object);
      this.object = object;
      this.from = from;
      this.to = to;
      this.with = with;
    }

    /**
     * Fills object, from, to and with from consecutive pairs; a fifth or later pair is ignored.
     */
    public static TakeAction read(JsonNode node, action.ActionName actionName)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      // One iterator across all four steps makes each pair be consumed once and in order.
      Iterator<Pair2<String, action.EntityName>> iterator = actionName.getEntities().iterator();
      Pair2<String, action.EntityName> next = iterator.next();
      TakeAction actionObject = new TakeAction<>(IntentUtils
          .readIntentionEntity(IntentUtils.readWrapName(node, next.getKey()), next.getValue()));
      // Example: pairs [("object", E1), ("to", E2)] put E2 into from, not to, because the second
      // position belongs to from.
      if (iterator.hasNext()) {
        next = iterator.next();
        actionObject.setFrom(IntentUtils
            .readIntentionEntity(IntentUtils.readWrapName(node, next.getKey()), next.getValue()));
      }
      // Gets a value only when at least three pairs exist; with two pairs, to stays empty.
      if (iterator.hasNext()) {
        next = iterator.next();
        actionObject.setTo(IntentUtils
            .readIntentionEntity(IntentUtils.readWrapName(node, next.getKey()), next.getValue()));
      }
      // A fourth pair, if present, becomes with; next is reused, so the previous pair is no longer
      // referenced.
      if (iterator.hasNext()) {
        next = iterator.next();
        actionObject.setWith(IntentUtils
            .readIntentionEntity(IntentUtils.readWrapName(node, next.getKey()), next.getValue()));
      }
      return actionObject;
    }

    /**
     * Writes object, then each present optional in the order from, to, with.
     */
    public static JsonNode write(TakeAction obj)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      node.putAll((ObjectNode) IntentUtils
          .writeWrapName(IntentUtils.writeIntentionEntity(obj.object), "object"));
      // Each optional has its own presence check, so any subset of the three can appear in the
      // output.
      if (obj.from.isPresent()) {
        node.putAll((ObjectNode) IntentUtils.writeWrapName(
            IntentUtils.writeIntentionEntity((IntentionEntity) obj.from.get()), "from"));
      }
      if (obj.to.isPresent()) {
        node.putAll((ObjectNode) IntentUtils.writeWrapName(
            IntentUtils.writeIntentionEntity((IntentionEntity) obj.to.get()), "to"));
      }
      // Last merge; a with role is written only when a fourth entity was set.
      if (obj.with.isPresent()) {
        node.putAll((ObjectNode) IntentUtils.writeWrapName(
            IntentUtils.writeIntentionEntity((IntentionEntity) obj.with.get()), "with"));
      }
      return node;
    }

    /**
     * Label "from" for slot two, matching both the field order and read's position order.
     */
    @Override
    public Pair2<String, Optional<B>> __2() {
      return Pair2.of("from", this.from);
    }

    @Override
    public Pair2<String, Optional<C>> __3() {
      return Pair2.of("to", this.to);
    }

    /**
     * Slot four: label "with" and the live Optional, the only __4 override among these classes.
     */
    @Override
    public Pair2<String, Optional<D>> __4() {
      return Pair2.of("with", this.with);
    }

    public Optional<B> getFrom() {
      return this.from;
    }

    @Required
    public A getObject() {
      return this.object;
    }

    public Optional<C> getTo() {
      return this.to;
    }

    public Optional<D> getWith() {
      return this.with;
    }

    /**
     * Every TakeAction setter wraps with ofNullable and returns this, so they can be chained in
     * any order after construction.
     */
    public TakeAction setFrom(B obj) {
      this.from = Optional.ofNullable(obj);
      return this;
    }

    @Required
    public TakeAction setObject(A obj) {
      this.object = obj;
      return this;
    }

    public TakeAction setTo(C obj) {
      this.to = Optional.ofNullable(obj);
      return this;
    }

    public TakeAction setWith(D obj) {
      this.with = Optional.ofNullable(obj);
      return this;
    }
  }

  /**
   * Single-entity switch action; its shape and rules match the other IntentionAction1 classes.
   */
  public static class SwitchAction<A extends IntentionEntity<?, ?>>
      extends IntentionAction1<A> {

    @Required
    private A object;

    public SwitchAction(A object) {
      super(object);
      this.object = object;
    }

    public static SwitchAction read(JsonNode node, action.ActionName actionName)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      // The raw (Pair2) cast adds only a run-time check that the element is a Pair2; the
      // assignment then relies on an unchecked conversion back to the typed pair.
      Pair2<String, action.EntityName> next = (Pair2)actionName.getEntities().iterator().next();
      return new SwitchAction<>(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, next.getKey()), next.getValue()));
    }

    /**
     * Encodes obj.object under "object" and nothing else.
     */
    public static JsonNode write(SwitchAction obj)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      node.putAll((ObjectNode) IntentUtils
          .writeWrapName(IntentUtils.writeIntentionEntity(obj.object), "object"));
      return node;
    }

    @Required
    public A getObject() {
      return this.object;
    }

    @Required
    public SwitchAction setObject(A obj) {
      this.object = obj;
      return this;
    }
  }

  /**
   * Required subscription target, the only entity this action carries.
   */
  public static class SubscribeAction<A extends IntentionEntity<?, ?>>
      extends IntentionAction1<A> {

    @Required
    private A object;

    public SubscribeAction(A object) {
      super(object);
      this.object = object;
    }

    /**
     * First pair only, with the same raw-cast pattern as SwitchAction.read.
     */
    public static SubscribeAction read(JsonNode node, action.ActionName actionName)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      Pair2<String, action.EntityName> next = (Pair2)actionName.getEntities().iterator().next();
      return new SubscribeAction<>(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, next.getKey()), next.getValue()));
    }

    /**
     * Single-role output built on a fresh ObjectNode.
     */
    public static JsonNode write(SubscribeAction obj)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      node.putAll((ObjectNode) IntentUtils
          .writeWrapName(IntentUtils.writeIntentionEntity(obj.object), "object"));
      return node;
    }

    @Required
    public A getObject() {
      return this.object;
    }

    @Required
    public SubscribeAction setObject(A obj) {
      this.object = obj;
      return this;
    }
  }

  /**
   * Single-entity action: read takes the first pair and write emits "object".
   */
  public static class StopReadAction<A extends IntentionEntity<?, ?>>
      extends IntentionAction1<A> {

    @Required
    private A object;

    public StopReadAction(A object) {
      super(object);
      this.object = object;
    }

    /**
     * Throws NoSuchElementException for an ActionName without entities, before jsonNode is read.
     */
    public static StopReadAction read(JsonNode node, action.ActionName actionName)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      Pair2<String, action.EntityName> next = (Pair2)actionName.getEntities().iterator().next();
      return new StopReadAction<>(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, next.getKey()), next.getValue()));
    }

    public static JsonNode write(StopReadAction obj)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      node.putAll((ObjectNode) IntentUtils
          .writeWrapName(IntentUtils.writeIntentionEntity(obj.object), "object"));
      return node;
    }

    @Required
    public A getObject() {
      return this.object;
    }

    @Required
    public StopReadAction setObject(A obj) {
      this.object = obj;
      return this;
    }
  }

  /**
   * Single-entity stop action with the common read and write pair.
   */
  public static class StopAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

    @Required
    private A object;

    public StopAction(A object) {
      super(object);
      this.object = object;
    }

    /**
     * Pairs beyond the first are ignored, so a stop action never carries a second entity.
     */
    public static StopAction read(JsonNode node, action.ActionName actionName)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      Pair2<String, action.EntityName> next = (Pair2)actionName.getEntities().iterator().next();
      return new StopAction<>(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, next.getKey()), next.getValue()));
    }

    public static JsonNode write(StopAction obj)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      node.putAll((ObjectNode) IntentUtils
          .writeWrapName(IntentUtils.writeIntentionEntity(obj.object), "object"));
      return node;
    }

    @Required
    public A getObject() {
      return this.object;
    }

    @Required
    public StopAction setObject(A obj) {
      this.object = obj;
      return this;
    }
  }

  /**
   * Single-entity start action; its setter updates only the local field, not the value given to
   * super.
   */
  public static class StartAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

    @Required
    private A object;

    public StartAction(A object) {
      super(object);
      this.object = object;
    }

    /**
     * Decodes the first pair with its own EntityName, so the same class can hold entities of
     * different concrete types.
     */
    public static StartAction read(JsonNode node, action.ActionName actionName)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      Pair2<String, action.EntityName> next = (Pair2)actionName.getEntities().iterator().next();
      return new StartAction<>(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, next.getKey()), next.getValue()));
    }

    /**
     * The output has one role, "object".
     */
    public static JsonNode write(StartAction obj)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      node.putAll((ObjectNode) IntentUtils
          .writeWrapName(IntentUtils.writeIntentionEntity(obj.object), "object"));
      return node;
    }

    @Required
    public A getObject() {
      return this.object;
    }

    @Required
    public StartAction setObject(A obj) {
      this.object = obj;
      return this;
    }
  }

  /**
   * Required object plus an optional when slot; the same shape recurs in ShutdownAction,
   * RebootAction and BootAction.
   */
  public static class SleepAction<A extends IntentionEntity<?, ?>, B extends IntentionEntity<?, ?>>
      extends IntentionAction2Option<A, B> {

    @Required
    private A object;
    /**
     * Empty until read finds a second pair or a caller uses setWhen or the two-argument
     * constructor.
     */
    private Optional<B> when = Optional.empty();

    public SleepAction(A object) {
      super(object);
      this.object = object;
    }

    /**
     * Stores when as given; write calls isPresent on it, so pass an empty Optional rather than
     * null.
     */
    public SleepAction(A object, Optional<B> when) {
      super(object);
      this.object = object;
      this.when = when;
    }

    /**
     * Object comes from the first pair and when from the second if present; the rest are ignored.
     */
    public static SleepAction read(JsonNode node, action.ActionName actionName)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      Iterator<Pair2<String, action.EntityName>> iterator = actionName.getEntities().iterator();
      Pair2<String, action.EntityName> next = iterator.next();
      SleepAction actionObject = new SleepAction<>(IntentUtils
          .readIntentionEntity(IntentUtils.readWrapName(node, next.getKey()), next.getValue()));
      // The second pair's key is used for the lookup, but the decoded value is always stored as
      // when.
      if (iterator.hasNext()) {
        next = iterator.next();
        actionObject.setWhen(IntentUtils
            .readIntentionEntity(IntentUtils.readWrapName(node, next.getKey()), next.getValue()));
      }
      return actionObject;
    }

    /**
     * Writes "object", then "when" only if present.
     */
    public static JsonNode write(SleepAction obj)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      node.putAll((ObjectNode) IntentUtils
          .writeWrapName(IntentUtils.writeIntentionEntity(obj.object), "object"));
      // The cast turns the raw Optional's value back into an IntentionEntity before encoding.
      if (obj.when.isPresent()) {
        node.putAll((ObjectNode) IntentUtils.writeWrapName(
            IntentUtils.writeIntentionEntity((IntentionEntity) obj.when.get()), "when"));
      }
      return node;
    }

    /**
     * Pairs "when" with the current Optional; setWhen replaces the reference rather than changing
     * it.
     */
    @Override
    public Pair2<String, Optional<B>> __2() {
      return Pair2.of("when", this.when);
    }

    @Required
    public A getObject() {
      return this.object;
    }

    public Optional<B> getWhen() {
      return this.when;
    }

    @Required
    public SleepAction setObject(A obj) {
      this.object = obj;
      return this;
    }

    /**
     * Wraps with ofNullable, then returns this with a raw return type like the other setters.
     */
    public SleepAction setWhen(B obj) {
      this.when = Optional.ofNullable(obj);
      return this;
    }
  }

  /**
   * Single-entity sing action with no optional slot.
   */
  public static class SingAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

    @Required
    private A object;

    public SingAction(A object) {
      super(object);
      this.object = object;
    }

    /**
     * First pair only; an empty list fails in next().
     */
    public static SingAction read(JsonNode node, action.ActionName actionName)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      Pair2<String, action.EntityName> next = (Pair2)actionName.getEntities().iterator().next();
      return new SingAction<>(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, next.getKey()), next.getValue()));
    }

    public static JsonNode write(SingAction obj)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      node.putAll((ObjectNode) IntentUtils
          .writeWrapName(IntentUtils.writeIntentionEntity(obj.object), "object"));
      return node;
    }

    @Required
    public A getObject() {
      return this.object;
    }

    @Required
    public SingAction setObject(A obj) {
      this.object = obj;
      return this;
    }
  }

  /**
   * Same object-plus-when shape as SleepAction; only the class name differs.
   */
  public static class ShutdownAction<A extends IntentionEntity<?, ?>, B extends IntentionEntity<?, ?>>
      extends IntentionAction2Option<A, B> {

    @Required
    private A object;
    /**
     * The empty default keeps write's isPresent call valid after the one-argument constructor.
     */
    private Optional<B> when = Optional.empty();

    public ShutdownAction(A object) {
      super(object);
      this.object = object;
    }

    public ShutdownAction(A object, Optional<B> when) {
      super(object);
      this.object = object;
      this.when = when;
    }

    /**
     * The second pair, when present, is decoded and stored as when.
     */
    public static ShutdownAction read(JsonNode node, action.ActionName actionName)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      Iterator<Pair2<String, action.EntityName>> iterator = actionName.getEntities().iterator();
      Pair2<String, action.EntityName> next = iterator.next();
      ShutdownAction actionObject = new ShutdownAction<>(IntentUtils
          .readIntentionEntity(IntentUtils.readWrapName(node, next.getKey()), next.getValue()));
      // With a single pair the action is returned with when still empty.
      if (iterator.hasNext()) {
        next = iterator.next();
        actionObject.setWhen(IntentUtils
            .readIntentionEntity(IntentUtils.readWrapName(node, next.getKey()), next.getValue()));
      }
      return actionObject;
    }

    /**
     * Role names are fixed: "object", and "when" only if present.
     */
    public static JsonNode write(ShutdownAction obj)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      node.putAll((ObjectNode) IntentUtils
          .writeWrapName(IntentUtils.writeIntentionEntity(obj.object), "object"));
      if (obj.when.isPresent()) {
        node.putAll((ObjectNode) IntentUtils.writeWrapName(
            IntentUtils.writeIntentionEntity((IntentionEntity) obj.when.get()), "when"));
      }
      return node;
    }

    /**
     * Live Optional under the label "when".
     */
    @Override
    public Pair2<String, Optional<B>> __2() {
      return Pair2.of("when", this.when);
    }

    @Required
    public A getObject() {
      return this.object;
    }

    public Optional<B> getWhen() {
      return this.when;
    }

    @Required
    public ShutdownAction setObject(A obj) {
      this.object = obj;
      return this;
    }

    public ShutdownAction setWhen(B obj) {
      this.when = Optional.ofNullable(obj);
      return this;
    }
  }

  /**
   * Required object and optional target, the same two-slot shape as TurnUpAction.
   */
  public static class SetUpAction<A extends IntentionEntity<?, ?>, B extends IntentionEntity<?, ?>>
      extends IntentionAction2Option<A, B> {

    @Required
    private A object;
    /**
     * Empty by default; filled by read's second pair or by setTarget.
     */
    private Optional<B> target = Optional.empty();

    public SetUpAction(A object) {
      super(object);
      this.object = object;
    }

    public SetUpAction(A object, Optional<B> target) {
      super(object);
      this.object = object;
      this.target = target;
    }

    /**
     * The first pair becomes object, and the second, if any, becomes target by position.
     */
    public static SetUpAction read(JsonNode node, action.ActionName actionName)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      Iterator<Pair2<String, action.EntityName>> iterator = actionName.getEntities().iterator();
      Pair2<String, action.EntityName> next = iterator.next();
      SetUpAction actionObject = new SetUpAction<>(IntentUtils
          .readIntentionEntity(IntentUtils.readWrapName(node, next.getKey()), next.getValue()));
      // A missing second pair is normal and leaves target empty.
      if (iterator.hasNext()) {
        next = iterator.next();
        actionObject.setTarget(IntentUtils
            .readIntentionEntity(IntentUtils.readWrapName(node, next.getKey()), next.getValue()));
      }
      return actionObject;
    }

    public static JsonNode write(SetUpAction obj)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      node.putAll((ObjectNode) IntentUtils
          .writeWrapName(IntentUtils.writeIntentionEntity(obj.object), "object"));
      // A present target is cast back to IntentionEntity before encoding, since the raw Optional
      // yields an untyped value.
      if (obj.target.isPresent()) {
        node.putAll((ObjectNode) IntentUtils.writeWrapName(
            IntentUtils.writeIntentionEntity((IntentionEntity) obj.target.get()), "target"));
      }
      return node;
    }

    /**
     * Label "target" with the live Optional.
     */
    @Override
    public Pair2<String, Optional<B>> __2() {
      return Pair2.of("target", this.target);
    }

    @Required
    public A getObject() {
      return this.object;
    }

    public Optional<B> getTarget() {
      return this.target;
    }

    @Required
    public SetUpAction setObject(A obj) {
      this.object = obj;
      return this;
    }

    public SetUpAction setTarget(B obj) {
      this.target = Optional.ofNullable(obj);
      return this;
    }
  }

  /**
   * Required object plus optional source; read and write follow the common two-slot pattern.
   */
  public static class SetAction<A extends IntentionEntity<?, ?>, B extends IntentionEntity<?, ?>>
      extends IntentionAction2Option<A, B> {

    @Required
    private A object;
    /**
     * Empty default, so write needs no special case after the one-argument constructor.
     */
    private Optional<B> source = Optional.empty();

    public SetAction(A object) {
      super(object);
      this.object = object;
    }

    public SetAction(A object, Optional<B> source) {
      super(object);
      this.object = object;
      this.source = source;
    }

    /**
     * Object comes from the first pair and source from the second if present; further pairs are
     * ignored.
     */
    public static SetAction read(JsonNode node, action.ActionName actionName)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      Iterator<Pair2<String, action.EntityName>> iterator = actionName.getEntities().iterator();
      Pair2<String, action.EntityName> next = iterator.next();
      SetAction actionObject = new SetAction<>(IntentUtils
          .readIntentionEntity(IntentUtils.readWrapName(node, next.getKey()), next.getValue()));
      // Without this guard a one-entity ActionName would throw at the second next().
      if (iterator.hasNext()) {
        next = iterator.next();
        actionObject.setSource(IntentUtils
            .readIntentionEntity(IntentUtils.readWrapName(node, next.getKey()), next.getValue()));
      }
      return actionObject;
    }

    /**
     * Emits "object" and, if present, "source", in that order.
     */
    public static JsonNode write(SetAction obj)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      node.putAll((ObjectNode) IntentUtils
          .writeWrapName(IntentUtils.writeIntentionEntity(obj.object), "object"));
      if (obj.source.isPresent()) {
        node.putAll((ObjectNode) IntentUtils.writeWrapName(
            IntentUtils.writeIntentionEntity((IntentionEntity) obj.source.get()), "source"));
      }
      return node;
    }

    /**
     * Label "source" paired with the current Optional reference.
     */
    @Override
    public Pair2<String, Optional<B>> __2() {
      return Pair2.of("source", this.source);
    }

    @Required
    public A getObject() {
      return this.object;
    }

    public Optional<B> getSource() {
      return this.source;
    }

    @Required
    public SetAction setObject(A obj) {
      this.object = obj;
      return this;
    }

    public SetAction setSource(B obj) {
      this.source = Optional.ofNullable(obj);
      return this;
    }
  }


    /**
     * 发送(send) SendAction object to
     */
    public static class SendAction<A extends IntentionEntity<?, ?>, B extends IntentionEntity<?, ?>> extends IntentionAction2Option<A, B> {

        /**
         * Required primary entity; the optional second slot is named to.
         */
        @Required
        private A object;
        /**
         * Empty default, so an action read from one pair still writes only its object role.
         */
        private Optional<B> to = Optional.empty();

        public SendAction(A object) {
            super(object);
            this.object = object;
        }

        public SendAction(A object, Optional<B> to) {
            super(object);
            this.object = object;
            this.to = to;
        }

        /**
         * The rawtypes suppression only silences compiler warnings about the raw SendAction use;
         * it has no effect at run time.
         */
        @SuppressWarnings("rawtypes")
        public static SendAction read(JsonNode node, action.ActionName actionName)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Iterator<Pair2<String, action.EntityName>> iterator = actionName.getEntities().iterator();
            Pair2<String, action.EntityName> pair2 = iterator.next();
            SendAction sendAction = new SendAction<>(
                IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, pair2.getKey()), pair2.getValue()));
            // The second pair, if any, is stored as to; its key decides where in node it is found,
            // not which slot it fills.
            if (iterator.hasNext()) {
                pair2 = iterator.next();
                sendAction.setTo(
                    IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, pair2.getKey()), pair2.getValue()));
            }
            return sendAction;
        }

        /**
         * Writes "object", then "to" only when present.
         */
        @SuppressWarnings("rawtypes")
        public static JsonNode write(SendAction sendAction) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode root = IntentUtils.objectMapper.createObjectNode();
            root.putAll((ObjectNode) IntentUtils
                .writeWrapName(IntentUtils.writeIntentionEntity(sendAction.object), "object"));
            // An absent recipient adds nothing, so the output never contains an empty "to" role.
            if (sendAction.to.isPresent()){
                root.putAll((ObjectNode) IntentUtils
                    .writeWrapName(IntentUtils.writeIntentionEntity((IntentionEntity) sendAction.to.get()), "to"));
            }
            return root;
        }

        /**
         * Label "to" for slot two, matching write.
         */
        @Override
        public Pair2<String, Optional<B>> __2() {
            return Pair2.of("to", to);
        }

        @Required
        public A getObject() {
            return object;
        }

        public Optional<B> getTo() {
            return to;
        }

        @Required
        public SendAction setObject(A object) {
            this.object = object;
            return this;
        }

        /**
         * Assigns a new Optional built with ofNullable and returns this for chaining.
         */
        public SendAction setTo(B entity) {
            to = Optional.ofNullable(entity);
            return this;
        }
    }

    /**
     * 搜索(search) SearchAction object
     */
    public static class SearchAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

        /**
         * Only slot of the search action; there is no optional entity, so no __2 override.
         */
        @Required
        private A object;

        public SearchAction(A object) {
            super(object);
            this.object = object;
        }

        /**
         * The rawtypes suppression covers the raw return type; the body is the common first-pair
         * read.
         */
        @SuppressWarnings("rawtypes")
        public static SearchAction read(JsonNode node, action.ActionName actionName)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Pair2<String, action.EntityName> pair2 = actionName.getEntities().iterator().next();
            return new SearchAction<>(
                IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, pair2.getKey()), pair2.getValue()));
        }

        /**
         * One-role output under "object".
         */
        public static JsonNode write(SearchAction searchAction) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode root = IntentUtils.objectMapper.createObjectNode();
            root.putAll((ObjectNode) IntentUtils
                .writeWrapName(IntentUtils.writeIntentionEntity(searchAction.object), "object"));
            return root;
        }

        @Required
        public A getObject() {
            return object;
        }

        @Required
        public SearchAction setObject(A object) {
            this.object = object;
            return this;
        }
    }

    /**
     * 扫描(scan) ScanAction object with
     */
    public static class ScanAction<A extends IntentionEntity<?, ?>, B extends IntentionEntity<?, ?>> extends IntentionAction2Option<A, B> {

        /**
         * Required primary entity with an optional with slot, filled by read's second pair.
         */
        @Required
        private A object;
        /**
         * Starts empty; write checks it before emitting "with".
         */
        private Optional<B> with = Optional.empty();

        public ScanAction(A object) {
            super(object);
            this.object = object;
        }

        public ScanAction(A object, Optional<B> with) {
            super(object);
            this.object = object;
            this.with = with;
        }

        /**
         * Two-step read: object from the first pair, with from the second if it exists.
         */
        @SuppressWarnings("rawtypes")
        public static ScanAction read(JsonNode node, action.ActionName actionName)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Iterator<Pair2<String, action.EntityName>> iterator = actionName.getEntities().iterator();
            Pair2<String, action.EntityName> pair2 = iterator.next();
            ScanAction scanAction = new ScanAction<>(
                IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, pair2.getKey()), pair2.getValue()));
            // A third pair is never consumed.
            if (iterator.hasNext()) {
                pair2 = iterator.next();
                scanAction.setWith(
                    IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, pair2.getKey()), pair2.getValue()));
            }
            return scanAction;
        }

        /**
         * Writes "object" and, if present, "with".
         */
        @SuppressWarnings("rawtypes")
        public static JsonNode write(ScanAction scanAction) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode root = IntentUtils.objectMapper.createObjectNode();
            root.putAll((ObjectNode) IntentUtils
                .writeWrapName(IntentUtils.writeIntentionEntity(scanAction.object), "object"));
            if (scanAction.with.isPresent()){
                root.putAll((ObjectNode) IntentUtils.writeWrapName(
                    IntentUtils.writeIntentionEntity((IntentionEntity) scanAction.with.get()), "with"));
            }
            return root;
        }

        /**
         * Label "with" and the live Optional for slot two.
         */
        @Override
        public Pair2<String, Optional<B>> __2() {
            return Pair2.of("with", with);
        }

        @Required
        public A getObject() {
            return object;
        }

        public Optional<B> getWith() {
            return with;
        }

        @Required
        public ScanAction setObject(A object) {
            this.object = object;
            return this;
        }

        public ScanAction setWith(B entity) {
            with = Optional.ofNullable(entity);
            return this;
        }
    }

    /**
     * 运行(run) RunAction object
     */
    public static class RunAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

        /**
         * Single-entity run action; object is its only state.
         */
        @Required
        private A object;

        public RunAction(A object) {
            super(object);
            this.object = object;
        }

        /**
         * First pair only: the pair's key drives the lookup and its EntityName drives decoding.
         */
        @SuppressWarnings("rawtypes")
        public static RunAction read(JsonNode node, action.ActionName actionName)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Pair2<String, action.EntityName> pair2 = actionName.getEntities().iterator().next();
            return new RunAction<>(
                IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, pair2.getKey()), pair2.getValue()));
        }

        /**
         * Emits just the "object" role.
         */
        public static JsonNode write(RunAction runAction) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode root = IntentUtils.objectMapper.createObjectNode();
            root.putAll((ObjectNode) IntentUtils
                .writeWrapName(IntentUtils.writeIntentionEntity(runAction.object), "object"));
            return root;
        }

        @Required
        public A getObject() {
            return object;
        }

        @Required
        public RunAction setObject(A object) {
            this.object = object;
            return this;
        }
    }

    /**
     * 旋转(rotate) RotateAction object
     */
    public static class RotateAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

        /**
         * Single-entity rotate action with the same pattern as RunAction.
         */
        @Required
        private A object;

        public RotateAction(A object) {
            super(object);
            this.object = object;
        }

        /**
         * An empty entity list fails in next() before any JSON lookup.
         */
        @SuppressWarnings("rawtypes")
        public static RotateAction read(JsonNode node, action.ActionName actionName)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Pair2<String, action.EntityName> pair2 = actionName.getEntities().iterator().next();
            return new RotateAction<>(
                IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, pair2.getKey()), pair2.getValue()));
        }

        public static JsonNode write(RotateAction rotateAction) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode root = IntentUtils.objectMapper.createObjectNode();
            root.putAll((ObjectNode) IntentUtils
                .writeWrapName(IntentUtils.writeIntentionEntity(rotateAction.object), "object"));
            return root;
        }

        @Required
        public A getObject() {
            return object;
        }

        @Required
        public RotateAction setObject(A object) {
            this.object = object;
            return this;
        }
    }

    /**
     * 还原(restore) RestoreAction object
     */
    public static class RestoreAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

        /**
         * Single-entity restore action; setObject does not update the value passed to super.
         */
        @Required
        private A object;

        public RestoreAction(A object) {
            super(object);
            this.object = object;
        }

        /**
         * Ignores every pair after the first.
         */
        @SuppressWarnings("rawtypes")
        public static RestoreAction read(JsonNode node, action.ActionName actionName)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Pair2<String, action.EntityName> pair2 = actionName.getEntities().iterator().next();
            return new RestoreAction<>(
                IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, pair2.getKey()), pair2.getValue()));
        }

        public static JsonNode write(RestoreAction restoreAction) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode root = IntentUtils.objectMapper.createObjectNode();
            root.putAll((ObjectNode) IntentUtils
                .writeWrapName(IntentUtils.writeIntentionEntity(restoreAction.object), "object"));
            return root;
        }

        @Required
        public A getObject() {
            return object;
        }

        @Required
        public RestoreAction setObject(A object) {
            this.object = object;
            return this;
        }
    }

    /**
     * 需要(require) RequireAction object
     */
    public static class RequireAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

        /**
         * Single-entity require action; read takes one pair and write emits one role.
         */
        @Required
        private A object;

        public RequireAction(A object) {
            super(object);
            this.object = object;
        }

        /**
         * Same first-pair read as the neighbouring single-entity classes.
         */
        @SuppressWarnings("rawtypes")
        public static RequireAction read(JsonNode node, action.ActionName actionName)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Pair2<String, action.EntityName> pair2 = actionName.getEntities().iterator().next();
            return new RequireAction<>(
                IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, pair2.getKey()), pair2.getValue()));
        }

        public static JsonNode write(RequireAction requireAction) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode root = IntentUtils.objectMapper.createObjectNode();
            root.putAll((ObjectNode) IntentUtils
                .writeWrapName(IntentUtils.writeIntentionEntity(requireAction.object), "object"));
            return root;
        }

        @Required
        public A getObject() {
            return object;
        }

        @Required
        public RequireAction setObject(A object) {
            this.object = object;
            return this;
        }
    }

    /**
     * 转发(repost) RepostAction object
     */
    public static class RepostAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

        /**
         * Single-entity repost action with no optional recipient, unlike SendAction and
         * ReplyAction.
         */
        @Required
        private A object;

        public RepostAction(A object) {
            super(object);
            this.object = object;
        }

        /**
         * First pair only; a second pair listed in the ActionName is not read.
         */
        @SuppressWarnings("rawtypes")
        public static RepostAction read(JsonNode node, action.ActionName actionName)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Pair2<String, action.EntityName> pair2 = actionName.getEntities().iterator().next();
            return new RepostAction<>(
                IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, pair2.getKey()), pair2.getValue()));
        }

        public static JsonNode write(RepostAction repostAction) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode root = IntentUtils.objectMapper.createObjectNode();
            root.putAll((ObjectNode) IntentUtils
                .writeWrapName(IntentUtils.writeIntentionEntity(repostAction.object), "object"));
            return root;
        }

        @Required
        public A getObject() {
            return object;
        }

        @Required
        public RepostAction setObject(A object) {
            this.object = object;
            return this;
        }
    }

    /**
     * 回复(reply) ReplyAction object to
     */
    public static class ReplyAction<A extends IntentionEntity<?, ?>, B extends IntentionEntity<?, ?>> extends IntentionAction2Option<A, B> {

        /**
         * Required primary entity and optional to slot, the same shape as SendAction.
         */
        @Required
        private A object;
        /**
         * Empty by default; set from read's second pair or from setTo.
         */
        private Optional<B> to = Optional.empty();

        public ReplyAction(A object) {
            super(object);
            this.object = object;
        }

        /**
         * Stores the given Optional; pass an empty one rather than null because write calls
         * isPresent.
         */
        public ReplyAction(A object, Optional<B> to) {
            super(object);
            this.object = object;
            this.to = to;
        }


        /**
         * Object comes from the first pair and to from the second when present.
         */
        @SuppressWarnings("rawtypes")
        public static ReplyAction read(JsonNode node, action.ActionName actionName)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Iterator<Pair2<String, action.EntityName>> iterator = actionName.getEntities().iterator();
            Pair2<String, action.EntityName> pair2 = iterator.next();
            ReplyAction replyAction = new ReplyAction<>(
                IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, pair2.getKey()), pair2.getValue()));
            // With a single pair, to stays empty and write will emit only "object".
            if (iterator.hasNext()) {
                pair2 = iterator.next();
                replyAction.setTo(
                    IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, pair2.getKey()), pair2.getValue()));
            }
            return replyAction;
        }

        /**
         * Fixed output roles: "object", and "to" only if present.
         */
        @SuppressWarnings("rawtypes")
        public static JsonNode write(ReplyAction replyAction) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode root = IntentUtils.objectMapper.createObjectNode();
            root.putAll((ObjectNode) IntentUtils
                .writeWrapName(IntentUtils.writeIntentionEntity(replyAction.object), "object"));
            if (replyAction.to.isPresent()) {
                root.putAll((ObjectNode) IntentUtils
                    .writeWrapName(IntentUtils.writeIntentionEntity((IntentionEntity) replyAction.to.get()), "to"));
            }
            return root;
        }

        /**
         * Label "to" and the current Optional.
         */
        @Override
        public Pair2<String, Optional<B>> __2() {
            return Pair2.of("to", to);
        }

        @Required
        public A getObject() {
            return object;
        }

        public Optional<B> getTo() {
            return to;
        }

        @Required
        public ReplyAction setObject(A object) {
            this.object = object;
            return this;
        }

        public ReplyAction setTo(B entity) {
            to = Optional.ofNullable(entity);
            return this;
        }
    }

    /**
     * 注册(register) RegisterAction object
     */
    public static class RegisterAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

        /**
         * Single-entity register action with no optional slots.
         */
        @Required
        private A object;

        public RegisterAction(A object) {
            super(object);
            this.object = object;
        }

        /**
         * First pair only; NoSuchElementException when there are none.
         */
        @SuppressWarnings("rawtypes")
        public static RegisterAction read(JsonNode node, action.ActionName actionName)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Pair2<String, action.EntityName> pair2 = actionName.getEntities().iterator().next();
            return new RegisterAction<>(
                IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, pair2.getKey()), pair2.getValue()));
        }

        public static JsonNode write(RegisterAction registerAction) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode root = IntentUtils.objectMapper.createObjectNode();
            root.putAll((ObjectNode) IntentUtils
                .writeWrapName(IntentUtils.writeIntentionEntity(registerAction.object), "object"));
            return root;
        }

        @Required
        public A getObject() {
            return object;
        }

        @Required
        public RegisterAction setObject(A object) {
            this.object = object;
            return this;
        }
    }

    /**
     * 刷新(refresh) RefreshAction object
     */
    public static class RefreshAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

        /**
         * Single-entity refresh action: one pair in and one role out.
         */
        @Required
        private A object;

        public RefreshAction(A object) {
            super(object);
            this.object = object;
        }

        /**
         * Decodes with the pair's EntityName, so the entity type comes from the ActionName.
         */
        @SuppressWarnings("rawtypes")
        public static RefreshAction read(JsonNode node, action.ActionName actionName)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Pair2<String, action.EntityName> pair2 = actionName.getEntities().iterator().next();
            return new RefreshAction<>(
                IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, pair2.getKey()), pair2.getValue()));
        }

        public static JsonNode write(RefreshAction refreshAction) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode root = IntentUtils.objectMapper.createObjectNode();
            root.putAll((ObjectNode) IntentUtils
                .writeWrapName(IntentUtils.writeIntentionEntity(refreshAction.object), "object"));
            return root;
        }

        @Required
        public A getObject() {
            return object;
        }

        @Required
        public RefreshAction setObject(A object) {
            this.object = object;
            return this;
        }
    }

    /**
     * 恢复(recover) RecoverAction object
     */
    public static class RecoverAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

        /**
         * Single-entity recover action; setObject replaces only the local copy.
         */
        @Required
        private A object;

        public RecoverAction(A object) {
            super(object);
            this.object = object;
        }

        /**
         * Reads the first pair and ignores the rest.
         */
        @SuppressWarnings("rawtypes")
        public static RecoverAction read(JsonNode node, action.ActionName actionName)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Pair2<String, action.EntityName> pair2 = actionName.getEntities().iterator().next();
            return new RecoverAction<>(
                IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, pair2.getKey()), pair2.getValue()));
        }

        public static JsonNode write(RecoverAction recoverAction) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode root = IntentUtils.objectMapper.createObjectNode();
            root.putAll((ObjectNode) IntentUtils
                .writeWrapName(IntentUtils.writeIntentionEntity(recoverAction.object), "object"));
            return root;
        }

        @Required
        public A getObject() {
            return object;
        }

        @Required
        public RecoverAction setObject(A object) {
            this.object = object;
            return this;
        }
    }

    /**
     * 建议(recommend) RecommendAction object
     */
    public static class RecommendAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

        /**
         * Single-entity recommend action with the same shape as RecoverAction.
         */
        @Required
        private A object;

        public RecommendAction(A object) {
            super(object);
            this.object = object;
        }

        /**
         * First-pair read; there is nothing optional to look for.
         */
        @SuppressWarnings("rawtypes")
        public static RecommendAction read(JsonNode node, action.ActionName actionName)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Pair2<String, action.EntityName> pair2 = actionName.getEntities().iterator().next();
            return new RecommendAction<>(
                IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, pair2.getKey()), pair2.getValue()));
        }

        public static JsonNode write(RecommendAction recommendAction) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode root = IntentUtils.objectMapper.createObjectNode();
            root.putAll((ObjectNode) IntentUtils
                .writeWrapName(IntentUtils.writeIntentionEntity(recommendAction.object), "object"));
            return root;
        }

        @Required
        public A getObject() {
            return object;
        }

        @Required
        public RecommendAction setObject(A object) {
            this.object = object;
            return this;
        }
    }

    /**
     * 接收(receive) ReceiveAction object from
     */
    public static class ReceiveAction<A extends IntentionEntity<?, ?>, B extends IntentionEntity<?, ?>> extends IntentionAction2Option<A, B> {

        /**
         * Required primary entity and optional from slot.
         */
        @Required
        private A object;
        /**
         * Empty default, so write's isPresent call has a value to test after the one-argument
         * constructor.
         */
        private Optional<B> from = Optional.empty();

        public ReceiveAction(A object) {
            super(object);
            this.object = object;
        }

        public ReceiveAction(A object, Optional<B> from) {
            super(object);
            this.object = object;
            this.from = from;
        }

        /**
         * Object comes from the first pair and from comes from the second if there is one.
         */
        @SuppressWarnings("rawtypes")
        public static ReceiveAction read(JsonNode node, action.ActionName actionName)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Iterator<Pair2<String, action.EntityName>> iterator = actionName.getEntities().iterator();
            Pair2<String, action.EntityName> pair2 = iterator.next();
            ReceiveAction receiveAction = new ReceiveAction<>(
                IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, pair2.getKey()), pair2.getValue()));
            // Any third pair is left unread.
            if (iterator.hasNext()) {
                pair2 = iterator.next();
                receiveAction.setFrom(
                    IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, pair2.getKey()), pair2.getValue()));
            }
            return receiveAction;
        }

        /**
         * Writes "object", then "from" only when present.
         */
        @SuppressWarnings("rawtypes")
        public static JsonNode write(ReceiveAction receiveAction) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode root = IntentUtils.objectMapper.createObjectNode();
            root.putAll((ObjectNode) IntentUtils
                .writeWrapName(IntentUtils.writeIntentionEntity(receiveAction.object), "object"));
            if (receiveAction.from.isPresent()) {
                root.putAll((ObjectNode) IntentUtils
                    .writeWrapName(IntentUtils.writeIntentionEntity((IntentionEntity) receiveAction.from.get()), "from"));
            }
            return root;
        }

        /**
         * Label "from" paired with the current Optional.
         */
        @Override
        public Pair2<String, Optional<B>> __2() {
            return Pair2.of("from", from);
        }

        public Optional<B> getFrom() {
            return from;
        }

        @Required
        public A getObject() {
            return object;
        }

        public ReceiveAction setFrom(B entity) {
            from = Optional.ofNullable(entity);
            return this;
        }

        @Required
        public ReceiveAction setObject(A object) {
            this.object = object;
            return this;
        }
    }

    /**
     * Object-plus-when action whose static methods are declared before the fields; declaration
     * order has no effect on behaviour.
     */
    public static class RebootAction<A extends IntentionEntity<?, ?>, B extends IntentionEntity<?, ?>>
            extends IntentionAction2Option<A, B> {

        /**
         * Object comes from the first pair and when from the second if present.
         */
        public static RebootAction read(final JsonNode json, final action.ActionName name)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final Iterator<Pair2<String, action.EntityName>> i = name.getEntities().iterator();
            Pair2<String, action.EntityName> p = i.next();
            // The typed local makes the diamond infer IntentionEntity<?, ?> for both type
            // parameters.
            final RebootAction<IntentionEntity<?, ?>, IntentionEntity<?, ?>> rebootAction =
                    new RebootAction<>(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(json, p.getKey()), p.getValue()));
            // The hasNext guard keeps a one-entity ActionName valid.
            if (i.hasNext()) {
                p = i.next();
                rebootAction.setWhen(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(json, p.getKey()), p.getValue()));
            }
            return rebootAction;
        }

        /**
         * Inside this method the name action is the parameter, not the action class in read's
         * signature; only its fields are read.
         */
        public static JsonNode write(final RebootAction action)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final ObjectNode jsonNode = IntentUtils.objectMapper.createObjectNode();
            jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(action.object), "object"));
            // when is written only if present.
            if (action.when.isPresent()) {
                jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(
                        IntentUtils.writeIntentionEntity((IntentionEntity) action.when.get()), "when"));
            }
            return jsonNode;
        }

        @Required
        private A object;
        /**
         * Starts empty so that write and __2 see an empty optional, never null,
         * after the one-argument constructor.
         */
        private Optional<B> when = Optional.empty();

        public RebootAction(final A object) {
            super(object);
            this.object = object;
        }

        /**
         * Stores the given Optional for when; a null here would make write fail at isPresent.
         */
        public RebootAction(final A object, final Optional<B> when) {
            super(object);
            this.object = object;
            this.when = when;
        }

        /**
         * Label "when" with the live Optional.
         */
        @Override
        public Pair2<String, Optional<B>> __2() {
            return Pair2.of("when", when);
        }

        @Required
        public A getObject() {
            return this.object;
        }

        public Optional<B> getWhen() {
            return this.when;
        }

        @Required
        public RebootAction setObject(final A object) {
            this.object = object;
            return this;
        }

        /**
         * Wraps the argument with ofNullable and returns this.
         */
        public RebootAction setWhen(final B when) {
            this.when = Optional.ofNullable(when);
            return this;
        }
    }

    /**
     * Single-entity action; ReadAction.read is the JSON factory that every class here has,
     * unrelated to the action's own meaning.
     */
    public static class ReadAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

        /**
         * First pair only; fails with NoSuchElementException when the ActionName lists none.
         */
        public static ReadAction read(final JsonNode json, final action.ActionName name)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final Pair2<String, action.EntityName> p = name.getEntities().iterator().next();
            return new ReadAction<>(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(json, p.getKey()), p.getValue()));
        }

        /**
         * Emits one role, "object".
         */
        public static JsonNode write(final ReadAction action)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final ObjectNode jsonNode = IntentUtils.objectMapper.createObjectNode();
            jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(action.object), "object"));
            return jsonNode;
        }

        /**
         * Declared after the static methods; field order does not affect read or write.
         */
        @Required
        private A object;

        public ReadAction(final A object) {
            super(object);
            this.object = object;
        }

        @Required
        public A getObject() {
            return this.object;
        }

        @Required
        public ReadAction setObject(final A object) {
            this.object = object;
            return this;
        }
    }

    /**
     * Single-entity action with the common one-pair read and one-role write.
     */
    public static class ReInputAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

        /**
         * Takes the first pair; later pairs are ignored.
         */
        public static ReInputAction read(final JsonNode json, final action.ActionName name)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final Pair2<String, action.EntityName> p = name.getEntities().iterator().next();
            return new ReInputAction<>(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(json, p.getKey()), p.getValue()));
        }

        public static JsonNode write(final ReInputAction action)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final ObjectNode jsonNode = IntentUtils.objectMapper.createObjectNode();
            jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(action.object), "object"));
            return jsonNode;
        }

        @Required
        private A object;

        public ReInputAction(final A object) {
            super(object);
            this.object = object;
        }

        @Required
        public A getObject() {
            return this.object;
        }

        @Required
        public ReInputAction setObject(final A object) {
            this.object = object;
            return this;
        }
    }

    /**
     * Single-entity project action with no optional slot.
     */
    public static class ProjectAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

        /**
         * One-pair read, looked up by the pair's key and decoded by its EntityName.
         */
        public static ProjectAction read(final JsonNode json, final action.ActionName name)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final Pair2<String, action.EntityName> p = name.getEntities().iterator().next();
            return new ProjectAction<>(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(json, p.getKey()), p.getValue()));
        }

        public static JsonNode write(final ProjectAction action)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final ObjectNode jsonNode = IntentUtils.objectMapper.createObjectNode();
            jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(action.object), "object"));
            return jsonNode;
        }

        @Required
        private A object;

        public ProjectAction(final A object) {
            super(object);
            this.object = object;
        }

        @Required
        public A getObject() {
            return this.object;
        }

        @Required
        public ProjectAction setObject(final A object) {
            this.object = object;
            return this;
        }
    }

    /**
     * Single-entity post action, the same shape as ProjectAction.
     */
    public static class PostAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

        /**
         * First pair only; an empty list throws in next().
         */
        public static PostAction read(final JsonNode json, final action.ActionName name)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final Pair2<String, action.EntityName> p = name.getEntities().iterator().next();
            return new PostAction<>(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(json, p.getKey()), p.getValue()));
        }

        public static JsonNode write(final PostAction action)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final ObjectNode jsonNode = IntentUtils.objectMapper.createObjectNode();
            jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(action.object), "object"));
            return jsonNode;
        }

        @Required
        private A object;

        public PostAction(final A object) {
            super(object);
            this.object = object;
        }

        @Required
        public A getObject() {
            return this.object;
        }

        @Required
        public PostAction setObject(final A object) {
            this.object = object;
            return this;
        }
    }

    /**
     * Single-entity play action; setObject does not reach the copy held by super.
     */
    public static class PlayAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

        /**
         * Reads the first pair; an empty list fails in next().
         */
        public static PlayAction read(final JsonNode json, final action.ActionName name)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final Pair2<String, action.EntityName> p = name.getEntities().iterator().next();
            return new PlayAction<>(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(json, p.getKey()), p.getValue()));
        }

        public static JsonNode write(final PlayAction action)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final ObjectNode jsonNode = IntentUtils.objectMapper.createObjectNode();
            jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(action.object), "object"));
            return jsonNode;
        }

        @Required
        private A object;

        public PlayAction(final A object) {
            super(object);
            this.object = object;
        }

        @Required
        public A getObject() {
            return this.object;
        }

        @Required
        public PlayAction setObject(final A object) {
            this.object = object;
            return this;
        }
    }

    /**
     * Single-entity pin action: one pair in, one role out.
     */
    public static class PinAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

        /**
         * First-pair read; nothing else is consumed.
         */
        public static PinAction read(final JsonNode json, final action.ActionName name)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final Pair2<String, action.EntityName> p = name.getEntities().iterator().next();
            return new PinAction<>(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(json, p.getKey()), p.getValue()));
        }

        public static JsonNode write(final PinAction action)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final ObjectNode jsonNode = IntentUtils.objectMapper.createObjectNode();
            jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(action.object), "object"));
            return jsonNode;
        }

        @Required
        private A object;

        public PinAction(final A object) {
            super(object);
            this.object = object;
        }

        @Required
        public A getObject() {
            return this.object;
        }

        @Required
        public PinAction setObject(final A object) {
            this.object = object;
            return this;
        }
    }

    /**
     * Single-entity action whose entity is named "to" rather than "object", both in write and in
     * __1.
     */
    public static class PayAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

        /**
         * The first pair fills the to slot. As elsewhere, the lookup uses the pair's key, so JSON
         * written by write reads back into the same slot only when that key is "to".
         */
        public static PayAction read(final JsonNode json, final action.ActionName name)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final Pair2<String, action.EntityName> p = name.getEntities().iterator().next();
            return new PayAction<>(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(json, p.getKey()), p.getValue()));
        }

        /**
         * The output has exactly one role; a reader expecting an "object" role will find none.
         */
        public static JsonNode write(final PayAction action)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final ObjectNode jsonNode = IntentUtils.objectMapper.createObjectNode();
            jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(action.to), "to"));
            return jsonNode;
        }

        /**
         * The only entity. The constructor also hands it to super, and setTo does not update that
         * copy.
         */
        @Required
        private A to;

        public PayAction(final A to) {
            super(to);
            this.to = to;
        }

        /**
         * Returns the current field, so a setTo after construction shows up here even though super
         * still holds the original.
         */
        @Override
        public Pair2<String, A> __1() {
            return Pair2.of("to", to);
        }

        @Required
        public A getTo() {
            return this.to;
        }

        /**
         * Replaces to and returns this; __1 and write both see the new value.
         */
        @Required
        public PayAction setTo(final A to) {
            this.to = to;
            return this;
        }
    }

    /**
     * Single-entity pause action with object as its only slot.
     */
    public static class PauseAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

        /**
         * First pair only; an empty entity list throws in next().
         */
        public static PauseAction read(final JsonNode json, final action.ActionName name)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final Pair2<String, action.EntityName> p = name.getEntities().iterator().next();
            return new PauseAction<>(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(json, p.getKey()), p.getValue()));
        }

        public static JsonNode write(final PauseAction action)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final ObjectNode jsonNode = IntentUtils.objectMapper.createObjectNode();
            jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(action.object), "object"));
            return jsonNode;
        }

        @Required
        private A object;

        public PauseAction(final A object) {
            super(object);
            this.object = object;
        }

        @Required
        public A getObject() {
            return this.object;
        }

        @Required
        public PauseAction setObject(final A object) {
            this.object = object;
            return this;
        }
    }

    /**
     * Two-slot action whose primary role is content rather than object, with an optional from.
     */
    public static class OrderAction<A extends IntentionEntity<?, ?>, B extends IntentionEntity<?, ?>>
            extends IntentionAction2Option<A, B> {

        /**
         * The first pair fills content and the second, if present, fills from.
         */
        public static OrderAction read(final JsonNode json, final action.ActionName name)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final Iterator<Pair2<String, action.EntityName>> i = name.getEntities().iterator();
            Pair2<String, action.EntityName> p = i.next();
            // Typed local, so the diamond infers IntentionEntity<?, ?> for both parameters.
            final OrderAction<IntentionEntity<?, ?>, IntentionEntity<?, ?>> orderAction =
                    new OrderAction<>(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(json, p.getKey()), p.getValue()));
            // With one pair the action keeps an empty from.
            if (i.hasNext()) {
                p = i.next();
                orderAction.setFrom(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(json, p.getKey()), p.getValue()));
            }
            return orderAction;
        }

        /**
         * Writes "content", then "from" if present; the name "object" never appears in this
         * output.
         */
        public static JsonNode write(final OrderAction action)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final ObjectNode jsonNode = IntentUtils.objectMapper.createObjectNode();
            jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(action.content), "content"));
            // The cast is needed because the raw Optional's get returns an untyped value.
            if (action.from.isPresent()) {
                jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(
                        IntentUtils.writeIntentionEntity((IntentionEntity) action.from.get()), "from"));
            }
            return jsonNode;
        }

        /**
         * Primary slot. The constructor also passes it to super, and setContent changes only this
         * field.
         */
        @Required
        private A content;
        /**
         * Empty default, so write can test presence right after the one-argument constructor.
         */
        private Optional<B> from = Optional.empty();

        public OrderAction(final A content) {
            super(content);
            this.content = content;
        }

        public OrderAction(final A content, final Optional<B> from) {
            super(content);
            this.content = content;
            this.from = from;
        }

        /**
         * Reports the primary slot as "content", matching write, and reads the live field.
         */
        @Override
        public Pair2<String, A> __1() {
            return Pair2.of("content", content);
        }

        /**
         * Label "from" and the current Optional.
         */
        @Override
        public Pair2<String, Optional<B>> __2() {
            return Pair2.of("from", from);
        }

        @Required
        public A getContent() {
            return this.content;
        }

        public Optional<B> getFrom() {
            return this.from;
        }

        @Required
        public OrderAction setContent(final A content) {
            this.content = content;
            return this;
        }

        /**
         * Wraps with ofNullable and returns this for chaining.
         */
        public OrderAction setFrom(final B from) {
            this.from = Optional.ofNullable(from);
            return this;
        }
    }

    /**
     * Single-entity optimize action; object is its only state.
     */
    public static class OptimizeAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

        /**
         * Reads one pair and ignores the rest.
         */
        public static OptimizeAction read(final JsonNode json, final action.ActionName name)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final Pair2<String, action.EntityName> p = name.getEntities().iterator().next();
            return new OptimizeAction<>(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(json, p.getKey()), p.getValue()));
        }

        public static JsonNode write(final OptimizeAction action)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final ObjectNode jsonNode = IntentUtils.objectMapper.createObjectNode();
            jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(action.object), "object"));
            return jsonNode;
        }

        @Required
        private A object;

        public OptimizeAction(final A object) {
            super(object);
            this.object = object;
        }

        @Required
        public A getObject() {
            return this.object;
        }

        @Required
        public OptimizeAction setObject(final A object) {
            this.object = object;
            return this;
        }
    }

    /**
     * Single-entity open action with the same shape as OptimizeAction.
     */
    public static class OpenAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

        /**
         * First-pair read; an empty list fails in next().
         */
        public static OpenAction read(final JsonNode json, final action.ActionName name)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final Pair2<String, action.EntityName> p = name.getEntities().iterator().next();
            return new OpenAction<>(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(json, p.getKey()), p.getValue()));
        }

        public static JsonNode write(final OpenAction action)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final ObjectNode jsonNode = IntentUtils.objectMapper.createObjectNode();
            jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(action.object), "object"));
            return jsonNode;
        }

        @Required
        private A object;

        public OpenAction(final A object) {
            super(object);
            this.object = object;
        }

        @Required
        public A getObject() {
            return this.object;
        }

        @Required
        public OpenAction setObject(final A object) {
            this.object = object;
            return this;
        }
    }

    /**
     * Required object with an optional source, laid out with the static methods first.
     */
    public static class ModifyAction<A extends IntentionEntity<?, ?>, B extends IntentionEntity<?, ?>>
            extends IntentionAction2Option<A, B> {

        /**
         * Object comes from the first pair and source from the second if present.
         */
        public static ModifyAction read(final JsonNode json, final action.ActionName name)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final Iterator<Pair2<String, action.EntityName>> i = name.getEntities().iterator();
            Pair2<String, action.EntityName> p = i.next();
            final ModifyAction<IntentionEntity<?, ?>, IntentionEntity<?, ?>> modifyAction =
                    new ModifyAction<>(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(json, p.getKey()), p.getValue()));
            // A third pair would be ignored.
            if (i.hasNext()) {
                p = i.next();
                modifyAction.setSource(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(json, p.getKey()), p.getValue()));
            }
            return modifyAction;
        }

        /**
         * Writes "object" and, when present, "source".
         */
        public static JsonNode write(final ModifyAction action)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final ObjectNode jsonNode = IntentUtils.objectMapper.createObjectNode();
            jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(action.object), "object"));
            if (action.source.isPresent()) {
                jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(
                        IntentUtils.writeIntentionEntity((IntentionEntity) action.source.get()), "source"));
            }
            return jsonNode;
        }

        @Required
        private A object;
        /**
         * Empty default; read or setSource replaces it.
         */
        private Optional<B> source = Optional.empty();

        public ModifyAction(final A object) {
            super(object);
            this.object = object;
        }

        public ModifyAction(final A object, final Optional<B> source) {
            super(object);
            this.object = object;
            this.source = source;
        }

        /**
         * Label "source" and the live Optional.
         */
        @Override
        public Pair2<String, Optional<B>> __2() {
            return Pair2.of("source", source);
        }

        @Required
        public A getObject() {
            return this.object;
        }

        public Optional<B> getSource() {
            return this.source;
        }

        @Required
        public ModifyAction setObject(final A object) {
            this.object = object;
            return this;
        }

        public ModifyAction setSource(final B source) {
            this.source = Optional.ofNullable(source);
            return this;
        }
    }

    /**
     * Single-entity measure action with the common read and write.
     */
    public static class MeasureAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

        /**
         * First pair only; later pairs are ignored.
         */
        public static MeasureAction read(final JsonNode json, final action.ActionName name)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final Pair2<String, action.EntityName> p = name.getEntities().iterator().next();
            return new MeasureAction<>(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(json, p.getKey()), p.getValue()));
        }

        public static JsonNode write(final MeasureAction action)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final ObjectNode jsonNode = IntentUtils.objectMapper.createObjectNode();
            jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(action.object), "object"));
            return jsonNode;
        }

        @Required
        private A object;

        public MeasureAction(final A object) {
            super(object);
            this.object = object;
        }

        @Required
        public A getObject() {
            return this.object;
        }

        @Required
        public MeasureAction setObject(final A object) {
            this.object = object;
            return this;
        }
    }

    /**
     * Single-entity login action with no optional slot.
     */
    public static class LoginAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

        /**
         * One-pair read; later pairs are not consumed.
         */
        public static LoginAction read(final JsonNode json, final action.ActionName name)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final Pair2<String, action.EntityName> p = name.getEntities().iterator().next();
            return new LoginAction<>(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(json, p.getKey()), p.getValue()));
        }

        public static JsonNode write(final LoginAction action)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final ObjectNode jsonNode = IntentUtils.objectMapper.createObjectNode();
            jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(action.object), "object"));
            return jsonNode;
        }

        @Required
        private A object;

        public LoginAction(final A object) {
            super(object);
            this.object = object;
        }

        @Required
        public A getObject() {
            return this.object;
        }

        @Required
        public LoginAction setObject(final A object) {
            this.object = object;
            return this;
        }
    }


    /**
     * Single-entity lock action; read builds it with a raw constructor call rather than the
     * diamond.
     */
    public static class LockAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

        @Required
        private A object;

        public LockAction(A object) {
            super(object);
            this.object = object;
        }

        /**
         * First pair only; an empty list throws in next().
         */
        public static LockAction read(JsonNode node, action.ActionName name)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Pair2<String, action.EntityName> pair = name.getEntities().iterator().next();
            // The raw new LockAction(...) skips type inference; the result has the same raw type
            // the return type exposes anyway.
            return new LockAction(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, pair.getKey()), pair.getValue()));
        }

        /**
         * One role, "object".
         */
        public static JsonNode write(LockAction action)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode root = IntentUtils.objectMapper.createObjectNode();
            root.putAll((ObjectNode) IntentUtils
                    .writeWrapName(IntentUtils.writeIntentionEntity(action.object), "object"));
            return root;
        }

        @Required
        public A getObject() {
            return this.object;
        }

        @Required
        public LockAction setObject(A _object) {
            this.object = _object;
            return this;
        }

    }

    /**
     * Single-entity listen action with the same pattern as LockAction.
     */
    public static class ListenAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

        @Required
        private A object;

        public ListenAction(A object) {
            super(object);
            this.object = object;
        }

        /**
         * Reads the first pair through a raw constructor call.
         */
        public static ListenAction read(JsonNode node, action.ActionName name)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Pair2<String, action.EntityName> pair = name.getEntities().iterator().next();
            return new ListenAction(
                    IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, pair.getKey()), pair.getValue()));
        }

        public static JsonNode write(ListenAction action)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode root = IntentUtils.objectMapper.createObjectNode();
            root.putAll((ObjectNode) IntentUtils
                    .writeWrapName(IntentUtils.writeIntentionEntity(action.object), "object"));
            return root;
        }

        @Required
        public A getObject() {
            return this.object;
        }

        @Required
        public ListenAction setObject(A _object) {
            this.object = _object;
            return this;
        }

    }

    /**
     * Required object plus an optional about slot.
     */
    public static class LikeAction<A extends IntentionEntity<?, ?>, B extends IntentionEntity<?, ?>> extends
            IntentionAction2Option<A, B> {

        @Required
        private A object;
        /**
         * Empty default; filled by the second pair in read or by setAbout.
         */
        private Optional<B> about = Optional.empty();

        public LikeAction(A object) {
            super(object);
            this.object = object;
        }

        public LikeAction(A object, Optional<B> about) {
            super(object);
            this.object = object;
            this.about = about;
        }

        /**
         * Object comes from the first pair and about from the second if present.
         */
        public static LikeAction read(JsonNode node, action.ActionName name)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Iterator<Pair2<String, action.EntityName>> iter = name.getEntities().iterator();
            Pair2<String, action.EntityName> pair = iter.next();
            // From here on action names the new LikeAction; the uses of action.EntityName above
            // come before this local is declared.
            LikeAction action = new LikeAction(
                    IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, pair.getKey()), pair.getValue()));
            // A one-pair ActionName skips this branch and leaves about empty.
            if (iter.hasNext()) {
                pair = iter.next();
                action.setAbout(
                        IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, pair.getKey()), pair.getValue()));
            }
            return action;
        }

        /**
         * Writes "object", then "about" only when present.
         */
        public static JsonNode write(LikeAction action)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode root = IntentUtils.objectMapper.createObjectNode();
            root.putAll((ObjectNode) IntentUtils
                    .writeWrapName(IntentUtils.writeIntentionEntity(action.object), "object"));
            if (action.about.isPresent()) {
                root.putAll((ObjectNode) IntentUtils
                        .writeWrapName(IntentUtils.writeIntentionEntity((IntentionEntity) action.about.get()), "about"));
            }
            return root;
        }

        @Required
        public A getObject() {
            return this.object;
        }

        /**
         * Label "about" with the live Optional.
         */
        @Override
        public Pair2<String, Optional<B>> __2() {
            return Pair2.of("about", this.about);
        }

        public Optional<B> getAbout() {
            return this.about;
        }

        @Required
        public LikeAction setObject(A _object) {
            this.object = _object;
            return this;
        }

        /**
         * Wraps with ofNullable, then returns this.
         */
        public LikeAction setAbout(B about) {
            this.about = Optional.ofNullable(about);
            return this;
        }

    }

    /**
     * Single-entity action whose only slot is object.
     */
    public static class LiftUpAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

        @Required
        private A object;

        public LiftUpAction(A object) {
            super(object);
            this.object = object;
        }

        /**
         * First pair only, through a raw constructor call.
         */
        public static LiftUpAction read(JsonNode node, action.ActionName name)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Pair2<String, action.EntityName> pair = name.getEntities().iterator().next();
            return new LiftUpAction(
                    IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, pair.getKey()), pair.getValue()));
        }

        public static JsonNode write(LiftUpAction action)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode root = IntentUtils.objectMapper.createObjectNode();
            root.putAll((ObjectNode) IntentUtils
                    .writeWrapName(IntentUtils.writeIntentionEntity(action.object), "object"));
            return root;
        }

        @Required
        public A getObject() {
            return this.object;
        }

        @Required
        public LiftUpAction setObject(A _object) {
            this.object = _object;
            return this;
        }

    }

    /**
     * Single-entity action whose one slot is labelled to instead of object, in write and in __1
     * alike.
     */
    public static class JumpAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

        /**
         * Also passed to super by the constructor; setTo replaces only this field.
         */
        @Required
        private A to;

        public JumpAction(A to) {
            super(to);
            this.to = to;
        }

        /**
         * The first pair fills to. The pair's key drives the lookup, so JSON written by write
         * reads back into this slot only when that key is "to".
         */
        public static JumpAction read(JsonNode node, action.ActionName name)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Pair2<String, action.EntityName> pair = name.getEntities().iterator().next();
            return new JumpAction(
                    IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, pair.getKey()), pair.getValue()));
        }

        /**
         * Single role "to" in the output.
         */
        public static JsonNode write(JumpAction action)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode root = IntentUtils.objectMapper.createObjectNode();
            root.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(action.to), "to"));
            return root;
        }

        /**
         * Returns the current to field with the label "to", so the label matches write.
         */
        @Override
        public Pair2<String, A> __1() {
            return Pair2.of("to", this.to);
        }

        @Required
        public A getTo() {
            return this.to;
        }

        /**
         * Returns this; both write and __1 see the new value.
         */
        @Required
        public JumpAction setTo(A to) {
            this.to = to;
            return this;
        }

    }

    /**
     * Single-entity install action; object is its only slot.
     */
    public static class InstallAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

        @Required
        private A object;

        public InstallAction(A object) {
            super(object);
            this.object = object;
        }

        /**
         * First pair only; an empty list fails in next().
         */
        public static InstallAction read(JsonNode node, action.ActionName name)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Pair2<String, action.EntityName> pair = name.getEntities().iterator().next();
            return new InstallAction(
                    IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, pair.getKey()), pair.getValue()));
        }

        public static JsonNode write(InstallAction action)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode root = IntentUtils.objectMapper.createObjectNode();
            root.putAll((ObjectNode) IntentUtils
                    .writeWrapName(IntentUtils.writeIntentionEntity(action.object), "object"));
            return root;
        }

        @Required
        public A getObject() {
            return this.object;
        }

        @Required
        public InstallAction setObject(A _object) {
            this.object = _object;
            return this;
        }

    }

    /**
     * Single-entity inform action with the common shape.
     */
    public static class InformAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

        @Required
        private A object;

        public InformAction(A object) {
            super(object);
            this.object = object;
        }

        /**
         * Reads the first pair and ignores the rest.
         */
        public static InformAction read(JsonNode node, action.ActionName name)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Pair2<String, action.EntityName> pair = name.getEntities().iterator().next();
            return new InformAction(
                    IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, pair.getKey()), pair.getValue()));
        }

        public static JsonNode write(InformAction action)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode root = IntentUtils.objectMapper.createObjectNode();
            root.putAll((ObjectNode) IntentUtils
                    .writeWrapName(IntentUtils.writeIntentionEntity(action.object), "object"));
            return root;
        }

        @Required
        public A getObject() {
            return this.object;
        }

        @Required
        public InformAction setObject(A _object) {
            this.object = _object;
            return this;
        }

    }

    /**
     * Single-entity action; object is the only slot.
     */
    public static class HangUpAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

        @Required
        private A object;

        public HangUpAction(A object) {
            super(object);
            this.object = object;
        }

        /**
         * First-pair read through a raw constructor call.
         */
        public static HangUpAction read(JsonNode node, action.ActionName name)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Pair2<String, action.EntityName> pair = name.getEntities().iterator().next();
            return new HangUpAction(
                    IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, pair.getKey()), pair.getValue()));
        }

        public static JsonNode write(HangUpAction action)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode root = IntentUtils.objectMapper.createObjectNode();
            root.putAll((ObjectNode) IntentUtils
                    .writeWrapName(IntentUtils.writeIntentionEntity(action.object), "object"));
            return root;
        }

        @Required
        public A getObject() {
            return this.object;
        }

        @Required
        public HangUpAction setObject(A _object) {
            this.object = _object;
            return this;
        }

    }

    /**
     * Single-entity full-screen action: one pair in, one role out.
     */
    public static class FullScreenAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

        @Required
        private A object;

        public FullScreenAction(A object) {
            super(object);
            this.object = object;
        }

        /**
         * First pair only; later pairs are ignored.
         */
        public static FullScreenAction read(JsonNode node, action.ActionName name)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Pair2<String, action.EntityName> pair = name.getEntities().iterator().next();
            return new FullScreenAction(
                    IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, pair.getKey()), pair.getValue()));
        }

        public static JsonNode write(FullScreenAction action)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode root = IntentUtils.objectMapper.createObjectNode();
            root.putAll((ObjectNode) IntentUtils
                    .writeWrapName(IntentUtils.writeIntentionEntity(action.object), "object"));
            return root;
        }

        @Required
        public A getObject() {
            return this.object;
        }

        @Required
        public FullScreenAction setObject(A _object) {
            this.object = _object;
            return this;
        }

    }

    /**
     * Single-entity exit action; object is its only slot.
     */
    public static class ExitAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

        @Required
        private A object;

        public ExitAction(A object) {
            super(object);
            this.object = object;
        }

        /**
         * Consumes one pair; NoSuchElementException when none exist.
         */
        public static ExitAction read(JsonNode node, action.ActionName name)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Pair2<String, action.EntityName> pair = name.getEntities().iterator().next();
            return new ExitAction(
                    IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, pair.getKey()), pair.getValue()));
        }

        public static JsonNode write(ExitAction action)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode root = IntentUtils.objectMapper.createObjectNode();
            root.putAll((ObjectNode) IntentUtils
                    .writeWrapName(IntentUtils.writeIntentionEntity(action.object), "object"));
            return root;
        }

        @Required
        public A getObject() {
            return this.object;
        }

        @Required
        public ExitAction setObject(A _object) {
            this.object = _object;
            return this;
        }

    }

    /**
     * Required object plus an optional targetCollection slot.
     */
    public static class EditAction<A extends IntentionEntity<?, ?>, B extends IntentionEntity<?, ?>> extends
            IntentionAction2Option<A, B> {

        @Required
        private A object;
        /**
         * Empty default; set from the second pair or through setTargetCollection.
         */
        private Optional<B> targetCollection = Optional.empty();

        public EditAction(A object) {
            super(object);
            this.object = object;
        }

        public EditAction(A object, Optional<B> targetCollection) {
            super(object);
            this.object = object;
            this.targetCollection = targetCollection;
        }

        /**
         * Object comes from the first pair and targetCollection from the second if present.
         */
        public static EditAction read(JsonNode node, action.ActionName name)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Iterator<Pair2<String, action.EntityName>> iter = name.getEntities().iterator();
            Pair2<String, action.EntityName> pair = iter.next();
            EditAction action = new EditAction(
                    IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, pair.getKey()), pair.getValue()));
            // Skipped for a one-pair ActionName, leaving targetCollection empty.
            if (iter.hasNext()) {
                pair = iter.next();
                action.setTargetCollection(
                        IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, pair.getKey()), pair.getValue()));
            }
            return action;
        }

        /**
         * Writes "object", then "targetCollection" when present.
         */
        public static JsonNode write(EditAction action)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode root = IntentUtils.objectMapper.createObjectNode();
            root.putAll((ObjectNode) IntentUtils
                    .writeWrapName(IntentUtils.writeIntentionEntity(action.object), "object"));
            // The raw Optional's value is cast to IntentionEntity before it is encoded.
            if (action.targetCollection.isPresent()) {
                root.putAll((ObjectNode) IntentUtils
                        .writeWrapName(IntentUtils.writeIntentionEntity((IntentionEntity) action.targetCollection.get()), "targetCollection"));
            }
            return root;
        }

        @Required
        public A getObject() {
            return this.object;
        }

        /**
         * Label "targetCollection" with the live Optional.
         */
        @Override
        public Pair2<String, Optional<B>> __2() {
            return Pair2.of("targetCollection", this.targetCollection);
        }

        public Optional<B> getTargetCollection() {
            return this.targetCollection;
        }

        @Required
        public EditAction setObject(A _object) {
            this.object = _object;
            return this;
        }

        public EditAction setTargetCollection(B targetCollection) {
            this.targetCollection = Optional.ofNullable(targetCollection);
            return this;
        }

    }

    /**
     * Single-entity download action with object as its only slot.
     */
    public static class DownloadAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

        @Required
        private A object;

        public DownloadAction(A object) {
            super(object);
            this.object = object;
        }

        /**
         * First pair only; an empty list throws in next().
         */
        public static DownloadAction read(JsonNode node, action.ActionName name)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Pair2<String, action.EntityName> pair = name.getEntities().iterator().next();
            return new DownloadAction(
                    IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, pair.getKey()), pair.getValue()));
        }

        public static JsonNode write(DownloadAction action)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode root = IntentUtils.objectMapper.createObjectNode();
            root.putAll((ObjectNode) IntentUtils
                    .writeWrapName(IntentUtils.writeIntentionEntity(action.object), "object"));
            return root;
        }

        @Required
        public A getObject() {
            return this.object;
        }

        @Required
        public DownloadAction setObject(A _object) {
            this.object = _object;
            return this;
        }

    }

    /**
     * Single-entity action with the same shape as DownloadAction.
     */
    public static class DowndipAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

        @Required
        private A object;

        public DowndipAction(A object) {
            super(object);
            this.object = object;
        }

        /**
         * Reads the first pair; later pairs are ignored.
         */
        public static DowndipAction read(JsonNode node, action.ActionName name)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Pair2<String, action.EntityName> pair = name.getEntities().iterator().next();
            return new DowndipAction(
                    IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, pair.getKey()), pair.getValue()));
        }

        public static JsonNode write(DowndipAction action)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode root = IntentUtils.objectMapper.createObjectNode();
            root.putAll((ObjectNode) IntentUtils
                    .writeWrapName(IntentUtils.writeIntentionEntity(action.object), "object"));
            return root;
        }

        @Required
        public A getObject() {
            return this.object;
        }

        @Required
        public DowndipAction setObject(A _object) {
            this.object = _object;
            return this;
        }

    }

    /**
     * Required object plus optional about, the same shape as LikeAction.
     */
    public static class DislikeAction<A extends IntentionEntity<?, ?>, B extends IntentionEntity<?, ?>> extends
            IntentionAction2Option<A, B> {

        @Required
        private A object;
        /**
         * Empty default; filled from the second pair or by setAbout.
         */
        private Optional<B> about = Optional.empty();

        public DislikeAction(A object) {
            super(object);
            this.object = object;
        }

        public DislikeAction(A object, Optional<B> about) {
            super(object);
            this.object = object;
            this.about = about;
        }

        /**
         * Object comes from the first pair and about from the second if present.
         */
        public static DislikeAction read(JsonNode node, action.ActionName name)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Iterator<Pair2<String, action.EntityName>> iter = name.getEntities().iterator();
            Pair2<String, action.EntityName> pair = iter.next();
            DislikeAction action = new DislikeAction(
                    IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, pair.getKey()), pair.getValue()));
            // A single-pair ActionName leaves about empty.
            if (iter.hasNext()) {
                pair = iter.next();
                action.setAbout(
                        IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, pair.getKey()), pair.getValue()));
            }
            return action;
        }

        /**
         * Writes "object", then "about" when present.
         */
        public static JsonNode write(DislikeAction action)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode root = IntentUtils.objectMapper.createObjectNode();
            root.putAll((ObjectNode) IntentUtils
                    .writeWrapName(IntentUtils.writeIntentionEntity(action.object), "object"));
            if (action.about.isPresent()) {
                root.putAll((ObjectNode) IntentUtils
                        .writeWrapName(IntentUtils.writeIntentionEntity((IntentionEntity) action.about.get()), "about"));
            }
            return root;
        }

        @Required
        public A getObject() {
            return this.object;
        }

        /**
         * Label "about" with the live Optional.
         */
        @Override
        public Pair2<String, Optional<B>> __2() {
            return Pair2.of("about", this.about);
        }

        public Optional<B> getAbout() {
            return this.about;
        }

        @Required
        public DislikeAction setObject(A _object) {
            this.object = _object;
            return this;
        }

        public DislikeAction setAbout(B about) {
            this.about = Optional.ofNullable(about);
            return this;
        }

    }

    /**
     * Single-entity disconnect action with no optional slot.
     */
    public static class DisconnectAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

        @Required
        private A object;

        public DisconnectAction(A object) {
            super(object);
            this.object = object;
        }

        /**
         * First pair only; an empty list fails in next().
         */
        public static DisconnectAction read(JsonNode node, action.ActionName name)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Pair2<String, action.EntityName> pair = name.getEntities().iterator().next();
            return new DisconnectAction(
                    IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, pair.getKey()), pair.getValue()));
        }

        public static JsonNode write(DisconnectAction action)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode root = IntentUtils.objectMapper.createObjectNode();
            root.putAll((ObjectNode) IntentUtils
                    .writeWrapName(IntentUtils.writeIntentionEntity(action.object), "object"));
            return root;
        }

        @Required
        public A getObject() {
            return this.object;
        }

        @Required
        public DisconnectAction setObject(A _object) {
            this.object = _object;
            return this;
        }

    }

    /**
     * Required object plus optional source, with the accessors declared before the static read and
     * write.
     */
    public static class DeleteAction<A extends IntentionEntity<?, ?>, B extends IntentionEntity<?, ?>>
            extends IntentionAction2Option<A, B> {

        @Required
        private A object;
        /**
         * Empty default; write calls isPresent on it, so it must never be null.
         */
        private Optional<B> source = Optional.empty();

        public DeleteAction(A object) {
            super(object);
            this.object = object;
        }

        public DeleteAction(A object, Optional<B> source) {
            super(object);
            this.object = object;
            this.source = source;
        }

        /**
         * Label "source" with the live Optional.
         */
        @Override
        public Pair2<String, Optional<B>> __2() {
            return Pair2.of("source", source);
        }

        @Required
        public A getObject() {
            return object;
        }

        public Optional<B> getSource() {
            return source;
        }

        @Required
        public DeleteAction setObject(A object) {
            this.object = object;
            return this;
        }

        public DeleteAction setSource(B source) {
            this.source = Optional.ofNullable(source);
            return this;
        }

        /**
         * The fully qualified names in the signature refer to the same Jackson and reflection
         * types imported at the top.
         */
        public static DeleteAction read(com.fasterxml.jackson.databind.JsonNode node, action.ActionName an)
                throws java.lang.reflect.InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Iterator<Pair2<String, action.EntityName>> iterator = an.getEntities().iterator();
            Pair2<String, action.EntityName> e0 = iterator.next();
            DeleteAction a =
                    new DeleteAction(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, e0.getKey()), e0.getValue()));
            // The second pair, if present, becomes source; further pairs are ignored.
            if (iterator.hasNext()) {
                Pair2<String, action.EntityName> e1 = iterator.next();
                a.setSource(
                        IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, e1.getKey()), e1.getValue()));
            }
            return a;
        }

        /**
         * Writes "object" and, if present, "source".
         */
        public static com.fasterxml.jackson.databind.JsonNode write(DeleteAction o)
                throws java.lang.reflect.InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            node.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(o.object), "object"));
            // The raw Optional's value is cast to IntentionEntity before encoding.
            if (o.source.isPresent()) {
                node.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity((IntentionEntity) o.source.get()), "source"));
            }
            return node;
        }
    }

    /**
     * Same object-plus-source layout and rules as DeleteAction.
     */
    public static class DeactivateAction<A extends IntentionEntity<?, ?>, B extends IntentionEntity<?, ?>>
            extends IntentionAction2Option<A, B> {

        @Required
        private A object;
        private Optional<B> source = Optional.empty();

        public DeactivateAction(A object) {
            super(object);
            this.object = object;
        }

        public DeactivateAction(A object, Optional<B> source) {
            super(object);
            this.object = object;
            this.source = source;
        }

        @Override
        public Pair2<String, Optional<B>> __2() {
            return Pair2.of("source", source);
        }

        @Required
        public A getObject() {
            return object;
        }

        public Optional<B> getSource() {
            return source;
        }

        @Required
        public DeactivateAction setObject(A object) {
            this.object = object;
            return this;
        }

        public DeactivateAction setSource(B source) {
            this.source = Optional.ofNullable(source);
            return this;
        }

        /**
         * Object comes from the first pair and source from the second when there is one.
         */
        public static DeactivateAction read(com.fasterxml.jackson.databind.JsonNode node, action.ActionName an)
                throws java.lang.reflect.InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Iterator<Pair2<String, action.EntityName>> iterator = an.getEntities().iterator();
            Pair2<String, action.EntityName> e0 = iterator.next();
            DeactivateAction a =
                    new DeactivateAction(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, e0.getKey()), e0.getValue()));
            if (iterator.hasNext()) {
                Pair2<String, action.EntityName> e1 = iterator.next();
                a.setSource(
                        IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, e1.getKey()), e1.getValue()));
            }
            return a;
        }

        /**
         * Writes "object", then "source" only if present.
         */
        public static com.fasterxml.jackson.databind.JsonNode write(DeactivateAction o)
                throws java.lang.reflect.InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            node.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(o.object), "object"));
            if (o.source.isPresent()) {
                node.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity((IntentionEntity) o.source.get()), "source"));
            }
            return node;
        }
    }

    /**
     * Single-entity create action; here the accessors come before read and write.
     */
    public static class CreateAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

        @Required
        private A object;

        public CreateAction(A object) {
            super(object);
            this.object = object;
        }

        @Required
        public A getObject() {
            return object;
        }

        @Required
        public CreateAction setObject(A object) {
            this.object = object;
            return this;
        }

        /**
         * First pair only, through a raw constructor call.
         */
        public static CreateAction read(com.fasterxml.jackson.databind.JsonNode node, action.ActionName an)
                throws java.lang.reflect.InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Pair2<String, action.EntityName> e = an.getEntities().iterator().next();
            return new CreateAction(
                    IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, e.getKey()), e.getValue()));
        }

        /**
         * One role, "object".
         */
        public static com.fasterxml.jackson.databind.JsonNode write(CreateAction o)
                throws java.lang.reflect.InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            node.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(o.object), "object"));
            return node;
        }
    }

    /**
     * Single-entity action with object as its only slot.
     */
    public static class ContinuePlayAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

        @Required
        private A object;

        public ContinuePlayAction(A object) {
            super(object);
            this.object = object;
        }

        @Required
        public A getObject() {
            return object;
        }

        @Required
        public ContinuePlayAction setObject(A object) {
            this.object = object;
            return this;
        }

        /**
         * First pair only; NoSuchElementException if the ActionName lists none.
         */
        public static ContinuePlayAction read(com.fasterxml.jackson.databind.JsonNode node, action.ActionName an)
                throws java.lang.reflect.InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Pair2<String, action.EntityName> e = an.getEntities().iterator().next();
            return new ContinuePlayAction(
                    IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, e.getKey()), e.getValue()));
        }

        public static com.fasterxml.jackson.databind.JsonNode write(ContinuePlayAction o)
                throws java.lang.reflect.InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            node.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(o.object), "object"));
            return node;
        }
    }

    /**
     * Single-entity continue action with the same layout as ContinuePlayAction.
     */
    public static class ContinueAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

        @Required
        private A object;

        public ContinueAction(A object) {
            super(object);
            this.object = object;
        }

        @Required
        public A getObject() {
            return object;
        }

        @Required
        public ContinueAction setObject(A object) {
            this.object = object;
            return this;
        }

        /**
         * Reads one pair and ignores the rest.
         */
        public static ContinueAction read(com.fasterxml.jackson.databind.JsonNode node, action.ActionName an)
                throws java.lang.reflect.InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Pair2<String, action.EntityName> e = an.getEntities().iterator().next();
            return new ContinueAction(
                    IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, e.getKey()), e.getValue()));
        }

        public static com.fasterxml.jackson.databind.JsonNode write(ContinueAction o)
                throws java.lang.reflect.InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            node.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(o.object), "object"));
            return node;
        }
    }

    /**
     * Single-entity connect action with no optional slot.
     */
    public static class ConnectAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

        @Required
        private A object;

        public ConnectAction(A object) {
            super(object);
            this.object = object;
        }

        @Required
        public A getObject() {
            return object;
        }

        @Required
        public ConnectAction setObject(A object) {
            this.object = object;
            return this;
        }

        /**
         * First-pair read; an empty list throws in next().
         */
        public static ConnectAction read(com.fasterxml.jackson.databind.JsonNode node, action.ActionName an)
                throws java.lang.reflect.InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Pair2<String, action.EntityName> e = an.getEntities().iterator().next();
            return new ConnectAction(
                    IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, e.getKey()), e.getValue()));
        }

        public static com.fasterxml.jackson.databind.JsonNode write(ConnectAction o)
                throws java.lang.reflect.InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            node.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(o.object), "object"));
            return node;
        }
    }

    /**
     * Single-entity confirm action; object is its only slot.
     */
    public static class ConfirmAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

        @Required
        private A object;

        public ConfirmAction(A object) {
            super(object);
            this.object = object;
        }

        @Required
        public A getObject() {
            return object;
        }

        @Required
        public ConfirmAction setObject(A object) {
            this.object = object;
            return this;
        }

        /**
         * First pair only; later pairs are ignored.
         */
        public static ConfirmAction read(com.fasterxml.jackson.databind.JsonNode node, action.ActionName an)
                throws java.lang.reflect.InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Pair2<String, action.EntityName> e = an.getEntities().iterator().next();
            return new ConfirmAction(
                    IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, e.getKey()), e.getValue()));
        }

        public static com.fasterxml.jackson.databind.JsonNode write(ConfirmAction o)
                throws java.lang.reflect.InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            node.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(o.object), "object"));
            return node;
        }
    }

    /**
     * Single-entity action: a second pair in the ActionName is ignored, so only one compared
     * entity is kept.
     */
    public static class CompareAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

        @Required
        private A object;

        public CompareAction(A object) {
            super(object);
            this.object = object;
        }

        @Required
        public A getObject() {
            return object;
        }

        @Required
        public CompareAction setObject(A object) {
            this.object = object;
            return this;
        }

        /**
         * Consumes one pair; later pairs are not read.
         */
        public static CompareAction read(com.fasterxml.jackson.databind.JsonNode node, action.ActionName an)
                throws java.lang.reflect.InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Pair2<String, action.EntityName> e = an.getEntities().iterator().next();
            return new CompareAction(
                    IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, e.getKey()), e.getValue()));
        }

        public static com.fasterxml.jackson.databind.JsonNode write(CompareAction o)
                throws java.lang.reflect.InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            node.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(o.object), "object"));
            return node;
        }
    }

    /**
     * Single-entity collect action; setObject changes only the local field.
     */
    public static class CollectAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

        @Required
        private A object;

        public CollectAction(A object) {
            super(object);
            this.object = object;
        }

        @Required
        public A getObject() {
            return object;
        }

        @Required
        public CollectAction setObject(A object) {
            this.object = object;
            return this;
        }

        /**
         * First pair only; an empty list fails in next().
         */
        public static CollectAction read(com.fasterxml.jackson.databind.JsonNode node, action.ActionName an)
                throws java.lang.reflect.InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Pair2<String, action.EntityName> e = an.getEntities().iterator().next();
            return new CollectAction(
                    IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, e.getKey()), e.getValue()));
        }

        public static com.fasterxml.jackson.databind.JsonNode write(CollectAction o)
                throws java.lang.reflect.InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            node.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(o.object), "object"));
            return node;
        }
    }

    /**
     * Single-entity close action with the common one-pair read.
     */
    public static class CloseAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

        @Required
        private A object;

        public CloseAction(A object) {
            super(object);
            this.object = object;
        }

        @Required
        public A getObject() {
            return object;
        }

        @Required
        public CloseAction setObject(A object) {
            this.object = object;
            return this;
        }

        /**
         * First pair only; an empty list throws in next().
         */
        public static CloseAction read(com.fasterxml.jackson.databind.JsonNode node, action.ActionName an)
                throws java.lang.reflect.InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Pair2<String, action.EntityName> e = an.getEntities().iterator().next();
            return new CloseAction(
                    IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, e.getKey()), e.getValue()));
        }

        public static com.fasterxml.jackson.databind.JsonNode write(CloseAction o)
                throws java.lang.reflect.InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            node.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(o.object), "object"));
            return node;
        }
    }

    /**
     * Single-entity clean action; object is its only slot.
     */
    public static class CleanAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

        @Required
        private A object;

        public CleanAction(A object) {
            super(object);
            this.object = object;
        }

        @Required
        public A getObject() {
            return object;
        }

        @Required
        public CleanAction setObject(A object) {
            this.object = object;
            return this;
        }

        /**
         * First pair only; later pairs are ignored.
         */
        public static CleanAction read(com.fasterxml.jackson.databind.JsonNode node, action.ActionName an)
                throws java.lang.reflect.InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Pair2<String, action.EntityName> e = an.getEntities().iterator().next();
            return new CleanAction(
                    IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, e.getKey()), e.getValue()));
        }

        public static com.fasterxml.jackson.databind.JsonNode write(CleanAction o)
                throws java.lang.reflect.InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            node.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(o.object), "object"));
            return node;
        }
    }

    /**
     * Required object plus an optional sourceCollection.
     */
    public static class CheckAction<A extends IntentionEntity<?, ?>, B extends IntentionEntity<?, ?>>
            extends IntentionAction2Option<A, B> {

        @Required
        private A object;
        /**
         * Empty default; set from the second pair or by setSourceCollection.
         */
        private Optional<B> sourceCollection = Optional.empty();

        public CheckAction(A object) {
            super(object);
            this.object = object;
        }

        public CheckAction(A object, Optional<B> sourceCollection) {
            super(object);
            this.object = object;
            this.sourceCollection = sourceCollection;
        }

        /**
         * Label "sourceCollection" with the live Optional.
         */
        @Override
        public Pair2<String, Optional<B>> __2() {
            return Pair2.of("sourceCollection", sourceCollection);
        }

        @Required
        public A getObject() {
            return object;
        }

        public Optional<B> getSourceCollection() {
            return sourceCollection;
        }

        @Required
        public CheckAction setObject(A object) {
            this.object = object;
            return this;
        }

        public CheckAction setSourceCollection(B sourceCollection) {
            this.sourceCollection = Optional.ofNullable(sourceCollection);
            return this;
        }

        /**
         * Object comes from the first pair and sourceCollection from the second when present.
         */
        public static CheckAction read(com.fasterxml.jackson.databind.JsonNode node, action.ActionName an)
                throws java.lang.reflect.InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Iterator<Pair2<String, action.EntityName>> iterator = an.getEntities().iterator();
            Pair2<String, action.EntityName> e0 = iterator.next();
            CheckAction a =
                    new CheckAction(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, e0.getKey()), e0.getValue()));
            // A third pair is left unread.
            if (iterator.hasNext()) {
                Pair2<String, action.EntityName> e1 = iterator.next();
                a.setSourceCollection(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, e1.getKey()), e1.getValue()));
            }

            return a;
        }

        /**
         * Writes "object", then "sourceCollection" if present.
         */
        public static com.fasterxml.jackson.databind.JsonNode write(CheckAction o)
                throws java.lang.reflect.InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            node.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(o.object), "object"));
            if (o.sourceCollection.isPresent()) {
                node.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity((IntentionEntity) o.sourceCollection.get()), "sourceCollection"));
            }

            return node;
        }
    }

    /**
     * Two-slot action where both slots are required: it extends IntentionAction2 and has no
     * one-argument constructor and no Optional field.
     */
    public static class CancelSendingAction<A extends IntentionEntity<?, ?>, B extends IntentionEntity<?, ?>>
            extends IntentionAction2<A, B> {

        @Required
        private A object;
        /**
         * Required second entity; write always emits it and never checks it for presence.
         */
        @Required
        private B to;

        /**
         * The only constructor takes both entities; to is kept here, but only object reaches
         * super.
         */
        public CancelSendingAction(A object, B to) {
            super(object);
            this.object = object;
            this.to = to;
        }

        /**
         * Returns the plain value of to, not an Optional, since this slot is required.
         */
        @Override
        public Pair2<String, B> __2() {
            return Pair2.of("to", to);
        }

        @Required
        public A getObject() {
            return object;
        }

        @Required
        public B getTo() {
            return to;
        }

        @Required
        public CancelSendingAction setObject(A object) {
            this.object = object;
            return this;
        }

        /**
         * Replaces to and returns this; write always emits the current value.
         */
        @Required
        public CancelSendingAction setTo(B to) {
            this.to = to;
            return this;
        }

        /**
         * Needs at least two entity pairs: the first fills object and the second fills to, and a
         * third or later pair is ignored.
         */
        public static CancelSendingAction read(com.fasterxml.jackson.databind.JsonNode node, action.ActionName an)
                throws java.lang.reflect.InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Iterator<Pair2<String, action.EntityName>> iterator = an.getEntities().iterator();
            Pair2<String, action.EntityName> e0 = iterator.next();
            // Taken without a hasNext check, so an ActionName with a single entity fails here with
            // NoSuchElementException.
            Pair2<String, action.EntityName> e1 = iterator.next();
            // Both entities are decoded in argument order, object first, before the constructor
            // runs.
            return new CancelSendingAction(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, e0.getKey()), e0.getValue()),
                    IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, e1.getKey()), e1.getValue()));
        }

        /**
         * Writes both roles unconditionally, "object" then "to".
         */
        public static com.fasterxml.jackson.databind.JsonNode write(CancelSendingAction o)
                throws java.lang.reflect.InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            node.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(o.object), "object"));
            node.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(o.to), "to"));
            return node;
        }
    }

    /**
     * Single-entity cancel-open action; object is its only slot.
     */
    public static class CancelOpenAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

        @Required
        private A object;

        public CancelOpenAction(A object) {
            super(object);
            this.object = object;
        }

        @Required
        public A getObject() {
            return object;
        }

        @Required
        public CancelOpenAction setObject(A object) {
            this.object = object;
            return this;
        }

        /**
         * First pair only; later pairs are ignored.
         */
        public static CancelOpenAction read(com.fasterxml.jackson.databind.JsonNode node, action.ActionName an)
                throws java.lang.reflect.InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Pair2<String, action.EntityName> e = an.getEntities().iterator().next();
            return new CancelOpenAction(
                    IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, e.getKey()), e.getValue()));
        }

        public static com.fasterxml.jackson.databind.JsonNode write(CancelOpenAction o)
                throws java.lang.reflect.InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            node.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(o.object), "object"));
            return node;
        }
    }


    /**
     * 用户表达了想要取消对某个对象的删除操作(取消删除)。
     */
    public static class CancelDeleteAction<
        A extends IntentionEntity<?, ?>,
        B extends IntentionEntity<?, ?>
    > extends IntentionAction2Option<A, B> {
        @Required
        private A object;
        /**
         * No initializer here; both constructors assign it before anything else can read it.
         */
        private Optional<B> source;

        public CancelDeleteAction(A object) {
            super(object);
            // Sets source to empty, so write and __2 never see null after the one-argument
            // constructor.
            this.source = Optional.empty();
            this.object = object;
        }

        public CancelDeleteAction(A object, Optional<B> source) {
            super(object);
            // This empty value is replaced two lines later by the caller's Optional, so the final
            // value is whatever was passed.
            this.source = Optional.empty();
            this.object = object;
            this.source = source;
        }

        /**
         * Object comes from the first pair and source from the second when present; further pairs
         * are ignored.
         */
        public static CancelDeleteAction read(
            JsonNode jsonNode, action.ActionName actionName
        ) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Iterator<Pair2<String, action.EntityName>> it = actionName.getEntities().iterator();
            Pair2<String, action.EntityName> pair = it.next();
            CancelDeleteAction action = new CancelDeleteAction<>(
                    IntentUtils.readIntentionEntity(IntentUtils.readWrapName(jsonNode, pair.getKey()), pair.getValue())
            );
            // For a one-pair ActionName this is skipped and source stays empty.
            if (it.hasNext()) {
                pair = it.next();
                action.setSource(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(jsonNode, pair.getKey()), pair.getValue()));
            }
            return action;
        }

        /**
         * Writes "object" and, when present, "source".
         */
        public static JsonNode write(
            CancelDeleteAction m
        ) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode jsonNode = IntentUtils.objectMapper.createObjectNode();

            jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(m.object), "object"));
            if (m.source.isPresent()) {
                jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity((IntentionEntity) m.source.get()), "source"));
            }
            return jsonNode;
        }

        /**
         * Label "source" with the live Optional.
         */
        @Override
        public Pair2<String, Optional<B>> __2() {
            return Pair2.of("source", this.source);
        }

        @Required
        public A getObject() {
            return this.object;
        }

        public Optional<B> getSource() {
            return this.source;
        }

        @Required
        public CancelDeleteAction setObject(A object) {
            this.object = object;
            return this;
        }

        public CancelDeleteAction setSource(B source) {
            this.source = Optional.ofNullable(source);
            return this;
        }
    }


    /**
     * 用户表达了想要取消对某个对象的创建操作(取消创建)。
     */
    public static class CancelCreateAction<
        A extends IntentionEntity<?, ?>
    > extends IntentionAction1<A> {
        /**
         * Only slot of this cancel action.
         */
        @Required
        private A object;

        public CancelCreateAction(A object) {
            super(object);
            this.object = object;
        }

        /**
         * First pair only; an empty list throws in next().
         */
        public static CancelCreateAction read(
            JsonNode jsonNode, action.ActionName actionName
        ) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Pair2<String, action.EntityName> pair = actionName.getEntities().iterator().next();
            return new CancelCreateAction<>(
                IntentUtils.readIntentionEntity(IntentUtils.readWrapName(jsonNode, pair.getKey()), pair.getValue())
            );
        }

        /**
         * One role, "object".
         */
        public static JsonNode write(
            CancelCreateAction m
        ) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode jsonNode = IntentUtils.objectMapper.createObjectNode();

            jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(m.object), "object"));
            return jsonNode;
        }

        @Required
        public A getObject() {
            return this.object;
        }

        @Required
        public CancelCreateAction setObject(A object) {
            this.object = object;
            return this;
        }
    }


    /**
     * 用户表达了想要取消对某个对象的收藏操作(取消收藏)。
     */
    public static class CancelCollectAction<
        A extends IntentionEntity<?, ?>
    > extends IntentionAction1<A> {
        /**
         * Single slot; setObject updates only this field.
         */
        @Required
        private A object;

        public CancelCollectAction(A object) {
            super(object);
            this.object = object;
        }

        /**
         * First pair only; later pairs are ignored.
         */
        public static CancelCollectAction read(
            JsonNode jsonNode, action.ActionName actionName
        ) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Pair2<String, action.EntityName> pair = actionName.getEntities().iterator().next();
            return new CancelCollectAction<>(
                IntentUtils.readIntentionEntity(IntentUtils.readWrapName(jsonNode, pair.getKey()), pair.getValue())
            );
        }

        public static JsonNode write(
            CancelCollectAction m
        ) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode jsonNode = IntentUtils.objectMapper.createObjectNode();

            jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(m.object), "object"));
            return jsonNode;
        }

        @Required
        public A getObject() {
            return this.object;
        }

        @Required
        public CancelCollectAction setObject(A object) {
            this.object = object;
            return this;
        }
    }


    /**
     * 用户表达了想要取消对某个对象的关闭操作(取消关闭)。
     */
    public static class CancelCloseAction<
        A extends IntentionEntity<?, ?>
    > extends IntentionAction1<A> {
        /**
         * Single slot, set by the constructor.
         */
        @Required
        private A object;

        public CancelCloseAction(A object) {
            super(object);
            this.object = object;
        }

        /**
         * Reads one pair and ignores the rest.
         */
        public static CancelCloseAction read(
            JsonNode jsonNode, action.ActionName actionName
        ) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Pair2<String, action.EntityName> pair = actionName.getEntities().iterator().next();
            return new CancelCloseAction<>(
                IntentUtils.readIntentionEntity(IntentUtils.readWrapName(jsonNode, pair.getKey()), pair.getValue())
            );
        }

        public static JsonNode write(
            CancelCloseAction m
        ) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode jsonNode = IntentUtils.objectMapper.createObjectNode();

            jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(m.object), "object"));
            return jsonNode;
        }

        @Required
        public A getObject() {
            return this.object;
        }

        @Required
        public CancelCloseAction setObject(A object) {
            this.object = object;
            return this;
        }
    }


    /**
     * 用户表达了想要取消对某个对象的操作。
     */
    public static class CancelAction<
        A extends IntentionEntity<?, ?>
    > extends IntentionAction1<A> {
        /**
         * Only slot of the generic cancel action.
         */
        @Required
        private A object;

        public CancelAction(A object) {
            super(object);
            this.object = object;
        }

        /**
         * First pair only; NoSuchElementException when there is none.
         */
        public static CancelAction read(
            JsonNode jsonNode, action.ActionName actionName
        ) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Pair2<String, action.EntityName> pair = actionName.getEntities().iterator().next();
            return new CancelAction<>(
                IntentUtils.readIntentionEntity(IntentUtils.readWrapName(jsonNode, pair.getKey()), pair.getValue())
            );
        }

        public static JsonNode write(
            CancelAction m
        ) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode jsonNode = IntentUtils.objectMapper.createObjectNode();

            jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(m.object), "object"));
            return jsonNode;
        }

        @Required
        public A getObject() {
            return this.object;
        }

        @Required
        public CancelAction setObject(A object) {
            this.object = object;
            return this;
        }
    }


    /**
     * 用户表达了打开某个东西的愿望。
     */
    public static class BootAction<
        A extends IntentionEntity<?, ?>,
        B extends IntentionEntity<?, ?>
    > extends IntentionAction2Option<A, B> {
        /**
         * Required primary entity; when is the optional second slot.
         */
        @Required
        private A object;
        /**
         * No initializer; both constructors assign an empty Optional first.
         */
        private Optional<B> when;

        public BootAction(A object) {
            super(object);
            this.when = Optional.empty();
            this.object = object;
        }

        public BootAction(A object, Optional<B> when) {
            super(object);
            // Overwritten two lines later by the caller's Optional, which must not be null for
            // write.
            this.when = Optional.empty();
            this.object = object;
            this.when = when;
        }

        /**
         * Object comes from the first pair and when from the second if present.
         */
        public static BootAction read(
            JsonNode jsonNode, action.ActionName actionName
        ) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Iterator<Pair2<String, action.EntityName>> it = actionName.getEntities().iterator();
            Pair2<String, action.EntityName> pair = it.next();
            BootAction action = new BootAction<>(
                    IntentUtils.readIntentionEntity(IntentUtils.readWrapName(jsonNode, pair.getKey()), pair.getValue())
            );
            // Skipped for a one-pair ActionName, leaving when empty.
            if (it.hasNext()) {
                pair = it.next();
                action.setWhen(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(jsonNode, pair.getKey()), pair.getValue()));
            }
            return action;
        }

        /**
         * Writes "object", then "when" only if present.
         */
        public static JsonNode write(
            BootAction m
        ) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode jsonNode = IntentUtils.objectMapper.createObjectNode();

            jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(m.object), "object"));
            if (m.when.isPresent()) {
                jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity((IntentionEntity) m.when.get()), "when"));
            }
            return jsonNode;
        }

        /**
         * Label "when" with the live Optional.
         */
        @Override
        public Pair2<String, Optional<B>> __2() {
            return Pair2.of("when", this.when);
        }

        @Required
        public A getObject() {
            return this.object;
        }

        public Optional<B> getWhen() {
            return this.when;
        }

        @Required
        public BootAction setObject(A object) {
            this.object = object;
            return this;
        }

        public BootAction setWhen(B when) {
            this.when = Optional.ofNullable(when);
            return this;
        }
    }


    /**
     * 用户表达了把某个对象拉黑的愿望。
     */
    public static class BlockAction<
        A extends IntentionEntity<?, ?>
    > extends IntentionAction1<A> {
        /**
         * Only slot of the block action.
         */
        @Required
        private A object;

        public BlockAction(A object) {
            super(object);
            this.object = object;
        }

        /**
         * First pair only; an empty list throws in next().
         */
        public static BlockAction read(
            JsonNode jsonNode, action.ActionName actionName
        ) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Pair2<String, action.EntityName> pair = actionName.getEntities().iterator().next();
            return new BlockAction<>(
                IntentUtils.readIntentionEntity(IntentUtils.readWrapName(jsonNode, pair.getKey()), pair.getValue())
            );
        }

        public static JsonNode write(
            BlockAction m
        ) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode jsonNode = IntentUtils.objectMapper.createObjectNode();

            jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(m.object), "object"));
            return jsonNode;
        }

        @Required
        public A getObject() {
            return this.object;
        }

        @Required
        public BlockAction setObject(A object) {
            this.object = object;
            return this;
        }
    }


    /**
     * 用户向系统提出关于某个事情的询问。
     */
    public static class AskAction<
        A extends IntentionEntity<?, ?>,
        B extends IntentionEntity<?, ?>
    > extends IntentionAction2Option<A, B> {
        /**
         * Primary slot named about, not object; write and __1 both use that label.
         */
        @Required
        private A about;
        /**
         * Optional second slot; assigned in both constructors since it has no initializer.
         */
        private Optional<B> source;

        /**
         * Sets source to empty before storing about, so the one-argument path never leaves source
         * null.
         */
        public AskAction(A about) {
            super(about);
            this.source = Optional.empty();
            this.about = about;
        }

        public AskAction(A about, Optional<B> source) {
            super(about);
            // Replaced below by the caller's Optional; the final value is what was passed.
            this.source = Optional.empty();
            this.about = about;
            this.source = source;
        }

        /**
         * The first pair fills about and the second, if present, fills source; the keys only drive
         * the JSON lookup.
         */
        public static AskAction read(
            JsonNode jsonNode, action.ActionName actionName
        ) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Iterator<Pair2<String, action.EntityName>> it = actionName.getEntities().iterator();
            Pair2<String, action.EntityName> pair = it.next();
            // The first decoded entity goes to the constructor, which sets about and passes the
            // same entity to super.
            AskAction action = new AskAction<>(
                    IntentUtils.readIntentionEntity(IntentUtils.readWrapName(jsonNode, pair.getKey()), pair.getValue())
            );
            if (it.hasNext()) {
                pair = it.next();
                action.setSource(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(jsonNode, pair.getKey()), pair.getValue()));
            }
            return action;
        }

        /**
         * Writes "about", then "source" only when present.
         */
        public static JsonNode write(
            AskAction m
        ) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode jsonNode = IntentUtils.objectMapper.createObjectNode();

            // The primary role is written as "about"; no "object" role is produced.
            jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(m.about), "about"));
            if (m.source.isPresent()) {
                jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity((IntentionEntity) m.source.get()), "source"));
            }
            return jsonNode;
        }

        /**
         * Reports the primary slot as "about" with the current field value, which may differ from
         * what super got if setAbout was called.
         */
        @Override
        public Pair2<String, A> __1() {
            return Pair2.of("about", this.about);
        }

        /**
         * Label "source" with the live Optional.
         */
        @Override
        public Pair2<String, Optional<B>> __2() {
            return Pair2.of("source", this.source);
        }

        @Required
        public A getAbout() {
            return this.about;
        }

        public Optional<B> getSource() {
            return this.source;
        }

        /**
         * Replaces about only in this class and returns this.
         */
        @Required
        public AskAction setAbout(A about) {
            this.about = about;
            return this;
        }

        public AskAction setSource(B source) {
            this.source = Optional.ofNullable(source);
            return this;
        }
    }


    /**
     * 用户表达了要将某个对象应用到目标对象上的愿望。
     */
    public static class ApplyAction<
        A extends IntentionEntity<?, ?>,
        B extends IntentionEntity<?, ?>
    > extends IntentionAction2<A, B> {
        /**
         * First of two required entities.
         */
        @Required
        private A object;
        /**
         * Second required entity; write emits it without a presence check.
         */
        @Required
        private B to;

        /**
         * Both entities are required at construction; only object is passed to super.
         */
        public ApplyAction(A object, B to) {
            super(object);
            this.object = object;
            this.to = to;
        }

        /**
         * Requires at least two pairs: the first fills object and the second fills to. More pairs
         * are ignored, and fewer throw NoSuchElementException.
         */
        public static ApplyAction read(
            JsonNode jsonNode, action.ActionName actionName
        ) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Iterator<Pair2<String, action.EntityName>> it = actionName.getEntities().iterator();
            Pair2<String, action.EntityName> pair = it.next();
            // Arguments are evaluated left to right, so the first argument uses the first pair
            // before the assignment inside the second argument moves pair on. Within that argument
            // readWrapName runs first, so pair.getValue() already refers to the second pair.
            return new ApplyAction<>(
                IntentUtils.readIntentionEntity(IntentUtils.readWrapName(jsonNode, pair.getKey()), pair.getValue())
                , IntentUtils.readIntentionEntity(IntentUtils.readWrapName(jsonNode, (pair = it.next()).getKey()), pair.getValue())
            );
        }

        /**
         * Writes "object" then "to", both unconditionally.
         */
        public static JsonNode write(
            ApplyAction m
        ) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode jsonNode = IntentUtils.objectMapper.createObjectNode();

            jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(m.object), "object"));
            jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(m.to), "to"));
            return jsonNode;
        }

        /**
         * Returns the plain value of to with the label "to".
         */
        @Override
        public Pair2<String, B> __2() {
            return Pair2.of("to", this.to);
        }

        @Required
        public A getObject() {
            return this.object;
        }

        @Required
        public B getTo() {
            return this.to;
        }

        @Required
        public ApplyAction setObject(A object) {
            this.object = object;
            return this;
        }

        @Required
        public ApplyAction setTo(B to) {
            this.to = to;
            return this;
        }
    }


    /**
     * 系统要回答问题。
     */
    public static class AnswerAction<
        A extends IntentionEntity<?, ?>
    > extends IntentionAction1<A> {
        /**
         * Only slot of the answer action.
         */
        @Required
        private A object;

        public AnswerAction(A object) {
            super(object);
            this.object = object;
        }

        /**
         * First pair only; an empty list throws in next().
         */
        public static AnswerAction read(
            JsonNode jsonNode, action.ActionName actionName
        ) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Pair2<String, action.EntityName> pair = actionName.getEntities().iterator().next();
            return new AnswerAction<>(
                IntentUtils.readIntentionEntity(IntentUtils.readWrapName(jsonNode, pair.getKey()), pair.getValue())
            );
        }

        public static JsonNode write(
            AnswerAction m
        ) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode jsonNode = IntentUtils.objectMapper.createObjectNode();

            jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(m.object), "object"));
            return jsonNode;
        }

        @Required
        public A getObject() {
            return this.object;
        }

        @Required
        public AnswerAction setObject(A object) {
            this.object = object;
            return this;
        }
    }


    /**
     * 表达了“提高”或“加大某个对象的量或者级别”的愿望。
     */
    public static class AdjustUpAction<
        A extends IntentionEntity<?, ?>,
        B extends IntentionEntity<?, ?>
    > extends IntentionAction2Option<A, B> {
        /**
         * Required object; source is the optional second slot.
         */
        @Required
        private A object;
        /**
         * No initializer; each constructor sets it to empty before anything else.
         */
        private Optional<B> source;

        public AdjustUpAction(A object) {
            super(object);
            this.source = Optional.empty();
            this.object = object;
        }

        public AdjustUpAction(A object, Optional<B> source) {
            super(object);
            // Replaced below by the caller's Optional, which should be non-null since write calls
            // isPresent on it.
            this.source = Optional.empty();
            this.object = object;
            this.source = source;
        }

        /**
         * Object comes from the first pair and source from the second if present.
         */
        public static AdjustUpAction read(
            JsonNode jsonNode, action.ActionName actionName
        ) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Iterator<Pair2<String, action.EntityName>> it = actionName.getEntities().iterator();
            Pair2<String, action.EntityName> pair = it.next();
            AdjustUpAction action = new AdjustUpAction<>(
                    IntentUtils.readIntentionEntity(IntentUtils.readWrapName(jsonNode, pair.getKey()), pair.getValue())
            );
            // One-pair ActionNames skip this and keep source empty.
            if (it.hasNext()) {
                pair = it.next();
                action.setSource(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(jsonNode, pair.getKey()), pair.getValue()));
            }
            return action;
        }

        /**
         * Writes "object", then "source" when present.
         */
        public static JsonNode write(
            AdjustUpAction m
        ) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode jsonNode = IntentUtils.objectMapper.createObjectNode();

            jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(m.object), "object"));
            if (m.source.isPresent()) {
                jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity((IntentionEntity) m.source.get()), "source"));
            }
            return jsonNode;
        }

        /**
         * Label "source" with the live Optional.
         */
        @Override
        public Pair2<String, Optional<B>> __2() {
            return Pair2.of("source", this.source);
        }

        @Required
        public A getObject() {
            return this.object;
        }

        public Optional<B> getSource() {
            return this.source;
        }

        @Required
        public AdjustUpAction setObject(A object) {
            this.object = object;
            return this;
        }

        public AdjustUpAction setSource(B source) {
            this.source = Optional.ofNullable(source);
            return this;
        }
    }


    /**
     * 表达了向右调整某个对象的愿望。
     */
    public static class AdjustRightAction<
        A extends IntentionEntity<?, ?>,
        B extends IntentionEntity<?, ?>
    > extends IntentionAction2Option<A, B> {
        /**
         * Same object-plus-source layout as AdjustUpAction, with the field left unset until a
         * constructor runs.
         */
        @Required
        private A object;
        private Optional<B> source;

        public AdjustRightAction(A object) {
            super(object);
            this.source = Optional.empty();
            this.object = object;
        }

        public AdjustRightAction(A object, Optional<B> source) {
            super(object);
            this.source = Optional.empty();
            this.object = object;
            this.source = source;
        }

        /**
         * Object comes from the first pair and source from the second when present.
         */
        public static AdjustRightAction read(
            JsonNode jsonNode, action.ActionName actionName
        ) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Iterator<Pair2<String, action.EntityName>> it = actionName.getEntities().iterator();
            Pair2<String, action.EntityName> pair = it.next();
            AdjustRightAction action = new AdjustRightAction<>(
                    IntentUtils.readIntentionEntity(IntentUtils.readWrapName(jsonNode, pair.getKey()), pair.getValue())
            );
            if (it.hasNext()) {
                pair = it.next();
                action.setSource(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(jsonNode, pair.getKey()), pair.getValue()));
            }
            return action;
        }

        /**
         * Writes "object", then "source" only if present.
         */
        public static JsonNode write(
            AdjustRightAction m
        ) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode jsonNode = IntentUtils.objectMapper.createObjectNode();

            jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(m.object), "object"));
            if (m.source.isPresent()) {
                jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity((IntentionEntity) m.source.get()), "source"));
            }
            return jsonNode;
        }

        @Override
        public Pair2<String, Optional<B>> __2() {
            return Pair2.of("source", this.source);
        }

        @Required
        public A getObject() {
            return this.object;
        }

        public Optional<B> getSource() {
            return this.source;
        }

        @Required
        public AdjustRightAction setObject(A object) {
            this.object = object;
            return this;
        }

        public AdjustRightAction setSource(B source) {
            this.source = Optional.ofNullable(source);
            return this;
        }
    }

  /**
   * Object-plus-source action in the compact layout shared by the Adjust classes that follow.
   */
  public static class AdjustOutwardAction<A extends IntentionEntity<?, ?>, B extends IntentionEntity<?, ?>>
      extends IntentionAction2Option<A, B> {
    @Required
    private A object;
    /**
     * Empty default; filled by read's second pair or by setSource.
     */
    private Optional<B> source = Optional.empty();

    public AdjustOutwardAction(A object) {
      super(object);
      this.object = object;
    }

    public AdjustOutwardAction(A object, Optional<B> source) {
      super(object);
      this.object = object;
      this.source = source;
    }

    /**
     * Object comes from the first pair and source from the second when present.
     */
    public static AdjustOutwardAction read(JsonNode tree, action.ActionName whole)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      // Starts null but is always assigned before use, because names.next() either returns a pair
      // or throws.
      AdjustOutwardAction action = null;
      Iterator<Pair2<String, action.EntityName>> names = whole.getEntities().iterator();
      Pair2<String, action.EntityName> first = names.next();
      action =
          new AdjustOutwardAction(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(tree, first.getKey()), first.getValue()));
      // The local named node here is an entity pair, not a JSON node; its key drives the lookup in
      // tree.
      if (names.hasNext()) {
        Pair2<String, action.EntityName> node = names.next();
        action.setSource(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(tree, node.getKey()), node.getValue()));
      }
      return action;
    }

    /**
     * Writes "object", then "source" when present.
     */
    public static JsonNode write(AdjustOutwardAction s)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      node.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(s.object), "object"));
      if (s.source.isPresent()) {
        node.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity((IntentionEntity) s.source.get()),
            "source"));
      }
      return node;
    }

    /**
     * Label "source" with the live Optional.
     */
    @Override
    public Pair2<String, Optional<B>> __2() {
      return Pair2.of("source", source);
    }

    @Required
    public A getObject() {
      return object;
    }

    public Optional<B> getSource() {
      return source;
    }

    @Required
    public AdjustOutwardAction setObject(A object) {
      this.object = object;
      return this;
    }

    public AdjustOutwardAction setSource(B source) {
      this.source = Optional.ofNullable(source);
      return this;
    }
  }

  /**
   * Single-entity adjust action; read uses the same iterator style as the two-slot Adjust classes
   * but never looks past the first pair.
   */
  public static class AdjustMinAction<A extends IntentionEntity<?, ?>>
      extends IntentionAction1<A> {
    @Required
    private A object;

    public AdjustMinAction(A object) {
      super(object);
      this.object = object;
    }

    /**
     * Only one pair is consumed; an empty list throws in next().
     */
    public static AdjustMinAction read(JsonNode tree, action.ActionName whole)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      // The null start is overwritten at once by the constructed action.
      AdjustMinAction action = null;
      Iterator<Pair2<String, action.EntityName>> names = whole.getEntities().iterator();
      Pair2<String, action.EntityName> first = names.next();
      action = new AdjustMinAction(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(tree, first.getKey()), first.getValue()));
      return action;
    }

    /**
     * One role, "object".
     */
    public static JsonNode write(AdjustMinAction s)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      node.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(s.object), "object"));
      return node;
    }

    @Required
    public A getObject() {
      return object;
    }

    @Required
    public AdjustMinAction setObject(A object) {
      this.object = object;
      return this;
    }
  }

  /**
   * Single-entity counterpart of AdjustMinAction with identical rules.
   */
  public static class AdjustMaxAction<A extends IntentionEntity<?, ?>>
      extends IntentionAction1<A> {
    @Required
    private A object;

    public AdjustMaxAction(A object) {
      super(object);
      this.object = object;
    }

    /**
     * First pair only; the null start of action is overwritten at once.
     */
    public static AdjustMaxAction read(JsonNode tree, action.ActionName whole)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      AdjustMaxAction action = null;
      Iterator<Pair2<String, action.EntityName>> names = whole.getEntities().iterator();
      Pair2<String, action.EntityName> first = names.next();
      action = new AdjustMaxAction(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(tree, first.getKey()), first.getValue()));
      return action;
    }

    public static JsonNode write(AdjustMaxAction s)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      node.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(s.object), "object"));
      return node;
    }

    @Required
    public A getObject() {
      return object;
    }

    @Required
    public AdjustMaxAction setObject(A object) {
      this.object = object;
      return this;
    }
  }

  /**
   * Object-plus-source action with the same rules as AdjustOutwardAction.
   */
  public static class AdjustLeftAction<A extends IntentionEntity<?, ?>, B extends IntentionEntity<?, ?>>
      extends IntentionAction2Option<A, B> {
    @Required
    private A object;
    private Optional<B> source = Optional.empty();

    public AdjustLeftAction(A object) {
      super(object);
      this.object = object;
    }

    public AdjustLeftAction(A object, Optional<B> source) {
      super(object);
      this.object = object;
      this.source = source;
    }

    /**
     * Object comes from the first pair and source from the second if present.
     */
    public static AdjustLeftAction read(JsonNode tree, action.ActionName whole)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      AdjustLeftAction action = null;
      Iterator<Pair2<String, action.EntityName>> names = whole.getEntities().iterator();
      Pair2<String, action.EntityName> first = names.next();
      action =
          new AdjustLeftAction(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(tree, first.getKey()), first.getValue()));
      if (names.hasNext()) {
        Pair2<String, action.EntityName> node = names.next();
        action.setSource(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(tree, node.getKey()), node.getValue()));
      }
      return action;
    }

    /**
     * Writes "object", then "source" only when present.
     */
    public static JsonNode write(AdjustLeftAction s)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      node.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(s.object), "object"));
      if (s.source.isPresent()) {
        node.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity((IntentionEntity) s.source.get()),
            "source"));
      }
      return node;
    }

    @Override
    public Pair2<String, Optional<B>> __2() {
      return Pair2.of("source", source);
    }

    @Required
    public A getObject() {
      return object;
    }

    public Optional<B> getSource() {
      return source;
    }

    @Required
    public AdjustLeftAction setObject(A object) {
      this.object = object;
      return this;
    }

    public AdjustLeftAction setSource(B source) {
      this.source = Optional.ofNullable(source);
      return this;
    }
  }

  /**
   * Object-plus-source action; read and write follow the same rules as AdjustLeftAction.
   */
  public static class AdjustInwardAction<A extends IntentionEntity<?, ?>, B extends IntentionEntity<?, ?>>
      extends IntentionAction2Option<A, B> {
    @Required
    private A object;
    private Optional<B> source = Optional.empty();

    public AdjustInwardAction(A object) {
      super(object);
      this.object = object;
    }

    public AdjustInwardAction(A object, Optional<B> source) {
      super(object);
      this.object = object;
      this.source = source;
    }

    /**
     * The second pair, when present, becomes source; a third is ignored.
     */
    public static AdjustInwardAction read(JsonNode tree, action.ActionName whole)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      AdjustInwardAction action = null;
      Iterator<Pair2<String, action.EntityName>> names = whole.getEntities().iterator();
      Pair2<String, action.EntityName> first = names.next();
      action =
          new AdjustInwardAction(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(tree, first.getKey()), first.getValue()));
      if (names.hasNext()) {
        Pair2<String, action.EntityName> node = names.next();
        action.setSource(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(tree, node.getKey()), node.getValue()));
      }
      return action;
    }

    public static JsonNode write(AdjustInwardAction s)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      node.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(s.object), "object"));
      if (s.source.isPresent()) {
        node.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity((IntentionEntity) s.source.get()),
            "source"));
      }
      return node;
    }

    @Override
    public Pair2<String, Optional<B>> __2() {
      return Pair2.of("source", source);
    }

    @Required
    public A getObject() {
      return object;
    }

    public Optional<B> getSource() {
      return source;
    }

    @Required
    public AdjustInwardAction setObject(A object) {
      this.object = object;
      return this;
    }

    public AdjustInwardAction setSource(B source) {
      this.source = Optional.ofNullable(source);
      return this;
    }
  }

  /**
   * Object-plus-source action in the shared Adjust layout.
   */
  public static class AdjustForwardAction<A extends IntentionEntity<?, ?>, B extends IntentionEntity<?, ?>>
      extends IntentionAction2Option<A, B> {
    @Required
    private A object;
    private Optional<B> source = Optional.empty();

    public AdjustForwardAction(A object) {
      super(object);
      this.object = object;
    }

    public AdjustForwardAction(A object, Optional<B> source) {
      super(object);
      this.object = object;
      this.source = source;
    }

    /**
     * Object comes from the first pair and source from the second if present.
     */
    public static AdjustForwardAction read(JsonNode tree, action.ActionName whole)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      AdjustForwardAction action = null;
      Iterator<Pair2<String, action.EntityName>> names = whole.getEntities().iterator();
      Pair2<String, action.EntityName> first = names.next();
      action =
          new AdjustForwardAction(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(tree, first.getKey()), first.getValue()));
      if (names.hasNext()) {
        Pair2<String, action.EntityName> node = names.next();
        action.setSource(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(tree, node.getKey()), node.getValue()));
      }
      return action;
    }

    public static JsonNode write(AdjustForwardAction s)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      node.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(s.object), "object"));
      if (s.source.isPresent()) {
        node.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity((IntentionEntity) s.source.get()),
            "source"));
      }
      return node;
    }

    @Override
    public Pair2<String, Optional<B>> __2() {
      return Pair2.of("source", source);
    }

    @Required
    public A getObject() {
      return object;
    }

    public Optional<B> getSource() {
      return source;
    }

    @Required
    public AdjustForwardAction setObject(A object) {
      this.object = object;
      return this;
    }

    public AdjustForwardAction setSource(B source) {
      this.source = Optional.ofNullable(source);
      return this;
    }
  }

  /**
   * Object-plus-source action; source starts empty.
   */
  public static class AdjustDownAction<A extends IntentionEntity<?, ?>, B extends IntentionEntity<?, ?>>
      extends IntentionAction2Option<A, B> {
    @Required
    private A object;
    private Optional<B> source = Optional.empty();

    public AdjustDownAction(A object) {
      super(object);
      this.object = object;
    }

    public AdjustDownAction(A object, Optional<B> source) {
      super(object);
      this.object = object;
      this.source = source;
    }

    /**
     * Reads object and an optional source by position.
     */
    public static AdjustDownAction read(JsonNode tree, action.ActionName whole)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      AdjustDownAction action = null;
      Iterator<Pair2<String, action.EntityName>> names = whole.getEntities().iterator();
      Pair2<String, action.EntityName> first = names.next();
      action = new AdjustDownAction(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(tree, first.getKey()), first.getValue()));
      if (names.hasNext()) {
        Pair2<String, action.EntityName> node = names.next();
        action.setSource(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(tree, node.getKey()), node.getValue()));
      }
      return action;
    }

    /**
     * Writes "object", then "source" when present.
     */
    public static JsonNode write(AdjustDownAction s)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      node.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(s.object), "object"));
      if (s.source.isPresent()) {
        node.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity((IntentionEntity) s.source.get()),
            "source"));
      }
      return node;
    }

    @Override
    public Pair2<String, Optional<B>> __2() {
      return Pair2.of("source", source);
    }

    @Required
    public A getObject() {
      return object;
    }

    public Optional<B> getSource() {
      return source;
    }

    @Required
    public AdjustDownAction setObject(A object) {
      this.object = object;
      return this;
    }

    public AdjustDownAction setSource(B source) {
      this.source = Optional.ofNullable(source);
      return this;
    }
  }

  /**
   * Object-plus-source action with the shared Adjust read and write rules.
   */
  public static class AdjustBackwardAction<A extends IntentionEntity<?, ?>, B extends IntentionEntity<?, ?>>
      extends IntentionAction2Option<A, B> {
    @Required
    private A object;
    private Optional<B> source = Optional.empty();

    public AdjustBackwardAction(A object) {
      super(object);
      this.object = object;
    }

    public AdjustBackwardAction(A object, Optional<B> source) {
      super(object);
      this.object = object;
      this.source = source;
    }

    /**
     * A one-pair ActionName leaves source empty.
     */
    public static AdjustBackwardAction read(JsonNode tree, action.ActionName whole)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      AdjustBackwardAction action = null;
      Iterator<Pair2<String, action.EntityName>> names = whole.getEntities().iterator();
      Pair2<String, action.EntityName> first = names.next();
      action =
          new AdjustBackwardAction(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(tree, first.getKey()), first.getValue()));
      if (names.hasNext()) {
        Pair2<String, action.EntityName> node = names.next();
        action.setSource(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(tree, node.getKey()), node.getValue()));
      }
      return action;
    }

    public static JsonNode write(AdjustBackwardAction s)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      node.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(s.object), "object"));
      if (s.source.isPresent()) {
        node.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity((IntentionEntity) s.source.get()),
            "source"));
      }
      return node;
    }

    @Override
    public Pair2<String, Optional<B>> __2() {
      return Pair2.of("source", source);
    }

    @Required
    public A getObject() {
      return object;
    }

    public Optional<B> getSource() {
      return source;
    }

    @Required
    public AdjustBackwardAction setObject(A object) {
      this.object = object;
      return this;
    }

    public AdjustBackwardAction setSource(B source) {
      this.source = Optional.ofNullable(source);
      return this;
    }
  }

  /**
   * Required object plus an optional collection slot.
   */
  public static class AddAction<A extends IntentionEntity<?, ?>, B extends IntentionEntity<?, ?>>
      extends IntentionAction2Option<A, B> {
    @Required
    private A object;
    /**
     * Empty default; filled by read's second pair or by setCollection.
     */
    private Optional<B> collection = Optional.empty();

    public AddAction(A object) {
      super(object);
      this.object = object;
    }

    public AddAction(A object, Optional<B> collection) {
      super(object);
      this.object = object;
      this.collection = collection;
    }

    /**
     * Object comes from the first pair and collection from the second if present.
     */
    public static AddAction read(JsonNode tree, action.ActionName whole)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      AddAction action = null;
      Iterator<Pair2<String, action.EntityName>> names = whole.getEntities().iterator();
      Pair2<String, action.EntityName> first = names.next();
      action = new AddAction(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(tree, first.getKey()), first.getValue()));
      // The second pair's key is used only for the JSON lookup; the value always lands in
      // collection.
      if (names.hasNext()) {
        Pair2<String, action.EntityName> node = names.next();
        action.setCollection(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(tree, node.getKey()), node.getValue()));
      }
      return action;
    }

    /**
     * Writes "object", then "collection" when present.
     */
    public static JsonNode write(AddAction s)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      node.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(s.object), "object"));
      if (s.collection.isPresent()) {
        node.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity((IntentionEntity) s.collection.get()),
            "collection"));
      }
      return node;
    }

    /**
     * Label "collection" with the live Optional.
     */
    @Override
    public Pair2<String, Optional<B>> __2() {
      return Pair2.of("collection", collection);
    }

    public Optional<B> getCollection() {
      return collection;
    }

    @Required
    public A getObject() {
      return object;
    }

    /**
     * Wraps with ofNullable, then returns this.
     */
    public AddAction setCollection(B collection) {
      this.collection = Optional.ofNullable(collection);
      return this;
    }

    @Required
    public AddAction setObject(A object) {
      this.object = object;
      return this;
    }
  }

  /**
   * Object-plus-source action with the same rules as the Adjust classes.
   */
  public static class ActivateAction<A extends IntentionEntity<?, ?>, B extends IntentionEntity<?, ?>>
      extends IntentionAction2Option<A, B> {
    @Required
    private A object;
    private Optional<B> source = Optional.empty();

    public ActivateAction(A object) {
      super(object);
      this.object = object;
    }

    public ActivateAction(A object, Optional<B> source) {
      super(object);
      this.object = object;
      this.source = source;
    }

    /**
     * Object comes from the first pair and source from the second when present; extra pairs are
     * ignored.
     */
    public static ActivateAction read(JsonNode tree, action.ActionName whole)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ActivateAction action = null;
      Iterator<Pair2<String, action.EntityName>> names = whole.getEntities().iterator();
      Pair2<String, action.EntityName> first = names.next();
      action =
          new ActivateAction(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(tree, first.getKey()), first.getValue()));
      if (names.hasNext()) {
        Pair2<String, action.EntityName> node = names.next();
        action.setSource(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(tree, node.getKey()), node.getValue()));
      }
      return action;
    }

    /**
     * Writes "object", then "source" only if present.
     */
    public static JsonNode write(ActivateAction s)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      node.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(s.object), "object"));
      if (s.source.isPresent()) {
        node.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity((IntentionEntity) s.source.get()),
            "source"));
      }
      return node;
    }

    @Override
    public Pair2<String, Optional<B>> __2() {
      return Pair2.of("source", source);
    }

    @Required
    public A getObject() {
      return object;
    }

    public Optional<B> getSource() {
      return source;
    }

    @Required
    public ActivateAction setObject(A object) {
      this.object = object;
      return this;
    }

    /**
     * Replaces source with an ofNullable wrap and returns this.
     */
    public ActivateAction setSource(B source) {
      this.source = Optional.ofNullable(source);
      return this;
    }
  }
}
