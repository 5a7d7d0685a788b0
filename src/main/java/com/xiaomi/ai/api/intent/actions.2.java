package com.xiaomi.ai.api.intent;

import app.util.Optional;
import app.util.Pair2;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.common.Required;

import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;

public class actions {

  /**
   * Action with a required object and up to three optional slots. The slot order is from, to,
   * with, and read fills them from the entity list in that same order.
   */
  public static class TakeAction<A extends IntentionEntity<?, ?>, B extends IntentionEntity<?, ?>,
      C extends IntentionEntity<?, ?>, D extends IntentionEntity<?, ?>>
      extends IntentionAction4Option<A, B, C, D> {

    @Required
    private A object;
    private Optional<B> from = Optional.empty();
    private Optional<C> to = Optional.empty();
    private Optional<D> with = Optional.empty();

    public TakeAction(A object) {
      super(object);
      this.object = object;
    }

    /**
     * The three Optionals are stored as given and must not be null. write calls isPresent on each,
     * and getFrom/getTo/getWith hand them out unchanged.
     */
    public TakeAction(A object, Optional<B> from, Optional<C> to, Optional<D> with) {
      super(object);
      this.object = object;
      this.from = from;
      this.to = to;
      this.with = with;
    }

    /**
     * Maps entities by position, not by name. The first entity becomes the object, the second
     * "from", the third "to" and the fourth "with". Any entities after the fourth are ignored. An
     * empty entity list makes the first next() throw NoSuchElementException.
     */
    public static TakeAction read(JsonNode node, action.ActionName actionName)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      Iterator<Pair2<String, action.EntityName>> iterator = actionName.getEntities().iterator();
      // The key used to look up each entity comes from the action name's entity list. write uses
      // fixed keys instead, so a round trip only works when those names match.
      Pair2<String, action.EntityName> next = iterator.next();
      TakeAction actionObject = new TakeAction<>(IntentUtils
          .readIntentionEntity(IntentUtils.readWrapName(node, next.getKey()), next.getValue()));
      // With two entities, only "from" is set. "to" and "with" stay empty and are left out by
      // write.
      if (iterator.hasNext()) {
        next = iterator.next();
        actionObject.setFrom(IntentUtils
            .readIntentionEntity(IntentUtils.readWrapName(node, next.getKey()), next.getValue()));
      }
      if (iterator.hasNext()) {
        next = iterator.next();
        actionObject.setTo(IntentUtils
            .readIntentionEntity(IntentUtils.readWrapName(node, next.getKey()), next.getValue()));
      }
      if (iterator.hasNext()) {
        next = iterator.next();
        actionObject.setWith(IntentUtils
            .readIntentionEntity(IntentUtils.readWrapName(node, next.getKey()), next.getValue()));
      }
      return actionObject;
    }

    /**
     * Builds a flat object by merging each wrapped entity into one node. "object" is always
     * written, and the optional slots are written only when present. Each wrapped result must be
     * an ObjectNode or the cast throws ClassCastException.
     */
    public static JsonNode write(TakeAction obj)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      // The object goes in first, so it leads the output. If a later wrapped node carries the same
      // key, putAll overwrites it.
      node.putAll((ObjectNode) IntentUtils
          .writeWrapName(IntentUtils.writeIntentionEntity(obj.object), "object"));
      // An empty slot writes no key at all, rather than a JSON null.
      if (obj.from.isPresent()) {
        node.putAll((ObjectNode) IntentUtils.writeWrapName(
            IntentUtils.writeIntentionEntity((IntentionEntity<?, ?>) obj.from.get()), "from"));
      }
      if (obj.to.isPresent()) {
        node.putAll((ObjectNode) IntentUtils.writeWrapName(
            IntentUtils.writeIntentionEntity((IntentionEntity<?, ?>) obj.to.get()), "to"));
      }
      if (obj.with.isPresent()) {
        node.putAll((ObjectNode) IntentUtils.writeWrapName(
            IntentUtils.writeIntentionEntity((IntentionEntity<?, ?>) obj.with.get()), "with"));
      }
      return node;
    }

    /**
     * The slot name returned here matches the key that write uses, so generic code sees the same
     * names as the JSON.
     */
    @Override
    public Pair2<String, Optional<B>> __2() {
      return Pair2.of("from", this.from);
    }

    @Override
    public Pair2<String, Optional<C>> __3() {
      return Pair2.of("to", this.to);
    }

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
     * Passing null clears the slot to empty instead of storing null. write will then omit "from".
     * The same holds for setTo and setWith.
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
   * Action with only a required object. read and write handle just that one entity.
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
      // Only the first entity is read, and any others are ignored. An empty entity list throws
      // NoSuchElementException here.
      Pair2<String, action.EntityName> next = (Pair2)actionName.getEntities().iterator().next();
      // The entity's type comes from the EntityName paired with the key. The JSON itself does not
      // choose it.
      return new SwitchAction<>(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, (String)next.getKey()), next.getValue()));
    }

    /**
     * The output always has exactly the key "object", whatever key read found the entity under.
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
   * Single-object action. It has the same read/write contract as SwitchAction: first entity only,
   * written under "object".
   */
  public static class SubscribeAction<A extends IntentionEntity<?, ?>>
      extends IntentionAction1<A> {

    @Required
    private A object;

    public SubscribeAction(A object) {
      super(object);
      this.object = object;
    }

    public static SubscribeAction read(JsonNode node, action.ActionName actionName)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      Pair2<String, action.EntityName> next = (Pair2)actionName.getEntities().iterator().next();
      return new SubscribeAction<>(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, (String)next.getKey()), next.getValue()));
    }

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
   * Single-object action. read takes only the first listed entity, and write emits only "object".
   */
  public static class StopReadAction<A extends IntentionEntity<?, ?>>
      extends IntentionAction1<A> {

    @Required
    private A object;

    public StopReadAction(A object) {
      super(object);
      this.object = object;
    }

    public static StopReadAction read(JsonNode node, action.ActionName actionName)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      Pair2<String, action.EntityName> next = (Pair2)actionName.getEntities().iterator().next();
      return new StopReadAction<>(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, (String)next.getKey()), next.getValue()));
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
   * Single-object action. read needs at least one entity, and write emits only "object".
   */
  public static class StopAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

    @Required
    private A object;

    public StopAction(A object) {
      super(object);
      this.object = object;
    }

    public static StopAction read(JsonNode node, action.ActionName actionName)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      Pair2<String, action.EntityName> next = (Pair2)actionName.getEntities().iterator().next();
      return new StopAction<>(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, (String)next.getKey()), next.getValue()));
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
   * Single-object action. read throws when the entity list is empty, and write emits only
   * "object".
   */
  public static class StartAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

    @Required
    private A object;

    public StartAction(A object) {
      super(object);
      this.object = object;
    }

    public static StartAction read(JsonNode node, action.ActionName actionName)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      Pair2<String, action.EntityName> next = (Pair2)actionName.getEntities().iterator().next();
      return new StartAction<>(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, (String)next.getKey()), next.getValue()));
    }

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
   * Action with a required object and one optional "when" slot.
   */
  public static class SleepAction<A extends IntentionEntity<?, ?>, B extends IntentionEntity<?, ?>>
      extends IntentionAction2Option<A, B> {

    @Required
    private A object;
    private Optional<B> when = Optional.empty();

    public SleepAction(A object) {
      super(object);
      this.object = object;
    }

    /**
     * when must not be null. write calls isPresent on it directly.
     */
    public SleepAction(A object, Optional<B> when) {
      super(object);
      this.object = object;
      this.when = when;
    }

    /**
     * The first entity is the object and the second is "when". Anything after the second is
     * ignored. An empty list throws at the first next().
     */
    public static SleepAction read(JsonNode node, action.ActionName actionName)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      Iterator<Pair2<String, action.EntityName>> iterator = actionName.getEntities().iterator();
      Pair2<String, action.EntityName> next = iterator.next();
      SleepAction actionObject = new SleepAction<>(IntentUtils
          .readIntentionEntity(IntentUtils.readWrapName(node, next.getKey()), next.getValue()));
      // With a single entity, "when" stays empty and write omits it.
      if (iterator.hasNext()) {
        next = iterator.next();
        actionObject.setWhen(IntentUtils
            .readIntentionEntity(IntentUtils.readWrapName(node, next.getKey()), next.getValue()));
      }
      return actionObject;
    }

    /**
     * Writes "object" and, only when present, "when", merged into one flat node.
     */
    public static JsonNode write(SleepAction obj)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      node.putAll((ObjectNode) IntentUtils
          .writeWrapName(IntentUtils.writeIntentionEntity(obj.object), "object"));
      if (obj.when.isPresent()) {
        node.putAll((ObjectNode) IntentUtils.writeWrapName(
            IntentUtils.writeIntentionEntity((IntentionEntity<?, ?>) obj.when.get()), "when"));
      }
      return node;
    }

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
     * A null argument leaves "when" empty, so it is not written.
     */
    public SleepAction setWhen(B obj) {
      this.when = Optional.ofNullable(obj);
      return this;
    }
  }

  /**
   * Single-object action. It follows the same first-entity read and "object"-only write as the
   * other one-slot actions.
   */
  public static class SingAction<A extends IntentionEntity<?, ?>> extends IntentionAction1<A> {

    @Required
    private A object;

    public SingAction(A object) {
      super(object);
      this.object = object;
    }

    public static SingAction read(JsonNode node, action.ActionName actionName)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      Pair2<String, action.EntityName> next = (Pair2)actionName.getEntities().iterator().next();
      return new SingAction<>(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(node, (String)next.getKey()), next.getValue()));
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
   * Action with a required object and one optional "when" slot, handled exactly as in SleepAction.
   */
  public static class ShutdownAction<A extends IntentionEntity<?, ?>, B extends IntentionEntity<?, ?>>
      extends IntentionAction2Option<A, B> {

    @Required
    private A object;
    private Optional<B> when = Optional.empty();

    public ShutdownAction(A object) {
      super(object);
      this.object = object;
    }

    /**
     * when must not be null, because write calls isPresent on it.
     */
    public ShutdownAction(A object, Optional<B> when) {
      super(object);
      this.object = object;
      this.when = when;
    }

    /**
     * Maps entities by position: the first is the object, the second is "when", and extras are
     * ignored. An empty list throws NoSuchElementException.
     */
    public static ShutdownAction read(JsonNode node, action.ActionName actionName)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      Iterator<Pair2<String, action.EntityName>> iterator = actionName.getEntities().iterator();
      Pair2<String, action.EntityName> next = iterator.next();
      ShutdownAction actionObject = new ShutdownAction<>(IntentUtils
          .readIntentionEntity(IntentUtils.readWrapName(node, next.getKey()), next.getValue()));
      if (iterator.hasNext()) {
        next = iterator.next();
        actionObject.setWhen(IntentUtils
            .readIntentionEntity(IntentUtils.readWrapName(node, next.getKey()), next.getValue()));
      }
      return actionObject;
    }

    public static JsonNode write(ShutdownAction obj)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      node.putAll((ObjectNode) IntentUtils
          .writeWrapName(IntentUtils.writeIntentionEntity(obj.object), "object"));
      if (obj.when.isPresent()) {
        node.putAll((ObjectNode) IntentUtils.writeWrapName(
            IntentUtils.writeIntentionEntity((IntentionEntity<?, ?>) obj.when.get()), "when"));
      }
      return node;
    }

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

    /**
     * null clears "when" to empty instead of storing null.
     */
    public ShutdownAction setWhen(B obj) {
      this.when = Optional.ofNullable(obj);
      return this;
    }
  }

  /**
   * Action with a required object and one optional "target" slot.
   */
  public static class SetUpAction<A extends IntentionEntity<?, ?>, B extends IntentionEntity<?, ?>>
      extends IntentionAction2Option<A, B> {

    @Required
    private A object;
    private Optional<B> target = Optional.empty();

    public SetUpAction(A object) {
      super(object);
      this.object = object;
    }

    /**
     * target must not be null, because write calls isPresent on it.
     */
    public SetUpAction(A object, Optional<B> target) {
      super(object);
      this.object = object;
      this.target = target;
    }

    /**
     * The second listed entity, if any, becomes "target", whatever its key in the entity list.
     * Entities after it are ignored.
     */
    public static SetUpAction read(JsonNode node, action.ActionName actionName)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      Iterator<Pair2<String, action.EntityName>> iterator = actionName.getEntities().iterator();
      Pair2<String, action.EntityName> next = iterator.next();
      SetUpAction actionObject = new SetUpAction<>(IntentUtils
          .readIntentionEntity(IntentUtils.readWrapName(node, next.getKey()), next.getValue()));
      if (iterator.hasNext()) {
        next = iterator.next();
        actionObject.setTarget(IntentUtils
            .readIntentionEntity(IntentUtils.readWrapName(node, next.getKey()), next.getValue()));
      }
      return actionObject;
    }

    /**
     * "target" is written only when present. "object" is always written first.
     */
    public static JsonNode write(SetUpAction obj)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      node.putAll((ObjectNode) IntentUtils
          .writeWrapName(IntentUtils.writeIntentionEntity(obj.object), "object"));
      if (obj.target.isPresent()) {
        node.putAll((ObjectNode) IntentUtils.writeWrapName(
            IntentUtils.writeIntentionEntity((IntentionEntity<?, ?>) obj.target.get()), "target"));
      }
      return node;
    }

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

    /**
     * null leaves "target" empty, so write omits it.
     */
    public SetUpAction setTarget(B obj) {
      this.target = Optional.ofNullable(obj);
      return this;
    }
  }

  /**
   * Action with a required object and one optional "source" slot.
   */
  public static class SetAction<A extends IntentionEntity<?, ?>, B extends IntentionEntity<?, ?>>
      extends IntentionAction2Option<A, B> {

    @Required
    private A object;
    private Optional<B> source = Optional.empty();

    public SetAction(A object) {
      super(object);
      this.object = object;
    }

    /**
     * source must not be null, because write calls isPresent on it.
     */
    public SetAction(A object, Optional<B> source) {
      super(object);
      this.object = object;
      this.source = source;
    }

    /**
     * The first entity is the object and the second, if any, is "source". Later entities are
     * dropped. An empty list throws at the first next().
     */
    public static SetAction read(JsonNode node, action.ActionName actionName)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      Iterator<Pair2<String, action.EntityName>> iterator = actionName.getEntities().iterator();
      Pair2<String, action.EntityName> next = iterator.next();
      SetAction actionObject = new SetAction<>(IntentUtils
          .readIntentionEntity(IntentUtils.readWrapName(node, next.getKey()), next.getValue()));
      if (iterator.hasNext()) {
        next = iterator.next();
        actionObject.setSource(IntentUtils
            .readIntentionEntity(IntentUtils.readWrapName(node, next.getKey()), next.getValue()));
      }
      return actionObject;
    }

    /**
     * "source" is merged in only when present, after "object".
     */
    public static JsonNode write(SetAction obj)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      node.putAll((ObjectNode) IntentUtils
          .writeWrapName(IntentUtils.writeIntentionEntity(obj.object), "object"));
      if (obj.source.isPresent()) {
        node.putAll((ObjectNode) IntentUtils.writeWrapName(
            IntentUtils.writeIntentionEntity((IntentionEntity<?, ?>) obj.source.get()), "source"));
      }
      return node;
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
    public SetAction setObject(A obj) {
      this.object = obj;
      return this;
    }

    /**
     * null clears "source" to empty instead of storing null.
     */
    public SetAction setSource(B obj) {
      this.source = Optional.ofNullable(obj);
      return this;
    }
  }
}
