package com.xiaomi.ai.api.intent;

import app.util.Optional;
import app.util.Pair2;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.common.Required;

import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;

/**
 * Each nested action pairs a static read, which builds it from JSON using the entity names an
 * ActionName lists, with a static write, which emits its fields under fixed keys. Every action has
 * a required object, and the two- and three-entity forms add optional ones.
 */
public class actions {
    // intention action type: 缩小最小操作
    public static class ZoomOutMinAction<A extends IntentionEntity<?, ?>> extends
            IntentionAction1<A> {
        @Required
        private A object;

        /**
         * A null object is not rejected here; whatever happens to it is left to the superclass and
         * to writeIntentionEntity during write.
         */
        public ZoomOutMinAction(A object) {
            // The entity goes both to the superclass and to this field. setObject replaces only
            // this field, so the superclass keeps the value given here.
            super(object);
            this.object = object;
        }

        public static ZoomOutMinAction read(
                JsonNode jsonNode, action.ActionName action) throws InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            // Only the first listed entity is used and any further ones are ignored. An ActionName
            // with no entities makes next() throw NoSuchElementException before the JSON is
            // touched.
            Pair2<String, action.EntityName> entity1 = action.getEntities().iterator().next();
            // The key read here is the name the ActionName declares for the entity, while write
            // always emits "object". Reading back what write produced lines up only when that
            // declared name is "object".
            return new ZoomOutMinAction<>(IntentUtils.readIntentionEntity(
                    IntentUtils.readWrapName(jsonNode, entity1.getKey()), entity1.getValue()));
        }

        public static JsonNode write(
                ZoomOutMinAction intention) throws InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            ObjectNode jsonNode =
                    IntentUtils.objectMapper.createObjectNode();
            // The cast requires writeWrapName to return an object node, or a ClassCastException is
            // thrown. putAll copies its fields into the fresh node, so the result holds exactly
            // the keys the wrapper produced.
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
            // Only this class's field changes, and the value passed to the superclass constructor
            // stays as it was. Returning this lets setters be chained.
            this.object = object;
            return this;
        }
    }

    // intention action type: 缩小操作
    public static class ZoomOutAction<A extends IntentionEntity<?, ?>> extends
            IntentionAction1<A> {
        @Required
        private A object;

        public ZoomOutAction(A object) {
            super(object);
            this.object = object;
        }

        public static ZoomOutAction read(
                JsonNode jsonNode, action.ActionName action) throws InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            // Same rule as ZoomOutMinAction.read: only the first entity counts, and an empty
            // entity list throws NoSuchElementException.
            Pair2<String, action.EntityName> entity1 = action.getEntities().iterator().next();
            return new ZoomOutAction<>(IntentUtils.readIntentionEntity(
                    IntentUtils.readWrapName(jsonNode, entity1.getKey()), entity1.getValue()));
        }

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

        @Required
        public ZoomOutAction setObject(A object) {
            this.object = object;
            return this;
        }
    }

    // intention action type: 放大最大操作
    public static class ZoomInMaxAction<A extends IntentionEntity<?, ?>> extends
            IntentionAction1<A> {
        @Required
        private A object;

        public ZoomInMaxAction(A object) {
            super(object);
            this.object = object;
        }

        public static ZoomInMaxAction read(
                JsonNode jsonNode, action.ActionName action) throws InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            // Only the first entity counts; an empty entity list throws NoSuchElementException.
            Pair2<String, action.EntityName> entity1 = action.getEntities().iterator().next();
            return new ZoomInMaxAction<>(IntentUtils.readIntentionEntity(
                    IntentUtils.readWrapName(jsonNode, entity1.getKey()), entity1.getValue()));
        }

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
        @Required
        private A object;

        public ZoomInAction(A object) {
            super(object);
            this.object = object;
        }

        public static ZoomInAction read(
                JsonNode jsonNode, action.ActionName action) throws InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            // Only the first entity counts; an empty entity list throws NoSuchElementException.
            Pair2<String, action.EntityName> entity1 = action.getEntities().iterator().next();
            return new ZoomInAction<>(IntentUtils.readIntentionEntity(
                    IntentUtils.readWrapName(jsonNode, entity1.getKey()), entity1.getValue()));
        }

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
        @Required
        private A object;

        public WatchAction(A object) {
            super(object);
            this.object = object;
        }

        public static WatchAction read(
                JsonNode jsonNode, action.ActionName action) throws InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            // Only the first entity counts; an empty entity list throws NoSuchElementException.
            Pair2<String, action.EntityName> entity1 = action.getEntities().iterator().next();
            return new WatchAction<>(IntentUtils.readIntentionEntity(
                    IntentUtils.readWrapName(jsonNode, entity1.getKey()), entity1.getValue()));
        }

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
        @Required
        private A object;

        public UpgradeAction(A object) {
            super(object);
            this.object = object;
        }

        public static UpgradeAction read(
                JsonNode jsonNode, action.ActionName action) throws InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            // Only the first entity counts; an empty entity list throws NoSuchElementException.
            Pair2<String, action.EntityName> entity1 = action.getEntities().iterator().next();
            return new UpgradeAction<>(IntentUtils.readIntentionEntity(
                    IntentUtils.readWrapName(jsonNode, entity1.getKey()), entity1.getValue()));
        }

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
        @Required
        private A object;

        public UnlockAction(A object) {
            super(object);
            this.object = object;
        }

        public static UnlockAction read(
                JsonNode jsonNode, action.ActionName action) throws InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            // Only the first entity counts; an empty entity list throws NoSuchElementException.
            Pair2<String, action.EntityName> entity1 = action.getEntities().iterator().next();
            return new UnlockAction<>(IntentUtils.readIntentionEntity(
                    IntentUtils.readWrapName(jsonNode, entity1.getKey()), entity1.getValue()));
        }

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
        @Required
        private A object;

        public UninstallAction(A object) {
            super(object);
            this.object = object;
        }

        public static UninstallAction read(
                JsonNode jsonNode, action.ActionName action) throws InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            // Only the first entity counts; an empty entity list throws NoSuchElementException.
            Pair2<String, action.EntityName> entity1 = action.getEntities().iterator().next();
            return new UninstallAction<>(IntentUtils.readIntentionEntity(
                    IntentUtils.readWrapName(jsonNode, entity1.getKey()), entity1.getValue()));
        }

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
        @Required
        private A object;
        /**
         * Starts empty, so an action built with the one-argument constructor writes no "target"
         * key.
         */
        private Optional<B> target = Optional.empty();

        public TurnUpAction(A object) {
            super(object);
            this.object = object;
        }

        public TurnUpAction(A object, Optional<B> target) {
            super(object);
            this.object = object;
            // The Optional is stored as given and must not be null, because write calls isPresent
            // on it and secondaryOptionEntry hands it out unchanged.
            this.target = target;
        }

        // the first entity is the object, an optional second one the target
        public static TurnUpAction read(
                JsonNode jsonNode, action.ActionName action) throws InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            // One iterator serves both reads, so list order in the ActionName decides which entity
            // becomes the object and which the target. The names attached to the entities play no
            // part in that choice.
            Iterator<Pair2<String, action.EntityName>> iterator =
                    action.getEntities().iterator();
            Pair2<String, action.EntityName> entity1 = iterator.next();
            TurnUpAction intention = new TurnUpAction<>(IntentUtils.readIntentionEntity(
                    IntentUtils.readWrapName(jsonNode, entity1.getKey()), entity1.getValue()));
            // With a single entity the target stays empty; a third or later entity is ignored.
            if (iterator.hasNext()) {
                Pair2<String, action.EntityName> entity2 = iterator.next();
                intention.setTarget(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(
                        jsonNode, entity2.getKey()), entity2.getValue()));
            }
            return intention;
        }

        public static JsonNode write(
                TurnUpAction intention) throws InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            ObjectNode jsonNode =
                    IntentUtils.objectMapper.createObjectNode();
            jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(
                    IntentUtils.writeIntentionEntity(intention.object), "object"));
            // An empty target leaves the "target" key out entirely rather than writing a null.
            if (intention.target.isPresent()) {
                // The parameter is a raw TurnUpAction, so target.get() is typed Object. The cast
                // to IntentionEntity is what lets it be passed to writeIntentionEntity.
                jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(
                        IntentUtils.writeIntentionEntity((IntentionEntity) intention.target.get()), "target"));
            }
            return jsonNode;
        }

        @Override
        public Pair2<String, Optional<B>> secondaryOptionEntry() {
            // The name paired here is the same key write uses for this value, so both views of the
            // optional entity agree.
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

        public TurnUpAction setTarget(B target) {
            // ofNullable turns a null argument into empty, which clears the target and drops its
            // key from write's output.
            this.target = Optional.ofNullable(target);
            return this;
        }
    }

    // intention action type: 开
    public static class TurnOnAction<A extends IntentionEntity<?, ?>, B extends IntentionEntity<?, ?>>
            extends IntentionAction2Option<A, B> {
        @Required
        private A object;
        /**
         * Starts empty, so the one-argument constructor yields an action whose output has no
         * "source" key.
         */
        private Optional<B> source = Optional.empty();

        public TurnOnAction(A object) {
            super(object);
            this.object = object;
        }

        public TurnOnAction(A object, Optional<B> source) {
            super(object);
            this.object = object;
            // Must not be a null Optional, because write calls isPresent on it.
            this.source = source;
        }

        // the first entity is the object, an optional second one the source
        public static TurnOnAction read(
                JsonNode jsonNode, action.ActionName action) throws InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            Iterator<Pair2<String, action.EntityName>> iterator =
                    action.getEntities().iterator();
            Pair2<String, action.EntityName> entity1 = iterator.next();
            TurnOnAction intention = new TurnOnAction<>(IntentUtils.readIntentionEntity(
                    IntentUtils.readWrapName(jsonNode, entity1.getKey()), entity1.getValue()));
            // Any second entity is taken as the source whatever its name; entities past the second
            // are ignored.
            if (iterator.hasNext()) {
                Pair2<String, action.EntityName> entity2 = iterator.next();
                intention.setSource(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(
                        jsonNode, entity2.getKey()), entity2.getValue()));
            }
            return intention;
        }

        public static JsonNode write(
                TurnOnAction intention) throws InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            ObjectNode jsonNode =
                    IntentUtils.objectMapper.createObjectNode();
            jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(
                    IntentUtils.writeIntentionEntity(intention.object), "object"));
            if (intention.source.isPresent()) {
                // The cast is needed because the raw parameter type makes source.get() an Object.
                jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(
                        IntentUtils.writeIntentionEntity((IntentionEntity) intention.source.get()), "source"));
            }
            return jsonNode;
        }

        @Override
        public Pair2<String, Optional<B>> secondaryOptionEntry() {
            // The key matches the one write emits for the source.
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

        public TurnOnAction setSource(B source) {
            // A null argument clears the source instead of storing null.
            this.source = Optional.ofNullable(source);
            return this;
        }
    }

    // intention action type: 关
    public static class TurnOffAction<A extends IntentionEntity<?, ?>, B extends IntentionEntity<?, ?>>
            extends IntentionAction2Option<A, B> {
        @Required
        private A object;
        /**
         * Starts empty, so output omits "source" unless one is set.
         */
        private Optional<B> source = Optional.empty();

        public TurnOffAction(A object) {
            super(object);
            this.object = object;
        }

        public TurnOffAction(A object, Optional<B> source) {
            super(object);
            this.object = object;
            // Must not be a null Optional, because write calls isPresent on it.
            this.source = source;
        }

        // the first entity is the object, an optional second one the source
        public static TurnOffAction read(
                JsonNode jsonNode, action.ActionName action) throws InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            Iterator<Pair2<String, action.EntityName>> iterator =
                    action.getEntities().iterator();
            Pair2<String, action.EntityName> entity1 = iterator.next();
            TurnOffAction intention = new TurnOffAction<>(IntentUtils.readIntentionEntity(
                    IntentUtils.readWrapName(jsonNode, entity1.getKey()), entity1.getValue()));
            // Any second entity becomes the source; entities past the second are ignored.
            if (iterator.hasNext()) {
                Pair2<String, action.EntityName> entity2 = iterator.next();
                intention.setSource(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(
                        jsonNode, entity2.getKey()), entity2.getValue()));
            }
            return intention;
        }

        public static JsonNode write(
                TurnOffAction intention) throws InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            ObjectNode jsonNode =
                    IntentUtils.objectMapper.createObjectNode();
            jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(
                    IntentUtils.writeIntentionEntity(intention.object), "object"));
            if (intention.source.isPresent()) {
                // The cast is needed because the raw parameter type makes source.get() an Object.
                jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(
                        IntentUtils.writeIntentionEntity((IntentionEntity) intention.source.get()), "source"));
            }
            return jsonNode;
        }

        @Override
        public Pair2<String, Optional<B>> secondaryOptionEntry() {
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
            // A null argument clears the source instead of storing null.
            this.source = Optional.ofNullable(source);
            return this;
        }
    }

    // intention action type: 调低
    public static class TurnDownAction<A extends IntentionEntity<?, ?>, B extends IntentionEntity<?, ?>>
            extends IntentionAction2Option<A, B> {
        @Required
        private A object;
        /**
         * Starts empty, so output omits "target" unless one is set.
         */
        private Optional<B> target = Optional.empty();

        public TurnDownAction(A object) {
            super(object);
            this.object = object;
        }

        public TurnDownAction(A object, Optional<B> target) {
            super(object);
            this.object = object;
            // Must not be a null Optional, because write calls isPresent on it.
            this.target = target;
        }

        // the first entity is the object, an optional second one the target
        public static TurnDownAction read(
                JsonNode jsonNode, action.ActionName action) throws InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            Iterator<Pair2<String, action.EntityName>> iterator =
                    action.getEntities().iterator();
            Pair2<String, action.EntityName> entity1 = iterator.next();
            TurnDownAction intention = new TurnDownAction<>(IntentUtils.readIntentionEntity(
                    IntentUtils.readWrapName(jsonNode, entity1.getKey()), entity1.getValue()));
            // Any second entity becomes the target; entities past the second are ignored.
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
            if (intention.target.isPresent()) {
                // The cast is needed because the raw parameter type makes target.get() an Object.
                jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(
                        IntentUtils.writeIntentionEntity((IntentionEntity) intention.target.get()), "target"));
            }
            return jsonNode;
        }

        @Override
        public Pair2<String, Optional<B>> secondaryOptionEntry() {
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
            // A null argument clears the target instead of storing null.
            this.target = Optional.ofNullable(target);
            return this;
        }
    }

    // intention action type: 转移
    public static class TransferAction<A extends IntentionEntity<?, ?>, B extends IntentionEntity<?, ?>, C extends IntentionEntity<?, ?>>
            extends IntentionAction3Option<A, B, C> {
        @Required
        private A object;
        /**
         * Both optional entities start empty, so an action with only an object writes just the
         * "object" key.
         */
        private Optional<B> to = Optional.empty();
        private Optional<C> from = Optional.empty();

        public TransferAction(A object) {
            super(object);
            this.object = object;
        }

        public TransferAction(A object, Optional<B> to, Optional<C> from) {
            super(object);
            this.object = object;
            this.to = to;
            // Neither Optional may be null, because write calls isPresent on each.
            this.from = from;
        }

        // entities come in the order object, to, from; the last two are optional
        public static TransferAction read(
                JsonNode jsonNode, action.ActionName action) throws InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            Iterator<Pair2<String, action.EntityName>> iterator =
                    action.getEntities().iterator();
            Pair2<String, action.EntityName> entity1 = iterator.next();
            TransferAction intention =
                    new TransferAction<>(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(
                            jsonNode, entity1.getKey()), entity1.getValue()));
            // Position, not name, decides the field: the second entity always fills to. An
            // ActionName listing an object and a from-entity alone would therefore put that entity
            // into to.
            if (iterator.hasNext()) {
                Pair2<String, action.EntityName> entity2 = iterator.next();
                intention.setTo(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(
                        jsonNode, entity2.getKey()), entity2.getValue()));
            }
            // This check sees the third entity only because the previous block already consumed
            // the second. Anything after the third is ignored.
            if (iterator.hasNext()) {
                Pair2<String, action.EntityName> entity3 = iterator.next();
                intention.setFrom(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(
                        jsonNode, entity3.getKey()), entity3.getValue()));
            }
            return intention;
        }

        public static JsonNode write(
                TransferAction intention) throws InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            ObjectNode jsonNode =
                    IntentUtils.objectMapper.createObjectNode();
            jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(
                    IntentUtils.writeIntentionEntity(intention.object), "object"));
            // Keys are added in the order object, to, from, each optional one only when present.
            // For example, an action with an object and a from but no to writes the keys "object"
            // and "from".
            if (intention.to.isPresent()) {
                // The cast is needed because the raw parameter type makes to.get() and from.get()
                // plain Objects.
                jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(
                        IntentUtils.writeIntentionEntity((IntentionEntity) intention.to.get()), "to"));
            }
            if (intention.from.isPresent()) {
                jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(
                        IntentUtils.writeIntentionEntity((IntentionEntity) intention.from.get()), "from"));
            }
            return jsonNode;
        }

        @Override
        public Pair2<String, Optional<B>> secondaryOptionEntry() {
            // The secondary slot is "to" and the tertiary slot "from", matching the order in which
            // read assigns the second and third entities.
            return Pair2.of("to", to);
        }

        @Override
        public Pair2<String, Optional<C>> tertiaryOptionEntry() {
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

        public TransferAction setFrom(C from) {
            // A null argument clears the field, and write then omits its key.
            this.from = Optional.ofNullable(from);
            return this;
        }

        @Required
        public TransferAction setObject(A object) {
            this.object = object;
            return this;
        }

        public TransferAction setTo(B to) {
            // A null argument clears the field, and write then omits its key.
            this.to = Optional.ofNullable(to);
            return this;
        }
    }
}
