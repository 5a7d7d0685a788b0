/*
 * Carries the recognition metadata attached to an Intention: domain, query, score and dialog
 * status, plus optional dialog round, experiment, scenario flag, confidence and dialog trace
 * index. Every constructor first resets all five Optional fields to empty, then overwrites only
 * the ones it takes. As a result, dialog_trace_index starts empty in every constructor and is set
 * only through its setter or read(). read() builds an instance from a JSON object key by key,
 * leaving missing keys at their defaults. getDialogRound/getDialog_round and their two setters
 * share the single dialog_round field.
 */
package com.xiaomi.ai.api.intent;

import com.fasterxml.jackson.databind.JsonNode;

import app.util.Optional;

public class IntentionInfo {
    private Optional<Confidence> confidence;
    private Optional<Integer> dialog_round;
    /**
     * Null after the no-argument constructor, and so after read() when the JSON lacks
     * "dialog_status"; only the three-argument constructor defaults it to FINISH.
     */
    private DialogStatus dialog_status;
    private Optional<Integer> dialog_trace_index;
    private String domain;
    private Optional<String> experiment;
    private String query;
    private Optional<Boolean> scenario;
    /**
     * Primitive, so it is 0.0 whenever no score is given or read.
     */
    private double score;

    public IntentionInfo() {
        this.dialog_round = Optional.empty();
        this.experiment = Optional.empty();
        this.scenario = Optional.empty();
        this.confidence = Optional.empty();
        this.dialog_trace_index = Optional.empty();
    }

    /**
     * The Optional parameters are stored as passed, so a null argument replaces the empty default
     * with null.
     */
    public IntentionInfo(String domain, String query, double score, DialogStatus dialog_status, Optional<Integer> dialog_round, Optional<String> experiment) {
        this.dialog_round = Optional.empty();
        this.experiment = Optional.empty();
        this.scenario = Optional.empty();
        this.confidence = Optional.empty();
        this.dialog_trace_index = Optional.empty();
        this.domain = domain;
        this.query = query;
        this.score = score;
        this.dialog_status = dialog_status;
        this.dialog_round = dialog_round;
        this.experiment = experiment;
    }

    public IntentionInfo(String domain, String query, double score, DialogStatus dialog_status, Optional<Integer> dialog_round, Optional<String> experiment, Optional<Boolean> scenario) {
        this.dialog_round = Optional.empty();
        this.experiment = Optional.empty();
        this.scenario = Optional.empty();
        this.confidence = Optional.empty();
        this.dialog_trace_index = Optional.empty();
        this.domain = domain;
        this.query = query;
        this.score = score;
        this.dialog_status = dialog_status;
        this.dialog_round = dialog_round;
        this.experiment = experiment;
        this.scenario = scenario;
    }

    public IntentionInfo(String domain, String query, double score, DialogStatus dialog_status, Optional<Integer> dialog_round, Optional<String> experiment, Optional<Boolean> scenario, Optional<Confidence> confidence) {
        this.dialog_round = Optional.empty();
        this.experiment = Optional.empty();
        this.scenario = Optional.empty();
        this.confidence = Optional.empty();
        this.dialog_trace_index = Optional.empty();
        this.domain = domain;
        this.query = query;
        this.score = score;
        this.dialog_status = dialog_status;
        this.dialog_round = dialog_round;
        this.experiment = experiment;
        this.scenario = scenario;
        this.confidence = confidence;
    }

    public IntentionInfo(String domain, String query, double score) {
        this.dialog_round = Optional.empty();
        this.experiment = Optional.empty();
        this.scenario = Optional.empty();
        this.confidence = Optional.empty();
        this.dialog_trace_index = Optional.empty();
        this.domain = domain;
        this.query = query;
        this.score = score;
        // This is the only constructor that picks a status itself; the others take it from the
        // caller or leave it null.
        this.dialog_status = DialogStatus.FINISH;
    }

    public IntentionInfo(String domain, String query, double score, DialogStatus dialog_status) {
        this.dialog_round = Optional.empty();
        this.experiment = Optional.empty();
        this.scenario = Optional.empty();
        this.confidence = Optional.empty();
        this.dialog_trace_index = Optional.empty();
        this.domain = domain;
        this.query = query;
        this.score = score;
        this.dialog_status = dialog_status;
    }

    public static IntentionInfo read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException {
        // Starts from the no-argument constructor, so absent keys keep empty Optionals, a null
        // domain, query and dialog_status, and a score of 0.0.
        IntentionInfo intentionInfo = new IntentionInfo();
        // Only these nine keys are consulted. Any other field in the JSON object is ignored, and
        // key order does not matter.
        if (node.has("domain")) {
            intentionInfo.setDomain(IntentUtils.fromJsonNode(node.get("domain"), String.class));
        }
        if (node.has("query")) {
            intentionInfo.setQuery(IntentUtils.fromJsonNode(node.get("query"), String.class));
        }
        if (node.has("score")) {
            // The converted Double is unboxed, so the "score" value must convert to a number.
            intentionInfo.setScore(IntentUtils.fromJsonNode(node.get("score"), Double.class).doubleValue());
        }
        if (node.has("dialog_status")) {
            // The status arrives as a string and is mapped to the enum by DialogStatus.read.
            intentionInfo.setDialogStatus(DialogStatus.read(IntentUtils.fromJsonNode(node.get("dialog_status"), String.class)));
        }
        if (node.has("dialog_round")) {
            // Each optional key is converted to its type and wrapped with Optional.ofNullable
            // before being set.
            intentionInfo.setDialogRound(Optional.ofNullable(IntentUtils.fromJsonNode(node.get("dialog_round"), Integer.class)));
        }
        if (node.has("experiment")) {
            intentionInfo.setExperiment(Optional.ofNullable(IntentUtils.fromJsonNode(node.get("experiment"), String.class)));
        }
        if (node.has("scenario")) {
            intentionInfo.setScenario(Optional.ofNullable(IntentUtils.fromJsonNode(node.get("scenario"), Boolean.class)));
        }
        if (node.has("confidence")) {
            intentionInfo.setConfidence(Optional.ofNullable(IntentUtils.fromJsonNode(node.get("confidence"), Confidence.class)));
        }
        if (node.has("dialog_trace_index")) {
            intentionInfo.setDialog_trace_index(Optional.ofNullable(IntentUtils.fromJsonNode(node.get("dialog_trace_index"), Integer.class)));
        }
        return intentionInfo;
    }

    public Optional<Confidence> getConfidence() {
        return this.confidence;
    }

    public Optional<Integer> getDialogRound() {
        return this.dialog_round;
    }

    public DialogStatus getDialogStatus() {
        return this.dialog_status;
    }

    /**
     * Returns the same field as getDialogRound(); either name reads it.
     */
    public Optional<Integer> getDialog_round() {
        return this.dialog_round;
    }

    public Optional<Integer> getDialog_trace_index() {
        return this.dialog_trace_index;
    }

    public String getDomain() {
        return this.domain;
    }

    public Optional<String> getExperiment() {
        return this.experiment;
    }

    public String getQuery() {
        return this.query;
    }

    public Optional<Boolean> getScenario() {
        return this.scenario;
    }

    public double getScore() {
        return this.score;
    }

    public void setConfidence(Optional<Confidence> confidence) {
        this.confidence = confidence;
    }

    public void setDialogRound(Optional<Integer> dialog_round) {
        this.dialog_round = dialog_round;
    }

    public void setDialogStatus(DialogStatus dialogStatus) {
        this.dialog_status = dialogStatus;
    }

    /**
     * Writes the same field as setDialogRound().
     */
    public void setDialog_round(Optional<Integer> dialog_round) {
        this.dialog_round = dialog_round;
    }

    public void setDialog_trace_index(Optional<Integer> dialog_trace_index) {
        this.dialog_trace_index = dialog_trace_index;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setExperiment(Optional<String> experiment) {
        this.experiment = experiment;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setScenario(Optional<Boolean> scenario) {
        this.scenario = scenario;
    }

    public void setScore(double score) {
        this.score = score;
    }
}
