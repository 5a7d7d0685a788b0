/*
 * Stores one record made of three required strings (title, mention, kg_id) and six optional
 * values: a description, two tag lists, a length, an offset and a score. Callers read and set them
 * through getters and chaining setters. Nothing here parses or emits JSON; the class only holds
 * values.
 */
package com.xiaomi.ai.api.intent.domain;

import com.xiaomi.ai.api.common.Required;

import java.util.List;
import app.util.Optional;

public class EntityLinkingInfo {
    
    
    /**
     * The three required strings are plain fields, so after the no-arg constructor they are null
     * until a setter runs.
     */
    @Required
    private String kg_id;
    
    @Required
    private String mention;
    
    @Required
    private String title;

    public EntityLinkingInfo() { }

    /**
     * The argument order is title, mention, kg_id, the reverse of the field declarations; since
     * all three are String, swapped arguments still compile.
     */
    public EntityLinkingInfo(String title, String mention, String kg_id) {
	this.title = title;
	this.mention = mention;
	this.kg_id = kg_id;
    }

    /**
     * Optional fields start empty, so a getter on a fresh instance returns an empty Optional.
     */
    private Optional<String> desc = Optional.empty();

    private Optional<List<String>> kg_tags = Optional.empty();

    private Optional<Integer> len = Optional.empty();

    private Optional<Integer> offset = Optional.empty();

    private Optional<Double> rank_score = Optional.empty();

    private Optional<List<List<String>>> mi_tags = Optional.empty();

    public Optional<String> getDesc() {
        return this.desc;
    }

    @Required
    public String getKgId() {
        return this.kg_id;
    }

    public Optional<List<String>> getKgTags() {
        return this.kg_tags;
    }

    public Optional<Integer> getLen() {
        return this.len;
    }

    @Required
    public String getMention() {
        return this.mention;
    }

    public Optional<List<List<String>>> getMiTags() {
        return this.mi_tags;
    }

    public Optional<Integer> getOffset() {
        return this.offset;
    }

    public Optional<Double> getRankScore() {
        return this.rank_score;
    }

    @Required
    public String getTitle() {
        return this.title;
    }

    /**
     * A null String or list argument reaches ofNullable as null, unlike the numeric setters below.
     */
    public EntityLinkingInfo setDesc(String desc) {
        this.desc = Optional.ofNullable(desc);
        return this;
    }

    
    @Required
    public EntityLinkingInfo setKgId(String kg_id) {
        this.kg_id = kg_id;
        return this;
    }

    public EntityLinkingInfo setKgTags(List<String> kg_tags) {
        this.kg_tags = Optional.ofNullable(kg_tags);
        return this;
    }

    /**
     * The int is autoboxed before ofNullable, so the value is never null and len holds a value
     * after any call; setOffset and setRankScore work the same way with their int and double
     * arguments.
     */
    public EntityLinkingInfo setLen(int len) {
        this.len = Optional.ofNullable(len);
        return this;
    }


    @Required
    public EntityLinkingInfo setMention(String mention) {
        this.mention = mention;
        return this;
    }

    public EntityLinkingInfo setMiTags(List<List<String>> mi_tags) {
        this.mi_tags = Optional.ofNullable(mi_tags);
        return this;
    }


    public EntityLinkingInfo setOffset(int offset) {
        this.offset = Optional.ofNullable(offset);
        return this;
    }

    public EntityLinkingInfo setRankScore(double rank_score) {
        this.rank_score = Optional.ofNullable(rank_score);
        return this;
    }

    
    @Required
    public EntityLinkingInfo setTitle(String title) {
        this.title = title;
        return this;
    }
}
