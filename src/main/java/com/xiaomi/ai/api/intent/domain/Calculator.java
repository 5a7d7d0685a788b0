/*
 * Holds a calculation intent entity made of a required entity type and a required string answer,
 * and converts it to and from Jackson JSON trees. read resolves the entity type through
 * IntentUtils.readEntityType under the key "Calculator", then reads "answer" without checking that
 * the key exists. write extends the entity-type object with the answer, also without a presence
 * check. Apart from unSupported, which holds one required name slot, every nested EntityType class
 * has no fields: its read ignores the node and its write returns an empty object, so only the
 * class distinguishes one from another.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.common.Required;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.Slot;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class Calculator<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * 定义：计算
     * 功能：为用户进行计算
     */

    @Required
    private T entity_type;

    /**
     * Unlike Cab's slots, this is a plain Slot, not an Optional. It stays null until a constructor
     * or setAnswer assigns it, and write passes it to writeSlot as it is.
     */
    @Required
    private Slot<String> answer;

    public Calculator() {
        super();
    }

    /**
     * answer stays null here, so setAnswer must be called before write if the output needs a real
     * answer.
     */
    public Calculator(T entity_type) {
        super();
        this.entity_type = entity_type;
    }

    /**
     * This is the only constructor that sets both required fields at once.
     */
    public Calculator(T entity_type, Slot<String> answer) {
        super();
        this.entity_type = entity_type;
        this.answer = answer;
    }

    @Override
    protected T entityType() {
        return this.entity_type;
    }

    @Required
    public Slot<String> getAnswer() {
        return answer;
    }

    /**
     * A marker type with no fields: read returns a new blank instance whatever the node holds, and
     * write returns an empty object node.
     */
    public static class workPower implements EntityType {

        public workPower() {
            super();
        }

        public static workPower read(JsonNode node)
                throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {
            // The node parameter is never consulted, so extra fields are ignored and even a null
            // node yields an instance.
            workPower entity_workPower = new workPower();
            return entity_workPower;
        }

        public static ObjectNode write(workPower entity_workPower)
                throws InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {

            // Each call creates a new empty ObjectNode from the shared IntentUtils.objectMapper,
            // so the caller can add fields to it without affecting other results.
            ObjectNode o = IntentUtils.objectMapper.createObjectNode();
            return o;
        }
    }

    @Required
    public T getEntityType() {
        return entity_type;
    }

    /**
     * The slot is stored directly with no Optional wrapping, so passing null leaves answer null
     * rather than empty. The method returns this, typed as raw Calculator, for chaining.
     */
    @Required
    public Calculator setAnswer(Slot<String> answer) {
        this.answer = answer;
        return this;
    }

    @Required
    public Calculator setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }

    public static Calculator read(JsonNode node,
                                                       Optional<String> fullInstanceName)
            throws InvocationTargetException, NoSuchMethodException,
            IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        // The entity type is resolved first, under the name "Calculator" plus the optional
        // instance name, and becomes the T of the raw instance.
        Calculator instance = new Calculator(IntentUtils.readEntityType(node, "Calculator", fullInstanceName));

        // There is no has() check here. If "answer" is missing, JsonNode.get returns null and that
        // null is handed to readSlot, whose handling decides the outcome.
        instance.setAnswer(IntentUtils.readSlot(node.get("answer"), String.class));

        return instance;
    }

    /**
     * Holds nothing, like workPower; the class itself is the only information it carries, since
     * read and write exchange no fields.
     */
    public static class weight implements EntityType {
        /**
         * 定义：重量
         * 功能：【重力】
         */


        public weight() {
            super();
        }

        public static weight read(JsonNode node)
                throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {
            // A fresh object is returned on every call. With no equals defined, two results read
            // from identical JSON are still different by reference.
            weight entity_weight = new weight();
            return entity_weight;
        }

        public static ObjectNode write(weight entity_weight)
                throws InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {

            ObjectNode o = IntentUtils.objectMapper.createObjectNode();
            return o;
        }
    }

    public static JsonNode write(Calculator instance)
            throws InvocationTargetException, NoSuchMethodException,
            IllegalAccessException {

        // The cast requires writeEntityType to return an ObjectNode for this entity type;
        // otherwise ClassCastException is thrown before answer is added.
        ObjectNode o = (ObjectNode) IntentUtils.writeEntityType(instance.entity_type);

        // The answer is written unconditionally. A Calculator built with the one-argument
        // constructor and never given an answer therefore hands null to writeSlot. put also
        // overwrites any "answer" field that writeEntityType already produced.
        o.put("answer", IntentUtils.writeSlot(instance.answer));

        return o;
    }

    /**
     * Field-free EntityType. A write followed by a read loses nothing, since the written object is
     * empty and read needs nothing from it.
     */
    public static class volume implements EntityType {
        /**
         * 定义：体积
         * 功能：【容量】
         */


        public volume() {
            super();
        }

        public static volume read(JsonNode node)
                throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {
            volume entity_volume = new volume();
            return entity_volume;
        }

        public static ObjectNode write(volume entity_volume)
                throws InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {

            ObjectNode o = IntentUtils.objectMapper.createObjectNode();
            return o;
        }
    }

    /**
     * Field-free variant: write always yields {} and read accepts any node, including {}, to
     * rebuild it.
     */
    public static class unknown implements EntityType {
        /**
         * 定义：未知
         * 功能：【不可知】
         */


        public unknown() {
            super();
        }

        public static unknown read(JsonNode node)
                throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {
            unknown entity_unknown = new unknown();
            return entity_unknown;
        }

        public static ObjectNode write(unknown entity_unknown)
                throws InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {

            ObjectNode o = IntentUtils.objectMapper.createObjectNode();
            return o;
        }
    }

    /**
     * The only nested type in this class that carries data: one required name slot, read and
     * written unconditionally, just like Calculator's answer.
     */
    public static class unSupported implements EntityType {
        /**
         * 定义：不支持
         * 功能：【不支持】
         */

        @Required
        private Slot<String> name;

        /**
         * Leaves name null; read fills it through setName right after construction.
         */
        public unSupported() {
            super();
        }

        public unSupported(Slot<String> name) {
            super();
            this.name = name;
        }

        @Required
        public Slot<String> getName() {
            return name;
        }

        public static unSupported read(JsonNode node)
                throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {
            unSupported entity_unSupported = new unSupported();

            // "name" is read without a has() check, so a node lacking it passes null from
            // JsonNode.get to readSlot. The result is stored unwrapped through setName.
            entity_unSupported.setName(IntentUtils.readSlot(node.get("name"), String.class));

            return entity_unSupported;
        }

        public static ObjectNode write(unSupported entity_unSupported)
                throws InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {

            ObjectNode o = IntentUtils.objectMapper.createObjectNode();

            // name is written even when null, so an instance built with the no-argument
            // constructor and never given a name reaches writeSlot with null.
            o.put("name", IntentUtils.writeSlot(entity_unSupported.name));
            return o;
        }

        /**
         * Returns this for chaining. Unlike Cab.functions.setName, a null argument is stored as
         * null, not converted to an empty Optional.
         */
        @Required
        public unSupported setName(Slot<String> name) {
            this.name = name;
            return this;
        }
    }

    /**
     * Carries no fields. Its read and write still declare the same checked exceptions as
     * unSupported's, so callers must handle them even though this body throws none.
     */
    public static class trigonometricFunction implements EntityType {
        /**
         * 定义：三角函数
         * 功能：【三角函数计算】
         */


        public trigonometricFunction() {
            super();
        }

        public static trigonometricFunction read(JsonNode node)
                throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {
            trigonometricFunction entity_trigonometricFunction = new trigonometricFunction();
            return entity_trigonometricFunction;
        }

        public static ObjectNode write(trigonometricFunction entity_trigonometricFunction)
                throws InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {

            ObjectNode o = IntentUtils.objectMapper.createObjectNode();
            return o;
        }
    }

    /**
     * Stateless marker: any node maps to a new tip, and any tip maps to {}.
     */
    public static class tip implements EntityType {
        /**
         * 定义：小费
         * 功能：【小费计算】
         */


        public tip() {
            super();
        }

        public static tip read(JsonNode node)
                throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {
            tip entity_tip = new tip();
            return entity_tip;
        }

        public static ObjectNode write(tip entity_tip)
                throws InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {

            ObjectNode o = IntentUtils.objectMapper.createObjectNode();
            return o;
        }
    }

    /**
     * With no fields to transfer, read does no lookups on node and cannot fail on a missing key.
     */
    public static class time implements EntityType {
        /**
         * 定义：时间
         * 功能：【时间计算公式】
         */


        public time() {
            super();
        }

        public static time read(JsonNode node)
                throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {
            time entity_time = new time();
            return entity_time;
        }

        public static ObjectNode write(time entity_time)
                throws InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {

            ObjectNode o = IntentUtils.objectMapper.createObjectNode();
            return o;
        }
    }

    /**
     * Empty EntityType. Since read never touches node, even a null argument returns an instance
     * instead of throwing.
     */
    public static class temperature implements EntityType {
        /**
         * 定义：温度
         * 功能：【温度相关计算】
         */


        public temperature() {
            super();
        }

        public static temperature read(JsonNode node)
                throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {
            temperature entity_temperature = new temperature();
            return entity_temperature;
        }

        public static ObjectNode write(temperature entity_temperature)
                throws InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {

            ObjectNode o = IntentUtils.objectMapper.createObjectNode();
            return o;
        }
    }

    /**
     * Holds no state, so two tax instances differ only in reference identity.
     */
    public static class tax implements EntityType {
        /**
         * 定义：税费
         * 功能：【税费计算】
         */


        public tax() {
            super();
        }

        public static tax read(JsonNode node)
                throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {
            tax entity_tax = new tax();
            return entity_tax;
        }

        public static ObjectNode write(tax entity_tax)
                throws InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {

            // A new node is made per call, so changing one returned object does not alter another.
            ObjectNode o = IntentUtils.objectMapper.createObjectNode();
            return o;
        }
    }

    /**
     * Field-free type. Its write output is the same empty object {} as every other field-free
     * variant in this class, so that JSON alone cannot tell them apart.
     */
    public static class squareRoot implements EntityType {
        /**
         * 定义：开方
         * 功能：【开方】
         */


        public squareRoot() {
            super();
        }

        public static squareRoot read(JsonNode node)
                throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {
            squareRoot entity_squareRoot = new squareRoot();
            return entity_squareRoot;
        }

        public static ObjectNode write(squareRoot entity_squareRoot)
                throws InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {

            ObjectNode o = IntentUtils.objectMapper.createObjectNode();
            return o;
        }
    }

    /**
     * Stateless EntityType: read returns a blank instance and write returns an empty node.
     */
    public static class speed implements EntityType {
        /**
         * 定义：速度
         * 功能：【速度相关计算】
         */


        public speed() {
            super();
        }

        public static speed read(JsonNode node)
                throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {
            speed entity_speed = new speed();
            return entity_speed;
        }

        public static ObjectNode write(speed entity_speed)
                throws InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {

            ObjectNode o = IntentUtils.objectMapper.createObjectNode();
            return o;
        }
    }

    /**
     * No fields. The no-argument constructor is its only constructor, and read just calls it.
     */
    public static class simple implements EntityType {
        /**
         * 定义：简化
         * 功能：【简单模式】
         */


        public simple() {
            super();
        }

        public static simple read(JsonNode node)
                throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {
            simple entity_simple = new simple();
            return entity_simple;
        }

        public static ObjectNode write(simple entity_simple)
                throws InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {

            ObjectNode o = IntentUtils.objectMapper.createObjectNode();
            return o;
        }
    }

    /**
     * Field-free. read and write do no lookups, so they never depend on which keys the input has.
     */
    public static class sale implements EntityType {
        /**
         * 定义：打折
         * 功能：【打折】
         */


        public sale() {
            super();
        }

        public static sale read(JsonNode node)
                throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {
            sale entity_sale = new sale();
            return entity_sale;
        }

        public static ObjectNode write(sale entity_sale)
                throws InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {

            ObjectNode o = IntentUtils.objectMapper.createObjectNode();
            return o;
        }
    }

    /**
     * Stateless marker type whose read and write only allocate a new object, with no branching.
     */
    public static class rounding implements EntityType {
        /**
         * 定义：取整
         * 功能：【四舍五入】
         */


        public rounding() {
            super();
        }

        public static rounding read(JsonNode node)
                throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {
            rounding entity_rounding = new rounding();
            return entity_rounding;
        }

        public static ObjectNode write(rounding entity_rounding)
                throws InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {

            ObjectNode o = IntentUtils.objectMapper.createObjectNode();
            return o;
        }
    }

    /**
     * Holds no fields, so nothing from node carries over into the returned instance.
     */
    public static class remainder implements EntityType {
        /**
         * 定义：余数
         * 功能：【商和余数】
         */


        public remainder() {
            super();
        }

        public static remainder read(JsonNode node)
                throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {
            remainder entity_remainder = new remainder();
            return entity_remainder;
        }

        public static ObjectNode write(remainder entity_remainder)
                throws InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {

            ObjectNode o = IntentUtils.objectMapper.createObjectNode();
            return o;
        }
    }

    /**
     * Same empty pattern as workPower: no fields, read returns a new instance, and write returns
     * an empty object.
     */
    public static class relation implements EntityType {

        public relation() {
            super();
        }

        public static relation read(JsonNode node)
                throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {
            relation entity_relation = new relation();
            return entity_relation;
        }

        public static ObjectNode write(relation entity_relation)
                throws InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {

            ObjectNode o = IntentUtils.objectMapper.createObjectNode();
            return o;
        }
    }

    /**
     * Field-free. Every read produces an equivalent blank instance, so reading repeatedly has no
     * cumulative effect.
     */
    public static class pressure implements EntityType {
        /**
         * 定义：气压
         * 功能：【气压】
         */


        public pressure() {
            super();
        }

        public static pressure read(JsonNode node)
                throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {
            pressure entity_pressure = new pressure();
            return entity_pressure;
        }

        public static ObjectNode write(pressure entity_pressure)
                throws InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {

            ObjectNode o = IntentUtils.objectMapper.createObjectNode();
            return o;
        }
    }

    /**
     * No state. write ignores the instance passed in, so even a null argument yields {}.
     */
    public static class power implements EntityType {
        /**
         * 定义：乘方
         * 功能：【n的m次方】
         */


        public power() {
            super();
        }

        public static power read(JsonNode node)
                throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {
            power entity_power = new power();
            return entity_power;
        }

        public static ObjectNode write(power entity_power)
                throws InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {

            ObjectNode o = IntentUtils.objectMapper.createObjectNode();
            return o;
        }
    }

    /**
     * Stateless EntityType whose JSON form is always an empty object.
     */
    public static class mathReasoning implements EntityType {
        /**
         * 定义：算数
         * 功能：【基础算数】
         */


        public mathReasoning() {
            super();
        }

        public static mathReasoning read(JsonNode node)
                throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {
            mathReasoning entity_mathReasoning = new mathReasoning();
            return entity_mathReasoning;
        }

        public static ObjectNode write(mathReasoning entity_mathReasoning)
                throws InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {

            ObjectNode o = IntentUtils.objectMapper.createObjectNode();
            return o;
        }
    }

    /**
     * Empty marker: nothing is read from the node and nothing is written besides an empty object.
     */
    public static class mass implements EntityType {
        /**
         * 定义：质量
         * 功能：【质量】
         */


        public mass() {
            super();
        }

        public static mass read(JsonNode node)
                throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {
            mass entity_mass = new mass();
            return entity_mass;
        }

        public static ObjectNode write(mass entity_mass)
                throws InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {

            ObjectNode o = IntentUtils.objectMapper.createObjectNode();
            return o;
        }
    }

    /**
     * No fields. Only the class of the returned instance carries meaning after read.
     */
    public static class logarithm implements EntityType {
        /**
         * 定义：对数
         * 功能：【对数】
         */


        public logarithm() {
            super();
        }

        public static logarithm read(JsonNode node)
                throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {
            logarithm entity_logarithm = new logarithm();
            return entity_logarithm;
        }

        public static ObjectNode write(logarithm entity_logarithm)
                throws InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {

            ObjectNode o = IntentUtils.objectMapper.createObjectNode();
            return o;
        }
    }

    /**
     * Field-free. read never inspects node, so it accepts nodes of any shape.
     */
    public static class length implements EntityType {
        /**
         * 定义：长度
         * 功能：【长度】
         */


        public length() {
            super();
        }

        public static length read(JsonNode node)
                throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {
            length entity_length = new length();
            return entity_length;
        }

        public static ObjectNode write(length entity_length)
                throws InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {

            ObjectNode o = IntentUtils.objectMapper.createObjectNode();
            return o;
        }
    }

    /**
     * Stateless type. write depends on no instance data, so its output is identical for every
     * instance.
     */
    public static class housingLoan implements EntityType {
        /**
         * 定义：房贷
         * 功能：【房贷信息】
         */


        public housingLoan() {
            super();
        }

        public static housingLoan read(JsonNode node)
                throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {
            housingLoan entity_housingLoan = new housingLoan();
            return entity_housingLoan;
        }

        public static ObjectNode write(housingLoan entity_housingLoan)
                throws InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {

            ObjectNode o = IntentUtils.objectMapper.createObjectNode();
            return o;
        }
    }

    /**
     * Empty EntityType, following the same read/write pair shape as its siblings so it can be
     * handled in the same way.
     */
    public static class guide implements EntityType {
        /**
         * 定义：引导
         * 功能：【引导计算】
         */


        public guide() {
            super();
        }

        public static guide read(JsonNode node)
                throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {
            guide entity_guide = new guide();
            return entity_guide;
        }

        public static ObjectNode write(guide entity_guide)
                throws InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {

            ObjectNode o = IntentUtils.objectMapper.createObjectNode();
            return o;
        }
    }

    /**
     * No fields, so the written object has no keys and read has nothing to validate.
     */
    public static class factorial implements EntityType {
        /**
         * 定义：阶乘
         * 功能：【阶乘】
         */


        public factorial() {
            super();
        }

        public static factorial read(JsonNode node)
                throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {
            factorial entity_factorial = new factorial();
            return entity_factorial;
        }

        public static ObjectNode write(factorial entity_factorial)
                throws InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {

            ObjectNode o = IntentUtils.objectMapper.createObjectNode();
            return o;
        }
    }

    /**
     * Stateless marker type; no value from the node is kept on the instance.
     */
    public static class exchangeRate implements EntityType {
        /**
         * 定义：汇率
         * 功能：【汇率】
         */


        public exchangeRate() {
            super();
        }

        public static exchangeRate read(JsonNode node)
                throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {
            exchangeRate entity_exchangeRate = new exchangeRate();
            return entity_exchangeRate;
        }

        public static ObjectNode write(exchangeRate entity_exchangeRate)
                throws InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {

            ObjectNode o = IntentUtils.objectMapper.createObjectNode();
            return o;
        }
    }

    /**
     * Field-free. Each read allocates a new instance rather than reusing a shared one.
     */
    public static class energy implements EntityType {
        /**
         * 定义：能量
         * 功能：【能量】
         */


        public energy() {
            super();
        }

        public static energy read(JsonNode node)
                throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {
            energy entity_energy = new energy();
            return entity_energy;
        }

        public static ObjectNode write(energy entity_energy)
                throws InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {

            ObjectNode o = IntentUtils.objectMapper.createObjectNode();
            return o;
        }
    }

    /**
     * Holds no data; like the other empty variants, write returns {} no matter which instance is
     * passed.
     */
    public static class currency implements EntityType {
        /**
         * 定义：货币
         * 功能：【货币】
         */


        public currency() {
            super();
        }

        public static currency read(JsonNode node)
                throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {
            currency entity_currency = new currency();
            return entity_currency;
        }

        public static ObjectNode write(currency entity_currency)
                throws InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {

            ObjectNode o = IntentUtils.objectMapper.createObjectNode();
            return o;
        }
    }

    /**
     * No fields, so every instance behaves identically in read and write.
     */
    public static class capital implements EntityType {
        /**
         * 定义：本金
         * 功能：【本金】
         */


        public capital() {
            super();
        }

        public static capital read(JsonNode node)
                throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {
            capital entity_capital = new capital();
            return entity_capital;
        }

        public static ObjectNode write(capital entity_capital)
                throws InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {

            ObjectNode o = IntentUtils.objectMapper.createObjectNode();
            return o;
        }
    }

    /**
     * Stateless. The node given to read may hold anything, since no key is looked up.
     */
    public static class arithmeticSeries implements EntityType {
        /**
         * 定义：等差
         * 功能：【等差数列】
         */


        public arithmeticSeries() {
            super();
        }

        public static arithmeticSeries read(JsonNode node)
                throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {
            arithmeticSeries entity_arithmeticSeries = new arithmeticSeries();
            return entity_arithmeticSeries;
        }

        public static ObjectNode write(arithmeticSeries entity_arithmeticSeries)
                throws InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {

            ObjectNode o = IntentUtils.objectMapper.createObjectNode();
            return o;
        }
    }

    /**
     * Field-free marker. write creates a new empty object from IntentUtils.objectMapper on each
     * call.
     */
    public static class area implements EntityType {
        /**
         * 定义：面积
         * 功能：【面积】
         */


        public area() {
            super();
        }

        public static area read(JsonNode node)
                throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {
            area entity_area = new area();
            return entity_area;
        }

        public static ObjectNode write(area entity_area)
                throws InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {

            ObjectNode o = IntentUtils.objectMapper.createObjectNode();
            return o;
        }
    }
}
