/*
 * Models a music-playlist intent entity as a required entity type plus three optional slots: a
 * name, a media player and a self-build flag. The static write turns an instance into JSON by
 * taking the object produced for the entity type and adding each present slot under its key. The
 * static read reverses this with the same three keys, so the key strings in both methods must stay
 * in step. The nested collect type is a field-less entity type that serialises to an empty object.
 */
package com.xiaomi.ai.api.intent.domain;

import app.util.Optional;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.common.Required;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.Slot;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

public class MusicPlaylist<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * Slots start empty, so an instance built without setters writes no slot keys.
     */
    private Optional<Slot<String>> name = Optional.empty();
    private Optional<Slot<MusicPlayer>> media_player = Optional.empty();
    private Optional<Slot<Boolean>> self_build = Optional.empty();
    @Required
    private T entity_type;

    public MusicPlaylist() {
    }

    public MusicPlaylist(T entity_type) {
        this.entity_type = entity_type;
    }

    @Required
    public T getEntityType() {
        return entity_type;
    }

    public Optional<Slot<MusicPlayer>> getMediaPlayer() {
        return media_player;
    }

    public Optional<Slot<String>> getName() {
        return name;
    }

    public Optional<Slot<Boolean>> getSelfBuild() {
        return self_build;
    }

    @Required
    public MusicPlaylist setEntityType(T entityType) {
        this.entity_type = entityType;
        return this;
    }

    public MusicPlaylist setMediaPlayer(Slot<MusicPlayer> slot) {
        // Because of ofNullable, passing null clears the slot instead of storing null, and write
        // then leaves the key out.
        this.media_player = Optional.ofNullable(slot);
        return this;
    }

    public MusicPlaylist setName(Slot<String> slot) {
        this.name = Optional.ofNullable(slot);
        return this;
    }

    public MusicPlaylist setSelfBuild(Slot<Boolean> slot) {
        this.self_build = Optional.ofNullable(slot);
        return this;
    }

    public static JsonNode write(MusicPlaylist playlist) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The slot keys go into the entity type's own object, so both share one flat JSON object;
        // the cast assumes writeEntityType yields an object node.
        ObjectNode o = (ObjectNode) IntentUtils.writeEntityType(playlist.entity_type);
        // Absent slots are skipped, so the output has no key for them at all rather than a null
        // value.
        if (playlist.name.isPresent()) {
            o.put("name", IntentUtils.writeSlot((Slot) playlist.name.get()));
        }
        if (playlist.media_player.isPresent()) {
            o.put("media_player", IntentUtils.writeSlot((Slot) playlist.media_player.get()));
        }
        if (playlist.self_build.isPresent()) {
            o.put("self_build", IntentUtils.writeSlot((Slot) playlist.self_build.get()));
        }
        return o;
    }

    public static MusicPlaylist read(JsonNode node, Optional<String> path) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        // The entity type is read first, with "MusicPlaylist" and the path passed to
        // readEntityType; keys missing from node leave their slots empty.
        MusicPlaylist p = new MusicPlaylist(IntentUtils.readEntityType(node, "MusicPlaylist", path));
        if (node.has("name")) {
            p.setName(IntentUtils.readSlot(node.get("name"), String.class));
        }
        if (node.has("media_player")) {
            p.setMediaPlayer(IntentUtils.readSlot(node.get("media_player"), MusicPlayer.class));
        }
        if (node.has("self_build")) {
            p.setSelfBuild(IntentUtils.readSlot(node.get("self_build"), Boolean.class));
        }
        return p;
    }

    @Override
    protected T entityType() {
        // Returns the same field as getEntityType, giving the base class access to it.
        return entity_type;
    }

    public static class collect implements EntityType {
        public static ObjectNode write(collect value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            // collect carries no data, so value is ignored and the result is always an empty
            // object.
            return IntentUtils.objectMapper.createObjectNode();
        }

        public static collect read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            // node is ignored and a new instance is returned, matching the empty output of write.
            return new collect();
        }
    }
}
