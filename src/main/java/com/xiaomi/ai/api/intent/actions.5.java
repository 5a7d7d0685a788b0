package com.xiaomi.ai.api.intent;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.common.Required;

import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;

import app.util.Optional;
import app.util.Pair2;

/**
 * Holds one nested class per action kind. Each class pairs a static read, which builds the action
 * from a JsonNode using the entity list of an action.ActionName, with a static write that turns it
 * back into a JsonNode.
 */
public class actions {

    /**
     * A single-entity action written as one "object" field. The entity is kept both here and in
     * the superclass.
     */
    public static class LockAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

        @Required
        private A object;

        public LockAction(A object) {
            super(object);
            this.object = object;
        }

        public static LockAction read(JsonNode node, action.ActionName name)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            // Only the first entity pair is used, and any later pairs are ignored. An empty entity
            // list makes next() throw NoSuchElementException. The JSON key comes from the pair,
            // not from the literal "object" that write uses, so written output reads back only
            // when that first key is "object".
            Pair2<String, action.EntityName> pair = name.getEntities().iterator().next();
            return new LockAction(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, pair.getKey()), pair.getValue()));
        }

        public static JsonNode write(LockAction action)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode root = IntentUtils.objectMapper.createObjectNode();
            // The cast needs writeWrapName to return an ObjectNode, or a ClassCastException
            // follows. putAll copies the wrapped fields into root, so root ends up holding the
            // single "object" field.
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
            // Only this class's field changes here. The value handed to super in the constructor
            // is not updated.
            this.object = _object;
            return this;
        }

    }

    /**
     * A single-entity action with the same read/write shape as LockAction.
     */
    public static class ListenAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

        @Required
        private A object;

        public ListenAction(A object) {
            super(object);
            this.object = object;
        }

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
     * An action with a required object and an optional "about" entity. read fills them from the
     * first and, if present, second entity of the action name.
     */
    public static class LikeAction<A extends IntentionEntity<?, ?>, B extends IntentionEntity<?, ?>> extends
            IntentionAction2Option<A, B> {

        @Required
        private A object;
        /**
         * Starts empty, so write skips "about" unless a value was set.
         */
        private Optional<B> about = Optional.empty();

        public LikeAction(A object) {
            super(object);
            this.object = object;
        }

        /**
         * The Optional is stored exactly as given, with no wrapping or checking.
         */
        public LikeAction(A object, Optional<B> about) {
            super(object);
            this.object = object;
            this.about = about;
        }

        public static LikeAction read(JsonNode node, action.ActionName name)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            // Entity order matters. The first pair always becomes object and the second becomes
            // about. Any third or later pair is never read.
            Iterator<Pair2<String, action.EntityName>> iter = name.getEntities().iterator();
            Pair2<String, action.EntityName> pair = iter.next();
            LikeAction action = new LikeAction(
                    IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, pair.getKey()), pair.getValue()));
            // A one-entity name leaves about empty instead of failing.
            if (iter.hasNext()) {
                pair = iter.next();
                action.setAbout(
                        IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, pair.getKey()), pair.getValue()));
            }
            return action;
        }

        public static JsonNode write(LikeAction action)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode root = IntentUtils.objectMapper.createObjectNode();
            root.putAll((ObjectNode) IntentUtils
                    .writeWrapName(IntentUtils.writeIntentionEntity(action.object), "object"));
            if (action.about.isPresent()) {
                // action is a raw LikeAction, so about.get() yields Object. The cast to raw
                // IntentionEntity is what lets writeIntentionEntity accept it.
                root.putAll((ObjectNode) IntentUtils
                        .writeWrapName(IntentUtils.writeIntentionEntity((IntentionEntity) action.about.get()), "about"));
            }
            return root;
        }

        @Required
        public A getObject() {
            return this.object;
        }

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
         * A null argument becomes an empty Optional, so passing null clears about and write then
         * leaves the field out.
         */
        public LikeAction setAbout(B about) {
            this.about = Optional.ofNullable(about);
            return this;
        }

    }

    /**
     * A single-entity action whose JSON form is one "object" field. read and write follow the same
     * pattern as LockAction.
     */
    public static class LiftUpAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

        @Required
        private A object;

        public LiftUpAction(A object) {
            super(object);
            this.object = object;
        }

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
     * Unlike its neighbours, this action keeps its entity under the name "to", both in the field
     * and in the JSON key written.
     */
    public static class JumpAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

        @Required
        private A to;

        public JumpAction(A to) {
            super(to);
            this.to = to;
        }

        public static JumpAction read(JsonNode node, action.ActionName name)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            // The key read is taken from the first entity pair. Output from write reads back only
            // when that key is "to".
            Pair2<String, action.EntityName> pair = name.getEntities().iterator().next();
            return new JumpAction(
                    IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, pair.getKey()), pair.getValue()));
        }

        public static JsonNode write(JumpAction action)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode root = IntentUtils.objectMapper.createObjectNode();
            // The entity is wrapped under "to" rather than "object". readers of this JSON must
            // look for that key.
            root.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(action.to), "to"));
            return root;
        }

        @Override
        public Pair2<String, A> __1() {
            return Pair2.of("to", this.to);
        }

        @Required
        public A getTo() {
            return this.to;
        }

        @Required
        public JumpAction setTo(A to) {
            // Like setObject elsewhere, this leaves the value given to super at construction
            // untouched.
            this.to = to;
            return this;
        }

    }

    /**
     * A single-entity action, serialized under the "object" key.
     */
    public static class InstallAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

        @Required
        private A object;

        public InstallAction(A object) {
            super(object);
            this.object = object;
        }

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
     * A single-entity action, serialized under the "object" key.
     */
    public static class InformAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

        @Required
        private A object;

        public InformAction(A object) {
            super(object);
            this.object = object;
        }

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
     * A single-entity action, serialized under the "object" key.
     */
    public static class HangUpAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

        @Required
        private A object;

        public HangUpAction(A object) {
            super(object);
            this.object = object;
        }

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
     * A single-entity action, serialized under the "object" key.
     */
    public static class FullScreenAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

        @Required
        private A object;

        public FullScreenAction(A object) {
            super(object);
            this.object = object;
        }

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
     * A single-entity action, serialized under the "object" key.
     */
    public static class ExitAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

        @Required
        private A object;

        public ExitAction(A object) {
            super(object);
            this.object = object;
        }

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
     * An action with a required object and an optional "targetCollection" entity, read from the
     * first and, if present, second entity of the action name.
     */
    public static class EditAction<A extends IntentionEntity<?, ?>, B extends IntentionEntity<?, ?>> extends
            IntentionAction2Option<A, B> {

        @Required
        private A object;
        /**
         * Empty by default, so write omits "targetCollection" until a value is set.
         */
        private Optional<B> targetCollection = Optional.empty();

        public EditAction(A object) {
            super(object);
            this.object = object;
        }

        /**
         * The Optional is stored as passed in.
         */
        public EditAction(A object, Optional<B> targetCollection) {
            super(object);
            this.object = object;
            this.targetCollection = targetCollection;
        }

        public static EditAction read(JsonNode node, action.ActionName name)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            // The first entity pair is always object and the second is targetCollection. Pairs
            // after the second are ignored. An empty list throws from next().
            Iterator<Pair2<String, action.EntityName>> iter = name.getEntities().iterator();
            Pair2<String, action.EntityName> pair = iter.next();
            EditAction action = new EditAction(
                    IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, pair.getKey()), pair.getValue()));
            // A name with a single entity yields an action with no targetCollection.
            if (iter.hasNext()) {
                pair = iter.next();
                action.setTargetCollection(
                        IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, pair.getKey()), pair.getValue()));
            }
            return action;
        }

        public static JsonNode write(EditAction action)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode root = IntentUtils.objectMapper.createObjectNode();
            root.putAll((ObjectNode) IntentUtils
                    .writeWrapName(IntentUtils.writeIntentionEntity(action.object), "object"));
            if (action.targetCollection.isPresent()) {
                // The raw EditAction makes get() return Object, hence the cast to raw
                // IntentionEntity.
                root.putAll((ObjectNode) IntentUtils
                        .writeWrapName(IntentUtils.writeIntentionEntity((IntentionEntity) action.targetCollection.get()), "targetCollection"));
            }
            return root;
        }

        @Required
        public A getObject() {
            return this.object;
        }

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
            // Passing null leaves targetCollection empty.
            this.targetCollection = Optional.ofNullable(targetCollection);
            return this;
        }

    }

    /**
     * A single-entity action, serialized under the "object" key.
     */
    public static class DownloadAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

        @Required
        private A object;

        public DownloadAction(A object) {
            super(object);
            this.object = object;
        }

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
     * A single-entity action, serialized under the "object" key.
     */
    public static class DowndipAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

        @Required
        private A object;

        public DowndipAction(A object) {
            super(object);
            this.object = object;
        }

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
     * Same shape as LikeAction: a required object plus an optional "about" entity, filled from the
     * first and second entity of the action name.
     */
    public static class DislikeAction<A extends IntentionEntity<?, ?>, B extends IntentionEntity<?, ?>> extends
            IntentionAction2Option<A, B> {

        @Required
        private A object;
        /**
         * Empty until set, so write leaves out "about" by default.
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

        public static DislikeAction read(JsonNode node, action.ActionName name)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            // Entity order decides the role: first is object, second is about, and the rest are
            // dropped.
            Iterator<Pair2<String, action.EntityName>> iter = name.getEntities().iterator();
            Pair2<String, action.EntityName> pair = iter.next();
            DislikeAction action = new DislikeAction(
                    IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, pair.getKey()), pair.getValue()));
            if (iter.hasNext()) {
                pair = iter.next();
                action.setAbout(
                        IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, pair.getKey()), pair.getValue()));
            }
            return action;
        }

        public static JsonNode write(DislikeAction action)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode root = IntentUtils.objectMapper.createObjectNode();
            root.putAll((ObjectNode) IntentUtils
                    .writeWrapName(IntentUtils.writeIntentionEntity(action.object), "object"));
            if (action.about.isPresent()) {
                // The cast is needed because about.get() returns Object on the raw DislikeAction.
                root.putAll((ObjectNode) IntentUtils
                        .writeWrapName(IntentUtils.writeIntentionEntity((IntentionEntity) action.about.get()), "about"));
            }
            return root;
        }

        @Required
        public A getObject() {
            return this.object;
        }

        @Override
        public Pair2<String, Optional<B>> __2() {
            // This name must stay equal to the "about" key emitted by write.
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
            // Passing null stores an empty Optional rather than null.
            this.about = Optional.ofNullable(about);
            return this;
        }

    }

    /**
     * A single-entity action, serialized under the "object" key.
     */
    public static class DisconnectAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

        @Required
        private A object;

        public DisconnectAction(A object) {
            super(object);
            this.object = object;
        }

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

}
