package com.xiaomi.ai.api.intent;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.common.Required;

import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;

import app.util.Optional;
import app.util.Pair2;

/**
 * Holds the intent action types. Each one pairs a static read and write with entities matched to
 * fields by position, so the first entity always fills the required field.
 */
public class actions {

    /**
     * 用户表达了想要取消对某个对象的删除操作(取消删除)。
     */
    public static class CancelDeleteAction<
        A extends IntentionEntity<?, ?>,
        B extends IntentionEntity<?, ?>
    > extends IntentionAction2Option<A, B> {
        @Required
        private A object;
        private Optional<B> source;

        public CancelDeleteAction(A object) {
            super(object);
            this.source = Optional.empty();
            this.object = object;
        }

        public CancelDeleteAction(A object, Optional<B> source) {
            super(object);
            this.source = Optional.empty();
            this.object = object;
            // The argument replaces the empty default, so it must not be null, because write calls
            // isPresent on it directly.
            this.source = source;
        }

        /**
         * Builds the action from jsonNode using the field names and entity types listed in
         * actionName. The checked reflection exceptions from readIntentionEntity pass through
         * unchanged.
         */
        public static CancelDeleteAction read(
            JsonNode jsonNode, action.ActionName actionName
        ) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            // The first entity fills object and an optional second fills source; any more are
            // ignored. An empty entity list makes it.next() throw NoSuchElementException.
            Iterator<Pair2<String, action.EntityName>> it = actionName.getEntities().iterator();
            Pair2<String, action.EntityName> pair = it.next();
            CancelDeleteAction action = new CancelDeleteAction<>(
                    IntentUtils.readIntentionEntity(IntentUtils.readWrapName(jsonNode, pair.getKey()), pair.getValue())
            );
            // Only a second entity sets source. Otherwise it keeps the empty value set by the
            // constructor.
            if (it.hasNext()) {
                pair = it.next();
                action.setSource(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(jsonNode, pair.getKey()), pair.getValue()));
            }
            return action;
        }

        /**
         * Merges each field's wrapped node into one object. putAll lets a later key overwrite an
         * earlier one with the same name.
         */
        public static JsonNode write(
            CancelDeleteAction m
        ) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode jsonNode = IntentUtils.objectMapper.createObjectNode();

            // The key written here is always "object", but read finds fields by the keys the
            // ActionName supplies, so a round trip needs those keys to match. writeWrapName must
            // return an ObjectNode or the cast throws ClassCastException.
            jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(m.object), "object"));
            // An empty source writes no "source" key at all. No null placeholder is emitted.
            if (m.source.isPresent()) {
                // m is a raw type, so source.get() returns Object and needs this cast. The object
                // field erases to its bound IntentionEntity and needs none.
                jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity((IntentionEntity) m.source.get()), "source"));
            }
            return jsonNode;
        }

        /**
         * Reports the optional slot under "source", the same name write uses.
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
            // ofNullable turns a null argument into an empty source, so passing null clears it.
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
        @Required
        private A object;

        public CancelCreateAction(A object) {
            super(object);
            this.object = object;
        }

        public static CancelCreateAction read(
            JsonNode jsonNode, action.ActionName actionName
        ) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            // Only the first entity is read and any others are ignored. An empty list makes next()
            // throw NoSuchElementException.
            Pair2<String, action.EntityName> pair = actionName.getEntities().iterator().next();
            return new CancelCreateAction<>(
                IntentUtils.readIntentionEntity(IntentUtils.readWrapName(jsonNode, pair.getKey()), pair.getValue())
            );
        }

        public static JsonNode write(
            CancelCreateAction m
        ) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode jsonNode = IntentUtils.objectMapper.createObjectNode();

            // Always written under the fixed key "object", whatever key read was given.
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
        @Required
        private A object;

        public CancelCollectAction(A object) {
            super(object);
            this.object = object;
        }

        public static CancelCollectAction read(
            JsonNode jsonNode, action.ActionName actionName
        ) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            // Same rule as CancelCreateAction.read: the first entity only, and an empty list
            // throws NoSuchElementException.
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
        @Required
        private A object;

        public CancelCloseAction(A object) {
            super(object);
            this.object = object;
        }

        public static CancelCloseAction read(
            JsonNode jsonNode, action.ActionName actionName
        ) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            // Same rule: the first entity only, and an empty list throws NoSuchElementException.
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
        @Required
        private A object;

        public CancelAction(A object) {
            super(object);
            this.object = object;
        }

        public static CancelAction read(
            JsonNode jsonNode, action.ActionName actionName
        ) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            // Same rule: the first entity only, and an empty list throws NoSuchElementException.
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
        @Required
        private A object;
        private Optional<B> when;

        public BootAction(A object) {
            super(object);
            this.when = Optional.empty();
            this.object = object;
        }

        public BootAction(A object, Optional<B> when) {
            super(object);
            this.when = Optional.empty();
            this.object = object;
            // when replaces the empty default and must not be null, because write calls isPresent
            // on it.
            this.when = when;
        }

        public static BootAction read(
            JsonNode jsonNode, action.ActionName actionName
        ) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            // The first entity fills object and an optional second fills when. Further entities
            // are ignored.
            Iterator<Pair2<String, action.EntityName>> it = actionName.getEntities().iterator();
            Pair2<String, action.EntityName> pair = it.next();
            BootAction action = new BootAction<>(
                    IntentUtils.readIntentionEntity(IntentUtils.readWrapName(jsonNode, pair.getKey()), pair.getValue())
            );
            // Without a second entity, when stays empty.
            if (it.hasNext()) {
                pair = it.next();
                action.setWhen(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(jsonNode, pair.getKey()), pair.getValue()));
            }
            return action;
        }

        public static JsonNode write(
            BootAction m
        ) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode jsonNode = IntentUtils.objectMapper.createObjectNode();

            jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(m.object), "object"));
            // An empty when writes no "when" key.
            if (m.when.isPresent()) {
                // This cast is needed because the raw BootAction makes get() return Object.
                jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity((IntentionEntity) m.when.get()), "when"));
            }
            return jsonNode;
        }

        /**
         * Reports the optional slot as "when", the key write uses.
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

        /**
         * A null argument leaves when empty.
         */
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
        @Required
        private A object;

        public BlockAction(A object) {
            super(object);
            this.object = object;
        }

        public static BlockAction read(
            JsonNode jsonNode, action.ActionName actionName
        ) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            // Only the first entity is read. An empty list makes next() throw
            // NoSuchElementException.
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
        @Required
        private A about;
        private Optional<B> source;

        public AskAction(A about) {
            super(about);
            this.source = Optional.empty();
            this.about = about;
        }

        public AskAction(A about, Optional<B> source) {
            super(about);
            this.source = Optional.empty();
            this.about = about;
            // source must not be null, because write calls isPresent on it.
            this.source = source;
        }

        public static AskAction read(
            JsonNode jsonNode, action.ActionName actionName
        ) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            // The first entity fills about and an optional second fills source. Further entities
            // are ignored.
            Iterator<Pair2<String, action.EntityName>> it = actionName.getEntities().iterator();
            Pair2<String, action.EntityName> pair = it.next();
            AskAction action = new AskAction<>(
                    IntentUtils.readIntentionEntity(IntentUtils.readWrapName(jsonNode, pair.getKey()), pair.getValue())
            );
            if (it.hasNext()) {
                pair = it.next();
                action.setSource(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(jsonNode, pair.getKey()), pair.getValue()));
            }
            return action;
        }

        public static JsonNode write(
            AskAction m
        ) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode jsonNode = IntentUtils.objectMapper.createObjectNode();

            // The required field is written under "about", not "object".
            jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(m.about), "about"));
            if (m.source.isPresent()) {
                jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity((IntentionEntity) m.source.get()), "source"));
            }
            return jsonNode;
        }

        /**
         * Overridden so the required slot reports "about", the key write uses for this action.
         */
        @Override
        public Pair2<String, A> __1() {
            return Pair2.of("about", this.about);
        }

        @Override
        public Pair2<String, Optional<B>> __2() {
            // Reports the optional slot as "source", matching write.
            return Pair2.of("source", this.source);
        }

        @Required
        public A getAbout() {
            return this.about;
        }

        public Optional<B> getSource() {
            return this.source;
        }

        @Required
        public AskAction setAbout(A about) {
            this.about = about;
            return this;
        }

        /**
         * A null argument leaves source empty.
         */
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
        @Required
        private A object;
        @Required
        private B to;

        /**
         * Both fields are required and have no default. Read always supplies both or throws.
         */
        public ApplyAction(A object, B to) {
            super(object);
            this.object = object;
            this.to = to;
        }

        public static ApplyAction read(
            JsonNode jsonNode, action.ActionName actionName
        ) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            // The first entity fills object and the second fills to. Each pair's key names the
            // wrapped JSON field to read, and its value picks the entity type.
            Iterator<Pair2<String, action.EntityName>> it = actionName.getEntities().iterator();
            Pair2<String, action.EntityName> pair = it.next();
            // Java evaluates arguments left to right, so the first argument reads with the first
            // pair before the inline assignment moves pair to the second. With fewer than two
            // entities the second it.next() throws NoSuchElementException; entities past the
            // second are ignored.
            return new ApplyAction<>(
                IntentUtils.readIntentionEntity(IntentUtils.readWrapName(jsonNode, pair.getKey()), pair.getValue())
                , IntentUtils.readIntentionEntity(IntentUtils.readWrapName(jsonNode, (pair = it.next()).getKey()), pair.getValue())
            );
        }

        public static JsonNode write(
            ApplyAction m
        ) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode jsonNode = IntentUtils.objectMapper.createObjectNode();

            jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(m.object), "object"));
            // Both keys are always written, because to is required and is never wrapped in
            // Optional.
            jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(m.to), "to"));
            return jsonNode;
        }

        /**
         * Reports the second slot as "to", matching write. Unlike the Option variants, its value
         * is not wrapped in Optional.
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

        /**
         * Plain assignment, so null is stored as given. This differs from the optional setters.
         */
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
        @Required
        private A object;

        public AnswerAction(A object) {
            super(object);
            this.object = object;
        }

        public static AnswerAction read(
            JsonNode jsonNode, action.ActionName actionName
        ) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            // Only the first entity is read. An empty list makes next() throw
            // NoSuchElementException.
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
        @Required
        private A object;
        private Optional<B> source;

        public AdjustUpAction(A object) {
            super(object);
            this.source = Optional.empty();
            this.object = object;
        }

        public AdjustUpAction(A object, Optional<B> source) {
            super(object);
            this.source = Optional.empty();
            this.object = object;
            // source must not be null, because write calls isPresent on it.
            this.source = source;
        }

        public static AdjustUpAction read(
            JsonNode jsonNode, action.ActionName actionName
        ) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            // The first entity fills object and an optional second fills source. Further entities
            // are ignored.
            Iterator<Pair2<String, action.EntityName>> it = actionName.getEntities().iterator();
            Pair2<String, action.EntityName> pair = it.next();
            AdjustUpAction action = new AdjustUpAction<>(
                    IntentUtils.readIntentionEntity(IntentUtils.readWrapName(jsonNode, pair.getKey()), pair.getValue())
            );
            if (it.hasNext()) {
                pair = it.next();
                action.setSource(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(jsonNode, pair.getKey()), pair.getValue()));
            }
            return action;
        }

        public static JsonNode write(
            AdjustUpAction m
        ) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode jsonNode = IntentUtils.objectMapper.createObjectNode();

            jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(m.object), "object"));
            // An empty source writes no "source" key.
            if (m.source.isPresent()) {
                jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity((IntentionEntity) m.source.get()), "source"));
            }
            return jsonNode;
        }

        /**
         * Reports the optional slot as "source", matching write.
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

        /**
         * A null argument leaves source empty.
         */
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
            // source must not be null, because write calls isPresent on it.
            this.source = source;
        }

        public static AdjustRightAction read(
            JsonNode jsonNode, action.ActionName actionName
        ) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            // The first entity fills object and an optional second fills source. Further entities
            // are ignored.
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

        public static JsonNode write(
            AdjustRightAction m
        ) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode jsonNode = IntentUtils.objectMapper.createObjectNode();

            jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(m.object), "object"));
            // An empty source writes no "source" key.
            if (m.source.isPresent()) {
                jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity((IntentionEntity) m.source.get()), "source"));
            }
            return jsonNode;
        }

        /**
         * Reports the optional slot as "source", matching write.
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
        public AdjustRightAction setObject(A object) {
            this.object = object;
            return this;
        }

        /**
         * A null argument leaves source empty.
         */
        public AdjustRightAction setSource(B source) {
            this.source = Optional.ofNullable(source);
            return this;
        }
    }

}
