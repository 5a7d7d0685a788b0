/*
 * Plain data holders for a knowledge answer; each nested class implements DomainType and does no
 * parsing or serialization itself. They nest: Individual keeps a list of KgImage and a list of
 * InfoBox, and each InfoBox keeps a list of BoxValue, while SemanticInfo, Relation, RelationEntity
 * and Lexicon stand alone. Fields marked @Required are plain fields set by a constructor or a
 * setter, and the rest are Optional fields that start empty. Every setter returns this, so calls
 * can be chained, as in new Lexicon().setLexeme(a).setTarget(b).
 */
package com.xiaomi.ai.api.intent.domain;

import com.xiaomi.ai.api.common.Required;
import com.xiaomi.ai.api.intent.DomainType;

import java.util.List;

import app.util.Optional;

/**
 * Knowledge has no members of its own and only groups the nested types; each is static, so none
 * needs a Knowledge instance.
 */
public class Knowledge {

    /**
     * SemanticInfo holds two required strings, clause_category and debug, filled by the
     * two-argument constructor or by the setters.
     */
    public static class SemanticInfo implements DomainType {

        @Required
        private String clause_category;
        @Required
        private String debug;

        /**
         * The no-argument constructor leaves both required strings null until the setters run.
         */
        public SemanticInfo() {}

        public SemanticInfo(String clause_category, String debug) {
            this.clause_category = clause_category;
            this.debug = debug;
        }

        //Accessors
        @Required
        public String getClauseCategory() { return clause_category; }
        @Required
        public String getDebug() { return debug; }
        @Required
        public SemanticInfo setClauseCategory(String value) { clause_category = value; return this; }
        @Required
        public SemanticInfo setDebug(String value) { debug = value; return this; }
    }

    public static class RelationEntity implements DomainType {

        @Required
        private String sid;

        public RelationEntity() {}

        public RelationEntity(String sid) {
            this.sid = sid;
        }

        //Accessors
        @Required
        public String getSid() { return sid; }
        @Required
        public RelationEntity setSid(String value) { sid = value; return this; }
    }

    public static class Relation implements DomainType {

        @Required
        private String subject;
        @Required
        private String relation;
        @Required
        private String object;

        public Relation() {}

        /**
         * The arguments go in subject, relation, object order; all three are strings, so a swapped
         * call still compiles and the mistake shows only in the data.
         */
        public Relation(String subject, String relation, String object) {
            this.subject = subject;
            this.relation = relation;
            this.object = object;
        }

        //Accessors
        @Required
        public String getObject() { return object; }
        @Required
        public String getRelation() { return relation; }
        @Required
        public String getSubject() { return subject; }
        @Required
        public Relation setObject(String value) { object = value; return this; }
        @Required
        public Relation setRelation(String value) { relation = value; return this; }
        @Required
        public Relation setSubject(String value) { subject = value; return this; }
    }

    public static class Lexicon implements DomainType {

        @Required
        private String lexeme;
        @Required
        private String target;

        public Lexicon() {}

        public Lexicon(String lexeme, String target) {
            this.lexeme = lexeme;
            this.target = target;
        }

        //Accessors
        @Required
        public String getLexeme() { return lexeme; }
        @Required
        public String getTarget() { return target; }
        @Required
        public Lexicon setLexeme(String value) { lexeme = value; return this; }
        @Required
        public Lexicon setTarget(String value) { target = value; return this; }
    }

    /**
     * KgImage holds one image string and is the element type of Individual's IMAGE list.
     */
    public static class KgImage implements DomainType {

        @Required
        private String image;

        public KgImage() {}

        public KgImage(String image) {
            this.image = image;
        }

        //Accessors
        @Required
        public String getImage() { return image; }
        @Required
        public KgImage setImage(String value) { image = value; return this; }
    }

    /**
     * InfoBox pairs a key and keyId with the list of BoxValue entries that belong to that key.
     */
    public static class InfoBox implements DomainType {

        @Required
        private String key;
        @Required
        private List<BoxValue> value;
        @Required
        private String keyId;

        public InfoBox() {}

        /**
         * The list is stored as given, not copied, so later changes the caller makes to it show
         * through getValue; key and keyId are both strings, so swapping them still compiles.
         */
        public InfoBox(String key, List<BoxValue> value, String keyId) {
            this.key = key;
            this.value = value;
            this.keyId = keyId;
        }

        //Accessors
        @Required
        public String getKey() { return key; }
        @Required
        public String getKeyId() { return keyId; }
        @Required
        public List<BoxValue> getValue() { return value; }
        @Required
        public InfoBox setKey(String value) { key = value; return this; }
        @Required
        public InfoBox setKeyId(String value) { keyId = value; return this; }
        /**
         * The parameter shadows the field, so this.value is needed; a plain value = value would
         * assign the parameter to itself and leave the field unchanged.
         */
        @Required
        public InfoBox setValue(List<BoxValue> value) { this.value = value; return this; }
    }

    /**
     * Individual is the top of the tree: six required fields set together by the full constructor,
     * and seven optional ones that only their own setters fill.
     */
    public static class Individual implements DomainType {

        @Required
        private String id;
        @Required
        private String label;
        /**
         * As a primitive long, popularity cannot be absent: an Individual built with the
         * no-argument constructor reports 0 until setPopularity runs.
         */
        @Required
        private long popularity;
        @Required
        private String summary;
        @Required
        private List<KgImage> IMAGE;
        @Required
        private List<InfoBox> INFO;
        /**
         * The optional fields start empty and no constructor sets them, so an instance built with
         * either constructor reports all seven as empty.
         */
        private Optional<String> desc = Optional.empty();
        private Optional<List<String>> domain = Optional.empty();
        private Optional<String> baidubaike_url = Optional.empty();
        private Optional<List<String>> synonym = Optional.empty();
        private Optional<List<String>> type = Optional.empty();
        private Optional<List<String>> newType = Optional.empty();
        private Optional<List<String>> tag = Optional.empty();

        public Individual() {}

        /**
         * The two lists are stored as given, so the caller and this object share the same IMAGE
         * and INFO list objects.
         */
        public Individual(String id, String label, long popularity, String summary, List<KgImage> IMAGE, List<InfoBox> INFO) {
            this.id = id;
            this.label = label;
            this.popularity = popularity;
            this.summary = summary;
            this.IMAGE = IMAGE;
            this.INFO = INFO;
        }

        //Accessors
        public Optional<String> getBaidubaikeUrl() { return baidubaike_url; }
        public Optional<String> getDesc() { return desc; }
        public Optional<List<String>> getDomain() { return domain; }
        @Required
        public List<KgImage> getIMAGE() { return IMAGE; }
        @Required
        public List<InfoBox> getINFO() { return INFO; }
        @Required
        public String getId() { return id; }
        @Required
        public String getLabel() { return label; }
        public Optional<List<String>> getNewType() { return newType; }
        @Required
        public long getPopularity() { return popularity; }
        @Required
        public String getSummary() { return summary; }
        public Optional<List<String>> getSynonym() { return synonym; }
        public Optional<List<String>> getTag() { return tag; }
        public Optional<List<String>> getType() { return type; }
        /**
         * Setters for optional fields take the raw value and wrap it with Optional.ofNullable,
         * while the matching getters hand back the Optional itself.
         */
        public Individual setBaidubaikeUrl(String value) { baidubaike_url = Optional.ofNullable(value); return this; }
        public Individual setDesc(String value) { desc = Optional.ofNullable(value); return this; }
        public Individual setDomain(List<String> value) { domain = Optional.ofNullable(value); return this; }
        /**
         * Required setters store the value directly without wrapping, matching the plain types of
         * their fields.
         */
        @Required
        public Individual setIMAGE(List<KgImage> value) { IMAGE = value; return this; }
        @Required
        public Individual setINFO(List<InfoBox> value) { INFO = value; return this; }
        @Required
        public Individual setId(String value) { id = value; return this; }
        @Required
        public Individual setLabel(String value) { label = value; return this; }
        public Individual setNewType(List<String> value) { newType = Optional.ofNullable(value); return this; }
        @Required
        public Individual setPopularity(long value) { popularity = value; return this; }
        @Required
        public Individual setSummary(String value) { summary = value; return this; }
        public Individual setSynonym(List<String> value) { synonym = Optional.ofNullable(value); return this; }
        public Individual setTag(List<String> value) { tag = Optional.ofNullable(value); return this; }
        public Individual setType(List<String> value) { type = Optional.ofNullable(value); return this; }
    }

    /**
     * BoxValue holds one required object string plus seven optional details, all empty until their
     * setters run.
     */
    public static class BoxValue implements DomainType {

        @Required
        private String object;
        private Optional<Double> confidence = Optional.empty();
        private Optional<String> target = Optional.empty();
        private Optional<List<String>> src = Optional.empty();
        private Optional<List<String>> role = Optional.empty();
        private Optional<String> introduction = Optional.empty();
        private Optional<String> actor = Optional.empty();
        private Optional<String> image = Optional.empty();

        public BoxValue() {}

        /**
         * Only object is set here; the seven optional fields stay empty.
         */
        public BoxValue(String object) {
            this.object = object;
        }

        //Accessors
        public Optional<String> getActor() { return actor; }
        public Optional<Double> getConfidence() { return confidence; }
        public Optional<String> getImage() { return image; }
        public Optional<String> getIntroduction() { return introduction; }
        @Required
        public String getObject() { return object; }
        public Optional<List<String>> getRole() { return role; }
        public Optional<List<String>> getSrc() { return src; }
        public Optional<String> getTarget() { return target; }
        public BoxValue setActor(String value) { actor = Optional.ofNullable(value); return this; }
        /**
         * The parameter is a primitive double that is autoboxed to Double before wrapping, so a
         * null can never reach ofNullable through this setter; setConfidence(0.5) stores a Double
         * of 0.5.
         */
        public BoxValue setConfidence(double value) { confidence = Optional.ofNullable(value); return this; }
        public BoxValue setImage(String value) { image = Optional.ofNullable(value); return this; }
        public BoxValue setIntroduction(String value) { introduction = Optional.ofNullable(value); return this; }
        @Required
        public BoxValue setObject(String value) { object = value; return this; }
        public BoxValue setRole(List<String> value) { role = Optional.ofNullable(value); return this; }
        public BoxValue setSrc(List<String> value) { src = Optional.ofNullable(value); return this; }
        public BoxValue setTarget(String value) { target = Optional.ofNullable(value); return this; }
    }

}
