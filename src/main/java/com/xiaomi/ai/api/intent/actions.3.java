package com.xiaomi.ai.api.intent;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.common.Required;

import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;

import app.util.Optional;
import app.util.Pair2;

/**
 * Holds the action types. Each one pairs a static read, which builds the action from a JSON node
 * and an action.ActionName, with a static write that produces the JSON form. Actions with one
 * entity extend IntentionAction1. Actions with an optional second entity extend
 * IntentionAction2Option and name that entity through secondaryOptionEntry.
 */
public class actions {

    /**
     * 发送(send) SendAction object to
     */
    public static class SendAction<A extends IntentionEntity<?, ?>, B extends IntentionEntity<?, ?>> extends IntentionAction2Option<A, B> {

        @Required
        private A object;
        private Optional<B> to = Optional.empty();

        public SendAction(A object) {
            // The object goes to the superclass and is also kept in this class's field, which
            // read, write and getObject here all use.
            super(object);
            this.object = object;
        }

        public SendAction(A object, Optional<B> to) {
            super(object);
            this.object = object;
            // The Optional is stored exactly as given. A null here would make write throw
            // NullPointerException at to.isPresent(), so pass Optional.empty() when there is no
            // target.
            this.to = to;
        }

        /**
         * The entity classes are chosen at run time from actionName, so the result cannot carry A
         * and B, and the raw type is used instead.
         */
        @SuppressWarnings("rawtypes")
        public static SendAction read(JsonNode node, action.ActionName actionName)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            // Entity pairs are used in the order actionName lists them. The first always fills
            // object and the second, if there is one, fills to. Any later pairs are ignored. With
            // no pairs at all, next() throws NoSuchElementException before any JSON is read.
            Iterator<Pair2<String, action.EntityName>> iterator = actionName.getEntities().iterator();
            Pair2<String, action.EntityName> pair2 = iterator.next();
            SendAction sendAction = new SendAction<>(
                IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, pair2.getKey()), pair2.getValue()));
            if (iterator.hasNext()) {
                pair2 = iterator.next();
                sendAction.setTo(
                    IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, pair2.getKey()), pair2.getValue()));
            }
            return sendAction;
        }

        @SuppressWarnings("rawtypes")
        public static JsonNode write(SendAction sendAction) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode root = IntentUtils.objectMapper.createObjectNode();
            // write always uses the fixed names "object" and "to", while read looks up whatever
            // names actionName supplies. These must agree for a written node to be read back into
            // the same slots. The cast throws ClassCastException if writeWrapName returns any node
            // other than an ObjectNode.
            root.putAll((ObjectNode) IntentUtils
                .writeWrapName(IntentUtils.writeIntentionEntity(sendAction.object), "object"));
            // An empty to adds no "to" entry at all, so the output then holds only the object
            // entry.
            if (sendAction.to.isPresent()){
                root.putAll((ObjectNode) IntentUtils
                    .writeWrapName(IntentUtils.writeIntentionEntity((IntentionEntity) sendAction.to.get()), "to"));
            }
            return root;
        }

        /**
         * Gives the optional entity under the same name that write uses, together with its current
         * value, which may be empty.
         */
        @Override
        public Pair2<String, Optional<B>> secondaryOptionEntry() {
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
         * read calls this for the second entity, which is why it takes a bare entity rather than
         * an Optional.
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

        @Required
        private A object;

        public SearchAction(A object) {
            super(object);
            this.object = object;
        }

        @SuppressWarnings("rawtypes")
        public static SearchAction read(JsonNode node, action.ActionName actionName)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            // Only the first entity pair is used and any further pairs are ignored. An empty
            // entity list makes next() throw NoSuchElementException.
            Pair2<String, action.EntityName> pair2 = actionName.getEntities().iterator().next();
            return new SearchAction<>(
                IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, pair2.getKey()), pair2.getValue()));
        }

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

        @Required
        private A object;
        private Optional<B> with = Optional.empty();

        public ScanAction(A object) {
            super(object);
            this.object = object;
        }

        /**
         * A null Optional here makes write fail at with.isPresent(), so pass Optional.empty()
         * instead.
         */
        public ScanAction(A object, Optional<B> with) {
            super(object);
            this.object = object;
            this.with = with;
        }

        @SuppressWarnings("rawtypes")
        public static ScanAction read(JsonNode node, action.ActionName actionName)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            // Same order rule as SendAction.read: the first pair fills object, a second fills
            // with, and later pairs are ignored. No pairs throws NoSuchElementException.
            Iterator<Pair2<String, action.EntityName>> iterator = actionName.getEntities().iterator();
            Pair2<String, action.EntityName> pair2 = iterator.next();
            ScanAction scanAction = new ScanAction<>(
                IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, pair2.getKey()), pair2.getValue()));
            if (iterator.hasNext()) {
                pair2 = iterator.next();
                scanAction.setWith(
                    IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, pair2.getKey()), pair2.getValue()));
            }
            return scanAction;
        }

        @SuppressWarnings("rawtypes")
        public static JsonNode write(ScanAction scanAction) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode root = IntentUtils.objectMapper.createObjectNode();
            // The fixed name "object" must match the first name actionName gives read for this
            // action.
            root.putAll((ObjectNode) IntentUtils
                .writeWrapName(IntentUtils.writeIntentionEntity(scanAction.object), "object"));
            // An empty with writes no "with" entry.
            if (scanAction.with.isPresent()){
                root.putAll((ObjectNode) IntentUtils.writeWrapName(
                    IntentUtils.writeIntentionEntity((IntentionEntity) scanAction.with.get()), "with"));
            }
            return root;
        }

        @Override
        public Pair2<String, Optional<B>> secondaryOptionEntry() {
            // The name matches the key write uses for the optional entity.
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

        /**
         * read uses this for the second entity pair.
         */
        public ScanAction setWith(B entity) {
            with = Optional.ofNullable(entity);
            return this;
        }
    }

    /**
     * 运行(run) RunAction object
     */
    public static class RunAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

        @Required
        private A object;

        public RunAction(A object) {
            super(object);
            this.object = object;
        }

        @SuppressWarnings("rawtypes")
        public static RunAction read(JsonNode node, action.ActionName actionName)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            // First entity pair only. An empty list throws NoSuchElementException.
            Pair2<String, action.EntityName> pair2 = actionName.getEntities().iterator().next();
            return new RunAction<>(
                IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, pair2.getKey()), pair2.getValue()));
        }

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

        @Required
        private A object;

        public RotateAction(A object) {
            super(object);
            this.object = object;
        }

        @SuppressWarnings("rawtypes")
        public static RotateAction read(JsonNode node, action.ActionName actionName)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            // First entity pair only. An empty list throws NoSuchElementException.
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

        @Required
        private A object;

        public RestoreAction(A object) {
            super(object);
            this.object = object;
        }

        @SuppressWarnings("rawtypes")
        public static RestoreAction read(JsonNode node, action.ActionName actionName)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            // First entity pair only. An empty list throws NoSuchElementException.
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

        @Required
        private A object;

        public RequireAction(A object) {
            super(object);
            this.object = object;
        }

        @SuppressWarnings("rawtypes")
        public static RequireAction read(JsonNode node, action.ActionName actionName)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            // First entity pair only. An empty list throws NoSuchElementException.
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

        @Required
        private A object;

        public RepostAction(A object) {
            super(object);
            this.object = object;
        }

        @SuppressWarnings("rawtypes")
        public static RepostAction read(JsonNode node, action.ActionName actionName)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            // First entity pair only. An empty list throws NoSuchElementException.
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

        @Required
        private A object;
        private Optional<B> to = Optional.empty();

        public ReplyAction(A object) {
            super(object);
            this.object = object;
        }

        /**
         * Stored as given. A null Optional makes write fail at to.isPresent().
         */
        public ReplyAction(A object, Optional<B> to) {
            super(object);
            this.object = object;
            this.to = to;
        }


        @SuppressWarnings("rawtypes")
        public static ReplyAction read(JsonNode node, action.ActionName actionName)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            // Same order rule as SendAction.read: the first pair fills object, a second fills to,
            // and later pairs are ignored.
            Iterator<Pair2<String, action.EntityName>> iterator = actionName.getEntities().iterator();
            Pair2<String, action.EntityName> pair2 = iterator.next();
            ReplyAction replyAction = new ReplyAction<>(
                IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, pair2.getKey()), pair2.getValue()));
            if (iterator.hasNext()) {
                pair2 = iterator.next();
                replyAction.setTo(
                    IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, pair2.getKey()), pair2.getValue()));
            }
            return replyAction;
        }

        @SuppressWarnings("rawtypes")
        public static JsonNode write(ReplyAction replyAction) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode root = IntentUtils.objectMapper.createObjectNode();
            // "object" and "to" must match the names actionName gives read for this action.
            root.putAll((ObjectNode) IntentUtils
                .writeWrapName(IntentUtils.writeIntentionEntity(replyAction.object), "object"));
            // An empty to writes no "to" entry.
            if (replyAction.to.isPresent()) {
                root.putAll((ObjectNode) IntentUtils
                    .writeWrapName(IntentUtils.writeIntentionEntity((IntentionEntity) replyAction.to.get()), "to"));
            }
            return root;
        }

        @Override
        public Pair2<String, Optional<B>> secondaryOptionEntry() {
            // The name matches the key write uses for the optional entity.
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

        /**
         * read uses this for the second entity pair.
         */
        public ReplyAction setTo(B entity) {
            to = Optional.ofNullable(entity);
            return this;
        }
    }

    /**
     * 注册(register) RegisterAction object
     */
    public static class RegisterAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

        @Required
        private A object;

        public RegisterAction(A object) {
            super(object);
            this.object = object;
        }

        @SuppressWarnings("rawtypes")
        public static RegisterAction read(JsonNode node, action.ActionName actionName)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            // First entity pair only. An empty list throws NoSuchElementException.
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

        @Required
        private A object;

        public RefreshAction(A object) {
            super(object);
            this.object = object;
        }

        @SuppressWarnings("rawtypes")
        public static RefreshAction read(JsonNode node, action.ActionName actionName)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            // First entity pair only. An empty list throws NoSuchElementException.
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

        @Required
        private A object;

        public RecoverAction(A object) {
            super(object);
            this.object = object;
        }

        @SuppressWarnings("rawtypes")
        public static RecoverAction read(JsonNode node, action.ActionName actionName)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            // First entity pair only. An empty list throws NoSuchElementException.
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

        @Required
        private A object;

        public RecommendAction(A object) {
            super(object);
            this.object = object;
        }

        @SuppressWarnings("rawtypes")
        public static RecommendAction read(JsonNode node, action.ActionName actionName)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            // First entity pair only. An empty list throws NoSuchElementException.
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

        @Required
        private A object;
        private Optional<B> from = Optional.empty();

        public ReceiveAction(A object) {
            super(object);
            this.object = object;
        }

        /**
         * Stored as given. A null Optional makes write fail at from.isPresent().
         */
        public ReceiveAction(A object, Optional<B> from) {
            super(object);
            this.object = object;
            this.from = from;
        }

        @SuppressWarnings("rawtypes")
        public static ReceiveAction read(JsonNode node, action.ActionName actionName)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            // The first pair fills object and a second fills from, so actionName must list the
            // sender after the object. Later pairs are ignored.
            Iterator<Pair2<String, action.EntityName>> iterator = actionName.getEntities().iterator();
            Pair2<String, action.EntityName> pair2 = iterator.next();
            ReceiveAction receiveAction = new ReceiveAction<>(
                IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, pair2.getKey()), pair2.getValue()));
            if (iterator.hasNext()) {
                pair2 = iterator.next();
                receiveAction.setFrom(
                    IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, pair2.getKey()), pair2.getValue()));
            }
            return receiveAction;
        }

        @SuppressWarnings("rawtypes")
        public static JsonNode write(ReceiveAction receiveAction) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode root = IntentUtils.objectMapper.createObjectNode();
            // "object" and "from" must match the names actionName gives read for this action.
            root.putAll((ObjectNode) IntentUtils
                .writeWrapName(IntentUtils.writeIntentionEntity(receiveAction.object), "object"));
            // An empty from writes no "from" entry.
            if (receiveAction.from.isPresent()) {
                root.putAll((ObjectNode) IntentUtils
                    .writeWrapName(IntentUtils.writeIntentionEntity((IntentionEntity) receiveAction.from.get()), "from"));
            }
            return root;
        }

        @Override
        public Pair2<String, Optional<B>> secondaryOptionEntry() {
            // The name matches the key write uses for the optional entity.
            return Pair2.of("from", from);
        }

        public Optional<B> getFrom() {
            return from;
        }

        @Required
        public A getObject() {
            return object;
        }

        /**
         * read uses this for the second entity pair.
         */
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

}
