/*
 * Tests IntentUtils reading and writing intentions, relations between intentions, slot
 * expressions, the intent catalogue and dialog tasks. Fixtures are written with single quotes, and
 * json() turns them into valid JSON. BLUETOOTH and battery() give an open intent and a close
 * intent that share the INFO block. Most tests round-trip: parse text into an Intention with
 * JsonNode slots, view the slots as typed action classes through slotAs, then write back and
 * compare.
 */
package com.xiaomi.ai.api.intent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.xiaomi.ai.api.intent.domain.BatteryPerformance;
import com.xiaomi.ai.api.intent.domain.BatteryPerformance.BatteryIndicatorPage;
import com.xiaomi.ai.api.intent.domain.Bluetooth;
import com.xiaomi.ai.api.intent.slots.Miai;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import app.util.Optional;

public class IntentUtilsTest {
    /**
     * The same fields come out of the strict writer for new IntentionInfo("settings", "q", score),
     * whose dialog status defaults to FINISH.
     */
    private static final String INFO = "{'domain':'settings','query':'q','score':0.9,'dialog_status':'FINISH'}";
    /**
     * The name encodes the action, the object slot and the entity type. With category and
     * sub_category in front, it forms the signature checked later. The only slot is object.delay,
     * with one value.
     */
    private static final String BLUETOOTH = "{'id':'i1','name':'OpenAction<object@Bluetooth[setting]>',"
            + "'category':'settings','sub_category':'bluetooth','info':" + INFO + ","
            + "'slots':{'object.delay':{'values':['5m']}}}";

    /**
     * Every single quote becomes a double quote, so fixture values must not contain apostrophes.
     */
    private static String json(String s) {
        return s.replace('\'', '"');
    }

    /**
     * The page text goes straight into the slot, so any string can be tried, including an unknown
     * enum name. The id tells two intentions in one list apart.
     */
    private static String battery(String id, String page) {
        return json("{'id':'" + id + "','name':'CloseAction<object@BatteryPerformance[usageStats]>',"
                + "'category':'settings','sub_category':'battery','info':" + INFO + ","
                + "'slots':{'object.page':{'values':['" + page + "']}}}");
    }

    @Test
    public void readsIntentionWithTypedSlots() throws Exception {
        Intention<JsonNode> intention = IntentUtils.readIntention(json(BLUETOOTH));
        // slotAs converts the JSON slots to the action class named by the intent. The generic type
        // is inferred from the assignment target, so a wrong target fails only at runtime.
        actions.OpenAction<Bluetooth<?>> open = intention.slotAs();
        assertTrue(open.getObject().getEntityType() instanceof Bluetooth.setting);
        assertEquals("5m", open.getObject().getDelay().get().value().toString());
        // slot reads one slot by key and converts its value to the given class, independently of
        // the typed action view.
        Slot<Miai.Duration> delay = intention.<Miai.Duration>slot("object.delay", Miai.Duration.class).get();
        assertTrue(delay.value() instanceof Miai.Duration);
        assertEquals(Collections.singleton("object.delay"), intention.slotMap().keySet());
        assertEquals(Arrays.asList("5m"), intention.slotValue("object.delay"));
        // actionName is present only for registered intents and prints as
        // category.sub_category.name.
        assertEquals("settings.bluetooth.OpenAction<object@Bluetooth[setting]>", intention.actionName().get().toString());

        // The slot text "powerManagement" becomes the constant PowerManagement, and it is written
        // back the same way in the round trip below.
        actions.CloseAction<BatteryPerformance<?>> close = IntentUtils.readIntention(battery("i2", "powerManagement")).slotAs();
        assertSame(BatteryIndicatorPage.PowerManagement, close.getObject().getPage().get().value());
    }

    @Test
    public void readErrorPaths() throws Exception {
        // An unregistered intent keeps its slots as JSON.
        Intention<JsonNode> unknown = IntentUtils.readIntention(json(BLUETOOTH.replace("OpenAction", "FlyAction")));
        assertTrue(unknown.slotAs() instanceof JsonNode);
        assertFalse(unknown.actionName().isPresent());
        // An unknown enum name reads as the enum's first constant.
        actions.CloseAction<BatteryPerformance<?>> close = IntentUtils.readIntention(battery("i2", "noSuchPage")).slotAs();
        assertSame(BatteryIndicatorPage.PowerPerformance, close.getObject().getPage().get().value());
    }

    @Test
    public void buildsAndWritesIntention() throws Exception {
        // The entity's type parameter, usageStats, supplies the bracketed part of the name. This
        // test builds an Open action, while the battery fixture uses Close.
        BatteryPerformance<BatteryPerformance.usageStats> entity = new BatteryPerformance<>(new BatteryPerformance.usageStats());
        entity.setPage(Slot.newInstance(BatteryIndicatorPage.PowerManagement));
        Intention<?> intention = Intention.newInstance(new IntentionInfo("settings", "q", 1.0), new actions.OpenAction<>(entity));
        // The signature equals actionName's text, so an intention built in code gets the same name
        // as one parsed from JSON.
        assertEquals("settings.battery.OpenAction<object@BatteryPerformance[usageStats]>", intention.signature());
        assertEquals(intention.signature(), intention.actionName().get().toString());
        JsonNode written = IntentUtils.writeIntention(intention);
        assertEquals("powerManagement", written.at("/slots/object.page/values/0").asText());
        // toString and toJsonString give the same text, and readIntention accepts it to complete
        // the round trip.
        assertEquals(intention.toString(), intention.toJsonString());

        Intention<JsonNode> back = IntentUtils.readIntention(intention.toString());
        assertEquals(intention.getId(), back.getId());
        actions.OpenAction<BatteryPerformance<?>> open = back.slotAs();
        assertSame(BatteryIndicatorPage.PowerManagement, open.getObject().getPage().get().value());
        assertTrue(open.getObject().getEntityType() instanceof BatteryPerformance.usageStats);
    }

    @Test
    public void intentsWithRelations() throws Exception {
        // The tree is an and-then of intent i1, an or of i1 and i2, and a nested and-then holding
        // i2. Flattening lists four intent references: i1, i1, i2, i2.
        String relation = json("{'andthen':[{'intent':'i1'},{'or':[{'intent':'i1'},{'intent':'i2'}]},{'andthen':[{'intent':'i2'}]}]}");
        IntentsWithRelation read = IntentUtils.readIntentsWithRelation("{\"intentions\":[" + json(BLUETOOTH) + ","
                + battery("i2", "powerManagement") + "],\"relation\":" + relation + "}");
        assertEquals(4, read.relationFlatten().size());
        // Gives the name of i1, which is first both in the intentions list and in the relation.
        assertEquals("OpenAction<object@Bluetooth[setting]>", read.intentName().get());
        // Writing the relation back reproduces the input tree, nesting included.
        assertEquals(IntentUtils.objectMapper.readTree(relation), IntentUtils.writeIntentsWithRelation(read).get("relation"));

        // andThen splices nested and-then relations in; or joins self relations.
        AndThenRelation flat = IntentUtils.andThen(read);
        // Three items remain: i1, the or relation and the spliced i2.
        assertEquals(3, flat.getRelations().size());
        assertTrue(flat.getRelations().get(1) instanceof OrRelation);
        SelfRelation first = (SelfRelation) flat.getRelations().get(0);
        OrRelation or = IntentUtils.or(first, flat.getRelations().get(1));
        // Joining self relation i1 with the or of i1 and i2 gives a single or of three self
        // relations, with the duplicate kept.
        assertEquals(3, or.getSelfRelations().size());
        IntentsWithRelation back = IntentUtils.readIntentsWithRelation(or.toString());
        // An or relation's text alone parses as an IntentsWithRelation and prints back unchanged.
        assertEquals(or.toJsonString(), back.toString());
        try {
            // An and-then relation is refused with IllegalArgumentException.
            IntentUtils.or(flat);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void slotAlgebra() throws Exception {
        Slot<String> x = Slot.newInstance("x"), y = Slot.newInstance("y"), z = Slot.newInstance("z");
        // and keeps the values in argument order and records the expression x&y.
        Slot<String> and = IntentUtils.and(x, y);
        assertEquals(Arrays.asList("x", "y"), and.getValues());
        assertEquals("x&y", and.getExpression().get());
        // or puts parentheses around a compound operand but leaves a negation bare. Its values
        // collect those of every operand, so z appears twice.
        Slot<String> or = IntentUtils.or(and, z, IntentUtils.not(z));
        assertEquals("(x&y)|z|!z", or.getExpression().get());
        // not also puts parentheses around a compound expression.
        assertEquals("!(x&y)", IntentUtils.not(and).getExpression().get());
        assertEquals("x&y", IntentUtils.not(x, y).getExpression().get());

        // The written slot keeps its relation and expression, so reading it back gives or with all
        // four values.
        Slot<String> back = IntentUtils.readSlot(IntentUtils.writeSlot(or), String.class);
        assertSame(ValueRelation.or, back.getRelation().get());
        assertEquals(or.getExpression(), back.getExpression());
        assertEquals(Arrays.asList("x", "y", "z", "z"), back.getValues());
    }

    @Test
    public void catalogue() throws Exception {
        List<IntentInfo> intents = IntentUtils.intents();
        // The test finds the Bluetooth intent by name rather than by position in the catalogue.
        assertEquals(3, intents.size());
        IntentInfo bluetooth = null;
        for (IntentInfo info : intents) {
            if (info.getName().equals("OpenAction<object@Bluetooth[setting]>")) {
                bluetooth = info;
            }
        }
        assertEquals("bluetooth", bluetooth.getSubCategory());
        SlotInfo delay = bluetooth.getSlotsInfo().get(0);
        // Each SlotInfo gives the slot's name, type and whether it is required; the delay slot is
        // optional.
        assertEquals("object.delay Miai.Duration false", delay.getName() + " " + delay.getType() + " " + delay.isRequired());

        // slots looks an intent up by its full signature. An enum slot reports type enum and lists
        // its constant names, starting with PowerPerformance, the fallback for unknown names.
        SlotInfo page = IntentUtils.slots("settings.battery.OpenAction<object@BatteryPerformance[usageStats]>").get(0);
        assertEquals("object.page enum", page.getName() + " " + page.getType());
        assertEquals(Arrays.asList("PowerPerformance", "PowerManagement", "UsageStatistics"), page.getValues().get());
        try {
            // An unknown signature throws IllegalArgumentException rather than returning an empty
            // list.
            IntentUtils.slots("settings.x.FlyAction<object@Plane>");
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void beanJsonWithOptionals() throws Exception {
        IntentionInfo info = new IntentionInfo("settings", "q", 0.5);
        // Optional fields take app.util.Optional. A present value is written as a plain field and
        // an absent one is left out, as dialog_round shows.
        info.setExperiment(Optional.of("e1"));
        String text = IntentUtils.toJsonString(info);
        assertEquals(IntentUtils.objectMapper.readTree(json("{'domain':'settings','query':'q','score':0.5,'dialog_status':'FINISH','experiment':'e1'}")),
                IntentUtils.objectMapper.readTree(text));
        IntentionInfo back = IntentUtils.fromJsonString(text, IntentionInfo.class);
        assertEquals("e1", back.getExperiment().get());
        assertFalse(back.getDialogRound().isPresent());
        assertSame(DialogStatus.FINISH, back.getDialogStatus());

        // The null-allowing writer emits a missing required field as null. The strict writer
        // throws, and its message names the class.
        assertTrue(IntentUtils.toJsonStringAllowNull(new IntentionInfo()).contains("\"dialog_status\":null"));
        try {
            IntentUtils.toJsonString(new IntentionInfo());
            fail();
        } catch (JsonProcessingException e) {
            assertTrue(e.getMessage().startsWith("Missing required value: [com.xiaomi.ai.api.intent.IntentionInfo]/"));
        }
    }

    @Test
    public void dialogTasks() throws Exception {
        // Slot keys carry the select. prefix, while focus_slots lists the short name.
        String text = json("{'name':'pick','action':'SELECT','slots':{'select.ordinal':{'values':[2]},"
                + "'select.keyword':{'values':['blue']}},'focus_slots':['ordinal']}");
        DialogTask<JsonNode> task = IntentUtils.readDialogTask(IntentUtils.objectMapper.readTree(text));
        assertSame(DialogTask.DialogAction.SELECT, task.getAction());
        DialogTask.select select = task.slotAs();
        // The select view reads the ordinal as an Integer and the keyword as a String.
        assertEquals(Integer.valueOf(2), select.getOrdinal().get().value());
        assertEquals("blue", select.getKeyword().get().value());
        assertEquals(IntentUtils.objectMapper.readTree(text), IntentUtils.writeDialogTask(task));

        DialogTask<DialogTask.select> built = new DialogTask<>("pick", DialogTask.DialogAction.SELECT, select);
        // A dialog task passed to newInstance travels in the intention's text. dialogTask reads it
        // back with JsonNode slots until slotAs converts them.
        Intention<?> intention = Intention.newInstance(new IntentionInfo("settings", "q", 1.0),
                new actions.OpenAction<>(new Bluetooth<>(new Bluetooth.setting())), built);
        DialogTask<JsonNode> back = IntentUtils.readIntention(intention.toString()).dialogTask().get();
        assertEquals(Integer.valueOf(2), ((DialogTask.select) back.slotAs()).getOrdinal().get().value());
    }
}
