/*
 * Converts intentions, relations between intentions, slots, entity types, actions and dialog tasks
 * to and from Jackson JSON trees, and builds combined slots and slot metadata. A static
 * initializer builds two shared ObjectMappers and loads a name-to-class mapping; readers and
 * writers look up per-domain classes in that mapping and invoke their static read/write methods by
 * reflection. On the read side, readIntentsWithRelation parses the "intentions" array first and
 * then resolves the "relation" tree against those intentions by id; writeIntentsWithRelation emits
 * the same two keys. The slot combinators merge values and build an expression string, and
 * intents/slots walk the action registry and reflect over generic field types to describe each
 * slot.
 */
package com.xiaomi.ai.api.intent;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.cfg.MutableConfigOverride;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.ser.DefaultSerializerProvider;
import com.xiaomi.ext.ExtensionModule;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import sun.reflect.generics.reflectiveObjects.ParameterizedTypeImpl;

import app.util.Optional;
import app.util.Pair2;

public class IntentUtils {
    /**
     * Default mapper; its null values go through NullValueSerializer. Nearly every read and write
     * helper here uses it, as do the non-AllowNull toJson variants.
     */
    public static ObjectMapper objectMapper;
    /**
     * Same configuration as objectMapper but without the custom null serializer, so nulls use
     * Jackson's default output; only the AllowNull helpers use it.
     */
    public static ObjectMapper objectMapperAllowNull;

    /**
     * Resolves string keys such as "Miai.X", "Enum.X", "IntentionEntity.X" or an action's name to
     * classes whose static read/write methods are then invoked reflectively; readSlot and
     * writeSlot treat a null result as "no such class".
     */
    private static ApiNameMapping mapping;
    static {
        // Both mappers are built before the mapping is loaded, and everything in this class
        // depends on all three being set.
        objectMapper = buildObjectMapper(false);
        objectMapperAllowNull = buildObjectMapper(true);
        try {
            // Instantiated by name through the no-argument constructor; any failure, including a
            // missing class or one that is not an ApiNameMapping, becomes an
            // IllegalStateException, so class initialization fails and no method here is usable.
            mapping = (ApiNameMapping)IntentUtils.class.getClassLoader().loadClass("com.xiaomi.ai.api.intent.AIApiNameMapping").newInstance();
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Combines slots with the and relation through relationApply: values are concatenated and the
     * expression is joined with the relation's name.
     */
    public static <T> Slot<T> and(Slot<T>... slots) {
        return relationApply(ValueRelation.and, Arrays.asList(slots));
    }

    /**
     * Nested AndThenRelations are flattened to one level, so andThen(a, andThen(b, c)) holds [a,
     * b, c].
     */
    public static AndThenRelation andThen(IntentsWithRelation... relations) {
        return new AndThenRelation(flatten(relations));
    }

    /**
     * Builds one of the two shared mappers; allowNull only decides whether the custom null
     * serializer is installed.
     */
    private static ObjectMapper buildObjectMapper(boolean allowNull) {
        DefaultSerializerProvider.Impl provider = new DefaultSerializerProvider.Impl();
        // without allowNull, null values go through the custom null serializer
        if (!allowNull) {
            provider.setNullValueSerializer(new NullValueSerializer());
        }
        // Only fields are auto-detected, at any visibility, so getters and setters are ignored. On
        // read, unknown JSON properties are skipped and unknown enum names fall back to the enum's
        // declared default value.
        ObjectMapper mapper = new ObjectMapper().setSerializerProvider(provider)
                .setVisibility(PropertyAccessor.ALL, JsonAutoDetect.Visibility.NONE)
                .setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY)
                .setSerializationInclusion(JsonInclude.Include.ALWAYS)
                .disable(
                        DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
                .enable(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE)
                .registerModule(new ExtensionModule());
        // Optional here is app.util.Optional; properties of this type, and of List, Set and Map
        // types below, use NON_ABSENT, so a null one is omitted even though every other property
        // is always written.
        MutableConfigOverride configOverride = mapper.configOverride(Optional.class);
        JsonInclude.Include include = JsonInclude.Include.NON_ABSENT;
        configOverride.setInclude(JsonInclude.Value.construct(include, include));

        JsonInclude.Value listInclude = JsonInclude.Value.construct(
                JsonInclude.Include.NON_ABSENT, JsonInclude.Include.NON_ABSENT);
        mapper.configOverride(List.class).setInclude(listInclude);
        mapper.configOverride(Set.class).setInclude(listInclude);
        mapper.configOverride(Map.class).setInclude(listInclude);
        return mapper;
    }

    /**
     * Joins items with dots: combine("IntentionEntity", "Foo") gives "IntentionEntity.Foo", one
     * item is returned as is, and no items give an empty string.
     */
    private static String combine(String... items) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < items.length; i++) {
            if (i != 0)
                stringBuilder.append(".");
            stringBuilder.append(items[i]);
        }
        return stringBuilder.toString();
    }

    /**
     * Linear search by id; with duplicate ids the first match wins, and an unknown id yields null,
     * which readRelation passes straight into a SelfRelation.
     */
    private static Intention find(List<Intention> intentions, String id) {
        for (Intention intention : intentions) {
            if (intention.getId().equals(id)) {
                return intention;
            }
        }

        return null;
    }

    /**
     * Recursive, so AndThenRelations at any depth are inlined in order while every other relation
     * kind is kept as one element.
     */
    private static List<IntentsWithRelation> flatten(IntentsWithRelation... relations) {
        List<IntentsWithRelation> result = new ArrayList<>();
        for (IntentsWithRelation relation : relations) {
            if (relation instanceof AndThenRelation) {
                result.addAll(flatten(((AndThenRelation) relation).getRelations().toArray(new IntentsWithRelation[0])));
            } else {
                result.add(relation);
            }
        }

        return result;
    }

    /**
     * Uses the default mapper, so unknown properties are ignored during conversion.
     */
    public static <T> T fromJsonNode(JsonNode jsonNode, Class<T> clz) throws JsonProcessingException {
        return objectMapper.treeToValue(jsonNode, clz);
    }

    /**
     * Same configuration as fromJsonNode, but parsing from text.
     */
    public static <T> T fromJsonString(String jsonString, Class<T> clz) throws IOException {
        return objectMapper.readValue(jsonString, clz);
    }

    /**
     * Returns empty for a non-enum class; otherwise lists each constant's toString in declaration
     * order, which differs from the constant name wherever toString is overridden.
     */
    private static Optional<List<String>> getEnumValues(Class<?> clz) throws ClassNotFoundException {
        if (!Enum.class.isAssignableFrom(clz))
            return Optional.empty();

        List<String> result = new ArrayList<>();

        for (Object item : Class.forName(clz.getName()).getEnumConstants()) {
            result.add(item.toString());
        }

        return Optional.of(result);
    }

    public static ObjectMapper getObjectMapper() {
        return objectMapper;
    }

    /**
     * Reports only fields declared as Slot<X> (required) or Optional<Slot<X>> (not required); all
     * other fields are skipped. X is reduced to its raw class, so Slot<List<String>> reports List.
     * The casts expect these fields to be declared with type arguments.
     */
    private static List<SlotInfo> getSlotsInfo(Class<?> entityClass) throws ClassNotFoundException {
        List<SlotInfo> slotInfos = new ArrayList<>();

        for (Field field : entityClass.getDeclaredFields()) {
            SlotInfo item = new SlotInfo();
            item.setName(field.getName());

            Class<?> type;
            if (Slot.class.isAssignableFrom(field.getType())) {
                item.setRequired(true);
                // The first type argument of Slot is the slot's value type.
                Type param = ((ParameterizedTypeImpl) field.getGenericType()).getActualTypeArguments()[0];
                if (!(param instanceof ParameterizedTypeImpl)) {
                    type = (Class<?>)param;
                } else {
                    type = (Class<?>)((ParameterizedTypeImpl) param).getRawType();
                }
            } else if (Optional.class.isAssignableFrom(field.getType())
                    && Slot.class.isAssignableFrom(((ParameterizedTypeImpl)((ParameterizedTypeImpl) field.getGenericType()).getActualTypeArguments()[0]).getRawType())) {
                // optional slot: Optional<Slot<X>>
                item.setRequired(false);
                // Unwraps two levels, Optional<Slot<X>>, to reach X.
                Type param = ((ParameterizedTypeImpl)((ParameterizedTypeImpl) field.getGenericType()).getActualTypeArguments()[0]).getActualTypeArguments()[0];
                if (!(param instanceof ParameterizedTypeImpl)) {
                    type = (Class<?>)param;
                } else {
                    type = (Class<?>)((ParameterizedTypeImpl) param).getRawType();
                }
            } else {
                continue;
            }

           // Type and allowed values are filled only after the name is set, so every reported slot
           // has all three.
           setTypeInfo(item, type);
            slotInfos.add(item);
        }

        return slotInfos;
    }

    /**
     * Produces one IntentInfo per cached action name; slots() is given the action name's toString,
     * which it parses back through ActionName.newInstance and looks up again in the registry.
     */
    public static List<IntentInfo> intents() throws ClassNotFoundException {
        List<IntentInfo> infos = new ArrayList<>();

        for (action.ActionName actionName : ActionFormatRegistry.intentFormatCache.values()) {
            IntentInfo info = new IntentInfo();
            info.setName(actionName.intentName())
                    .setCategory(actionName.getCategory())
                    .setSubCategory(actionName.getSubCategory())
                    .setSlotsInfo(slots(actionName.toString()));
            infos.add(info);
        }

        return infos;
    }

    /**
     * With one slot the expression becomes a negation of it; with several, see relationApply for
     * how items are joined.
     */
    public static <T> Slot<T> not(Slot<T>... slots) {
        return relationApply(ValueRelation.not, Arrays.asList(slots));
    }

    /**
     * Only SelfRelations are accepted, and nested OrRelations are merged in, so or(a, or(b, c))
     * holds [a, b, c]; an AndThenRelation throws IllegalArgumentException.
     */
    public static OrRelation or(IntentsWithRelation... relations) {
        List<SelfRelation> selfRelations = new ArrayList<>();
        for (IntentsWithRelation relation : relations) {
            if (relation instanceof SelfRelation) {
                selfRelations.add((SelfRelation)relation);
            } else if (relation instanceof OrRelation) {
                selfRelations.addAll(((OrRelation) relation).getSelfRelations());
            } else {
                throw new IllegalArgumentException("or relation only connect self relations.");
            }
        }

        return new OrRelation(selfRelations);
    }

    /**
     * Slot counterpart of the relation or above; the result's values are all input values in
     * order.
     */
    public static <T> Slot<T> or(Slot<T>... slots) {
        return relationApply(ValueRelation.or, Arrays.asList(slots));
    }

    /**
     * The class is looked up by the action's name, and its static read(JsonNode, ActionName)
     * builds the action.
     */
    public static IntentionAction readAction(JsonNode jsonNode, action.ActionName actionName) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        return (IntentionAction) mapping.findClass(actionName.getAction())
                .getDeclaredMethod("read", JsonNode.class, action.ActionName.class)
                .invoke(null, jsonNode, actionName);
    }

    /**
     * "name" and "action" are read unconditionally, while error_type, slots and focus_slots are
     * set only when their keys exist. Slots stay a raw JsonNode, which writeDialogTask later
     * writes back unchanged.
     */
    public static DialogTask readDialogTask(JsonNode jsonNode) throws JsonProcessingException {
        String name = fromJsonNode(jsonNode.get("name"), String.class);
        DialogTask.DialogAction action = DialogTask.DialogAction.read(jsonNode.get("action").asText());
        DialogTask task = new DialogTask<>(name, action);
        if (jsonNode.has("error_type")) {
            task.setError_type(DialogTask.ErrorType.read(jsonNode.get("error_type").asText()));
        }

        if (jsonNode.has("slots")) {
            task.setSlots(fromJsonNode(jsonNode.get("slots"), JsonNode.class));
        }

        if (jsonNode.has("focus_slots")) {
            // focus_slots is read as a raw List, so its elements keep whatever types Jackson gives
            // plain JSON values.
            task.setFocus_slots(fromJsonNode(jsonNode.get("focus_slots"), List.class));
        }

        return task;
    }
    /**
     * With extra present, the class key becomes name + "." + extra and only keys prefixed with
     * extra plus a dot are passed, unwrapped, to read. Example: name "Foo", extra "bar" looks up
     * "Foo.bar" and reads {"bar.x":1} as {"x":1}. Without extra, name is not used and the
     * "general" class reads the whole node.
     */
    public static <T extends EntityType> T readEntityType(JsonNode jsonNode, String name, Optional<String> extra) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        Class<?> clz;
        if (extra.isPresent()) {
            name += "." + extra.get();
            clz = mapping.findClass(name);
        } else {
            clz = mapping.findClass("general");
        }

        Method method = clz.getDeclaredMethod("read", JsonNode.class);
        if (extra.isPresent()) {
            return (T)method.invoke(null, readWrapName(jsonNode, extra.get()));
        } else {
            return (T)method.invoke(null, jsonNode);
        }
    }

    /**
     * Slots are kept as a JsonNode rather than typed values, so S is a JsonNode in practice;
     * writeIntention relies on that to write them back without a registry lookup.
     */
    public static <S> Intention<S> readIntention(JsonNode jsonNode) throws JsonProcessingException {
        String intentId =  fromJsonNode(jsonNode.get("id"), String.class);
        String intentName =  fromJsonNode(jsonNode.get("name"), String.class);
        JsonNode slotMap = fromJsonNode(jsonNode.get("slots"), JsonNode.class);
        String category = fromJsonNode(jsonNode.get("category"), String.class);
        String subCategory = fromJsonNode(jsonNode.get("sub_category"), String.class);
        IntentionInfo info = IntentionInfo.read(jsonNode.get("info"));
        Intention result = new Intention<>(intentName, info, slotMap, category, subCategory, intentId);
        // Task is set only when the key exists; otherwise Intention keeps whatever default it
        // holds.
        if (jsonNode.has("task")) {
            result.setTask(Optional.ofNullable(jsonNode.get("task")));
        }

        return result;
    }

    public static <S> Intention<S> readIntention(String json) throws IOException {
        return readIntention(getObjectMapper().readTree(json));
    }

    /**
     * The class key is "IntentionEntity." plus the entity name, and the entity's prop is passed
     * through as the Optional argument of its read.
     */
    public static <T extends EntityType> IntentionEntity<T, general> readIntentionEntity(
            JsonNode jsonNode, action.EntityName entityName) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        return (IntentionEntity<T, general>) mapping.findClass("IntentionEntity." + entityName.getName())
                .getDeclaredMethod("read", JsonNode.class, Optional.class)
                .invoke(null, jsonNode, entityName.getProp());

    }

    /**
     * Intentions are parsed before the relation because readRelation refers to intentions only by
     * id and resolves them against this list.
     */
    public static IntentsWithRelation readIntentsWithRelation(JsonNode jsonNode) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        JsonNode relationNode = jsonNode.get("relation");
        JsonNode intentsNode = jsonNode.get("intentions");
        List<Intention> intentions = new ArrayList<>();
        for (JsonNode intentNode : intentsNode) {
           intentions.add(readIntention(intentNode));
        }

        return readRelation(relationNode, intentions);
    }

    public static IntentsWithRelation readIntentsWithRelation(String json) throws IOException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        return readIntentsWithRelation(getObjectMapper().readTree(json));
    }

    /**
     * Only the first field of the object decides the kind: "intent" gives a SelfRelation, "or" an
     * OrRelation, "andthen" an AndThenRelation, any other key throws, and an empty object returns
     * null.
     */
    protected static IntentsWithRelation readRelation(JsonNode jsonNode, List<Intention> intents) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        Iterator<Map.Entry<String, JsonNode>> it = jsonNode.fields();

        if(it.hasNext()) {
            Map.Entry<String, JsonNode> item = it.next();
            if (item.getKey().equals("intent")) {
                // An intent id not in the list yields a SelfRelation holding null, since find
                // returns null.
                String intentId = jsonNode.get("intent").asText();
                SelfRelation relation = new SelfRelation(find(intents, intentId));

                if (jsonNode.has("executor")) {
                    // The executor is read as a slot whose values are IntentExecutors.
                    relation.setExecutor(Optional.ofNullable(readSlot(jsonNode.get("executor"), IntentExecutor.class)));
                }

                return relation;
            } else if (item.getKey().equals("or")) {
                ArrayNode arrayNode = (ArrayNode)item.getValue();
                List<SelfRelation> relations = new ArrayList<>();
                for (JsonNode node : arrayNode) {
                    // Children of "or" must themselves be intent relations, matching what
                    // or(IntentsWithRelation...) accepts; anything else fails the cast.
                    relations.add((SelfRelation) readRelation(node, intents));
                }

                return new OrRelation(relations);
            } else if (item.getKey().equals("andthen")) {
                ArrayNode arrayNode = (ArrayNode)item.getValue();
                List<IntentsWithRelation> relations = new ArrayList<>();
                for (JsonNode node : arrayNode) {
                    relations.add(readRelation(node, intents));
                }

                return new AndThenRelation(relations);
            } else {
                throw  new IllegalArgumentException("unsupported relation intention, you should update spec version.");
            }
        }

        return null;
    }

    /**
     * The entity class picks how values are decoded. If the mapping knows "Miai.<simple name>" or
     * "Enum.<simple name>", each raw value goes to entityClass's own static read(String); the
     * mapped class only selects this branch. DomainType values go through Jackson, IntentExecutor
     * values through its read, and anything else stays as the raw list.
     */
    public static <T> Slot<T> readSlot(JsonNode jsonNode, Class<?> entityClass) throws JsonProcessingException,
            NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        Slot<T> slot;
        Class<?> itemClz = mapping.findClass("Miai." + entityClass.getSimpleName());
        itemClz = null == itemClz?mapping.findClass("Enum." + entityClass.getSimpleName()):itemClz;

        if(null != itemClz) {
            List values = new ArrayList();
            // Each element is passed to read(String), so values in this branch are expected to be
            // JSON strings, as writeSlot writes them.
            for(Object node : fromJsonNode(jsonNode.get("values"),List.class)) {
                Object item = entityClass.getDeclaredMethod("read", String.class)
                        .invoke(null, node);
                values.add(item);
            }
            slot = new Slot<>(values);
        } else if(DomainType.class.isAssignableFrom(entityClass)){
            List values = new ArrayList();
            for(JsonNode node : jsonNode.get("values")) {
                Object item = fromJsonNode(node, entityClass);
                values.add(item);
            }
            slot = new Slot<>(values);
        } else if (IntentExecutor.class.isAssignableFrom(entityClass)) {
            List values = new ArrayList();
            for(JsonNode node : jsonNode.get("values")) {
                values.add(IntentExecutor.read(node));
            }

            slot = new Slot<>(values);
        } else {
            slot = new Slot<>(fromJsonNode(jsonNode.get("values"), List.class));
        }

        if(jsonNode.has("resolution")) {
            List resolutions = new ArrayList();
            for(JsonNode node : jsonNode.get("resolution")) {
                resolutions.add(fromJsonNode(node, Resolution.class));
            }

            // An empty resolution array leaves resolution unset, the same as a missing key,
            // matching relationApply.
            if(!resolutions.isEmpty()) {
                slot.setResolution(Optional.of(resolutions));
            }
        }
        if(jsonNode.has("relation")) {
            // ofNullable leaves the relation empty if find returns null for the given name.
            slot.setRelation(Optional.ofNullable(ValueRelation.find(jsonNode.get("relation").asText())));
        }
        if(jsonNode.has("expression")) {
            slot.setExpression(Optional.of(fromJsonNode(jsonNode.get("expression"), String.class)));
        }
        if(jsonNode.has("scores")) {
            slot.setScores(Optional.of(fromJsonNode(jsonNode.get("scores"), List.class)));
        }
        if (jsonNode.has("hits")) {
            slot.setHits(Optional.of(fromJsonNode(jsonNode.get("hits"), Integer.class)));
        }
        return slot;
    }

    /**
     * Inverse of writeWrapName; keys without the prefix are dropped rather than copied.
     */
    public static JsonNode readWrapName(JsonNode jsonNode, String name) {
        ObjectNode node = objectMapper.createObjectNode();
        Iterator<Map.Entry<String, JsonNode>> it = jsonNode.fields();
        while (it.hasNext()) {
            // Example: name "bar" turns {"bar.x":1} into {"x":1}. Only keys that start with name
            // plus a dot are kept, and the dot is dropped as the separator.
            Map.Entry<String, JsonNode> kv = it.next();
            if (kv.getKey().startsWith(name + ".")) {
                // strip the "name." prefix
                String realName = kv.getKey().substring(name.length() + 1);
                node.put(realName, kv.getValue());
            }
        }

        return node;
    }

    /**
     * Builds one slot from several. Each item is the slot's expression or else value().toString().
     * For not with one slot the result is "!x", or "!(e)" if that slot already has a relation; for
     * not with several, items are joined with "&" and no "!" is added. For other relations, items
     * are joined with the relation's name, and any item whose slot has a relation other than not
     * is parenthesized.
     */
    private static <T> Slot<T> relationApply(ValueRelation relation, List<Slot<T>> slots) {
        String expression = "";

        if (relation == ValueRelation.not && slots.size() == 1) {
            Slot<T> slot = slots.get(0);
            String item;
            if (slot.getExpression().isPresent()) {
                item = slot.getExpression().get();
            } else {
                // A slot with no expression is represented by its value() text.
                item = slot.value().toString();
            }

            if (slot.getRelation().isPresent()) {
                expression = "!(" + item + ")";
            } else {
                expression = "!" + item;
            }
        } else if (relation == ValueRelation.not) {
            for (int i = 0; i < slots.size(); i++) {
                Slot<T> slot = slots.get(i);
                if (i != 0)
                    expression += "&";
                expression += slot.getExpression().isPresent()?slot.getExpression().get():slot.value().toString();
            }
        } else {
            for (int i = 0; i < slots.size(); i++) {
                Slot<T> slot = slots.get(i);
                if (i != 0)
                    expression += relation.getName();
                String item = slot.getExpression().isPresent()?slot.getExpression().get():slot.value().toString();
                // Negated items are left bare: a slot with relation not and expression "!y" stays
                // "!y", while one with relation and and expression "e" becomes "(e)".
                if (slot.getRelation().isPresent() && !(slot.getRelation().get() == ValueRelation.not))
                    item = "(" + item + ")";
                expression += item;
            }
        }

        // Values are concatenated in slot order, and resolutions are merged from whichever slots
        // have them.
        List<T> values = new ArrayList<>();
        List<Resolution>resolutions = new ArrayList<>();
        for (Slot<T> slot : slots) {
            values.addAll(slot.getValues());
            if (slot.getResolution().isPresent()) {
                resolutions.addAll(slot.getResolution().get());
            }
        }

        // The result always carries the given relation and expression, which later lets an outer
        // combination parenthesize it.
        Slot<T> slot = new Slot(values);
        if (!resolutions.isEmpty()) {
            slot.setResolution(Optional.of(resolutions));
        }
        slot.setRelation(Optional.of(relation));
        slot.setExpression(Optional.of(expression));
        return slot;
    }

    /**
     * Enums report type "enum" and their constants. GeneralType classes report "Miai." plus the
     * simple name, with values from their first enum-typed declared field, if any, in
     * getDeclaredFields order. All other classes report their simple name with no values.
     */
    private static void setTypeInfo(SlotInfo item, Class<?> type) throws ClassNotFoundException {
        if (Enum.class.isAssignableFrom(type)) {
            item.setType("enum")
                    .setValues(getEnumValues(type));
        } else if (GeneralType.class.isAssignableFrom(type)) {
            item.setType("Miai." + type.getSimpleName());
            Field[] fields = type.getDeclaredFields();
            for (Field enumField : fields) {
                if (Enum.class.isAssignableFrom(enumField.getType())) {
                    type = enumField.getType();
                    item.setValues(getEnumValues(type));
                    break;
                }
            }
        } else {
            item.setType(type.getSimpleName());
        }
    }

    /**
     * The name is parsed and looked up in the registry, and an unknown name throws
     * IllegalArgumentException. For each entity, if it has a prop, the slots of class
     * "<entity>.<prop>" are listed as "<key>.<prop>.<field>"; the slots of
     * "IntentionEntity.<entity>" are always listed as "<key>.<field>". Example: key "loc", entity
     * "Place", prop "city", field "name" gives "loc.city.name".
     */
    public static List<SlotInfo> slots(String intentName) throws ClassNotFoundException {
        Optional<action.ActionName> opt = ActionFormatRegistry.findActionName(action.ActionName.newInstance(intentName).intentName());
        if (!opt.isPresent())
            throw new IllegalArgumentException("intention name is illegal.");
        action.ActionName actionName = opt.get();

        List<SlotInfo> slotInfos = new ArrayList<>();
        for (Pair2<String, action.EntityName> entry : actionName.getEntities()) {
            String entityName = entry.getKey();
            action.EntityName entity = entry.getValue();
            if (entity.getProp().isPresent()) {
                Class<?> miaiClz = mapping.findClass(combine(entity.getName(), entity.getProp().get()));
                for (SlotInfo item : getSlotsInfo(miaiClz)) {
                    item.setName(combine(entityName, entity.getProp().get(), item.getName()));
                    slotInfos.add(item);
                }
            }

            Class<?> entityClz = mapping.findClass(combine("IntentionEntity", entity.getName()));
            for (SlotInfo item : getSlotsInfo(entityClz)) {
                item.setName(combine(entityName, item.getName()));
                slotInfos.add(item);
            }

            entityClz.getDeclaredFields();
        }

        return slotInfos;
    }

    /**
     * The result type is inferred at the call site, so a caller expecting, say, ObjectNode gets a
     * ClassCastException if the value becomes some other node type.
     */
    public static <T extends JsonNode> T toJsonNode(Object value) {
        return objectMapper.valueToTree(value);
    }

    /**
     * Same as toJsonNode, but nulls use Jackson's default output instead of the custom null
     * serializer.
     */
    public static <T extends JsonNode> T toJsonNodeAllowNull(Object value) {
        return objectMapperAllowNull.valueToTree(value);
    }

    public static String toJsonString(Object object) throws JsonProcessingException {
        return objectMapper.writeValueAsString(object);
    }

    /**
     * beautify selects an indenting writer; otherwise this matches toJsonString(Object).
     */
    public static String toJsonString(Object object, boolean beautify) throws JsonProcessingException {
        return toJsonStringImpl(objectMapper, object, beautify);
    }

    public static String toJsonStringAllowNull(Object object) throws JsonProcessingException {
        return objectMapperAllowNull.writeValueAsString(object);
    }

    public static String toJsonStringAllowNull(Object object, boolean beautify) throws JsonProcessingException {
        return toJsonStringImpl(objectMapperAllowNull, object, beautify);
    }

    private static String toJsonStringImpl(ObjectMapper mapper, Object object, boolean beautify)
            throws JsonProcessingException {
        if (!beautify) {
            return mapper.writeValueAsString(object);
        } else {
            // INDENT_OUTPUT is applied to this writer only, so the shared mapper's configuration
            // is unchanged.
            return mapper.writer(
                    SerializationFeature.INDENT_OUTPUT).writeValueAsString(object);
        }
    }

    /**
     * The class is found by the action's runtime simple name, and its static write takes that same
     * class as its parameter type.
     */
    public static JsonNode writeAction(IntentionAction action) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        String actionName = action.getClass().getSimpleName();
        Class<?> clz = mapping.findClass(actionName);
        return (JsonNode) clz.getDeclaredMethod("write", clz).invoke(null, action);
    }

    /**
     * Slots that are already a JsonNode, as readDialogTask leaves them, are written unchanged;
     * otherwise they are treated as an EntityType and written with their keys prefixed. error_type
     * is written only when present, while focus_slots is always written.
     */
    public static JsonNode writeDialogTask(DialogTask task) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode jsonNode = objectMapper.createObjectNode();
        jsonNode.put("name", toJsonNode(task.getName()));
        jsonNode.put("action", toJsonNode(task.getAction()));
        if (task.getSlots() instanceof JsonNode) {
            jsonNode.put("slots", (JsonNode) task.getSlots());
        }
        else {
            jsonNode.put("slots", writeEntityType((EntityType) task.getSlots()));
        }
        if (task.getError_type().isPresent()) {
            jsonNode.put("error_type", toJsonNode(task.getError_type().get()));
        }
        jsonNode.put("focus_slots", toJsonNode(task.getFocus_slots()));

        return jsonNode;
    }

    /**
     * The mapping key is the canonical name from its first upper-case letter on, so a nested class
     * pkg.Foo.Bar gives "Foo.Bar". With no upper-case letter the index is reset to 0, and the
     * package's own general class is special-cased to the key "general". The written keys are then
     * prefixed with the simple name, the form readEntityType unwraps when given extra.
     */
    public static <T extends EntityType> JsonNode writeEntityType(T value) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        String fullName = value.getClass().getCanonicalName();
        String name = fullName;
        // skip the lower-case package prefix up to the first upper-case letter
        int index = 0;
        for (; index < name.length(); index++) {
            if (name.charAt(index) >= 'A' && name.charAt(index) <= 'Z') {
                break;
            }
        }
        if (index >= name.length()) {
            index = 0;
        }
        if (name.equals("com.xiaomi.ai.api.intent.general")) {
            name = "general";
        }

        Class<?> clz = mapping.findClass(name.substring(index));
        return writeWrapName((JsonNode) clz.getDeclaredMethod("write", clz).invoke(null, value),
                value.getClass().getSimpleName());
    }

    /**
     * The output has id, name, category, sub_category and info, plus task only when present. Slots
     * are copied as is when they are already a JsonNode; otherwise the intent name must be in the
     * registry and the slots are written as an IntentionAction.
     */
    public static <S> JsonNode writeIntention(Intention<S> intent) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode jsonNode = objectMapper.createObjectNode();
        jsonNode.put("id", toJsonNode(intent.getId()));
        jsonNode.put("name", toJsonNode(intent.getName()));
        jsonNode.put("category", toJsonNode(intent.getCategory()));
        jsonNode.put("sub_category", toJsonNode(intent.getSubCategory()));
        jsonNode.put("info", toJsonNode(intent.getInfo()));
        if (intent.getTask().isPresent()) {
                jsonNode.put("task", intent.getTask().get());
        }
        S slots = intent.getSlots();
        ObjectNode slotNode;
        if (slots instanceof JsonNode) {
            slotNode = (ObjectNode) slots;
        } else {
            Optional<action.ActionName> opt = ActionFormatRegistry.findActionName(intent.getName());
            if (opt.isPresent()) {
                slotNode = (ObjectNode)writeAction((IntentionAction)slots);
            } else {
                throw (new IllegalArgumentException(String.format("intent %s is not supported to write.", intent.getName())));
            }
        }
        // Each slot value must be an object; it gets a "name" field equal to its key. When the
        // slots came in as a JsonNode, this changes the intention's own node, not a copy.
        Iterator<Map.Entry<String, JsonNode>> it = slotNode.fields();
        while (it.hasNext()) {
            Map.Entry<String, JsonNode> item = it.next();
            slotNode.put(item.getKey(), ((ObjectNode) item.getValue()).put("name", item.getKey()));
        }
        jsonNode.put("slots", slotNode);

        return jsonNode;
    }

    /**
     * Mirrors readIntentionEntity: the key is "IntentionEntity." plus the runtime simple name, and
     * the static write takes that class.
     */
    public static <T extends EntityType> JsonNode writeIntentionEntity(IntentionEntity<T, general> entity) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        String name = entity.getClass().getSimpleName();
        Class<?> clz = mapping.findClass("IntentionEntity." + name);
        return (JsonNode) clz.getDeclaredMethod("write", clz).invoke(null, entity);
    }

    /**
     * Intentions are written in intents() order, and the relation refers to them only by id, which
     * is how readIntentsWithRelation resolves them.
     */
    public static JsonNode writeIntentsWithRelation(IntentsWithRelation intentsWithRelation) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode jsonNode = objectMapper.createObjectNode();
        ArrayNode arrayNode = objectMapper.createArrayNode();
        for (Intention intent : intentsWithRelation.intents()) {
            arrayNode.add(writeIntention(intent));
        }

        jsonNode.put("intentions", arrayNode);
        jsonNode.put("relation", writeRelation(intentsWithRelation));

        return jsonNode;
    }

    /**
     * toString is the wire form of a GeneralType value, which readSlot turns back into a value
     * through the entity's read(String).
     */
    private static <T extends GeneralType<?>> String writeMiai(T item) {
        return item.toString();
    }

    /**
     * Writes the same single-key shapes readRelation accepts: "intent" with an optional
     * "executor", "or" with an array of self relations, and "andthen" with an array of any
     * relations. Any other relation type throws.
     */
    protected static JsonNode writeRelation(IntentsWithRelation intentsWithRelation) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode relationNode = objectMapper.createObjectNode();
        if (intentsWithRelation instanceof SelfRelation) {
            SelfRelation relation = (SelfRelation)intentsWithRelation;
            relationNode.put("intent", relation.getIntent().getId());
            if (relation.getExecutor().isPresent()) {
                relationNode.put("executor", writeSlot(relation.getExecutor().get()));
            }
        } else if (intentsWithRelation instanceof OrRelation) {
            ArrayNode relations = objectMapper.createArrayNode();
            OrRelation relation = (OrRelation) intentsWithRelation;
            for (SelfRelation self : relation.getSelfRelations()) {
                relations.add(writeRelation(self));
            }
            relationNode.put("or", relations);
        } else if (intentsWithRelation instanceof AndThenRelation) {
            ArrayNode relations = objectMapper.createArrayNode();
            AndThenRelation relation = (AndThenRelation) intentsWithRelation;
            for (IntentsWithRelation item : relation.getRelations()) {
                relations.add(writeRelation(item));
            }
            relationNode.put("andthen", relations);
        } else {
            throw  new IllegalArgumentException("unsupported relation intention, you should update spec version.");
        }

        return relationNode;
    }

    /**
     * For callers that hold a slot under a raw type, such as a domain write(X) taking a raw X.
     */
    public static ObjectNode writeSlot(Object slot) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        // The cast makes the call select the generic Slot overload instead of this one, so it does
        // not call itself; a non-Slot argument throws ClassCastException.
        return writeSlot((Slot<?>) slot);
    }

    /**
     * The class of slot.value() picks how every value is written: GeneralType through toString,
     * Enum through each value's static write when the mapping knows "Enum.<simple name>" and
     * otherwise through Jackson, IntentExecutor through its write, and anything else through
     * Jackson. These are the forms readSlot reads back.
     */
    public static <T> ObjectNode writeSlot(
            Slot<T> slot) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        ObjectNode jsonNode = objectMapper.createObjectNode();
        JsonNode valuesNode;
        if(slot.value() instanceof GeneralType) {
            valuesNode = objectMapper.createArrayNode();
            for (Object value : slot.getValues()) {
                ((ArrayNode) valuesNode).add(writeMiai((GeneralType) value));
            }

            jsonNode.put("values", valuesNode);
        } else if (slot.value() instanceof Enum) {
            Class<?> enumClz = mapping.findClass("Enum." + slot.value().getClass().getSimpleName());
            if(null != enumClz) {
                valuesNode = objectMapper.createArrayNode();
                for(T item : slot.getValues()) {
                    // Each enum writes itself by its own write(E), the form its read(String) takes back.
                    ((ArrayNode)valuesNode).add(
                            (String)item.getClass().getDeclaredMethod("write", item.getClass()).invoke(null, item));
                }
                jsonNode.put("values", valuesNode);
            } else {
                jsonNode.put("values", toJsonNode(slot.getValues()));
            }
        } else if (slot.value() instanceof IntentExecutor) {
            valuesNode = objectMapper.createArrayNode();
            for (Object value : slot.getValues()) {
                ((ArrayNode)valuesNode).add(
                        IntentExecutor.write((IntentExecutor) value));
            }

            jsonNode.put("values", valuesNode);
        } else {
            jsonNode.put("values", toJsonNode(slot.getValues()));
        }

        // Optional parts are written only when present, so absent ones produce no key, matching
        // the has() checks in readSlot.
        if(slot.getResolution().isPresent()) {
            jsonNode.put("resolution", toJsonNode(slot.getResolution()));
        }
        if(slot.getRelation().isPresent()) {
            // The relation is written as its name, the same string readSlot passes to
            // ValueRelation.find.
            jsonNode.put("relation", toJsonNode(slot.getRelation().get().getName()));
        }
        if(slot.getExpression().isPresent()) {
            jsonNode.put("expression", toJsonNode(slot.getExpression()));
        }
        if(slot.getScores().isPresent()) {
            jsonNode.put("scores", toJsonNode(slot.getScores()));
        }
        if (slot.getHits().isPresent()) {
            jsonNode.put("hits", toJsonNode(slot.getHits()));
        }

        return jsonNode;
    }

    /**
     * Prefixes every key with name plus a dot: name "bar" turns {"x":1} into {"bar.x":1}.
     * readWrapName reverses this.
     */
    public static JsonNode writeWrapName(JsonNode jsonNode, String name) {
        ObjectNode node = objectMapper.createObjectNode();
        Iterator<Map.Entry<String, JsonNode>> it = jsonNode.fields();
        while(it.hasNext()) {
            Map.Entry node0 = it.next();
            node.put(name + "." + (String)node0.getKey(), (JsonNode) node0.getValue());
        }

        return node;
    }
}
