package com.xiaomi.ai.api.intent;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.common.Required;

import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;

import app.util.Optional;
import app.util.Pair2;

public class actions {
    /**
     * Action with a required object entity and an optional when entity, read from and written to
     * JSON keyed by entity name.
     */
    public static class RebootAction<A extends IntentionEntity<?, ?>, B extends IntentionEntity<?, ?>>
            extends IntentionAction2Option<A, B> {

        public static RebootAction read(final JsonNode json, final action.ActionName name)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            // Entities are taken in the order the ActionName declares them: the first becomes the
            // required object and the second, if any, becomes when. Further entities are ignored,
            // and an empty list makes i.next() throw NoSuchElementException.
            final Iterator<Pair2<String, action.EntityName>> i = name.getEntities().iterator();
            Pair2<String, action.EntityName> p = i.next();
            final RebootAction<IntentionEntity<?, ?>, IntentionEntity<?, ?>> rebootAction =
                    new RebootAction<>(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(json, p.getKey()), p.getValue()));
            if (i.hasNext()) {
                p = i.next();
                // Skipped when only one entity is declared, so when keeps its Optional.empty()
                // default.
                rebootAction.setWhen(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(json, p.getKey()), p.getValue()));
            }
            return rebootAction;
        }

        /**
         * Produces one flat JSON object holding "object" and, only when present, "when".
         */
        public static JsonNode write(final RebootAction action)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final ObjectNode jsonNode = IntentUtils.objectMapper.createObjectNode();
            // The cast requires writeWrapName to return an ObjectNode; its fields are merged into
            // the result, not nested. The key here is fixed, while read looks entities up by the
            // keys from the ActionName, so the two agree only while those keys match these names.
            jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(action.object), "object"));
            // An absent when writes no "when" key at all rather than a null value.
            if (action.when.isPresent()) {
                jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(
                        IntentUtils.writeIntentionEntity((IntentionEntity) action.when.get()), "when"));
            }
            return jsonNode;
        }

        @Required
        private A object;
        /**
         * Starts empty so that write and secondaryOptionEntry see an empty optional, never null,
         * after the one-argument constructor.
         */
        private Optional<B> when = Optional.empty();

        public RebootAction(final A object) {
            super(object);
            this.object = object;
        }

        /**
         * when is stored as given; pass Optional.empty() rather than null for no value, since
         * write calls isPresent on it.
         */
        public RebootAction(final A object, final Optional<B> when) {
            super(object);
            this.object = object;
            this.when = when;
        }

        @Override
        public Pair2<String, Optional<B>> secondaryOptionEntry() {
            // Reports the optional entity under the same "when" key that write uses.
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

        public RebootAction setWhen(final B when) {
            // A null argument leaves an empty optional instead of storing null.
            this.when = Optional.ofNullable(when);
            return this;
        }
    }

    /**
     * Single-entity action whose entity is written under "object".
     */
    public static class ReadAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

        public static ReadAction read(final JsonNode json, final action.ActionName name)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            // Only the first declared entity is read; an empty entity list throws
            // NoSuchElementException.
            final Pair2<String, action.EntityName> p = name.getEntities().iterator().next();
            return new ReadAction<>(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(json, p.getKey()), p.getValue()));
        }

        public static JsonNode write(final ReadAction action)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final ObjectNode jsonNode = IntentUtils.objectMapper.createObjectNode();
            jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(action.object), "object"));
            return jsonNode;
        }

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
     * Single-entity action written under "object"; read uses only the first declared entity.
     */
    public static class ReInputAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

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
     * Single-entity action written under "object"; read uses only the first declared entity.
     */
    public static class ProjectAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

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
     * Single-entity action written under "object"; read uses only the first declared entity.
     */
    public static class PostAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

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
     * Single-entity action written under "object"; read uses only the first declared entity.
     */
    public static class PlayAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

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
     * Single-entity action written under "object"; read uses only the first declared entity.
     */
    public static class PinAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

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
     * primaryEntry.
     */
    public static class PayAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

        public static PayAction read(final JsonNode json, final action.ActionName name)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final Pair2<String, action.EntityName> p = name.getEntities().iterator().next();
            return new PayAction<>(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(json, p.getKey()), p.getValue()));
        }

        public static JsonNode write(final PayAction action)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final ObjectNode jsonNode = IntentUtils.objectMapper.createObjectNode();
            // Written under "to"; read still takes the key of the first declared entity, so that
            // key has to be "to" for a round trip.
            jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(action.to), "to"));
            return jsonNode;
        }

        @Required
        private A to;

        public PayAction(final A to) {
            super(to);
            this.to = to;
        }

        /**
         * Overridden so the primary entity is reported under "to", matching the key write uses.
         */
        @Override
        public Pair2<String, A> primaryEntry() {
            return Pair2.of("to", to);
        }

        @Required
        public A getTo() {
            return this.to;
        }

        @Required
        public PayAction setTo(final A to) {
            this.to = to;
            return this;
        }
    }

    /**
     * Single-entity action written under "object"; read uses only the first declared entity.
     */
    public static class PauseAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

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
     * Action with a required content entity and an optional from entity; its keys are "content"
     * and "from" instead of "object" and "when".
     */
    public static class OrderAction<A extends IntentionEntity<?, ?>, B extends IntentionEntity<?, ?>>
            extends IntentionAction2Option<A, B> {

        public static OrderAction read(final JsonNode json, final action.ActionName name)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final Iterator<Pair2<String, action.EntityName>> i = name.getEntities().iterator();
            // The first declared entity becomes content and the second, if any, becomes from. Any
            // others are ignored, and an empty list throws NoSuchElementException.
            Pair2<String, action.EntityName> p = i.next();
            final OrderAction<IntentionEntity<?, ?>, IntentionEntity<?, ?>> orderAction =
                    new OrderAction<>(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(json, p.getKey()), p.getValue()));
            if (i.hasNext()) {
                p = i.next();
                // Left unset when only one entity is declared, keeping from empty.
                orderAction.setFrom(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(json, p.getKey()), p.getValue()));
            }
            return orderAction;
        }

        public static JsonNode write(final OrderAction action)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final ObjectNode jsonNode = IntentUtils.objectMapper.createObjectNode();
            // Fixed key "content"; it must match the first entity key in the ActionName for read
            // to find it again.
            jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(action.content), "content"));
            // An absent from writes no "from" key.
            if (action.from.isPresent()) {
                jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(
                        IntentUtils.writeIntentionEntity((IntentionEntity) action.from.get()), "from"));
            }
            return jsonNode;
        }

        @Required
        private A content;
        /**
         * Starts empty so the one-argument constructor never leaves a null optional.
         */
        private Optional<B> from = Optional.empty();

        public OrderAction(final A content) {
            super(content);
            this.content = content;
        }

        /**
         * from is stored as given; pass Optional.empty() rather than null, since write calls
         * isPresent on it.
         */
        public OrderAction(final A content, final Optional<B> from) {
            super(content);
            this.content = content;
            this.from = from;
        }

        /**
         * Overridden so the primary entity is reported under "content", the key write uses.
         */
        @Override
        public Pair2<String, A> primaryEntry() {
            return Pair2.of("content", content);
        }

        @Override
        public Pair2<String, Optional<B>> secondaryOptionEntry() {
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

        public OrderAction setFrom(final B from) {
            // A null argument leaves an empty optional instead of storing null.
            this.from = Optional.ofNullable(from);
            return this;
        }
    }

    /**
     * Single-entity action written under "object"; read uses only the first declared entity.
     */
    public static class OptimizeAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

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
     * Single-entity action written under "object"; read uses only the first declared entity.
     */
    public static class OpenAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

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
     * Action with a required object entity and an optional source entity.
     */
    public static class ModifyAction<A extends IntentionEntity<?, ?>, B extends IntentionEntity<?, ?>>
            extends IntentionAction2Option<A, B> {

        public static ModifyAction read(final JsonNode json, final action.ActionName name)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final Iterator<Pair2<String, action.EntityName>> i = name.getEntities().iterator();
            // The first declared entity becomes object and the second, if any, becomes source. Any
            // others are ignored, and an empty list throws NoSuchElementException.
            Pair2<String, action.EntityName> p = i.next();
            final ModifyAction<IntentionEntity<?, ?>, IntentionEntity<?, ?>> modifyAction =
                    new ModifyAction<>(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(json, p.getKey()), p.getValue()));
            if (i.hasNext()) {
                p = i.next();
                // Left unset when only one entity is declared, keeping source empty.
                modifyAction.setSource(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(json, p.getKey()), p.getValue()));
            }
            return modifyAction;
        }

        public static JsonNode write(final ModifyAction action)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final ObjectNode jsonNode = IntentUtils.objectMapper.createObjectNode();
            jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(action.object), "object"));
            // An absent source writes no "source" key.
            if (action.source.isPresent()) {
                jsonNode.putAll((ObjectNode) IntentUtils.writeWrapName(
                        IntentUtils.writeIntentionEntity((IntentionEntity) action.source.get()), "source"));
            }
            return jsonNode;
        }

        @Required
        private A object;
        /**
         * Starts empty so the one-argument constructor never leaves a null optional.
         */
        private Optional<B> source = Optional.empty();

        public ModifyAction(final A object) {
            super(object);
            this.object = object;
        }

        /**
         * source is stored as given; pass Optional.empty() rather than null, since write calls
         * isPresent on it.
         */
        public ModifyAction(final A object, final Optional<B> source) {
            super(object);
            this.object = object;
            this.source = source;
        }

        @Override
        public Pair2<String, Optional<B>> secondaryOptionEntry() {
            // Reports the optional entity under the same "source" key that write uses.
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
            // A null argument leaves an empty optional instead of storing null.
            this.source = Optional.ofNullable(source);
            return this;
        }
    }

    /**
     * Single-entity action written under "object"; read uses only the first declared entity.
     */
    public static class MeasureAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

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
     * Single-entity action written under "object"; read uses only the first declared entity.
     */
    public static class LoginAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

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

}
