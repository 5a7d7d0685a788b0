/*
 * Holds four optional slots, room, furniture, a SweepType and a SweepDirection, as a DomainType
 * value with no JSON conversion of its own. Each setter replaces its slot via Optional.ofNullable
 * and returns this, so calls chain, as in new TargetPosition().setRoom(r).setType(t).
 */
package com.xiaomi.ai.api.intent.domain;

import app.util.Optional;
import com.xiaomi.ai.api.intent.DomainType;
import com.xiaomi.ai.api.intent.Slot;

public class TargetPosition implements DomainType {

    // 类成员
    private Optional<Slot<String>> room;
    private Optional<Slot<String>> furniture;
    private Optional<Slot<SweepType>> type;
    private Optional<Slot<SweepDirection>> direction;

    /**
     * Every slot is set to empty here, so the getters return an empty Optional rather than null
     * before any setter runs.
     */
    public TargetPosition() {
        this.room = Optional.empty();
        this.furniture = Optional.empty();
        this.type = Optional.empty();
        this.direction = Optional.empty();
    }

    public Optional<Slot<SweepDirection>> getDirection() {
        return this.direction;
    }

    public Optional<Slot<String>> getFurniture() {
        return this.furniture;
    }

    public Optional<Slot<String>> getRoom() {
        return this.room;
    }

    public Optional<Slot<SweepType>> getType() {
        return this.type;
    }

    public TargetPosition setDirection(Slot<SweepDirection> direction) {
        this.direction = Optional.ofNullable(direction);
        return this;
    }

    public TargetPosition setFurniture(Slot<String> furniture) {
        this.furniture = Optional.ofNullable(furniture);
        return this;
    }

    public TargetPosition setRoom(Slot<String> room) {
        this.room = Optional.ofNullable(room);
        return this;
    }

    public TargetPosition setType(Slot<SweepType> type) {
        this.type = Optional.ofNullable(type);
        return this;
    }
}
