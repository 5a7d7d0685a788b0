/*
 * Defines the mutable data model for one multi-turn dialog turn, nested inside the outer class as
 * static classes and an enum. DialogState is the root: it holds the required query text plus
 * optional task state, query intention, deprecated belief state, unexpected-input counters, system
 * actions, a response string and a raw JSON status object. TaskState wraps a list of Task and a
 * LiveState; Task, LiveState and BeliefState each carry SlotState lists, while QueryIntention and
 * SystemAction carry SlotValue lists and a DialogAct. Every class follows the same pattern: fields
 * marked Required are stored bare, other fields are wrapped in the Optional type imported from
 * app.util and start empty, and each setter returns this so calls can be chained.
 */
package com.xiaomi.ai.api.intent;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.code;
import com.xiaomi.ai.api.common.Required;

import java.util.List;

import app.util.Optional;

/**
 * 多轮对话数据接口定义
 */
public class dialog {

    /**
     * 对话的意图、槽位结构
     */
    public static class BeliefState {

        /**
         * Stored bare rather than wrapped, so it stays null after the no-argument constructor
         * until setIntent or the one-argument constructor supplies it.
         */
        @Required
        private String intent;
        /**
         * Starts as Optional.empty() so a getter never returns a null reference for an optional
         * field; the same holds for every Optional-typed field in the nested classes.
         */
        private Optional<List<SlotState>> slot_states = Optional.empty();
        private Optional<Boolean> complete = Optional.empty();


        /**
         * Leaves intent null and both optional fields empty; callers must set intent before the
         * object is complete by the Required marking.
         */
        public BeliefState() {
            super();
        }

        public BeliefState(String intent) {
            super();
            this.intent = intent;
        }

        /**
         * Returns the field "complete"
         */
        public Optional<Boolean> isComplete() {
            // Hands back the field object itself, so repeated calls return the same instance; it
            // is empty until setComplete has been called at least once.
            return this.complete;
        }

        /**
         * Returns the field "intent"
         */
        @Required
        public String getIntent() {
            return this.intent;
        }

        /**
         * Returns the field "slot_states"
         */
        public Optional<List<SlotState>> getSlotStates() {
            return this.slot_states;
        }

        /**
         * set field "complete"
         */
        public BeliefState setComplete(boolean complete) {
            // The primitive argument is autoboxed, so ofNullable never receives null here; after
            // any call complete holds a value, and setComplete(false) records an explicit false,
            // which differs from never having been set.
            this.complete = Optional.ofNullable(complete);
            return this;
        }

        /**
         * set field "intent"
         */
        @Required
        public BeliefState setIntent(String intent) {
            // Because each setter returns this, a belief state can be built in one expression, for
            // example new BeliefState().setIntent("x").setComplete(true).
            this.intent = intent;
            return this;
        }

        /**
         * set field "slot_states"
         */
        public BeliefState setSlotStates(List<SlotState> slot_states) {
            // A null list is not rejected here; it is handed straight to ofNullable, and the list
            // reference itself is what the Optional carries.
            this.slot_states = Optional.ofNullable(slot_states);
            return this;
        }
    }

    /**
     * Describes one slot: its name, a deprecated type string, a value in two forms (deprecated
     * string list and a JSON node), whether it is required, and an optional live-times count.
     */
    public static class SlotState {

        @Required
        private String slot;
        /**
         * Still marked Required and still taken by the three-argument constructor even though
         * deprecated, so code building a SlotState that way must keep supplying it.
         */
        @Required
        @Deprecated
        private String slot_type;
        /**
         * Deprecated list form of the slot content; value below holds the same kind of content as
         * an arbitrary JsonNode, and nothing here keeps the two in step.
         */
        @Deprecated
        private Optional<List<String>> values = Optional.empty();
        private Optional<JsonNode> value = Optional.empty();
        /**
         * A primitive, so it cannot be absent: the no-argument constructor leaves it false, and a
         * slot is only marked required by the constructor or setRequired(true).
         */
        @Required
        private boolean required;
        /**
         * Optional count; absent means never set, while setLiveTimes(0) stores a present zero.
         */
        private Optional<Integer> live_times = Optional.empty();

        public SlotState() {
            super();
        }

        /**
         * Arguments are taken in the order slot name, slot type, required flag; value, values and
         * live_times stay empty.
         */
        public SlotState(String slot, String slot_type, boolean required) {
            super();
            this.slot = slot;
            this.slot_type = slot_type;
            this.required = required;
        }

        /**
         * Returns the field "live_times"
         */
        public Optional<Integer> getLiveTimes() {
            return this.live_times;
        }

        /**
         * Returns the field "slot"
         */
        @Required
        public String getSlot() {
            return this.slot;
        }

        /**
         * Returns the field "slot_type"
         */
        @Required
        @Deprecated
        public String getSlotType() {
            return this.slot_type;
        }

        /**
         * Returns the field "value"
         */
        public Optional<JsonNode> getValue() {
            return this.value;
        }

        /**
         * Returns the field "values"
         */
        @Deprecated
        public Optional<List<String>> getValues() {
            return this.values;
        }

        /**
         * Returns the field "required"
         */
        @Required
        public boolean isRequired() {
            return this.required;
        }

        /**
         * set field "live_times"
         */
        public SlotState setLiveTimes(int live_times) {
            // The int is autoboxed before ofNullable, so the field always becomes present; there
            // is no range check, so negative counts are kept as given.
            this.live_times = Optional.ofNullable(live_times);
            return this;
        }

        /**
         * set field "required"
         */
        @Required
        public SlotState setRequired(boolean required) {
            this.required = required;
            return this;
        }

        /**
         * set field "slot"
         */
        @Required
        public SlotState setSlot(String slot) {
            this.slot = slot;
            return this;
        }

        /**
         * set field "slot_type"
         */
        @Required
        @Deprecated
        public SlotState setSlotType(String slot_type) {
            this.slot_type = slot_type;
            return this;
        }

        /**
         * set field "value"
         */
        public SlotState setValue(JsonNode value) {
            // Accepts any JsonNode shape (text, number, object, array); nothing here checks it
            // against slot_type.
            this.value = Optional.ofNullable(value);
            return this;
        }

        /**
         * set field "values"
         */
        @Deprecated
        public SlotState setValues(List<String> values) {
            this.values = Optional.ofNullable(values);
            return this;
        }
    }

    /**
     * Dialog acts shared by QueryIntention, SystemAction and LiveState; each constant carries a
     * numeric id assigned in declaration order.
     */
    public static enum DialogAct {
        /**
         * Jackson maps an unrecognized enum name to this constant when its
         * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE feature is enabled, instead of failing.
         */
        @JsonEnumDefaultValue
        UNKNOWN(-1),

        INFORM(0),

        REQUEST(1),

        SELECT(2),

        CONFIRM(3),

        AFFIRM(4),

        DENY(5),

        NEGATE(6),

        INVOKE(7),

        API_SUCCESS(8),

        CANCEL(9),

        CLOSE(10),

        EXIT(11),

        OFFER_INTENT(12),

        BACK(13),

        REQUEST_ACTION(14);

        /**
         * Set only by the constructor and exposed through getId; there is no setter, so each
         * constant keeps the id it was declared with.
         */
        private int id;

        DialogAct(int id) {
            this.id = id;
        }

        /**
         * Ids run from -1 to 14 with no gaps, so for every constant the id equals ordinal() minus
         * one; for example CONFIRM has ordinal 4 and id 3, and REQUEST_ACTION has ordinal 15 and
         * id 14.
         */
        public int getId() {
            return this.id;
        }
    }

    /**
     * Has no declared constructor, so the implicit one is used and all three lists start empty;
     * nothing in it is marked Required.
     */
    public static class LiveState {

        private Optional<List<String>> intent_values = Optional.empty();
        private Optional<List<SlotState>> slot_states = Optional.empty();
        private Optional<List<DialogAct>> dialog_acts = Optional.empty();

        /**
         * Returns the field "dialog_acts"
         */
        public Optional<List<DialogAct>> getDialogActs() {
            return this.dialog_acts;
        }

        /**
         * Returns the field "intent_values"
         */
        public Optional<List<String>> getIntentValues() {
            return this.intent_values;
        }

        /**
         * Returns the field "slot_states"
         */
        public Optional<List<SlotState>> getSlotStates() {
            return this.slot_states;
        }

        /**
         * set field "dialog_acts"
         */
        public LiveState setDialogActs(List<DialogAct> dialog_acts) {
            // The list of acts may hold duplicates or any order; it is stored as passed.
            this.dialog_acts = Optional.ofNullable(dialog_acts);
            return this;
        }

        /**
         * set field "intent_values"
         */
        public LiveState setIntentValues(List<String> intent_values) {
            this.intent_values = Optional.ofNullable(intent_values);
            return this;
        }

        /**
         * set field "slot_states"
         */
        public LiveState setSlotStates(List<SlotState> slot_states) {
            this.slot_states = Optional.ofNullable(slot_states);
            return this;
        }
    }

    /**
     * One task in the task state, identified by a required name, with an optional id, slot states
     * and two separate completion flags.
     */
    public static class Task {

        @Required
        private String name;
        private Optional<String> id = Optional.empty();
        private Optional<List<SlotState>> slot_states = Optional.empty();
        private Optional<Boolean> complete = Optional.empty();
        /**
         * Independent of complete: each flag has its own setter and getter, and nothing here makes
         * one imply the other.
         */
        private Optional<Boolean> finish = Optional.empty();

        public Task() {
            super();
        }

        /**
         * Sets only the name; id, slot states and both flags stay empty until their setters are
         * called.
         */
        public Task(String name) {
            super();
            this.name = name;
        }

        /**
         * Returns the field "complete"
         */
        public Optional<Boolean> isComplete() {
            return this.complete;
        }


        /**
         * Returns the field "finish"
         */
        public Optional<Boolean> isFinish() {
            return this.finish;
        }

        /**
         * Returns the field "id"
         */
        public Optional<String> getId() {
            return this.id;
        }

        /**
         * Returns the field "name"
         */
        @Required
        public String getName() {
            return this.name;
        }

        /**
         * Returns the field "slot_states"
         */
        public Optional<List<SlotState>> getSlotStates() {
            return this.slot_states;
        }


        /**
         * set field "complete"
         */
        public Task setComplete(boolean complete) {
            this.complete = Optional.ofNullable(complete);
            return this;
        }

        /**
         * set field "finish"
         */
        public Task setFinish(boolean finish) {
            // Autoboxing means finish is always present after this call, including when the
            // argument is false.
            this.finish = Optional.ofNullable(finish);
            return this;
        }

        /**
         * set field "id"
         */
        public Task setId(String id) {
            this.id = Optional.ofNullable(id);
            return this;
        }

        /**
         * set field "name"
         */
        @Required
        public Task setName(String name) {
            this.name = name;
            return this;
        }

        /**
         * set field "slot_states"
         */
        public Task setSlotStates(List<SlotState> slot_states) {
            this.slot_states = Optional.ofNullable(slot_states);
            return this;
        }

    }

    /**
     * Groups the task list, an affected-task flag and the live state; DialogState holds it as its
     * optional task_state.
     */
    public static class TaskState {

        /**
         * The fields are declared below this constructor, but Java runs their initializers right
         * after super(), so all three are already Optional.empty() when the constructor returns.
         */
        public TaskState() {
            super();
        }

        private Optional<List<Task>> tasks = Optional.empty();
        private Optional<Boolean> is_task_affected = Optional.empty();
        private Optional<LiveState> live_state = Optional.empty();

        /**
         * Returns the field "live_state"
         */
        public Optional<LiveState> getLiveState() {
            return this.live_state;
        }

        /**
         * Returns the field "is_task_affected"
         */
        public Optional<Boolean> isTaskAffected() {
            return this.is_task_affected;
        }

        /**
         * Returns the field "tasks"
         */
        public Optional<List<Task>> getTasks() {
            return this.tasks;
        }

        /**
         * set field "is_task_affected"
         */
        public TaskState setIsTaskAffected(boolean is_task_affected) {
            // The setter name adds an Is prefix while the getter is isTaskAffected; both act on
            // the same is_task_affected field.
            this.is_task_affected = Optional.ofNullable(is_task_affected);
            return this;
        }

        /**
         * set field "live_state"
         */
        public TaskState setLiveState(LiveState live_state) {
            // Stores the given LiveState object itself, so later changes made through that
            // LiveState are visible through getLiveState.
            this.live_state = Optional.ofNullable(live_state);
            return this;
        }

        /**
         * set field "tasks"
         */
        public TaskState setTasks(List<Task> tasks) {
            this.tasks = Optional.ofNullable(tasks);
            return this;
        }
    }


    /**
     * 解析的对话状态
     *
     */
    public static class DialogState {

        // 解析的query
        @Required
        private String query;
        /**
         * Optional link to the task-level state; it is independent of query_intention and
         * belief_state, which are set through their own setters.
         */
        private Optional<TaskState> task_state = Optional.empty();
        private Optional<QueryIntention> query_intention = Optional.empty();

        /**
         * Deprecated but still settable and readable; nothing here derives it from task_state or
         * the other way round.
         */
        @Deprecated
        private Optional<BeliefState> belief_state = Optional.empty();

        //用户的不理解次数统计;
        //见UnexpectedTimes 支持的各个子字段的具体释义;
        private Optional<UnexpectedTimes> unexpected_times = Optional.empty();

        // 主动询问次数
        @Deprecated
        private Optional<Integer> ask_times = Optional.empty();

        /**
         * Typed by the nested SemanticCode of the imported code class and stored as given through
         * setCode.
         */
        private Optional<code.SemanticCode> code = Optional.empty();

        // 系统采取的动作
        private Optional<List<SystemAction>> system_actions = Optional.empty();

        // 回复内容
        private Optional<String> response = Optional.empty();

        /**
         * Untyped JSON object kept as a Jackson ObjectNode; its keys and shape are not checked
         * here.
         */
        private Optional<ObjectNode> ast_status = Optional.empty();

        /**
         * Leaves query null and every optional field empty, so setQuery must be called before the
         * required query is available.
         */
        public DialogState() {
            super();
        }

        /**
         * Sets only the query; all other fields remain empty until their setters run.
         */
        public DialogState(String query) {
            super();
            this.query = query;
        }

        /**
         * set field "belief_state"
         */
        @Deprecated
        public DialogState setBeliefState(BeliefState belief_state) {
            // Deprecated setter kept working, so old callers can still fill belief_state alongside
            // task_state.
            this.belief_state = Optional.ofNullable(belief_state);
            return this;
        }

        /**
         * set field "task_state"
         */
        public DialogState setTaskState(TaskState task_state) {
            // Passing null here goes to ofNullable rather than raising an error.
            this.task_state = Optional.ofNullable(task_state);
            return this;
        }


        /**
         * set field "code"
         */
        public DialogState setCode(code.SemanticCode code) {
            this.code = Optional.ofNullable(code);
            return this;
        }

        /**
         * set field "query"
         */
        @Required
        public DialogState setQuery(String query) {
            this.query = query;
            return this;
        }

        /**
         * set field "query_intention"
         */
        public DialogState setQueryIntention(QueryIntention queryIntention) {
            this.query_intention = Optional.ofNullable(queryIntention);
            return this;
        }

        /**
         * set field "response" 回复内容
         */
        public DialogState setResponse(String response) {
            this.response = Optional.ofNullable(response);
            return this;
        }

        /**
         * set field "system_actions"
         */
        public DialogState setSystemActions(List<SystemAction> system_actions) {
            this.system_actions = Optional.ofNullable(system_actions);
            return this;
        }

        /**
         * set field "unexpected_times" 不理解次数相关统计
         */
        public DialogState setUnexpectedTimes(UnexpectedTimes unexpectedTimes) {
            this.unexpected_times = Optional.ofNullable(unexpectedTimes);
            return this;
        }

        /**
         * set field "ask_times" 主动询问次数
         */
        @Deprecated
        public DialogState setAskTimes(int ask_times) {
            // The int is autoboxed, so ask_times becomes present even for zero.
            this.ask_times = Optional.ofNullable(ask_times);
            return this;
        }

        /**
         * Follows the same pattern as the documented setters: wraps the argument and returns this
         * for chaining.
         */
        public DialogState setAstStatus(ObjectNode ast_status) {
            this.ast_status = Optional.ofNullable(ast_status);
            return this;
        }

        /**
         * Returns the field "ast_status"
         */
        public Optional<ObjectNode> getAstStatus() {
            // Returns the stored Optional directly; callers reading the ObjectNode inside get the
            // same instance that was set.
            return ast_status;
        }

        /**
         * Returns the field "belief_state"
         */
        @Deprecated
        public Optional<BeliefState> getBeliefState() {
            // Still returns whatever setBeliefState stored, or empty if it was never called.
            return belief_state;
        }

        /**
         * Returns the field "code"
         */
        public Optional<code.SemanticCode> getCode() {
            return code;
        }

        /**
         * Returns the field "query" 用户query
         */
        @Required
        public String getQuery() {
            return query;
        }

        /**
         * Returns the field "query_intention"
         */
        public Optional<QueryIntention> getQueryIntention() {
            return query_intention;
        }

        /**
         * Returns the field "response" 回复内容
         */
        public Optional<String> getResponse() {
            return response;
        }

        /**
         * Returns the field "system_actions" 系统行为
         */
        public Optional<List<SystemAction>> getSystemActions() {
            return system_actions;
        }

        /**
         * Returns the field "task_state"
         */
        public Optional<TaskState> getTaskState() {
            return task_state;
        }

        /**
         * Returns the field "unexpected_times" 不理解次数相关统计
         */
        public Optional<UnexpectedTimes> getUnexpectedTimes() {
            return unexpected_times;
        }

        /**
         * Returns the field "ask_times" 主动询问次数
         */
        @Deprecated
        public Optional<Integer> getAskTimes() {
            return ask_times;
        }

    }

    /**
     * Describes what the query was understood to mean: domain, intent, dialog act, a score and a
     * multi-turn flag, all required, plus optional dialog status and slot values.
     */
    public static class QueryIntention {

        @Required
        private String domain;
        @Required
        private String intent;
        @Required
        private DialogAct act;
        /**
         * Primitive float defaulting to 0.0 after the no-argument constructor; no range is
         * enforced anywhere in this class.
         */
        @Required
        private float score;
        /**
         * Primitive, so it defaults to false and has no absent state.
         */
        @Required
        private boolean is_multi_turn;

        private Optional<DialogStatus> dialog_status = Optional.empty();
        private Optional<List<SlotValue>> slot_values = Optional.empty();

        public QueryIntention() {
            super();
        }

        /**
         * Arguments follow the order domain, intent, act, score, multi-turn flag; the two optional
         * fields stay empty.
         */
        public QueryIntention(String domain, String intent, DialogAct act, float score, boolean is_multi_turn) {
            super();
            this.domain = domain;
            this.intent = intent;
            this.act = act;
            this.score = score;
            this.is_multi_turn = is_multi_turn;
        }

        /**
         * Returns the field "act"
         */
        @Required
        public DialogAct getAct() {
            return this.act;
        }


        /**
         * Returns the field "dialog_status"
         */
        public Optional<DialogStatus> getDialogStatus() {
            return this.dialog_status;
        }

        /**
         * Returns the field "domain"
         */
        @Required
        public String getDomain() {
            return this.domain;
        }

        /**
         * Returns the field "intent"
         */
        @Required
        public String getIntent() {
            return this.intent;
        }

        /**
         * Returns the field "score"
         */
        @Required
        public float getScore() {
            return this.score;
        }

        /**
         * Returns the field "slot_values"
         */
        public Optional<List<SlotValue>> getSlotValues() {
            return this.slot_values;
        }

        /**
         * Returns the field "is_multi_turn"
         */
        @Required
        public boolean isMultiTurn() {
            return this.is_multi_turn;
        }

        /**
         * set field "act"
         */
        @Required
        public QueryIntention setAct(DialogAct act) {
            this.act = act;
            return this;
        }

        /**
         * set field "dialog_status"
         */
        public QueryIntention setDialogStatus(DialogStatus dialog_status) {
            this.dialog_status = Optional.ofNullable(dialog_status);
            return this;
        }

        /**
         * set field "domain"
         */
        @Required
        public QueryIntention setDomain(String domain) {
            this.domain = domain;
            return this;
        }

        /**
         * set field "intent"
         */
        @Required
        public QueryIntention setIntent(String intent) {
            this.intent = intent;
            return this;
        }

        /**
         * set field "is_multi_turn"
         */
        @Required
        public QueryIntention setIsMultiTurn(boolean is_multi_turn) {
            this.is_multi_turn = is_multi_turn;
            return this;
        }

        /**
         * set field "score"
         */
        @Required
        public QueryIntention setScore(float score) {
            // Stores the value unchanged, so negative numbers, values above one or NaN are all
            // kept as given.
            this.score = score;
            return this;
        }

        /**
         * set field "slot_values"
         */
        public QueryIntention setSlotValues(List<SlotValue> slot_values) {
            this.slot_values = Optional.ofNullable(slot_values);
            return this;
        }

    }

    /**
     * One action the system takes, carrying a required act plus optional requested slot names,
     * slot values, API call, API code, API result and a confirm intent.
     */
    public static class SystemAction {

        @Required
        private DialogAct act;
        private Optional<List<String>> request_slots = Optional.empty();
        private Optional<List<SlotValue>> slot_values = Optional.empty();
        /**
         * api_call, api_code and api_result are set independently; nothing here requires a result
         * to accompany a call.
         */
        private Optional<String> api_call = Optional.empty();
        private Optional<String> api_code = Optional.empty();
        /**
         * The result is kept as a Jackson ObjectNode, so any JSON object shape is accepted.
         */
        private Optional<ObjectNode> api_result = Optional.empty();
        private Optional<String> confirm_intent = Optional.empty();

        public SystemAction() {
            super();
        }

        /**
         * Sets only the act; every optional field stays empty until its setter runs.
         */
        public SystemAction(DialogAct act) {
            super();
            this.act = act;
        }

        /**
         * set field "act" 系统行为
         */
        @Required
        public SystemAction setAct(DialogAct act) {
            this.act = act;
            return this;
        }


        /**
         * set field "api_call" API调用
         */
        public SystemAction setApiCall(String api_call) {
            this.api_call = Optional.ofNullable(api_call);
            return this;
        }


        /**
         * set field "api_code" API执行code
         */
        public SystemAction setApiCode(String api_code) {
            this.api_code = Optional.ofNullable(api_code);
            return this;
        }


        /**
         * set field "api_result" API执行结果
         */
        public SystemAction setApiResult(ObjectNode api_result) {
            this.api_result = Optional.ofNullable(api_result);
            return this;
        }


        /**
         * set field "confirm_intent" 确认意图
         */
        public SystemAction setConfirmIntent(String confirm_intent) {
            this.confirm_intent = Optional.ofNullable(confirm_intent);
            return this;
        }

        /**
         * set field "request_slots"
         */
        public SystemAction setRequestSlots(List<String> request_slots) {
            // Holds slot names as plain strings, unlike slot_values which pairs each slot with a
            // value.
            this.request_slots = Optional.ofNullable(request_slots);
            return this;
        }

        /**
         * set field "slot_values"
         */
        public SystemAction setSlotValues(List<SlotValue> slot_values) {
            this.slot_values = Optional.ofNullable(slot_values);
            return this;
        }

        /**
         * Returns the field "act"
         */
        @Required
        public DialogAct getAct() {
            return this.act;
        }

        /**
         * Returns the field "api_call"
         */
        public Optional<String> getApiCall() {
            return this.api_call;
        }

        /**
         * Returns the field "api_code"
         */
        public Optional<String> getApiCode() {
            return this.api_code;
        }

        /**
         * Returns the field "api_result"
         */
        public Optional<ObjectNode> getApiResult() {
            return this.api_result;
        }

        /**
         * Returns the field "confirm_intent"
         */
        public Optional<String> getConfirmIntent() {
            return this.confirm_intent;
        }

        /**
         * Returns the field "request_slots"
         */
        public Optional<List<String>> getRequestSlots() {
            return this.request_slots;
        }

        /**
         * Returns the field "slot_values"
         */
        public Optional<List<SlotValue>> getSlotValues() {
            return this.slot_values;
        }
    }

    /**
     * Pairs a slot name with its raw value and an optional normalized form; used by QueryIntention
     * and SystemAction.
     */
    public static class SlotValue {

        @Required
        private String slot;
        @Required
        private String value;

        /**
         * Optional companion to value; it stays empty unless setNormValue is called, so readers
         * must fall back to value when it is absent.
         */
        private Optional<String> norm_value = Optional.empty();

        public SlotValue() {
            super();
        }

        /**
         * Takes slot then value; norm_value stays empty.
         */
        public SlotValue(String slot, String value) {
            super();
            this.slot = slot;
            this.value = value;
        }


        /**
         * Returns the field "norm_value"
         */
        public Optional<String> getNormValue() {
            return this.norm_value;
        }

        /**
         * Returns the field "slot"
         */
        @Required
        public String getSlot() {
            return this.slot;
        }

        /**
         * Returns the field "value"
         */
        @Required
        public String getValue() {
            return this.value;
        }

        /**
         * set field "norm_value"
         */
        public SlotValue setNormValue(String norm_value) {
            // Nothing here checks that the normalized form relates to value; it is stored as
            // passed.
            this.norm_value = Optional.ofNullable(norm_value);
            return this;
        }

        /**
         * set field "slot"
         */
        @Required
        public SlotValue setSlot(String slot) {
            this.slot = slot;
            return this;
        }

        /**
         * set field "value"
         */
        @Required
        public SlotValue setValue(String value) {
            this.value = value;
            return this;
        }

    }

    /**
     * Counters of consecutive unexpected inputs in the dialog; all four are primitive ints, so
     * they read 0 after the no-argument constructor and have no absent state.
     */
    public static class UnexpectedTimes {

        @Required
        private int empty;                  //语音为空连续发生的次数
        @Required
        private int nonsense;               //用户无确定含义的语音连续发生的次数
        @Required
        private int out_of_domain;          //超出当前domain能力范围的连续发生次数
        @Required
        private int same_ask;               //回复内容未发生变化时连续发生的次数
        public UnexpectedTimes() {
            super();
        }
        /**
         * Argument order differs from field order: same_ask comes first, then empty, nonsense and
         * out_of_domain, so new UnexpectedTimes(2, 0, 1, 0) sets same_ask to 2 and nonsense to 1
         * while empty and out_of_domain stay 0.
         */
        public UnexpectedTimes(int same_ask, int empty, int nonsense, int out_of_domain) {
            super();
            this.same_ask = same_ask;
            this.empty = empty;
            this.nonsense = nonsense;
            this.out_of_domain = out_of_domain;
        }
        /**
         * Returns the field "empty"
         */
        @Required
        public int getEmpty() {
            return this.empty;
        }

        /**
         * Returns the field "nonsense"
         */
        @Required
        public int getNonsense() {
            return this.nonsense;
        }

        /**
         * Returns the field "out_of_domain"
         */
        @Required
        public int getOutOfDomain() {
            return this.out_of_domain;
        }
        /**
         * Returns the field "same_ask"
         */
        @Required
        public int getSameAsk() {
            return this.same_ask;
        }
        /**
         * set field "empty"
         */
        @Required
        public UnexpectedTimes setEmpty(int empty) {
            // No validation or increment logic lives here; any int, including a negative one, is
            // stored, and callers own the counting and resetting.
            this.empty = empty;
            return this;
        }

        /**
         * set field "nonsense"
         */
        @Required
        public UnexpectedTimes setNonsense(int nonsense) {
            this.nonsense = nonsense;
            return this;
        }
        /**
         * set field "out_of_domain"
         */
        @Required
        public UnexpectedTimes setOutOfDomain(int out_of_domain) {
            this.out_of_domain = out_of_domain;
            return this;
        }

        /**
         * set field "same_ask"
         */
        @Required
        public UnexpectedTimes setSameAsk(int same_ask) {
            this.same_ask = same_ask;
            return this;
        }

    }
}
