package com.xiaomi.ai.api.intent;

import app.util.Optional;
import app.util.Pair2;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.common.Required;

import java.util.Iterator;

/**
 * Holder for the intent action types. Each type pairs a static read, which builds the action from
 * JSON as described by an ActionName, with a static write, which turns the action back into JSON.
 */
public class actions {
    /**
     * Delete action with a required object and an optional second entity, the source.
     */
    public static class DeleteAction<A extends IntentionEntity<?, ?>, B extends IntentionEntity<?, ?>>
            extends IntentionAction2Option<A, B> {

        @Required
        private A object;
        private Optional<B> source = Optional.empty();

        public DeleteAction(A object) {
            // The base class gets the same object that this class keeps in its own field.
            // getObject and write read the field, and setObject replaces only the field.
            super(object);
            this.object = object;
        }

        public DeleteAction(A object, Optional<B> source) {
            super(object);
            this.object = object;
            // The Optional is stored as given. The one-argument constructor leaves source empty.
            this.source = source;
        }

        @Override
        public Pair2<String, Optional<B>> secondaryOptionEntry() {
            // The key "source" must stay equal to the name write uses for the same value.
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

        public static DeleteAction read(com.fasterxml.jackson.databind.JsonNode node, action.ActionName an)
                throws java.lang.reflect.InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            // read takes its field names from the keys of the action name's entities. write always
            // emits the literal names "object" and "source", so reading written output only finds
            // the fields when those keys match.
            Iterator<Pair2<String, action.EntityName>> iterator = an.getEntities().iterator();
            // The first listed entity always becomes the object, so the order of an.getEntities()
            // decides the roles. An action name with no entities makes next() throw
            // NoSuchElementException.
            Pair2<String, action.EntityName> e0 = iterator.next();
            DeleteAction a =
                    new DeleteAction(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, e0.getKey()), e0.getValue()));
            // A second entity is optional and, when present, becomes the source. A third or later
            // entity is never read.
            if (iterator.hasNext()) {
                Pair2<String, action.EntityName> e1 = iterator.next();
                a.setSource(
                        IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, e1.getKey()), e1.getValue()));
            }
            return a;
        }

        public static com.fasterxml.jackson.databind.JsonNode write(DeleteAction o)
                throws java.lang.reflect.InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            // The cast assumes writeWrapName returns an ObjectNode and throws ClassCastException
            // otherwise. putAll copies the wrapper's fields into one flat node, so the "object"
            // and "source" entries end up side by side rather than nested.
            node.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(o.object), "object"));
            if (o.source.isPresent()) {
                // The cast is needed because o is a raw DeleteAction, so get() yields Object. An
                // empty source adds no "source" field at all rather than a null one.
                node.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity((IntentionEntity<?, ?>) o.source.get()), "source"));
            }
            return node;
        }
    }

    /**
     * Same layout and read/write rules as DeleteAction: a required object and an optional source.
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
        public Pair2<String, Optional<B>> secondaryOptionEntry() {
            // Must match the "source" key used in write.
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

        public static DeactivateAction read(com.fasterxml.jackson.databind.JsonNode node, action.ActionName an)
                throws java.lang.reflect.InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Iterator<Pair2<String, action.EntityName>> iterator = an.getEntities().iterator();
            // The first entity is the object. An action name with no entities throws
            // NoSuchElementException here.
            Pair2<String, action.EntityName> e0 = iterator.next();
            DeactivateAction a =
                    new DeactivateAction(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, e0.getKey()), e0.getValue()));
            // A second entity, if listed, becomes the source, and any further ones are ignored.
            if (iterator.hasNext()) {
                Pair2<String, action.EntityName> e1 = iterator.next();
                a.setSource(
                        IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, e1.getKey()), e1.getValue()));
            }
            return a;
        }

        public static com.fasterxml.jackson.databind.JsonNode write(DeactivateAction o)
                throws java.lang.reflect.InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            node.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(o.object), "object"));
            // Without a source, write emits only the "object" entry.
            if (o.source.isPresent()) {
                node.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity((IntentionEntity<?, ?>) o.source.get()), "source"));
            }
            return node;
        }
    }

    /**
     * Action with a single required object and no second entity.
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

        public static CreateAction read(com.fasterxml.jackson.databind.JsonNode node, action.ActionName an)
                throws java.lang.reflect.InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            // Only the first entity is read, and further ones are ignored. An action name with no
            // entities makes next() throw NoSuchElementException.
            Pair2<String, action.EntityName> e = an.getEntities().iterator().next();
            return new CreateAction(
                    IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, e.getKey()), e.getValue()));
        }

        public static com.fasterxml.jackson.databind.JsonNode write(CreateAction o)
                throws java.lang.reflect.InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            // The output holds only the "object" entry, whatever key name the action name gave the
            // entity when read.
            node.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(o.object), "object"));
            return node;
        }
    }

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

        public static ContinuePlayAction read(com.fasterxml.jackson.databind.JsonNode node, action.ActionName an)
                throws java.lang.reflect.InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            // Same single-entity rule as CreateAction.read: the first entity is the object and an
            // empty entity list throws.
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

        public static ContinueAction read(com.fasterxml.jackson.databind.JsonNode node, action.ActionName an)
                throws java.lang.reflect.InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            // Same single-entity rule: the first entity is the object and an empty list throws
            // NoSuchElementException.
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

        public static ConnectAction read(com.fasterxml.jackson.databind.JsonNode node, action.ActionName an)
                throws java.lang.reflect.InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            // Same single-entity rule: the first entity is the object and an empty list throws
            // NoSuchElementException.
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

        public static ConfirmAction read(com.fasterxml.jackson.databind.JsonNode node, action.ActionName an)
                throws java.lang.reflect.InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            // Same single-entity rule: the first entity is the object and an empty list throws
            // NoSuchElementException.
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

        public static CompareAction read(com.fasterxml.jackson.databind.JsonNode node, action.ActionName an)
                throws java.lang.reflect.InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            // Same single-entity rule: the first entity is the object and an empty list throws
            // NoSuchElementException.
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

        public static CollectAction read(com.fasterxml.jackson.databind.JsonNode node, action.ActionName an)
                throws java.lang.reflect.InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            // Same single-entity rule: the first entity is the object and an empty list throws
            // NoSuchElementException.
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

        public static CloseAction read(com.fasterxml.jackson.databind.JsonNode node, action.ActionName an)
                throws java.lang.reflect.InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            // Same single-entity rule: the first entity is the object and an empty list throws
            // NoSuchElementException.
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

        public static CleanAction read(com.fasterxml.jackson.databind.JsonNode node, action.ActionName an)
                throws java.lang.reflect.InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            // Same single-entity rule: the first entity is the object and an empty list throws
            // NoSuchElementException.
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
     * Check action whose optional second entity is named sourceCollection rather than source.
     */
    public static class CheckAction<A extends IntentionEntity<?, ?>, B extends IntentionEntity<?, ?>>
            extends IntentionAction2Option<A, B> {

        @Required
        private A object;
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

        @Override
        public Pair2<String, Optional<B>> secondaryOptionEntry() {
            // The key "sourceCollection" must match the name write uses below.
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

        public static CheckAction read(com.fasterxml.jackson.databind.JsonNode node, action.ActionName an)
                throws java.lang.reflect.InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Iterator<Pair2<String, action.EntityName>> iterator = an.getEntities().iterator();
            // The first entity becomes the object. An empty entity list throws
            // NoSuchElementException.
            Pair2<String, action.EntityName> e0 = iterator.next();
            CheckAction a =
                    new CheckAction(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, e0.getKey()), e0.getValue()));
            // A second entity, if listed, fills sourceCollection, and any later ones are ignored.
            if (iterator.hasNext()) {
                Pair2<String, action.EntityName> e1 = iterator.next();
                a.setSourceCollection(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, e1.getKey()), e1.getValue()));
            }

            return a;
        }

        public static com.fasterxml.jackson.databind.JsonNode write(CheckAction o)
                throws java.lang.reflect.InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            node.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(o.object), "object"));
            if (o.sourceCollection.isPresent()) {
                // The cast is needed because o is raw, so get() yields Object. An absent
                // sourceCollection writes no field.
                node.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity((IntentionEntity<?, ?>) o.sourceCollection.get()), "sourceCollection"));
            }

            return node;
        }
    }

    /**
     * Unlike the optional-source actions, both the object and the "to" entity are required here.
     */
    public static class CancelSendingAction<A extends IntentionEntity<?, ?>, B extends IntentionEntity<?, ?>>
            extends IntentionAction2<A, B> {

        @Required
        private A object;
        @Required
        private B to;

        public CancelSendingAction(A object, B to) {
            super(object);
            this.object = object;
            this.to = to;
        }

        /**
         * The key "to" must match the name write uses for the same value.
         */
        @Override
        public Pair2<String, B> secondaryEntry() {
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

        @Required
        public CancelSendingAction setTo(B to) {
            this.to = to;
            return this;
        }

        public static CancelSendingAction read(com.fasterxml.jackson.databind.JsonNode node, action.ActionName an)
                throws java.lang.reflect.InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Iterator<Pair2<String, action.EntityName>> iterator = an.getEntities().iterator();
            Pair2<String, action.EntityName> e0 = iterator.next();
            // The second next() means the action name must list at least two entities. With only
            // one, read throws NoSuchElementException rather than building an action without "to".
            // Entities past the second are ignored.
            Pair2<String, action.EntityName> e1 = iterator.next();
            return new CancelSendingAction(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, e0.getKey()), e0.getValue()),
                    IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, e1.getKey()), e1.getValue()));
        }

        public static com.fasterxml.jackson.databind.JsonNode write(CancelSendingAction o)
                throws java.lang.reflect.InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            node.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(o.object), "object"));
            // "to" is always written, since this action has no optional form. The object and "to"
            // entries are merged into the same flat node.
            node.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(o.to), "to"));
            return node;
        }
    }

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

        public static CancelOpenAction read(com.fasterxml.jackson.databind.JsonNode node, action.ActionName an)
                throws java.lang.reflect.InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            // Same single-entity rule: the first entity is the object and an empty list throws
            // NoSuchElementException.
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
}
