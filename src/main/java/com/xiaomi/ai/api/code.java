/*
 * Holds the semantic-code payload. A SemanticCode carries a required normalized code string plus
 * an optional parser name, intention, source and function code. The intention nests a list of Func
 * entries, each a function name with string slots. Setters return the instance so calls can be
 * chained, and each optional setter wraps its argument with Optional.ofNullable. Fields marked
 * Required have no default and stay null until a constructor or setter fills them.
 */
package com.xiaomi.ai.api;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
import com.xiaomi.ai.api.common.Required;

import java.util.List;
import java.util.Map;

import app.util.Optional;

public class code {
    public static class SemanticCode {
        @Required
        private String norm_code;
        /**
         * Optional fields start as Optional.empty() rather than null, so the getters below can
         * hand them back directly even when no setter has run.
         */
        private Optional<String> copilot_parser_name = Optional.empty();
        private Optional<CodeIntention> code_intention = Optional.empty();
        private Optional<SemanticSource> semantic_source = Optional.empty();
        private Optional<String> func_code = Optional.empty();

        public SemanticCode() {}

        public SemanticCode(String norm_code) {
            this.norm_code = norm_code;
        }

        public Optional<CodeIntention> getCodeIntention() {
            return code_intention;
        }

        public Optional<String> getCopilotParserName() {
            return copilot_parser_name;
        }

        public Optional<String> getFuncCode() {
            return func_code;
        }

        @Required
        public String getNormCode() {
            return norm_code;
        }

        public Optional<SemanticSource> getSemanticSource() {
            return semantic_source;
        }

        public SemanticCode setCodeIntention(CodeIntention code_intention) {
            this.code_intention = Optional.ofNullable(code_intention);
            return this;
        }

        public SemanticCode setCopilotParserName(String copilot_parser_name) {
            this.copilot_parser_name = Optional.ofNullable(copilot_parser_name);
            return this;
        }

        public SemanticCode setFuncCode(String func_code) {
            this.func_code = Optional.ofNullable(func_code);
            return this;
        }

        @Required
        public SemanticCode setNormCode(String norm_code) {
            this.norm_code = norm_code;
            return this;
        }

        public SemanticCode setSemanticSource(SemanticSource sematic_source) {
            this.semantic_source = Optional.ofNullable(sematic_source);
            return this;
        }
    }

    public static enum SemanticSource {
        /**
         * When Jackson's read-unknown-enum-values-using-default-value feature is enabled, names
         * not listed here deserialize to UNKNOWN instead of failing. Its id of -1 keeps it apart
         * from the real sources, which are numbered from 0.
         */
        @JsonEnumDefaultValue
        UNKNOWN(-1), BASE_NLU(0), LLM_NLU(1);

        private int id;

        private SemanticSource(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }
    public static class CodeIntention {
        @Required
        private List<Func> functions;

        public CodeIntention() {}

        public CodeIntention(List<Func> functions) {
            this.functions = functions;
        }

        /**
         * Returns the stored list itself, so changes made by callers show up in this intention.
         */
        @Required
        public List<Func> getFunctions() {
            return functions;
        }

        @Required
        public CodeIntention setFunctions(List<Func> functions) {
            this.functions = functions;
            return this;
        }
    }

    public static class Func {
        @Required
        private String function;

        @Required
        private Map<String, String> slots;

        public Func() {}

        /**
         * The slots map is stored by reference rather than copied, so later changes to the
         * caller's map show up here.
         */
        public Func(String function, Map<String, String> slots) {
            this.function = function;
            this.slots = slots;
        }

        @Required
        public String getFunction() {
            return function;
        }

        @Required
        public Map<String, String> getSlots() {
            return slots;
        }

        @Required
        public Func setFunction(String function) {
            this.function = function;
            return this;
        }

        @Required
        public Func setSlots(Map<String, String> slots) {
            this.slots = slots;
            return this;
        }
    }
}
