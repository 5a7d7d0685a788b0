/*
 * Defines data holders for instructions in the Internal namespace: speech output settings, device
 * NLP state, offline execution results, text merging and cross-device session identity. Apart from
 * the NetworkType enum, each nested class is a mutable holder whose setters return the same
 * instance, so a value is built by chaining calls such as new
 * SpeechService().setDomain(d).setTts(cfg). Optional fields start empty and are filled only by
 * their setter. Fields marked @Required are plain fields with no empty state, so they hold null or
 * false until a constructor or setter assigns them. Nested holders, such as SpeechTTSConfig inside
 * SpeechService or TTSChangeInfo inside OfflineExecution, are attached by passing the finished
 * object to the parent's setter.
 */
package com.xiaomi.ai.api;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.common.InstructionPayload;
import com.xiaomi.ai.api.common.NamespaceName;
import com.xiaomi.ai.api.common.Required;
import com.xiaomi.ai.api.core.nlp.Externals;

import java.util.List;

import app.util.Optional;

/**
 * Serves only as an enclosing scope for the static nested types; it declares no fields or methods
 * of its own.
 */
public class Internal {

    /**
     * Speak 指令的重要字段
     */
    public static class SpeechTTSConfig {
        /**
         * Both settings start empty, so a config created with no setter calls carries neither a
         * tone nor a tail silence value.
         */
        private Optional<Common.TTSTone> tone = Optional.empty();
        private Optional<Integer> stream_tts_tail_silence = Optional.empty();

        public Optional<Integer> getStreamTtsTailSilence() {
            return stream_tts_tail_silence;
        }

        /**
         * The parameter is a primitive int, so the boxed value handed to ofNullable is never null;
         * once called, this setter offers no way to put the field back to empty.
         */
        public SpeechTTSConfig setStreamTtsTailSilence(int streamTtsTailSilence) {
            this.stream_tts_tail_silence = Optional.ofNullable(streamTtsTailSilence);
            return this;
        }

        public Optional<Common.TTSTone> getTone() {
            return tone;
        }

        /**
         * Takes a reference rather than a primitive, so this is the only setter here that can
         * receive null; the value goes straight into ofNullable.
         */
        public SpeechTTSConfig setTone(Common.TTSTone tone) {
            this.tone = Optional.ofNullable(tone);
            return this;
        }
    }

    /**
     * 大模型相关数据
     */
    public static class SpeechLargeLanguageModelData {
        private Optional<String> model_name = Optional.empty();
        /**
         * Required fields are held directly rather than wrapped, so with the no-argument
         * constructor query stays null and the TTS flag stays false until a setter assigns them.
         */
        @Required
        private String query;
        @Required
        private boolean enable_large_language_model_tts;
        // 是否更换 OnlineLLM 的模型
        private Optional<Boolean> is_model_changed = Optional.empty();
        // 历史 systemInit
        private Optional<String> history_system_init = Optional.empty();
        // 提供给 OnlineLLM 的 Temperature 参数，用于控制随机性
        private Optional<Double> temperature = Optional.empty();
        // 用于控制OnlineLLM的核采样方法的概率阈值
        private Optional<Double> top_p = Optional.empty();

        /**
         * Leaves both required fields at their Java defaults, null and false, for callers that
         * fill them through the chained setters.
         */
        public SpeechLargeLanguageModelData() {
        }

        /**
         * The flag comes before the query here, the reverse of the field order, so positional
         * calls must pass the boolean first.
         */
        public SpeechLargeLanguageModelData(boolean enableLargeLanguageModelTts, String query) {
            this.enable_large_language_model_tts = enableLargeLanguageModelTts;
            this.query = query;
        }

        public Optional<String> getModelName() {
            return model_name;
        }

        public SpeechLargeLanguageModelData setModelName(String modelName) {
            this.model_name = Optional.ofNullable(modelName);
            return this;
        }

        @Required
        public String getQuery() {
            return query;
        }

        @Required
        public SpeechLargeLanguageModelData setQuery(String query) {
            this.query = query;
            return this;
        }

        /**
         * Returns a primitive boolean, unlike the optional flags below, so a false read here
         * cannot tell "set to false" apart from "never set".
         */
        @Required
        public boolean isEnableLargeLanguageModelTts() {
            return enable_large_language_model_tts;
        }

        @Required
        public SpeechLargeLanguageModelData setEnableLargeLanguageModelTts(boolean enableLargeLanguageModelTts) {
            this.enable_large_language_model_tts = enableLargeLanguageModelTts;
            return this;
        }

        /**
         * Returns the wrapped flag, so a caller can tell an unset value (empty) from an explicit
         * false.
         */
        public Optional<Boolean> isModelChanged() {
            return is_model_changed;
        }

        public SpeechLargeLanguageModelData setIsModelChanged(boolean isModelChanged) {
            this.is_model_changed = Optional.ofNullable(isModelChanged);
            return this;
        }

        public Optional<String> getHistorySystemInit() {
            return history_system_init;
        }
        public SpeechLargeLanguageModelData setHistorySystemInit(String historySystemInit) {
            this.history_system_init = Optional.ofNullable(historySystemInit);
            return this;
        }
        public Optional<Double> getTemperature() {
            return temperature;
        }
        /**
         * The double is boxed and stored as given, with no range check, so a value such as -1.0 is
         * accepted unchanged.
         */
        public SpeechLargeLanguageModelData setTemperature(double temperature) {
            this.temperature = Optional.ofNullable(temperature);
            return this;
        }
        public Optional<Double> getTopP() {
            return top_p;
        }
        /**
         * Stored with no bounds check; a value of 1.5 is kept as is even though it exceeds the
         * usual 0 to 1 range of a probability threshold.
         */
        public SpeechLargeLanguageModelData setTopP(double topP) {
            this.top_p = Optional.ofNullable(topP);
            return this;
        }
    }

    /**
     * Speak 指令
     */
    @NamespaceName(name = "SpeechService", namespace = "Internal")
    public static class SpeechService implements InstructionPayload {
        /**
         * Kept alongside need_avatar_v3 as a separate field; the deprecated accessors read and
         * write only this field and never touch the v3 flag.
         */
        @Deprecated
        private Optional<Boolean> need_avatar = Optional.empty();

        private Optional<Boolean> need_avatar_v3 = Optional.empty();

        private Optional<Boolean> need_empty_query = Optional.empty();

        /**
         * Holds the whole SpeechTTSConfig object, so tone and tail silence travel with the
         * instruction only when a config is attached through setTts.
         */
        private Optional<SpeechTTSConfig> tts = Optional.empty();

        /**
         * Independent of tts: enabling TTS does not create a config, and attaching a config does
         * not set this flag.
         */
        private Optional<Boolean> tts_enable = Optional.empty();

        // 指明当前 speak 指令的语义域
        private Optional<String> domain = Optional.empty();

        /**
         * Stored and returned as an ObjectNode with no conversion in this class.
         */
        private Optional<ObjectNode> intention = Optional.empty();

        /**
         * Stored as given, with no check for zero or negative values; the unit is not fixed by
         * this class.
         */
        private Optional<Integer> vad_max_pause_time = Optional.empty();

        /**
         * Like the pause time, this value is not validated or converted here.
         */
        private Optional<Integer> asr_max_record_time = Optional.empty();

        /**
         * Wraps an enum value defined in Externals; a null argument to the setter is passed
         * straight to ofNullable.
         */
        private Optional<Externals.PPRejectionType> rejection_type = Optional.empty();

        /**
         * Separate from skill_id: setting one leaves the other untouched, so a payload may carry
         * an id without the enable flag, or the reverse.
         */
        private Optional<Boolean> skill_enable = Optional.empty();

        private Optional<String> skill_id = Optional.empty();

        /**
         * The nested object has its own required query and TTS flag; nothing in this setter checks
         * that they were filled before attaching it.
         */
        private Optional<SpeechLargeLanguageModelData> large_language_model_data = Optional.empty();

        @Deprecated
        public Optional<Boolean> isNeedAvatar() {
            return need_avatar;
        }

        @Deprecated
        public SpeechService setNeedAvatar(boolean needAvatar) {
            this.need_avatar = Optional.ofNullable(needAvatar);
            return this;
        }

        public Optional<Boolean> isNeedEmptyQuery() {
            return need_empty_query;
        }

        /**
         * Like the other primitive-flag setters, this one always fills the field, because the
         * boxed argument is never null.
         */
        public SpeechService setNeedEmptyQuery(boolean needEmptyQuery) {
            this.need_empty_query = Optional.ofNullable(needEmptyQuery);
            return this;
        }

        public Optional<SpeechTTSConfig> getTts() {
            return tts;
        }

        public SpeechService setTts(SpeechTTSConfig tts) {
            this.tts = Optional.ofNullable(tts);
            return this;
        }

        public Optional<Boolean> isTtsEnable() {
            return tts_enable;
        }

        public SpeechService setTtsEnable(boolean ttsEnable) {
            this.tts_enable = Optional.ofNullable(ttsEnable);
            return this;
        }

        public Optional<String> getDomain() {
            return domain;
        }

        public SpeechService setDomain(String domain) {
            this.domain = Optional.ofNullable(domain);
            return this;
        }

        public Optional<ObjectNode> getIntention() {
            return intention;
        }

        /**
         * The node itself is kept, not a copy made by this method, so later edits to the caller's
         * node are seen through getIntention.
         */
        public SpeechService setIntention(ObjectNode intention) {
            this.intention = Optional.ofNullable(intention);
            return this;
        }

        public Optional<Boolean> isNeedAvatarV3() {
            return need_avatar_v3;
        }

        public SpeechService setNeedAvatarV3(boolean needAvatarV3) {
            this.need_avatar_v3 = Optional.ofNullable(needAvatarV3);
            return this;
        }

        public Optional<Integer> getVadMaxPauseTime() {
            return vad_max_pause_time;
        }

        public SpeechService setVadMaxPauseTime(int vadMaxPauseTime) {
            this.vad_max_pause_time = Optional.ofNullable(vadMaxPauseTime);
            return this;
        }

        public Optional<Integer> getAsrMaxRecordTime() {
            return asr_max_record_time;
        }

        public SpeechService setAsrMaxRecordTime(int asrMaxRecordTime) {
            this.asr_max_record_time = Optional.ofNullable(asrMaxRecordTime);
            return this;
        }

        public Optional<Externals.PPRejectionType> getRejectionType() {
            return rejection_type;
        }

        public SpeechService setRejectionType(Externals.PPRejectionType rejectionType) {
            this.rejection_type = Optional.ofNullable(rejectionType);
            return this;
        }
        
        public Optional<Boolean> isSkillEnable() {
            return skill_enable;
        }

        public SpeechService setSkillEnable(boolean skillEnable) {
            this.skill_enable = Optional.ofNullable(skillEnable);
            return this;
        }

        public Optional<String> getSkillId() {
            return skill_id;
        }

        public SpeechService setSkillId(String skillId) {
            skill_id = Optional.ofNullable(skillId);
            return this;
        }

        public Optional<SpeechLargeLanguageModelData> getLargeLanguageModelData() {
            return large_language_model_data;
        }

        /**
         * Attaches the LLM data object built separately with its own chained setters; a null
         * argument is passed to ofNullable.
         */
        public SpeechService setLargeLanguageModelData(SpeechLargeLanguageModelData largeLanguageModelData) {
            this.large_language_model_data = Optional.ofNullable(largeLanguageModelData);
            return this;
        }

    }

    /**
     * summary 告诉 SDK 是否可生成缓存
     */
    public static class SentenceAnswer {

        /**
         * All three fields start empty; the two operator-type strings are free text with no set of
         * allowed values enforced here.
         */
        private Optional<String> history_operator_type = Optional.empty();

        private Optional<String> current_operator_type = Optional.empty();

        private Optional<Integer> cache_time = Optional.empty();

        public Optional<String> getHistoryOperatorType() {
            return history_operator_type;
        }

        public SentenceAnswer setHistoryOperatorType(String historyOperatorType) {
            this.history_operator_type = Optional.ofNullable(historyOperatorType);
            return this;
        }

        public Optional<String> getCurrentOperatorType() {
            return current_operator_type;
        }

        public SentenceAnswer setCurrentOperatorType(String currentOperatorType) {
            this.current_operator_type = Optional.ofNullable(currentOperatorType);
            return this;
        }

        public Optional<Integer> getCacheTime() {
            return cache_time;
        }

        /**
         * The boxed int is never null, so after this call cache_time is always filled; no range
         * check is applied.
         */
        public SentenceAnswer setCacheTime(int cacheTime) {
            this.cache_time = Optional.ofNullable(cacheTime);
            return this;
        }

    }

    /**
     * 网络枚举
     */
    public enum NetworkType {
        /**
         * Jackson uses this constant in place of an unrecognised name during deserialization when
         * the READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE feature is enabled.
         */
        @JsonEnumDefaultValue
        UNKNOWN(-1), // 未知

        NORMAL(0), // 正常

        WEAK_NET(1), // 弱网

        NO_NET(2); // 断网

        /**
         * Exposed only through getId; nothing in this enum makes Jackson write the number instead
         * of the constant name.
         */
        private int id;

        /**
         * Ids run from -1 for UNKNOWN through 0, 1 and 2; no lookup from an id back to its
         * constant is defined here.
         */
        NetworkType(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

    }

    /**
     * SDKNlpState 设备状态
     */
    @NamespaceName(name = "SDKNlpState", namespace = "Internal")
    public static class SDKNlpState implements InstructionPayload {
        // 是否被拒绝
        private Optional<Boolean> is_reject = Optional.empty();

        // 是否产生ASR final
        private Optional<Boolean> is_asr_final_generated = Optional.empty();

        // 网络状态
	private Optional<NetworkType> network_type = Optional.empty();
        
        /**
         * Set and read as an opaque string; this class does not check its format.
         */
        private Optional<String> synced_global_context_id = Optional.empty();

        // Online LLM 是否超时
        private Optional<Boolean> is_online_llm_timeout = Optional.empty();

        /**
         * Both flags return the wrapped value, so "not reported" (empty) stays distinct from an
         * explicit false.
         */
        public Optional<Boolean> isReject() {
            return is_reject;
        }

        public Optional<Boolean> isAsrFinalGenerated() {
            return is_asr_final_generated;
        }

        public SDKNlpState setIsReject(boolean isReject) {
            this.is_reject = Optional.ofNullable(isReject);
            return this;
        }

        public SDKNlpState setIsAsrFinalGenerated(boolean isAsrFinalGenerated) {
            this.is_asr_final_generated = Optional.ofNullable(isAsrFinalGenerated);
            return this;
        }

	public Optional<NetworkType> getNetworkType() {
            return network_type;
        }

        /**
         * Takes an enum reference, so unlike the boolean setters it can receive null, which is
         * passed straight to ofNullable.
         */
        public SDKNlpState setNetworkType(NetworkType networkType) {
            this.network_type = Optional.ofNullable(networkType);
            return this;
        }
        
        public Optional<String> getSyncedGlobalContextId() {
            return synced_global_context_id;
        }

        public SDKNlpState setSyncedGlobalContextId(String syncedGlobalContextId) {
            this.synced_global_context_id = Optional.ofNullable(syncedGlobalContextId);
            return this;
        } 
        
        public Optional<Boolean> isOnlineLlmTimeout() {
            return is_online_llm_timeout;
        }

        /**
         * The boxed argument is never null, so this call always leaves the timeout flag filled.
         */
        public SDKNlpState setIsOnlineLlmTimeout(boolean isOnlineLlmTimeout) {
            this.is_online_llm_timeout = Optional.ofNullable(isOnlineLlmTimeout);
            return this;
        }

    }

    /**
     * OfflineExecution
     */
    @NamespaceName(name = "OfflineExecution", namespace = "Internal")
    public static class OfflineExecution implements InstructionPayload {

        /**
         * Holds a TTSChangeInfo object; its name matches the boolean tts_changed inside that
         * class, but the two are separate fields.
         */
        private Optional<TTSChangeInfo> tts_changed = Optional.empty();

        /**
         * 是否切换 TTS 的信息
         */
        public Optional<TTSChangeInfo> getTtsChanged() {
            return tts_changed;
        }

        public OfflineExecution setTtsChanged(TTSChangeInfo ttsChanged) {
            this.tts_changed = Optional.ofNullable(ttsChanged);
            return this;
        }
    }

    /**
     * Describes a TTS voice switch: a required flag plus an optional instruction id and domain,
     * which are set independently of the flag.
     */
    public static class TTSChangeInfo {
        private Optional<String> speak_inst_id = Optional.empty(); // 替换音色的那一条TTS的instructionId

        /**
         * Primitive and required, so the no-argument constructor leaves it false until set.
         */
        @Required
        private boolean tts_changed; // 是否切换 TTS

        private Optional<String> tts_domain = Optional.empty(); // 替换的音色所对应的domain

        public TTSChangeInfo() {
        }

        /**
         * Sets only the required flag; the instruction id and domain remain empty until their
         * setters are called.
         */
        public TTSChangeInfo(boolean ttsChanged) {
            this.tts_changed = ttsChanged;
        }

        public Optional<String> getSpeakInstId() {
            return speak_inst_id;
        }

        @Required
        public boolean isTtsChanged() {
            return tts_changed;
        }

        public Optional<String> getTtsDomain() {
            return tts_domain;
        }

        public TTSChangeInfo setSpeakInstId(String speakInstId) {
            this.speak_inst_id = Optional.ofNullable(speakInstId);
            return this;
        }

        @Required
        public TTSChangeInfo setTtsChanged(boolean ttsChanged) {
            this.tts_changed = ttsChanged;
            return this;
        }

        public TTSChangeInfo setTtsDomain(String ttsDomain) {
            this.tts_domain = Optional.ofNullable(ttsDomain);
            return this;
        }
    }

    /**
     * MergeText
     */
    @NamespaceName(name = "MergeText", namespace = "Internal")
    public static class MergeText implements InstructionPayload {

        /**
         * Required; with the no-argument constructor it stays null until setScenario or the
         * two-argument constructor assigns it.
         */
        @Required
        private Nlp.SummaryTextScenario scenario;

        /**
         * The list reference passed in is stored directly by assignment, so later changes to that
         * list by the caller are visible through getText.
         */
        @Required
        private List<String> text;

        /**
         * Optional companion to text; nothing here requires it to have the same length as text.
         */
        private Optional<List<String>> split_queries = Optional.empty();

        /**
         * The long argument is boxed to Long; no check rejects zero or negative timeouts.
         */
        private Optional<Long> timeout_ms = Optional.empty();

        public MergeText() {
        }

        /**
         * Fills both required fields in one call, the usual way to build a complete MergeText
         * before adding the optional ones.
         */
        public MergeText(Nlp.SummaryTextScenario scenario, List<String> text) {
            this.scenario = scenario;
            this.text = text;
        }

        @Required
        public Nlp.SummaryTextScenario getScenario() {
            return scenario;
        }

        public Optional<List<String>> getSplitQueries() {
            return split_queries;
        }

        @Required
        public List<String> getText() {
            return text;
        }

        public Optional<Long> getTimeoutMs() {
            return timeout_ms;
        }

        @Required
        public MergeText setScenario(Nlp.SummaryTextScenario scenario) {
            this.scenario = scenario;
            return this;
        }

        public MergeText setSplitQueries(List<String> splitQueries) {
            this.split_queries = Optional.ofNullable(splitQueries);
            return this;
        }


        /**
         * Replaces the stored reference with the new list; the old list is not copied or cleared.
         */
        @Required
        public MergeText setText(List<String> text) {
            this.text = text;
            return this;
        }

        public MergeText setTimeoutMs(long timeoutMs) {
            this.timeout_ms = Optional.ofNullable(timeoutMs);
            return this;
        }
    }

    /**
     * 跨设备 SDK 架构下的 session 对象
     */
    public static class CrossDeviceSession {

        /**
         * app_id
         */
        @Required
        private String app_id;// app_id

        /**
         * device_id
         */
        @Required
        private String device_id;// device_id

        /**
         * sesssion_id
         */
        @Required
        private String session_id;// sesssion_id

        /**
         * Leaves all three required identifiers null until the setters or the three-argument
         * constructor assign them.
         */
        public CrossDeviceSession() {
        }

        /**
         * Arguments are positional in the order app, device, session; since all three are Strings,
         * swapping two compiles without error.
         */
        public CrossDeviceSession(String appId, String deviceId, String sessionId) {
            this.app_id = appId;
            this.device_id = deviceId;
            this.session_id = sessionId;
        }

        @Required
        public String getAppId() {
            return app_id;
        }

        @Required
        public String getDeviceId() {
            return device_id;
        }

        @Required
        public String getSessionId() {
            return session_id;
        }

        /**
         * Like the other two setters, assigns the string as given, null included, and returns the
         * same session for chaining.
         */
        @Required
        public CrossDeviceSession setAppId(String appId) {
            this.app_id = appId;
            return this;
        }

        @Required
        public CrossDeviceSession setDeviceId(String deviceId) {
            this.device_id = deviceId;
            return this;
        }

        @Required
        public CrossDeviceSession setSessionId(String sessionId) {
            this.session_id = sessionId;
            return this;
        }
    }
}
