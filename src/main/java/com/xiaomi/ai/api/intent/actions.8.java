package com.xiaomi.ai.api.intent;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.common.Required;

import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;

import app.util.Optional;
import util.Pair;

/**
 * Holds the action types of this package. Each one pairs a static read, which builds it from a
 * JSON tree and an action name, with a static write that turns it back into a tree.
 */
public class actions {
  /**
   * An action with a required object entity and an optional source entity, both IntentionEntity
   * subtypes.
   */
  public static class AdjustOutwardAction<A extends IntentionEntity<?, ?>, B extends IntentionEntity<?, ?>>
      extends IntentionAction2Option<A, B> {
    @Required
    private A object;
    private Optional<B> source = Optional.empty();

    public AdjustOutwardAction(A object) {
      super(object);
      this.object = object;
    }

    /**
     * The source must not be null; pass Optional.empty() for none, because write calls isPresent
     * on this field directly.
     */
    public AdjustOutwardAction(A object, Optional<B> source) {
      super(object);
      this.object = object;
      this.source = source;
    }

    /**
     * Reads the action name's entities in order. The first entry becomes the object and the
     * second, if there is one, becomes the source; any further entries are ignored. Each entry's
     * key selects the wrapped subtree, and its EntityName decides how that entity is read.
     */
    public static AdjustOutwardAction read(JsonNode tree, action.ActionName whole)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      AdjustOutwardAction action = null;
      Iterator<Pair<String, action.EntityName>> names = whole.getEntities().iterator();
      // An action name with no entities throws NoSuchElementException here, so the entity list
      // must hold at least one entry.
      Pair<String, action.EntityName> first = names.next();
      action =
          new AdjustOutwardAction(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(tree, first.getKey()), first.getValue()));
      if (names.hasNext()) {
        Pair<String, action.EntityName> node = names.next();
        // Goes through setSource, so a null entity read here leaves the source empty rather than
        // null.
        action.setSource(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(tree, node.getKey()), node.getValue()));
      }
      return action;
    }

    /**
     * Writes the object under the fixed name "object" and the source under "source", whatever keys
     * the action name used on read. Both wrapped nodes are merged into one flat node, giving
     * {"object": ..., "source": ...}.
     */
    public static JsonNode write(AdjustOutwardAction s)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      // The cast requires writeWrapName to return an ObjectNode. putAll copies its fields into
      // node and replaces any field of the same name.
      node.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(s.object), "object"));
      // An empty source writes no "source" field at all, not a null one.
      if (s.source.isPresent()) {
        node.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity((IntentionEntity) s.source.get()),
            "source"));
      }
      return node;
    }

    @Override
    public Pair<String, Optional<B>> secondaryOptionEntry() {
      return Pair.of("source", source);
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
      // ofNullable turns a null argument into an empty source, so setSource(null) clears it.
      this.source = Optional.ofNullable(source);
      return this;
    }
  }

  /**
   * An action that carries only a required object entity, with no second entity.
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
     * Only the first entry of the action name's entities is read and later ones are ignored. An
     * empty list throws NoSuchElementException at next().
     */
    public static AdjustMinAction read(JsonNode tree, action.ActionName whole)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      AdjustMinAction action = null;
      Iterator<Pair<String, action.EntityName>> names = whole.getEntities().iterator();
      Pair<String, action.EntityName> first = names.next();
      action = new AdjustMinAction(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(tree, first.getKey()), first.getValue()));
      return action;
    }

    /**
     * The output holds only the "object" field.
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
   * Like AdjustMinAction, this has only a required object. It is read from the first entity entry
   * and written under "object".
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
     * An empty entity list throws NoSuchElementException at next(), and entries after the first
     * are ignored.
     */
    public static AdjustMaxAction read(JsonNode tree, action.ActionName whole)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      AdjustMaxAction action = null;
      Iterator<Pair<String, action.EntityName>> names = whole.getEntities().iterator();
      Pair<String, action.EntityName> first = names.next();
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
   * Same read and write rules as AdjustOutwardAction: the object comes from the first entity entry
   * and the optional source from the second, written under "object" and "source".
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

    /**
     * The source must not be null, because write calls isPresent on it.
     */
    public AdjustLeftAction(A object, Optional<B> source) {
      super(object);
      this.object = object;
      this.source = source;
    }

    public static AdjustLeftAction read(JsonNode tree, action.ActionName whole)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      AdjustLeftAction action = null;
      Iterator<Pair<String, action.EntityName>> names = whole.getEntities().iterator();
      Pair<String, action.EntityName> first = names.next();
      action =
          new AdjustLeftAction(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(tree, first.getKey()), first.getValue()));
      if (names.hasNext()) {
        Pair<String, action.EntityName> node = names.next();
        action.setSource(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(tree, node.getKey()), node.getValue()));
      }
      return action;
    }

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
    public Pair<String, Optional<B>> secondaryOptionEntry() {
      return Pair.of("source", source);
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
   * Same shape as AdjustOutwardAction, with a required object and an optional source taken from
   * the second entity entry, if present.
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

    /**
     * The source must not be null; use Optional.empty() for none.
     */
    public AdjustInwardAction(A object, Optional<B> source) {
      super(object);
      this.object = object;
      this.source = source;
    }

    public static AdjustInwardAction read(JsonNode tree, action.ActionName whole)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      AdjustInwardAction action = null;
      Iterator<Pair<String, action.EntityName>> names = whole.getEntities().iterator();
      Pair<String, action.EntityName> first = names.next();
      action =
          new AdjustInwardAction(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(tree, first.getKey()), first.getValue()));
      if (names.hasNext()) {
        Pair<String, action.EntityName> node = names.next();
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
    public Pair<String, Optional<B>> secondaryOptionEntry() {
      return Pair.of("source", source);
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
   * Same shape as AdjustOutwardAction. Entity entries after the second are dropped on read.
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

    /**
     * The source must not be null, because write calls isPresent on it.
     */
    public AdjustForwardAction(A object, Optional<B> source) {
      super(object);
      this.object = object;
      this.source = source;
    }

    public static AdjustForwardAction read(JsonNode tree, action.ActionName whole)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      AdjustForwardAction action = null;
      Iterator<Pair<String, action.EntityName>> names = whole.getEntities().iterator();
      Pair<String, action.EntityName> first = names.next();
      action =
          new AdjustForwardAction(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(tree, first.getKey()), first.getValue()));
      if (names.hasNext()) {
        Pair<String, action.EntityName> node = names.next();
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
    public Pair<String, Optional<B>> secondaryOptionEntry() {
      return Pair.of("source", source);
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
   * Same shape as AdjustOutwardAction. With no source, write emits only the "object" field.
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

    /**
     * The source must not be null; use Optional.empty() for none.
     */
    public AdjustDownAction(A object, Optional<B> source) {
      super(object);
      this.object = object;
      this.source = source;
    }

    public static AdjustDownAction read(JsonNode tree, action.ActionName whole)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      AdjustDownAction action = null;
      Iterator<Pair<String, action.EntityName>> names = whole.getEntities().iterator();
      Pair<String, action.EntityName> first = names.next();
      action = new AdjustDownAction(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(tree, first.getKey()), first.getValue()));
      if (names.hasNext()) {
        Pair<String, action.EntityName> node = names.next();
        action.setSource(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(tree, node.getKey()), node.getValue()));
      }
      return action;
    }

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
    public Pair<String, Optional<B>> secondaryOptionEntry() {
      return Pair.of("source", source);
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
   * Same shape as AdjustOutwardAction, with a required object and an optional source written under
   * "source".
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

    /**
     * The source must not be null, because write calls isPresent on it.
     */
    public AdjustBackwardAction(A object, Optional<B> source) {
      super(object);
      this.object = object;
      this.source = source;
    }

    public static AdjustBackwardAction read(JsonNode tree, action.ActionName whole)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      AdjustBackwardAction action = null;
      Iterator<Pair<String, action.EntityName>> names = whole.getEntities().iterator();
      Pair<String, action.EntityName> first = names.next();
      action =
          new AdjustBackwardAction(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(tree, first.getKey()), first.getValue()));
      if (names.hasNext()) {
        Pair<String, action.EntityName> node = names.next();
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
    public Pair<String, Optional<B>> secondaryOptionEntry() {
      return Pair.of("source", source);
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
   * Works like the source-carrying actions, but the optional second entity is a collection. It is
   * written and reported under the name "collection".
   */
  public static class AddAction<A extends IntentionEntity<?, ?>, B extends IntentionEntity<?, ?>>
      extends IntentionAction2Option<A, B> {
    @Required
    private A object;
    private Optional<B> collection = Optional.empty();

    public AddAction(A object) {
      super(object);
      this.object = object;
    }

    /**
     * The collection must not be null; pass Optional.empty() for none, because write calls
     * isPresent on it.
     */
    public AddAction(A object, Optional<B> collection) {
      super(object);
      this.object = object;
      this.collection = collection;
    }

    public static AddAction read(JsonNode tree, action.ActionName whole)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      AddAction action = null;
      Iterator<Pair<String, action.EntityName>> names = whole.getEntities().iterator();
      Pair<String, action.EntityName> first = names.next();
      action = new AddAction(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(tree, first.getKey()), first.getValue()));
      if (names.hasNext()) {
        Pair<String, action.EntityName> node = names.next();
        // The second entity entry fills the collection. setCollection maps a null entity to an
        // empty collection.
        action.setCollection(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(tree, node.getKey()), node.getValue()));
      }
      return action;
    }

    public static JsonNode write(AddAction s)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      node.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity(s.object), "object"));
      // An empty collection writes no "collection" field at all.
      if (s.collection.isPresent()) {
        node.putAll((ObjectNode) IntentUtils.writeWrapName(IntentUtils.writeIntentionEntity((IntentionEntity) s.collection.get()),
            "collection"));
      }
      return node;
    }

    @Override
    public Pair<String, Optional<B>> secondaryOptionEntry() {
      // The name must match the one write uses for this entity.
      return Pair.of("collection", collection);
    }

    public Optional<B> getCollection() {
      return collection;
    }

    @Required
    public A getObject() {
      return object;
    }

    public AddAction setCollection(B collection) {
      // A null argument leaves the collection empty.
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
   * Same shape as AdjustOutwardAction: the object comes from the first entity entry and the
   * optional source from the second.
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

    /**
     * The source must not be null, because write calls isPresent on it.
     */
    public ActivateAction(A object, Optional<B> source) {
      super(object);
      this.object = object;
      this.source = source;
    }

    public static ActivateAction read(JsonNode tree, action.ActionName whole)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ActivateAction action = null;
      Iterator<Pair<String, action.EntityName>> names = whole.getEntities().iterator();
      Pair<String, action.EntityName> first = names.next();
      action =
          new ActivateAction(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(tree, first.getKey()), first.getValue()));
      if (names.hasNext()) {
        Pair<String, action.EntityName> node = names.next();
        action.setSource(IntentUtils.readIntentionEntity(IntentUtils.readWrapName(tree, node.getKey()), node.getValue()));
      }
      return action;
    }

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
    public Pair<String, Optional<B>> secondaryOptionEntry() {
      return Pair.of("source", source);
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

    public ActivateAction setSource(B source) {
      this.source = Optional.ofNullable(source);
      return this;
    }
  }
}
