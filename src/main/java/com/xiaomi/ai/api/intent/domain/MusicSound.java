/*
 * Maps a music-and-sound intent entity between Jackson JSON trees and Java objects. MusicSound
 * pairs a required entity type T, which records the kind of request, with twelve optional playback
 * slots. The static read first resolves the entity type through IntentUtils.readEntityType and
 * then fills each slot whose key is present in the same JSON object. The static write reverses
 * this: it takes the object node produced for the entity type and adds each present slot under the
 * same key names that read accepts. The nested classes are the entity-type variants, and each has
 * its own static read/write pair over a small set of slots.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.common.Required;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.Slot;
import com.xiaomi.ai.api.intent.general;
import com.xiaomi.ai.api.intent.slots.Miai;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

/**
 * The generic T is the entity-type variant, usually one of the nested classes below. The second
 * type argument passed to IntentionEntity is the fixed value general.
 */
public class MusicSound<T extends EntityType> extends IntentionEntity<T, general> {
    
    /**
     * Implements the base class's hook by returning the stored entity_type field, so the base
     * class sees the same value that getEntityType returns.
     */
    @Override
    protected T entityType() {
        return this.entity_type;
    }
    
    /**
     * Each optional slot starts as an empty Optional, never a null field. This lets write call
     * isPresent on every slot without a null check. A slot stays empty until its setter runs,
     * either directly or from read when the matching JSON key exists.
     */
    private Optional<Slot<MusicPlayer>> media_player = Optional.empty();
    private Optional<Slot<PlaybackMode.PlayMode>> play_mode = Optional.<Slot<PlaybackMode.PlayMode>>empty();
    private Optional<Slot<Long>> play_duration = Optional.<Slot<Long>>empty();
    private Optional<Slot<Boolean>> is_whole_house_play = Optional.<Slot<Boolean>>empty();
    private Optional<Slot<Integer>> offset = Optional.<Slot<Integer>>empty();
    private Optional<Slot<String>> trunk_query = Optional.<Slot<String>>empty();
    private Optional<Slot<PlayIntent.AudioSourceType>> audio_source = Optional.<Slot<PlayIntent.AudioSourceType>>empty();
    private Optional<Slot<MusicEmotion>> emotion = Optional.<Slot<MusicEmotion>>empty();
    private Optional<Slot<MusicFeature>> features = Optional.<Slot<MusicFeature>>empty();
    private Optional<Slot<Boolean>> open_app = Optional.<Slot<Boolean>>empty();
    private Optional<Slot<Boolean>> is_continue_play = Optional.<Slot<Boolean>>empty();
    private Optional<Slot<VehiclePosition>> audio_position = Optional.<Slot<VehiclePosition>>empty();
    /** 意图实体类型 。 */
    @Required
    private T entity_type;
    
    /**
     * Leaves entity_type unset. It must be supplied through setEntityType before write is called,
     * because write passes it straight to IntentUtils.writeEntityType.
     */
    public MusicSound(){
        
    }
    
    /**
     * This is the constructor read uses. The entity type is fixed before any slot is filled.
     */
    public MusicSound(T _entityType){
        entity_type = _entityType;
    }
    

    /**
     * Each getter returns the stored Optional field itself rather than a new wrapper. An unset
     * slot therefore reads as the empty Optional from the field initialiser.
     */
    public Optional<Slot<VehiclePosition>> getAudioPosition() {
        return this.audio_position;
    }
    
    public Optional<Slot<PlayIntent.AudioSourceType>> getAudioSource() {
        return this.audio_source;
    }
    
    public Optional<Slot<MusicEmotion>> getEmotion() {
        return this.emotion;
    }
    
    /** 意图实体类型 。 */
    @Required
    public T getEntityType() {
        return this.entity_type;
    }
    
    public Optional<Slot<MusicFeature>> getFeatures() {
        return this.features;
    }
    
    public Optional<Slot<Boolean>> getIsContinuePlay() {
        return this.is_continue_play;
    }
    
    public Optional<Slot<Boolean>> getIsWholeHousePlay() {
        return this.is_whole_house_play;
    }
    
    public Optional<Slot<MusicPlayer>> getMediaPlayer() {
        return this.media_player;
    }
    
    public Optional<Slot<Integer>> getOffset() {
        return this.offset;
    }
    
    public Optional<Slot<Boolean>> getOpenApp() {
        return this.open_app;
    }
    
    public Optional<Slot<Long>> getPlayDuration() {
        return this.play_duration;
    }
    
    public Optional<Slot<PlaybackMode.PlayMode>> getPlayMode() {
        return this.play_mode;
    }
    
    public Optional<Slot<String>> getTrunkQuery() {
        return this.trunk_query;
    }
    
    
    /**
     * Each slot setter wraps its argument with Optional.ofNullable and returns this, so calls can
     * be chained. The declared return type is the raw MusicSound, so a chain loses the type
     * argument T.
     */
    public MusicSound setAudioPosition(Slot<VehiclePosition> _audioPosition) {
        this.audio_position = Optional.ofNullable(_audioPosition);
        return this;
    }
    
    public MusicSound setAudioSource(Slot<PlayIntent.AudioSourceType> _audioSource) {
        this.audio_source = Optional.ofNullable(_audioSource);
        return this;
    }
    
    public MusicSound setEmotion(Slot<MusicEmotion> _emotion) {
        this.emotion = Optional.ofNullable(_emotion);
        return this;
    }
    
    /** 意图实体类型 。 */
    @Required
    public MusicSound setEntityType(T _entityType) {
        // Unlike the slot setters, this stores the value as given with no Optional wrapper,
        // because the field is required rather than optional.
        this.entity_type = _entityType;
        return this;
    }
    
    public MusicSound setFeatures(Slot<MusicFeature> _features) {
        this.features = Optional.ofNullable(_features);
        return this;
    }
    
    public MusicSound setIsContinuePlay(Slot<Boolean> _isContinuePlay) {
        this.is_continue_play = Optional.ofNullable(_isContinuePlay);
        return this;
    }
    
    public MusicSound setIsWholeHousePlay(Slot<Boolean> _isWholeHousePlay) {
        this.is_whole_house_play = Optional.ofNullable(_isWholeHousePlay);
        return this;
    }
    
    public MusicSound setMediaPlayer(Slot<MusicPlayer> _mediaPlayer) {
        this.media_player = Optional.ofNullable(_mediaPlayer);
        return this;
    }
    
    public MusicSound setOffset(Slot<Integer> _offset) {
        this.offset = Optional.ofNullable(_offset);
        return this;
    }
    
    public MusicSound setOpenApp(Slot<Boolean> _openApp) {
        this.open_app = Optional.ofNullable(_openApp);
        return this;
    }
    
    public MusicSound setPlayDuration(Slot<Long> _playDuration) {
        this.play_duration = Optional.ofNullable(_playDuration);
        return this;
    }
    
    public MusicSound setPlayMode(Slot<PlaybackMode.PlayMode> _playMode) {
        this.play_mode = Optional.ofNullable(_playMode);
        return this;
    }
    
    public MusicSound setTrunkQuery(Slot<String> _trunkQuery) {
        this.trunk_query = Optional.ofNullable(_trunkQuery);
        return this;
    }
    
    
    /**
     * Builds a MusicSound from one JSON object that carries the entity-type data and the slot keys
     * side by side. headerName is passed through untouched to IntentUtils.readEntityType, which
     * decides the variant. The result is raw-typed because the entity type is only known at run
     * time.
     */
    public static MusicSound read(JsonNode rootNode, Optional<String> headerName) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        MusicSound result;
        // The entity type is resolved before any slot. The literal "MusicSound" is the name this
        // class passes to the shared reader.
        EntityType entityType = IntentUtils.readEntityType(rootNode, "MusicSound", headerName);
        result = new MusicSound(entityType);
        // Each slot is read only when rootNode.has reports the key, so a missing key leaves the
        // slot empty. In Jackson, has is also true for a key set to an explicit JSON null, so that
        // node is still handed to readSlot. Worked example: for input carrying entity-type data
        // plus "offset", only setOffset runs. It is given readSlot(node, Integer.class), and the
        // other eleven slots stay empty.
        if (rootNode.has("media_player")) {
            result.setMediaPlayer(IntentUtils.readSlot(rootNode.get("media_player"), MusicPlayer.class));
        }
        if (rootNode.has("play_mode")) {
            result.setPlayMode(IntentUtils.readSlot(rootNode.get("play_mode"), PlaybackMode.PlayMode.class));
        }
        if (rootNode.has("play_duration")) {
            result.setPlayDuration(IntentUtils.readSlot(rootNode.get("play_duration"), Long.class));
        }
        if (rootNode.has("is_whole_house_play")) {
            result.setIsWholeHousePlay(IntentUtils.readSlot(rootNode.get("is_whole_house_play"), Boolean.class));
        }
        if (rootNode.has("offset")) {
            result.setOffset(IntentUtils.readSlot(rootNode.get("offset"), Integer.class));
        }
        if (rootNode.has("trunk_query")) {
            result.setTrunkQuery(IntentUtils.readSlot(rootNode.get("trunk_query"), String.class));
        }
        if (rootNode.has("audio_source")) {
            result.setAudioSource(IntentUtils.readSlot(rootNode.get("audio_source"), PlayIntent.AudioSourceType.class));
        }
        if (rootNode.has("emotion")) {
            result.setEmotion(IntentUtils.readSlot(rootNode.get("emotion"), MusicEmotion.class));
        }
        if (rootNode.has("features")) {
            result.setFeatures(IntentUtils.readSlot(rootNode.get("features"), MusicFeature.class));
        }
        if (rootNode.has("open_app")) {
            result.setOpenApp(IntentUtils.readSlot(rootNode.get("open_app"), Boolean.class));
        }
        if (rootNode.has("is_continue_play")) {
            result.setIsContinuePlay(IntentUtils.readSlot(rootNode.get("is_continue_play"), Boolean.class));
        }
        if (rootNode.has("audio_position")) {
            result.setAudioPosition(IntentUtils.readSlot(rootNode.get("audio_position"), VehiclePosition.class));
        }
        // The key names tested above are the same twelve names that write emits, so a read
        // followed by a write keeps every slot that was present.
        return result;
    }
    
    /**
     * Serialises the entity type first and then adds each present slot to that same node. The
     * output is therefore one flat object, in the shape read expects.
     */
    public static JsonNode write(MusicSound value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        JsonNode entityTypeNode = IntentUtils.writeEntityType(value.entity_type);
        // The cast requires IntentUtils.writeEntityType to return an ObjectNode. Any other
        // JsonNode subtype raises ClassCastException before any slot is written.
        ObjectNode result = (ObjectNode)entityTypeNode;
        // Only present slots are emitted, so an empty slot produces no key rather than a JSON
        // null. The raw (Slot) cast hands writeSlot an untyped slot whatever its value type.
        // Because ObjectNode.put replaces an existing key, a slot key that matched a key from the
        // entity-type node would overwrite it.
        if (value.media_player.isPresent()) {
            result.put("media_player", IntentUtils.writeSlot((Slot)value.media_player.get()));
        }
        if (value.play_mode.isPresent()) {
            result.put("play_mode", IntentUtils.writeSlot((Slot)value.play_mode.get()));
        }
        if (value.play_duration.isPresent()) {
            result.put("play_duration", IntentUtils.writeSlot((Slot)value.play_duration.get()));
        }
        if (value.is_whole_house_play.isPresent()) {
            result.put("is_whole_house_play", IntentUtils.writeSlot((Slot)value.is_whole_house_play.get()));
        }
        if (value.offset.isPresent()) {
            result.put("offset", IntentUtils.writeSlot((Slot)value.offset.get()));
        }
        if (value.trunk_query.isPresent()) {
            result.put("trunk_query", IntentUtils.writeSlot((Slot)value.trunk_query.get()));
        }
        if (value.audio_source.isPresent()) {
            result.put("audio_source", IntentUtils.writeSlot((Slot)value.audio_source.get()));
        }
        if (value.emotion.isPresent()) {
            result.put("emotion", IntentUtils.writeSlot((Slot)value.emotion.get()));
        }
        if (value.features.isPresent()) {
            result.put("features", IntentUtils.writeSlot((Slot)value.features.get()));
        }
        if (value.open_app.isPresent()) {
            result.put("open_app", IntentUtils.writeSlot((Slot)value.open_app.get()));
        }
        if (value.is_continue_play.isPresent()) {
            result.put("is_continue_play", IntentUtils.writeSlot((Slot)value.is_continue_play.get()));
        }
        if (value.audio_position.isPresent()) {
            result.put("audio_position", IntentUtils.writeSlot((Slot)value.audio_position.get()));
        }
        return result;
    }
    
    
    /**
     * Entity-type variant for an album request, holding exactly one required slot under the JSON
     * key "name".
     */
    public static class album implements EntityType {
        /**
         * Marked required, but nothing in this class enforces it. The no-argument constructor and
         * read both allow the field to stay null until setName runs.
         */
        @Required
        private Slot<Miai.MusicAlbum> name;
        
        public album() {
            
        }
        
        public album(Slot<Miai.MusicAlbum> _name) {
            this.name = _name;
        }
        

        /** 专辑。 */
        @Required
        public Slot<Miai.MusicAlbum> getName() {
            return this.name;
        }
        
        
        /** 专辑。 */
        @Required
        public album setName(Slot<Miai.MusicAlbum> _name) {
            this.name = _name;
            return this;
        }
        
        
        /**
         * Reads "name" with no has check, so an absent key passes Jackson's null result for a
         * missing field into IntentUtils.readSlot.
         */
        public static album read(JsonNode rootNode) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            album result = new album();
            result.setName(IntentUtils.readSlot(rootNode.get("name"), Miai.MusicAlbum.class));
            return result;
        }
        
        /**
         * Builds a fresh object node through the shared IntentUtils.objectMapper and writes "name"
         * unconditionally, in the same shape that read consumes.
         */
        public static ObjectNode write(album value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode result = IntentUtils.objectMapper.createObjectNode();
            result.put("name", IntentUtils.writeSlot(value.name));
            return result;
        }
        
        
    }
    
    /**
     * Entity-type variant for an artist (singer) request. Its read/write layout is the same as
     * album's: one required "name" slot, typed as Miai.Artist.
     */
    public static class artist implements EntityType {
        @Required
        private Slot<Miai.Artist> name;
        
        public artist() {
            
        }
        
        public artist(Slot<Miai.Artist> _name) {
            this.name = _name;
        }
        

        /** 歌手。 */
        @Required
        public Slot<Miai.Artist> getName() {
            return this.name;
        }
        
        
        /** 歌手。 */
        @Required
        public artist setName(Slot<Miai.Artist> _name) {
            this.name = _name;
            return this;
        }
        
        
        public static artist read(JsonNode rootNode) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            artist result = new artist();
            result.setName(IntentUtils.readSlot(rootNode.get("name"), Miai.Artist.class));
            return result;
        }
        
        public static ObjectNode write(artist value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode result = IntentUtils.objectMapper.createObjectNode();
            result.put("name", IntentUtils.writeSlot(value.name));
            return result;
        }
        
        
    }
    
    /**
     * Entity-type variant that combines several criteria. Each of its six slots (album, artist,
     * tag, song, lyricist, composer) is optional and starts empty. There is no required field, so
     * an object with nothing set is valid and writes as {}.
     */
    public static class combination implements EntityType {
        
        private Optional<Slot<Miai.MusicAlbum>> album = Optional.<Slot<Miai.MusicAlbum>>empty();
        private Optional<Slot<Miai.Artist>> artist = Optional.<Slot<Miai.Artist>>empty();
        private Optional<Slot<String>> tag = Optional.<Slot<String>>empty();
        private Optional<Slot<Miai.Song>> song = Optional.<Slot<Miai.Song>>empty();
        private Optional<Slot<Miai.Lyricist>> lyricist = Optional.<Slot<Miai.Lyricist>>empty();
        private Optional<Slot<Miai.Composer>> composer = Optional.<Slot<Miai.Composer>>empty();
        

        public Optional<Slot<Miai.MusicAlbum>> getAlbum() {
            return this.album;
        }
        
        public Optional<Slot<Miai.Artist>> getArtist() {
            return this.artist;
        }
        
        public Optional<Slot<Miai.Composer>> getComposer() {
            return this.composer;
        }
        
        public Optional<Slot<Miai.Lyricist>> getLyricist() {
            return this.lyricist;
        }
        
        public Optional<Slot<Miai.Song>> getSong() {
            return this.song;
        }
        
        public Optional<Slot<String>> getTag() {
            return this.tag;
        }
        
        
        public combination setAlbum(Slot<Miai.MusicAlbum> _album) {
            this.album = Optional.ofNullable(_album);
            return this;
        }
        
        public combination setArtist(Slot<Miai.Artist> _artist) {
            this.artist = Optional.ofNullable(_artist);
            return this;
        }
        
        public combination setComposer(Slot<Miai.Composer> _composer) {
            this.composer = Optional.ofNullable(_composer);
            return this;
        }
        
        public combination setLyricist(Slot<Miai.Lyricist> _lyricist) {
            this.lyricist = Optional.ofNullable(_lyricist);
            return this;
        }
        
        public combination setSong(Slot<Miai.Song> _song) {
            this.song = Optional.ofNullable(_song);
            return this;
        }
        
        public combination setTag(Slot<String> _tag) {
            this.tag = Optional.ofNullable(_tag);
            return this;
        }
        
        
        /**
         * Mirrors MusicSound.read: a slot is set only when its key exists. Unknown keys in
         * rootNode are ignored, and an empty JSON object yields a combination with every slot
         * empty.
         */
        public static combination read(JsonNode rootNode) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            combination result = new combination();
            if (rootNode.has("album"))
            {
                result.setAlbum(IntentUtils.readSlot(rootNode.get("album"), Miai.MusicAlbum.class));
            }
            if (rootNode.has("artist"))
            {
                result.setArtist(IntentUtils.readSlot(rootNode.get("artist"), Miai.Artist.class));
            }
            if (rootNode.has("tag"))
            {
                result.setTag(IntentUtils.readSlot(rootNode.get("tag"), String.class));
            }
            if (rootNode.has("song"))
            {
                result.setSong(IntentUtils.readSlot(rootNode.get("song"), Miai.Song.class));
            }
            if (rootNode.has("lyricist"))
            {
                result.setLyricist(IntentUtils.readSlot(rootNode.get("lyricist"), Miai.Lyricist.class));
            }
            if (rootNode.has("composer"))
            {
                result.setComposer(IntentUtils.readSlot(rootNode.get("composer"), Miai.Composer.class));
            }
            return result;
        }
        
        /**
         * Emits only present slots, using the same six key names that read checks. A combination
         * built with setArtist alone therefore writes one key, "artist". Unlike MusicSound.write,
         * it passes the typed slot to writeSlot without a raw cast.
         */
        public static ObjectNode write(combination value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode result = IntentUtils.objectMapper.createObjectNode();
            if (value.album.isPresent()) {
                result.put("album", IntentUtils.writeSlot(value.album.get()));
            }
            if (value.artist.isPresent()) {
                result.put("artist", IntentUtils.writeSlot(value.artist.get()));
            }
            if (value.tag.isPresent()) {
                result.put("tag", IntentUtils.writeSlot(value.tag.get()));
            }
            if (value.song.isPresent()) {
                result.put("song", IntentUtils.writeSlot(value.song.get()));
            }
            if (value.lyricist.isPresent()) {
                result.put("lyricist", IntentUtils.writeSlot(value.lyricist.get()));
            }
            if (value.composer.isPresent()) {
                result.put("composer", IntentUtils.writeSlot(value.composer.get()));
            }
            return result;
        }
        
        
    }
    
    /**
     * Entity-type variant for a composer request, with one required "name" slot typed as
     * Miai.Composer. Its read/write layout is the same as album's.
     */
    public static class composer implements EntityType {
        @Required
        private Slot<Miai.Composer> name;
        
        public composer() {
            
        }
        
        public composer(Slot<Miai.Composer> _name) {
            this.name = _name;
        }
        

        /** 作曲。 */
        @Required
        public Slot<Miai.Composer> getName() {
            return this.name;
        }
        
        
        /** 作曲。 */
        @Required
        public composer setName(Slot<Miai.Composer> _name) {
            this.name = _name;
            return this;
        }
        
        
        public static composer read(JsonNode rootNode) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            composer result = new composer();
            result.setName(IntentUtils.readSlot(rootNode.get("name"), Miai.Composer.class));
            return result;
        }
        
        public static ObjectNode write(composer value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode result = IntentUtils.objectMapper.createObjectNode();
            result.put("name", IntentUtils.writeSlot(value.name));
            return result;
        }
        
        
    }
    
    /**
     * Entity-type variant for a listening-history request. It mixes one required time slot with
     * one optional tag slot, which starts empty.
     */
    public static class history implements EntityType {
        
        private Optional<Slot<String>> tag = Optional.<Slot<String>>empty();
        @Required
        private Slot<Miai.Datetime> datetime;
        
        public history() {
            
        }
        
        public history(Slot<Miai.Datetime> _datetime) {
            this.datetime = _datetime;
        }
        

        /** 历史时间槽，必填，可以是任意时间段，例如最近一周、昨天、上一次、2015年等。 */
        @Required
        public Slot<Miai.Datetime> getDatetime() {
            return this.datetime;
        }
        
        
        public Optional<Slot<String>> getTag() {
            return this.tag;
        }
        
        
        /** 历史时间槽，必填，可以是任意时间段，例如最近一周、昨天、上一次、2015年等。 */
        @Required
        public history setDatetime(Slot<Miai.Datetime> _datetime) {
            this.datetime = _datetime;
            return this;
        }
        
        public history setTag(Slot<String> _tag) {
            this.tag = Optional.ofNullable(_tag);
            return this;
        }
        
        
        public static history read(JsonNode rootNode) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            history result = new history();
            // The required "datetime" key is read unconditionally. The optional "tag" below is
            // read only when present, so an input with just "datetime" leaves tag empty.
            result.setDatetime(IntentUtils.readSlot(rootNode.get("datetime"), Miai.Datetime.class));
            if (rootNode.has("tag"))
            {
                result.setTag(IntentUtils.readSlot(rootNode.get("tag"), String.class));
            }
            return result;
        }
        
        /**
         * Writes "datetime" every time, and "tag" only when set. This matches read's
         * required/optional split, so a write followed by a read returns the same presence state.
         */
        public static ObjectNode write(history value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode result = IntentUtils.objectMapper.createObjectNode();
            result.put("datetime", IntentUtils.writeSlot(value.datetime));
            if (value.tag.isPresent()) {
                result.put("tag", IntentUtils.writeSlot(value.tag.get()));
            }
            return result;
        }
        
        
    }
    
    /**
     * Entity-type variant that carries no slots. It exists only so its kind can be recorded as an
     * entity type.
     */
    public static class importAudio implements EntityType {
        
        
        /**
         * Ignores rootNode entirely and returns a new empty instance, whatever the JSON contains.
         */
        public static importAudio read(JsonNode rootNode) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            importAudio result = new importAudio();
            return result;
        }
        
        /**
         * Always produces an empty object node, so the value argument is never read.
         */
        public static ObjectNode write(importAudio value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode result = IntentUtils.objectMapper.createObjectNode();
            return result;
        }
        
        
    }
    
    /**
     * Entity-type variant for a fuzzy lyric search. The required "name" slot holds the free-text
     * search words as a plain String slot rather than a Miai type.
     */
    public static class keyword implements EntityType {
        @Required
        private Slot<String> name;
        
        public keyword() {
            
        }
        
        public keyword(Slot<String> _name) {
            this.name = _name;
        }
        

        /** 歌词模糊搜索。 */
        @Required
        public Slot<String> getName() {
            return this.name;
        }
        
        
        /** 歌词模糊搜索。 */
        @Required
        public keyword setName(Slot<String> _name) {
            this.name = _name;
            return this;
        }
        
        
        public static keyword read(JsonNode rootNode) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            keyword result = new keyword();
            result.setName(IntentUtils.readSlot(rootNode.get("name"), String.class));
            return result;
        }
        
        public static ObjectNode write(keyword value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode result = IntentUtils.objectMapper.createObjectNode();
            result.put("name", IntentUtils.writeSlot(value.name));
            return result;
        }
        
        
    }
    
    /**
     * Entity-type variant for a lyrics request. Unlike the other single-slot variants, its
     * required slot is stored and serialised under the key "song", not "name".
     */
    public static class lyric implements EntityType {
        @Required
        private Slot<Miai.Song> song;
        
        public lyric() {
            
        }
        
        public lyric(Slot<Miai.Song> _song) {
            this.song = _song;
        }
        

        @Required
        public Slot<Miai.Song> getSong() {
            return this.song;
        }
        
        
        @Required
        public lyric setSong(Slot<Miai.Song> _song) {
            this.song = _song;
            return this;
        }
        
        
        public static lyric read(JsonNode rootNode) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            lyric result = new lyric();
            // Reads "song" with no presence check, so input that carries only "name" (as the song
            // variant's does) hands readSlot the missing-field result.
            result.setSong(IntentUtils.readSlot(rootNode.get("song"), Miai.Song.class));
            return result;
        }
        
        public static ObjectNode write(lyric value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode result = IntentUtils.objectMapper.createObjectNode();
            result.put("song", IntentUtils.writeSlot(value.song));
            return result;
        }
        
        
    }
    
    /**
     * Entity-type variant for a lyricist request, with one required "name" slot typed as
     * Miai.Lyricist. Its read/write layout is the same as album's.
     */
    public static class lyricist implements EntityType {
        @Required
        private Slot<Miai.Lyricist> name;
        
        public lyricist() {
            
        }
        
        public lyricist(Slot<Miai.Lyricist> _name) {
            this.name = _name;
        }
        

        /** 作词。 */
        @Required
        public Slot<Miai.Lyricist> getName() {
            return this.name;
        }
        
        
        /** 作词。 */
        @Required
        public lyricist setName(Slot<Miai.Lyricist> _name) {
            this.name = _name;
            return this;
        }
        
        
        public static lyricist read(JsonNode rootNode) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            lyricist result = new lyricist();
            result.setName(IntentUtils.readSlot(rootNode.get("name"), Miai.Lyricist.class));
            return result;
        }
        
        public static ObjectNode write(lyricist value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode result = IntentUtils.objectMapper.createObjectNode();
            result.put("name", IntentUtils.writeSlot(value.name));
            return result;
        }
        
        
    }
    
    /**
     * Entity-type variant for a song request. It uses the same Miai.Song value type as lyric but
     * under the key "name", so the two variants' JSON differs only in that key.
     */
    public static class song implements EntityType {
        @Required
        private Slot<Miai.Song> name;
        
        public song() {
            
        }
        
        public song(Slot<Miai.Song> _name) {
            this.name = _name;
        }
        

        /** 歌曲。 */
        @Required
        public Slot<Miai.Song> getName() {
            return this.name;
        }
        
        
        /** 歌曲。 */
        @Required
        public song setName(Slot<Miai.Song> _name) {
            this.name = _name;
            return this;
        }
        
        
        public static song read(JsonNode rootNode) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            song result = new song();
            result.setName(IntentUtils.readSlot(rootNode.get("name"), Miai.Song.class));
            return result;
        }
        
        public static ObjectNode write(song value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode result = IntentUtils.objectMapper.createObjectNode();
            result.put("name", IntentUtils.writeSlot(value.name));
            return result;
        }
        
        
    }
    
    /**
     * Entity-type variant for a tag keyword request, with one required "name" slot of plain
     * String.
     */
    public static class tag implements EntityType {
        @Required
        private Slot<String> name;
        
        public tag() {
            
        }
        
        public tag(Slot<String> _name) {
            this.name = _name;
        }
        

        /** tag关键词。 */
        @Required
        public Slot<String> getName() {
            return this.name;
        }
        
        
        /** tag关键词。 */
        @Required
        public tag setName(Slot<String> _name) {
            this.name = _name;
            return this;
        }
        
        
        public static tag read(JsonNode rootNode) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            tag result = new tag();
            // Like the other single-slot readers, this has no has check, and the String slot type
            // is passed as the class argument to readSlot.
            result.setName(IntentUtils.readSlot(rootNode.get("name"), String.class));
            return result;
        }
        
        public static ObjectNode write(tag value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode result = IntentUtils.objectMapper.createObjectNode();
            result.put("name", IntentUtils.writeSlot(value.name));
            return result;
        }
        
        
    }
    
    
}
