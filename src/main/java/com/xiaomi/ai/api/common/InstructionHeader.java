/*
 * Instruction message header that extends MessageHeader with an id and optional links to other
 * instructions, either a single dependence or a multi-dependence. It also carries a transaction
 * id, a dialog id and an offline flag. None of the Optional fields is initialized, so each stays
 * null until it is set.
 */
package com.xiaomi.ai.api.common;

import app.util.Optional;

public class InstructionHeader extends MessageHeader<InstructionHeader> {
    private Optional<InstructionDependence> dependence;
    private Optional<String> transaction_id;
    private String id;
    private Optional<Boolean> is_offline;
    private Optional<String> dialog_id;
    private Optional<InstructionMultiDependence> multi_dependence;

    public InstructionHeader() {}

    public InstructionHeader(String name, String namespace) {
        super(name, namespace);
    }

    /**
     * Rebuilds the Optional from the field, so a null field that was never set and an empty one
     * both reach Optional.ofNullable(null). Dialog id, multi-dependence and transaction id follow
     * the same pattern.
     */
    public Optional<InstructionDependence> getDependence() {
        return Optional
                .ofNullable((dependence != null && dependence.isPresent()) ? dependence.get() : null);
    }

    public Optional<String> getDialogId() {
        return Optional.ofNullable((dialog_id != null && dialog_id.isPresent()) ? dialog_id.get() : null);
    }

    public String getId() {
        return id;
    }

    /**
     * Unlike its neighbours, returns the field as is, so the result is null if setIsOffline was
     * never called.
     */
    public Optional<Boolean> getIsOffline() {
        return is_offline;
    }

    public Optional<InstructionMultiDependence> getMultiDependence() {
        return Optional
                .ofNullable((multi_dependence != null && multi_dependence.isPresent()) ? multi_dependence.get() : null);
    }

    public Optional<String> getTransactionId() {
        return Optional
                .ofNullable((transaction_id != null && transaction_id.isPresent()) ? transaction_id.get() : null);
    }

    /**
     * Returns void, unlike the fluent setters, so a chain of calls cannot pass through this one or
     * through setMultiDependence.
     */
    public void setDependence(InstructionDependence dependence) {
        this.dependence = Optional.ofNullable(dependence);
    }

    public InstructionHeader setDialogId(String dialogId) {
        dialog_id = Optional.ofNullable(dialogId);
        return this;
    }

    public InstructionHeader setId(String id) {
        this.id = id;
        return this;
    }

    public InstructionHeader setIsOffline(Boolean is_offline) {
        this.is_offline = Optional.ofNullable(is_offline);
        return this;
    }

    public void setMultiDependence(InstructionMultiDependence multiDependence) {
        multi_dependence = Optional.ofNullable(multiDependence);
    }

    public InstructionHeader setTransactionId(String transactionId) {
        transaction_id = Optional.ofNullable(transactionId);
        return this;
    }
}
